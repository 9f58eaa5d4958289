/*
 * Static report method that takes a listener and an item; its body runs no statements.
 */
package ads.nativeview;

/**
 * Does nothing.
 */
public final class Reporter {

    public static void report(final Session.QueueListener listener, final String item) {
    }
}
