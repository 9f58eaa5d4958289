// Stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt): a loaded one shows as a plain full-screen
// dialog with a "Close" button.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
}
