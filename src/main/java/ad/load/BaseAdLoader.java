/*
 * Adds event tracking to AbstractAdLoader: each overridden callback first runs the superclass
 * handling, then builds a LoadRecord from a request helper and reports the event through the
 * EventTracker with getEventTime. Per-key events use getRequestHelper(k), while reward errors and
 * pause use the default request helper. The public load and show entry points wrap an optional
 * adUnitId into a parameter map and feed into the same tracking paths. showDelayed can postpone
 * the AdRecorder record on an Android Handler.
 */
package ad.load;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import app.billing.util.TextCollation;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.device.EventTracker;

import app.tracking.TrackingServices;

import app.cache.Ad;

import app.ads.context.AdContext;

public abstract class BaseAdLoader<A> extends AbstractAdLoader<A> {

    /**
     * Created in the constructor from contextData, so every callback can use it after
     * construction.
     */
    public final EventTracker<A> helper;

    /**
     * The shorter constructors fill in defaults: f true, f1 false, f2 false.
     */
    public BaseAdLoader(AdConfig2 c, AdContext.AdContextData p) {
        this(c, p, true);
    }

    public BaseAdLoader(AdConfig2 c, AdContext.AdContextData p, boolean f) {
        this(c, p, f, false);
    }

    public BaseAdLoader(AdConfig2 c, AdContext.AdContextData p, boolean f, boolean f1) {
        this(c, p, f, f1, false);
    }

    public BaseAdLoader(AdConfig2 c, AdContext.AdContextData p, boolean f, boolean f1, boolean f2) {
        super(c, p, f, f1, f2);
        helper = createHelper();
    }

    @Override
    public void onError(A k, int i, String s) {
        super.onError(k, i, s);
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackObject(k, i, getEventTime(rh), lr);
    }

    @Override
    public void onShow2(A k, Map<String, String> m) {
        // Null maps become empty, so the superclass and extractAdUnitId, which calls m.get
        // directly, always get a non-null map.
        if (m == null) {
            m = new HashMap<>();
        }
        super.onShow2(k, m);
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackPlain(k, getEventTime(rh), lr);
    }

    @Override
    public void onRewardError(int i, String s) {
        super.onRewardError(i, s);
        // Not keyed, so the record comes from the default request helper rather than a per-key
        // one.
        RequestHelper<A> rh = getDefaultRequest();
        LoadRecord lr = buildDefaultRecord(rh);
        // The code -975312468 is reported by its message instead
        helper.trackValue(i == -975312468 ? s : i, getEventTime(rh), lr);
    }

    @Override
    public void onRewardAdClosed(A k, int i, String s) {
        super.onRewardError(i, s);
        RequestHelper<A> rh = getDefaultRequest();
        LoadRecord lr = buildDefaultRecord(rh);
        // Makes the same code-or-message choice as onRewardError, but the event also carries the
        // subject k.
        helper.trackWithSubject(k, i == -975312468 ? s : i, getEventTime(rh), lr);
    }

    @Override
    public void onLoad(A k, boolean f, int i, Map<String, String> m) {
        if (m == null) {
            m = new HashMap<>();
        }
        super.onLoad(k, f, i, m);
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);

        // The Ad snapshot is built only when the event dispatcher is enabled; otherwise null is
        // tracked.
        Ad ad = TrackingServices.eventDispatcher.isEnabled() ? AdRecorder.toAd(k, false) : null;
        String adU = extractAdUnitId(m);

