// Stand-in for blankj utilcode's ActivityUtils under its renamed members; hands on to the real ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class KkkK22k_2 {
    private KkkK22k_2() {
    }

    /** getTopActivity */
    public static Activity KkkK22k() {
        return ActivityUtils.getTopActivity();
    }

    /** isActivityAlive */
    public static boolean KkkK2K2(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }
}
