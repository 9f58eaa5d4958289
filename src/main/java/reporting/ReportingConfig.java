package reporting;

import android.content.Context;

/** Settings of the reporting part of the tracking: context and device (advertising) id. */
public final class ReportingConfig {
    public Context context;
    public String deviceId;

    public static final class Builder {
        private final ReportingConfig config = new ReportingConfig();

        public Builder setContext(Context value) {
            config.context = value;
            return this;
        }

        public Builder setDeviceId(String value) {
            config.deviceId = value;
            return this;
        }

        public ReportingConfig build() {
            return config;
        }
    }
}
