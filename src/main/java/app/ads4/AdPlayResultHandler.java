/*
 * Receives the play events of one ad request. It turns them into the caller's callbacks or, when
 * there is no listener, into game UI and updates to the shared AdManager record. Each event first
 * runs the PageLoadTimer behaviour and then sets AdManager.canShowAd back to true so the next
 * request can start. The request's flags come through showAdRunnable.consentCallback: listener
 * chooses callbacks over UI, recordTime decides whether adData and lastShowTime are written, and
 * showDialog decides which dialog reacts. onAdRewarded schedules an AdLoadTask with a delay, and
 * onAdCompleted runs the pending one at once.
 */
package app.ads4;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.ads3.CacheManager;
import app.ads3.PageLoadTimer;

import app.async.MainThread2;

import app.client.CountdownState;

import app.model4.ScoredEntry;

import app.env.Logger2;

import loading.LoadingDialogManager;

import offerwall.OfferWallManager;

import text.TextUtils2;

import app.reward.RewardCallback;

import strings.Strings2;

import app.usage.AdRevenueTracker;
import app.usage.UsageGuard;

public class AdPlayResultHandler extends PageLoadTimer {

    /**
     * The runnable that created this handler. Its consentCallback chain leads to the request's
     * flags.
     */
    public final ShowAdRunnable showAdRunnable;

    public AdPlayResultHandler(ShowAdRunnable showAdRunnable) {
        this.showAdRunnable = showAdRunnable;
    }

    /**
     * 当广告播放完成时调用
     */
    @Override
    public void onAdCompleted(String timestamp, String adValue, String adId, double value, String c, String adsFrom) {
        super.onAdCompleted(timestamp, adValue, adId, value, c, adsFrom);
        Strings2.get("", "");
        Strings2.get("", "");
        AdManager.canShowAd = true;
        AdRequestCallback requestCallback = this.showAdRunnable.consentCallback.requestCallback;
        // With a listener, only onComplete fires, and nothing is touched apart from the cache
        // removal at the end.
        if (requestCallback.listener != null) {
            requestCallback.listener.onComplete();
        } else {
            AdsController.videoReady = true;
            if (!requestCallback.recordTime) {
                AdsController.setVideoReady(true);
            } else {
                Strings2.get("", "");
                Strings2.get("", "");
                // loadState starts at 0 for each request, since AdConsentCallback resets it before
                // the ad is shown.
                switch (AdsController.loadState) {
                    case 0:
                    case 3:
                        // The loading dialog appears and the record is written and submitted only
                        // when the offer wall has nothing pending. The main panel is shown in
                        // either case.
                        if (!app.client.OfferWallManager.instance.isAnyPending()) {
                            LoadingDialogManager
                                    .showDefault(Utils.getApp());
                            // A non-empty title, such as the one onAdRewarded writes from c,
                            // leaves the record as it is.
                            if (AdManager.getAdData() != null &&
                                    TextUtils2.isEmpty(AdManager.getAdData().getTitle())) {
                                if (!TextUtils2.isEmpty(adsFrom)) {
                                    // A non-empty adsFrom must hold a decimal long, or
                                    // Long.parseLong throws. For example "1234" becomes
                                    // lastShowTime and is stored as both the note and the
                                    // duration.
                                    AdManager.setLastShowTime(Long.parseLong(adsFrom));
                                } else {
                                    AdManager.setLastShowTime(System.currentTimeMillis());
                                }
                                AdManager.getAdData().setNote(String.valueOf(AdManager.getLastShowTime()));
                                AdManager.getAdData().setDuration(AdManager.getLastShowTime());
                                AdManager.getAdData().setTitle(c);
                                AdManager.getAdData().setStatus(adValue);
                                AdManager.getAdData().setTimestamp(adId);
                                // The name holds value as text, for example 0.5 becomes "0.5". A
                                // value of 0 or less is replaced below by the cache entry's score
                                // when an entry exists.
                                AdManager.getAdData().setName(String.valueOf(value));

                                ScoredEntry adEntry = CacheManager.getInstance().findReadyEntry(adId);
                                if (adEntry != null) {
                                    // The region is one of two fixed strings, chosen by whether
                                    // the entry's lower-cased name contains a marker string.
                                    if (adEntry.getName().toLowerCase().contains(Strings2.get("", ""))) {
                                        AdManager.getAdData().setRegion(Strings2.get("", ""));
                                    } else {
                                        AdManager.getAdData().setRegion(Strings2.get("", ""));
                                    }
                                    if (value <= 0) {
                                        AdManager.getAdData().setName(String.valueOf(adEntry.getScore()));
                                    }
                                }
                            }
                            // An existing task, such as one that onAdRewarded posted with a delay,
                            // has its queued post removed and is posted again with no delay, so a
                            // still-queued run is brought forward rather than doubled. Otherwise a
                            // new task is built from adData and showDialog.
                            if (AdManager.getPendingAdInfo() != null) {
                                MainThread2.getMainHandler().removeCallbacks(AdManager.getPendingAdInfo());
                            } else {
                                AdManager.setPendingAdInfo(new AdsController.AdLoadTask(AdManager.getAdData(), requestCallback.showDialog));
                            }
                            MainThread2.getMainHandler().post(AdManager.getPendingAdInfo());
                        }
                        GameSession.showMainPanel();
                        break;
                    case 1:
                        LoadingDialogManager
                                .showDefault(Utils.getApp());
                        GameSession.showMainPanel();
                        break;
                    default:
                        // Any other loadState passes success to handleAdPlay only when status and
                        // name both equal fixed strings, ignoring case. A missing status or name
                        // counts as failure.
                        if (AdManager.getAdData().getStatus() != null &&
                                AdManager.getAdData().getName() != null) {
                            boolean isSuccess = AdManager.getAdData().getStatus().equalsIgnoreCase(Strings2.get("", ""))
                                    && AdManager.getAdData().getName().equalsIgnoreCase(Strings2.get("", ""));
                            AdsController.handleAdPlay(isSuccess, requestCallback.showDialog);
                            break;
                        } else {
                            AdsController.handleAdPlay(false, requestCallback.showDialog);
                            break;
                        }
                }
                // Only logs when the newbie dialog is open. Unlike onAdRewarded, it does not
                // notify the dialog.
                if (AdsController.newbieDialog != null && AdsController.newbieDialog.isShowing()) {
                    Logger2.log(Strings2.get("", ""), null);
                }
            }
        }
        // Runs for every completion, with or without a listener, and removes the entry that
        // onAdRewarded looks up by the same adId.
        CacheManager.getInstance().removeEntry(adId);
    }

