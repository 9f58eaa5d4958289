// Stand-in for Google Mobile Ads' paid value (an ad service, not rebuilt): what one impression earned.
package com.google.android.gms.ads;

public final class AdValue {
    // what one impression of the stand-in earns, in micros of USD
    public static long impressionValueMicros = 10000;
    public static final int PRECISION_TYPE = 3;

    public long getValueMicros() {
        return impressionValueMicros;
    }

    public String getCurrencyCode() {
        return "USD";
    }

    public int getPrecisionType() {
        return PRECISION_TYPE;
    }
}
