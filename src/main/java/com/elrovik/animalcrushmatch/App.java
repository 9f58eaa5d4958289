/*
 * Sets up the process when it starts, in this order: the SDK core, then analytics using the config
 * from the offer wall manager, then a tracker for activity lifecycles, then the network monitor.
 * Last, it sets the notification target, which opens MainActivity with the launcher icon.
 */
package com.elrovik.animalcrushmatch;

import android.app.Application;

import com.ixtefen.cc.R;
import com.ixtefen.tech.OutcastCore;
import com.torvifen.NetworkMonitor;

import app.analytics.AnalyticsManager;
import app.analytics.LifecycleTracker;
import app.notification.NotificationHelper;
import offerwall.OfferWallManager;

/** The app's start: initialises the SDK core, the analytics, the network monitor and the notification target. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OutcastCore.getInstance().init(this);
        AnalyticsManager.start(this, OfferWallManager.getInstance().getConfig());
        registerActivityLifecycleCallbacks(new LifecycleTracker());
        NetworkMonitor.register(this);
        NotificationHelper.instance.setConfig(new NotificationHelper.LaunchTarget(MainActivity.class, R.mipmap.ic_launcher));
    }
}
