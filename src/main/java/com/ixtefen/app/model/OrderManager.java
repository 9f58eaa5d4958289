package com.ixtefen.app.model;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity that the order screens refresh: the one in front. */
public final class OrderManager {
    public static final OrderManager instance = new OrderManager();
    public static boolean refreshing;

    public Application application;
    public WeakReference<Activity> activity = new WeakReference<>(null);

    public final void initRefreshViews(Application application) {
        this.application = application;
    }

    public final void registerActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                updateActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public final void updateActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
