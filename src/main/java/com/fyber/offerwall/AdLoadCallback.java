package com.fyber.offerwall;

/**
 * Used to get and process the results from the ad fetch operation.
 *
 * @param <TpnAd> the TPN's ad type
 * @param <LoadError> the possible error type for the TPN
 */
public interface AdLoadCallback<TpnAd, LoadError> {

    /**
     * Calls when fetch operation failed.
     *
     * @param loadError the failure of the fetch operation
     */
    void onLoadFailed(AdEvent loadError);

    /**
     * Calls when fetch operation succeeded
     *
     * @param ad TPN's ad
     */
    void onAdLoaded(TpnAd ad);
}
