package app.ads3;

/**
 * Listener of one ad request. The ad engine reports a loaded ad as trackEvent, a shown one as onRenderStarted, then
 * onRewarded, onFinished, onDismissed and onError; the rewarded-video flow listens to them as onAdRewarded,
 * onAdCompleted and onAdDismissed, the check-in flow as onLoaded, onComplete and onError, the ad widgets as
 * onAdLoaded, onAdRendered and onAdFailed, so each event is handed on.
 */
public abstract class PageLoadTimer {

    public void trackEvent(String key, String pf, String ad, double revenue, String token, String currency) {
        onAdLoaded(key);
    }

    public void track(String key, String pf, String ad) {
    }

    public void onRenderStarted(String key, String pf, String ad, String token) {
        onAdRendered(key, pf, ad, token);
    }

    public void onError(String reason) {
        onAdFailed(reason);
    }

    // the ad widgets listen to the load, render and error events as onAdLoaded, onAdRendered and onAdFailed
    public void onAdLoaded(String source) {
    }

    public void onAdRendered(String placement, String networkName, String adUnitId, String nativeAdKey) {
    }

    public void onAdFailed(String error) {
    }

    public void onAdEvent(String placement, String networkName, String adUnitId, String detail, String extra) {
    }

    public void onRewarded(String key, String pf, String type, double price, String id, String country) {
        onAdRewarded(key, pf, type, price, id, country);
    }

    public void onFinished(String key, String pf, String ad, double revenue, String token, String currency) {
        onAdCompleted(key, pf, ad, revenue, token, currency);
    }

    public void onDismissed(String key) {
        onAdDismissed(key);
    }

    public void onAdRewarded(String timestamp, String adValue, String adId, double value, String c, String adsFrom) {
        onLoaded(timestamp, adValue, adId, value, c, adsFrom);
    }

    public void onAdCompleted(String timestamp, String adValue, String adId, double value, String c, String adsFrom) {
        onComplete(timestamp, adValue, adId, value, c, adsFrom);
    }

    public void onAdDismissed(String timestamp) {
    }

    public void onLoaded(String taskInfo, String status, String timestamp, double balance, String title, String cwmd5) {
    }

    public void onComplete(String taskInfo, String status, String timestamp, double balance, String title, String cwmd5) {
    }
}
