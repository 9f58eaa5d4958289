/*
 * Wires offer-wall, ad mediation, remote config, reporting and tracking into the app at startup,
 * then forwards most other calls to static helpers such as AdManager and GameSession.
 * initOfferWall is the entry point: it parses the bundled config into the static config, starts
 * storage and logging, and then runs initSdk, initAdSdk, init and initTracking in that order.
 * Because of this, the chained setters for keys, test mode and user fields must be called before
 * initOfferWall. The client adapter built in initSdk stores the offer-wall type and JSON that
 * launchOfferWall later reads, and it reports availability through the game listener. Ad and
 * config callbacks feed onAppOpened, which counts completions and only acts from the second one.
 */
package offerwall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixtefen.aa.bean.other.OfferWallType;
import com.ixtefen.ads.widget.NoticeDialog;
import com.ixtefen.cc.R;
import com.ixtefen.cc.listener.OnGameListener;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import util.AppState;
import util.TextUtil;
import util.Preferences;
import util.SecureStore;
import util.ThreadUtil;
import app.async.MainThread2;

import tracking.TrackingConfig;
import tracking.TrackingState;

import analytics.AnalyticsConfig;

import events.EventsConfig;

import reporting.ReportingConfig;

import measurement.MeasurementConfig;

import app.listener.ConsentListener;
import app.tracking.Adapter;

import app.model.HttpResponse;

import app.model2.StringPair;
import app.model2.Readings;

import model.OfferItem;
import model.ReportConfig;

import report.ReportManager;

import app.callback.ResultCallback;

import repository.AppInfo;
import app.client.ClientConfig;
import app.client.ConfigLookup;

import app.listener.LoadListener;

import loading.LoadingDialogManager;

import app.ads4.AdManager;
import app.ads3.PageLoadTimer;

import device.DeviceInfo;

import game.GameConfig;
import game.GameItem;

import support.AdListener;
import support.ContextProvider;
import support.DialogListener;

import app.analytics.AppConfig;

import constants.Constants;


import text.AppLogger;

import app.ads2.AdController;
import manager.IntentRouter;
import manager.PermissionHelper;
import app.ads4.GameSession;
import manager.TiwOfferWall;

import bootstrap.ConfigReader;

import mediation.MediationConfig;
import mediation.MediationManager;

import store.EventTracker;
import store.GameConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A process-wide singleton whose settings are public mutable fields. Each chained setter returns
 * this, so calls can be written as getInstance().setAppKey(a).setTestMode(b) before initOfferWall
 * reads the fields.
 */
public class OfferWallManager {
    /**
     * Created lazily by getInstance. It is volatile so other threads see the assigned reference
     * once it is published.
     */
    public static volatile OfferWallManager instance;
    public static boolean initFlag;
    /**
     * Key under which SecureStore keeps the Firebase app instance id. initOfferWall reads it to
     * decide whether that id must be fetched again.
     */
    public static final String APP_INSTANCE_ID_KEY;
    /**
     * Static and shared by every caller. It starts as a default AppConfig and is replaced by the
     * parsed bundled config in initOfferWall. initSdk, initTracking, init and checkOfferWall all
     * read from it.
     */
    public static AppConfig config;

    static {
        AppLogger.decode("", "");
        APP_INSTANCE_ID_KEY = AppLogger.decode("", "");
        // Gives config a default object, so code that reads it before initOfferWall has run gets
        // an AppConfig rather than null.
        config = new AppConfig();
    }

    /**
     * debugMode reaches ClientConfig.setEnabled inside initSdk, so this setter only has an effect
     * when it is called before initOfferWall.
     */
    public OfferWallManager setDebugMode(boolean enabled) {
        debugMode = enabled;
        return this;
    }

    /**
     * Receives fMT, oWS and gS callbacks. The remote-config completion in init calls gS on it in
     * both branches, so it must be set through setGameListener before initOfferWall runs.
     */
    public OnGameListener gameListener;

    public String getSessionToken() {
        return GameSession.getStatusText();
    }

    /**
     * Reads the appKey and adKey fields, so setAppKey and setAdKey must be called first.
     * initOfferWall calls this after initSdk and before init.
     */
    public void initAdSdk(Application application) {
        AppInfo appProvider = AppInfo.INSTANCE;
        String appId = appProvider.getAppId(application);
        MediationManager.getInstance().init(application,
                new MediationConfig.Builder().setAppId(appId)
                        .setTestMode(false)
                        .setAppKey(appKey)
                        .setAdKey(adKey)
                        .setLogEnabled(false)
                        .build()
        );
        MediationManager.getInstance().setAppId(appProvider.getAppId(application));
    }

