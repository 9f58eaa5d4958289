// Stand-in for a FairBid SDK internal (not in the tree): Amazon APS's full-screen adapter: fetches a DTB interstitial
// for a bid, whose events (through AmazonInterstitialListener) settle its fetch and go to its display.
package com.fyber.offerwall;

import android.content.Context;

import com.amazon.device.ads.DTBAdInterstitial;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public class AmazonInterstitialAdapter {
    public final double price;
    public final ActivityProvider activityProvider;
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();
    public final SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
    public DTBAdInterstitial interstitial;

    public AmazonInterstitialAdapter(double price, ActivityProvider activityProvider) {
        this.price = price;
        this.activityProvider = activityProvider;
    }

    public String getName() {
        return "AmazonInterstitialAdapter";
    }

    public SettableFuture<DisplayableFetchResult> load(Context context, String bidInfo) {
        interstitial = new DTBAdInterstitial(context, new AmazonInterstitialListener<AmazonInterstitialAdapter>(this) { });
        interstitial.fetchAd(bidInfo);
        return fetchResult;
    }

    public void onImpression() {
        adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    public void onClick() {
        adDisplay.clickEventStream.sendEvent(true);
    }

    public void onClose() {
        adDisplay.closeListener.set(true);
    }
}
