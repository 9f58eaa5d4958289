// Stand-in for a FairBid SDK internal (not in the tree): the listener a Verve interstitial is built with.
package com.fyber.offerwall;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

public interface VerveInterstitialListener extends HyBidInterstitialAd.Listener {
}
