package ads.nativeview;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface AdProvider {

    AdViewHost createAdView(Context context, String adUnitId);

    void showAd(Activity activity, ViewGroup container, String placement, AdRenderListener listener);

    void loadAd(Context context, RequestConfig behavior, LoadCallback callback);

    boolean isAdAvailable(String placement);

    void clearAd(String from);
}
