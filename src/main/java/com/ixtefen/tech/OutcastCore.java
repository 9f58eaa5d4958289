/*
 * Acts as a process-wide bridge between the Unity game and OfferWallManager. Most public methods
 * forward one call to the manager, and others read flags and strings from shared preferences under
 * keys produced by TextCollation.compare. init registers an inner listener with the manager,
 * configures and starts the offer wall, and copies one Firebase Remote Config value into
 * preferences. The inner listener writes some callback data to preferences and relays events to
 * the game listener. It holds lCB and nI in rewardReady or pendingNotice until setGameListener
 * replays them.
 */
package com.ixtefen.tech;

import support.core.common.util.PrefsProvider;
import app.async.MainThread2;
import support.core.common.util.AppHolder;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixtefen.cc.listener.OnGameListener;
import com.unity3d.player.UnityPlayer;

import app.billing.util.TextCollation;

import pricing.PriceFormatter;

import offerwall.OfferWallManager;

public class OutcastCore {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    public static OutcastCore instance;
    /**
     * Game-side receiver of relayed events. It stays null until setGameListener is called, and
     * each relay checks it before calling.
     */
    public OnGameListener gameListener;
    /**
     * Holds the last nI message that arrived while no game listener was set. setGameListener
     * replays it and does not clear it, so a later setGameListener delivers it again.
     */
    public String pendingNotice;
    /**
     * Set to true when lCB arrives with no game listener, and cleared after a direct delivery.
     * setGameListener replays it by calling lCB with getMoneyUnit() in place of the original
     * message.
     */
    public boolean rewardReady;

    /**
     * Double-checked locking: the outer test skips the monitor once the instance exists. The inner
     * test stops two threads that both saw null from each creating an instance.
     */
    public static OutcastCore getInstance() {
        if (instance == null) {
            synchronized (OutcastCore.class) {
                if (instance == null) {
                    instance = new OutcastCore();
                }
            }
        }
        return instance;
    }

    /**
     * Calls showOfferWall on the manager first, then launch on the config object the manager
     * returns.
     */
    public void launchCash() {
        OfferWallManager.getInstance().showOfferWall();
        OfferWallManager.getInstance().getConfig().launch();
    }

    public void stopPlayAd() {
        OfferWallManager.getInstance().resetTasks();
    }

    public void playRewardedVideo(boolean debug) {
        OfferWallManager.getInstance().setDebugFlag(debug);
    }

    public boolean isShowWebGame() {
        return OfferWallManager.getInstance().hasPermission();
    }

    public void closeBanner() {
        OfferWallManager.getInstance().hideAds();
    }

    public boolean isIBU() {
        return OfferWallManager.getInstance().isAdReady();
    }

    public void callUpdateBalance() {
        OfferWallManager.getInstance().pauseTasks();
    }

    public String getCoinBankTime() {
        return OfferWallManager.getInstance().getPlatformName();
    }

    public boolean isShowOfferWall() {
        // Defaults to false when the key has never been written.
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getBoolean(TextCollation.compare("", ""), false);
    }

    public void getNumberOfDigits() {
        // The returned level text is discarded.
        OfferWallManager.getInstance().getLevelText();
    }

    public boolean isAdReady(int slot) {
        return OfferWallManager.getInstance().canReward(slot);
    }

    public String getRate() {
        return OfferWallManager.getInstance().getSessionToken();
    }

    public String getMoneyUnit() {
        // Unlike the other getters, this reads from app.client.OfferWallManager.INSTANCE, a
        // different class from the imported offerwall.OfferWallManager.
        return app.client.OfferWallManager.INSTANCE.getChannelType();
    }

    public String getUserMoney() {
        return OfferWallManager.getInstance().getCurrencyName();
    }

    public double getUserCoin() {
        return OfferWallManager.getInstance().getBalance();
    }

    public String getUserId() {
        return OfferWallManager.getInstance().getVersionInfo();
    }

    public void forceChannel() {
        OfferWallManager.getInstance().initContext(UnityPlayer.currentActivity);
    }

    public void playRewardedVideoOnly(boolean muted) {
        OfferWallManager.getInstance().setMuted(muted);
    }

    public boolean hasRecommends() {
        // True when the manager's offer list holds at least one entry.
        return OfferWallManager.getInstance().getOfferList().size() > 0;
    }

    public boolean isRewardAdReady() {
        return OfferWallManager.getInstance().isReady();
    }

