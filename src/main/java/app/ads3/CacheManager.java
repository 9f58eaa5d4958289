package app.ads3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model4.ScoredEntry;

/**
 * The loaded ads that wait to be shown, each a scored entry under its ad key. The engine answers each request's own
 * listener, so the listeners handed here are not kept.
 */
public class CacheManager {
    public static CacheManager instance;

    public final Map<String, ScoredEntry> entries = new LinkedHashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) instance = new CacheManager();
        return instance;
    }

    // the ad engine records each loaded ad under its ad key
    public synchronized void addEntry(ScoredEntry entry) {
        entries.put(entry.getSource(), entry);
    }

    public synchronized ScoredEntry findReadyEntry(String key) {
        return key == null ? null : entries.get(key);
    }

    public ScoredEntry getReadyEntry(String key) {
        return findReadyEntry(key);
    }

    // The entry with the highest score; with primaryOnly, only among entries not shown yet
    public synchronized ScoredEntry getBest(boolean primaryOnly) {
        ScoredEntry best = null;
        for (ScoredEntry entry : entries.values()) {
            if (primaryOnly && !isPrimary(entry)) continue;
            if (best == null || entry.getScore() > best.getScore()) best = entry;
        }
        return best;
    }

    public boolean isPrimary(ScoredEntry entry) {
        return entry.getCount() == 0;
    }

    public synchronized void removeEntry(String key) {
        if (key != null) entries.remove(key);
    }

    public void clearEntry(String key) {
        removeEntry(key);
    }

    public synchronized int getEntryCount() {
        return entries.size();
    }

    public void addListener(PageLoadTimer listener) {
    }

    public void removeListener(PageLoadTimer listener) {
    }
}
