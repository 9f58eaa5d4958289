/*
 * Gathers the settings for starting tracking into one mutable object filled through a fluent
 * Builder: each setter writes straight into the config the builder created and returns the builder
 * for chaining, and build hands back that same object. Fields never set keep Java defaults: null
 * for references and false for the flags.
 */
package tracking;

import android.content.Context;

import analytics.AnalyticsConfig;
import events.EventsConfig;
import measurement.MeasurementConfig;
import reporting.ReportingConfig;

/** Settings of the tracking start (app, token, keys and the four sub-configurations). */
public final class TrackingConfig {
    /**
     * The only value the Builder constructor requires; every other field can stay unset.
     */
    public Context context;
    public String appName;
    public String appToken;
    public String appId;
    public String appKey;
    public String trackingToken;
    public String trackingSecret;
    /**
     * Flags stay false unless the matching setter is called.
     */
    public boolean autoStart;
    public boolean trackSessions;
    public boolean trackLocation;
    public boolean debug;
    /**
     * Sub-configurations are stored as given, and are null when not set.
     */
    public EventsConfig eventsConfig;
    public AnalyticsConfig analyticsConfig;
    public ReportingConfig reportingConfig;
    public MeasurementConfig measurementConfig;

    public static final class Builder {
        /**
         * Created once per builder and filled in place with no copy, so a setter called after
         * build still changes the object that build returned.
         */
        private final TrackingConfig config = new TrackingConfig();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setAppName(String value) {
            config.appName = value;
            return this;
        }

        public Builder setAppToken(String value) {
            config.appToken = value;
            return this;
        }

        public Builder setAppId(String value) {
            config.appId = value;
            return this;
        }

        public Builder setAppKey(String value) {
            config.appKey = value;
            return this;
        }

        public Builder setTrackingToken(String value) {
            config.trackingToken = value;
            return this;
        }

        public Builder setTrackingSecret(String value) {
            config.trackingSecret = value;
            return this;
        }

        public Builder setAutoStart(boolean value) {
            config.autoStart = value;
            return this;
        }

        public Builder setTrackSessions(boolean value) {
            config.trackSessions = value;
            return this;
        }

        public Builder setTrackLocation(boolean value) {
            config.trackLocation = value;
            return this;
        }

        public Builder setDebug(boolean value) {
            config.debug = value;
            return this;
        }

        public Builder setEventsConfig(EventsConfig value) {
            config.eventsConfig = value;
            return this;
        }

        public Builder setAnalyticsConfig(AnalyticsConfig value) {
            config.analyticsConfig = value;
            return this;
        }

        public Builder setReportingConfig(ReportingConfig value) {
            config.reportingConfig = value;
            return this;
        }

        public Builder setMeasurementConfig(MeasurementConfig value) {
            config.measurementConfig = value;
            return this;
        }

        /**
         * Calling build twice returns the same instance, not two configs; nothing is checked here,
         * so missing tokens or keys reach callers as null.
         */
        public TrackingConfig build() {
            return config;
        }
    }
}
