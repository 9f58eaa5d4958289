/*
 * Robolectric tests that load and show ads through the AdMob/Ad Manager, Amazon APS, Pangle and
 * Unity adapter classes, then read each AdDisplay's streams and futures for display, impression,
 * click, reward, close and fetch failures. Ads are given the DIRECT executor, which runs UI work
 * on the test thread, and idle() runs the main looper, so most results are ready to read with
 * getNow. Full-screen ads show in dialogs: tap finds a view by its text in the newest dialog and
 * clicks it. Each test follows the same order: load, let the looper idle, show, tap, then assert.
 */
package com.fyber.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.fyber.fairbid.adapters.APSAdapter;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.interceptors.admob.AdMobInterceptor;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.mediation.adapter.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Plays the FairBid SDK for the AdMob / Ad Manager, Amazon APS, Pangle and Unity adapters (see FairBidHostTest). */
@RunWith(RobolectricTestRunner.class)
public class NetworksGoogleAmazonUnityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityProvider activities;
    private Activity activity;

    @Before
    public void frontActivity() {
        // The provider is built before the activity is set up. The Unity test builds another
        // provider after that, and its load fails with INTERNAL.
        activities = new ActivityProvider(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // AdMob / Ad Manager: banners attach (impression, click), a rewarded ad earns its reward on close, interstitials
    // show with display, click and close; load errors map to request failures
    @Test
    public void googleAdsFetchedAndShown() throws Exception {
        AdMobCachedBannerAd banner = new AdMobCachedBannerAd(activity, "banner-unit");
        // A successful load settles the fetch with the ad object itself as the cached ad.
        assertSame(banner, fetched(banner.load()).cachedAd);
        // The display event has already been sent by the time show returns, so getNow reads it
        // without waiting.
        View bannerView = banner.show().displayEventStream.getFirstEventFuture().getNow(null).getBannerWrapper().getRealBannerView();
        activity.setContentView(bannerView);
        bannerView.performClick();
        // Attaching the view and clicking it completes both the billable-impression future and the
        // click stream.
        assertTrue(banner.adDisplay.billableImpressionListener.getNow(false));
        assertTrue(banner.adDisplay.clickEventStream.getFirstEventFuture().getNow(false));
        // An empty unit id makes the load fail with NO_FILL.
        assertEquals(RequestFailure.NO_FILL, fetched(new AdMobCachedBannerAd(activity, "").load()).fetchFailure.getErrorType());
        GamCachedBannerAd gamBanner = new GamCachedBannerAd(activity, "gam-banner");
        assertSame(gamBanner, fetched(gamBanner.load()).cachedAd);
        SettableFuture<DisplayableFetchResult> failed = SettableFuture.create();
        // The listener is called directly with an invalid-request error, and the fetch fails with
        // CONFIGURATION_ERROR.
        new CachedBannerAdListener(gamBanner, failed).onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "bad"));
        assertEquals(RequestFailure.CONFIGURATION_ERROR, failed.getNow(null).fetchFailure.getErrorType());

        AdMobRewardedVideoAd rewarded = new AdMobRewardedVideoAd(app, "rewarded-unit", activities);
        assertSame(rewarded, fetched(rewarded.load()).cachedAd);
        AdDisplay shown = rewarded.show();
        assertTrue(shown.displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        // Closing the rewarded dialog completes both the reward future and the close future with
        // true.
        tap("Close");
        assertTrue(shown.rewardListener.getNow(false));
        assertTrue(shown.closeListener.getNow(false));
        failed = SettableFuture.create();
        new RewardedAdLoadCallbackImpl(rewarded, failed).onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "down"));
        assertEquals(RequestFailure.NETWORK_ERROR, failed.getNow(null).fetchFailure.getErrorType());
        // After the failed load, the rewarded ad reports that it is not available.
        assertFalse(rewarded.isAvailable());

        InterstitialCachedAd2 gam = new InterstitialCachedAd2(app, "gam-unit", activities);
        assertSame(gam, fetched(gam.load()).cachedAd);
        assertTrue(gam.show().displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        // As with banners, an empty unit id makes the load fail with NO_FILL.
        assertEquals(RequestFailure.NO_FILL, fetched(new InterstitialCachedAd2(app, "", activities).load()).fetchFailure.getErrorType());

        // with ad transparency on, the resume filter is registered as the ad shows and fires once for an allowed activity
        List<Activity> matched = new ArrayList<>();
        // The filter allows only the canonical name of Activity, records each match, and its last
        // predicate accepts every activity.
        ActivityResumeFilter filter = new ActivityResumeFilter(Collections.singletonList(Activity.class.getCanonicalName()),
                activities, a -> { matched.add(a); return kotlin.Unit.INSTANCE; }, a -> true);
        AdMobCachedInterstitialAd interstitial = new AdMobCachedInterstitialAd("inst-1", app, activities, DIRECT, filter,
                new AdMobAdapter(EnumSet.of(Constants.AdType.INTERSTITIAL)), new AdMobInterceptor(), AdDisplay.newBuilder().build());
        InterstitialAd ad = new InterstitialAd();
        // The load callback is given the InterstitialAd directly, so show has an ad to present.
        interstitial.onLoad3(ad);
        AdDisplay display = interstitial.show();
        idle();
        assertTrue(display.displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        assertTrue(display.billableImpressionListener.getNow(false));
        // Ad metadata is reported later through the main looper, so the test waits for it with
        // awaitMain.
        FairBidHostTest.awaitMain(display.reportAdMetadataListener::isDone);
        // The click comes through the ad's own callback, not through a tap.
        ad.callback.onAdClicked();
        assertTrue(display.clickEventStream.getFirstEventFuture().getNow(false));
        tap("Close");
        assertTrue(display.closeListener.getNow(false));
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.buildActivity(Activity.class).setup();
        // Only the first activity resumed after the close is matched. The one set up after it is
        // not, which shows the filter fires once.
        assertEquals(Collections.singletonList(next), matched);
    }

    // Amazon APS: a banner fetched for a bid shows its view (click); an interstitial shows (display, click, close); a
    // failed or programmatic load is no fill; the slot loaders ask the publisher's loader
    @Test
    public void amazonFetchedAndShown() {
        AdDisplay bannerDisplay = AdDisplay.newBuilder().build();
        AmazonBannerAdapter banner = amazonBanner("bid-1", bannerDisplay);
        // Options with a null object make a direct, non-programmatic load, which succeeds for bid
        // "bid-1".
        DisplayableFetchResult fetched = banner.loadBanner(new FetchOptions("Amazon", Constants.AdType.BANNER, false, null, null)).getNow(null);
        View view = fetched.cachedAd.show().displayEventStream.getFirstEventFuture().getNow(null).getBannerWrapper().getRealBannerView();
        // The shown view is the adapter's own bannerView.
        assertSame(banner.bannerView, view);
        view.performClick();
        assertTrue(bannerDisplay.clickEventStream.getFirstEventFuture().getNow(false));
        // An empty bid fails as NO_FILL, and so does a non-null object in the options (a
        // programmatic load) even with a bid.
        assertEquals(RequestFailure.NO_FILL, amazonBanner("", bannerDisplay)
                .loadBanner(new FetchOptions("Amazon", Constants.AdType.BANNER, false, null, null)).getNow(null).fetchFailure.getErrorType());
        assertEquals(RequestFailure.NO_FILL, amazonBanner("bid-2", bannerDisplay)
                .loadBanner(new FetchOptions("Amazon", Constants.AdType.BANNER, false, new Object(), null)).getNow(null).fetchFailure.getErrorType());

        AmazonInterstitialAdapter interstitial = new AmazonInterstitialAdapter(2.0, activities);
        AdDisplay shown = interstitial.load(activity, "bid-3").getNow(null).cachedAd.show();
        assertTrue(shown.displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        // The dialog's "Ad" view is tapped to click and its "Close" view to close.
        tap("Ad");
        tap("Close");
        assertTrue(shown.clickEventStream.getFirstEventFuture().getNow(false));
        assertTrue(shown.closeListener.getNow(false));
        AmazonInterstitialAdapter failed = new AmazonInterstitialAdapter(2.0, activities);
        assertEquals(RequestFailure.NO_FILL, failed.load(activity, "").getNow(null).fetchFailure.getErrorType());
        // A failed load leaves the adapter's interstitial field null.
        assertNull(failed.interstitial);

        List<String> slots = new ArrayList<>();
        // slotLoader is a static field. It is set back to null before the assertion so that a
        // failed check cannot leave the recorder installed for other tests.
        APSAdapter.slotLoader = new APSAdapter.SlotLoader() {
            @Override public void loadAPSBannerSlot(String slot, int width, int height) { slots.add(slot + " " + width + "x" + height); }
            @Override public void loadAPSInterstitialSlot(String slot) { slots.add(slot); }
            @Override public void loadAPSRewardedSlot(String slot) { slots.add(slot); }
        };
        new ApsBannerSlotLoader("b", 320, 50).invoke();
        new ApsInterstitialSlotLoadTask("i").invoke();
        new ApsRewardedSlotLoader("r").invoke();
        APSAdapter.slotLoader = null;
        // Each loader passes its slot, and for banners the size, to the publisher's loader in the
        // order called.
        assertEquals(java.util.Arrays.asList("b 320x50", "i", "r"), slots);
    }

    private AmazonBannerAdapter amazonBanner(String bid, AdDisplay display) {
        return new AmazonBannerAdapter(1.5, bid, 320, 50, SettableFuture.create(), DIRECT, activity, new ApsApiWrapper(),
                new ScreenUtils(app), display);
    }

    // Pangle: a loaded interstitial settles the fetch and shows (display, metadata, click, close); a load failure is
    // the fetch's failure
    @Test
    public void pangleFetchedAndShown() throws Exception {
        PangleInterstitialAdapter pangle = new PangleInterstitialAdapter("inst-2", app, activities, DIRECT, new PangleInterceptor());
        // onAdLoaded settles the adapter's fetchFuture with the adapter as the cached ad.
        pangle.onAdLoaded(new PAGInterstitialAd());
        assertSame(pangle, pangle.fetchFuture.getNow(null).cachedAd);
        AdDisplay shown = pangle.show();
        assertTrue(shown.displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        FairBidHostTest.awaitMain(shown.reportAdMetadataListener::isDone);
        tap("Ad");
        tap("Close");
        assertTrue(shown.clickEventStream.getFirstEventFuture().getNow(false));
        assertTrue(shown.closeListener.getNow(false));
        PangleInterstitialAdapter failed = new PangleInterstitialAdapter("inst-3", app, activities, DIRECT, new PangleInterceptor());
        // A load failure settles the fetch as NO_FILL.
        failed.onLoadFailed(new AdEvent("no ad"));
        assertEquals(RequestFailure.NO_FILL, failed.fetchFuture.getNow(null).fetchFailure.getErrorType());
    }

    // Unity: a banner loads into the front activity and shows (click); without an activity it fails; a rewarded ad
    // rewards a completed show and not a skipped one; an interstitial closes without reward; a load error is no fill
    @Test
    public void unityFetchedAndShown() {
        AdDisplay bannerDisplay = AdDisplay.newBuilder().build();
        UnityBannerCachedAd banner = new UnityBannerCachedAd("banner", new ScreenUtils(app), activities, DIRECT, bannerDisplay);
        SettableFuture<DisplayableFetchResult> loaded = SettableFuture.create();
        banner.load(loaded);
        assertSame(banner, fetched(loaded).cachedAd);
        View view = banner.show().displayEventStream.getFirstEventFuture().getNow(null).getBannerWrapper().getRealBannerView();
        view.performClick();
        assertTrue(bannerDisplay.clickEventStream.getFirstEventFuture().getNow(false));
        SettableFuture<DisplayableFetchResult> noActivity = SettableFuture.create();
        // This provider is made after the activity was set up, so it has no front activity and the
        // load fails with INTERNAL.
        new UnityBannerCachedAd("banner", new ScreenUtils(app), new ActivityProvider(app), DIRECT, bannerDisplay).load(noActivity);
        assertEquals(RequestFailure.INTERNAL, noActivity.getNow(null).fetchFailure.getErrorType());

        AdDisplay completed = unityShown(new UnityRewardedCachedAd(new UnityAdsInterceptor(), AdDisplay.newBuilder().build(), activities, "rewarded"));
        tap("Ad");
        tap("Close");
        assertTrue(completed.clickEventStream.getFirstEventFuture().getNow(false));
        assertTrue(completed.rewardListener.getNow(false));
        assertTrue(completed.closeListener.getNow(false));
        AdDisplay skipped = unityShown(new UnityRewardedCachedAd(new UnityAdsInterceptor(), AdDisplay.newBuilder().build(), activities, "rewarded"));
        // Canceling the dialog skips the ad. getNow(true) returns true only when the future is
        // still pending, so reading false proves the reward completed as false.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertFalse(skipped.rewardListener.getNow(true));
        AdDisplay interstitial = unityShown(new UnityInterstitialCachedAd(new UnityAdsInterceptor(), AdDisplay.newBuilder().build(), activities, "inter"));
        tap("Close");
        assertTrue(interstitial.closeListener.getNow(false));
        // An interstitial never completes the reward future.
        assertFalse(interstitial.rewardListener.isDone());
        assertEquals(RequestFailure.NO_FILL, fetched(new UnityInterstitialCachedAd(new UnityAdsInterceptor(),
                AdDisplay.newBuilder().build(), activities, "").load()).fetchFailure.getErrorType());
    }

    /**
     * Loads the ad, checks that the fetch succeeded with the ad itself, shows it, runs the looper
     * and checks the display succeeded, then returns the display for the caller's taps.
     */
    private static AdDisplay unityShown(BaseUnityCachedAd ad) {
        assertSame(ad, fetched(ad.load()).cachedAd);
        AdDisplay shown = ad.show();
        idle();
        assertTrue(shown.displayEventStream.getFirstEventFuture().getNow(null).isSuccess());
        return shown;
    }

    /**
     * Runs the main looper first so posted load work can settle the future. getNow returns null if
     * it is still pending.
     */
    private static DisplayableFetchResult fetched(SettableFuture<DisplayableFetchResult> fetch) {
        idle();
        return fetch.getNow(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of the front dialog that shows the text. */
    private static void tap(String text) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The SDK's UI executor, played on the test's (main) thread. */
    private static final ExecutorService DIRECT = new AbstractExecutorService() {
        @Override public void execute(Runnable command) { command.run(); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    };
}
