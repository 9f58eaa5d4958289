/*
 * Receives IronSource demand-only banner callbacks and forwards them to FairBid. A successful load
 * settles the fetch future with the cached banner ad. A failed load settles it with a FetchFailure
 * built from the IronSource error code and message. Clicks are forwarded to the ad's click stream,
 * while shown and left-application events are only logged.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class IronSourceBannerListener implements ISDemandOnlyBannerListener {
    public final IronSourceCachedBannerAd cachedBannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public IronSourceBannerListener(IronSourceCachedBannerAd cachedBannerAd,
                                    SettableFuture<DisplayableFetchResult> fetchResult) {
        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onBannerAdLoaded(String instanceId) {
        Logger.debug("IronSourceBannerListener - onBannerAdLoaded");
        Logger.debug("IronSourceCachedBannerAd - onLoad() called");
        // Success wraps the same cached banner ad this listener was built with.
        fetchResult.set(new DisplayableFetchResult(cachedBannerAd));
    }

    @Override
    public final void onBannerAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
        Logger.debug("IronSourceBannerListener - onBannerAdLoadFailed");
        String errorMessage = ironSourceError.getErrorMessage();
        Logger.debug("IronSourceCachedBannerAd - onFetchError() called");
        // Map the IronSource error code to a FairBid request failure
        RequestFailure requestFailure;
        // Codes map to failure kinds: for example, 509 gives NO_FILL, 508 BAD_CREDENTIALS and 520
        // NETWORK_ERROR; the listed 50x/52x codes give CONFIGURATION_ERROR, and any unlisted code
        // gives UNKNOWN.
        switch (ironSourceError.getErrorCode()) {
            case 501:
            case 502:
            case 505:
            case 524:
            case 526:
            case 527:
                requestFailure = RequestFailure.CONFIGURATION_ERROR;
                break;
            case 508:
                requestFailure = RequestFailure.BAD_CREDENTIALS;
                break;
            case 509:
                requestFailure = RequestFailure.NO_FILL;
                break;
            case 520:
                requestFailure = RequestFailure.NETWORK_ERROR;
                break;
            default:
                requestFailure = RequestFailure.UNKNOWN;
                break;
        }
        // The IronSource error message is kept as the failure's message alongside the mapped kind.
        FetchFailure fetchFailure = new FetchFailure(requestFailure, errorMessage);
        fetchResult.set(new DisplayableFetchResult(fetchFailure));
    }

    @Override
    public final void onBannerAdShown(String instanceId) {
        Logger.debug("IronSourceBannerListener - OnBannerAdShown");
    }

    @Override
    public final void onBannerAdClicked(String instanceId) {
        Logger.debug("IronSourceBannerListener - onBannerAdClicked");
        Logger.debug("IronSourceCachedBannerAd - onClick() called");
        // Each click pushes Boolean.TRUE onto the click stream of the banner's AdDisplay.
        cachedBannerAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onBannerAdLeftApplication(String instanceId) {
        Logger.debug("IronSourceBannerListener - onBannerAdLeftApplication");
    }
}
