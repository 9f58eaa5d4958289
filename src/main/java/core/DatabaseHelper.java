package core;

/** When the ad engine started and how long its start took. */
public final class DatabaseHelper {
    public static final Timing timing = new Timing();
    public static long startTime;
    public static long threadStartTime;

    public static final class Timing {
        public long elapsed;
    }
}