        helper.trackEventFull(k, f, getEventTime(rh), lr, i, ad, adU);
    }

    @Override
    public void onPause(RequestConfig rc) {
        super.onPause(rc);
        RequestHelper<A> rh = getDefaultRequest();
        LoadRecord lr = buildDefaultRecord(rh);
        helper.trackGlobal(getEventTime(rh), lr);
    }

    @Override
    public void onDismiss(A k, RequestHelper<A> rh) {
        super.onDismiss(k, rh);
        LoadRecord lr = buildDefaultRecord(rh);
        helper.trackSubject(k, getEventTime(rh), lr);
    }

    public EventTracker<A> createHelper() {
        return new EventTracker<>(contextData.placementId, contextData.format, contextData.source.name);
    }

    /**
     * Works like onLoad, but runs the superclass's onLoadParams and reports through
     * trackEventWithParams without an error code.
     */
    public void loadWithParams(A k, boolean f, Map<String, String> m) {
        if (m == null) {
            m = new HashMap<>();
        }
        super.onLoadParams(k, m);
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        Ad ad = TrackingServices.eventDispatcher.isEnabled() ? AdRecorder.toAd(k, false) : null;
        String adu = extractAdUnitId(m);
        helper.trackEventWithParams(k, f, getEventTime(rh), lr, ad, adu);
    }

    public void loadWithKey(A k, boolean f, String... s) {
        Map<String, String> m = null;
        // Only the first vararg is used, stored under the ad-unit key; with none, m stays null and
        // loadWithParams substitutes an empty map.
        if (s != null && s.length != 0) {
            m = new HashMap<>();
            m.put(TextCollation.decode("", ""), s[0]);
        }
        loadWithParams(k, f, m);
    }

    public void loadDefault(A k) {
        // Routes through onShow2, so both the superclass handling and the plain tracking run.
        onShow2(k, new HashMap<>());
    }

    public void loadUnit(A k, String adUnitId) {
        // Reuses the error path with code 0 and the adUnitId as the message, then tracks the
        // adUnitId in place of a code.
        super.onError(k, 0, adUnitId);
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackObject(k, adUnitId, getEventTime(rh), lr);
    }

    public void showWithParams(A k, boolean f, Map<String, String> m) {
        // A delay of 0 makes showDelayed record at once.
        showDelayed(k, f, m, 0);
    }

    public final String extractAdUnitId(Map<String, String> m) {
        // An absent key yields an empty string rather than null; m itself must not be null.
        String adu = m.get(TextCollation.decode("", ""));
        return adu == null ? "" : adu;
    }

    public void showDelayed(A k, boolean f, Map<String, String> m, long freq) {
        if (m == null) {
            m = new HashMap<>();
        }
        super.onShow(k, m);

        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        // The timestamp is taken once, so the tracked event and the record, even a delayed one,
        // share it.
        long now = getEventTime(rh);

        Ad ad = TrackingServices.eventDispatcher.isEnabled() ? AdRecorder.toAd(k, false) : null;
        String adU = extractAdUnitId(m);

        helper.trackFlagWithParams(k, f, now, lr, ad, adU);
        // Record right away, or after the given delay
        if (freq <= 0) {
            AdRecorder.trackRecord(k, lr.adUnitId, now);
        } else {
            // new Handler() binds to the calling thread's Looper, so a positive delay needs a
            // thread that has one; for example, freq 500 runs trackRecord about 500 ms later with
            // the earlier now and the captured lr.
            new Handler().postDelayed(() -> {
                dispatchDelayed(k, lr, now);
            }, freq);
        }
    }

    private void dispatchDelayed(A k, LoadRecord lr, long now) {
        AdRecorder.trackRecord(k, lr.adUnitId, now);
    }

    public void showWithKey(A k, boolean f, String... s) {
        Map<String, String> m = null;
        if (s != null && s.length != 0) {
            m = new HashMap<>();
            m.put(TextCollation.decode("", ""), s[0]);
        }
        showWithParams(k, f, m);
    }

    public void showPriced(A k, double p, String cc, int fa) {
        // Only tracks the price, currency code and fa; no superclass handler runs.
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackMetric(k, getEventTime(rh), lr, p, cc, fa);
    }

    public void showWithMap(A k, Map<String, String> s) {
        // Treated as a successful load: flag true and code 0.
        onLoad(k, true, 0, s);
    }

    public void show(A k, String... s) {
        showWithFlag(k, true, s);
    }

    public void showWithFlag(A k, boolean f, String... s) {
        Map<String, String> m = null;
        if (s != null && s.length != 0) {
            m = new HashMap<>();
            m.put(TextCollation.decode("", ""), s[0]);
        }
        // Code 0 is passed as the load result alongside the caller's flag.
        onLoad(k, f, 0, m);
    }

    public void showIfReady(A k) {
        // Tracking only; unlike the callback overrides, it calls no superclass method.
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackSimple(k, getEventTime(rh), lr);
    }

    public void showFlag(A k, boolean l) {
        RequestHelper<A> rh = getRequestHelper(k);
        LoadRecord lr = buildRecord(k, rh);
        helper.trackFlag(k, l, getEventTime(rh), lr);
    }

    public static Activity findActivity(BaseAdLoader<?> loader, Context context) {
        // Example: an Activity is returned as is, while an application context reports
        // onContextError and yields null, which callers must handle.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        loader.onContextError(TextCollation.decode("", ""));
        return null;
    }
}
