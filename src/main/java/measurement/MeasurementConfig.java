package measurement;

import android.content.Context;

/** Settings of the measurement part of the tracking: its context. */
public final class MeasurementConfig {
    public Context context;

    public static final class Builder {
        private final MeasurementConfig config = new MeasurementConfig();

        public Builder setContext(Context value) {
            config.context = value;
            return this;
        }

        public MeasurementConfig build() {
            return config;
        }
    }
}
