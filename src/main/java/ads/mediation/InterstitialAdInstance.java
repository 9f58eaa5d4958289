/*
 * Interstitial ad state: the impression data plus a tracking id and timestamp set on the first
 * show.
 */
package ads.mediation;

import com.fyber.fairbid.ads.ImpressionData;

/**
 * DT 插屏状态包装
 */
public class InterstitialAdInstance extends AdInstance {
    public InterstitialAdInstance(ImpressionData impressionData) {
        this.impressionData = impressionData;
    }
    public String trackingId; // tid
    public String timestamp;
}
