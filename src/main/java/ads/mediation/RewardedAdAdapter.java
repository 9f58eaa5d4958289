/*
 * Drives the FairBid Rewarded API for one placement in the same way as the interstitial adapter,
 * with a "rewardVideo" category for the rendering filter. It differs in that show() checks only
 * for an Activity, not SDK availability, and returns true whenever one is given. Completion events
 * are also forwarded, through showWithMap. Each loadAd call installs a new listener with fresh
 * wrapper, shown and clicked state.
 */
package ads.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.ads.context.AdContext;

import reporting.ReportTracker;

/**
 * DT 激励视频加载器实现 - 继承 BaseAdLoader 模板
 */
public class RewardedAdAdapter extends BaseAdAdapter<RewardedAdInstance> {

    public RewardedAdAdapter(AdContext.AdContextData context, AtomicBoolean initFlag, ReportTracker r) {
        super(AdConfig2.forFormat(context, AdConfig2.AdFormat.REWARDED), context, initFlag, r);
    }

    @Override
    public void loadAd(Activity act, RequestConfig cfg) {
        Rewarded.setRewardedListener(new RewardedListener() {
            // wrapper holds the last accepted ad; shown and clicked make the first show and first
            // click report false and later ones true.
            public RewardedAdInstance wrapper;
            public boolean shown = false;
            public boolean clicked = false;

            @Override
            public void onAvailable(@NonNull String instanceId) {
                ImpressionData data = Rewarded.getImpressionData(instanceId);
                // Blocked ads are dropped before onLoaded, and wrapper keeps its previous value.
                if (isRenderingBlocked(data, "rewardVideo")) {
                    return;
                }

                wrapper = new RewardedAdInstance(data);
                onLoaded(wrapper);
            }

            @Override
            public void onUnavailable(@NonNull String instanceId) {
                logLoadFailure(RewardedAdAdapter.this, "ldFail");
            }

            @Override
            public void onRequestStart(@NonNull String instanceId) {

            }

            @Override
            public void onShow(@NonNull String instanceId, @NonNull ImpressionData impressionData) {
                if (wrapper == null)
                    return;

                // The show-time impression data replaces the one from onAvailable before revenue
                // is tracked.
                wrapper.impressionData = impressionData;
                showWithParams(wrapper, shown, buildTrackingParams(RewardedAdAdapter.this, wrapper));
                trackRevenue(wrapper);

                shown = true;
            }

            @Override
            public void onShowFailure(@NonNull String instanceId, @NonNull ImpressionData impressionData) {
                // wrapper can be null here if no ad was accepted.
                reportShowFailure(RewardedAdAdapter.this, wrapper, "shFail");
            }

            @Override
            public void onClick(@NonNull String instanceId) {

                if (wrapper == null)
                    return;

                // Clicks are reported through loadWithParams, which also sends reportLoad to the
                // sink.
                loadWithParams(wrapper, clicked, buildTrackingParams(RewardedAdAdapter.this, wrapper));
                clicked = true;
            }

            @Override
            public void onCompletion(@NonNull String instanceId, boolean purchase) {
                // Completion is reported only for an accepted ad; the boolean argument is not
                // used.
                if (wrapper != null)
                    reportCompletion(RewardedAdAdapter.this, wrapper, buildTrackingParams(RewardedAdAdapter.this, wrapper));
            }

            @Override
            public void onHide(@NonNull String instanceId) {
                // A null wrapper gives an empty tracking map.
                reportHide(RewardedAdAdapter.this, wrapper, buildTrackingParams(RewardedAdAdapter.this, wrapper));
            }
        });

        Rewarded.request(contextData.placementId);
    }

    @Override
    public boolean isAvailable(RewardedAdInstance state) {
        return state != null && Rewarded.isAvailable(contextData.placementId);
    }

    @Override
    public boolean show(Activity act, ViewGroup container, String size, RewardedAdInstance state) {
        beginShow(state);
        if (act == null) {
            // A missing Activity reports "NoA" through loadUnit and returns false.
            loadUnit(state, "NoA");
            return false;
        }

        String refPts = String.valueOf(System.currentTimeMillis());
        String impressionId = makeToken(refPts);
        String impressionData = encodeParams(impressionId, refPts, buildAnalyticsParams(state));
        // Storing
        if (TextUtils.isEmpty(state.trackingId) && TextUtils.isEmpty(state.timestamp)) {
            // Only an instance with neither value set is stamped, so later callbacks carry the ids
            // from the first show.
            state.trackingId = impressionId;
            state.timestamp = refPts;
        }


        HashMap<String, String> map = new HashMap<>();
        map.put("data", impressionData);

        ShowOptions showOptions = new ShowOptions();
        showOptions.setCustomParameters(map);
        Rewarded.show(contextData.placementId, showOptions, act);

        // Returns true once the SDK show is requested; failures arrive later through
        // onShowFailure.
        return true;
    }

    @Override
    public void destroy(RewardedAdInstance state) {
    }

    private Map<String, String> buildTrackingParams(RewardedAdAdapter adaptor, RewardedAdInstance state) {
        HashMap<String, String> anlMap = new HashMap<>();
        if (state != null) {
            anlMap.put("tid", state.trackingId);
            anlMap.put("p_ts", state.timestamp);
        }
        return anlMap;
    }


    private static void logLoadFailure(RewardedAdAdapter adaptor, String errCode) {
        adaptor.log(errCode);
    }

    /**
     * Completion goes to showWithMap with the instance's tid and p_ts.
     */
    private static void reportCompletion(RewardedAdAdapter adaptor, RewardedAdInstance param, Map<String, String> map) {
        adaptor.showWithMap(param, map);
    }

    private static void loadUnit(RewardedAdAdapter adaptor, RewardedAdInstance param, String param2) {
        adaptor.loadUnit(param, param2);
    }

    private static void reportHide(RewardedAdAdapter adaptor, RewardedAdInstance param, Map<String, String> map) {
        adaptor.onShow2(param, map);
    }

    private static void reportShowFailure(RewardedAdAdapter adaptor, RewardedAdInstance param, String errCode) {
        loadUnit(adaptor, param, errCode);
    }
}
