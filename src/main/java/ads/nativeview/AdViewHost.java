package ads.nativeview;

import android.app.Activity;

import app.ads3.PageLoadTimer;
import render.NativeAdViewProvider;

/**
 * A loaded native ad that the engine hands out: bound into a native ad view (bind), or shown through a container
 * provider (show; an ad loader's show task, AdShowTask).
 */
public interface AdViewHost {
    Marker getMarker();

    void bind(Activity activity, NativeAdViewProvider provider, String adUnitId, PageLoadTimer listener);

    void show(Activity activity, ContainerProvider provider, String adUnitId, AdRenderListener callback);

    /** The kinds of ad a show task holds, and the container providers each can be shown through. */
    enum AdxFormatType {
        NATIVE(true, true);

        public final boolean interstitial;
        public final boolean rewarded;

        AdxFormatType(boolean interstitial, boolean rewarded) {
            this.interstitial = interstitial;
            this.rewarded = rewarded;
        }

        public boolean supportsInterstitial() {
            return interstitial;
        }

        public boolean supportsRewarded() {
            return rewarded;
        }
    }
}
