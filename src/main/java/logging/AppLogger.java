package logging;

/** Stands where the project's string literals were hidden; it decodes nothing and hands its input back. */
public final class AppLogger {
    private AppLogger() {
    }

    public static String format(String data, String key) {
        return data;
    }
}
