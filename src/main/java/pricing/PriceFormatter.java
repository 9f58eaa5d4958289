package pricing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import support.core.common.util.AppHolder;

/** First step of the SDK start: keeps the application and the activity in front in {@link AppHolder}. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static void init(Application application) {
        AppHolder.appContext = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppHolder.currentContext = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppHolder.currentContext = activity;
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
                if (AppHolder.currentContext == activity) {
                    AppHolder.currentContext = null;
                }
            }
        });
    }
}
