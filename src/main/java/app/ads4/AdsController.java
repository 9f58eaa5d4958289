/*
 * Runs a rewarded-ad flow through static shared state. init stores the host activity and lifecycle
 * owner, showRewardBox and showNewbieDialog open reward dialogs on the main thread, and AdLoadTask
 * sends a session record to one of two reward requests. Each result is posted back to the main
 * thread and handed to handleAdPlay. That method either credits the amounts through addReward,
 * adds them quietly and closes, or reports them at once through reportReward. onAdClosed sends the
 * running totals to the game listener, counts scoreless rounds to decide on an extra interstitial,
 * and zeroes the totals, so init must run before any dialog or banner is built.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtefen.aa.ui.dialog.NewbieDialog;
import com.ixtefen.aa.ui.dialog.RewardBoxDialog;
import com.ixtefen.ads.widget.BannerAdsView;

import java.util.HashMap;

import app.base.AdCallback;

import app.model2.Metrics;
import app.model2.Metrics3;

import app.json.SessionRecord;

import app.session.SessionTracker;

import app.client.ConfigLookup;
import app.client.OfferWallManager;

import app.listener.LoadListener;

import loading.LoadingDialogManager;

import app.ads2.AdController;

import app.async.MainThread2;

import app.usage.UsageGuard;

import Strings3.AppLogger;

import app.reward.RewardCallback;

import text.TextUtils2;

import app.env.Environment2;
import app.env.Logger2;

public class AdsController {

    /**
     * Host activity read by getActivity and addBanner; only init sets it, so it is null until init
     * has run.
     */
    public static Activity activity;
    public static LifecycleOwner lifecycleOwner;
    /**
     * onDismiss clears each dialog reference. addReward and handleAdPlay route rewards and
     * failures by whether a dialog is non-null and showing.
     */
    public static NewbieDialog newbieDialog;
    public static RewardBoxDialog rewardBoxDialog;
    /**
     * Holds the banner made by the latest addBanner call; refreshBanner destroys it when a round
     * closes.
     */
    public static BannerAdsView bannerView;

    /**
     * newbieCoins and newbieScore collect results from the second request path, and rewardAmount
     * and rewardScore collect the first path's. onAdClosed reports all four and resets them to
     * zero.
     */
    public static double newbieCoins;
    public static double newbieScore;
    public static double rewardAmount;
    public static double rewardScore;

    /**
     * When videoReady is false, handleAdPlay returns right after dismissing the loading dialog,
     * leaving loadState and the pending ad info untouched. adLoaded records whether the latest
     * request succeeded.
     */
    public static boolean videoReady;
    public static boolean adLoaded;

    /**
     * Set to 1 when a load task runs, 2 on a successful response and 3 on an error, and back to 0
     * once handleAdPlay has handled a result.
     */
    public static int loadState = 0;
    /**
     * Latest result of each request path. adValue is the request's name parsed as a double, or 0.0
     * if the name is empty or not numeric.
     */
    public static Metrics adResultB;
    public static Metrics3 adResultA;
    public static double adValue;
    /**
     * idleCount counts consecutive closes with no newbieScore. lastLoadTime is stamped when an
     * AdLoadTask is constructed, not when it runs.
     */
    public static int idleCount;
    public static long lastLoadTime;

    /**
     * Clears AdManager.adUnitId, formats both amounts and hands them straight to the game listener
     * without touching the running totals. Values at or below zero keep the plain String.valueOf
     * form, so reportReward(false, -1, 0, -2) sends "-1.0" and "0.0", while positive values go
     * through formatAmountTruncated. Only the reward case also sends the count and the session
     * totals; the count is cast to int, so 2.7 becomes 2.
     */
    public static void reportReward(boolean isReward, double rewardCount, double rewardAmount, double rewardValue) {
        String tag = "";
        AdManager.adUnitId = tag;
        String countStr = String.valueOf(rewardCount);
        if (rewardCount > 0) {
            countStr = OfferWallManager.instance.formatAmountTruncated(rewardCount, true);
        }
        String amountStr = String.valueOf(rewardAmount);
        if (rewardAmount > 0) {
            amountStr = OfferWallManager.instance.formatAmountTruncated(rewardAmount, true);
        }
        if (isReward) {
            offerwall.OfferWallManager.getInstance().getGameListener().eCB((int) rewardCount, SessionTracker.INSTANCE.getTotal());
            offerwall.OfferWallManager.getInstance().getGameListener().cBD(SessionTracker.INSTANCE.isActive(), SessionTracker.INSTANCE.getTotal());
            offerwall.OfferWallManager.getInstance().getGameListener().oR(true, countStr, amountStr, rewardValue);
        } else {
            offerwall.OfferWallManager.getInstance().getGameListener().oR(false, countStr, amountStr, rewardValue);
        }
        // Both branches end the same way onAdClosed does: the order status is checked and the
        // offerwall init flag is lowered.
        GameSession.checkOrderStatus();
        offerwall.OfferWallManager.initFlag = false;
    }

    /**
     * Destroys the banner but keeps the field; the next addBanner call overwrites it.
     */
    public static void refreshBanner() {
        if (bannerView != null) {
            bannerView.destroyBanner();
        }
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void openRewardBox(int mode) {
        showRewardBox(mode, false);
    }

    /**
     * Resets only the second-path totals, then does nothing if the newbie dialog is showing, so
     * the two dialogs never stack. The dialog is built on the main thread and skipped if the
     * activity is no longer alive.
     */
    public static void showRewardBox(int mode, boolean autoClaim) {
        newbieCoins = 0.0;
        newbieScore = 0.0;

        if (newbieDialog != null && newbieDialog.isShowing()) return;
        AppLogger.log("", "");
        AppLogger.log("", "");
        MainThread2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(getActivity())) return;
                AppLogger.log("", "");
                AppLogger.log("", "");
                // The stored lifecycle owner goes through UsageGuard.orProcessLifecycle here,
                // while the newbie dialog gets the stored owner directly.
                rewardBoxDialog = new RewardBoxDialog(getActivity(), UsageGuard.orProcessLifecycle(getLifecycleOwner()), new AdCallback() {

                    @Override
                    public void onCancel() {
                        AdManager.disableAdLoading();
                    }

                    @Override
                    public void onWatchAd() {
                        // Uses whatever AdManager.adUnitId holds at tap time, which the mode
                        // switch below may have set.
                        AdManager.showAdNoCallback(true, AdManager.adUnitId, true);
                    }

                    @Override
                    public void onDismiss(boolean isGold) {
                        // The reference is cleared before onAdClosed, so later addReward calls
                        // reach the newbie dialog or no dialog.
                        rewardBoxDialog = null;
                        onAdClosed();
                    }
                }, autoClaim);
                rewardBoxDialog.show();
                offerwall.OfferWallManager.getInstance().getGameListener().oSB();
                // Modes 0, 2, 3 and 6 set the ad unit id and attach a banner. Mode 5 shows the
                // surprise view with no banner, mode 4 does neither, and any other mode attaches a
                // banner but keeps the current id.
                switch (mode) {
                    case 6:
                        AdManager.adUnitId = AppLogger.log("", "");
                        attachBanner(rewardBoxDialog.getAdBannerContainer());
                        break;
                    case 5:
                        rewardBoxDialog.showSuperSurprise();
                        break;
                    case 4:
                        break;
                    case 3:
                        AdManager.adUnitId = AppLogger.log("", "");
                        attachBanner(rewardBoxDialog.getAdBannerContainer());
                        break;
                    case 2:
                        AdManager.adUnitId = AppLogger.log("", "");
                        attachBanner(rewardBoxDialog.getAdBannerContainer());
                        break;
                    case 0:
                        AdManager.adUnitId = AppLogger.log("", "");
                        attachBanner(rewardBoxDialog.getAdBannerContainer());
                        break;
                    default:
                        attachBanner(rewardBoxDialog.getAdBannerContainer());
                        break;
                }
            }
        });
    }

    public static void attachBanner(ViewGroup container) {
        addBanner(container);
    }

    /**
     * Must be called before showRewardBox, showNewbieDialog or addBanner, since they read these
     * fields.
     */
    public static void init(Activity act, LifecycleOwner owner) {
        activity = act;
        lifecycleOwner = owner;
    }

    /**
     * Only forwards the flag to the game listener and lowers the init flag; handleAdPlay reads the
     * videoReady field.
     */
    public static void setVideoReady(boolean ready) {
        offerwall.OfferWallManager.getInstance().getGameListener().oNR(ready);
        offerwall.OfferWallManager.initFlag = false;
    }

    /**
     * Each call makes a new banner, adds it to the container and loads it with height 50,
     * replacing any earlier reference. It needs activity to be non-null.
     */
    public static void addBanner(ViewGroup container) {
        bannerView = new BannerAdsView(activity);
        container.addView(bannerView);
        bannerView.loadBannerWithHeight(activity, 50);
    }

    public static LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Carries one session record and a flag that handleAdPlay receives as playNow, which decides
     * whether the result is credited at once.
     */
    public static class AdLoadTask implements Runnable {
        public SessionRecord request;
        public boolean isReward;

        public AdLoadTask(SessionRecord req, boolean rewardFlag) {
            this.request = req;
            this.isReward = rewardFlag;
            lastLoadTime = System.currentTimeMillis();
        }

        /**
         * These static accessors let the anonymous listeners below reach the task through
         * AdLoadTask.this.
         */
        public static boolean getIsReward(AdLoadTask a) {
            return a.isReward;
        }

        public static SessionRecord getRequest(AdLoadTask a) {
            return a.request;
        }

        @Override
        public void run() {
            loadState = 1;
            long duration = request.getDuration();
            long ts = System.currentTimeMillis();
            // The tag gets the current time in ms and the mode gets that time minus the duration.
            // For example, ts 10000 and duration 3000 give tag "10000" and mode "7000".
            request.setTag(String.valueOf(ts));
            request.setMode(String.valueOf(ts - duration));
            AppLogger.log("", "");
            AppLogger.log("", "");
            AppLogger.log("", "");
            request.toJson();
            // The first path runs only if region and status are both non-null and match
            // case-insensitively. It calls requestGoldReward, fills adResultA and passes
            // requestAdpathA as true. Any other record takes the second path.
            if (request.getRegion() != null && request.getRegion().equalsIgnoreCase(AppLogger.log("", "")) && request.getStatus() != null && request.getStatus().equalsIgnoreCase(AppLogger.log("", ""))) {
                Logger2.log(AppLogger.log("", ""), null);
                ConfigLookup.INSTANCE.requestGoldReward(getLifecycleOwner(), request.toJson(), new LoadListener<Metrics3>() {
                    // Records the exception class and message in an event, then sets adLoaded to
                    // false so handleAdPlay takes its failure branch.
                    private void handleError(Exception error) {
                        HashMap<String, Object> params = new HashMap<>(2);
                        params.put(AppLogger.log("", ""), error.getClass().getName());
                        params.put(AppLogger.log("", ""), error.getMessage());

                        offerwall.OfferWallManager.getInstance().trackEvent(AppLogger.log("", ""), params);

                        adLoaded = false;
                        handleAdPlay(true, AdLoadTask.getIsReward(AdLoadTask.this));
                    }

                    // A name of "1.5" gives 1.5 and "abc" stays 0.0. The result and value are
                    // stored before adLoaded is set, so handleAdPlay sees all three.
                    private void handleSuccess(Metrics3 metrics) {
                        String val = AdLoadTask.getRequest(AdLoadTask.this).getName();
                        double parsed = 0.0;
                        if (!TextUtils2.isEmpty(val)) {
                            try {
                                parsed = Double.parseDouble(val);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        adResultA = metrics;
                        adValue = parsed;
                        adLoaded = true;
                        handleAdPlay(true, AdLoadTask.getIsReward(AdLoadTask.this));
                    }

                    @Override
                    public void onError(Exception error) {
                        // loadState is set on the callback's thread, while dialog work is posted
                        // to the main handler.
                        loadState = 3;
                        offerwall.OfferWallManager.getInstance().trackEvent(AppLogger.log("", ""), null);
                        MainThread2.getMainHandler().post(() -> handleError(error));
                    }

                    @Override
                    public void onSuccess(Metrics3 metrics) {
                        loadState = 2;
                        // Only the log message depends on the total. A null result is still
                        // stored, and handleAdPlay then returns early on the null, leaving
                        // loadState at 2.
                        if (metrics != null && metrics.getTotal() > 0) {
                            Logger2.log(AppLogger.log("", ""), null);
                        } else {
                            Logger2.log(AppLogger.log("", ""), null);
                        }
                        MainThread2.getMainHandler().post(() -> handleSuccess(metrics));
                    }
                });
            } else {
                offerwall.OfferWallManager.getInstance().trackEvent(AppLogger.log("", ""), null);
                // Same shape as the first path, but with Metrics results, adResultB and
                // requestAdpathA false.
                ConfigLookup.INSTANCE.requestReward(getLifecycleOwner(), request.toJson(), new LoadListener<Metrics>() {
                    private void handleError(Exception error) {
                        HashMap<String, Object> params = new HashMap<>(2);
                        params.put(AppLogger.log("", ""), error.getClass().getName());
                        params.put(AppLogger.log("", ""), error.getMessage());

                        offerwall.OfferWallManager.getInstance().trackEvent(AppLogger.log("", ""), params);

                        adLoaded = false;
                        handleAdPlay(false, AdLoadTask.getIsReward(AdLoadTask.this));
                    }

                    private void handleSuccess(Metrics metrics) {
                        String val = AdLoadTask.getRequest(AdLoadTask.this).getName();
                        double parsed = 0.0;
                        if (!TextUtils2.isEmpty(val)) {
                            try {
                                parsed = Double.parseDouble(val);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Unlike the first path, success here refreshes the balance UI before the
                        // result is stored.
                        GameSession.updateBalanceUi();
                        adResultB = metrics;
                        adValue = parsed;
                        adLoaded = true;
                        handleAdPlay(false, AdLoadTask.getIsReward(AdLoadTask.this));
                    }

                    @Override
                    public void onError(Exception error) {
                        loadState = 3;
                        offerwall.OfferWallManager.getInstance().trackEvent(AppLogger.log("", ""), null);
                        MainThread2.getMainHandler().post(() -> handleError(error));
                    }

                    @Override
                    public void onSuccess(Metrics metrics) {
                        loadState = 2;
                        if (metrics != null && metrics.getTotal() > 0) {
                            Logger2.log(AppLogger.log("", ""), null);
                        } else {
                            Logger2.log(AppLogger.log("", ""), null);
                        }
                        MainThread2.getMainHandler().post(() -> handleSuccess(metrics));
                    }
                });
            }
        }
    }

    /**
     * Always dismisses the loading dialog first. requestAdpathA picks which stored result to use
     * and playNow decides how it is applied. With a launch count above 0, playNow credits through
     * addReward; otherwise the amounts are added quietly and the round closes. With a count of 0
     * or less, the result goes straight to reportReward.
     */
    public static void handleAdPlay(boolean requestAdpathA, boolean playNow) {
        LoadingDialogManager.dismissDialog();
        if (adLoaded) {
            if (requestAdpathA) {
                if (!videoReady || adResultA == null) {
                    return;
                }
                int mode = offerwall.OfferWallManager.getInstance().getLaunchCount();
                if (mode > 0) {
                    if (playNow) {
                        // Path A gives addReward the average as the value and the count as the
                        // count, but gives reportReward the count first and the average second.
                        addReward(true, adResultA.getAverage(), adResultA.getCount());
                    } else {
                        rewardAmount += adResultA.getAverage();
                        rewardScore += adResultA.getCount();
                        onAdClosed();
                    }
                } else {
                    reportReward(true, adResultA.getCount(), adResultA.getAverage(), adValue);
                }
                loadState = 0;
                AdManager.clearPendingAdInfo();
            } else {
                if (!videoReady || adResultB == null) {
                    return;
                }
                int mode = offerwall.OfferWallManager.getInstance().getLaunchCount();
                if (mode > 0) {
                    if (playNow) {
                        // Path B uses the total as the value and the average as the count, and
                        // reportReward receives them in the same swapped order.
                        addReward(false, adResultB.getTotal(), adResultB.getAverage());
                    } else {
                        newbieCoins += adResultB.getTotal();
                        newbieScore += adResultB.getAverage();
                        onAdClosed();
                    }
                } else {
                    reportReward(false, adResultB.getAverage(), adResultB.getTotal(), adValue);
                }

                loadState = 0;
                AdManager.clearPendingAdInfo();
            }
        } else {
            // On failure, a showing newbie dialog gets adsPlayFail. Otherwise, with playNow, a
            // launch count of 2 fails the reward box, a count of 0 reports failure and shows the
            // offline toast, and other counts do nothing.
            if (!videoReady) return;
            if (newbieDialog != null && newbieDialog.isShowing()) {
                newbieDialog.adsPlayFail();
            } else {
                if (playNow) {
                    int mode = offerwall.OfferWallManager.getInstance().getLaunchCount();
                    switch (mode) {
                        case 2:
                            if (rewardBoxDialog != null && rewardBoxDialog.isShowing()) {
                                rewardBoxDialog.adsPlayFail();
                            }
                            break;
                        case 0:
                            reportReward(false, -1, 0, -2);
                            OfferWallManager.instance.showOfflineToastAsync();
                            break;
                    }
                } else {
                    // Without playNow, a count of 0 reports failure and any other count closes the
                    // round normally; the toast shows in both cases.
                    int mode = offerwall.OfferWallManager.getInstance().getLaunchCount();
                    if (mode == 0) {
                        reportReward(false, -1, 0, -2);
                    } else {
                        onAdClosed();
                    }
                    OfferWallManager.instance.showOfflineToastAsync();
                }
            }

            loadState = 0;
            AdManager.clearPendingAdInfo();
        }
    }

    /**
     * Resets the second-path totals but, unlike showRewardBox, does not check for a dialog already
     * showing; a new dialog replaces the reference.
     */
    public static void showNewbieDialog() {
        newbieCoins = 0.0;
        newbieScore = 0.0;
        MainThread2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityAlive(getActivity())) return;
                newbieDialog = new NewbieDialog(getActivity(), getLifecycleOwner(), new AdCallback() {

                    @Override
                    public void onCancel() {
                        AdManager.disableAdLoading();
                    }

                    @Override
                    public void onWatchAd() {
                        // Watching from this dialog shows the default ad instead of using
                        // adUnitId.
                        AdManager.showDefaultAd(true);
                    }

                    @Override
                    public void onDismiss(boolean isGold) {
                        // On dismiss, logs whether the gold option was taken, then clears the
                        // reference and closes the round.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(AppLogger.log("", ""), isGold);
                        Logger2.log(AppLogger.log("", ""), map);
                        newbieDialog = null;
                        onAdClosed();
                    }
                });
                newbieDialog.show();
                offerwall.OfferWallManager.getInstance().getGameListener().oSB();
            }
        });
    }

    /**
     * Adds to the matching totals rather than replacing them, so two calls of 10 give 20. It then
     * updates the reward box if it is showing, otherwise the newbie dialog; if neither is showing,
     * only the totals change. Dialogs receive the count before the value.
     */
    public static void addReward(boolean isGold, double value, double count) {
        AppLogger.log("", "");
        AppLogger.log("", "");
        if (isGold) {
            rewardAmount += value;
            rewardScore += count;
        } else {
            newbieCoins += value;
            newbieScore += count;
        }

        if (rewardBoxDialog != null && rewardBoxDialog.isShowing()) {
            rewardBoxDialog.setReward(count, value, isGold);
        } else if (newbieDialog != null && newbieDialog.isShowing()) {
            newbieDialog.setReward(count, value);
        }
    }

    /**
     * Sends the second-path totals and the balance text to the game listener. Only newbieCoins
     * gets truncated formatting, while newbieScore is sent as String.valueOf. When rewardScore is
     * positive, it also sends that score cast to int (3.9 becomes 3) with the session totals.
     */
    public static void onAdClosed() {
        refreshBanner();

        String amountStr = String.valueOf(newbieCoins);
        String scoreStr = String.valueOf(newbieScore);
        if (newbieCoins > 0) {
            amountStr = OfferWallManager.instance.formatAmountTruncated(newbieCoins, true);
        }

        LoadingDialogManager.dismissDialog();

        AppLogger.log("", "");
        AppLogger.log("", "");

        GameSession.getBalanceText();
        String q = GameSession.getBalanceText();
        offerwall.OfferWallManager.getInstance().getGameListener().oR(amountStr, q, scoreStr);
        if (rewardScore > 0) {
            offerwall.OfferWallManager.getInstance().getGameListener().eCB((int) rewardScore, SessionTracker.INSTANCE.getTotal());
            offerwall.OfferWallManager.getInstance().getGameListener().cBD(SessionTracker.INSTANCE.isActive(), SessionTracker.INSTANCE.getTotal());
        }
        // Rounds without score are counted; past the configured limit an extra ad is requested
        if (newbieScore > 0) {
            idleCount = 0;
        } else {
            idleCount++;
            // With an interval of 3, the third scoreless close in a row reaches the limit, and an
            // interval of 0 or less triggers on every scoreless close. Only a cached banner resets
            // the counter and requests the interstitial; otherwise the count keeps growing and is
            // checked again on the next close.
            if (idleCount >= Environment2.getInstance().getAdInterval()) {
                if (AdController.getInstance().hasCachedBanner()) {
                    idleCount = 0;
                    AdManager.adUnitId = AppLogger.log("", "");
                    AdManager.requestAndShowAd(false, offerwall.OfferWallManager.getInstance().getConfig().getAdIds().getInterstitialId(), false, new RewardCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
            }
        }
        // All four totals are zeroed after reporting, so the next round starts from nothing even
        // if no dialog reset them.
        newbieCoins = 0.0;
        newbieScore = 0.0;
        rewardAmount = 0.0;
        rewardScore = 0.0;
        GameSession.checkOrderStatus();
        offerwall.OfferWallManager.initFlag = false;
    }
}
