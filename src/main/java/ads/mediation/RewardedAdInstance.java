/*
 * A FairBid rewarded ad that became available, carrying its impression data, an atomic shown flag,
 * a tracking id and a timestamp.
 */
package ads.mediation;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdInstance extends AdInstance {
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public String trackingId; // tid
    public String timestamp;

    public RewardedAdInstance(ImpressionData impressionData) {
        this.impressionData = impressionData;
    }
}
