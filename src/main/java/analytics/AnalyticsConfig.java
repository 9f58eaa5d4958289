/*
 * Holds the analytics key, debug flag and context, which are set through a chainable builder.
 */
package analytics;

import android.content.Context;

/** Settings of the analytics part of the tracking: key, debug flag and context. */
public final class AnalyticsConfig {
    public Context context;
    public String key;
    public boolean debug;

    public static final class Builder {
        private final AnalyticsConfig config = new AnalyticsConfig();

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

        /**
         * Returns the builder's one instance rather than a copy, so later setter calls change
         * every config it has already built.
         */
        public AnalyticsConfig build() {
            return config;
        }
    }
}
