/*
 * Declares the operations an ad source offers: create a view host for an ad unit, load ads with a
 * RequestConfig and either a LoadCallback or a PageLoadTimer, query and drop ads by key or
 * placement, and show them into a caller's ViewGroup.
 */
package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import app.ads3.PageLoadTimer;

public interface AdProvider {

    AdViewHost createAdView(Context context, String adUnitId);

    void showAd(Activity activity, ViewGroup container, String placement, AdRenderListener listener);

    void loadAd(Context context, RequestConfig behavior, LoadCallback callback);

    boolean isAdAvailable(String placement);

    void clearAd(String from);

    boolean isCached(String key);

    boolean isLoaded(String key);

    void remove(String key);

    void load(Activity activity, RequestConfig config, PageLoadTimer listener);

    void load(Activity activity, RequestConfig config, String key, PageLoadTimer listener);

    void loadWithConfig(Activity activity, RequestConfig config, PageLoadTimer listener);

    void showBanner(Activity activity, ViewGroup container, String key, PageLoadTimer listener);
}
