/*
 * Builds a device identifier string from Build.PRODUCT and the secure Android ID, read through the
 * owner's context.
 */
package com.fyber.offerwall;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProductAndroidIdProvider extends Lambda implements Function0 {
    public final AdvertisingIdProvider owner;

    // Joins the product name and the device's Android ID, or "unknown" if either is missing.
    @Override
    public final Object invoke() {
        String str = Build.PRODUCT;
        Context context = this.owner.context;
        // A null owner context skips the settings lookup, so the result falls back to "unknown";
        // for example, product "p1" with ID "abc" gives "p1_abc".
        String string = context != null ? Settings.Secure.getString(context.getContentResolver(), "android_id") : null;
        return (str == null || string == null) ? "unknown" : str + "_" + string;
    }

    public ProductAndroidIdProvider(AdvertisingIdProvider advertisingIdProvider) {
        super(0);
        this.owner = advertisingIdProvider;
    }
}
