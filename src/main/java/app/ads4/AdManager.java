/*
 * Static entry point for showing ads, plus the one-time setup of the ad engine. Each show method
 * ends in requestAndShowAd, which lets one request through at a time by means of canShowAd and
 * hands it to UsageGuard inside an AdRequestCallback. From there AdConsentCallback, ShowAdRunnable
 * and AdPlayResultHandler take the request on, and they write results back into the static fields
 * here. init must run first, because the show, availability and offer-loading calls read
 * currentActivity and lifecycleOwner. The instance half is a builder-style singleton whose setters
 * must be called before start.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import java.util.List;

import game.GameConfig;
import game.GameItem;
import support.AdListener;
import tracking.TrackingConfig;

import ads.mediation.FairBidAdCreator;
import app.ads.admanager.AdxAdapterProvider;
import app.ads.formats.AdFormatFactory;
import app.ads2.AdController;
import app.analytics.PrefsRevenueRecorder;
import app.constants.Constants2;
import core.AccountManager;
import reporting.ReportTracker;
import app.ads2.AdSettings;
import app.async.MainThread2;
import app.env.Environment2;
import app.env.Logger2;
import app.json.SessionRecord;
import app.limits.AdLimitConfig;
import app.listener.ConsentListener;
import offerwall.OfferWallManager;
import app.util.Prefs;
import app.reward.RewardCallback;
import ads.nativeview.AdConfig;
import ads.nativeview.Session;
import strings.Strings2;
import app.usage.UsageGuard;

public class AdManager {
    /**
     * Set only by init. The native-ad and availability calls pass currentActivity to AdController,
     * and isNetworkAvailable and AdRequestCallback hand lifecycleOwner to the offer wall.
     */
    public static LifecycleOwner lifecycleOwner;
    public static Activity currentActivity;

    // 是否允许展示广告
    public static boolean canShowAd = true;  // 默认可以展示广告
    /**
     * Milliseconds value written by AdPlayResultHandler: the numeric adsFrom string of a played
     * ad, or the current time when that string is empty.
     */
    public static long lastShowTime;

    /**
     * Replaced with a new record by AdConsentCallback for each request that passes the checks,
     * then filled by AdPlayResultHandler and handed to an AdLoadTask.
     */
    public static SessionRecord adData = new SessionRecord();

    public static void init(Activity activity, LifecycleOwner lifecycleOwner) {
        currentActivity = activity;
        AdManager.lifecycleOwner = lifecycleOwner;
    }


    public static void showAdOfType(int adType) {
        AdController.getInstance().showNativeAd(adType, currentActivity);
    }

    /**
     * This assignment writes the static adUnitId field, because the local of the same name only
     * comes into scope on the next line. The field keeps the caller's title, while the local holds
     * the configured interstitial id that is passed as the placement.
     */
    public static void showAdAtPosition(boolean enabled, String title, boolean hasFeedback) {
        adUnitId = title;
        String adUnitId = OfferWallManager.getInstance().getConfig().getAdIds().getInterstitialId();

        requestAndShowAd(enabled, adUnitId, hasFeedback, null);
    }

    /**
     * 展示广告
     */
    public static void showAd(boolean enabled, String title, boolean fallbackView) {
        // Same split as in showAdAtPosition, but here the placement is the configured rewarded id.
        adUnitId = title;

        String adUnitId = OfferWallManager.getInstance().getConfig().getAdIds().getRewardedId();

        requestAndShowAd(enabled, adUnitId, fallbackView, null);
    }

    public static void showDefaultAd(boolean enabled) {
        // An empty title means onAdRewarded logs nothing for this request, since it skips logging
        // when adUnitId is empty.
        adUnitId = "";

        String adUnitId = OfferWallManager.getInstance().getConfig().getAdIds().getInterstitialId();

        requestAndShowAd(enabled, adUnitId, true, null);
    }

    public static void showAdNoCallback(boolean enabled, String title, boolean fallbackView) {
        adUnitId = title;

        String adUnitId = null;

        requestAndShowAd(enabled, adUnitId, fallbackView, null);
    }

    public static void showSplashAd() {
        Logger2.log(Strings2.get("", ""), null);
        AdController.getInstance().showBannerAd(currentActivity, 50);
    }

    public static void showRewardAd() {
        Logger2.log(Strings2.get("", ""), null);
        AdController.getInstance().hideBannerAd(currentActivity);
    }

    public static void showFullscreenAd() {
        AdController.getInstance().hideNativeAd(currentActivity);
    }

    public static void resumeAds() {
        GameSession.featureEnabled = true;
        GameSession.reportEvent();
    }

    public static void showInterstitialAd(ConsentListener consentListener) {
        AdLimitConfig limitConfig = Environment2.getInstance().getAdLimitConfig();
        // 获取最大展示次数
        if (limitConfig.getMaxCount() <= 0) {
            consentListener.onConsent(false);
            return;
        }
        // Stored count of interstitials shown so far. It is raised only in onSuccess below, and
        // once it reaches getMaxCount no more are offered.
        int additional = Prefs.getInt(Strings2.get("", ""), 0);
        if (additional >= limitConfig.getMaxCount()) {
            consentListener.onConsent(false);
            return;
        }
        // Stored count of requests. It is raised when a request is skipped for spacing or when an
        // ad succeeds, but not when the ad fails or is cancelled, so that request stays eligible
        // next time.
        int requestCount = Prefs.getInt(Strings2.get("", ""), 0);
        // With getMinInterval 2 the divisor is 3: counts 0, 3 and 6 show an ad, while counts 1 and
        // 2 are skipped and counted. A value of 0 or less shows every time.
        int maxAdBLimit = limitConfig.getMinInterval();

        // 每 (间隔 + 1) 次请求才展示一次
        boolean shouldShow = maxAdBLimit <= 0 || requestCount % (maxAdBLimit + 1) == 0;

        if (!shouldShow) {

            Prefs.put(Strings2.get("", ""), requestCount + 1);

            consentListener.onConsent(false);
            return;
        }

        // Needs hasCachedBanner to be true. Unlike isAdAvailable, no load is started here when it
        // is false.
        if (AdController.getInstance().hasCachedBanner()) {
            adUnitId = Strings2.get("", "");
            String adUnitId = OfferWallManager.getInstance().getConfig().getAdIds().getInterstitialId();
            // recordTime and showDialog are both false and a listener is given, so
            // AdPlayResultHandler takes only the listener branches. If canShowAd is already false,
            // the request is dropped and consentListener is never answered.
            requestAndShowAd(false, adUnitId, false, new RewardCallback() {
                @Override
                public void onSuccess() {
                    Strings2.get("", "");
                    Strings2.get("", "");
                    Prefs.put(Strings2.get("", ""), additional + 1);
                    Prefs.put(Strings2.get("", ""), requestCount + 1);
                }

                @Override
                public void onComplete() {
                    Strings2.get("", "");
                    Strings2.get("", "");
                    // onSuccess counts the show, but consent itself is given only by onComplete.
                    consentListener.onConsent(true);
                }

                @Override
                public void onFailed() {
                    Strings2.get("", "");
                    Strings2.get("", "");
                    consentListener.onConsent(false);
                }

                @Override
                public void onCancel() {
                    Strings2.get("", "");
                    Strings2.get("", "");
                    consentListener.onConsent(false);
                }
            });
        } else {
            consentListener.onConsent(false);
        }
    }

    // Main request and display method
    public static void requestAndShowAd(boolean recordTime, String placement, boolean showDialog, RewardCallback callback) {
        // canShowAd is cleared here and set back by the timer below or by any AdPlayResultHandler
        // callback. A call made while it is false is dropped without any callback.
        if (canShowAd) {
            canShowAd = false;
            UsageGuard.checkUsageLimit(new AdRequestCallback(callback, showDialog, recordTime, placement));
        }
        // Each call, dropped or not, posts its own reset. So canShowAd is true again at most 2
        // seconds after a request started, even when no ad callback arrives.
        MainThread2.getMainHandler().postDelayed(() -> canShowAd = true, 2000);
    }


    /**
     * Returns Session.isEnabled rather than any connectivity state. When that is false, it also
     * asks the offer wall to load offers for lifecycleOwner.
     */
    public static boolean isNetworkAvailable() {
        boolean networkAvailable = Session.isEnabled();
        if (!networkAvailable) {
            OfferWallManager.getInstance().loadOffers(lifecycleOwner);
        }
        return networkAvailable;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static SessionRecord getAdData() {
        return adData;
    }

    public static LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Holds the last scheduled AdLoadTask, so that AdPlayResultHandler can cancel its queued post
     * and run it at once.
     */
    public static AdsController.AdLoadTask pendingAdInfo;

    public static AdsController.AdLoadTask getPendingAdInfo() {
        return pendingAdInfo;
    }


    public static void disableAdLoading() {
        AdController.setAdsEnabled(false);
    }

    public static void clearPendingAdInfo() {
        pendingAdInfo = null;
    }


    /**
     * checkType 0, 1 and 2 choose hasAd, hasCachedBanner and hasCachedNative, and any other value
     * counts as no ad. A miss starts a load without a listener and still returns false, so a later
     * call may find the ad. When Session is not enabled, nothing is loaded.
     */
    public static boolean isAdAvailable(int checkType) {
        if (Session.isEnabled()) {
            boolean hasCachedAd = false;
            switch (checkType) {
                case 0:
                    hasCachedAd = AdController.getInstance().hasAd();
                    break;
                case 1:
                    hasCachedAd = AdController.getInstance().hasCachedBanner();
                    break;
                case 2:
                    hasCachedAd = AdController.getInstance().hasCachedNative();
                    break;
            }

            if (!hasCachedAd) {
                AdController.getInstance().loadAdWithoutListener(currentActivity);
            }

            return hasCachedAd;
        } else {
            return false;
        }
    }

    /**
     * Holds the caller's title from the last show call, not an ad unit id. onAdRewarded uses it as
     * the screen id and logs only when it is non-empty.
     */
    public static String adUnitId = "";

    public static long setLastShowTime(long value) {
        return lastShowTime = value;
    }

    public static SessionRecord setAdData(SessionRecord sessionRecord) {
        return adData = sessionRecord;
    }

    public static AdsController.AdLoadTask setPendingAdInfo(AdsController.AdLoadTask adLoadTask) {
        return pendingAdInfo = adLoadTask;
    }

    // The ad engine's start-up settings, as the SDK core hands them over
    public static AdManager instance;
    /**
     * Builder fields read only by start. Each setter returns this so the calls can be chained.
     */
    public boolean debug;
    public Context context;
    public AdListener adListener;
    public TrackingConfig trackingConfig;
    public GameConfig gameConfig;
    public List<String> placements;
    public String appId;
    public JSONObject adSettings;
    public List<GameItem> games;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public AdManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AdManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public AdManager setAdListener(AdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public AdManager setTrackingConfig(TrackingConfig trackingConfig) {
        this.trackingConfig = trackingConfig;
        return this;
    }

    public AdManager setGameConfig(GameConfig gameConfig) {
        this.gameConfig = gameConfig;
        return this;
    }

    public AdManager setPlacements(List<String> placements) {
        this.placements = placements;
        return this;
    }

    public AdManager setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdManager setAdSettings(JSONObject adSettings) {
        this.adSettings = adSettings;
        return this;
    }

    public AdManager setGames(List<GameItem> games) {
        this.games = games;
        return this;
    }

    // Starts the ad engine (ads enabled when placements and ad settings are given; AdSettings gets the ad units and
    // the listener) with its ad creators: the Ad Manager adapters, the AdMob formats (both by the ad unit's name, their
    // type key) and the FairBid adapters (the other interstitial and rewarded units). Once its network is up the
    // listener hears onFinished, then the banner and native ads are preloaded for the screen in front and the listener
    // hears onComplete. AdEventTracker hears the engine's events and PrefsRevenueRecorder its impressions' revenue.
    public void start() {
        AdSettings.getInstance().gameConfig = gameConfig;
        AdSettings.getInstance().listener = adListener;
        // Null placements become an empty string, and otherwise they are joined with commas, for
        // example [a, b] gives a,b.
        String placementGroup = placements == null ? "" : TextUtils.join(",", placements);
        String customData = adSettings == null ? "" : adSettings.toString();
        AccountManager.provider.register(new AdxAdapterProvider());
        AccountManager.provider.register(new AdFormatFactory(null));
        AccountManager.provider.register(new FairBidAdCreator(new ReportTracker(new ReportTracker.Sink())));
        // Constants2.enabled and the builder's cache flag use the same test, so both are off when
        // either the placements or the settings JSON is missing or empty.
        Constants2.enabled = !placementGroup.isEmpty() && !customData.isEmpty();
        Session.setHook(new PrefsRevenueRecorder());
        // gameConfig must be set before start, because its rewardedId is read here. context, appId
        // and debug are passed as they were set, including when left unset.
        Session.initialize(new AdConfig.AdConfigBuilder(context)
                .setDebugMode(debug)
                .setAppId(appId)
                .setAdUnitId(gameConfig.rewardedId)
                .setPlacementGroup(placementGroup)
                .setCustomData(customData)
                .setCacheEnabled(!placementGroup.isEmpty() && !customData.isEmpty())
                .build(), null, new Session.QueueListener() {
            @Override
            public void onItem(String item) {
            }

            @Override
            public void onEmpty() {
                if (adListener != null) adListener.onFinished();
            }

            @Override
            public void onComplete() {
                AdController.getInstance().loadAdWithoutListener(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                if (adListener != null) adListener.onComplete();
            }
        });
    }
}
