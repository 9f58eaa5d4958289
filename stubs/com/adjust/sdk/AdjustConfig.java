// Stand-in for the Adjust attribution SDK (not served here): keeps the configuration and answers tracked events and sessions locally.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public String processName;
    public OnSessionTrackingSucceededListener sessionSucceeded;
    public OnSessionTrackingFailedListener sessionFailed;
    public OnEventTrackingSucceededListener eventSucceeded;
    public OnEventTrackingFailedListener eventFailed;
    public OnAttributionChangedListener attributionChanged;

    /**
     * Unlike the Adjust SDK, nothing here checks the token or environment; the SDK logs a bad one
     * and does not start.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
        sessionSucceeded = listener;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
        sessionFailed = listener;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        eventSucceeded = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        eventFailed = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionChanged = listener;
    }
}
