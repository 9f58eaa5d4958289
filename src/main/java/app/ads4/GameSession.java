/*
 * Connects a game screen to the offer-wall, payment and session services through static fields
 * that every method shares. attach stores the activity and lifecycle owner, sets up helpers and
 * starts login; both login outcomes set sdkReady and call refreshInternal, which loads the session
 * snapshot and, once onReady has run, pushes balance figures to the game listener through
 * updateBalanceUi. onMessage and onReady use the state field as a handshake, so a message is
 * forwarded whichever of the two arrives first. attach must run before the other methods, because
 * most of them read activity or lifecycleOwner directly.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtefen.app.model.OrderManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.util.Prefs;

import ads.nativeview.Session;

import app.callback.PairCallback;
import app.callback.SessionCallback;

import app.model2.Measure;
import app.model2.Track;
import app.model2.Stats;
import app.model2.Snapshot;
import app.model2.Profile;

import app.session.SessionTracker;
import app.session.SessionManager;

import app.callback.ResultCallback;

import app.listener.LoadListener;

import app.client.CountdownState;
import app.client.ConfigLookup;
import app.client.OfferWallManager;

import app.error.RequestException;

import app.notification.NotificationHelper;

import app.ads2.AdController;

import app.async.TimeFormatter;
import app.async.MainThread2;
import device.DeviceInfo;

import app.model5.Strings3.AppLogger;

import app.usage.UsageGuard;

import app.env.Logger2;

public class GameSession {

    /**
     * Set by attach; initSdk and showOfferDialog check that it is alive, while the other methods
     * use it without a check.
     */
    public static Activity activity;

    /**
     * Passed to every ConfigLookup, SessionManager and OrderManager request so they are tied to
     * this owner's lifecycle.
     */
    public static LifecycleOwner lifecycleOwner;
    /**
     * Last string given to onMessage; onReady forwards it when state is 1.
     */
    public static String pendingMessage = "";
    // 1 = message waiting for onReady, 2 = ready waiting for a message, 3 = message delivered
    public static int state = 0;
    // when false, retryLogin() logs in again
    public static boolean pendingInit = true;
    public static boolean sdkReady = false;      // 登录是否完成
    /**
     * reportEvent sends its event only when both this and sdkReady are true.
     */
    public static boolean featureEnabled = false;
    /**
     * Set after the first session load that has a current item; from then on onReady refreshes the
     * balance UI straight away.
     */
    public static boolean gameStarted = false;
    /**
     * Set by onReady; gates the balance refresh in the session-load callback and the one-time
     * observeLogin in updateBalanceUi.
     */
    public static boolean resumed = false;
    /**
     * Makes initSdk a one-time bootstrap once its UI-thread runnable has run.
     */
    public static boolean bootstrapStarted = false;
    /**
     * File URL of the current track, stored by updateBalanceUi and read back through getOrderId
     * inside the pair callback.
     */
    public static String orderId = "";
    /**
     * Last positive amount passed to requestPayment, resent by retryPendingPayment; a non-positive
     * request resets it to 0.
     */
    public static double pendingAmount = 0;
    /**
     * Set when checkOrderStatus ran while the countdown was disabled; onResume clears it and runs
     * the check once more.
     */
    public static boolean retryPending;
    /**
     * Limits the observeLogin registration in updateBalanceUi to one per process.
     */
    public static boolean reportSent;

    /**
     * Setting pendingInit to true stops retryLogin from logging in again; the false branch of
     * refreshInternal then calls onPause.
     */
    public static void resetSession() {
        pendingInit = true;
        refreshInternal(false);
    }

    /**
     * Positive remaining amounts come back as truncated formatted text; zero or negative ones give
     * a fixed text instead.
     */
    public static String getBalanceText() {
        double balance = CountdownState.instance.getRemaining();
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        if (balance > 0.0) {
            return OfferWallManager.instance.formatAmountTruncated(balance, true);
        }
        return AppLogger.text("", "");
    }

    public static void showMainPanel() {
        AdManager.canShowAd = true;
        offerwall.OfferWallManager.getInstance().getGameListener().hP();
    }

    /**
     * Runs only in sandbox mode and only until a preference flag is set. With the countdown
     * enabled, a positive remaining amount just sets the flag; otherwise the newbie dialog is
     * shown and the flag set only if no reward box is showing and an ad is available, so a later
     * call can try again. With it disabled, the check waits for the next onResume.
     */
    public static void checkOrderStatus() {
        if (!offerwall.OfferWallManager.getInstance().sandbox) {
            AppLogger.text("", "");
            AppLogger.text("", "");
            return;
        }

        if (Prefs.getBoolean(AppLogger.text("", ""), false)) {
            AppLogger.text("", "");
            AppLogger.text("", "");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put(AppLogger.text("", ""), CountdownState.instance.isEnabled());
        Logger2.log(AppLogger.text("", ""), map);

        if (CountdownState.instance.isEnabled()) {
            HashMap<String, Object> map2 = new HashMap<>();
            map2.put(AppLogger.text("", ""), CountdownState.instance.getRemaining());
            Logger2.log(AppLogger.text("", ""), map2);

            if (CountdownState.instance.getRemaining() > 0) {
                Prefs.put(AppLogger.text("", ""), true);
            } else if (!(AdsController.rewardBoxDialog != null && AdsController.rewardBoxDialog.isShowing()) && AdController.getInstance().hasAd()) {
                Prefs.put(AppLogger.text("", ""), true);
                AdsController.showNewbieDialog();
            }
        } else {
            retryPending = true;
        }
    }

    /**
     * The message is stored in every case. If onReady already ran (state 2) it is forwarded now,
     * provided an ad is ready, and state becomes 3; otherwise state 1 leaves delivery to onReady.
     */
    public static void onMessage(String str) {
        pendingMessage = str;
        if (state == 2) {
            if (offerwall.OfferWallManager.getInstance().isAdReady()) {
                offerwall.OfferWallManager.getInstance().getGameListener().nI(pendingMessage);
            }
            state = 3;
        } else {
            state = 1;
        }
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void refreshData(boolean z) {
        refreshInternal(z);
    }

    /**
     * A non-positive amount resets pendingAmount and reports a fixed text through uWGM. A positive
     * one is kept for retryPendingPayment and sent to pay, and each outcome reports to the game
     * listener if one is set.
     */
    public static void requestPayment(double d) {
        if (d > 0) {
            pendingAmount = d;
            ConfigLookup.INSTANCE.pay(lifecycleOwner, d, new LoadListener<Measure>() {
                @Override
                public void onFailure(@Nullable Exception exc) {
                    AppLogger.text("", "");
                    AppLogger.text("", "");
                    if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                        offerwall.OfferWallManager.getInstance().getGameListener().uWGM(AppLogger.text("", ""));
                    }
                }

                @Override
                public void onSuccess(Measure measure) {
                    String formatAmountTruncated = OfferWallManager.instance.formatAmountTruncated(measure.getValue(), false);
                    AppLogger.text("", "");
                    AppLogger.text("", "");
                    measure.getLabel();
                    // The minimum amount depends on the decimal places: 0.0001 with 4 places, 0.01
                    // otherwise. For example, a value of 0.005 with 2 places is under 0.01, so the
                    // fixed text is sent instead of the label and amount.
                    if (OfferWallManager.instance.getDecimalPlaces() == 4) {
                        if (measure.getValue() >= 1.0E-4d) {
                            // The reported text is hashString of the label followed by the
                            // truncated amount.
                            String hashString = OfferWallManager.instance.hashString(measure.getLabel()) + formatAmountTruncated;
                            if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                                offerwall.OfferWallManager.getInstance().getGameListener().uWGM(hashString);
                                return;
                            }
                            return;
                        }
                        if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                            offerwall.OfferWallManager.getInstance().getGameListener().uWGM(AppLogger.text("", ""));
                            return;
                        }
                        return;
                    }
                    if (measure.getValue() >= 0.01d) {
                        String hashString2 = OfferWallManager.instance.hashString(measure.getLabel()) + formatAmountTruncated;
                        if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                            offerwall.OfferWallManager.getInstance().getGameListener().uWGM(hashString2);
                            return;
                        }
                        return;
                    }
                    if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                        offerwall.OfferWallManager.getInstance().getGameListener().uWGM(AppLogger.text("", ""));
                    }
                }
            });
            return;
        }
        pendingAmount = 0;
        AppLogger.text("", "");
        AppLogger.text("", "");
        if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
            offerwall.OfferWallManager.getInstance().getGameListener().uWGM(AppLogger.text("", ""));
        }
    }

    /**
     * Runs on the main thread and opens the dialog only for code 0 while the activity is still
     * alive.
     */
    public static void showOfferDialog(int code) {
        MainThread2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (code != 0 || !ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                OfferWallManager.instance.showOfferDialogAsync(activity);
            }
        });
    }

    /**
     * The fields are stored before login runs, since login reads the activity's intent and the
     * lifecycle owner.
     */
    public static void attach(LifecycleOwner lifecycleOwner2, Activity activity2) {
        lifecycleOwner = lifecycleOwner2;
        activity = activity2;
        AdsController.init(activity2, lifecycleOwner2);
        AdManager.init(activity2, lifecycleOwner2);
        ProcessHelper.init(activity2);
        DeviceInfo.initialize(activity2);
        login();
    }

    /**
     * Returns early if the activity is gone or bootstrap already ran. It schedules a process check
     * 2000 ms later, then on the UI thread observes notifications: each string reaches onMessage
     * on the main thread through StringSetterTask, and the second callback fetches the config.
     */
    public static void initSdk() {
        if (!ActivityUtils.isActivityAlive(activity) || bootstrapStarted) {
            return;
        }
        MainThread2.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProcessHelper.checkProcess();
            }
        }, 2000L);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bootstrapStarted = true;
                NotificationHelper.instance.observeLifecycle(activity, str -> {
                    MainThread2.runOnMainThread(new StringSetterTask(str));
                    return null;
                }, () -> {
                    ConfigLookup.INSTANCE.fetchConfig(lifecycleOwner);
                    return null;
                });
            }
        });
    }

    /**
     * The boolean goes to hCTX as the text "true" or "false".
     */
    public static void notifyState(boolean z) {
        offerwall.OfferWallManager.getInstance().getGameListener().hCTX(String.valueOf(z));
    }

    /**
     * Either outcome marks sdkReady and refreshes with true. Success sets pendingInit to true.
     * Failure sets it to false, which lets retryLogin try again, unless the message equals a fixed
     * text or the exception is a RequestException, in which case the previous value stays.
     */
    public static void login() {
        ConfigLookup.INSTANCE.loadProfile(lifecycleOwner, activity, "", activity.getIntent(), new LoadListener<Profile>() {
            @Override
            public void onFailure(Exception exc) {
                if ((exc.getMessage() == null || !exc.getMessage().equals(AppLogger.text("", ""))) && !(exc instanceof RequestException)) {
                    setInitialized(false);
                }
                sdkReady = true;
                refreshData(true);
            }

            @Override
            public void onSuccess(Profile profile) {
                setInitialized(true);
                sdkReady = true;
                refreshData(true);
            }
        });
    }

    /**
     * Returns its argument, so the call can be used inside an expression.
     */
    public static boolean setInitialized(boolean z) {
        pendingInit = z;
        return z;
    }

    public static void showPanel() {
        OfferWallManager.instance.openOfferWallActivity(activity);
    }

    /**
     * Runs the deferred order check first, then registers the offer-wall callbacks on every
     * resume.
     */
    public static void onResume() {
        if (retryPending) {
            retryPending = false;
            checkOrderStatus();
        }
        OfferWallCallbacks.register(activity, lifecycleOwner);
    }

    /**
     * A positive remaining amount is passed through formatAmountTruncated and parsed back, so the
     * number matches the displayed text; a null text returns the raw value, and zero or negative
     * amounts return unchanged.
     */
    public static double getBalance() {
        double currentBalance = CountdownState.instance.getRemaining();
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        if (currentBalance > 0) {
            String formatAmountTruncated = OfferWallManager.instance.formatAmountTruncated(currentBalance, true);
            if (formatAmountTruncated == null) {
                return currentBalance;
            }
            currentBalance = Double.parseDouble(formatAmountTruncated);
        }
        return currentBalance;
    }

    public static void retryLogin() {
        if (!pendingInit) {
            login();
        }
    }

    public static void reportEvent() {
        if (sdkReady && featureEnabled) {
            offerwall.OfferWallManager.getInstance().getGameListener().lCB(TimeFormatter.now());
        }
    }

    /**
     * Needs a current item and returns silently without one. balance here is the ratio of
     * getBalance to the item's adjusted energy, and it sets both the remaining amount and the
     * progress value sent to uB.
     */
    public static void updateBalanceUi() {
        final Track currentItem = SessionManager.INSTANCE.getCurrentItem();
        if (currentItem == null) {
            return;
        }
        double balance = getBalance() / currentItem.getAdjustedEnergy();
        AppLogger.text("", "");
        AppLogger.text("", "");
        getBalance();
        AppLogger.text("", "");
        currentItem.getTrackId();
        AppLogger.text("", "");
        currentItem.getAdjustedEnergy();
        AppLogger.text("", "");
        double loudness = currentItem.getLoudness();
        // By default the remaining amount is loudness minus the countdown's remaining value
        // formatted to four digits.
        double parseDouble = loudness - Double.parseDouble(OfferWallManager.instance.formatAmountFourDigits(CountdownState.instance.getRemaining(), true));
        // When the countdown's channel differs from the item's sort key, ignoring case, and the
        // ratio is under 1, it becomes loudness × (1 − ratio). For example, loudness 10 and ratio
        // 0.25 give 7.5.
        if (CountdownState.instance.getChannel() != null && !CountdownState.instance.getChannel().equalsIgnoreCase(currentItem.getSortKey()) && balance < 1.0d) {
            parseDouble = loudness * (1.0d - balance);
        }
        String formatAmountFourDigits = OfferWallManager.instance.formatAmountFourDigits(parseDouble, false);
        // A positive result is reformatted with a pattern that repeats one piece per decimal
        // place, with 6 places reduced to 4.
        if (parseDouble > 0.0d) {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
            int decimalPlaces = OfferWallManager.instance.getDecimalPlaces();
            if (decimalPlaces == 6) {
                decimalPlaces = 4;
            }
            StringBuilder sb = new StringBuilder(AppLogger.text("", ""));
            for (int i2 = 0; i2 < decimalPlaces; i2++) {
                sb.append(AppLogger.text("", ""));
            }
            decimalFormat.applyPattern(sb.toString());
            formatAmountFourDigits = decimalFormat.format(parseDouble);
        }
        final String str = formatAmountFourDigits;
        // The progress value is capped at 1; below 1 the ratio is formatted with a fixed locale
        // pattern and parsed back.
        double d2 = 1.0d;
        if (!(balance >= 1.0d)) {
            DecimalFormat localeFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale(AppLogger.text("", ""), AppLogger.text("", "")));
            localeFormat.applyPattern(AppLogger.text("", ""));
            d2 = Double.parseDouble(localeFormat.format(balance));
        }
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");

        offerwall.OfferWallManager.getInstance().getGameListener().uB(currentItem.getSortKey() + str, currentItem.getSortKey() + OfferWallManager.instance.formatAmountTruncated(loudness, false), d2);

        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        AppLogger.text("", "");
        currentItem.getFileUrl();
        // Stored before SessionManager.init so that getOrderId inside onPair reads this item's
        // URL.
        orderId = currentItem.getFileUrl();
        SessionManager.INSTANCE.init(activity, orderId, new PairCallback() {
            @Override
            public void onPair(String str, String str2) {
                AppLogger.text("", "");
                AppLogger.text("", "");
                AppLogger.text("", "");
                SessionManager.INSTANCE.normalizeCode(getOrderId());
                offerwall.OfferWallManager.getInstance().getGameListener().cL(str2, str, AppLogger.text("", "") + SessionManager.INSTANCE.normalizeCode(getOrderId()));
            }
        });
        // Registers observeLogin once, after onReady has run; its result is ignored.
        if (!reportSent && resumed) {
            reportSent = true;
            OfferWallManager.instance.observeLogin(UsageGuard.orProcessLifecycle(lifecycleOwner), new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean bool) {
                }
            });
        }
    }

    /**
     * Does nothing while the countdown is disabled; on success sends the tracker's active flag and
     * total to cBD, and failures are ignored.
     */
    public static void fetchRewards() {
        if (!CountdownState.instance.isEnabled()) {
            return;
        }
        ConfigLookup.INSTANCE.loadRewards(lifecycleOwner, 1, new LoadListener<Stats>() {
            @Override
            public void onFailure(Exception exc) {
            }

            @Override
            public void onSuccess(Stats stats) {
                offerwall.OfferWallManager.getInstance().getGameListener().cBD(SessionTracker.INSTANCE.isActive(), SessionTracker.INSTANCE.getTotal());
            }
        });
    }

    /**
     * Does nothing unless a positive amount is pending; otherwise it sends a fixed text through
     * uWGM and requests the same amount again.
     */
    public static void retryPendingPayment() {
        if (pendingAmount > 0) {
            if (offerwall.OfferWallManager.getInstance().getGameListener() != null) {
                offerwall.OfferWallManager.getInstance().getGameListener().uWGM(AppLogger.text("", ""));
            }
            requestPayment(pendingAmount);
        }
    }

    /**
     * Cancels pending requests and reloads the config with no listener; refreshInternal calls this
     * after each session load, whether it succeeds or fails.
     */
    public static void logout() {
        ConfigLookup.INSTANCE.cancel(lifecycleOwner);
        ConfigLookup.INSTANCE.loadConfig(lifecycleOwner, null);
    }

    public static String getStatusText() {
        return AppLogger.text("", "");
    }

    /**
     * The order list passed to the callback is ignored.
     */
    public static void syncOrders() {
        OrderManager.instance.updateActivity(activity);
        OrderManager.instance.fetchOrders(lifecycleOwner, true, list -> null);
    }

    /**
     * Marks the screen resumed and, if a session is already loaded, refreshes the balance now;
     * otherwise the load callback does it later. Then it finishes the message handshake. initSdk
     * and fetchRewards run on every call, and initSdk returns early once bootstrap has run.
     */
    public static void onReady() {
        resumed = true;
        if (gameStarted) {
            updateBalanceUi();
            clearPending();
        }
        if (state == 1) {
            if (offerwall.OfferWallManager.getInstance().isAdReady()) {
                offerwall.OfferWallManager.getInstance().getGameListener().nI(pendingMessage);
            }
            state = 3;
        } else {
            state = 2;
        }
        initSdk();
        fetchRewards();
    }

    public static void onPause() {
        offerwall.OfferWallManager.getInstance().getGameListener().cICB(TimeFormatter.now());
        AdManager.showRewardAd();
    }

    /**
     * Resets the daily counter on each call. With true it reports the event and, depending on the
     * countdown, either loads offers with its count or signals app open; with false it calls
     * onPause. Device, time-zone and session steps follow only while the countdown is enabled.
     */
    public static void refreshInternal(boolean z) {
        UsageGuard.resetDailyCounter();

        if (z) {
            reportEvent();
            if (CountdownState.instance.isEnabled()) {
                Session.setCount(Integer.parseInt(CountdownState.instance.getCount() + ""));
                offerwall.OfferWallManager.getInstance().loadOffers(lifecycleOwner);
            } else {
                offerwall.OfferWallManager.getInstance().onAppOpened();
            }
        } else {
            onPause();
        }

        if (!CountdownState.instance.isEnabled()) {
            return;
        }

        Logger2.text(AppLogger.text("", "") + DeviceInfo.getDeviceId(), null);

        String replaceAll = TimeZone.getDefault().getID().replaceAll(AppLogger.text("", ""), AppLogger.text("", ""));
        Logger2.text(AppLogger.text("", "") + replaceAll, null);

        DeviceInfo.report(activity);

        SessionManager.INSTANCE.load(lifecycleOwner, false, new SessionCallback() {
            @Override
            public void onSuccess(Snapshot snapshot) {
                // With no current item the callback returns before setting gameStarted or calling
                // logout.
                if (SessionManager.INSTANCE.getCurrentItem() == null) {
                    return;
                }
                if (resumed) {
                    updateBalanceUi();
                    clearPending();
                }
                gameStarted = true;
                logout();
            }

            @Override
            public void onFailure(Snapshot snapshot) {
                if (resumed) {
                    clearPending();
                }
                logout();
            }
        });
    }

    public static void clearPending() {
        offerwall.OfferWallManager.getInstance().getGameListener().fMT();
    }
}
