/*
 * Base for these adapters that runs ad requests on the Android main thread. The final load method
 * calls onPause first, then runs doLoad at once if already on the main thread, or posts it to the
 * main looper otherwise. Subclasses put the actual request in doLoad.
 */
package app.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import ad.load.BaseAdLoader;

import app.ads.context.AdContext;

public abstract class AdxBaseAdapter<A> extends BaseAdLoader<A> {
    public AdxBaseAdapter(AdConfig2 config, AdContext.AdContextData data) {
        super(config, data);
    }

    private void loadOnMainThread(Context context, RequestConfig requestConfig) {
        doLoad(context, requestConfig);
    }

    @Override
    public final void load(Context context, RequestConfig requestConfig) {
        // This runs on the caller's thread before any thread switch, so it always comes before
        // doLoad.
        onPause(requestConfig);
        // Ad requests are issued on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // When posted, doLoad runs only after load has returned, so callers must not expect
            // the request to be issued yet.
            new Handler(Looper.getMainLooper()).post(() -> {
                loadOnMainThread(context, requestConfig);
            });
        } else {
            doLoad(context, requestConfig);
        }
    }

    public abstract void doLoad(Context context, RequestConfig requestConfig);
}
