package strings;

/** Stands where the ad and check-in string literals were hidden; it decodes nothing and hands its input back. */
public final class Strings2 {
    private Strings2() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }

    public static String get(String data, String key) {
        return data;
    }
}
