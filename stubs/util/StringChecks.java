// Stand-in for the Offer Wall SDK's text check (an ad service, not rebuilt): a text that is neither null nor empty.
package util;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }
}
