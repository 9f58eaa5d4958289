/*
 * Inflates a layout from the app context given by Utils.getApp() with no parent, so the root's
 * layout params are dropped.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.Utils;

public final class ViewFactory {
    private ViewFactory() {
    }

    public static View inflate(int layoutRes) {
        return LayoutInflater.from(Utils.getApp()).inflate(layoutRes, null);
    }
}
