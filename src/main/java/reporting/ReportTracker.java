package reporting;

import java.util.HashMap;

import app.ads2.AdSettings;

/** Reports the FairBid adapters' loads, shows, revenue and closes; its sink hands them to the host's ad listener. */
public final class ReportTracker {
    public final Sink sink;

    public ReportTracker(Sink sink) {
        this.sink = sink;
    }

    /** Sends each report as an event of the ad engine (AdSettings.logEvent), named after the report. */
    public static class Sink {
        public void reportLoad(String placementId, String adUnit, String instance) {
            send("reportLoad", placementId, adUnit, instance, 0d, "");
        }

        public void reportShow(String placementId, String adUnit, String instance) {
            send("reportShow", placementId, adUnit, instance, 0d, "");
        }

        public void reportRevenue(String placementId, String adUnit, double revenue, String currency) {
            send("reportRevenue", placementId, adUnit, "", revenue, currency);
        }

        public void reportDismiss(String channel, String placementId, String adUnit, double revenue, String currency, String instance) {
            send("reportDismiss", placementId, adUnit, instance, revenue, currency);
        }

        public void send(String name, String placementId, String adUnit, String instance, double revenue, String currency) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("placementId", placementId);
            params.put("adUnit", adUnit);
            params.put("instance", instance);
            params.put("revenue", revenue);
            params.put("currency", currency);
            AdSettings.getInstance().logEvent(name, params);
        }
    }
}
