package app.usage;

import java.util.HashMap;

import app.env.Logger2;
import app.model4.ScoredEntry;

/** Reports the revenue of a shown ad: its network and its value. */
public class AdRevenueTracker {
    public static AdRevenueTracker instance;

    public static synchronized AdRevenueTracker getInstance() {
        if (instance == null) instance = new AdRevenueTracker();
        return instance;
    }

    public void trackAdRevenue(ScoredEntry entry) {
        if (entry == null) return;
        entry.incrementCount();
        HashMap<String, Object> params = new HashMap<>();
        params.put("network", entry.getName());
        params.put("value", entry.getScore());
        Logger2.log("ad_revenue", params);
    }
}
