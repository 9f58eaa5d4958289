/*
 * Function that returns the service locator's lazily created SdkComponent. The first call forces
 * its creation, and later calls get the same instance.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.internal.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLazy extends Lambda implements Function0 {

    public final ServiceLocator owner;

    public ServiceLazy(ServiceLocator owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public SdkComponent invoke() {
        return (SdkComponent) owner.sdkComponent.getValue();
    }
}
