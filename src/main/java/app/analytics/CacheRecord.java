/*
 * Immutable holder for one queued event row: its database id, name, time and decoded parameters,
 * each set once in the constructor.
 */
package app.analytics;

import java.util.Map;

/** One queued analytics event read back from the database. */
public class CacheRecord {
    public final long id;
    public final String eventName;
    public final long timestamp;
    public final Map<String, Object> params;

    public CacheRecord(long id, String eventName, long timestamp, Map<String, Object> params) {
        this.id = id;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
    }
}
