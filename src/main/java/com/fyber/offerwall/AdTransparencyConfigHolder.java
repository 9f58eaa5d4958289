/*
 * Keeps one shared, mutable ad transparency configuration that starts as
 * AdTransparencyConfiguration.DEFAULT when the class is first initialised.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.sdk.configs.adtransparency.AdTransparencyConfiguration;

public final class AdTransparencyConfigHolder {
    public static AdTransparencyConfiguration configuration;

    static {
        AdTransparencyConfiguration.Companion.getClass();
        configuration = AdTransparencyConfiguration.DEFAULT;
    }
}
