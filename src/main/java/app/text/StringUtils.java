package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    // Kotlin's contains(other, ignoreCase) with its default-argument mask
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
