/*
 * Represents one ad to display: it binds a target key to its request format and an AdShowHandler,
 * and is the AdViewHost that callers use to show it. show checks its arguments, makes sure a
 * LoadRecord exists for the target, and lets the tracking policy skip the ad. It then routes to
 * the handler by container type. bind turns a native ad view's media area into a container whose
 * render puts this task's lazily created view into it.
 */
package ad.load;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads3.PageLoadTimer;
import app.billing.util.TextCollation;
import render.NativeAdViewProvider;

import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.AbstractAdContainer;
import ads.nativeview.ContainerProvider;
import ads.nativeview.AdRenderListener;
import ads.nativeview.Marker;
import ads.nativeview.AdViewHost;

import app.tracking.PolicyChecker;
import app.tracking.TrackingServices;

public class AdShowTask<A, B extends View> implements AdViewHost {

    public final A target;
    public final AdViewHost.AdxFormatType request;
    public final AdShowHandler<A, B> handler;

    /**
     * Null until getView first runs; that view is then reused by later renders.
     */
    public B view;
    public final Marker adInfo;

    public AdShowTask(AdViewHost.AdxFormatType request, A host, AdShowHandler<A, B> handler) {
        this(request, host, null, handler);
    }

    public AdShowTask(AdViewHost.AdxFormatType request, A target, Marker marker, AdShowHandler<A, B> handler) {
        this.request = request;
        this.target = target;
        this.adInfo = marker;
        this.handler = handler;
    }

    @Override
    public Marker getMarker() {
        return adInfo;
    }

    @Override
    public final void show(Activity activity, ContainerProvider provider, String adUnitId, AdRenderListener callback) {
        // All four arguments are required; a null one throws before any record or tracking work.
        if (activity == null || provider == null || adUnitId == null || callback == null)
            throw new IllegalArgumentException(TextCollation.decode("",
                    ""));
        RequestHelper<A> rh = handler.getRecord(target);
        // Only the first show for a target creates a record, so its adUnitId and creation time
        // stay those of that first call; with no request helper nothing is recorded.
        if (rh != null && rh.getLoadRecord(target) == null) {
            LoadRecord lr = new LoadRecord(adUnitId, rh.getSettings().priority);
            rh.setLoadRecord(target, lr);
        }

        AbstractAdLoader<A> h = handler.getLoader();
        if (h != null) {
            PolicyChecker tr = TrackingServices.policyProvider.checkerFor(h.getPid().contextData.placementId, h.getAdType());
            // The policy subject is computed only when the checker is enabled; otherwise
            // shouldHandle gets null. A true result ends the show with onRenderSkipped and no
            // handler call.
            if (tr != null
                    && tr.shouldHandle(tr.isEnabled() ? h.getPolicySubject(target) : null)) {
                callback.onRenderSkipped(adUnitId);
                return;
            }
        }

        AdViewHost.AdxFormatType type = getRequest();
        // The container type decides the path: BaseAdViewHolder goes to handler.preload and
        // AbstractAdContainer to handler.show, each after checking that the format allows it; any
        // other provider falls through with no callback.
        if (provider instanceof BaseAdViewHolder) {
            if (!type.supportsInterstitial()) {
                throw new IllegalStateException(TextCollation.decode("",
                        ""));
            }
            showInterstitialAd(activity, (BaseAdViewHolder) provider, adUnitId, callback);
        } else if (provider instanceof AbstractAdContainer) {
            if (!type.supportsRewarded()) {
                throw new IllegalStateException(TextCollation.decode("",
                        ""));
            }
            showRewardedAd(activity, (AbstractAdContainer) provider, adUnitId, callback);
        }
    }

    public void showInterstitialAd(Activity activity, BaseAdViewHolder container, String adUnitId, AdRenderListener callback) {
        handler.preload(activity, container, adUnitId, target, this, callback);
    }

    public void showRewardedAd(Activity activity, AbstractAdContainer container, String adUnitId, AdRenderListener callback) {
        handler.show(activity, container, adUnitId, target, this, callback);
    }

    // binds the ad into the native ad view's media area: the ad's view is put there when its show renders
    @Override
    public void bind(Activity activity, NativeAdViewProvider provider, String adUnitId, final PageLoadTimer listener) {
        // The media group is read once, before show, and captured by the anonymous container.
        final ViewGroup media = provider.getAdView().getMediaContentViewGroup();
        show(activity, new AbstractAdContainer() {
            @Override
            public ViewGroup getContainerView() {
                return media;
            }

            @Override
            public void render() {
                // Clears the media area first, so repeated renders leave only this ad's view.
                media.removeAllViews();
                media.addView(getView());
            }
        }, adUnitId, new AdRenderListener() {
            @Override
            public void onRenderStarted(String from, String adType, String placement) {
                // Only started and skipped events reach the timer, and only when it is non-null;
                // failure, completion and shown events are dropped.
                if (listener != null) listener.onRenderStarted(from, adType, placement, "");
            }

            @Override
            public void onRenderFailed(String from, String adType, String placement) {
            }

            @Override
            public void onRenderSkipped(String from) {
                if (listener != null) listener.onError(from);
            }

            @Override
            public void onRenderComplete(String from, String adType, String placement) {
            }

            @Override
            public void onRenderShown(String from) {
            }
        });
    }

    public B getView() {
        // Creates the view on first access through the handler, so later renders reuse the same
        // instance.
        if (view == null) {
            view = handler.createView(target);
        }
        return view;
    }

    public AdViewHost.AdxFormatType getRequest() {
        return request;
    }
}
