/*
 * Adds SDK start-up, ad filtering and report forwarding to the BaseAdLoader template, shared by
 * the interstitial and rewarded adapters. A load goes through load(), which needs an Activity,
 * starts the SDK once through the shared flag, then hands off to the subclass's loadAd. The load,
 * show, revenue and dismiss overrides run the superclass first, then send the same event to
 * reporter.sink when the reporter and its sink are both non-null. advertisingId is static, so all
 * instances read and overwrite one value, including from the background lookup thread.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fyber.KkkK22k_2;
import com.fyber.fairbid.ads.ImpressionData;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.load.RequestHelper;
import ad.load.BaseAdLoader;

import app.device.DeviceInfo;
import app.device.EventTracker;

import app.tracking.TrackingServices;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;

import app.ads.context.AdContext;

import reporting.ReportTracker;

/**
 * 广告适配基类 - 基于 BaseAdLoader 模板
 */
public abstract class BaseAdAdapter<T extends AdInstance> extends BaseAdLoader<T> {
    /**
     * Passed in rather than created here, so several adapters can share one flag and the start-up
     * call in load runs once across all of them.
     */
    public final AtomicBoolean sdkInitialized;
    public final ReportTracker reporter;
    /**
     * Static and shared by every adapter; the constructor may leave it empty while the background
     * lookup runs, so buildAnalyticsParams can read it before that lookup ends.
     */
    public static String advertisingId;

    public BaseAdAdapter(AdConfig2 cfg, AdContext.AdContextData context, AtomicBoolean initFlag, ReportTracker r) {
        // Delegates with firstPass set to true.
        this(cfg, context, initFlag, r, true);
    }

    public BaseAdAdapter(AdConfig2 cfg, AdContext.AdContextData context, AtomicBoolean initFlag, ReportTracker r, boolean firstPass) {
        super(cfg, context, firstPass);
        sdkInitialized = initFlag;
        reporter = r;
        // Only interstitial and rewarded formats fetch the advertising id; other formats leave the
        // static field as it was.
        if (cfg.getFormat() == AdConfig2.AdFormat.INTERSTITIAL || cfg.getFormat() == AdConfig2.AdFormat.REWARDED) {
            advertisingId = DeviceInfo.getAdvertisingId();
            if (TextUtils.isEmpty(advertisingId)) {
                // The Play services lookup blocks, so it runs off the calling thread; any
                // exception is swallowed and leaves the value DeviceInfo returned.
                new Thread(() -> {
                    // try get from google play service
                    try {
                        advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(Session.getContext()).getId();
                    } catch (Exception ignored) {

                    }
                }).start();
            }
        }
    }

    @Override
    public void load(Context context, RequestConfig cfg) {
        // onPause runs before the Activity check, so it happens even when the load is then
        // refused.
        onPause(cfg);

        // A context that is not an Activity only logs and returns; nothing is requested.
        if (!(context instanceof Activity)) {
            log("Important, DT first load need Activity!");
            return;
        }
        Activity act = (Activity) context;
        // compareAndSet lets only the first load that sees the flag false call KkkK22k_2.KkkKK2k;
        // every later load goes straight to loadAd.
        if (sdkInitialized.compareAndSet(false, true)) {
            KkkK22k_2.KkkKK2k("", act);
        }
        loadAd(act, cfg);
    }

    @Override
    public EventTracker<T> createHelper() {
        return new ImpressionPairBuilder<>(contextData.placementId, contextData.adUnit, contextData.config.key);
    }

    /**
     * Subclasses install their SDK listener and request the placement here.
     */
    public abstract void loadAd(Activity act, RequestConfig cfg);