    /**
     * JSON for the current offer wall. It is assigned only in the adapter's updateOfferWall when
     * that call is enabled and the JSON parses, and it stays null until then. getAdId and getAdKey
     * read it directly, so callers should wait for oWS(true).
     */
    public JSONObject offConfig;

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Set together with offConfig in updateOfferWall. It selects which launch branch
     * launchOfferWall takes.
     */
    public OfferWallType offerWallType;

    /**
     * Picks one of three launch paths from offerWallType. The offActivity argument is used only by
     * the DT path; the BWOW path works on the current top activity, and TIW needs no config. Any
     * exception, including one from a null offConfig, is swallowed, so a failed launch does
     * nothing visible.
     */
    public void launchOfferWall(Activity offActivity) {
        try {
            if (offerWallType == OfferWallType.DT) {
                app.ads4.OfferWallManager.getInstance()
                        .startOfferWall(offActivity,
                                offConfig.optString(AppLogger.decode("", ""), ""));

                app.ads4.OfferWallManager.getInstance()
                        .showOfferWall();
            } else if (offerWallType == OfferWallType.BWOW) {
                // Posts the work to the main thread because it shows a dialog and reads the top
                // activity. The activity is looked up when the Runnable runs, not when
                // launchOfferWall was called.
                MainThread2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Activity topActivity = ActivityUtils.getTopActivity();
                        // Stops if the top activity is missing or no longer alive, which also
                        // means no loading dialog is shown.
                        if (!ActivityUtils.isActivityAlive(topActivity)) {
                            return;
                        }
                        AppLogger.decode("", "");
                        AppLogger.decode("", "");
                        Thread.currentThread().toString();
                        AppLogger.decode("", "");

                        ThreadUtil.checkThread();

                        // The loading dialog stays up until the load finishes. onRewarded,
                        // onDismissed and onError dismiss it, while onFinished notifies the game
                        // listener through fMT instead.
                        LoadingDialogManager.showDefault(topActivity);

                        AppLogger.decode("", "");

                        offConfig.optString(AppLogger.decode("", ""), "");

                        // The ad id passed as the last argument is read from offConfig, so this
                        // path depends on updateOfferWall having stored the config.
                        AdController.getInstance().loadAdWithId(topActivity, new PageLoadTimer() {
                            @Override
                            public void onRewarded(String placementId, String adName, String adDescription, double rewardAmount, String rewardType, String additionalInfo) {
                                super.onRewarded(placementId, adName, adDescription, rewardAmount, rewardType, additionalInfo);
                                LoadingDialogManager.dismissDialog();
                            }

                            @Override
                            public void onDismissed(String errorMessage) {
                                super.onDismissed(errorMessage);
                                LoadingDialogManager.dismissDialog();
                            }

                            @Override
                            public void onFinished(String placementId, String adName, String adDescription, double rewardAmount, String rewardType, String additionalInfo) {
                                super.onFinished(placementId, adName, adDescription, rewardAmount, rewardType, additionalInfo);
                                // Uses the static accessor because inside the anonymous class this
                                // refers to the PageLoadTimer, not the manager.
                                listenerOf(OfferWallManager.this).fMT();
                            }

                            @Override
                            public void onError(String errorMessage) {
                                super.onError(errorMessage);
                                LoadingDialogManager.dismissDialog();
                            }
                        }, offConfig.optString(AppLogger.decode("", ""), ""));

                    }
                });
            } else if (offerWallType == OfferWallType.TIW) {
                // The TIW path opens with no reference to offConfig or to any activity.
                TiwOfferWall.open();
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Stored only in the field; initAdSdk passes it to the mediation config, so it must be set
     * before initOfferWall.
     */
    public OfferWallManager setAdKey(String str) {
        adKey = str;
        return this;
    }

    public String adKey = "";

    /**
     * Reads straight from offConfig without a null check, so it can only be called after
     * updateOfferWall has stored a config.
     */
    public String getAdId() {
        return offConfig.optString(AppLogger.decode("", ""), "");
    }

    public AppConfig getConfig() {
        return config;
    }

    /**
     * Success and failure both call onAppOpened, so each delivery from this subscription counts
     * once toward the two-completion threshold, whatever its result.
     */
    public void loadOffers(@NonNull LifecycleOwner owner) {
        ConfigLookup.INSTANCE.subscribeList(owner, new LoadListener<List<StringPair>>() {
            @Override
            public void onSuccess(List<StringPair> data) {
                OfferWallManager.this.onAppOpened();
            }

            @Override
            public void onFailure(Exception e) {
                OfferWallManager.this.onAppOpened();
            }
        });
    }

    public OfferWallManager setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this;
    }

    public boolean canReward(int adIndex) {
        return AdManager.isAdAvailable(adIndex);
    }

    /**
     * Only read by isFeatureEnabled in this class and never changed here.
     */
    public boolean featureEnabled = false;

    /**
     * Single funnel for analytics events. The initSdk tracker callbacks and AdListener.onData both
     * route through it.
     */
    public void trackEvent(@NonNull String event, @Nullable HashMap<String, Object> data) {
        EventTracker.track(event, data);

    }

    /**
     * checkOfferWall only reaches its dialog when this is true; otherwise it just clears the
     * pending ad info.
     */
    public boolean sandbox = false;

    /**
     * Filled from config.getId() in initOfferWall once the bundled config has been parsed.
     */
    public String sessionId = "";

    /**
     * Incremented on every onAppOpened call and never reset here, so once it reaches 2 every later
     * call passes the first check.
     */
    public int completeCount = 0;

    /**
     * Static accessor used from the anonymous classes, where OfferWallManager.this or
     * getInstance() gives the manager to read.
     */
    public static OnGameListener listenerOf(OfferWallManager manager) {
        return manager.gameListener;
    }

    public void showTimer() {
        AdManager.showSplashAd();
    }

    public String getPlatformName() {
        return app.client.OfferWallManager.INSTANCE.formatTime(app.client.OfferWallManager.getCooldownStart());
    }

    /**
     * Lowercases the full locale string from the app resources, so a locale of en_US yields
     * "en_us".
     */
    public String getLocale() {
        return Utils.getApp().getResources().getConfiguration().locale.toString().toLowerCase();
    }

    /**
     * Starts from one decoded string and appends a second decoded string once per decimal place.
     * With level 3 the result is the prefix followed by three copies; with level 0 or less the
     * loop does not run and only the prefix is returned.
     */
    public String getLevelText() {
        int level = app.client.OfferWallManager.INSTANCE.getDecimalPlaces();
        StringBuilder builder = new StringBuilder(AppLogger.decode("", ""));
        for (int i = 0; i < level; i++) {
            builder.append(AppLogger.decode("", ""));
        }
        return builder.toString();
    }

    public OfferWallManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public void setBannerVisible(boolean visible) {
        AdManager.showAdAtPosition(visible, "", false);
    }

    /**
     * Forwards the count to GameSession.showOfferDialog. It does not write the launchCount field,
     * which only setRetryCount changes.
     */
    public void setLaunchCount(int launchCount) {
        GameSession.showOfferDialog(launchCount);
    }

    // Acts only from the second completion on
    public void onAppOpened() {
        // Pre-increment decides the outcome: the first call raises the count to 1 and returns,
        // while the second raises it to 2 and continues. The counter is shared by loadOffers
        // callbacks and AdListener.onComplete, so whichever two arrive first open the gate.
        if (++completeCount < 2) return;
        // Even past the threshold nothing happens until TrackingState reports ready. That call
        // still uses up its increment, so the next call is the one that runs.
        if (!TrackingState.isReady()) return;
        Activity activity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(activity)) return;
        getInstance().checkOfferWall();
        // Loads ads of type 2 for the live top activity; the AdListener.onFinished callback in
        // initTracking loads type 1.
        AdController.getInstance().loadAdsOfType(activity, 2);
    }

    public void initContext(@NonNull Context ctx) {
        // Uses the context as the lifecycle owner when it is one, such as an activity. Otherwise
        // it falls back to the process owner so the fetch is tied to the app's whole lifetime.
        ConfigLookup.INSTANCE.fetchConfig(ctx instanceof LifecycleOwner ? (LifecycleOwner) ctx : ProcessLifecycleOwner.get());
    }

    /**
     * Same lookup as initContext, so both entry points start the same config fetch.
     */
    public void prepareTasks(Context context) {
        ConfigLookup.INSTANCE.fetchConfig(context instanceof LifecycleOwner ? (LifecycleOwner) context : ProcessLifecycleOwner.get());
    }

    public void resetTasks() {
        GameSession.resetSession();
    }

    public int launchCount = 0;

    /**
     * Writes launchCount, the value getLaunchCount returns. setLaunchCount does not touch this
     * field.
     */
    public OfferWallManager setRetryCount(int retryCount) {
        launchCount = retryCount;
        return this;
    }

    /**
     * Read by both initAdSdk and initTracking, so it must be set before initOfferWall.
     */
    public String appKey = "";

    public OfferWallManager setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Passed as the enabled flag to ClientConfig in initSdk.
     */
    public boolean debugMode = false;

    public String getUserName() {
        return userName;
    }

    public void showOfferWallAsync() {
        AdManager.showFullscreenAd();
    }

    public void setCooldown(int minutes) {
        AdManager.showAdOfType(minutes);
    }

    public void resumeAds() {
        AdManager.resumeAds();
    }

    public void hideAds() {
        AdManager.showRewardAd();
    }

    public OfferWallManager setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public OfferWallManager setUserName(String str) {
        userName = str;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Drives several switches: the remote-config fetch settings in init, the LogUtils log switch,
     * and the debug flags in initSdk and initTracking. It must be set before initOfferWall for
     * these to take effect.
     */
    public boolean testMode = false;

    public OfferWallManager setTestMode(boolean enabled) {
        testMode = enabled;
        return this;
    }

    /**
     * Sent to ClientConfig as the app secret in initSdk.
     */
    public String sessionKey = "";

    /**
     * Sent to ClientConfig as the channel in initSdk.
     */
    public String adUnitId = "";

    public void pauseTasks() {
        GameSession.updateBalanceUi();
    }

    public double getBalance() {
        return GameSession.getBalance();
    }

    /**
     * Sent to ClientConfig as the user agent in initSdk.
     */
    public String userName = "";

    public void setMuted(boolean muted) {
        AdManager.showAdNoCallback(muted, "", false);
    }

    public String getCurrencyName() {
        return GameSession.getBalanceText();
    }

    public void resumeTasks() {
        IntentRouter.resume();
    }

    public OfferWallManager setSandbox(boolean isSandbox) {
        sandbox = isSandbox;
        return this;
    }

    public List<OfferItem> getOfferList() {
        return GameConfigStore.getInstance().getOfferItems();
    }

    /**
     * Applies the locally stored game list and reporting constants first, then starts a
     * remote-config fetch whose completion may replace both. Every path ends by sending the
     * current game state to the game listener through gS.
     */
    public void init(Context context) {

        GameConfigStore.getInstance();
        syncOffers(GameConfigStore.getInstance().getGameSettings().getGames());

        ReportManager.getInstance().init(new ReportConfig()
                .setEndpoint(Constants.ENDPOINT)
                .setApiKey(Constants.API_KEY)
                .setSecret(Constants.SECRET)
                .setVersion(Constants.VERSION)
                .setChannel(Constants.CHANNEL)
                .setPlatform(Constants.PLATFORM));


        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // In test mode the settings builder is given 600; otherwise default fetch settings are
        // used.
        remoteConfig.setConfigSettingsAsync(getInstance().testMode ? new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().KkkK2k2(600L).build() : new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().build());


        // The returned task completes asynchronously, so everything inside the listener runs after
        // init has already returned.
        remoteConfig.KkkK2kk()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String str = FirebaseRemoteConfig.getInstance().getString(config.getRemoteConfigKey());
                        AppLogger.decode("", "");
                        AppLogger.decode("", "");


                        // Only a non-empty remote string replaces the stored config, so a missing
                        // key leaves the local settings in force.
                        if (!TextUtil.isEmpty(str)) {
                            GameConfigStore.getInstance().setRemoteConfig(str);
                        }


                        double number = FirebaseRemoteConfig.getInstance().getDouble(AppLogger.decode("", ""));
                        // Only positive values are saved, and the cast truncates toward zero, so
                        // 3.9 is stored as 3 while 0 or a negative value is ignored.
                        if (number > 0) {
                            Preferences.getInstance().putInt(AppLogger.decode("", ""), (int) number);
                        }


                        String segment = FirebaseRemoteConfig.getInstance().getString(AppLogger.decode("", ""));
                        // Only a non-empty value is stored, so an existing stored value survives a
                        // missing remote key.
                        if (!TextUtil.isEmpty(segment)) {
                            Preferences.getInstance().putString(AppLogger.decode("", ""), segment);
                        }


                        // Re-applies the game list because setRemoteConfig above may have changed
                        // the stored settings.
                        syncOffers(GameConfigStore.getInstance().getGameSettings().getGames());

                        // Replaces the constant-based reporting config from the start of init with
                        // the endpoint, keys and token now held in the store.
                        ReportManager.getInstance()
                                .update(
                                        new ReportConfig()
                                                .setUserToken(GameConfigStore.getInstance().getUserToken())
                                                .setEndpoint(GameConfigStore.getInstance().getEndpoint())
                                                .setApiKey(GameConfigStore.getInstance().getApiKey())
                                                .setSecret(GameConfigStore.getInstance().getSecret())
                                                .setVersion(Constants.VERSION)
                                                .setChannel(Constants.CHANNEL)
                                                .setPlatform(Constants.PLATFORM)
                                );


                        AdManager.getInstance().setAdSettings(GameConfigStore.getInstance().getAdSettings());


                        // Both branches report game state. On failure it comes from whatever
                        // settings the store already held, so the listener is notified either way.
                        getInstance().getGameListener().gS(GameConfigStore.getInstance().getGameState());

                    } else {
                        getInstance().getGameListener().gS(GameConfigStore.getInstance().getGameState());
                    }
                });
    }

    /**
     * Creates the singleton on the first call and returns the same instance afterwards.
     */
    public static OfferWallManager getInstance() {
        if (instance == null) {
            instance = new OfferWallManager();
        }
        return instance;
    }

    public String getDeviceId() {
        return DeviceInfo.getDeviceId();
    }

    public String trackingToken = "";

    public String trackingSecret = "";

    public OfferWallManager setTrackingToken(String token) {
        trackingToken = token;
        return this;
    }

    public OfferWallManager setTrackingSecret(String secret) {
        trackingSecret = secret;
        return this;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public boolean isReady() {
        return AdManager.isNetworkAvailable();
    }

    /**
     * Hands the game list to AdManager; called once from stored settings and again after a
     * successful remote fetch.
     */
    public void syncOffers(List<GameItem> offerList) {
        AdManager.getInstance().setGames(offerList);
    }

    /**
     * Sent to ClientConfig as the source in initSdk.
     */
    public String userId = "";

    public String getAdKey() {
        return offConfig.optString(AppLogger.decode("", ""), "");
    }

    /**
     * Joins a decoded prefix to the version name from AppInfo.
     */
    public String getVersionInfo() {
        AppInfo app = AppInfo.INSTANCE;
        app.getVersionInfo();
        return AppLogger.decode("", "") + app.getVersionInfo().getVersionName();
    }

    /**
     * Parks the intent and its callback in IntentRouter's static fields; resumeTasks calls
     * IntentRouter.resume.
     */
    public void setIntentCallback(Intent intent, ResultCallback<Intent> callback) {
        IntentRouter.pendingIntent = intent;
        IntentRouter.pendingHandler = callback;
    }

    public void bindLifecycle(@Nullable LifecycleOwner owner, @Nullable Activity ctx) {
        GameSession.attach(owner, ctx);
    }

    /**
     * Builds the events and analytics sub-configs, nests them with reporting and measurement
     * configs inside a TrackingConfig, then starts AdManager with that config, the ad ids from
     * config, placements, and an AdListener. It reads testMode, appKey, trackingToken and
     * trackingSecret, so those must be set beforehand.
     */
    public final void initTracking() {
        EventsConfig.Builder eventsBuilder = new EventsConfig.Builder();
        AnalyticsConfig.Builder analyticsBuilder = new AnalyticsConfig.Builder();

        // Each event batch holds 10 events.
        eventsBuilder.setBatchSize(10);

        String metaKey = config.getAdIds().getTrackingKey();

        // When the tracking key is empty, neither builder receives a key or the debug flag and
        // both keep their defaults.
        if (!TextUtil.isEmpty(metaKey)) {
            eventsBuilder.setKey(metaKey).setDebug(testMode);

            analyticsBuilder.setKey(metaKey).setDebug(testMode);
        }

        AppInfo appInfo = AppInfo.INSTANCE;
        TrackingConfig trackingConfig = new TrackingConfig.Builder(Utils.getApp())
                .setAppName(Utils.getApp().getString(R.string.app_name))
                .setAppToken(config.getAdIds().getAppToken())
                .setAppId(appInfo.getAppId(Utils.getApp()))
                .setAutoStart(true)
                .setTrackSessions(true)
                .setTrackLocation(false)
                .setDebug(testMode)
                .setAppKey(appKey)
                .setTrackingToken(trackingToken)
                .setTrackingSecret(trackingSecret)
                .setEventsConfig(eventsBuilder.setContext(ContextProvider.get()).build())
                .setAnalyticsConfig(analyticsBuilder.setContext(ContextProvider.get()).build())
                .setReportingConfig(new ReportingConfig.Builder()
                        .setContext(ContextProvider.get())
                        .setDeviceId(DeviceInfo.getAdvertisingId())
                        .build())

                .setMeasurementConfig(new MeasurementConfig.Builder()
                        .setContext(ContextProvider.get())
                        .build())


                .build();


        // The listener ties ad lifecycle events back into this manager. onComplete feeds the
        // onAppOpened counter, onData feeds trackEvent, and onFailed may trigger fMT.
        AdManager.getInstance().setDebug(testMode).setContext(Utils.getApp()).setAdListener(new AdListener() {
            @Override
            public void onFinished() {
                super.onFinished();
                EventTracker.track(AppLogger.decode("", ""), null);

                Activity activity = ActivityUtils.getTopActivity();
                if (ActivityUtils.isActivityAlive(activity)) {
                    // Loads type 1 ads only when a live top activity exists; the event is tracked
                    // and order status checked either way.
                    AdController.getInstance().loadAdsOfType(activity, 1);
                }

                GameSession.checkOrderStatus();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                OfferWallManager.this.onAppOpened();
            }

            @Override
            public void onProgress(double seconds) {
                super.onProgress(seconds);
                // Payment is requested with the reported seconds only while AppInfo says ads are
                // enabled.
                if (OfferWallManager.this.isAdReady()) {
                    GameSession.requestPayment(seconds);
                }
            }

            @Override
            public void onLoaded(String adTag) {
                // Subscribes to the string for this tag; the result is ignored.
                ConfigLookup.INSTANCE.subscribeString(ProcessLifecycleOwner.get(), adTag, result -> { });
            }


            @Override
            public void onData(String event, HashMap<String, Object> data) {
                OfferWallManager.getInstance().trackEvent(event, data);
            }

            @Override
            public void onFailed(String error) {
                AppLogger.decode("", "");
                AppLogger.decode("", "");
                // On failure the summary lookup calls fMT only if it succeeds; the login
                // observation's result is not used.
                ConfigLookup.INSTANCE.subscribeSummary(ProcessLifecycleOwner.get(), new LoadListener<Readings>() {
                    @Override
                    public void onSuccess(Readings data) {
                        listenerOf(OfferWallManager.this).fMT();
                    }

                    @Override
                    public void onFailure(@Nullable Exception e) {

                    }
                });
                app.client.OfferWallManager.INSTANCE.observeLogin(ProcessLifecycleOwner.get(), new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {

                    }
                });
            }
        }).setTrackingConfig(trackingConfig).
                setGameConfig(new GameConfig().
                        setBannerId(config.getAdIds().getBannerId()).
                        setInterstitialId(config.getAdIds().getInterstitialId()).
                        setRewardedId(config.getAdIds().getRewardedId()).
                        setNativeId(config.getAdIds().getNativeId())
                        .setOfferWallId(config.getAdIds().getOfferWallId()))

                .setPlacements(GameConfigStore.getInstance().getPlacements())
                .setAppId(appInfo.getAppId(Utils.getApp()))
                .setAdSettings(GameConfigStore.getInstance().getAdSettings())
                .start();
    }

    public void setDebugFlag(boolean flag) {
        AdManager.showAd(flag, "", false);
    }

    public boolean isAdReady() {
        return AppInfo.INSTANCE.isAdEnabled();
    }

    public void showOfferWall() {
        GameSession.showPanel();
    }

    /**
     * Has three outcomes. Without sandbox or an offer-wall id it just clears the pending ad info.
     * On the first qualifying call it flips a stored flag and clears. Only on later calls does it
     * show the notice dialog.
     */
    public void checkOfferWall() {
        if (!sandbox || TextUtil.isEmpty(config.getAdIds().getOfferWallId())) {
            AdManager.clearPendingAdInfo();
            return;
        }

        // The flag defaults to true, so the first call with nothing stored writes false and
        // returns without a dialog, and later calls reach the dialog.
        if (Preferences.getInstance().getBoolean(AppLogger.decode("", ""), true)) {
            Preferences.getInstance().putBoolean(AppLogger.decode("", ""), false);
            AdManager.clearPendingAdInfo();
            return;
        }

        NoticeDialog
                .getInstance().setContent(R.mipmap.ic_launcher, TextUtil.getString(R.string.app_name));
        // Confirm and close both clear the pending ad info; cancel leaves it in place.
        NoticeDialog
                .getInstance().show(ActivityUtils.getTopActivity(),
                        R.mipmap.ic_launcher,
                        TextUtil.getString(R.string.app_name),
                        new DialogListener() {
                            @Override
                            public void onConfirm() {
                                AdManager.clearPendingAdInfo();
                            }

                            @Override
                            public void onClose() {
                                AdManager.clearPendingAdInfo();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    /**
     * Returns false when there is no live top activity, without asking PermissionHelper.
     */
    public boolean hasPermission() {
        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            return PermissionHelper.INSTANCE.hasPermission(ActivityUtils.getTopActivity());
        }
        return false;
    }

    /**
     * Does nothing when there is no live top activity, so no permission request is made.
     */
    public void checkPermission() {
        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            PermissionHelper.INSTANCE.request(ActivityUtils.getTopActivity());
        }
    }

    /**
     * Startup entry point. It calls Utils.init first so that Utils.getApp works, then stops in any
     * process other than the main one.
     */
    public void initOfferWall(Application app) {
        Utils.init(app);
        if (!AppState.isMainProcess()) {
            return;
        }

        String customConfig = ConfigReader.readConfig(app);
        // Parses the decrypted text first; if that parse throws, it parses the raw text instead.
        // An exception from the second parse propagates out of initOfferWall.
        String decryptedConfig = ConfigReader.decrypt(customConfig);
        try {
            config = AppConfig.parse(decryptedConfig);
        } catch (Exception e) {

            config = AppConfig.parse(customConfig);
        }
        sessionId = config.getId();
        AppLogger.decode("", "");

        AppLogger.decode("", "");


        // MMKV needs initialize before any instance is used, so this runs ahead of the storage
        // calls that follow.
        MMKV.initialize(app);

        Preferences.getInstance();


        // Logging follows testMode, so setTestMode must come before this call.
        LogUtils.getConfig().setGlobalTag(AppLogger.decode("", "")).setLogSwitch(testMode);


        // The order matters: initSdk reads config.getServerUrl, so config must already be parsed,
        // and init then relies on the stores and SDKs set up before it.
        initSdk(app);


        initAdSdk(app);


        init(app);

        // Reuses the stored Firebase instance id when one exists. Otherwise it asks Firebase
        // Analytics asynchronously and stores only a non-empty result.
        String uid = SecureStore.get(APP_INSTANCE_ID_KEY);
        if (TextUtil.isEmpty(uid)) {

            FirebaseAnalytics.getInstance(app).getAppInstanceId().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String id = task.getResult();
                    if (!TextUtil.isEmpty(id)) {
                        SecureStore.put(APP_INSTANCE_ID_KEY, id);
                    }
                    // The AppLovin user identifier joins the instance id, a decoded string and the
                    // app id. It is set on every successful task, even one that returned an empty
                    // id.
                    AppLovinSdk.getInstance(app).setUserIdentifier(id + AppLogger.decode("", "") + AppInfo.INSTANCE.getAppId(app));
                }
            });

        } else {
            AppLovinSdk.getInstance(app).setUserIdentifier(uid + AppLogger.decode("", "") + AppInfo.INSTANCE.getAppId(app));
        }

        // Runs last so it sees the parsed config, the settings and the fields set above.
        initTracking();
    }

    /**
     * Configures the client SDK from the builder fields, then attaches an event tracker that turns
     * SDK callbacks into trackEvent calls and an adapter that updates GameSession and the
     * offer-wall state.
     */
    public final void initSdk(Application app) {
        ClientConfig.createDefault()
                .setDebug(testMode)
                .setEnabled(debugMode)
                .setChannel(adUnitId)
                .setBaseUrl(config.getServerUrl())
                .setEventTracker(new app.tracking.EventTracker() {
                    @Override
                    public void onReady() {
                        GameSession.onReady();
                    }

                    @Override
                    public void track(@NonNull String eventType, HashMap<String, Object> params) {
                        OfferWallManager.this.trackEvent(eventType, params);
                    }

                    @Override
                    public void onError(String errorMessage, Exception e) {
                        // Errors with a blank message are dropped without being tracked.
                        if (TextUtil.isBlank(errorMessage)) {
                            return;
                        }

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(AppLogger.decode( "","" ), e.getClass().getName());
                        // Records the exception message, or a decoded fallback when that message
                        // is null.
                        hashMap.put(AppLogger.decode( "","" ), e.getMessage() != null ? e.getMessage() : AppLogger.decode( "","" ));
                        hashMap.put(AppLogger.decode( "","" ), errorMessage);
                        OfferWallManager.this.trackEvent(AppLogger.decode( "","" ), hashMap);
                    }

                    @Override
                    public void onEvent(String errorMessage, String eventType) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(AppLogger.decode( "","" ), errorMessage);
                        OfferWallManager.this.trackEvent(eventType, hashMap);
                    }

                    @Override
                    public void onPairs(Set<Pair<String, String>> data) {
                        // Passes the same header pairs to TrackingState and to AdController.
                        TrackingState.setHeaders(data);
                        AdController.getInstance().handlePairs(data);
                    }

                    @Override
                    public void onResponse(HttpResponse response, Object tag, String type) {
                        // Responses with a blank type are dropped. Status code and body are added
                        // only when a response object exists, so a null response still reports its
                        // type.
                        if (TextUtil.isBlank(type)) {
                            return;
                        }
                        HashMap<String, Object> hashMap = new HashMap<>();
                        if (response != null) {
                            hashMap.put(AppLogger.decode( "","" ), response.getStatusCode());
                            hashMap.put(AppLogger.decode( "","" ), response.getBody());
                        }
                        hashMap.put(AppLogger.decode( "","" ), type);
                        OfferWallManager.this.trackEvent(AppLogger.decode( "","" ), hashMap);
                    }
                })
                .setAdapter(new Adapter() {
                    @Override
                    public void onLoad(ConsentListener ad) {
                        AdManager.showInterstitialAd(ad);
                    }

                    @Override
                    public void refresh(boolean isReady, boolean isPremium) {
                        AppLogger.decode("",
                                "");
                        AppLogger.decode( "","" );
                        AppLogger.decode( "","" );
                        AppLogger.decode( "","" );

                        boolean visible = GameSession.resumed;

                        // GameSession is told the premium state only when the SDK reports ready.
                        // The balance refresh and clearing of pending state depend only on
                        // GameSession.resumed.
                        if (isReady) {
                            GameSession.notifyState(isPremium);
                        }


                        if (GameSession.resumed) {
                            GameSession.updateBalanceUi();
                            GameSession.clearPending();
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void updateOfferWall(boolean enabled, @NonNull OfferWallType offerType, String configJson) {
                        AppLogger.decode("",
                                "");

                        offerType.name();


                        // When enabled with valid JSON, it stores both values and reports
                        // oWS(true). Invalid JSON or a disabled offer wall reports oWS(false) and
                        // leaves any previously stored offConfig and type in place.
                        if (enabled) {
                            try {
                                // If parsing throws, the catch skips the assignments, so offConfig
                                // and offerWallType are never left out of step with each other.
                                getInstance().offConfig = new JSONObject(configJson);

                                getInstance().offerWallType = offerType;
                                listenerOf(getInstance()).oWS(true);
                            } catch (JSONException e) {
                                AppLogger.decode("",
                                        "");

                                AppLogger.decode( "","" );

                                listenerOf(getInstance()).oWS(false);
                            }

                        } else {
                            AppLogger.decode("",
                                    "");

                            AppLogger.decode( "","" );

                            listenerOf(getInstance()).oWS(false);
                        }
                    }

                    @Override
                    public void refreshAll() {
                        // Syncs orders before fetching rewards.
                        GameSession.syncOrders();
                        GameSession.fetchRewards();
                    }
                })
                .setRetryCount(4)
                .setTimeoutMs(1000L)
                .setAppSecret(sessionKey)
                .setUserAgent(userName)
                .setSource(userId)
                .init(app);
    }

    public OnGameListener getGameListener() {
        return gameListener;
    }

    /**
     * Must be called before initOfferWall, because init's remote-config completion calls gS on
     * this listener.
     */
    public OfferWallManager setGameListener(OnGameListener listener) {
        gameListener = listener;
        return this;
    }

    /**
     * Returns the value last set through setRetryCount, or 0 if it was never set.
     */
    public int getLaunchCount() {
        return launchCount;
    }
}
