package ad.load;

import java.util.HashMap;
import java.util.Map;

/** One request of an ad loader: when it started, its channel (the network's name), priority and each ad's load record. */
public class RequestHelper<A> {
    public final String channelName;
    public final int priority;
    public final long startTime = System.currentTimeMillis();
    public final Map<A, LoadRecord> records = new HashMap<>();

    public RequestHelper(String channelName, int priority) {
        this.channelName = channelName;
        this.priority = priority;
    }

    public RequestHelper<A> getSettings() {
        return this;
    }

    public RequestHelper<A> getChannel() {
        return this;
    }

    public LoadRecord getLoadRecord(A ad) {
        return records.get(ad);
    }

    public void setLoadRecord(A ad, LoadRecord record) {
        records.put(ad, record);
    }
}
