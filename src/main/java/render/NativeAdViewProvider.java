package render;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.nativeview.AdViewHost;

/** The native ad view that a loaded native ad (AdViewHost) is bound into. */
public abstract class NativeAdViewProvider {
    public final AdViewHost host;

    public NativeAdViewProvider(AdViewHost host) {
        this.host = host;
    }

    public abstract MaxNativeAdView getAdView();
}
