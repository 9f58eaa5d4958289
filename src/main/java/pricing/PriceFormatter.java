package pricing;

import android.app.Application;

import support.core.common.util.AppHolder;

/** First step of the SDK start: keeps the application in {@link AppHolder}. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static void init(Application application) {
        AppHolder.appContext = application;
    }
}
