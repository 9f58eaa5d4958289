/*
 * Holds a message, built once at class load, naming the device's unsupported Android API level.
 */
package com.fyber.offerwall;

import android.os.Build;

import java.util.Locale;

public final class UnsupportedSdkMessage {
    public static final String MESSAGE = String.format(Locale.ENGLISH, "SDK version %d is not supported, disabling FairBid Ads.", Integer.valueOf(Build.VERSION.SDK_INT));
}
