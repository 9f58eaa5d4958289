/*
 * Formats the current time with the caller's pattern in the English locale, taking the clock from
 * OfferWallManager when isServer is true and from the system otherwise.
 */
package app.async;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.client.OfferWallManager;

public class TimeFormatter {
    public static String formatDate(String pattern, boolean isServer) {
        long millis = System.currentTimeMillis();
        long timestamp = isServer ? OfferWallManager.INSTANCE.getCurrentTimeMillis() : millis;
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timestamp));
    }
    /**
     * Despite its name, returns OfferWallManager's channel type, not a time.
     */
    public static String now() {
        return OfferWallManager.INSTANCE.getChannelType();
    }
}
