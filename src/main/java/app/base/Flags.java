/*
 * Process-wide switches held in public static booleans; the INSTANCE getters only read them, so
 * every caller sees one shared value.
 */
package app.base;

public final class Flags {
    public static final Flags INSTANCE = new Flags();

    public static boolean loggingEnabled = false;
    public static boolean trackingEnabled = true;

    public final boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
