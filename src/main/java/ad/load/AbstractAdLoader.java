package ad.load;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import ads.nativeview.AdConfig2;
import ads.nativeview.AdViewHost;
import ads.nativeview.RequestConfig;
import app.ads.context.AdContext;
import app.cache.Ad;
import app.device.Digests;

/**
 * An ad source's loader: loads and shows the ads of one ad unit on one network and tells its listener (the ad engine)
 * of each step. Subclasses (BaseAdLoader) add the event log.
 */
public abstract class AbstractAdLoader<A> {

    /** Hears the loader's ads: loaded or not, shown, rewarded (completed), closed, or failed to show. */
    public interface Listener {
        void onLoaded(AbstractAdLoader<?> loader, Object ad);

        void onFailed(AbstractAdLoader<?> loader, String error);

        void onShown(Object ad);

        void onRewarded(Object ad);

        void onClosed(Object ad);

        void onShowFailed(Object ad, String error);
    }

    public final AdConfig2 adConfig;
    public final AdContext.AdContextData contextData;
    public final RequestHelper<A> defaultRequest;
    public final Map<A, RequestHelper<A>> requests = new HashMap<>();
    public Listener listener;

    public AbstractAdLoader(AdConfig2 config, AdContext.AdContextData data, boolean f, boolean f1, boolean f2) {
        adConfig = config;
        contextData = data;
        defaultRequest = new RequestHelper<>(data.source.name, 0);
    }

    public abstract void load(Context context, RequestConfig config);

    public abstract boolean show(Activity activity, ViewGroup container, String adUnitId, A ad);

    public void destroy(A ad) {
    }

    public boolean isAvailable(A ad) {
        return ad != null;
    }

    // the ad's revenue in currency units, and in thousandths
    public double toUnits(A ad) {
        return 0d;
    }

    public double toMicros(A ad) {
        return toUnits(ad) * 1000d;
    }

    // a show task that binds the ad into a container (native formats); null where the format has none
    public AdViewHost createLoader(Context context, String adUnitId, A ad) {
        return null;
    }

    public AbstractAdLoader<A> getPid() {
        return this;
    }

    public AdConfig2 getAdType() {
        return adConfig;
    }

    public Ad getPolicySubject(A ad) {
        return AdRecorder.toAd(ad, true);
    }

    public RequestHelper<A> getRequestHelper(A ad) {
        if (ad == null) return defaultRequest;
        RequestHelper<A> rh = requests.get(ad);
        if (rh == null) {
            rh = new RequestHelper<>(contextData.source.name, 0);
            requests.put(ad, rh);
        }
        return rh;
    }

    public RequestHelper<A> getDefaultRequest() {
        return defaultRequest;
    }

    public LoadRecord buildRecord(A ad, RequestHelper<A> rh) {
        LoadRecord lr = rh.getLoadRecord(ad);
        if (lr == null) {
            lr = new LoadRecord(contextData.adUnit, rh.priority);
            rh.setLoadRecord(ad, lr);
        }
        return lr;
    }

    public LoadRecord buildDefaultRecord(RequestHelper<A> rh) {
        return new LoadRecord(contextData.adUnit, rh.priority);
    }

    // time since the request began (ms)
    public long getEventTime(RequestHelper<A> rh) {
        return System.currentTimeMillis() - rh.startTime;
    }

    public String makeToken(String time) {
        return Digests.digestString(contextData.placementId + time);
    }

    public String encodeParams(String id, String time, Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(params);
        all.put("id", id);
        all.put("ts", time);
        return new JSONObject(all).toString();
    }

    public void log(String message) {
        Log.d(contextData.source.name, message);
    }

    // --- the steps of a load and a show, as the adapters report them

    public void onPause(RequestConfig config) {
    }

    public void onLoaded(A ad) {
        if (listener != null) listener.onLoaded(this, ad);
    }

    public void onRewardError(int code, String message) {
        if (listener != null) listener.onFailed(this, message);
    }

    public void onRewardAdClosed(A ad, int code, String message) {
    }

    public void onContextError(String message) {
        log(message);
    }

    public void beginShow(A ad) {
        requests.remove(ad);
    }

    public void onShow(A ad, Map<String, String> params) {
        if (listener != null) listener.onShown(ad);
    }

    public void onLoadParams(A ad, Map<String, String> params) {
    }

    public void onLoad(A ad, boolean completed, int count, Map<String, String> params) {
        if (completed && listener != null) listener.onRewarded(ad);
    }

    public void onShow2(A ad, Map<String, String> params) {
        if (listener != null) listener.onClosed(ad);
    }

    public void onError(A ad, int code, String message) {
        if (listener != null) listener.onShowFailed(ad, message);
    }

    public void onDismiss(A ad, RequestHelper<A> rh) {
    }
}
