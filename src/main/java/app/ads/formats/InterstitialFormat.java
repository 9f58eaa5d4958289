package app.ads.formats;

import ad.listener.FormatListener;

import app.ads.admanager.AdxInterstitialAdapter;
import app.ads.context.AdContext;

/** The AdMob interstitial ("amInterstitial"): the Ad Manager interstitial adapter, created with the format's listener. */
public class InterstitialFormat extends AdxInterstitialAdapter {
    public InterstitialFormat(AdContext.AdContextData data, FormatListener listener) {
        super(data);
    }
}
