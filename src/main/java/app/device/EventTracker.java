/*
 * Turns tracking calls into EventParams maps and hands each one to the single static sink. Each
 * track method picks an event name and builds an extras array of alternating keys and values. It
 * then routes through trackEvent, which fixes the flag to false, or through trackEventWithFlag,
 * which passes the caller's flag. buildCommonParams collects device state, toParams adds ad
 * fields, and concatParams joins arrays in order. getExtraParams and getHeaders return null here,
 * so they add nothing unless overridden.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.util.TextCollation;

import ads.nativeview.Session;

import ad.load.LoadRecord;

import app.cache.Ad;

import analytics.Analytics;
import analytics.Services;
import app.tracking.api.TrackingSink;

/**
 * Tracks various events with arbitrary 'key-value' pairs of data.
 */
public class EventTracker<A>{
    /**
     * Resolved once when the class initializes and shared by every instance, whatever its type
     * argument.
     */
    public static final TrackingSink sink = Services.getTrackingSink();
    /**
     * These three values are copied into every event through the static getters below.
     */
    public final String packageName, versionName, sdkVersion;

    public EventTracker(String packageName, String versionName, String sdkVersion) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Static accessors used by the EventParams constructor; a null tracker throws
     * NullPointerException.
     */
    public static String getSdkVersion(EventTracker tracker) {
        return tracker.sdkVersion;
    }

    public static String getVersionName(EventTracker tracker) {
        return tracker.versionName;
    }

    public static String getPackageName(EventTracker tracker) {
        return tracker.packageName;
    }

    /**
     * @param extras       must have the structure [key1, value1, key2, value2, ..., keyN, valueN]
     */
    public final void trackEvent(A receiver, String eventName, long hourIncrement, LoadRecord loadRecord, Object... extras) {
        final EventParams params = new EventParams(this, hourIncrement, loadRecord, eventName, false, extras, receiver);
        sink.logEvent(TextCollation.compare("", ""), params);
    }

    /**
     * @param extras                  must have the structure [key1, value1, key2, value2, ..., keyN, valueN]
     */
    public final void trackEventWithFlag(A receiver, boolean interstitialCloseResult, String eventName, long hourIncrement, LoadRecord loadRecord, Object... extras) {
        // The boolean becomes the EventParams flag and is logged as 1 or 0.
        final EventParams params = new EventParams(this, hourIncrement, loadRecord, eventName, interstitialCloseResult, extras, receiver);
        sink.logEvent(TextCollation.compare("", ""), params);
    }

    /**
     * Null means no extra pairs; EventParams checks for null before adding anything.
     */
    public List<Pair<String, Object>> getExtraParams(final A object, final String eventName) {
        return null;
    }

    /**
     * Elements are appended in argument order, so [a, b] and [c, d] give [a, b, c, d]; a null
     * inner array throws from Arrays.asList.
     */
    public final Object[] concatParams(Object[]... params) {
        ArrayList result = new ArrayList();
        for (Object[] objs : params) {
            result.addAll(Arrays.asList(objs));
        }
        return result.toArray();
    }

