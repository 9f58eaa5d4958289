package tracking;

import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The request headers the server SDK hands over; tracking is ready once they have arrived. */
public final class TrackingState {
    public static volatile Set<Pair<String, String>> headers = Collections.emptySet();
    public static volatile boolean ready;

    private TrackingState() {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setHeaders(Set<Pair<String, String>> data) {
        headers = Collections.unmodifiableSet(new HashSet<>(data));
        ready = true;
    }
}
