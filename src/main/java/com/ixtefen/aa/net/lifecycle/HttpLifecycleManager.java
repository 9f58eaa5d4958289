package com.ixtefen.aa.net.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class HttpLifecycleManager {
    private HttpLifecycleManager() {
    }

    /** Whether the owner of a request still wants its result. */
    public static boolean cioco(LifecycleOwner owner) {
        return owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
