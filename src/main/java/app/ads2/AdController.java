/*
 * Wraps an ad engine, reached through Session, so that activities can request, show and remove
 * native and banner ads by unit key. Requests go through loadAd or loadAdWithId. When the key is
 * not cached, they ask the engine for it and register a PageLoadTimer with CacheManager. That
 * listener retries failures, passes reward, dismissal and finish events on to the caller's
 * listener, and asks for a fresh ad after each finish. loadSingleAd shows a key that is already
 * cached, and loadAds picks which keys to show or request from CacheManager's best entry.
 * Counters, flags, the last caller listener and the highest price are static, so every caller and
 * every key share them, and getInstance lazily creates one shared controller.
 */
package app.ads2;

import android.app.Activity;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtefen.bb.R;
import com.ixtefen.ads.widget.BannerAdsView;
import com.ixtefen.ads.widget.NativeAdsView;

import java.util.Set;

import app.ads3.PageLoadTimer;
import app.ads3.CacheManager;
import app.model4.ScoredEntry;
import text.TextUtils2;
import ads.nativeview.Session;
import ads.nativeview.RequestConfig;
import app.device2.StringCipher;
import app.device2.DeviceUtils;

/**
 * The type Ad controller.
 */
public class AdController {

    /**
     * The one shared controller, created by the first getInstance call.
     */
    public static AdController instance;

    /**
     * Failure counter for the listener built in loadAd, shared by all keys. It is reset to 0 when
     * a matching trackEvent arrives or when retries run out.
     */
    public static int errorCount = 0;


    /**
     * Holds the caller listener from the most recent loadAd call that found the session ready.
     * Each such call overwrites it, including calls that pass null.
     */
    public static PageLoadTimer adListener;

    /**
     * Read through isAvailable. loadAds reports an error with an empty reason and stops while this
     * is false.
     */
    public boolean available = true;

    /**
     * Tells the loadAd listener whether to load the ad as soon as it arrives. loadAd sets it from
     * its isReloading argument, and it is cleared once that load happens.
     */
    public static boolean reloadFlag = false;

    /**
     * Checked together with reloadFlag before a newly arrived ad is loaded.
     */
    public static boolean adsEnabled = true;
    /**
     * Stays true until refreshAds first sees a cached ad, so AdSettings.markFirstRun is called at
     * most once per process.
     */
    public static boolean firstRun = true;
    /**
     * Cleared by the loadAd listener on arrival, error, dismissal and finish.
     */
    public static boolean loading = false;

    /**
     * Error counter for the loadAdWithId listener, kept apart from errorCount. Because it is
     * static, a count left over from one call carries into the next.
     */
    public static int loadCount;

    /**
     * Load ad with id.
     *
     * @param activity the activity
     * @param listener the listener
     * @param adKey    the ad key
     */
    public void loadAdWithId(final Activity activity, PageLoadTimer listener, final String adKey) {
        // Two of the three early exits report the key to the caller as the error reason. An
        // excluded key returns without any callback.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            if (listener != null) listener.onError(adKey);
            return;
        }

