// Stand-in for the FairBid SDK's activity tracker (an ad service, not rebuilt): the activity in front, and listeners
// to the app's activities.
package com.fyber.fairbid.internal;

import android.app.Activity;
import android.app.Application;
import com.fyber.offerwall.SimpleActivityLifecycleCallbacks;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ActivityProvider extends SimpleActivityLifecycleCallbacks {
    private final Application application;
    private WeakReference<Activity> foreground = new WeakReference<>(null);
    private final List<Consumer<Activity>> waiting = new CopyOnWriteArrayList<>();

    public ActivityProvider(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getForegroundActivity() {
        return foreground.get();
    }

    public void addActivityListener(Application.ActivityLifecycleCallbacks listener) {
        application.registerActivityLifecycleCallbacks(listener);
    }

    public void removeActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks listener) {
        application.unregisterActivityLifecycleCallbacks(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = new WeakReference<>(activity);
        for (Consumer<Activity> task : waiting) {
            waiting.remove(task);
            task.accept(activity);
        }
    }

    /** Runs the task with the next activity that comes to the front. */
    public void waitForResumedActivity(Consumer<Activity> task) {
        waiting.add(task);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (foreground.get() == activity) {
            foreground = new WeakReference<>(null);
        }
    }
}
