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

import ads.AdLoader;

import adsdk.AdEntryStore;
import app.ads3.PageLoadTimer;

import callback.ResultCallback;

import checkin.CheckInCallback;
import checkin.RewardDialog;

import entry.AdEntry;

import func.Func0;

import game.GameBridge;

import listener.ReadyListener;
import listener.RewardDialogListener;

import loading.LoadingDialog;

import offerwall.ActivityNames;
import app.client.ConfigLookup;
import offerwall.OfferWallManager;

import result.AdResult;

import reward.RewardAdInfo;

import sdk.EventReporter;
import sdk.SdkConfig;

import strings.Strings2;

import text.TextUtils2;

import thread.ThreadUtils;

import tracker.AdTracker;

import ui.LoadingConfig;

import unit.VoidResult;

public class CheckInManager {

    public static CheckInDialog checkInDialog;
    public static RewardDialog rewardDialog; // 奖励弹窗
    public static RewardAdInfo rewardAd2 = null;
    public static String sessionId = null;
    public static int checkInDay = 0;
    public static boolean isMoreSuccess = false;
    public static boolean moreRewardMode = false;
    public static Activity activity;
    public static RewardTimer rewardTimer;
    public static long rewardTime = 0;
    public static double rewardValue = 0;
    public static AdResult adData = null;

    public static String lastCallbackData = "";

    public static boolean checkInShown= false;


    public static long startTime;


    public static CheckInCallback checkInListener = new CheckInCallback() {

        @Override
        public void onCheckIn(boolean more, boolean isNewUser, boolean mode ,@NonNull String taskInfo) {
            lastCallbackData = taskInfo;
            HashMap<String,Object> params = new HashMap<>();
            params.put(Strings2.decrypt("",""), taskInfo);
            GameBridge.getInstance().reportEvent(Strings2.decrypt("",""), params);
            if(more) {
                moreRewardMode = mode;
                requestAd(getActivity(),isNewUser,getShowDialogTask());
            } else {
                getCheckInDialog().doCheckIn();
                GameBridge.getInstance().getGameListener().cIS(true);
            }
        }

        @Override
        public void onCheckInInfo(@NonNull String sessionId, int checkInDay, boolean more) {
            setSessionId(sessionId);
            setCheckInDay(checkInDay);
            setMoreSuccess(more);
            getSessionId();
            getCheckInDay();
            isMoreSuccess();
        }

        @Override
        public void onTaskInfo(@NonNull String taskInfo,int tasN,boolean checkinOrmore) {
            if(taskInfo.contains(Strings2.decrypt("",""))) {
                GameBridge.getInstance().getGameListener().aB(taskInfo + Strings2.decrypt("","") + tasN);
                if (!moreRewardMode) {
                    ThreadUtils.mainHandler().post(() -> {
                        CheckInDaojuDialog dialog = new CheckInDaojuDialog(getActivity(), taskInfo, checkinOrmore, tasN);
                        dialog.checkInDialogCallback = (b, s, i) -> {
                            HashMap<String,Object> params = new HashMap<>();
                            params.put(Strings2.decrypt("",""), lastCallbackData + Strings2.decrypt("",""));
                            GameBridge.getInstance().reportEvent(Strings2.decrypt("",""), params);
                            if(b) {
                                requestAd(getActivity(),false,dialog::setDouble);
                                Strings2.decrypt("","");
                                Strings2.decrypt("","");
                            } else {
                                GameBridge.getInstance().getGameListener().aB(s + Strings2.decrypt("","") + i);
                            }
                            return null;
                        };
                        dialog.show();
                    });
                }
            }
        }

    };

    public static boolean rewardEarned = false;


