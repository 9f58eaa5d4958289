/*
 * Turns auction inputs into JSON arrays: waterfall network results, user sessions for one ad type,
 * and programmatic network entries. The waterfall and programmatic converters catch any Throwable
 * in their loop and log it, then return the array as far as it was built. The session converter
 * lets JSONException propagate instead. The waterfall path first drops results that were never
 * requested. It then maps each remaining fetch outcome to a string and emits one object for each
 * result with a non-empty outcome, carrying its rank and merged instance data.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionState;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuctionBidsJson {
    /**
     * A null audit result fails inside the try, so the error is only logged and an empty array
     * comes back.
     */
    public static JSONArray waterfallBidsToJson(WaterfallAuditResult waterfallAuditResult) {
        Object outcome;
        JSONArray jSONArray = new JSONArray();
        try {
            NetworkResult winner = waterfallAuditResult.winner;
            // Results that were never requested are left out.
            ArrayList<NetworkResult> requestedResults = new ArrayList<>();
            for (NetworkResult networkResult : waterfallAuditResult.networkResults) {
                FetchFailure fetchFailure = networkResult.getFetchResult().getFetchFailure();
                // A result with no fetch failure gets a null error type here, which is not
                // NOT_YET_REQUESTED, so successful fetches are kept.
                RequestFailure failure = fetchFailure != null ? fetchFailure.getErrorType() : null;
                if (failure != RequestFailure.NOT_YET_REQUESTED) {
                    requestedResults.add(networkResult);
                }
            }
            // i counts every requested result, including ones dropped later for having no outcome,
            // so ranks start at 1 and can have gaps: for requested results fill, SKIPPED and
            // timeout, the emitted ranks are 1 and 3.
            int i = 0;
            for (NetworkResult networkResult : requestedResults) {
                int i2 = i + 1;
                // If the counter wraps past Integer.MAX_VALUE, this throws instead of emitting
                // negative ranks, and the catch below logs it.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String requestOutcome;
                if (networkResult.getFetchResult().isSuccess()) {
                    requestOutcome = "fill";
                } else {
                    // Failures map to timeout, capped or adapter_failure by error type. SKIPPED
                    // and a missing failure object give null, and every other error type counts as
                    // no_fill.
                    FetchFailure fetchFailure = networkResult.getFetchResult().getFetchFailure();
                    if (fetchFailure != null) {
                        switch (fetchFailure.getErrorType()) {
                            case TIMEOUT:
                                requestOutcome = "timeout";
                                break;
                            case CAPPED:
                                requestOutcome = "capped";
                                break;
                            case SKIPPED:
                                requestOutcome = null;
                                break;
                            case ADAPTER_NOT_STARTED:
                            case UNSUPPORTED_AD_TYPE:
                            case BAD_CREDENTIALS:
                                requestOutcome = "adapter_failure";
                                break;
                            default:
                                requestOutcome = "no_fill";
                                break;
                        }
                    } else {
                        requestOutcome = null;
                    }
                }
                // A null or empty outcome produces no entry but still uses up a rank.
                if (!(requestOutcome == null || requestOutcome.length() == 0)) {
                    NetworkModel networkModel = networkResult.getNetworkModel();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("request_outcome", requestOutcome);
                    if (Intrinsics.areEqual(networkResult, winner)) {
                        jSONObject.put("winner", true);
                    }
                    jSONObject.put("placement_id", networkModel.getInstanceId());
                    // Extra per-result data is laid over the model's instanceData; with Kotlin's
                    // Map plus, a key present in both maps takes the extra value. When there is no
                    // extra data, the model's map is used unchanged.
                    Map extraInstanceData = networkResult.getExtraInstanceData();
                    Map instanceData;
                    if (extraInstanceData == null
                            || (instanceData = MapsKt.plus(networkModel.instanceData, extraInstanceData)) == null) {
                        instanceData = networkModel.instanceData;
                    }
                    jSONObject.put("instance_data", new JSONObject(instanceData));
                    jSONObject.put("rank", i2);
                    jSONArray.put(jSONObject);
                }
                i = i2;
            }
            outcome = KkkKk.KkkK2K2(kotlin.Unit.INSTANCE);
        } catch (Throwable th) {
            outcome = KkkKk.KkkK2K2(ResultKt.createFailure(th));
        }
        // A non-null Throwable from KkkKk.KkkK2Kk is only logged, so callers get the array built
        // so far instead of an exception.
        Throwable failure = KkkKk.KkkK2Kk(outcome);
        if (failure != null) {
            Logger.error("AuctionRequestBody - Error when converting mediation bids to json", failure);
        }
        return jSONArray;
    }

    /**
     * Emits one object per tracked session with its age relative to timestamp, its duration, and
     * impressions and clicks for adType. Completions are reported only for REWARDED and are 0 for
     * every other ad type. An empty tracker yields an empty array.
     */
    public static JSONArray sessionsToJson(UserSessionTracker userSessionTracker, Constants.AdType adType, long timestamp) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (UserSessionState userSessionState : userSessionTracker.getAllSessions()) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("age", userSessionState.getAge(timestamp));
            jSONObject.put("dur", userSessionState.getDuration());
            jSONObject.put("imp", userSessionState.impressionsFor(adType));
            jSONObject.put("cli", userSessionState.clicksFor(adType));
            jSONObject.put("com", adType == Constants.AdType.REWARDED ? userSessionState.getCompletions() : 0);
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }

    /**
     * Keeps only non-null entries that have a non-empty programmatic name, a non-empty placement
     * id and a non-null app id, which may itself be empty. pmn_session is added only when the
     * session id is non-empty.
     */
    public static JSONArray programmaticBidsToJson(ArrayList<ProgrammaticNetworkInfo> arrayList) {
        Object outcome;
        JSONArray jSONArray = new JSONArray();
        try {
            for (ProgrammaticNetworkInfo next : arrayList) {
                if (next != null) {
                    String programmaticName = next.getProgrammaticName();
                    if (!(programmaticName == null || programmaticName.length() == 0)) {
                        String placementId = next.getPlacementId();
                        if (!(placementId == null || placementId.length() == 0) && next.getAppId() != null) {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("pmn_id", next.getProgrammaticName());
                            jSONObject.put("pmn_app_id", next.getAppId());
                            jSONObject.put("pmn_placement", next.getPlacementId());
                            String sessionId = next.getSessionId();
                            if (!(sessionId == null || sessionId.length() == 0)) {
                                jSONObject.put("pmn_session", next.getSessionId());
                            }
                            jSONObject.put("instance_data", new JSONObject(next.getInstanceData()));
                            jSONArray.put(jSONObject);
                            // continue skips the debug log below, so that log is reached only by
                            // entries missing a required field.
                            continue;
                        }
                    }
                }
                Logger.debug("AuctionRequestBody - Skipping network, as it has missing compulsory fields - " + next);
            }
            outcome = KkkKk.KkkK2K2(kotlin.Unit.INSTANCE);
        } catch (Throwable th) {
            outcome = KkkKk.KkkK2K2(ResultKt.createFailure(th));
        }
        Throwable failure = KkkKk.KkkK2Kk(outcome);
        if (failure != null) {
            Logger.error("AuctionRequestBody - Error when converting programmatic bids to json", failure);
        }
        return jSONArray;
    }
}
