/*
 * A reusable one-argument function that casts its argument to a NetworkAdapter, calls stop() on it
 * and returns Unit, so the single shared INSTANCE can be passed to code that applies an action to
 * each adapter.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AdapterStopAction extends Lambda implements Function1 {
    public static final AdapterStopAction INSTANCE = new AdapterStopAction();

    public AdapterStopAction() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Adapter adapter = (NetworkAdapter) obj;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.stop();
        return Unit.INSTANCE;
    }
}
