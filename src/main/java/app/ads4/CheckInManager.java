/*
 * Runs a daily check-in flow that links a check-in dialog to rewarded ad loads and a server reward
 * request. showCheckIn opens the CheckInDialog once and wires checkInListener to it. The listener
 * either marks the check-in directly or calls requestAd, which shows a loading dialog, asks the
 * offer wall first, and otherwise loads ads on a background executor. When a reward ad loads or
 * completes, its details fill a SessionRecord, and a RewardTimer sends it with requestGoldReward;
 * on success the result is stored in adData and the callback (such as showDialogTask) shows or
 * updates a success dialog. All state is held in static fields shared by these steps, so
 * showCheckIn must set activity and checkInDialog before the later callbacks run.
 */
package app.ads4;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;
import com.ixtefen.aa.ui.dialog.CheckInDaojuDialog;
import com.ixtefen.aa.ui.dialog.CheckInDialog;
import com.ixtefen.aa.ui.dialog.CheckMoreSuccessDialog;
import com.ixtefen.aa.ui.dialog.CheckSuccessDialog;

import java.util.HashMap;

import app.ads2.AdController;

import app.ads3.CacheManager;
import app.ads3.PageLoadTimer;

import app.listener.LoadListener;

import reward.RewardListener;
import reward.RewardView;

import app.model4.ScoredEntry;

import kotlin.jvm.functions.Function0;

import app.http.FlagCallback;
import listener.RewardDialogListener;

import loading.LoadingDialogManager;

import app.client.CountdownState;
import app.client.ConfigLookup;
import offerwall.OfferWallManager;

import app.model2.Metrics3;

import app.json.SessionRecord;


import strings.Strings2;

import text.TextUtils2;

import app.async.TaskDispatcher;

import app.usage.AdRevenueTracker;

import options.LoadingOptions;

import kotlin.Unit;

/**
 * Every member is static, so only one check-in flow can be tracked at a time, and each new request
 * overwrites the shared fields.
 */
public class CheckInManager {

    /**
     * Set by showCheckIn; showDialogTask calls doCheckIn on it without a null check, so
     * showCheckIn must have run first.
     */
    public static CheckInDialog checkInDialog;
    /**
     * Holds the success dialog that showDialogTask built last; whether it is still showing decides
     * if the next run updates it or builds a new one.
     */
    public static RewardView rewardDialog; // 奖励弹窗
    /**
     * Replaced by a fresh record each time a reward ad loads in onLoaded; onComplete fills it only
     * when its title is still blank.
     */
    public static SessionRecord rewardAd2 = null;
    /**
     * sessionId, checkInDay and isMoreSuccess are filled by onRewardLoaded and passed to
     * CheckMoreSuccessDialog.
     */
    public static String sessionId = null;
    public static int checkInDay = 0;
    public static boolean isMoreSuccess = false;
    /**
     * Chooses between CheckMoreSuccessDialog and CheckSuccessDialog in showDialogTask, and while
     * true it stops onRewardFailed from opening a CheckInDaojuDialog.
     */
    public static boolean moreRewardMode = false;
    /**
     * Set by showCheckIn and read through getActivity by every later step that needs a context.
     */
    public static Activity activity;
    /**
     * Cleared at each requestAd, so onComplete can tell whether onLoaded has already scheduled a
     * timer.
     */
    public static RewardTimer rewardTimer;
    /**
     * Taken from cwmd5 when it is not blank, otherwise from the current time; RewardTimer
     * subtracts it from the send time.
     */
    public static long rewardTime = 0;
    /**
     * Added to the offer wall balance when the success dialog is dismissed, but only if it is
     * above zero.
     */
    public static double rewardValue = 0;
    /**
     * Replaced by an empty Metrics3 at each requestAd and by the server result in storeResult;
     * showDialogTask reads its count and average.
     */
    public static Metrics3 adData = null;

    /**
     * Last taskInfo from onRewardResult, reused as a parameter in later tracking events.
     */
    public static String lastCallbackData = "";

