package strings;

/** Stands where the project's string literals were hidden; it decodes nothing and hands its input back. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String data, String key) {
        return data;
    }
}
