/*
 * Loads and shows one Vungle banner for an instance id, either through the standard path or, for a
 * PMN ad, with its bid markup. The load methods run Banners.loadBanner on the supplied executor
 * and report through a BannerLoadListener2, which completes the caller's fetchResult future.
 * show() returns the adDisplay at once. It then builds the banner on the shared ExecutorPool
 * executor, stores it and sends it as a display event, and destroy() later tears it down. The
 * markup saved at load time also decides which getBanner overload show uses, so loadPmn2 must run
 * before show for markup ads.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.util.concurrent.ExecutorService;

public final class VungleCachedBannerAd extends CachedAdBase {
    public final String instanceId;
    public final BannerAdConfig bannerAdConfig;
    public final ExecutorService executor;
    public final AdDisplay adDisplay;
    /**
     * loadPmn2 sets this even when the markup is null or empty, and any non-null value makes
     * createAndSendBanner use the markup variant.
     */
    public String markup;
    /**
     * This is written from the pool task in createAndSendBanner, and volatile makes that write
     * visible to destroy when it is called from another thread.
     */
    private volatile VungleBanner banner;

    public VungleCachedBannerAd(final String instanceId, final BannerAdConfig bannerAdConfig, final ExecutorService executor, final AdDisplay adDisplay) {
        this.instanceId = instanceId;
        this.bannerAdConfig = bannerAdConfig;
        this.executor = executor;
        this.adDisplay = adDisplay;
    }

    @Override
    public void destroy() {
        Logger.debug("VungleCachedBannerAd - destroy() called");
        VungleBanner shownBanner = this.banner;
        if (shownBanner != null) {
            // Clearing the field before destroyAd stops a second destroy call from destroying the
            // same banner again.
            this.banner = null;
            shownBanner.destroyAd();
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public void load2(SettableFuture<DisplayableFetchResult> fetchResult) {
        Logger.debug("VungleCachedBannerAd - load() called");
        final BannerLoadListener2 listener = new BannerLoadListener2(this, fetchResult);
        this.executor.execute(() -> VungleCachedBannerAd.loadBannerDefault(VungleCachedBannerAd.this, listener));
    }

    public static void loadBannerDefault(final VungleCachedBannerAd vungleCachedBannerAd, final BannerLoadListener2 bannerLoadListener2) {
        Banners.loadBanner(vungleCachedBannerAd.instanceId, vungleCachedBannerAd.bannerAdConfig, bannerLoadListener2);
    }

    public void loadPmn2(PMNAd pmnAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Logger.debug("VungleCachedBannerAd - loadPmn() called. PMN = " + pmnAd);
        final BannerLoadListener2 listener = new BannerLoadListener2(this, fetchResult);
        this.markup = pmnAd.getMarkup();
        String str = this.markup;
        // An empty string counts as missing, so the failure is reported straight away and the
        // executor is never used.
        if (!(str == null || str.length() == 0)) {
            this.executor.execute(() -> VungleCachedBannerAd.loadBannerWithMarkup(VungleCachedBannerAd.this, listener));
            return;
        }
        Logger.debug("VungleCachedBannerAd - markup is null.");
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.INTERNAL, "PMN markup is null")));
    }

    public static void loadBannerWithMarkup(final VungleCachedBannerAd vungleCachedBannerAd, final BannerLoadListener2 bannerLoadListener2) {
        Banners.loadBanner(vungleCachedBannerAd.instanceId, vungleCachedBannerAd.markup, vungleCachedBannerAd.bannerAdConfig, bannerLoadListener2);
    }

    @Override
    public AdDisplay show() {
        Logger.debug("VungleCachedBannerAd - show() called");
        final AdDisplay it = this.adDisplay;
        // The Boolean.TRUE argument only sets the Future's result, and the returned Future is
        // discarded. Callers learn of success or NOT_READY only through the adDisplay event
        // stream.
        ExecutorPool.getExecutor().submit(() -> VungleCachedBannerAd.createAndSendBanner(VungleCachedBannerAd.this, it), Boolean.TRUE);
        return it;
    }

    public static void createAndSendBanner(final VungleCachedBannerAd vungleCachedBannerAd, final AdDisplay adDisplay) {
        VungleBanner banner;
        if (vungleCachedBannerAd.markup == null) {
            banner = Banners.getBanner(vungleCachedBannerAd.instanceId, vungleCachedBannerAd.bannerAdConfig, new BannerEventListener(vungleCachedBannerAd));
        } else {
            banner = Banners.getBanner(vungleCachedBannerAd.instanceId, vungleCachedBannerAd.markup, vungleCachedBannerAd.bannerAdConfig, new BannerEventListener(vungleCachedBannerAd));
        }
        if (banner != null) {
            vungleCachedBannerAd.banner = banner;
            adDisplay.displayEventStream.sendEvent(new DisplayResult(new VungleBannerHolder(banner)));
            banner.disableLifeCycleManagement(true);
            return;
        }
        // A null banner from getBanner is reported as NOT_READY instead of throwing.
        adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
    }
}
