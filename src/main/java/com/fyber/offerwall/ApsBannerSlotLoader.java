/*
 * Runs as a no-argument Kotlin function that asks the APS adapter's static slot loader to load one
 * banner slot with the stored slot name and size. If no slot loader has been set, invoking it does
 * nothing, and it returns Unit in both cases.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adapters.APSAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApsBannerSlotLoader extends Lambda implements Function0 {
    public final int height;
    public final String slot;
    public final int width;

    public ApsBannerSlotLoader(String slot, int width, int height) {
        // The argument 0 is the Lambda arity, matching Function0.
        super(0);
        this.slot = slot;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        APSAdapter aPSAdapter = APSAdapter.INSTANCE;
        String slot = this.slot;
        int width = this.width;
        int height = this.height;
        aPSAdapter.getClass();
        Intrinsics.checkNotNullParameter(slot, "slot");
        APSAdapter.SlotLoader slotLoader = APSAdapter.slotLoader;
        // The slot loader is read at invoke time, so one set after construction is still used.
        if (slotLoader != null) {
            slotLoader.loadAPSBannerSlot(slot, width, height);
        }
        return kotlin.Unit.INSTANCE;
    }
}
