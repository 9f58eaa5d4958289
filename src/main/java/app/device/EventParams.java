/*
 * Builds the parameter map for one tracked event, all in the constructor. Fixed entries come
 * first: the hour increment, three load-record fields, the tracker's three identity strings, the
 * event name and the flag. Caller extras are added next, then any pairs from the tracker's
 * getExtraParams hook. Because this is a HashMap, a later put with an existing key replaces the
 * earlier value, so hook pairs win over extras and extras win over fixed entries.
 */
package app.device;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

import app.billing.util.TextCollation;

import ad.load.LoadRecord;

public class EventParams extends HashMap<String, Object> {
    public final String eventName;
    public final Object subject;
    public final Object[] extras;
    public final EventTracker tracker;

    public EventParams(EventTracker tracker, final long hourIncrement, final LoadRecord loadRecord,
        final String eventName, final boolean flag, final Object[] extras, final Object subject) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.extras = extras;
        this.subject = subject;
        put(TextCollation.compare("", ""), hourIncrement);
        put(TextCollation.compare("", ""), loadRecord.createdAt);
        put(TextCollation.compare("", ""), loadRecord.adUnitId);
        put(TextCollation.compare("", ""), loadRecord.priority);
        put(TextCollation.compare("", ""), EventTracker.getSdkVersion(tracker));
        put(TextCollation.compare("", ""), EventTracker.getVersionName(tracker));
        put(TextCollation.compare("", ""), EventTracker.getPackageName(tracker));
        put(TextCollation.compare("", ""), eventName);
        // The flag is stored as the integer 1 or 0, not as a Boolean.
        put(TextCollation.compare("", ""), flag ? 1 : 0);

        if (extras != null && extras.length > 0) {
            // extras are key-value pairs, so their count must be even
            if (extras.length % 2 != 0) {
                // An odd count is rejected before any extra is added: three elements throw, while
                // [k1, v1, k2, v2] adds two entries.
                throw new IllegalArgumentException(TextCollation.compare("", ""));
            }
            for (int index = 0; index < extras.length; index += 2) {
                // Keys go through toString, so a null key element throws NullPointerException,
                // while a null value is stored as is.
                put(extras[index].toString(), extras[index + 1]);
            }
        }

        // The base EventTracker returns null here, which adds nothing; an override can return
        // pairs that are added last.
        final List<Pair<String, Object>> additional = tracker.getExtraParams(subject, eventName);

        if (additional != null) {
            for (Pair<String, Object> param : additional) {
                put(param.first, param.second);
            }
        }
    }
}
