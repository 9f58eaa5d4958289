package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.load.AdCreator;
import ad.load.BaseAdLoader;

import app.ads.context.AdContext;
import core.Metrics;

import reporting.ReportTracker;

/**
 * Creates the FairBid adapters by the ad source's format: the interstitial and the rewarded adapter. They share one
 * start flag (the SDK starts with the first load) and one report tracker.
 */
public class FairBidAdCreator implements AdCreator {
    public final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    public final ReportTracker reporter;

    public FairBidAdCreator(ReportTracker reporter) {
        this.reporter = reporter;
    }

    @Override
    public BaseAdLoader create(AdContext.AdContextData data) {
        switch (data.format) {
            case Metrics.INTERSTITIAL:
                return new InterstitialAdAdapter(data, sdkInitialized, reporter);
            case Metrics.REWARDED:
                return new RewardedAdAdapter(data, sdkInitialized, reporter);
            default:
                return null;
        }
    }
}