        if(!Session.isReady()) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            if (listener != null) listener.onError(adKey);
            return;
        }

        if(TextUtils2.isExcluded(adKey)) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            return;
        }


        // This wrapper is used only when the key is not yet cached. A cached key goes to the
        // caller's listener directly, so none of the retry logic below applies to it.
        PageLoadTimer adListener = new PageLoadTimer() {
            @Override
            public void trackEvent(String key, String pf, String ad, double revenue,
                                   String token, String currency) {
                super.trackEvent(key, pf, ad, revenue, token, currency);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                isReloading();
                StringCipher.decrypt("", "");
                isAdsEnabled();

                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");

                // Once the requested key reports in and the engine holds it, the ad is loaded at
                // once with this same wrapper, so it is displayed as soon as it arrives.
                if(key.equals(adKey)
                        && Session.getEngine().isCached(key)) {
                    Session.getEngine().load(activity, null, adKey, this);
                } else {
                    StringCipher.decrypt("", "");
                    StringCipher.decrypt("", "");
                }
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                // Retry rule: starting from 0, the first and second errors raise the count to 1
                // and 2 and request the key again, registering this wrapper once more. The third
                // error raises it to 3, resets it to 0 and passes the reason to the caller.
                loadCount++;
                if(loadCount < 3) {
                    RequestConfig config = new RequestConfig.RequestConfigBuilder()
                            .setKey(adKey)
                            .build();
                    CacheManager.getInstance().addListener(this);
                    Session.getEngine().loadWithConfig(activity, config, this);
                } else {
                    setLoadCount(0);
                    if (listener != null) listener.onError(reason);
                }
            }


            @Override
            public void onRewarded(String key, String pf, String type, double price,
                                   String id, String country) {
                super.onRewarded(key, pf, type, price, id, country);
                if (listener != null)
                    listener.onRewarded(key, pf, type, price, id, country);
            }

            @Override
            public void onDismissed(String key) {
                super.onDismissed(key);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                if (listener != null) listener.onDismissed(key);
            }

            @Override
            public void onRenderStarted(String key, String pf, String ad, String token) {
                // The caller learns that rendering has started through track, which receives only
                // the key, platform and ad. super is not called here.
                if (listener != null) listener.track(key, pf, ad);
            }

            @Override
            public void onFinished(String key, String pf, String ad, double revenue,
                                   String token, String currency) {
                super.onFinished(key, pf, ad, revenue, token, currency);

                if (listener != null)
                    listener.onFinished(key, pf, ad, revenue, token, currency);
            }
        };




        // A missing key is requested with the wrapper registered in CacheManager. A cached key is
        // handed straight to the engine with the caller's own listener.
        if (!Session.getEngine().isCached(adKey)) {
            RequestConfig config = new RequestConfig.RequestConfigBuilder()
                    .setKey(adKey)
                    .build();
            CacheManager.getInstance().addListener(adListener);
            Session.getEngine().loadWithConfig(activity, config, adListener);
        } else {
            Session.getEngine().load(activity, null, adKey, listener);
        }
    }

    /**
     * Remove banner view of.
     *
     * @param activity the activity
     */
    public static void removeBannerViewOf(AdController adController, Activity activity) {
        // These static forms only delegate to the instance method. The UI-thread Runnables below
        // use them to reach the enclosing controller.
        adController.removeBannerView(activity);
    }

    /**
     * Remove native view of.
     *
     * @param activity the activity
     */
    public static void removeNativeViewOf(AdController adController, Activity activity) {
        adController.removeNativeView(activity);
    }

    /**
     * Update highest price of.
     *
     * @param adController the ad controller
     */
    public static void updateHighestPriceOf(AdController adController) {
        adController.updateHighestPrice();
    }

    /**
     * Load ad of.
     *
     * @param adController the ad controller
     * @param activity     the activity
     * @param reloading    the reloading
     * @param adKey        the ad key
     * @param listener     the listener
     */
    public static void loadAdOf(AdController adController, Activity activity, boolean reloading,
                                String adKey, PageLoadTimer listener) {
        adController.loadAd(activity, reloading, adKey, listener);
    }

    /**
     * Get adListener page load timer.
     *
     * @return the page load timer
     */
    public static PageLoadTimer getAdListener() {
        // Returns whatever loadAd last stored, which is null after any loadAd call made without a
        // listener.
        return adListener;
    }


    /**
     * Increment error count int.
     *
     * @return the int
     */
    public static int incrementErrorCount() { return errorCount++; }


    /**
     * Sets error count.
     *
     * @param errorCount the error count
     * @return the error count
     */
    public static int setErrorCount(int errorCount) { return AdController.errorCount = errorCount; }


    /**
     * Get error count int.
     *
     * @return the int
     */
    public static int getErrorCount() {
        return AdController.errorCount;
    }

    /**
     * Get load count int.
     *
     * @return the int
     */
    public static int getLoadCount() {
        return loadCount;
    }

    /**
     * Increment load count int.
     *
     * @return the int
     */
    public static int incrementLoadCount() { return loadCount++; }

    /**
     * Sets load count.
     *
     * @param loadCount the load count
     * @return the load count
     */
    public static int setLoadCount(int loadCount) { return AdController.loadCount = loadCount; }

    /**
     * Is reloading boolean.
     *
     * @return the boolean
     */
    public static boolean isReloading() { return reloadFlag; }


    /**
     * Sets reloading.
     *
     * @param reloadFlag the reload flag
     * @return the reloading
     */
    public static boolean setReloading(boolean reloadFlag) { return AdController.reloadFlag = reloadFlag; }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static AdController getInstance() {
        // The second check runs inside the lock, so two threads that both pass the first check
        // still create only one controller.
        if (instance == null) {
            synchronized (AdController.class) {
                if (instance == null) instance = new AdController();
            }
        }
        return instance;
    }

    /**
     * Is ads enabled boolean.
     *
     * @return the boolean
     */
    public static boolean isAdsEnabled() { return adsEnabled; }

    /**
     * Sets ads enabled.
     *
     * @param enabled the enabled
     */
    public static void setAdsEnabled(boolean enabled) { adsEnabled = enabled; }

    /**
     * Sets loading.
     *
     * @param loading the loading
     * @return the loading
     */
    public static boolean setLoading(boolean loading) { return AdController.loading = loading; }

    /**
     * Highest score seen in this process. updateHighestPrice only ever raises it, while the value
     * it saves to AdSettings can also drop to 0.0.
     */
    public static double highestPrice = 0.0;

    /**
     * Has ad boolean.
     *
     * @return the boolean
     */
    public boolean hasAd() {
        // True when either the native unit key or the banner unit key is cached.
        return hasCachedBanner() || hasCachedNative();
    }

    /**
     * Has cached native boolean.
     *
     * @return the boolean
     */
    public boolean hasCachedNative() {
        boolean result = false;
        // The engine is queried only after the session is ready. Before that, the answer is false.
        if (Session.isReady()) {
            result = Session.getEngine().isCached(AdSettings.getInstance().getNativeUnitId());
        }
        return result;
    }

    /**
     * Has cached banner boolean.
     *
     * @return the boolean
     */
    public boolean hasCachedBanner() {
        boolean result = false;
        if (Session.isReady()) {
            result = Session.getEngine().isCached(AdSettings.getInstance().getBannerUnitId());
        }
        return result;
    }

    /**
     * Refresh ads.
     */
    public void refreshAds() {
        // Nothing happens while neither unit is cached, so firstRun stays true until the first
        // cached ad is seen.
        if(hasAd()) {
            updateHighestPrice();
            if (firstRun) {
                firstRun = false;
                AdSettings.getInstance().markFirstRun();
            }
        }
    }


    /**
     * Update highest price void
     */
    public final void updateHighestPrice() {
        // Uses CacheManager's best entry with getBest(false); loadAds passes true. Worked example:
        // with highestPrice at 0.5 and a score of 0.8, the field and the saved value both become
        // 0.8. A later score of 0.3 saves nothing. If no entry is found afterwards, 0.0 is saved
        // but the field stays at 0.8, so a following 0.6 is not saved either.
        ScoredEntry bestEntry = CacheManager.getInstance().getBest(false);
        if (bestEntry != null) {
            if (!TextUtils2.isExcluded(bestEntry.getSource())) {
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                bestEntry.getSource();
                StringCipher.decrypt("", "");
                bestEntry.getToken();
                StringCipher.decrypt("", "");
                bestEntry.getScore();
                if (bestEntry.getScore() > highestPrice) {
                    highestPrice = bestEntry.getScore();
                    AdSettings.getInstance().saveHighestPrice(bestEntry.getScore());
                }
            } else {
                AdSettings.getInstance().saveHighestPrice(0.0);
            }
        } else {
            AdSettings.getInstance().saveHighestPrice(0.0);
        }
    }

    /**
     * Handle pairs; does nothing.
     *
     * @param pairs the pairs
     */
    public void handlePairs(Set<Pair<String, String>> pairs) {
    }

    /**
     * Load native and banner ads without a listener.
     *
     * @param activity the activity
     */
    public void loadAdWithoutListener(final Activity activity) {
        // Passes type 0, which falls into the branch that requests both units.
        if (activity == null) return;
        loadAdsOfType(activity, 0);
    }

    /**
     * Load ads of a type without a listener: 1 native, 2 banner, otherwise both.
     *
     * @param activity the activity
     * @param adType   the ad type
     */
    public void loadAdsOfType(final Activity activity, int adType) {
        // Type 1 requests the native unit, type 2 the banner unit, and any other value both. Every
        // path passes reloading false and no listener. An already cached key is left alone, only
        // missing keys are requested, and nothing is shown.
        if (activity == null) return;

        if (adType == 1) {
            loadAd(activity, false, AdSettings.getInstance().getNativeUnitId(), null);
        } else if (adType == 2) {
            loadAd(activity, false, AdSettings.getInstance().getBannerUnitId(), null);
        } else {
            loadAd(activity, false, AdSettings.getInstance().getNativeUnitId(), null);
            loadAd(activity, false, AdSettings.getInstance().getBannerUnitId(), null);
        }
    }


    /**
     * Remove the native ad view on the UI thread.
     *
     * @param activity the activity
     */
    public void hideNativeAd(final Activity activity) {
        // The activity is checked before posting, and the removal itself runs on the UI thread
        // because it changes the view hierarchy.
        if (!DeviceUtils.isActivityAlive(activity)) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeNativeViewOf(AdController.this, activity);
            }
        });
    }

    /**
     * Is available boolean.
     *
     * @return the boolean
     */
    public final boolean isAvailable() {
        return available;
    }

    /**
     * Show native ad.
     *
     * @param height   the view height
     * @param activity the activity
     */
    public void showNativeAd(final int height, final Activity activity) {
        // Session readiness is checked inside the Runnable, at the moment it runs on the UI
        // thread, not when the call is made.
        if (!DeviceUtils.isActivityAlive(activity)) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Session.isReady()) {
                    // Any view found under the native container id is removed first, so repeated
                    // calls replace the view instead of stacking a new one on top.
                    removeNativeViewOf(AdController.this, activity);

                    FrameLayout viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    if (viewGroup != null) {
                        // The view is inflated with no parent, so its layout parameters are set by
                        // hand: full width, height in pixels as passed in, and pinned to the
                        // bottom. For example, a height of 150 gives a 150-pixel strip along the
                        // bottom of the content frame.
                        NativeAdsView nativeAdsView = (NativeAdsView) LayoutInflater.from(activity).inflate(R.layout.bannerAd, null);

                        FrameLayout.LayoutParams layoutParams =
                                new FrameLayout.LayoutParams
                                        (FrameLayout.LayoutParams.MATCH_PARENT, height);
                        layoutParams.gravity = Gravity.BOTTOM;
                        nativeAdsView.setLayoutParams(layoutParams);
                        viewGroup.addView(nativeAdsView);
                        // The view is attached to the content frame before it is asked to load,
                        // with the same height.
                        nativeAdsView.loadAd(activity, height);
                    }
                }
            }
        });
    }

    /**
     * Remove the banner ad view on the UI thread.
     *
     * @param activity the activity
     */
    public void hideBannerAd(final Activity activity) {
        // Same shape as hideNativeAd, but for the banner view.
        if (!DeviceUtils.isActivityAlive(activity)) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeBannerViewOf(AdController.this, activity);
            }
        });
    }

    /**
     * Show banner ad.
     *
     * @param activity the activity
     * @param height   the view height
     */
    public void showBannerAd(final Activity activity, final int height) {
        if (!DeviceUtils.isActivityAlive(activity)) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Session.isReady()) {
                    // Any existing banner view is removed first, so at most one banner from these
                    // calls stays attached.
                    removeBannerViewOf(AdController.this, activity);

                    FrameLayout viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    if (viewGroup != null) {
                        BannerAdsView adsView = (BannerAdsView) LayoutInflater.from(activity).inflate(R.layout.nativeAdCompact, null);

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                                (FrameLayout.LayoutParams.MATCH_PARENT, height);
                        layoutParams.gravity = Gravity.BOTTOM;
                        adsView.setLayoutParams(layoutParams);
                        viewGroup.addView(adsView);

                        // The banner is attached bottom-aligned at the given pixel height, then
                        // asked to load at that height.
                        adsView.loadBannerWithHeight(activity, height);
                    }
                }
            }
        });
    }

    /**
     * Load single ad.
     *
     * @param activity the activity
     * @param adKey    the ad key
     * @param listener the listener
     */
    public void loadSingleAd(final Activity activity, final String adKey, final PageLoadTimer listener) {
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        // A session that is not ready reports the key as the error reason.
        if (!Session.isReady()) {
            if (listener != null) listener.onError(adKey);
            return;
        }

        // For a cached key, the wrapper passes rewards, dismissals, render starts and finishes on
        // to the caller. It refreshes the highest price after a reward. After a finish, it
        // requests the same key again with no listener and reloading false, so the next ad is
        // fetched but not shown.
        if (Session.getEngine().isCached(adKey)) {
            PageLoadTimer adListener = new PageLoadTimer() {
                @Override
                public void onRewarded(String key, String pf, String type, double price,
                                       String id, String country) {
                    super.onRewarded(key, pf, type, price, id, country);
                    if (listener != null)
                        listener.onRewarded(key, pf, type, price, id, country);
                    updateHighestPrice();
                }

                @Override
                public void onDismissed(String key) {
                    super.onDismissed(key);
                    if (listener != null) listener.onDismissed(key);
                }

                @Override
                public void onRenderStarted(String key, String pf, String ad, String token) {
                    super.onRenderStarted(key, pf, ad, token);
                    if (listener != null) listener.onRenderStarted(key, pf, ad, token);
                }

                @Override
                public void onFinished(String key, String pf, String ad, double revenue,
                                       String token, String currency) {
                    super.onFinished(key, pf, ad, revenue, token, currency);

                    AdController.isReloading();
                    if (listener != null)
                        listener.onFinished(key, pf, ad, revenue, token, currency);
                    loadAd(activity, false, adKey, null);
                }
            };
            // The wrapper is registered with CacheManager before the engine is asked to load the
            // key.
            CacheManager.getInstance().addListener(adListener);
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            Session.getEngine().load(activity, null, adKey, adListener);
        } else {
            // A key that is not cached goes to loadAd with reloading true. The ad is then loaded
            // as soon as it arrives, and its events reach this caller's listener.
            loadAd(activity, true, adKey, listener);
        }
    }

    /**
     * Load ad.
     *
     * @param activity the activity
     * @param listener the listener
     */
    public void loadAds(final Activity activity, final PageLoadTimer listener) {
        // This checks the shared singleton's flag, not the flag of the instance the method was
        // called on.
        if(!getInstance().isAvailable()) {
            if (listener != null) listener.onError("");
            return;
        }

        ScoredEntry nativeEntry = CacheManager.getInstance().getBest(true);

        // When there is no best entry or its source is empty, both units are requested with
        // reloading true. The same listener receives callbacks for both.
        if (nativeEntry == null || DeviceUtils.isEmpty(nativeEntry.getSource())) {
            loadAd(activity, true, AdSettings.getInstance().getBannerUnitId(), listener);
            loadAd(activity, true, AdSettings.getInstance().getNativeUnitId(), listener);
        } else if (Session.getEngine().isCached(nativeEntry.getSource())) {
            // If the lowercased name contains the string returned by StringCipher.decrypt, the
            // best entry is shown. Then a ready banner entry that CacheManager marks as primary is
            // dropped from both the engine and the cache, and a fresh banner is requested with no
            // listener.
            if (nativeEntry.getName().toLowerCase().contains(StringCipher.decrypt("", ""))) {
                loadSingleAd(activity, nativeEntry.getSource(), listener);
                ScoredEntry bannerEntry = CacheManager.getInstance().getReadyEntry(AdSettings.getInstance().getBannerUnitId());
                if (bannerEntry != null && CacheManager.getInstance().isPrimary(bannerEntry)) {
                    Session.getEngine().remove(bannerEntry.getSource());
                    CacheManager.getInstance().clearEntry(bannerEntry.getSource());
                }
                loadAd(activity, false, AdSettings.getInstance().getBannerUnitId(), null);
            } else if (nativeEntry.getName().toLowerCase().contains(StringCipher.decrypt("", ""))) {
                loadSingleAd(activity, nativeEntry.getSource(), listener);
                ScoredEntry nativeEntry2 = CacheManager.getInstance().getReadyEntry(AdSettings.getInstance().getNativeUnitId());
                if (nativeEntry2 != null && CacheManager.getInstance().isPrimary(nativeEntry2)) {
                    Session.getEngine().remove(nativeEntry2.getSource());
                    CacheManager.getInstance().clearEntry(nativeEntry2.getSource());
                }
                loadAd(activity, false, AdSettings.getInstance().getNativeUnitId(), null);
            } else {
                // Any other name only shows the best entry.
                loadSingleAd(activity, nativeEntry.getSource(), listener);
            }
        } else {
            // The best entry is known but not cached, so both units are requested and shown once
            // they arrive.
            loadAd(activity, true, AdSettings.getInstance().getBannerUnitId(), listener);
            loadAd(activity, true, AdSettings.getInstance().getNativeUnitId(), listener);
        }
    }

    /**
     * Remove native view.
     *
     * @param activity the activity
     */
    public final void removeNativeView(Activity activity) {
        // Searches the whole decor view for the native container id. delNative releases the ad
        // before the view is detached from the content frame. If no such view exists, nothing
        // happens.
        if (!DeviceUtils.isActivityAlive(activity)) return;

        NativeAdsView nativeAdsView =
                activity.getWindow()
                        .getDecorView()
                        .findViewById(R.id.adContainer);
        FrameLayout viewGroup = activity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        if (nativeAdsView != null) {
            nativeAdsView.delNative();
            viewGroup.removeView(nativeAdsView);
        }
    }

    /**
     * Remove banner view.
     *
     * @param activity the activity
     */
    public final void removeBannerView(Activity activity) {
        // Same as removeNativeView, but for the banner view under its root id, which is released
        // through destroyBanner.
        if (!DeviceUtils.isActivityAlive(activity)) return;
        BannerAdsView adsView = activity.getWindow()
                .getDecorView()
                .findViewById(R.id.adRoot);
        FrameLayout viewGroup = activity.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);

        if (adsView != null) {
            adsView.destroyBanner();
            viewGroup.removeView(adsView);
        }
    }


    /**
     * Central loader. It fetches a missing key, shows a cached one only when isReloading is true,
     * retries failures, and after each finish queues another fetch of the same key.
     */
    public final void loadAd(final Activity activity,
                        boolean isReloading,
                        final String adKey,
                        final PageLoadTimer adListener) {
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");

        // A session that is not ready reports the key as the error and leaves the static state
        // untouched.
        if(!Session.isReady()) {
            StringCipher.decrypt("", "");
            StringCipher.decrypt("", "");
            if (adListener != null) {
                adListener.onError(adKey);
            }
            return;
        }

        // Both fields are static, so the most recent call decides the reload behaviour and the
        // stored listener for every key in flight.
        reloadFlag = isReloading;
        AdController.adListener = adListener;
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");
        StringCipher.decrypt("", "");


        final String key = adKey;
        // For a cached key, isReloading true hands it to loadSingleAd to be shown. Otherwise the
        // method returns, and the caller's listener receives no callback at all.
        if(Session.getEngine().isCached(key)) {
            if(isReloading) {
                loadSingleAd(activity, key, adListener);
            }
            return;
        }

        RequestConfig config = new RequestConfig.RequestConfigBuilder()
                .setKey(adKey)
                .build();
        PageLoadTimer adListenerK = new PageLoadTimer() {
            @Override
            public void trackEvent(String key, String pf, String ad, double revenue,
                                   String token, String currency) {
                super.trackEvent(key, pf, ad, revenue, token, currency);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                isReloading();
                StringCipher.decrypt("", "");
                isAdsEnabled();

                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");

                // Only an event for a non-empty key equal to the requested one changes state.
                // Events for any other key leave the flags and counters as they are.
                if(!DeviceUtils.isEmpty(key) && adKey.equals(key)) {
                    setLoading(false);

                    setErrorCount(0);

                    // If the ad is cached and both reloadFlag and adsEnabled are true, reloadFlag
                    // is cleared and the ad is loaded with this listener. Otherwise the listener
                    // unregisters from CacheManager. Because reloadFlag is static, another loadAd
                    // call made in between can change the outcome.
                    if(Session.getEngine().isCached(key)) {
                        if(isReloading() && isAdsEnabled()) {
                            setReloading(false);
                            Session.getEngine().load(activity, null, adKey, this);
                        } else {
                            CacheManager.getInstance().removeListener(this);
                        }
                    } else {
                        StringCipher.decrypt("", "");
                        StringCipher.decrypt("", "");
                    }

                } else {
                    StringCipher.decrypt("", "");
                    StringCipher.decrypt("", "");
                }
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                setLoading(false);
                // Worked example: errorCount goes 0→1 and the key is retried, then 1→2 and it is
                // retried again, then 2→3, when it is reset and the reason passed on. Each retry
                // reads the current static reloadFlag rather than this call's argument, and builds
                // a new listener.
                incrementErrorCount();
                if (getErrorCount() < 3) {
                    loadAd(activity, isReloading(), adKey, adListener);
                } else {
                    setErrorCount(0);
                    if (adListener != null) adListener.onError(reason);
                }
            }


            @Override
            public void onRewarded(String key, String pf, String type, double price,
                                   String id, String country) {
                super.onRewarded(key, pf, type, price, id, country);
                if (adListener != null)
                    adListener.onRewarded(key, pf, type, price, id, country);
                // The highest price is refreshed after every reward, and only after the caller has
                // been notified.
                updateHighestPrice();
            }

            @Override
            public void onDismissed(String key) {
                super.onDismissed(key);
                StringCipher.decrypt("", "");
                StringCipher.decrypt("", "");
                setLoading(false);
                if (adListener != null) adListener.onDismissed(key);
            }

            @Override
            public void onRenderStarted(String key, String pf, String ad, String token) {
                // The caller learns that rendering has started through track only, as in
                // loadAdWithId.
                if (adListener != null) adListener.track(key, pf, ad);
            }

            @Override
            public void onFinished(String key, String pf, String ad, double revenue,
                                   String token, String currency) {
                super.onFinished(key, pf, ad, revenue, token, currency);
                setLoading(false);
                isReloading();
                if (adListener != null)
                    adListener.onFinished(key, pf, ad, revenue, token, currency);
                // After a finish, the same key is requested again with no listener and reloading
                // false, so the next ad is fetched but not shown. This call also overwrites the
                // static adListener with null.
                loadAd(activity, false, adKey, null);
            }
        };
        CacheManager.getInstance().addListener(adListenerK);
        Session.getEngine().loadWithConfig(activity, config, adListenerK);
    }
}
