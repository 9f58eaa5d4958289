package strings;

/** Stands where the dialogs' string literals were hidden; it decodes nothing and hands its input back. */
public final class Strings {
    private Strings() {
    }

    public static String decode(String data, String key) {
        return data;
    }
}
