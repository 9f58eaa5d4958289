// Stand-in for a FairBid SDK internal (not in the tree): Google Ad Manager's interstitial: loaded with
// CachedInterstitialLoadCallback and shown on the foreground activity, its full-screen events going to its display.
package com.fyber.offerwall;

import android.app.Activity;
import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public final class InterstitialCachedAd2 extends CachedAd5<AdManagerInterstitialAd> {
    public InterstitialCachedAd2(Context context, String adUnitId, ActivityProvider activityProvider) {
        super(context, adUnitId, activityProvider);
    }

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        AdManagerInterstitialAd.load(context, adUnitId, new AdManagerAdRequest.Builder().build(),
                new CachedInterstitialLoadCallback(this, fetchResult));
        return fetchResult;
    }

    @Override
    public AdDisplay show() {
        Activity activity = showActivity();
        if (activity == null) {
            return adDisplay;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override public void onAdShowedFullScreenContent() { onShown(); }
            @Override public void onAdImpression() { onImpression(); }
            @Override public void onAdClicked() { onClick(); }
            @Override public void onAdDismissedFullScreenContent() { onClose(); }
            @Override public void onAdFailedToShowFullScreenContent(AdError error) { onShowError(error); }
        });
        ad.show(activity);
        return adDisplay;
    }
}
