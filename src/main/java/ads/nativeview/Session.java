/*
 * Keeps ad configuration and runtime state in static fields shared by the whole process.
 * initialize runs once on the main thread: it validates and stores the AdConfig, gives the tracker
 * listener to the config's request tracker and to AccountManager, and picks an Adapter. It also
 * writes a first-launch time and timing marks, then sets initialized. Accessors read this state
 * afterwards, and getEngine throws until that flag is true. Pair updates replace the whole set
 * rather than edit it.
 */
package ads.nativeview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.billing.util.TextCollation;

import app.tracking.TrackingServices;

import core.AccountManager;
import core.AppSettings;
import core.Adapter;
import core.DatabaseHelper;
import core.Metrics;

/**
 * Static holder of the configuration and runtime state.
 * Holds the {@link AdConfig}, the {@link Adapter} and the registered listeners.
 */
public final class Session {
    /**
     * Becomes true near the end of a successful initialize; repeat calls check it and return
     * false, and getEngine throws while it is false.
     */
    public static volatile boolean initialized = false;
    public static volatile Map<String, Set<String>> tagGroups;
    public static volatile ImpressionValueListener hook;

    public static AdConfig config;
    /**
     * updatePairs swaps in a new unmodifiable copy instead of editing this set, so a reference a
     * caller already holds stays unchanged.
     */
    public static Set<Pair<String, String>> pairs = Collections.unmodifiableSet(new HashSet<Pair<String, String>>());
    public static Set<String> names = Collections.unmodifiableSet(new HashSet<String>());
    public static Adapter adapter;
    public static int count = 0;
    public static volatile boolean ready = false;

    static {
        // Results are not used.
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
        TextCollation.decode("", "");
    }

    public static boolean isDebug() {
        return AccountManager.debug;
    }

    /**
     * Checks run in a fixed order (null config, null adUnitId, then the calling thread), and each
     * one throws before any state changes. Returns true on the first success and false on any
     * later call.
     */
    public static boolean initialize(AdConfig adConfig, AdEventListener listener, QueueListener trackerListener) {
        if (adConfig == null) {
            throw new IllegalArgumentException(TextCollation.decode("", ""));
        }

        if (adConfig.adUnitId == null) {
            throw new IllegalArgumentException(TextCollation.decode("", ""));
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(TextCollation.decode("", ""));
        }

        if (initialized) {
            boolean cacheEnabled = config.cacheEnabled;
            return false;
        }

        // config is stored before the cache check, so a throw below leaves it set while
        // initialized stays false, and a later call may try again.
        config = adConfig;
        // With cacheEnabled true, both placementGroup and customData must be non-empty, so true
        // with an empty customData throws; with cacheEnabled false the check is skipped.
        if ((TextUtils.isEmpty(config.placementGroup) ||
                TextUtils.isEmpty(config.customData)) && config
                .cacheEnabled) {
            throw new RuntimeException(TextCollation.decode("", ""));
        }

        AdState state = config.adState;
        SharedPreferences prefs = AppSettings.preferences;
        // A missing preference key gives true for the ad state's ready flag.
        state.ready = prefs.getBoolean(TextCollation.decode("", ""), true);

        config.requestTracker.setListener(trackerListener);

        TrackingServices.policyProvider.init(config.context);
        // Store the first launch time only once.
        if (prefs.getLong(TextCollation.decode("", ""), 0L) <= 0L) {
            SharedPreferences.Editor editor = prefs.edit();
            long now = System.currentTimeMillis();
            editor.putLong(TextCollation.decode("", ""), now).apply();
        }

        // A null listener leaves adapter as it was; an Adapter is used directly, and any other
        // listener is wrapped in an AdEventForwarder.
        if (listener != null) {
            if (listener instanceof Adapter) {
                adapter = ((Adapter) listener);
            } else {
                adapter = new AdEventForwarder(listener);
            }
        }

        DatabaseHelper.Timing timing = DatabaseHelper.timing;

        DatabaseHelper.startTime = System.currentTimeMillis();
        DatabaseHelper.threadStartTime = SystemClock.currentThreadTimeMillis();

        initialized = true;
        AccountManager.queueListener = trackerListener;
        AccountManager.setInitialized(true);
        Metrics metrics = AccountManager.provider;

        // elapsed is the wall time from the start mark through setting the flags; for example, a
        // start of 1000 ms and a current time of 1004 ms give 4.
        timing.elapsed = System.currentTimeMillis() - DatabaseHelper.startTime;
        SystemClock.currentThreadTimeMillis();
        long threadStartTime = DatabaseHelper.threadStartTime;

        return true;
    }

    /**
     * Null is ignored, so an earlier hook stays in place.
     */
    public static void setHook(ImpressionValueListener listener) {
        if (listener == null) {
            return;
        }
        hook = listener;
    }

    public static void setCount(int adCount) {
        count = adCount;
    }

    public static int getCount() {
        return count;
    }

    public static boolean isReady() {
        return ready;
    }

    public static AdProvider getEngine() {
        if (initialized) {
            return (AccountManager.provider);
        } else {
            throw new RuntimeException(TextCollation.decode("", ""));
        }
    }

    public static boolean isEnabled() {
        // Returns false before initialize instead of failing on a null config.
        return config != null && config.cacheEnabled;
    }

    public static Context getContext() {
        // Before initialize, config is null and this call throws NullPointerException.
        return config.context;
    }

    public static Set<String> getNames() {
        return names;
    }

    public static Set<Pair<String, String>> getPairs() {
        return pairs;
    }

    /**
     * Copies the current set, applies the change and publishes a new unmodifiable set; for
     * example, {a} plus {b} gives {a, b}, and removing {a} from that gives {b}.
     */
    public static void updatePairs(boolean add, Set<Pair<String, String>> changed) {
        Set updated = new HashSet(pairs);
        if (add) {
            updated.addAll(changed);
        } else {
            updated.removeAll(changed);
        }

        pairs = Collections.unmodifiableSet(updated);
    }

    /**
     * Adds the given pairs to the shared set.
     */
    public static void addPairs(Set<Pair<String, String>> added) {
        updatePairs(true, added);
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static Adapter getAdapter() {
        return adapter;
    }

    public static ImpressionValueListener getHook() {
        return hook;
    }

    public static Map<String, Set<String>> getTagGroups() {
        return tagGroups;
    }

    /**
     * Receives notice of removed items and of the queue becoming empty.
     */
    public interface QueueListener {
        /**
         * PendingQueue.removeItem calls this for each removed item while it holds the list lock.
         */
        void onItem(String item);

        void onEmpty();

        void onComplete();
    }
}
