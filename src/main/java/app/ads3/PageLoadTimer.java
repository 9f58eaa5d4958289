package app.ads3;

/**
 * Listener of one ad request. The ad controller reports the engine's events as onRewarded, onFinished,
 * onDismissed and onError; the rewarded-video flow listens to them as onAdRewarded, onAdCompleted and
 * onAdDismissed, the check-in flow as onLoaded, onComplete and onError, so each event is handed on.
 */
public abstract class PageLoadTimer {

    public void trackEvent(String key, String pf, String ad, double revenue, String token, String currency) {
    }

    public void track(String key, String pf, String ad) {
    }

    public void onRenderStarted(String key, String pf, String ad, String token) {
    }

    public void onError(String reason) {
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
