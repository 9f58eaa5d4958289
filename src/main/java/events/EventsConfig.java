/*
 * Holds the event-batching settings as plain public fields, filled through a Builder that writes
 * straight into one instance made with the Builder. build returns that same object rather than a
 * copy, so later setter calls on the Builder still change a config already handed out.
 */
package events;

import android.content.Context;

/** Settings of the event batching: batch size, key, debug flag and context. */
public final class EventsConfig {
    /**
     * Each field stays null, 0 or false until its setter runs; nothing here checks the values.
     */
    public Context context;
    public int batchSize;
    public String key;
    public boolean debug;

    public static final class Builder {
        private final EventsConfig config = new EventsConfig();

        public Builder setBatchSize(int value) {
            config.batchSize = value;
            return this;
        }

        public Builder setKey(String value) {
            config.key = value;
            return this;
        }

        public Builder setDebug(boolean value) {
            config.debug = value;
            return this;
        }

        public Builder setContext(Context value) {
            config.context = value;
            return this;
        }

        public EventsConfig build() {
            return config;
        }
    }
}
