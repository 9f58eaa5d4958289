// Stand-in for FairBid's interstitial listener (an ad service, not rebuilt).
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.FullscreenListener;

public interface InterstitialListener extends FullscreenListener {
}
