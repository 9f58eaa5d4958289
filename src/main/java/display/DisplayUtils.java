/*
 * Converts density-independent sizes to pixels and reports the full screen width and height in
 * pixels. Each screen method asks the system for a WindowManager and reads the default display
 * into a fresh Point.
 */
package display;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import strings.StringDecoder;

/**
 * Device metric helpers.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        Point size = new Point();
        // From API 17, getRealSize includes areas such as the navigation bar. Older devices fall
        // back to getSize, which reports only the area the app can use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.x;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            wm.getDefaultDisplay().getSize(size);
        }
        return size.y;
    }
}
