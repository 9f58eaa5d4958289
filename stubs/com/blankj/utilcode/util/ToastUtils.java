// Stand-in for blankj utilcode's ToastUtils, whose members the project calls under obfuscated names (no served version has them).
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public final class ToastUtils {
    private boolean durationIsLong;

    /** make */
    public static ToastUtils KkkKKKK() {
        return new ToastUtils();
    }

    /** setDurationIsLong */
    public ToastUtils KkkKKk2(boolean isLong) {
        this.durationIsLong = isLong;
        return this;
    }

    /** show(View): the view is shown as the toast. */
    @SuppressWarnings("deprecation")
    public void KkkKKk(View view) {
        int duration = durationIsLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = new Toast(Utils.getApp());
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
        });
    }

    /** showShort */
    public static void KkkKk2K(CharSequence text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
