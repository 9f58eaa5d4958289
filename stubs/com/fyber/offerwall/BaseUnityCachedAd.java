// Stand-in for a FairBid SDK internal (not in the tree): a Unity Ads full-screen ad: loads its placement, shows it on
// the foreground activity (start: the display; click; completion: the subclass's show callback, then close and
// release).
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.unity3d.ads.UnityAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseUnityCachedAd implements CachedAd {
    public final UnityAdsInterceptor metadataProvider;
    public final AdDisplay adDisplay;
    public final ActivityProvider activityProvider;
    public final String placementId;
    private volatile boolean loaded;

    public BaseUnityCachedAd(UnityAdsInterceptor metadataProvider, AdDisplay adDisplay, ActivityProvider activityProvider,
            String placementId) {
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        this.activityProvider = activityProvider;
        this.placementId = placementId;
    }

    public abstract String getLogTag();

    public abstract Constants.AdType getAdType();

    public abstract Function1<UnityAds.UnityAdsShowCompletionState, Unit> getShowCallback();

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        UnityAds.load(placementId, new UnityAds.IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String id) {
                loaded = true;
                fetchResult.set(new DisplayableFetchResult(BaseUnityCachedAd.this));
            }

            @Override
            public void onUnityAdsFailedToLoad(String id, String message) {
                fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, message)));
            }
        });
        return fetchResult;
    }

    @Override
    public boolean isAvailable() {
        return loaded;
    }

    @Override
    public AdDisplay show() {
        Activity activity = activityProvider.getForegroundActivity();
        if (!loaded || activity == null) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
            return adDisplay;
        }
        UnityAds.show(activity, placementId, new UnityAds.IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String id) {
                adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
            }

            @Override
            public void onUnityAdsShowClick(String id) {
                adDisplay.clickEventStream.sendEvent(true);
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                getShowCallback().invoke(state);
                adDisplay.closeListener.set(true);
                release();
            }
        });
        return adDisplay;
    }

    public void release() {
        loaded = false;
    }
}
