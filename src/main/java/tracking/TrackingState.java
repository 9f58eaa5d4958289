package tracking;

import android.util.Pair;

import java.util.Set;

/** Tracking is ready once the server SDK has handed over its request headers. */
public final class TrackingState {
    public static volatile boolean ready;

    private TrackingState() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setHeaders(Set<Pair<String, String>> data) {
        ready = true;
    }
}
