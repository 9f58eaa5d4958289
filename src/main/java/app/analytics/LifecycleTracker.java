package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;

import static app.billing.util.ResourceStrings.compare;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public int activityCount = 0;
    public static Boolean resumed;
    public static boolean sessionStarted;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activityCount++ == 0) {
            if (AnalyticsManager.initStarted) {
                ThrottledReporter.report(compare("", ""), null, 28800000L);
            } else {
                sessionStarted = true;
            }
        }
        if (AnalyticsManager.initStarted)
            ThrottledReporter.reportDefault();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (AnalyticsManager.initStarted) {
            ThrottledReporter.reportDefault();
            EventUploader.scheduleUpload();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!AnalyticsManager.adjustStarted && resumed == null) {
            resumed = true;
        }
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
