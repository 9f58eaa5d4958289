// Stand-in for the marketplace ad SDK's entry point (an ad service, not rebuilt): its renderer version; a full-screen
// ad of the auction's answer for a non-empty placement loads at once (an empty one fails with no fill).
package app.ads;

import java.util.Map;

import org.json.JSONObject;

public final class AdSdk {
    public AdSdk() {
    }

    public static String getRendererVersion() {
        return "3.43.0";
    }

    public void loadInterstitialAd(String placementId, JSONObject auctionResponseBody, Map<String, String> headers,
                                   LoadListener<FullscreenAd> listener) {
        load(placementId, false, listener);
    }

    public void loadRewardedAd(String placementId, JSONObject auctionResponseBody, Map<String, String> headers,
                               LoadListener<FullscreenAd> listener) {
        load(placementId, true, listener);
    }

    private static void load(String placementId, boolean rewarded, LoadListener<FullscreenAd> listener) {
        if (placementId.isEmpty()) {
            listener.onError(ErrorType.NO_FILL);
        } else {
            listener.onLoad(new FullscreenAd(placementId, rewarded));
        }
    }
}
