package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface AdAdapter {

	void prepareAd();

	/**
	 * The method will load ad.
	 *
	 * @param context  Context.
	 * @param behavior Ad behavior.
	 * @param listener callback.
	 */
	void loadAd(Context context, RequestConfig behavior, LoadCallback listener);

	/**
	 * Attach ad to the container.
	 *
	 * @param <T>        Container type (FrameLayout, LinearLayout, etc)
	 * @param activity   Activity context
	 * @param container  Container view
	 * @param entryPoint Event.
	 * @param listener   Listener for rendering flow.
	 * @return True, if the ad was attached.
	 */
	<T extends ViewGroup> boolean attachAd(Activity activity, T container, String entryPoint, AdRenderListener listener);

	/**
	 * Returns true, if ad is ready.
	 *
	 * @return True if ready, otherwise false.
	 */
	boolean isReady();

	/**
	 * Destroy ad.
	 */
	void destroy();

	/**
	 * Create ad view.
	 *
	 * @param context appContext
	 * @return New instance of {@link AdViewHost}.
	 */
	AdViewHost createAdView(Context context);
}
