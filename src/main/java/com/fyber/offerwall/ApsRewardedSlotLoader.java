/*
 * A zero-argument Kotlin function that asks the static APSAdapter.slotLoader to load an APS
 * rewarded slot for the stored slot string. It does nothing when no loader is set and always
 * returns Unit.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adapters.APSAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApsRewardedSlotLoader extends Lambda implements Function0 {
    public final String slot;

    public ApsRewardedSlotLoader(String slot) {
        super(0);
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        String str = this.slot;
        APSAdapter.SlotLoader slotLoader = APSAdapter.slotLoader;
        if (slotLoader != null) {
            slotLoader.loadAPSRewardedSlot(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
