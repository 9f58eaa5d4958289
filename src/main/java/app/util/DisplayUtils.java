package app.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen facts that the dialogs ask for. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Whether the device shows an on-screen navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }
}