    @Override
    public void onAdRewarded(String timestamp, String adValue, String adId, double value, String c, String adsFrom) {
        super.onAdRewarded(timestamp, adValue, adId, value, c, adsFrom);

        AdManager.canShowAd = true;
        // adinfo may be null. It still goes to the revenue tracker, but the logging and scheduling
        // below need it.
        ScoredEntry adinfo = CacheManager.getInstance().findReadyEntry(adId);
        AdRevenueTracker.getInstance().trackAdRevenue(adinfo);

        Strings2.get("", "");
        Strings2.get("", "");
        AdRequestCallback requestCallback = this.showAdRunnable.consentCallback.requestCallback;
        RewardCallback listener = requestCallback.listener;
        // Logged only when there is a cache entry and a non-empty title in AdManager.adUnitId. A
        // positive newbieCoins adds a fixed suffix to the screen id.
        if (adinfo != null && !TextUtils2.isEmpty(AdManager.adUnitId)) {
            String adsScreenId = AdManager.adUnitId;
            if (AdsController.newbieCoins > 0.0) {
                adsScreenId = AdManager.adUnitId + Strings2.get("", "");
            }
            HashMap<String, Object> userProps = new HashMap<>();
            userProps.put(Strings2.get("", ""), adinfo.getName().toLowerCase());
            userProps.put(Strings2.get("", ""), adsScreenId);
            // 记录广告的事件和属性
            Logger2.log(Strings2.get("", ""), userProps);
        }
        // A listener gets onSuccess and none of the UI or record steps, but the usage record at
        // the end still runs.
        if (listener != null) {
            listener.onSuccess();
        } else {
            // An open newbie dialog takes precedence over the showDialog path. For the launch
            // count, 0 shows the main panel, 2 tells an open reward box dialog, and any other
            // value does nothing.
            if (AdsController.newbieDialog != null && AdsController.newbieDialog.isShowing()) {
                Logger2.log(Strings2.get("", ""), null);
                AdsController.newbieDialog.adsPlaySuccess();
            } else if (requestCallback.showDialog) {
                int status = OfferWallManager.getInstance().getLaunchCount();
                switch (status) {
                    case 0:
                        GameSession.showMainPanel();
                        break;
                    case 2:
                        if (AdsController.rewardBoxDialog != null && AdsController.rewardBoxDialog.isShowing()) {
                            AdsController.rewardBoxDialog.adsPlaySuccess();
                            break;
                        }
                        break;
                }
            }
            if (requestCallback.recordTime) {
                if (!TextUtils2.isEmpty(adsFrom)) {
                    AdManager.setLastShowTime(Long.parseLong(adsFrom));
                } else {
                    AdManager.setLastShowTime(System.currentTimeMillis());
                }
                // Same record layout as in onAdCompleted: lastShowTime as note and duration, c as
                // title, adValue as status, adId as timestamp, value as name.
                AdManager.getAdData().setNote(String.valueOf(AdManager.getLastShowTime()));
                AdManager.getAdData().setDuration(AdManager.getLastShowTime());
                AdManager.getAdData().setTitle(c);
                AdManager.getAdData().setStatus(adValue);
                AdManager.getAdData().setTimestamp(adId);
                AdManager.getAdData().setName(String.valueOf(value));

                if (adinfo != null) {
                    String sceneKey = CountdownState.instance.getTag(AdManager.getCurrentActivity());

                    OfferWallManager.getInstance().getGameListener().aI(sceneKey, adinfo.getCategory(), adId, c);

                    if (OfferWallManager.getInstance().sandbox) {
                        app.client.OfferWallManager.instance.showTipWithDelay(adinfo.getName(), adinfo.getCategory(), 0);
                    }

                    long delayMillis;
                    // The marker that picks the region also picks the delay: 10000 ms when the
                    // name contains it, and 5000 ms otherwise.
                    if (adinfo.getName().toLowerCase().contains(Strings2.get("", ""))) {
                        AdManager.getAdData().setRegion(Strings2.get("", ""));
                        delayMillis = 10000L;
                    } else {
                        delayMillis = 5000L;
                        AdManager.getAdData().setRegion(Strings2.get("", ""));
                    }
                    if (value <= 0) {
                        AdManager.getAdData().setName(String.valueOf(adinfo.getScore()));
                    }

                    // The new task replaces pendingAdInfo and is posted with that delay.
                    // onAdCompleted may run it earlier.
                    AdManager.setPendingAdInfo(new AdsController.AdLoadTask(AdManager.getAdData(),
                            requestCallback.showDialog));
                    MainThread2.getMainHandler().postDelayed(AdManager.getPendingAdInfo(), delayMillis);
                } else {
                    // Without a cache entry nothing is scheduled. Instead adsFrom, c, adId and the
                    // current entry count are logged.
                    HashMap<String, Object> parameters = new HashMap<>();
                    parameters.put(Strings2.get("", ""), adsFrom);
                    parameters.put(Strings2.get("", ""), c);
                    parameters.put(Strings2.get("", ""), adId);
                    parameters.put(Strings2.get("", ""), CacheManager.getInstance().getEntryCount());
                    Logger2.log(Strings2.get("", ""), parameters);
                }
            }
        }
        UsageGuard.checkAndRecordUsage();
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdDismissed(String timestamp) {
        super.onAdDismissed(timestamp);
        Strings2.get("", "");
        Strings2.get("", "");
        AdManager.canShowAd = true;
        AdRequestCallback requestCallback = this.showAdRunnable.consentCallback.requestCallback;
        RewardCallback listener = requestCallback.listener;
        // A listener hears onCancel. Without one, a request without recordTime only calls
        // setVideoReady(false).
        if (listener != null) {
            listener.onCancel();
        } else {
            if (!requestCallback.recordTime) {
                AdsController.setVideoReady(false);
            } else if (AdsController.newbieDialog != null && AdsController.newbieDialog.isShowing()) {
                AdsController.newbieDialog.adsPlayFail();
            } else {
                int status = OfferWallManager.getInstance().getLaunchCount();
                switch (status) {
                    case 0:
                        AdsController.reportReward(false, -1.0, 0.0, -1.0);
                        break;
                    case 2:
                        if (this.showAdRunnable.consentCallback.requestCallback.showDialog) {
                            if (AdsController.rewardBoxDialog != null && AdsController.rewardBoxDialog.isShowing()) {
                                AdsController.rewardBoxDialog.adsPlayFail();
                            }
                        } else {
                            AdsController.showNewbieDialog();
                        }
                        break;
                }
            }
        }
    }
}
