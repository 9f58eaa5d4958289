/*
 * Rendering callbacks, handed to AdAdapter.attachAd and AdProvider.showAd; only some carry ad type
 * and placement.
 */
package ads.nativeview;

public interface AdRenderListener {

	void onRenderStarted(String from, String adType, String placement);

	void onRenderFailed(String from, String adType, String placement);

	void onRenderSkipped(String from);

	void onRenderComplete(String from, String adType, String placement);

	void onRenderShown(String from);
}
