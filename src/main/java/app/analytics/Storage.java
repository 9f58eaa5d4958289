package app.analytics;

/** Where the device query keeps its event index: the analytics preferences. */
public class Storage {
    public static final AppPrefs appPrefs = AppPrefs.store;
}
