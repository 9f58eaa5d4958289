/*
 * Sets up an analytics pipeline once per main process. start stores the context and config, then
 * hands initialize to a background thread, which reads the advertising id, records startup events,
 * starts the uploader and referrer fetcher, restores or restarts throttle state, and kicks the
 * request scheduler. trackEvent is the single gate for events: after an app update it drops events
 * outside a fixed list, it records each name once through EventUploader, and it may start the
 * Adjust SDK when a stored remote profile names the event. The static fields are shared state that
 * start must fill first, because initialize and trackEvent dereference appConfig without a null
 * check.
 */
package app.analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.billing.util.ResourceStrings;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {

    /**
     * Set to true only after the advertising id lookup has finished and before the first startup
     * event is tracked.
     */
    public static boolean initStarted;
    /**
     * Filled by start; stays null until then, which makes isMainProcess return false.
     */
    public static Context appContext;
    public static AppConfig appConfig;
    public static String lastTrackedEvent;
    /**
     * Becomes true only after Adjust.onCreate. trackEvent reads it to avoid a second startAdjust,
     * and trackAdjustEvent reads it to decide between calling the SDK and failing with -1.
     */
    public static boolean adjustStarted;
    /**
     * Written on the background thread; it stays null when the lookup throws, and hasAdId then
     * reports false.
     */
    public static String adId;
    /**
     * Keyed by Adjust event token. trackAdjustEvent puts an entry and the success or failure
     * listener removes it, so each callback fires at most once. A second call with the same token
     * before a reply replaces the earlier callback.
     */
    public static final Map<String, EventCallback> pendingCallbacks = new HashMap<>();

    /**
     * Runs on the worker thread started by start. The advertising id is read first so that hasAdId
     * is meaningful for the first event.
     */
    public static void initialize(Application application) {
        try {
            // This call blocks; an I/O error or missing or repairable Play services leave adId
            // null, and initialization carries on.
            adId = AdvertisingIdClient.getAdvertisingIdInfo(application).getId();
            if (appConfig.isDebug()) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+adId + ResourceStrings.getString("", "") + hasAdId());
            }
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }

        initStarted = true;
        // With no usable advertising id, one extra event is tracked before the common startup
        // event.
        if (!hasAdId()) {
            trackEvent(ResourceStrings.getString("", ""), null, false);
        }
        trackEvent(ResourceStrings.getString("", ""), null, false);

        HashMap<String, Object> params = new HashMap<>();
        // Device model and manufacturer are sent as parameters of a single event.
        params.put(ResourceStrings.getString("", ""), Build.MODEL);
        params.put(ResourceStrings.getString("", ""), Build.MANUFACTURER);
        trackEvent(ResourceStrings.getString("", ""), params, false);

        ThrottledReporter.reportDefault();
        EventUploader.scheduleUpload();

        InstallReferrerFetcher.instance.start();

        // restore the stored request state, or start from scratch
        ThrottleManager throttleManager = ThrottleManager.instance;
        // A missing or empty stored string and unparsable JSON both end with a null state, so a
        // corrupt entry is handled like a first run.
        String storedState = AppPrefs.store.prefs.getString(ResourceStrings.getString("", ""), null);
        JsonModel state;
        if (!TextUtils.isEmpty(storedState)) {
            try {
                state = JsonModel.fromJson(new JSONObject(storedState));
            } catch (JSONException e) {
                e.printStackTrace();
                state = null;
            }
        } else {
            state = null;
        }
        if (state == null) {
            if (appConfig.isDebug()) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", ""));
            }
            // No saved state, so throttling starts fresh.
            throttleManager.start(true);
        } else {
            int count = AppPrefs.getRequestCount();
            // Once the stored request count reaches the saved retry limit, the throttle manager is
            // neither started nor resumed. For example, with retries 3 and count 3, only a log
            // line is written.
            if (count >= state.retries) {
                if (appConfig.isDebug()) {
                    Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "") + count);
                }
            } else {
                long lastTime = state.expiry;
                long installTime = getInstallTime();
                long now = System.currentTimeMillis();
                // a new day within the first week after install restarts the counter
                if (!TimeUtils.isSameDay(lastTime, now) && Math.abs(now - installTime) <= 604800000L) {
                    if (appConfig.isDebug()) {
                        Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", ""));
                    }
                    throttleManager.retryCount = 0;
                    throttleManager.start(true);
                } else {
                    throttleManager.resume(state);
                }
            }
        }

        // The scheduler starts whichever throttle branch ran, including the branch where the retry
        // limit was reached.
        RequestScheduler.instance.start(true);

        // The session flag is consumed once here, and the report is throttled to once per 28800000
        // ms, which is eight hours.
        if (LifecycleTracker.sessionStarted) {
            LifecycleTracker.sessionStarted = false;
            ThrottledReporter.report(ResourceStrings.getString("", ""), null, 28800000L);
        }
    }

    // call when app starts
    public static void start(Application application, AppConfig config) {
        // Both fields are stored before the process check, because isMainProcess reads them.
        appContext = application;
        appConfig = config;

        // ensure running in main process
        if (!isMainProcess()) {
            return;
        }

        // Prefs are cleared before the worker thread starts, so initialize sees no stored state
        // and every once-only event flag is gone.
        if (config.shouldResetPrefs()) {
            AppPrefs.store.prefs.edit().clear().apply();
        }

        // the advertising id must not be fetched on the main thread
        new Thread(() -> initialize(application)).start();
    }

    public static void trackEvent(String event, Map<String, Object> params, boolean needAdjust) {
        boolean isUpdate = isUpdatedSinceInstall();
        // The first call after an update records a marker event once; its flag is persisted, so
        // later calls skip it.
        if (isUpdate && !AppPrefs.isFlagSet(ResourceStrings.getString("", ""))) {
            AppPrefs.setFlag(ResourceStrings.getString("", ""));
            long now = System.currentTimeMillis();
            EventUploader.recordEvent(ResourceStrings.getString("", ""), now, null);
        }

        // after an update only the listed events pass
        boolean isCommonEvent = TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""))
                || TextUtils.equals(event, ResourceStrings.getString("", ""));
        // After an update, any event that needs Adjust or is not in the list is dropped. On a
        // fresh install, needAdjust has no effect, and every caller shown passes false.
        if (isUpdate && (needAdjust || !isCommonEvent)) {
            if (appConfig.isDebug()) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", ""));
            }
            return;
        }

        // each event is recorded only once
        if (!AppPrefs.isFlagSet(event)) {
            AppPrefs.setFlag(event);
            EventUploader.recordEvent(event, System.currentTimeMillis(), params);

            // A null profile skips both branches.
            RemoteConfig config = AppPrefs.loadProfile();
            if (config != null) {
                // If one event matches both url and title while the profile is unmatched, only the
                // referrer branch runs.
                if (TextUtils.equals(event, config.url) && !config.isMatched()) {
                    InstallReferrerFetcher.instance.recordInstall(config);
                } else if (TextUtils.equals(event, config.title)) {
                    // Adjust is started only when the profile's countryCode equals a fixed string;
                    // the profile's iconUrl is then used as the Adjust event token, with no
                    // callback.
                    if (ResourceStrings.getString("", "").equals(config.countryCode)) {
                        if (appConfig.isDebug()) {
                            Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+event);
                        }
                        if (!adjustStarted) {
                            startAdjust(config);
                        }
                        trackAdjustEvent(config.iconUrl, null);
                    }
                }
            }
        }
    }

    /**
     * Does not check adjustStarted itself, so callers must check it to avoid creating the SDK
     * twice. The app token comes from the profile's name field.
     */
    public static void startAdjust(RemoteConfig config) {
        if (appConfig.isDebug()) {
            Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", ""));
        }

        // initialize sdk
        AdjustConfig adjustConfig = new AdjustConfig(appContext, config.name, ResourceStrings.getString("", ""));
        // Falls back to the package name when the config has no process name.
        String processName = appConfig != null? appConfig.getProcessName(): null;
        if (TextUtils.isEmpty(processName)) {
            processName = appContext.getPackageName();
        }
        adjustConfig.setProcessName(processName);
        adjustConfig.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+sessionSuccessResponseData);
            }
        });
        adjustConfig.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+sessionFailureResponseData);
            }
        });
        adjustConfig.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+eventSuccessResponseData);
                try {
                    // A success answers the callback with 0. Exceptions thrown by the callback are
                    // swallowed so that they do not reach the SDK's listener thread.
                    if (pendingCallbacks.containsKey(eventSuccessResponseData.eventToken)) {
                        EventCallback callback = pendingCallbacks.remove(eventSuccessResponseData.eventToken);
                        if (callback != null) {
                            callback.onResult(0, ResourceStrings.getString("", ""));
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });
        adjustConfig.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+eventFailureResponseData);
                try {
                    if (pendingCallbacks.containsKey(eventFailureResponseData.eventToken)) {
                        EventCallback callback = pendingCallbacks.remove(eventFailureResponseData.eventToken);
                        // The failure message is one field of the JSON response, or an empty
                        // string when there is no response. The callback receives -3.
                        String msg = eventFailureResponseData.jsonResponse != null
                                ? eventFailureResponseData.jsonResponse.optString(ResourceStrings.getString("", "")): "";
                        if (callback != null) {
                            callback.onResult(-3, msg);
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });
        adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+attribution);
                // Attribution changes become an ordinary trackEvent, so because of the once-only
                // rule only the first attribution reaches EventUploader.
                HashMap<String, Object> params = new HashMap<>();
                params.put(ResourceStrings.getString("", ""), attribution.network);
                params.put(ResourceStrings.getString("", ""), attribution.adid);
                trackEvent(ResourceStrings.getString("", ""), params, false);
            }
        });

        Adjust.onCreate(adjustConfig);
        // Set after onCreate, so trackAdjustEvent cannot reach the SDK before it exists.
        adjustStarted = true;

        // replay a resume that happened before the sdk was created
        boolean adjustResumed = false;
        // The resumed flag is a nullable Boolean. It is read and reset to false so that a resume
        // seen before SDK creation is replayed exactly once.
        if (LifecycleTracker.resumed != null) {
            adjustResumed = LifecycleTracker.resumed;
            LifecycleTracker.resumed = false;
        }
        if (adjustResumed) {
            Adjust.onResume();
        }

        if (appConfig.isDebug()) {
            Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", ""));
        }

        trackEvent(ResourceStrings.getString("", ""), null, false);

        // Restarted after Adjust comes up, in addition to the start made at the end of initialize.
        RequestScheduler.instance.start(true);
    }

    /**
     * Callback codes are -1 when Adjust is not started (answered at once, nothing recorded), 0 on
     * SDK success and -3 on SDK failure. Unlike trackEvent, every call is recorded in
     * EventUploader.
     */
    public static void trackAdjustEvent(String event, @Nullable EventCallback callback) {
        if (adjustStarted) {
            if (appConfig.isDebug()) {
                Log.e(ResourceStrings.getString("", ""), ResourceStrings.getString("", "")+event);
            }
            Adjust.trackEvent(new AdjustEvent(event));
            pendingCallbacks.put(event, callback);
            EventUploader.recordEvent(event, System.currentTimeMillis(), null);
        } else {
            if (callback != null) {
                callback.onResult(-1, ResourceStrings.getString("", ""));
            }
        }
    }

    /**
     * Returns 0 when the package lookup fails. initialize's seven-day check then measures from the
     * epoch, so it never passes.
     */
    public static long getInstallTime() {
        try {
            return appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns false only when the context is missing, or when the process name starts with the
     * package but differs from the expected main name. The process name is cached in
     * ProcessUtils.processName.
     */
    public static boolean isMainProcess() {
        if (appContext == null) {
            return false;
        }

        String extProcessName = appConfig != null? appConfig.getProcessName(): null;

        String processName = "";
        boolean isMainProcess = true;
        if (TextUtils.isEmpty(ProcessUtils.processName)) {
            // API 28 and later ask Application directly; older versions scan the running processes
            // for this pid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ProcessUtils.processName = Application.getProcessName();
                processName = ProcessUtils.processName;
            } else {
                int pid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> processes = null;
                ActivityManager am = ((ActivityManager) appContext.getSystemService(ResourceStrings.getString("", "")));
                if (am != null) {
                    processes = am.getRunningAppProcesses();
                }
                // An ActivityManager with no process list is treated as the main process. A null
                // ActivityManager leaves found false, which selects the fixed fallback name.
                if (am != null && (processes == null || processes.isEmpty())) {
                    processName = appContext.getPackageName();
                } else {
                    boolean found = false;
                    if (processes != null) {
                        for (ActivityManager.RunningAppProcessInfo process: processes) {
                            if (process.pid == pid) {
                                processName = ProcessUtils.processName = process.processName;
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        processName = ResourceStrings.getString("", "");
                    }
                }
            }
        } else {
            processName = ProcessUtils.processName;
        }

        String packageName = appContext.getPackageName();
        // An empty name, or a name outside the package prefix, counts as main.
        if (TextUtils.isEmpty(processName) || !processName.startsWith(packageName)) {
            isMainProcess = true; // processes outside the package are not filtered
        } else {
            if (extProcessName != null) {
                // A configured name without the package prefix is joined to the package with a
                // fixed separator; a prefixed name is used as is. With no configured name, the
                // expected name is the bare package, so any suffixed process of the package
                // returns false.
                packageName = !extProcessName.startsWith(packageName)? packageName+ResourceStrings.getString("", "")+extProcessName: extProcessName;
            }
            isMainProcess = packageName.equals(processName);
        }
        return isMainProcess;
    }

    /**
     * True when lastUpdateTime differs from firstInstallTime. A lookup failure returns false,
     * which lets every event through trackEvent.
     */
    public static boolean isUpdatedSinceInstall() {
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasAdId() {
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        // Also false when removing every match of a fixed pattern leaves nothing, so an id made
        // only of those characters counts as absent.
        return !TextUtils.isEmpty(adId.replaceAll(ResourceStrings.getString("", ""), ""));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getCustomerId() {
        // A null config gives an empty id, which falls back to a fixed default, as an empty user
        // id does.
        String customerId = appConfig != null? appConfig.getUserId(): "";
        return TextUtils.isEmpty(customerId)? ResourceStrings.getString("", ""): customerId;
    }
}
