package common;

public final class ClipboardHelper {
    // Server time less the device's uptime clock; -1 until a response has set it
    public static long serverOffset = -1L;

    private ClipboardHelper() {
    }
}
