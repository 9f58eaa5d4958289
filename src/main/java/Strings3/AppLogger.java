package Strings3;

/** Stands where the offer wall's string literals were hidden; it decodes nothing and hands its input back. */
public final class AppLogger {
    private AppLogger() {
    }

    public static String log(String data, String key) {
        return data;
    }
}
