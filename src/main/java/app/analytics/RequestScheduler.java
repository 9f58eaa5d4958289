package app.analytics;

/** Flushes the event queue now or later, and again every hour while the app runs. */
public class RequestScheduler {
    public static final RequestScheduler instance = new RequestScheduler();
    public static final long INTERVAL = 60 * 60 * 1000L;
    public final Runnable flush = new Runnable() {
        @Override
        public void run() {
            EventUploader.scheduleUpload();
            EventUploader.getHandler().postDelayed(this, INTERVAL);
        }
    };

    public void start(boolean immediately) {
        EventUploader.getHandler().removeCallbacks(flush);
        EventUploader.getHandler().postDelayed(flush, immediately ? 0 : INTERVAL);
    }
}
