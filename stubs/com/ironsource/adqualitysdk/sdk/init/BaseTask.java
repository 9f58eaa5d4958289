// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): a task the SDK runs.
package com.ironsource.adqualitysdk.sdk.init;

public abstract class BaseTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
