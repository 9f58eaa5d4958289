package app.billing.util;

/** Stands where the project's string literals were hidden; it decodes nothing and hands its input back. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(String data, String key) {
        return data;
    }

    public static String compare(String data, String key) {
        return data;
    }
}
