/*
 * Collects the mediation start settings through a Builder whose setters write into one instance
 * made with the Builder and return the Builder for chaining. build hands back that same instance,
 * not a copy. Strings left unset stay null, and both switches default to false.
 */
package mediation;

/** Start settings of the ad mediation: app id, keys, test and log switches. */
public final class MediationConfig {
    public String appId;
    public String appKey;
    public String adKey;
    public boolean testMode;
    public boolean logEnabled;

    public static final class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setAppId(String value) {
            config.appId = value;
            return this;
        }

        public Builder setAppKey(String value) {
            config.appKey = value;
            return this;
        }

        public Builder setAdKey(String value) {
            config.adKey = value;
            return this;
        }

        public Builder setTestMode(boolean value) {
            config.testMode = value;
            return this;
        }

        public Builder setLogEnabled(boolean value) {
            config.logEnabled = value;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
