/*
 * Stateless one-argument function that closes whichever adapter wrapper it is given and returns
 * Unit.
 */
package com.fyber.offerwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterCloseAction extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final AdapterCloseAction INSTANCE = new AdapterCloseAction();

    public AdapterCloseAction() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        AdapterWrapper adapter = (NetworkAdapterWrapper) o;

        Intrinsics.checkNotNullParameter(adapter, "adapter");

        adapter.close();

        return Unit.INSTANCE;
    }
}
