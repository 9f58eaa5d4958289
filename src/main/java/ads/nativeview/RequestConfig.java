/*
 * Holds request settings (key, retries, size limit, verbosity, strictness and extra resources)
 * that are set through the nested builder's chained setters. build copies each builder field into
 * a new RequestConfig, so one builder can produce several configs.
 */
package ads.nativeview;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Request settings, created by {@link RequestConfigBuilder}.
 */
public class RequestConfig {
    public String key;
    public int retries;
    public int maxSize;
    public boolean verbose;
    /**
     * build hands over the builder's own map, so every config built from one builder shares that
     * map with the builder and with the other configs.
     */
    public Map<String, Resource> extras;
    public boolean strict;

    public RequestConfig() {
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public int getRetries() {
        return this.retries;
    }

    public String getKey() {
        return this.key;
    }

    public Map<String, Resource> getExtras() {
        return this.extras;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public static class RequestConfigBuilder {
        public String key;
        public int retries;
        public int maxSize;
        /**
         * The builder has no setter for this field, so it stays false unless code assigns the
         * public field directly.
         */
        public boolean verbose;
        public boolean strict;
        public final Map<String, Resource> extras;

        public RequestConfigBuilder() {
            this.extras = new HashMap();
        }

        public RequestConfigBuilder setMaxSize(int value) {
            this.maxSize = value;
            return this;
        }

        public RequestConfigBuilder setRetries(int value) {
            this.retries = value;
            return this;
        }

        public RequestConfigBuilder setStrict(boolean value) {
            this.strict = value;
            return this;
        }

        public RequestConfigBuilder setKey(@NonNull String value) {
            this.key = value;
            return this;
        }

        public RequestConfig build() {
            RequestConfig result = new RequestConfig();
            result.key = this.key;
            result.retries = this.retries;
            result.maxSize = this.maxSize;
            result.strict = this.strict;
            result.extras = this.extras;
            result.verbose = this.verbose;
            return result;
        }
    }
}
