package app.model5;

/** Stands where the model's string literals were hidden; it decodes nothing and hands its input back. */
public final class Strings3 {
    private Strings3() {
    }

    public static final class AppLogger {
        private AppLogger() {
        }

        public static String text(String data, String key) {
            return data;
        }
    }
}