    public static final Runnable showDialogTask = () -> {
        if (rewardDialog != null && rewardDialog.getDialog().isShowing() && rewardEarned) {
            rewardDialog.setReward(adData.getReward(),adData.getAmount());
            HashMap<String,Object> params = new HashMap<>();
            params.put(Strings2.decrypt("",""), lastCallbackData + Strings2.decrypt("",""));
            GameBridge.getInstance().reportEvent(Strings2.decrypt("",""), params);
        } else {
            if(moreRewardMode) {
                CheckMoreSuccessDialog dialog = new CheckMoreSuccessDialog(activity, adData.getAmount(), sessionId,checkInDay,isMoreSuccess,  new RewardDialogListener() {
                    @Override
                    public void onRewardClick() {
                        rewardEarned = true;
                        requestAd(getActivity(),true,getShowDialogTask());
                    }

                    @Override
                    public void onVideoShown(boolean view) {
                        GameSession.onRewardVideoShown();
                        ThreadUtils.mainHandler().removeCallbacks(rewardTimer);
                    }

                    @Override
                    public void onPauseSwitch() {
                        // 暂停切量
                        AdLoader.setPaused(true);
                    }
                });
                rewardDialog = dialog;
                dialog.checkInDialogCallback = (b, s, i) -> {
                    GameBridge.getInstance().getGameListener().aB(s + Strings2.decrypt("","") + i);
                    return  null;
                };
            } else
                rewardDialog = new CheckSuccessDialog(activity,adData.getReward(),adData.getAmount(), new RewardDialogListener() {
                    @Override
                    public void onRewardClick() {
                        rewardEarned = true;
                        requestAd(getActivity(),true,getShowDialogTask());
                    }

                    @Override
                    public void onVideoShown(boolean view) {
                        ThreadUtils.mainHandler().removeCallbacks(rewardTimer);
                    }

                    @Override
                    public void onPauseSwitch() {
                        AdLoader.setPaused(true);
                    }
                });
            rewardDialog.getDialog().show();
            checkInDialog.doCheckIn();
            GameBridge.getInstance().getGameListener().cIS(true);

            rewardDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Strings2.decrypt("","");
                    Strings2.decrypt("","");
                    Strings2.decrypt("","");
                    String.valueOf(rewardValue);
                    if(rewardValue > 0) OfferWallManager.INSTANCE.addReward(rewardValue,true);
                    LoadingDialog.dismiss();
                    GameBridge.getInstance().getGameListener().fMT();
                    AdsController.onAdClosed();
                }
            });
        }
    };

    public static int adState = 0; // 0 初始, 1 请求中, 2 请求成功, 3 请求失败

    public static double adReward;

    public static boolean adLoaded = false;

    public static Runnable getShowDialogTask(){
        return showDialogTask;
    }

    public static void requestAd(Activity activity, boolean reward, Runnable callback) {
        // 显示加载弹窗
        LoadingDialog.show(activity, new LoadingConfig.Builder()
                .setCancelable(true)
                .build());
        adData = null;
        adState = 1;
        OfferWallManager.INSTANCE.checkReady(GameSession.lifecycleOwner, new ReadyListener() {
            @Override
            public void onResult(boolean success) {
                if (success)
                {
                    LoadingDialog.dismiss();
                    GameSession.showMainPanel();
                }
                else
                  ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdLoader.getInstance().load(activity, new PageLoadTimer() {
                            @Override
                            public void onLoaded(String taskInfo, String status, String timestamp, double balance, String title, String cwmd5) {
                                super.onLoaded(taskInfo, status, timestamp, balance, title, cwmd5);
                                LoadingDialog.dismiss();
                                AdEntry entry = AdEntryStore.getInstance().findEntry(timestamp);
                                AdTracker.getInstance().setCurrentEntry(entry);
                                if(getCheckInDialog() != null) getCheckInDialog().success();
                                if(reward) {
                                    setRewardAd(new RewardAdInfo());
                                    if (TextUtils2.isBlank(cwmd5)) {
                                        rewardTime = System.currentTimeMillis();
                                    } else {
                                        rewardTime = Long.parseLong(cwmd5);
                                    }
                                    getRewardAd().setTag(String.valueOf(rewardTime));
                                    getRewardAd().setDuration(rewardTime);
                                    getRewardAd().setTitle(title);
                                    getRewardAd().setStatus(status);
                                    getRewardAd().setTimestamp(timestamp);
                                    getRewardAd().setName(String.valueOf(balance));
                                    if (entry != null) {
                                        GameBridge.getInstance().getGameListener().aI(ActivityNames.INSTANCE.resolveActivityName(activity), entry.getId(), timestamp, title);

                                        if(SdkConfig.getInstance().isSandbox()) {
                                            OfferWallManager.INSTANCE.showTipWithDelay(entry.getName(),entry.getId(),0);
                                        }

                                        long delay;
                                        if (entry.getName().toLowerCase().contains(Strings2.decrypt("",""))) {
                                            getRewardAd().setRegion(Strings2.decrypt("",""));
                                            delay = 10000L;
                                        } else {
                                            getRewardAd().setRegion(Strings2.decrypt("",""));
                                            delay = 5000L;
                                        }
                                        if (balance <= 0)
                                            getRewardAd().setName(String.valueOf(entry.getReward()));
                                        getRewardAd().setName(String.valueOf(entry.getReward()));
                                        rewardTimer = new RewardTimer(getRewardAd(),callback);
                                        ThreadUtils.mainHandler().postDelayed(rewardTimer,delay);
                                    } else {
                                        HashMap<String,Object> params = new HashMap<>();
                                        params.put(Strings2.decrypt("",""), cwmd5);
                                        params.put(Strings2.decrypt("",""), title);
                                        params.put(Strings2.decrypt("",""), timestamp);
                                        params.put(Strings2.decrypt("",""), AdEntryStore.getInstance().getEntryCount());
                                        EventReporter.report(Strings2.decrypt("",""), params);
                                    }
                                }
                            }

                            @Override
                            public void onError(String str) {
                                super.onError(str);

                                Strings2.decrypt("","");
                                Strings2.decrypt("","");
                                if(!reward) {
                                    AdsController.setBannerVisible(false);
                                } else {
                                    GameBridge.getInstance().getGameListener().fMT();
                                    if(GameBridge.getInstance().getLaunchCount() > 0) {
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
                                    ThreadUtils.mainHandler().post(callback);
                                    AdsController.setBannerVisible(true);
                                } else {
                                    if (adState != 0 && adState != 3)  {
                                        GameBridge.getInstance().getGameListener().fMT();
                                        AdsController.onAdClosed();
                                    } else {
                                        if (getRewardAd() != null && TextUtils2.isBlank(getRewardAd().getSource())) {
                                            if (TextUtils2.isBlank(cwmd5)) {
                                                rewardTime = System.currentTimeMillis();
                                            } else {
                                                rewardTime = Long.parseLong(cwmd5);
                                            }
                                            getRewardAd().setTag(String.valueOf(rewardTime));
                                            getRewardAd().setDuration(rewardTime);
                                            getRewardAd().setTitle(title);
                                            getRewardAd().setStatus(status);
                                            getRewardAd().setTimestamp(timestamp);
                                            getRewardAd().setName(String.valueOf(balance));

                                            AdEntry entry = AdEntryStore.getInstance().findEntry(timestamp);
                                            if (entry != null) {
                                                if (entry.getName().toLowerCase().contains(Strings2.decrypt("",""))) {
                                                    getRewardAd().setRegion(Strings2.decrypt("",""));
                                                } else {
                                                    getRewardAd().setRegion(Strings2.decrypt("",""));
                                                }
                                                if (balance <= 0)
                                                    getRewardAd().setName(String.valueOf(entry.getReward()));
                                            }
                                        }
                                        if(rewardTimer != null) {
                                            ThreadUtils.mainHandler().removeCallbacks(rewardTimer);
                                        } else {
                                            rewardTimer = new RewardTimer(getRewardAd(), callback);
                                        }
                                        ThreadUtils.mainHandler().post(rewardTimer);

                                    }
                                }
                                // 删除广告
                                AdEntryStore.getInstance().removeEntry(timestamp);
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

    public static RewardAdInfo  setRewardAd( RewardAdInfo checkInAd) {
        CheckInManager.rewardAd2 = checkInAd;
        return checkInAd;
    }

    public static  RewardAdInfo getRewardAd() {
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

    public static void showCheckIn(Activity activity) {
        if(!checkInShown) {
            checkInShown = true;
            ThreadUtils.mainHandler().post(() -> {
                GameBridge.getInstance().reportEvent(Strings2.decrypt("",""),null);
                checkInDialog = new CheckInDialog(activity, new Func0<VoidResult>() {
                    @Override
                    public VoidResult invoke() {
                        LoadingDialog.dismiss();
                        GameBridge.getInstance().resetState();
                        return null;
                    }
                });
                checkInDialog.setCheckInDialogCallback(checkInListener);
                checkInDialog.show();
                checkInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        GameBridge.getInstance().getGameListener()
                                .oR(Strings2.decrypt("",""), GameSession.getSessionName(),
                                Strings2.decrypt("",""));
                        checkInShown = false;
                    }
                });
            });
        }
    }


    public static class RewardTimer implements Runnable {
        public final RewardAdInfo rewardAd;
        public final Runnable callback;
        public RewardTimer(RewardAdInfo rewardAd, Runnable callback) {
            this.rewardAd = rewardAd;
            this.callback = callback;
            startTime = System.currentTimeMillis();
        }

        public static Runnable getRunnable(RewardTimer kK) {
            return kK.callback;
        }

        public static RewardAdInfo getRewardAd(RewardTimer kK) {
            return kK.rewardAd;
        }

        @Override
        public void run() {
            Strings2.decrypt("","");
            Strings2.decrypt("","");
            long duration = (System.currentTimeMillis() - startTime) / 1000;
            Strings2.decrypt("","");
            new Gson().toJson(rewardAd);
            adState = 1;
            long time1 = rewardAd.getDuration();
            long time2 = System.currentTimeMillis();
            this.rewardAd.setEndTime(String.valueOf(time2));
            this.rewardAd.setMode(String.valueOf(time2 - time1));
            LoadingDialog.show(getActivity(), new LoadingConfig.Builder()
                    .setCancelable(true)
                    .build());

            ConfigLookup.instance.loadConfig(ProcessLifecycleOwner.get(),this.rewardAd.toJson(),new ResultCallback<AdResult>() {
                        private void storeResult(AdResult data) {
                            LoadingDialog.dismiss();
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
                        public void onSuccess(AdResult data) {
                            adState = 2;
                            ThreadUtils.mainHandler().post(() -> storeResult(data));
                            ThreadUtils.mainHandler().post(getRunnable(RewardTimer.this));
                        }

                        @Override
                        public void onError(Exception e) {
                            adState = 3;
                            ThreadUtils.mainHandler().post(() -> {
                                HashMap<String,Object> params = new HashMap<>(2);
                                params.put(Strings2.decrypt("",""),e.getClass().getName());
                                params.put(Strings2.decrypt("",""),e.getMessage());
                                GameBridge.getInstance().reportEvent(Strings2.decrypt("",""),params);
                                adLoaded = false;
                            });
                        }
                    });
        }
    }

}
