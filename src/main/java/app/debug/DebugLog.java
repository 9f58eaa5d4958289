/*
 * Exposes a single shared instance and declares no other members.
 */
package app.debug;

public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
}
