/*
 * Builds a ConsentConfig from four keyed consent flags; the GDPR and LGPD entries may hold null,
 * the two string flags never do.
 */
package com.fyber.offerwall;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

public final class ConsentSettings extends ConsentConfig {
    public ConsentSettings(Boolean bool, boolean z, boolean z2, Boolean bool2) {
        super(MapsKt.mapOf(TuplesKt.to("gdpr_flag", bool), TuplesKt.to("gdpr_string_flag", Boolean.valueOf(z)), TuplesKt.to("ccpa_string_flag", Boolean.valueOf(z2)), TuplesKt.to("lgpd_flag", bool2)));
    }
}
