// Stand-in for an obfuscated blankj utilcode class (no served version has it): hands on to the real ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class KkkK22k_2 {
    private KkkK22k_2() {
    }

    /** ActivityUtils.getTopActivity */
    public static Activity KkkK22k() {
        return ActivityUtils.getTopActivity();
    }

    /** ActivityUtils.isActivityAlive */
    public static boolean KkkK2K2(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }
}
