// Stand-in for a FairBid SDK internal (not in the tree): Pangle's interstitial: the loaded ad settles its fetch, and it
// shows on the foreground activity with PangleInterstitialListener.
package com.fyber.offerwall;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;

public final class PangleInterstitialAdapter extends BaseCachedAd<PAGInterstitialAd> implements CachedAd {
    public PangleInterstitialAdapter(String instanceId, Context context, ActivityProvider activityProvider,
            ExecutorService uiExecutorService, PangleInterceptor metadataProvider) {
        super(instanceId, context, activityProvider, uiExecutorService, metadataProvider, Constants.AdType.INTERSTITIAL);
    }

    @Override
    public String getLogTag() {
        return "PangleInterstitialAdapter";
    }

    @Override
    public void onAdLoaded(PangleAd loaded) {
        ad = (PAGInterstitialAd) loaded;
        fetchFuture.set(new DisplayableFetchResult(this));
    }

    @Override
    public void onLoadFailed(AdEvent loadError) {
        onLoadFailure(new FetchFailure(RequestFailure.NO_FILL, loadError.message));
    }

    @Override
    public boolean isAvailable() {
        return ad != null;
    }

    @Override
    public AdDisplay show() {
        Activity activity = activityProvider.getForegroundActivity();
        if (ad == null || activity == null) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            uiExecutorService.execute(() -> {
                ad.setAdInteractionListener(new PangleInterstitialListener(this));
                ad.show(activity);
            });
        }
        return adDisplay;
    }
}
