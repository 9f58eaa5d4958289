/*
 * Receives ad lifecycle events as plain values, with network and placement first on every
 * callback; AdEventForwarder fills the third argument from the context's ad type in each method.
 */
package ads.nativeview;

public interface AdEventListener {

	void onAdLoaded(String network, String placement, String adType);

	void onAdFailed(String network, String placement, String error);

	void onAdOpened(String network, String placement, String adType);

	void onAdError(String network, String placement, String error, int type, String adType);

	void onAdRewarded(String network, String placement, String adType, boolean reward, int revenue);

	void onAdRewardFailed(String network, String placement, String adType, int revenue, String error);

	void onAdClosed(String network, String placement, String adType);

	void onAdClicked(String network, String placement, String adType);
}
