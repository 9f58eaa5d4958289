/*
 * Drives the FairBid Interstitial API for one placement. loadAd installs a listener and requests
 * the placement; the listener wraps each accepted ad in InterstitialAdInstance, passes it to
 * onLoaded, and routes later show, click, failure and hide events to the base loader with the tid
 * and p_ts values. show() stamps a tracking id and timestamp on the instance, then sends the
 * encoded analytics map as the "data" custom parameter. Each loadAd call installs a new listener
 * with fresh record, shown and clicked state.
 */
package ads.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.ads.context.AdContext;

import reporting.ReportTracker;

/**
 * DT 插屏加载器实现 - 继承 BaseAdLoader 模板
 */
public class InterstitialAdAdapter extends BaseAdAdapter<InterstitialAdInstance> {

    public InterstitialAdAdapter(AdContext.AdContextData context, AtomicBoolean initFlag, ReportTracker r) {
        super(AdConfig2.forFormat(context, AdConfig2.AdFormat.INTERSTITIAL), context, initFlag, r);
    }

    @Override
    public void loadAd(Activity act, RequestConfig cfg) {
        Interstitial.setInterstitialListener(new InterstitialListener() {
            // record holds the last accepted ad; shown and clicked are passed before being set, so
            // the first show and first click report false and later ones report true.
            public InterstitialAdInstance record;
            public boolean shown = false;
            public boolean clicked = false;

            @Override
            public void onAvailable(@NonNull String instanceId) {
                ImpressionData payload = Interstitial.getImpressionData(instanceId);
                // Blocked ads never reach onLoaded, and record keeps its previous value.
                if (isRenderingBlocked(payload, "interstitial")) {
                    return;
                }

                record = new InterstitialAdInstance(payload);
                markAvailable(InterstitialAdAdapter.this, record);
            }

            @Override
            public void onUnavailable(@NonNull String instanceId) {
                logLoadFailure(InterstitialAdAdapter.this, "fail");
            }

            @Override
            public void onRequestStart(@NonNull String instanceId) {

            }

            @Override
            public void onShow(@NonNull String instanceId, @NonNull ImpressionData impressionData) {
                // A show event that comes before any accepted ad is ignored.
                if (record == null)
                    return;

                // The show-time impression data replaces the one from onAvailable, so the revenue
                // and currency reported next come from the shown impression.
                record.impressionData = impressionData;
                showWithParams(record, shown, buildTrackingParams(InterstitialAdAdapter.this, record));
                trackRevenue(record);


                shown = true;
            }

            @Override
            public void onShowFailure(@NonNull String instanceId, @NonNull ImpressionData impressionData) {
                // record can still be null here if no ad was accepted.
                reportShowFailure(InterstitialAdAdapter.this, record, "show failed");
            }

            @Override
            public void onClick(@NonNull String instanceId) {

                if (record == null)
                    return;

                // Clicks are reported through loadWithParams, which also sends reportLoad to the
                // sink.
                loadWithParams(record, clicked, buildTrackingParams(InterstitialAdAdapter.this, record));
                clicked = true;
            }

            @Override
            public void onHide(@NonNull String instanceId) {
                // Reports the hide through onShow2; a null record gives an empty tracking map.
                reportHide(InterstitialAdAdapter.this, record, buildTrackingParams(InterstitialAdAdapter.this, record));
            }
        });

        Interstitial.request(contextData.placementId);
    }

    @Override
    public boolean isAvailable(InterstitialAdInstance state) {
        // Needs both a non-null instance and an SDK report that the placement is available.
        return state != null && Interstitial.isAvailable(contextData.placementId);
    }

    @Override
    public boolean show(Activity act, ViewGroup container, String size, InterstitialAdInstance state) {
        // beginShow runs before the Activity and availability checks, so it is called even when
        // the show fails.
        beginShow(state);
        boolean result = false;
        if (act == null) {
            // A missing Activity reports "NoA" through loadUnit and returns false.
            loadUnit(state, "NoA");
        } else if (Interstitial.isAvailable(contextData.placementId)) {

            String timeStamp = String.valueOf(System.currentTimeMillis());
            String impressionId = makeToken(timeStamp);
            String encodedImpressionData = encodeParams(impressionId, timeStamp, buildAnalyticsParams(state));
            // Only a show on an instance with neither value set stamps them, so tid and p_ts on
            // later callbacks stay those of the first show.
            if (TextUtils.isEmpty(state.trackingId) && TextUtils.isEmpty(state.timestamp)) {
                state.trackingId = impressionId;
                state.timestamp = timeStamp;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("data", encodedImpressionData);
            // true means the SDK show was requested, not that the ad appeared; failures come back
            // through onShowFailure.
            result = true;

            ShowOptions showOptions = new ShowOptions();
            showOptions.setCustomParameters(map);
            Interstitial.show(contextData.placementId, showOptions, act);
        } else {
            // When the SDK reports no ad available, "AdUnable" goes through loadUnit and the
            // method returns false.
            loadUnit(state, "AdUnable");
        }

        return result;
    }

    @Override
    public void destroy(InterstitialAdInstance state) {
    }

    /**
     * A null state gives an empty map; the values are null until show has stamped the instance.
     */
    private Map<String, String> buildTrackingParams(InterstitialAdAdapter adaptor, InterstitialAdInstance state) {
        HashMap<String, String> anlMap = new HashMap<>();
        if (state != null) {
            anlMap.put("tid", state.trackingId);
            anlMap.put("p_ts", state.timestamp);
        }

        return anlMap;
    }

    private static void logLoadFailure(InterstitialAdAdapter adaptor, String errCode) {
        adaptor.log(errCode);
    }

    /**
     * These static helpers only forward to the adapter's inherited methods; a show failure is
     * reported through loadUnit with its error code.
     */
    private static void markAvailable(InterstitialAdAdapter adaptor, InterstitialAdInstance param) {
        adaptor.onLoaded(param);
    }

    private static void reportShowFailure(InterstitialAdAdapter adaptor, InterstitialAdInstance param, String errCode) {
        loadUnit(adaptor, param, errCode);
    }

    private static void loadUnit(InterstitialAdAdapter adaptor, InterstitialAdInstance param, String param2) {
        adaptor.loadUnit(param, param2);
    }

    private static void reportHide(InterstitialAdAdapter adaptor, InterstitialAdInstance param, Map<String, String> map) {
        adaptor.onShow2(param, map);
    }

}
