package ad.load;

import app.cache.Ad;
import app.cache.BaseResultStore;

/** The ad loaders' way to the sampled result store: an ad's result, and a shown ad's report. */
public final class AdRecorder {
    private AdRecorder() {
    }

    public static Ad toAd(Object ad, boolean load) {
        return ad == null ? null : BaseResultStore.defaultStore.fetch(ad, load);
    }

    public static void trackRecord(Object ad, String action, long time) {
        BaseResultStore.defaultStore.report(ad, action, time);
    }
}
