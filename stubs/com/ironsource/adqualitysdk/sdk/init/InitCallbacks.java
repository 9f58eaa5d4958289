// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the init's callbacks and
// the manager they report to.
package com.ironsource.adqualitysdk.sdk.init;

public class InitCallbacks {
    public final InitManager initManager;

    public InitCallbacks(InitManager initManager) {
        this.initManager = initManager;
    }
}
