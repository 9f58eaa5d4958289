/*
 * Pairs a BaseAdLoader with format-specific view creation and display; AdShowTask calls preload
 * for BaseAdViewHolder targets and show for AbstractAdContainer targets.
 */
package ad.load;

import android.app.Activity;
import android.view.View;

import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.AbstractAdContainer;
import ads.nativeview.AdRenderListener;

public abstract class AdShowHandler<A, B extends View> {

    public final BaseAdLoader<A> adLoader;

    public AdShowHandler(BaseAdLoader<A> adLoader) {
        this.adLoader = adLoader;
    }

    public abstract B createView(A host);
    public abstract void preload(Activity activity, BaseAdViewHolder container, String adUnitId, A host, AdShowTask<A, B> task, AdRenderListener callback);
    public abstract void show(Activity activity, AbstractAdContainer container, String adUnitId, A host, AdShowTask<A, B> task, AdRenderListener callback);

    public BaseAdLoader<A> getLoader() {
        return adLoader;
    }

    /**
     * Looks up the loader's request helper for the key; AdShowTask checks the result for null.
     */
    public final RequestHelper<A> getRecord(A k) {
        return adLoader.getRequestHelper(k);
    }
}