    public void showOfferWall() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                OfferWallManager offerWallManager = OfferWallManager.getInstance();
                Activity activity = UnityPlayer.currentActivity;
                // The Unity activity is preferred, with AppHolder.currentContext as the fallback
                // when it is null. Both are read when the task runs, not when it is posted.
                offerWallManager.launchOfferWall(activity == null ? AppHolder.currentContext : activity);
            }
        };
        Handler handler = MainThread2.mainHandler;
        // myLooper is null on a thread without a looper, so such callers fall through to the post
        // branch.
        Looper looper = Looper.myLooper();
        // Run directly on the main thread, otherwise post to it
        if (Looper.getMainLooper().equals(looper)) {
            task.run();
        } else {
            MainThread2.mainHandler.post(task);
        }
    }

    public void showCoinBankDialog() {
        OfferWallManager.getInstance().setBannerVisible(true);
    }

    public String getBigLogoPath() {
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getString(TextCollation.compare("", ""), "");
    }

    public String getMaxReward() {
        return OfferWallManager.getInstance().getDeviceId();
    }

    public String getSmallLogoPath() {
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getString(TextCollation.compare("", ""), "");
    }

    public void destroyNative() {
        OfferWallManager.getInstance().showOfferWallAsync();
    }

    public void gameComplete() {
        OfferWallManager.getInstance().resumeAds();
    }

    public boolean canWithdraw() {
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getBoolean(TextCollation.compare("", ""), false);
    }

    public void showInterAd(boolean visible) {
        // Acts only when canReward(1) is true: it reports an event first, then sets banner
        // visibility to the given value.
        if (OfferWallManager.getInstance().canReward(1)) {
            report(TextCollation.compare("", ""));
            OfferWallManager.getInstance().setBannerVisible(visible);
        }
    }

    public void showNative(int offset) {
        // When the rewarded ad is not ready, it reports an event instead, and the offset is passed
        // to setCooldown only when the ad is ready.
        if (!isRewardAdReady()) {
            report(TextCollation.compare("", ""));
        } else {
            OfferWallManager.getInstance().setCooldown(offset);
        }
    }

    public String getGameConfig() {
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getString(TextCollation.compare("", ""), "");
    }

    public String getLogoBgColor() {
        return PrefsProvider.getInstance(AppHolder.appContext).getPreferences().getString(TextCollation.compare("", ""), "");
    }

    public String getLanguage() {
        return OfferWallManager.getInstance().getLocale();
    }

    public void showDialog(int endHour) {
        OfferWallManager.getInstance().setLaunchCount(endHour);
    }

    public void showWebGame() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                OfferWallManager.getInstance().checkPermission();
            }
        };
        Handler handler = MainThread2.mainHandler;
        Looper looper = Looper.myLooper();
        // Run directly on the main thread, otherwise post to it
        if (Looper.getMainLooper().equals(looper)) {
            // Calls checkPermission directly instead of running the task, and both paths make the
            // same single call.
            OfferWallManager.getInstance().checkPermission();
        } else {
            MainThread2.mainHandler.post(task);
        }
    }

    public void report(String event) {
        // Each event goes to trackEvent with a null second argument.
        OfferWallManager.getInstance().trackEvent(event, null);
    }

    public void setGameListener(OnGameListener listener) {
        // The listener is stored first, and then buffered state is replayed: lCB with
        // getMoneyUnit() if rewardReady is set, then the pending notice if it is non-empty.
        // Neither field is reset here. The listener is called directly, so it must not be null
        // while anything is buffered.
        this.gameListener = listener;
        if (this.rewardReady) {
            listener.lCB(getMoneyUnit());
        }
        if (!TextUtils.isEmpty(this.pendingNotice)) {
            listener.nI(this.pendingNotice);
        }
    }

    public void showBanner() {
        if (isRewardAdReady()) {
            OfferWallManager.getInstance().showTimer();
        }
    }

    /**
     * Runs PriceFormatter.init first, then installs the relaying listener and applies the builder
     * chain ending in initOfferWall. Last, it starts an asynchronous Remote Config request whose
     * result reaches preferences later.
     */
    public void init(Application application) {
        PriceFormatter.init(application);
        // Each relay checks gameListener at call time, so an event that arrives with no listener
        // is dropped. lCB and nI are the exceptions: they are buffered instead.
        OfferWallManager.getInstance().setGameListener(new OnGameListener() {
            @Override
            public void oWS(boolean isShow) {
                // Only persists the flag; it is not relayed to the game listener.
                SharedPreferences.Editor editor = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                editor.putBoolean(TextCollation.compare("", ""), isShow);
                editor.apply();
            }

            @Override
            public void cBD(boolean isReward, int rewardCount) {
                // SharedPreferences.apply updates the in-memory values at once, so a game listener
                // that reads preferences during the relay sees the new flag.
                SharedPreferences.Editor editor = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                editor.putBoolean(TextCollation.compare("", ""), isReward);
                editor.apply();
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.cBD(isReward, rewardCount);
                }
            }

            @Override
            public void cL(String adUnitId, String adUnitKey, String location) {
                // Each of the three strings is written with its own editor and apply call before
                // the relay.
                SharedPreferences.Editor editor = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                editor.putString(TextCollation.compare("", ""), adUnitId);
                editor.apply();
                SharedPreferences.Editor editor2 = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                editor2.putString(TextCollation.compare("", ""), adUnitKey);
                editor2.apply();
                SharedPreferences.Editor editor3 = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                editor3.putString(TextCollation.compare("", ""), location);
                editor3.apply();
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.cL(adUnitId, adUnitKey, location);
                }
            }

            @Override
            public void cICB(String msg) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.cICB(msg);
                }
            }

            @Override
            public void uB(String value, String detail, double message) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.uB(value, detail, message);
                }
            }

            @Override
            public void eCB(int version, int threshold) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.eCB(version, threshold);
                }
            }

            @Override
            public void hCTX(String count) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.hCTX(count);
                }
            }

            @Override
            public void hP() {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.hP();
                }
            }

            @Override
            public void lCB(String message) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.lCB(message);
                    // Cleared after a direct delivery so that an earlier buffered lCB is not
                    // replayed by a later setGameListener.
                    OutcastCore.this.rewardReady = false;
                    return;
                }
                // Remember the callback until a listener is set
                OutcastCore.this.rewardReady = true;
            }

            @Override
            public void nI(String message) {
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.nI(message);
                } else {
                    // Only the latest message is kept, so a second nI before a listener exists
                    // overwrites the first.
                    OutcastCore.this.pendingNotice = message;
                }
            }

            @Override
            public void oNR(boolean show) {
                if (OutcastCore.this.gameListener != null) {
                    // Maps oNR onto the four-argument oR with false and two empty strings. The
                    // total is -2 when show is true and -1 when it is false.
                    OutcastCore.this.gameListener.oR(false, "", "", show ? -2 : -1);
                }
            }

            @Override
            public void oR(boolean checkBalance, String balance, String offerId, double total) {
                try {
                    // Reports one event, then one more chosen by the parsed balance: below 0, from
                    // 0 up to but not including 1, or 1 and above. For example, "0.5" takes the
                    // middle branch.
                    OutcastCore.this.report(TextCollation.compare("", ""));
                    if (Double.parseDouble(balance) < 0.0d) {
                        OutcastCore.this.report(TextCollation.compare("", ""));
                    } else if (Double.parseDouble(balance) < 1.0d) {
                        OutcastCore.this.report(TextCollation.compare("", ""));
                    } else {
                        OutcastCore.this.report(TextCollation.compare("", ""));
                    }
                } catch (NumberFormatException ignored) {
                }
                if (OutcastCore.this.gameListener != null) {
                    OutcastCore.this.gameListener.oR(checkBalance, balance, offerId, total);
                }
            }

            @Override
            public void sWG(boolean show) {
            }

            @Override
            public void aI(String adUnitId, String version, String debug, String splashInfo) {
            }

            @Override
            public void gS(String adUnitId) {
            }

            @Override
            public void fS(String adUnitId, String groupName) {
            }

            @Override
            public void cIS(boolean show) {
            }

            @Override
            public void aB(String msg) {
            }

            @Override
            public void oR(String status, String tag, String data) {
            }

            @Override
            public void oSB() {
            }

            @Override
            public void uWGM(String data) {
            }

            @Override
            public void fI(String sortType, int position) {
            }

            @Override
            public void fMT() {
            }

            @Override
            public void nSD(int time) {
            }
        }).setTestMode(false).setDebugMode(false).setAdUnitId(TextCollation.compare("", "")).setSessionKey(TextCollation.compare("", "")).setUserName(TextCollation.compare("", "")).setUserId(TextCollation.compare("", "")).setTrackingToken(TextCollation.compare("", "")).setAdKey(TextCollation.compare("", "")).setAppKey(TextCollation.compare("", "")).setTrackingSecret(TextCollation.compare("", "")).setSandbox(false).setRetryCount(0).initOfferWall(application);
        // KkkK2kk is called on the Remote Config instance, and the Boolean task it returns gates
        // the copy below.
        FirebaseRemoteConfig.getInstance().KkkK2kk().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // When the task fails, nothing is written, so the preference keeps whatever value
                // it held before.
                if (task.isSuccessful()) {
                    String value = FirebaseRemoteConfig.getInstance().getString(TextCollation.compare("", ""));
                    SharedPreferences.Editor editor = PrefsProvider.getInstance(AppHolder.appContext).getPreferences().edit();
                    editor.putString(TextCollation.compare("", ""), value);
                    editor.apply();
                }
            }
        });
    }
}
