// Stand-in for HyBid's (Verve's) interstitial (an ad service, not rebuilt): built for a zone, or a markup, and a listener.
package net.pubnative.lite.sdk.interstitial;

import android.content.Context;

public class HyBidInterstitialAd {
    public final Context context;
    public final String zoneId;
    public final String markup;
    public final Listener listener;

    public HyBidInterstitialAd(Context context, String zoneId, Listener listener) {
        this(context, null, zoneId, listener);
    }

    public HyBidInterstitialAd(Context context, String markup, String zoneId, Listener listener) {
        this.context = context;
        this.markup = markup;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public interface Listener {
    }
}
