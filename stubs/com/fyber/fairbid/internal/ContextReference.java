// Stand-in for the FairBid SDK's context holder (an ad service, not rebuilt): the app and its activity in front.
package com.fyber.fairbid.internal;

import android.app.Application;

public final class ContextReference extends ActivityProvider {
    private final Application application;

    public ContextReference(Application application) {
        super(application);
        this.application = application;
    }

    public android.content.Context getApplicationContext() {
        return application;
    }
}
