// Stand-in for an obfuscated blankj utilcode class (no served version has it): hands on to the real Utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class KkkKKK2 {
    private KkkKKK2() {
    }

    /** Utils.getApp */
    public static Application KkkK22k() {
        return Utils.getApp();
    }
}
