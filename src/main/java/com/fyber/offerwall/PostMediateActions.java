/*
 * Reads a mediation response's headers and applies three debug features: verbose logging, an AdMob
 * test device id, and opening the test suite after a delay. parse reduces the header map to a
 * HeaderConfig, and handleHeaders applies it. Any exception is logged and swallowed so header
 * handling cannot break the caller. The suite is scheduled on the scheduler, then handed to the
 * executor to open. Two atomic flags limit the device id registration and the suite scheduling to
 * once per instance.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.mediation.adapter.gam.GAMAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PostMediateActions {

    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final ActivityProvider activityProvider;
    public final TestSuitePresenter debugSuiteRunner;

    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    public final AtomicBoolean admobIdsApplied = new AtomicBoolean(false);

    public PostMediateActions(ExecutorProvider e, ScheduledThreadPoolExecutor scheduler, ContextReference activityProvider, TestSuitePresenter debugSuiteRunner) {
        this.executor = e;
        this.scheduler = scheduler;
        this.activityProvider = activityProvider;
        this.debugSuiteRunner = debugSuiteRunner;
    }

    public final void handleHeaders(Map<String, List<String>> headerFields) {
        try {
            HeaderConfig config = PostMediateActions.HeaderConfig.parse(headerFields);

            // Debug logging also turns on without the header when the "FairBid" log tag is set
            // loggable at VERBOSE through a system property.
            if (config.debugLogging || Log.isLoggable("FairBid", Log.VERBOSE)) {
                Logger.setDebugLogging(true);
                DebugFlags.debugLoggingEnabled = true;
            }

            // Only the first non-null id reaches GAMAdapter; ids from later responses are ignored.
            if (config.admobTestDeviceId != null && admobIdsApplied.compareAndSet(false, true)) {
                GAMAdapter.Companion.addTestDeviceId(config.admobTestDeviceId);
            }

            // A missing, unparsable or negative delay falls back to 5 seconds. A header value of
            // "3" gives 3 seconds, and "0" schedules with no delay.
            if (config.hasDebugSuiteDelay) {
                scheduleDebugSuite(config.suiteDelaySeconds >= 0 ? config.suiteDelaySeconds : 5, TestSuiteOpeningMethod.DEBUG_HEADERS);
            } else if (Log.isLoggable("FairBidTestSuite", Log.VERBOSE)) {
                scheduleDebugSuite(config.suiteDelaySeconds >= 0 ? config.suiteDelaySeconds : 5, TestSuiteOpeningMethod.ADB_SETPROP);
            }
        } catch (Exception e) {
            Logger.debug("Exception in PostMediateActions", e);
        }
    }

    public final void scheduleDebugSuite(int delaySeconds, TestSuiteOpeningMethod suiteSource) {
        Activity activity = activityProvider.getForegroundActivity();
        // With no foreground activity nothing is scheduled and the flag stays unset, so a later
        // call can still try. Once scheduled, further calls do nothing.
        if (activity != null && scheduled.compareAndSet(false, true)) {
            // The activity is captured now, so the suite opens on it even if it has left the
            // foreground when the delay ends.
            scheduler.schedule(() -> postDebugSuite(activity, suiteSource), delaySeconds, TimeUnit.SECONDS);
        }
    }

    private void postDebugSuite(Activity activity, TestSuiteOpeningMethod suiteSource) {
        executor.execute(() -> showDebugSuite(activity, suiteSource));
    }

    private void showDebugSuite(Activity activity, TestSuiteOpeningMethod suiteSource) {
        TestSuitePresenter.openTestSuite(activity, suiteSource);
    }

    public static final class HeaderConfig {
        /**
         * -1 stands for "no delay given", which handleHeaders turns into the 5 second default.
         */
        public static final HeaderConfig EMPTY = new HeaderConfig(false, false, -1, null);

        public final boolean debugLogging;
        public final boolean hasDebugSuiteDelay;
        public final int suiteDelaySeconds;
        public final String admobTestDeviceId;

        public HeaderConfig(boolean debugLogging, boolean hasDebugSuiteDelay, int suiteDelaySeconds, String admobTestDeviceId) {
            this.debugLogging = debugLogging;
            this.hasDebugSuiteDelay = hasDebugSuiteDelay;
            this.suiteDelaySeconds = suiteDelaySeconds;
            this.admobTestDeviceId = admobTestDeviceId;
        }

        public static HeaderConfig parse(Map<String, List<String>> headerFields) {
            // A null or empty map yields EMPTY, so no debug feature is enabled.
            if (headerFields == null || headerFields.isEmpty()) {
                return HeaderConfig.EMPTY;
            }

            String admobTestDeviceId = null;
            boolean hasDebugSuiteDelay = false;
            int suiteDelaySeconds = -1;

            // Only the key's presence matters, so any value, even "false", enables debug logging.
            boolean debugLogging = headerFields.containsKey("debugLogging");

            if (headerFields.containsKey("showMediationDebugSuiteDelay")) {
                hasDebugSuiteDelay = true;
                List<String> mediationDebugSuiteDelayHeaderList = (List) headerFields.get("showMediationDebugSuiteDelay");

                if (mediationDebugSuiteDelayHeaderList != null && !mediationDebugSuiteDelayHeaderList.isEmpty()) {
                    try {
                        // Only the first value is read. If it isn't a number the delay stays -1
                        // while hasDebugSuiteDelay stays true, so the suite still opens with the
                        // default delay.
                        suiteDelaySeconds = Integer.parseInt(mediationDebugSuiteDelayHeaderList.get(0));
                        Logger.debug("showMediationDebugSuiteDelay header found, delaying debug suite by " + suiteDelaySeconds + " seconds");
                    } catch (NumberFormatException e) {
                        Logger.debug("Invalid value for showMediationDebugSuiteDelay: " + TextUtils.join(";", mediationDebugSuiteDelayHeaderList));
                    }
                }
            }

            List<String> admobTestDeviceIdsHeaderList = (List) headerFields.get("admobTestDeviceIds");
            if (admobTestDeviceIdsHeaderList != null && !admobTestDeviceIdsHeaderList.isEmpty()) {
                // Only the first entry of the header's value list is used.
                admobTestDeviceId = (String) admobTestDeviceIdsHeaderList.get(0);
                Logger.debug("admobTestDeviceIds header found, adding test devices id for AdMob - " + admobTestDeviceId);
            }

            return new HeaderConfig(debugLogging, hasDebugSuiteDelay, suiteDelaySeconds, admobTestDeviceId);
        }
    }
}
