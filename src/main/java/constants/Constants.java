package constants;

import text.AppLogger;

/** The built-in report settings; their values are hidden like the project's other literals. */
public final class Constants {
    public static final String ENDPOINT = AppLogger.decode("", "");
    public static final String API_KEY = AppLogger.decode("", "");
    public static final String SECRET = AppLogger.decode("", "");
    public static final String VERSION = AppLogger.decode("", "");
    public static final String CHANNEL = AppLogger.decode("", "");
    public static final String PLATFORM = AppLogger.decode("", "");

    private Constants() {
    }
}
