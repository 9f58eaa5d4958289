package offerwall;

import android.app.Activity;

/** The name under which an ad event reports the screen it was shown on. */
public final class ActivityNames {
    public static final ActivityNames INSTANCE = new ActivityNames();

    public String resolveActivityName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
