// Stand-in for the Offer Wall SDK's text helpers (an ad service, not rebuilt).
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The text without surrounding blanks; "" for null. */
    public static String sanitize(String text) {
        return text == null ? "" : text.trim();
    }
}