    /**
     * Stops showCheckIn from stacking dialogs; the dismiss listener resets it so the dialog can
     * open again.
     */
    public static boolean checkInShown= false;


    /**
     * Written by each RewardTimer constructor, so a newer timer overwrites the start time of an
     * older one.
     */
    public static long startTime;


    /**
     * Attached to the check-in dialog; it turns the dialog's results into ad requests, check-ins
     * or failure dialogs.
     */
    public static RewardListener checkInListener = new RewardListener() {

        @Override
        public void onRewardResult(boolean more, boolean isNewUser, boolean mode ,@NonNull String taskInfo) {
            lastCallbackData = taskInfo;
            HashMap<String,Object> params = new HashMap<>();
            params.put(Strings2.decrypt("",""), taskInfo);
            OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""), params);
            if(more) {
                moreRewardMode = mode;
                requestAd(getActivity(),isNewUser,getShowDialogTask());
            } else {
                // Without the extra reward, the check-in is recorded at once and the game listener
                // is told with cIS(true).
                getCheckInDialog().doCheckIn();
                OfferWallManager.getInstance().getGameListener().cIS(true);
            }
        }

        @Override
        public void onRewardLoaded(@NonNull String sessionId, int checkInDay, boolean more) {
            setSessionId(sessionId);
            setCheckInDay(checkInDay);
            setMoreSuccess(more);
            getSessionId();
            getCheckInDay();
            isMoreSuccess();
        }

        @Override
        public void onRewardFailed(@NonNull String taskInfo,int tasN,boolean checkinOrmore) {
            // Acts only when taskInfo contains the marker string; any other failure is ignored.
            if(taskInfo.contains(Strings2.decrypt("",""))) {
                OfferWallManager.getInstance().getGameListener().aB(taskInfo + Strings2.decrypt("","") + tasN);
                if (!moreRewardMode) {
                    // The dialog is built inside a post to the main handler, so its creation and
                    // show happen on that thread.
                    TaskDispatcher.instance.getMainHandler().post(() -> {
                        CheckInDaojuDialog dialog = new CheckInDaojuDialog(getActivity(), taskInfo, checkinOrmore, tasN);
                        // If b is true, a non-reward ad is requested with dialog::setDouble as its
                        // callback, which onComplete posts to the main thread; otherwise the
                        // values are passed to the game listener.
                        dialog.checkInDialogCallback = (b, s, i) -> {
                            HashMap<String,Object> params = new HashMap<>();
                            params.put(Strings2.decrypt("",""), lastCallbackData + Strings2.decrypt("",""));
                            OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""), params);
                            if(b) {
                                requestAd(getActivity(),false,dialog::setDouble);
                                Strings2.decrypt("","");
                                Strings2.decrypt("","");
                            } else {
                                OfferWallManager.getInstance().getGameListener().aB(s + Strings2.decrypt("","") + i);
                            }
                            return null;
                        };
                        dialog.show();
                    });
                }
            }
        }

    };

    /**
     * Set to true when the user taps the reward button of a success dialog; showDialogTask uses it
     * to tell a second reward from the first.
     */
    public static boolean rewardEarned = false;


    /**
     * Runs after a successful reward request, when storeResult has already put the server values
     * into adData.
     */
    public static final Runnable showDialogTask = () -> {
        // If the success dialog is still open and the extra reward was tapped, only its values are
        // refreshed and an event is tracked; no new dialog is built.
        if (rewardDialog != null && rewardDialog.getDialog().isShowing() && rewardEarned) {
            rewardDialog.setReward(adData.getCount(),adData.getAverage());
            HashMap<String,Object> params = new HashMap<>();
            params.put(Strings2.decrypt("",""), lastCallbackData + Strings2.decrypt("",""));
            OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""), params);
        } else {
            if(moreRewardMode) {
                // The "more" variant also receives the session, day and isMoreSuccess values
                // stored by onRewardLoaded.
                CheckMoreSuccessDialog dialog = new CheckMoreSuccessDialog(activity, adData.getAverage(), sessionId,checkInDay,isMoreSuccess,  new RewardDialogListener() {
                    @Override
                    public void onRewardClick() {
                        rewardEarned = true;
                        // Requests another reward ad with this same task. When it succeeds, the
                        // dialog is still showing and rewardEarned is true, so the update branch
                        // runs.
                        requestAd(getActivity(),true,getShowDialogTask());
                    }

                    @Override
                    public void onVideoShown(boolean view) {
                        GameSession.updateBalanceUi();
                        // Cancels a delayed RewardTimer that is still pending once the video is
                        // shown.
                        TaskDispatcher.instance.getMainHandler().removeCallbacks(rewardTimer);
                    }

                    @Override
                    public void onPauseSwitch() {
                        // 暂停切量
                        AdController.setAdsEnabled(false);
                    }
                });
                rewardDialog = dialog;
                // Passes the dialog's result values to the game listener; return null satisfies
                // the Kotlin function type.
                dialog.checkInDialogCallback = (b, s, i) -> {
                    OfferWallManager.getInstance().getGameListener().aB(s + Strings2.decrypt("","") + i);
                    return  null;
                };
            } else
                rewardDialog = new CheckSuccessDialog(activity,adData.getCount(),adData.getAverage(), new RewardDialogListener() {
                    @Override
                    public void onRewardClick() {
                        rewardEarned = true;
                        requestAd(getActivity(),true,getShowDialogTask());
                    }

                    @Override
                    public void onVideoShown(boolean view) {
                        TaskDispatcher.instance.getMainHandler().removeCallbacks(rewardTimer);
                    }

                    @Override
                    public void onPauseSwitch() {
                        AdController.setAdsEnabled(false);
                    }
                });
            // The dialog is shown before the check-in is marked and the game listener is notified.
            rewardDialog.getDialog().show();
            checkInDialog.doCheckIn();
            OfferWallManager.getInstance().getGameListener().cIS(true);

            // On dismiss it adds any positive rewardValue, closes the loading dialog, and reports
            // the close to the game listener and AdsController.
            rewardDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Strings2.decrypt("","");
                    Strings2.decrypt("","");
                    Strings2.decrypt("","");
                    String.valueOf(rewardValue);
                    if(rewardValue > 0) app.client.OfferWallManager.instance.addReward(rewardValue,true);
                    LoadingDialogManager.dismissDialog();
                    OfferWallManager.getInstance().getGameListener().fMT();
                    AdsController.onAdClosed();
                }
            });
        }
    };

    /**
     * RewardTimer.run sets 1, a successful server reply sets 2 and a failed one sets 3; onComplete
     * treats 1 and 2 as "already requested".
     */
    public static int adState = 0; // 0 初始, 1 请求中, 2 请求成功, 3 请求失败

    /**
     * adReward and adLoaded are written by storeResult; a server error sets adLoaded back to
     * false.
     */
    public static double adReward;

    public static boolean adLoaded = false;

    public static Runnable getShowDialogTask(){
        return showDialogTask;
    }

    /**
     * When reward is true, a loaded or completed ad leads to a RewardTimer and a server reward
     * request before the callback runs. When it is false, only the completion posts the callback.
     */
    public static void requestAd(Activity activity, boolean reward, Runnable callback) {
        // 显示加载弹窗
        LoadingDialogManager.showWithOptions(activity, new LoadingOptions.Builder()
                .setCancelable(true)
                .build());
        // These resets must happen before any ad callback fires, because onComplete reads adState
        // and rewardTimer to decide what to do.
        adData = new Metrics3();
        adState = 0;
        rewardTimer = null;
        // If the offer wall check succeeds, no ad is loaded: the loading dialog closes and the
        // main panel is shown instead.
        app.client.OfferWallManager.instance.checkOfferWall(GameSession.lifecycleOwner, new FlagCallback() {
            @Override
            public void onResult(boolean success) {
                if (success)
                {
                    LoadingDialogManager.dismissDialog();
                    GameSession.showMainPanel();
                }
                else
                  TaskDispatcher.instance.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        AdController.getInstance().loadAds(activity, new PageLoadTimer() {
                            @Override
                            public void onLoaded(String taskInfo, String status, String timestamp, double balance, String title, String cwmd5) {
                                super.onLoaded(taskInfo, status, timestamp, balance, title, cwmd5);
                                LoadingDialogManager.dismissDialog();
                                // The cached entry is found by the ad's timestamp and may be null;
                                // revenue tracking receives it either way.
                                ScoredEntry entry = CacheManager.getInstance().findReadyEntry(timestamp);
                                AdRevenueTracker.getInstance().trackAdRevenue(entry);
                                if(getCheckInDialog() != null) getCheckInDialog().success();
                                if(reward) {
                                    setRewardAd(new SessionRecord());
                                    if (TextUtils2.isBlank(cwmd5)) {
                                        rewardTime = System.currentTimeMillis();
                                    } else {
                                        // cwmd5 must parse as a long here, or parseLong throws.
                                        rewardTime = Long.parseLong(cwmd5);
                                    }
                                    getRewardAd().setNote(String.valueOf(rewardTime));
                                    getRewardAd().setDuration(rewardTime);
                                    getRewardAd().setTitle(title);
                                    getRewardAd().setStatus(status);
                                    getRewardAd().setTimestamp(timestamp);
                                    getRewardAd().setName(String.valueOf(balance));
                                    if (entry != null) {
                                        OfferWallManager.getInstance().getGameListener().aI(CountdownState.instance.getTag(activity), entry.getCategory(), timestamp, title);

                                        if(OfferWallManager.getInstance().sandbox) {
                                            app.client.OfferWallManager.instance.showTipWithDelay(entry.getName(),entry.getCategory(),0);
                                        }

                                        // The delay before the reward request is 10000 ms when the
                                        // entry name contains the marker and 5000 ms otherwise;
                                        // the region is set to match.
                                        long delay;
                                        if (entry.getName().toLowerCase().contains(Strings2.decrypt("",""))) {
                                            getRewardAd().setRegion(Strings2.decrypt("",""));
                                            delay = 10000L;
                                        } else {
                                            getRewardAd().setRegion(Strings2.decrypt("",""));
                                            delay = 5000L;
                                        }
                                        // A zero or negative balance is replaced by the entry's
                                        // score. For example, balance 0 and score 12.5 give the
                                        // name "12.5", which storeResult later parses to an
                                        // adReward of 12.5.
                                        if (balance <= 0)
                                            getRewardAd().setName(String.valueOf(entry.getScore()));
                                        rewardTimer = new RewardTimer(getRewardAd(),callback);
                                        TaskDispatcher.instance.getMainHandler().postDelayed(rewardTimer,delay);
                                    } else {
                                        HashMap<String,Object> params = new HashMap<>();
                                        params.put(Strings2.decrypt("",""), cwmd5);
                                        params.put(Strings2.decrypt("",""), title);
                                        params.put(Strings2.decrypt("",""), timestamp);
                                        params.put(Strings2.decrypt("",""), CacheManager.getInstance().getEntryCount());
                                        OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""), params);
                                    }
                                }
                            }

                            @Override
                            public void onError(String str) {
                                super.onError(str);

                                Strings2.decrypt("","");
                                Strings2.decrypt("","");
                                // For a non-reward ad only the video-ready flag is cleared. For a
                                // reward ad the game listener is told, and the ad counts as closed
                                // if the launch count is above zero, otherwise it is reported as a
                                // failed reward.
                                if(!reward) {
                                    AdsController.setVideoReady(false);
                                } else {
                                    OfferWallManager.getInstance().getGameListener().fMT();
                                    if(OfferWallManager.getInstance().getLaunchCount() > 0) {
                                        AdsController.onAdClosed();
                                    } else {
                                        AdsController.reportReward(false,-1,0,-1);
                                    }
                                }

                            }

                            @Override
                            public void onComplete(String taskInfo, String status, String timestamp, double balance, String title, String cwmd5) {
                                super.onComplete(taskInfo, status, timestamp, balance, title, cwmd5);

                                Strings2.decrypt("","");
                                Strings2.decrypt("","");
                                AdsController.videoReady = true;
                                if (!reward) {
                                    TaskDispatcher.instance.getMainHandler().post(callback);
                                    AdsController.setVideoReady(true);
                                } else {
                                    // A state of 1 or 2 means the timer already sent the reward
                                    // request, so the ad is only closed. A state of 0 or 3 lets
                                    // completion send or resend it.
                                    if (adState != 0 && adState != 3)  {
                                        OfferWallManager.getInstance().getGameListener().fMT();
                                        AdsController.onAdClosed();
                                    } else {
                                        // Fills the record from the completion data only when
                                        // onLoaded left its title blank.
                                        if (getRewardAd() != null && TextUtils2.isBlank(getRewardAd().getTitle())) {
                                            if (TextUtils2.isBlank(cwmd5)) {
                                                rewardTime = System.currentTimeMillis();
                                            } else {
                                                rewardTime = Long.parseLong(cwmd5);
                                            }
                                            getRewardAd().setNote(String.valueOf(rewardTime));
                                            getRewardAd().setDuration(rewardTime);
                                            getRewardAd().setTitle(title);
                                            getRewardAd().setStatus(status);
                                            getRewardAd().setTimestamp(timestamp);
                                            getRewardAd().setName(String.valueOf(balance));

                                            ScoredEntry entry = CacheManager.getInstance().findReadyEntry(timestamp);
                                            if (entry != null) {
                                                if (entry.getName().toLowerCase().contains(Strings2.decrypt("",""))) {
                                                    getRewardAd().setRegion(Strings2.decrypt("",""));
                                                } else {
                                                    getRewardAd().setRegion(Strings2.decrypt("",""));
                                                }
                                                if (balance <= 0)
                                                    getRewardAd().setName(String.valueOf(entry.getScore()));
                                            }
                                        }
                                        // A timer scheduled by onLoaded is taken off its delay and
                                        // run at once. For example, a 5000 ms timer posted when
                                        // the ad loaded runs on completion even if only 2 s have
                                        // passed.
                                        if(rewardTimer != null) {
                                            TaskDispatcher.instance.getMainHandler().removeCallbacks(rewardTimer);
                                        } else {
                                            rewardTimer = new RewardTimer(getRewardAd(), callback);
                                        }
                                        TaskDispatcher.instance.getMainHandler().post(rewardTimer);

                                    }
                                }
                                // 删除广告
                                CacheManager.getInstance().removeEntry(timestamp);
                            }
                        });
                    }
                 });
            }
        });
    }

    public static boolean isMoreSuccess() {
        return isMoreSuccess;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * These setters return the value passed in, so they can be used inside expressions.
     */
    public static String setSessionId(String sessionId) {
        CheckInManager.sessionId = sessionId;
        return sessionId;
    }

    public static int getCheckInDay() {
        return checkInDay;
    }

    public static int setCheckInDay(int checkInDay) {
        CheckInManager.checkInDay = checkInDay;
        return checkInDay;
    }

    public static SessionRecord  setRewardAd( SessionRecord checkInAd) {
        CheckInManager.rewardAd2 = checkInAd;
        return checkInAd;
    }

    public static  SessionRecord getRewardAd() {
        return rewardAd2;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static boolean setMoreSuccess(boolean moreSuccess) {
        isMoreSuccess = moreSuccess;
        return moreSuccess;
    }

    public static CheckInDialog getCheckInDialog() {
        return checkInDialog;
    }

    /**
     * activity is updated on every call, even when a dialog is already showing and no new one is
     * opened.
     */
    public static void showCheckIn(Activity activity) {
        CheckInManager.activity = activity;
        if(!checkInShown) {
            checkInShown = true;
            TaskDispatcher.instance.getMainHandler().post(() -> {
                OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""),null);
                // When the dialog's function is invoked, the loading dialog closes and the offer
                // wall tasks are reset.
                checkInDialog = new CheckInDialog(activity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        LoadingDialogManager.dismissDialog();
                        OfferWallManager.getInstance().resetTasks();
                        return null;
                    }
                });
                checkInDialog.setCheckInDialogCallback(checkInListener);
                checkInDialog.show();
                // On dismiss the game listener gets the current balance text and the guard is
                // cleared.
                checkInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        OfferWallManager.getInstance().getGameListener()
                                .oR(Strings2.decrypt("",""), GameSession.getBalanceText(),
                                Strings2.decrypt("",""));
                        checkInShown = false;
                    }
                });
            });
        }
    }


    /**
     * Sends one ad record to the server as a gold reward request; its callback runs only after a
     * successful reply.
     */
    public static class RewardTimer implements Runnable {
        public final SessionRecord rewardAd;
        public final Runnable callback;
        public RewardTimer(SessionRecord rewardAd, Runnable callback) {
            this.rewardAd = rewardAd;
            this.callback = callback;
            // The constructor also stamps the shared static startTime.
            startTime = System.currentTimeMillis();
        }

        /**
         * Static accessors that let the anonymous listener inside run reach the timer's fields.
         */
        public static Runnable getRunnable(RewardTimer kK) {
            return kK.callback;
        }

        public static SessionRecord getRewardAd(RewardTimer kK) {
            return kK.rewardAd;
        }

        @Override
        public void run() {
            Strings2.decrypt("","");
            Strings2.decrypt("","");
            long duration = (System.currentTimeMillis() - startTime) / 1000;
            Strings2.decrypt("","");
            new Gson().toJson(rewardAd);
            // Marks the request as in flight before it is sent, so a later onComplete does not
            // send it a second time.
            adState = 1;
            long time1 = rewardAd.getDuration();
            long time2 = System.currentTimeMillis();
            // Tag stores the send time and mode stores the time since rewardTime; for example,
            // rewardTime 1000 and a send at 6000 give a mode of "5000".
            this.rewardAd.setTag(String.valueOf(time2));
            this.rewardAd.setMode(String.valueOf(time2 - time1));
            LoadingDialogManager.showWithOptions(getActivity(), new LoadingOptions.Builder()
                    .setCancelable(true)
                    .build());

            ConfigLookup.instance.requestGoldReward(ProcessLifecycleOwner.get(),this.rewardAd.toJson(),new LoadListener<Metrics3>() {
                        // The record's name is parsed as the reward amount; a blank or unparseable
                        // name leaves it at 0.
                        private void storeResult(Metrics3 data) {
                            LoadingDialogManager.dismissDialog();
                            String name = getRewardAd(RewardTimer.this).getName();
                            boolean blank = TextUtils2.isBlank(name);
                            double reward = 0;
                            if (!blank) {
                                try {
                                    reward = Double.parseDouble(name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // 刷新余额展示
                            GameSession.updateBalanceUi();
                            adData = data;
                            adReward = reward;
                            adLoaded = true;
                        }

                        @Override
                        public void onSuccess(Metrics3 data) {
                            adState = 2;
                            // Both tasks go to the same main handler in this order, so adData is
                            // set before the callback reads it.
                            TaskDispatcher.instance.getMainHandler().post(() -> storeResult(data));
                            TaskDispatcher.instance.getMainHandler().post(getRunnable(RewardTimer.this));
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure only an event is tracked and adLoaded is cleared; the
                            // callback does not run, so no success dialog appears.
                            adState = 3;
                            TaskDispatcher.instance.getMainHandler().post(() -> {
                                HashMap<String,Object> params = new HashMap<>(2);
                                params.put(Strings2.decrypt("",""),e.getClass().getName());
                                params.put(Strings2.decrypt("",""),e.getMessage());
                                OfferWallManager.getInstance().trackEvent(Strings2.decrypt("",""),params);
                                adLoaded = false;
                            });
                        }
                    });
        }
    }

}
