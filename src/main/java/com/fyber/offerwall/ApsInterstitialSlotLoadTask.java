/*
 * Runs as a zero-argument Kotlin function that asks the APS adapter's shared slot loader to load
 * an interstitial for the slot given at construction, then returns Unit.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adapters.APSAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApsInterstitialSlotLoadTask extends Lambda implements Function0 {
    public final String slot;

    @Override
    public final Object invoke() {
        APSAdapter adapter = APSAdapter.INSTANCE;
        String slotName = this.slot;
        adapter.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slotName, "slot");
        APSAdapter.SlotLoader slotLoader = APSAdapter.slotLoader;
        // With no slot loader installed, the call does nothing.
        if (slotLoader != null) {
            slotLoader.loadAPSInterstitialSlot(slotName);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ApsInterstitialSlotLoadTask(String slot) {
        super(0);
        this.slot = slot;
    }
}
