package analytics;

/** What the ad events' probes found once per run: whether the device is rooted (null until probed). */
public final class Analytics {
    public static Boolean rooted;

    private Analytics() {
    }
}
