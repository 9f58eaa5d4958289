/*
 * Immutable record of which ad unit was requested, at what priority, and when.
 */
package ad.load;

public class LoadRecord {

    public final String adUnitId;
    public final int priority;
    public final long createdAt;

    public LoadRecord(String adUnitId, int priority) {
        // Wall-clock milliseconds taken at construction.
        createdAt = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        this.priority = priority;
    }
}
