/*
 * Runs a callback once on the first resumed activity that passes two checks: its canonical class
 * name is in the allowed list, and a caller-supplied predicate accepts it. After the first match
 * it unregisters itself from the activity provider, so later resumes never fire the callback
 * again. Activities that don't match leave it registered.
 */
package com.fyber.offerwall;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fyber.fairbid.internal.ActivityProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResumeFilter extends SimpleActivityLifecycleCallbacks {
    public final List<String> allowedClassNames;
    public final ActivityProvider activityProvider;
    public final Function1<Activity, Unit> onMatch;
    public final Function1<Activity, Boolean> matchPredicate;

    public ActivityResumeFilter(@NonNull List<String> allowedClassNames,
                         @NonNull ActivityProvider activityProvider,
                         @NonNull Function1<? super Activity, Unit> onMatch,
                         @NonNull Function1<? super Activity, Boolean> matchPredicate) {
        this.allowedClassNames = allowedClassNames;
        this.activityProvider = activityProvider;
        this.onMatch = (Function1<Activity, Unit>) onMatch;
        this.matchPredicate = (Function1<Activity, Boolean>) matchPredicate;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        final String className = activity.getClass().getCanonicalName();

        // Anonymous and local classes have no canonical name, so they can never match and are
        // skipped.
        if (className == null) {
            return;
        }

        if (allowedClassNames.contains(className) && matchPredicate.invoke(activity)) {
            onMatch.invoke(activity);

            this.activityProvider.removeActivityLifecycleCallbacks(this);
        }
    }
}
