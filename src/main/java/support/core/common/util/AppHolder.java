package support.core.common.util;

import android.app.Activity;
import android.content.Context;

/** Holds the application context and the activity in front, as set by {@link pricing.PriceFormatter#init} and the order screens' activity tracker. */
public final class AppHolder {
    public static Context appContext;
    public static Activity currentContext;

    private AppHolder() {
    }
}
