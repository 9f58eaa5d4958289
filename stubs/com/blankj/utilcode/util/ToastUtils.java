// Stand-in for blankj utilcode's ToastUtils, whose members the code calls by renamed names: a plain Android toast.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public final class ToastUtils {
    private boolean longDuration;

    /** make */
    public static ToastUtils KkkKKKK() {
        return new ToastUtils();
    }

    /** setDurationIsLong */
    public ToastUtils KkkKKk2(boolean longDuration) {
        this.longDuration = longDuration;
        return this;
    }

    /** show(View) */
    public void KkkKKk(View view) {
        Toast toast = new Toast(Utils.getApp());
        toast.setView(view);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
