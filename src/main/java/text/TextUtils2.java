package text;

/** Text checks that the project uses under several names. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** An empty key or source is left out. */
    public static boolean isExcluded(CharSequence text) {
        return isEmpty(text);
    }
}
