package core;

import ads.nativeview.Session;

/** The ad engine's state: the engine itself, whether it runs, and who hears of its networks' start. */
public final class AccountManager {
    // true while the engine runs; Session.isDebug() reads it (the banner view loads only then)
    public static volatile boolean debug;
    public static Session.QueueListener queueListener;
    public static final Metrics provider = new Metrics();

    public static void setInitialized(boolean initialized) {
        debug = initialized;
        if (initialized) {
            provider.start(Session.getConfig());
        }
    }
}
