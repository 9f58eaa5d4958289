// Stand-in for an obfuscated blankj utilcode class (no served version has it): hands on to the real AppUtils.
package com.blankj.utilcode.util;

public final class KkkK2KK_2 {
    private KkkK2KK_2() {
    }

    /** AppUtils.getAppVersionName: the app's version, reported beside its package name. */
    public static String KkkK22k() {
        return AppUtils.getAppVersionName();
    }
}
