package ads.mediation;

import com.fyber.fairbid.ads.ImpressionData;

/** A FairBid ad that became available, with the impression data of its latest callback. */
public abstract class AdInstance {
    public ImpressionData impressionData;

    // the impression's net payout (USD); 0 without impression data
    public double getRevenue() {
        return impressionData == null ? 0d : impressionData.getNetPayout();
    }

    // the network that served the impression; "" without impression data
    public String getInstanceName() {
        return impressionData == null || impressionData.getDemandSource() == null ? "" : impressionData.getDemandSource();
    }
}