    /**
     * Returns true to drop an ad, either when data is null or when the policy provider whitelists
     * its rendering SDK for "dt" and the given category; any exception gives false, so the ad is
     * kept.
     */
    public boolean isRenderingBlocked(ImpressionData data, String logCat) {
        try {
            if (data == null) {
                log("adNul");
                return true;
            }

            String rSdk = data.getRenderingSdk();
            if (TrackingServices.policyProvider.isWhitelisted("dt", logCat, rSdk)) {
                log("RC(itcSh_" + rSdk + ")");
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void loadWithParams(T state, boolean keepLoading, Map<String, String> reqParams) {

        super.loadWithParams(state, keepLoading, reqParams);

        if (reporter != null && reporter.sink != null) {
            // A null state is reported with an empty instance name.
            String instName = state != null ? state.getInstanceName() : "";
            reporter.sink.reportLoad(contextData.placementId, contextData.adUnit, instName);
        }

    }

    @Override
    public void loadWithKey(T state, boolean keepLoading, String... reqParts) {
        Map<String, String> reqParams = null;
        // Only the first part is used, stored as "tid"; no parts gives a null map. Example:
        // loadWithKey(s, false, "a1", "b2") passes {tid=a1}.
        if (reqParts != null && reqParts.length != 0) {
            reqParams = new HashMap<>();
            reqParams.put("tid", reqParts[0]);
        }
        loadWithParams(state, keepLoading, reqParams);
    }

    @Override
    public void showWithParams(T state, boolean keepShowing, Map<String, String> reqParams) {

        super.showWithParams(state, keepShowing, reqParams);

        if (reporter != null && reporter.sink != null) {
            String instName = state != null ? state.getInstanceName() : "";
            reporter.sink.reportShow(contextData.placementId, contextData.adUnit, instName);
        }

    }

    @Override
    public void showWithKey(T state, boolean keepShowing, String... reqParts) {
        Map<String, String> reqParams = null;
        // Same rule as loadWithKey: the first part becomes "tid", and no parts gives a null map.
        if (reqParts != null && reqParts.length != 0) {
            reqParams = new HashMap<>();
            reqParams.put("tid", reqParts[0]);
        }
        showWithParams(state, keepShowing, reqParams);
    }

    /**
     * A null state gives an empty map; without impression data, country, instanceId and adUnit
     * become "", and adUnit otherwise holds the placement type's enum name.
     */
    public Map<String, Object> buildAnalyticsParams(T state) {
        Map<String, Object> anlMap = new HashMap<>();
        if (state == null) {
            return anlMap;
        }

        anlMap.put("revenue", state.getRevenue());
        anlMap.put("country", state.impressionData != null && state.impressionData.getCountryCode() != null ? state.impressionData.getCountryCode() : "");
        anlMap.put("instanceName", state.getInstanceName());
        anlMap.put("instanceId", state.impressionData != null && state.impressionData.getNetworkInstanceId() != null ? state.impressionData.getNetworkInstanceId() : "");
        anlMap.put("adUnit", state.impressionData != null ? state.impressionData.getPlacementType().name() : "");
        anlMap.put("gaid", advertisingId);

        return anlMap;
    }

    public void trackRevenue(T state) {
        if (state == null)
            return;

        double revenue = state.getRevenue();
        String currency = state.impressionData == null ? "" : state.impressionData.getCurrency();
        int accuracy;
        // Maps the price accuracy name to a code: PROGRAMMATIC gives 3, PREDICTED gives 1, and
        // anything else, including "UnKnown" when impression data is missing, gives 0.
        String accuracyTag = state.impressionData == null ? "UnKnown" : state.impressionData.getPriceAccuracy().name();
        switch (accuracyTag) {
            case "PROGRAMMATIC":
                accuracy = 3;
                break;
            case "PREDICTED":
                accuracy = 1;
                break;
            default:
                accuracy = 0;
                break;
        }
        // Calls super.showPriced rather than this class's override, so the sink revenue report
        // happens once, in the lines below, instead of twice.
        super.showPriced(state, revenue, currency, accuracy);
        if (reporter != null && reporter.sink != null) {
            reporter.sink.reportRevenue(contextData.placementId, contextData.adUnit, revenue, currency);
        }
    }

    @Override
    public void showPriced(T state, double rvn, String currency, int accuracy) {
        super.showPriced(state, rvn, currency, accuracy);

        if (reporter != null) {

            if (reporter.sink != null) {
                reporter.sink.reportRevenue(contextData.placementId, contextData.adUnit, rvn, currency);
            }
        }
    }

    @Override
    public double toUnits(T v) {
        // A null instance falls back to defaultPrice divided by 1000, so a defaultPrice of 2500
        // gives 2.5; otherwise the instance's revenue is returned unchanged.
        return v == null ? (double) contextData.defaultPrice / 1000d : v.getRevenue();
    }

    @Override
    public double toMicros(T v) {
        // Revenue is multiplied by 1000, so 0.004 gives 4.0; a null instance gives 0.
        return v == null ? 0d : v.getRevenue() * 1000d;
    }

    @Override
    public void onDismiss(T state, RequestHelper<T> info) {
        super.onDismiss(state, info);

        if (reporter != null && reporter.sink != null) {
            // The channel name is read only when a sink exists to receive it.
            String nameOnClose = info.getChannel().channelName;
            String instOnClose = "";
            // Without a state the report uses "USD", revenue 0 and an empty instance name; with a
            // state but no impression data, the currency becomes "".
            String curOnClose = "USD";
            double revenueOnClose = 0d;
            if (state != null) {
                instOnClose = state.getInstanceName();
                revenueOnClose = state.getRevenue();
                curOnClose = state.impressionData == null ? "" : state.impressionData.getCurrency();
            }
            reporter.sink.reportDismiss(nameOnClose, contextData.placementId, contextData.adUnit, revenueOnClose, curOnClose, instOnClose);

        }
    }
}
