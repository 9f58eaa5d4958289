/*
 * Turns the two show-handler entry points into two abstract steps for a native AdMob presenter.
 * preload passes its arguments to bindAd unchanged. show passes the container's render method to
 * showAd as a RenderTask, so the subclass decides when rendering runs.
 */
package ad.load;

import android.app.Activity;

import ads.nativeview.AbstractAdContainer;
import ads.nativeview.AdRenderListener;
import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.RenderTask;

/** A show handler of the AdMob native formats: binds into a view holder, or shows through a container's render step. */
public abstract class AdmobBasePresenter extends AdShowHandler {

    public AdmobBasePresenter(BaseAdLoader loader) {
        super(loader);
    }

    public abstract void bindAd(Activity activity, BaseAdViewHolder holder, String adUnitId, Object ad, AdShowTask task, AdRenderListener listener);

    public abstract void showAd(Activity activity, RenderTask task, String adUnitId, Object ad, AdShowTask showTask, AdRenderListener listener);

    @Override
    public void preload(Activity activity, BaseAdViewHolder holder, String adUnitId, Object ad, AdShowTask task, AdRenderListener listener) {
        bindAd(activity, holder, adUnitId, ad, task, listener);
    }

    @Override
    public void show(Activity activity, AbstractAdContainer container, String adUnitId, Object ad, AdShowTask task, AdRenderListener listener) {
        // The method reference wraps container.render without calling it. HttpRequest, for
        // example, posts it to the main looper after 150 ms.
        showAd(activity, container::render, adUnitId, ad, task, listener);
    }
}