    /**
     * The array holds four key/value pairs of device state, plus a leading tag pair when the tag
     * is non-empty: 10 slots with a tag, 8 without. startIndex fills the slots in order and ends
     * exactly at the length.
     */
    public final Object[] buildCommonParams(final String tag) {
        boolean isTaggedRequest = !TextUtils.isEmpty(tag);
        Object[] result = new Object[isTaggedRequest ? 10 : 8];
        int startIndex = 0;
        if (isTaggedRequest) {
            result[startIndex++] = TextCollation.compare("", "");
            result[startIndex++] = tag;
        }
        result[startIndex++] = TextCollation.compare("", "");
        // The secure setting defaults to 0 when absent and is logged as a boolean, true for any
        // non-zero value.
        result[startIndex++] = Settings.Secure.getInt(Session.getContext().getContentResolver(), TextCollation.compare("", ""), 0) != 0;
        result[startIndex++] = TextCollation.compare("", "");
        // computed once and cached: a reflective lookup first, then a file search in a list of directories
        if (Analytics.rooted == null) {
            // The reflective call is static and takes one String argument; any failure leaves
            // lookupValue null, so the file search below decides instead.
            String lookupKey = TextCollation.compare("", "");
            String lookupValue = null;
            try {
                Class<?> reflectedClass = Class.forName(TextCollation.compare("", ""));
                Object value = reflectedClass.getMethod(TextCollation.compare("", ""), String.class).invoke(null, lookupKey);
                if (value != null) {
                    lookupValue = (String) value;
                }
            } catch (Exception ignored) {
            }
            boolean rooted;
            // A matching lookup value sets the result directly and skips the file search.
            if (lookupValue != null && TextCollation.compare("", "").equals(lookupValue)) {
                rooted = true;
            } else {
                String envValue = System.getenv(TextCollation.compare("", ""));
                String[] directories;
                // An unset or empty environment variable falls back to a fixed list of eight
                // directories; otherwise the value is split into directories.
                if (TextUtils.isEmpty(envValue)) {
                    directories = new String[] { TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", ""),
                        TextCollation.compare("", "") };
                } else {
                    assert envValue != null;
                    directories = envValue.split(TextCollation.compare("", ""));
                }
                rooted = false;
                // The search stops at the first directory that contains the file; if none contains
                // it, the result stays false.
                for (String directory : directories) {
                    if (new File(directory, TextCollation.compare("", "")).exists()) {
                        rooted = true;
                        break;
                    }
                }
            }
            // Stored in the shared static field, so later calls from any tracker skip the lookup.
            Analytics.rooted = rooted;
        }
        result[startIndex++] = Analytics.rooted;
        result[startIndex++] = TextCollation.compare("", "");

        boolean networkAvailable = false;
        try {
            // A null service or null network info throws inside the try, which leaves
            // networkAvailable false.
            networkAvailable = ((ConnectivityManager) Session.getContext().getSystemService(TextCollation.compare("", ""))).getNetworkInfo(17).isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        
        result[startIndex++] = networkAvailable;
        result[startIndex++] = TextCollation.compare("", "");

        // a secure setting that is enabled and lists ':'-separated entries
        Context context = Session.getContext();
        // The list fills only when the setting equals 1; getInt without a default throws when the
        // setting is missing, and that throw is caught, leaving the list empty.
        List<String> settingEntries = new ArrayList<>();
        try {
            int enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), TextCollation.compare("", ""));
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
            if (enabled == 1) {
                String entries = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), TextCollation.compare("", ""));
                if (entries != null) {
                    splitter.setString(entries);
                    while (splitter.hasNext()) {
                        settingEntries.add(splitter.next());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The last slot is true when at least one entry was parsed.
        result[startIndex++] = !settingEntries.isEmpty();

        return result;
    }

    /**
     * Returns three key/value pairs in six elements; a null ad throws, so callers check for null
     * first.
     */
    public final Object[] toParams(final Ad ad) {
        return new Object[] { TextCollation.compare("", ""), ad.rawPayload,
            TextCollation.compare("", ""), ad.packageName,
            TextCollation.compare("", ""), ad.description };
    }

    /**
     * Null or an empty list means no header pair is added by trackEventFull.
     */
    public List<Pair<String, String>> getHeaders(A receiver) { return null; }

    // just a single value
    public void trackValue(Object value, long hour, LoadRecord loadRecord) {
        // The receiver is null, so getExtraParams is called with a null subject.
        trackEvent(null, TextCollation.compare("", ""), hour, loadRecord, new Object[] { TextCollation.compare("", ""), value });
    }

    public void trackWithSubject(A subject, Object value, long hour, LoadRecord loadRecord) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] { TextCollation.compare("", ""), value });
    }

    // just subject
    public void trackSubject(A subject, long hour, LoadRecord loadRecord) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] {});
    }

    // neither subject nor other parameters
    public void trackGlobal(long hour, LoadRecord loadRecord) {
        trackEvent(null, TextCollation.compare("", ""), hour, loadRecord, new Object[] {});
    }

    public void trackEventWithParams(A subject, boolean successBool, long hour, LoadRecord loadRecord, Ad ad, String tag) {
        Object[] params = buildCommonParams(tag);
        // Ad fields go before the common parameters, so with an ad the tag pair follows them.
        if (ad != null) params = concatParams(toParams(ad), params);

        trackEventWithFlag(subject, successBool, TextCollation.compare("", ""), hour, loadRecord, params);
    }

    public void trackPlain(A subject, long hour, LoadRecord loadRecord) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] {});
    }

    /**
     * Builds 6 elements with a tag or 4 without: the optional tag pair, then the flag and the use
     * count as pairs, then the ad fields if an ad is given, then one header pair. This method uses
     * trackEvent, so the logged flag stays 0 and successBool appears only as an extra.
     */
    public void trackEventFull(A subject, boolean successBool, long hour, LoadRecord loadRecord, int usesCount, Ad ad, String tag) {
        boolean isTaggedRequest = !TextUtils.isEmpty(tag);
        Object[] params = new Object[isTaggedRequest ? 6 : 4];
        int startIndex = 0;
        if (isTaggedRequest) {
            params[startIndex++] = TextCollation.compare("", "");
            params[startIndex++] = tag;
        }

        params[startIndex++] = TextCollation.compare("", "");
        params[startIndex++] = successBool;
        params[startIndex++] = TextCollation.compare("", "");
        params[startIndex++] = usesCount;
        if (ad != null) {
            params = concatParams(params, toParams(ad));
        }

        List<Pair<String, String>> headers = getHeaders(subject);
        if (headers != null && !headers.isEmpty()) {
            // Only the first header is sent; any other headers are ignored.
            Pair<String, String> header = headers.get(0);
            params = concatParams(params, new Object[] { header.first, header.second });
        }

        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, params);
    }

    /**
     * Sends the metric value, its id and the use count as three key/value pairs.
     */
    public void trackMetric(A subject, long hour, LoadRecord loadRecord, double metric, String metricId, int usesCount) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] {
            TextCollation.compare("", ""), metric,
            TextCollation.compare("", ""), metricId,
            TextCollation.compare("", ""), usesCount
        });
    }

    public void trackObject(A subject, Object value, long hour, LoadRecord loadRecord) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] { TextCollation.compare("", ""), value });
    }

    public void trackFlag(A subject, boolean flag, long hour, LoadRecord loadRecord) {
        // Sends no extras, only the flag, which is logged as 1 or 0.
        trackEventWithFlag(subject, flag, TextCollation.compare("", ""), hour, loadRecord, new Object[] {});
    }

    public void trackSimple(A subject, long hour, LoadRecord loadRecord) {
        trackEvent(subject, TextCollation.compare("", ""), hour, loadRecord, new Object[] {});
    }

    /**
     * Builds the same extras as trackEventWithParams and passes the caller's flag through
     * trackEventWithFlag.
     */
    public void trackFlagWithParams(A subject, boolean flag, long hour, LoadRecord loadRecord, Ad ad, String tag) {
        Object[] params = buildCommonParams(tag);
        if (ad != null) params = concatParams(toParams(ad), params);
        trackEventWithFlag(subject, flag, TextCollation.compare("", ""), hour, loadRecord, params);
    }
}
