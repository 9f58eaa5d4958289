/*
 * Tests that drive several ad-network adapters under Robolectric. Each test builds an adapter's
 * cached ad, waits for its fetch future, shows the ad, and taps its dialog or banner view by the
 * text it displays. It then checks the display, click, reward, close and metadata events reported
 * on the returned AdDisplay. setUp reports a fresh activity as resumed to an ActivityProvider that
 * several adapters receive. resetTransparency restores the static transparency configuration after
 * every test. The helpers wait at most five seconds on a fetch, and idle the main looper so posted
 * callbacks run before any assertion.
 */
package com.fyber.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.chartboost.sdk.ads.Interstitial;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.adtransparency.interceptors.chartboost.ChartboostInterceptor;
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.fyber.fairbid.sdk.configs.adtransparency.AdTransparencyConfiguration;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Vungle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kK222Kk2.KkkKk;

/** Plays the FairBid SDK with the networks' adapters: each network's ad is fetched, shown and its events reach FairBid. */
@RunWith(RobolectricTestRunner.class)
public class NetworksMixTest {
    /**
     * Robolectric's application, passed wherever an adapter or SDK call takes a Context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity activity;
    private ActivityProvider activities;

    @Before
    public void setUp() {
        // setup() creates, starts and resumes the activity. Dialogs can then attach to it, and
        // attachAndClick finds its content view to add banners to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built fresh for every test so no foreground activity carries over between tests.
        activities = new ActivityProvider(app);
        activities.onActivityResumed(activity);
    }

    /**
     * AdTransparencyConfigHolder.configuration is a static field. Without this reset, the
     * single-network setting from appLovinInterstitialAndMetadata would stay in place for
     * whichever test runs next in the same JVM.
     */
    @After
    public void resetTransparency() {
        AdTransparencyConfigHolder.configuration = AdTransparencyConfiguration.DEFAULT;
    }

    // AppLovin: a zone's interstitial is fetched and shown; display, click and close reach FairBid, the ad's metadata is
    // captured once shown; an empty zone's no fill is mapped to NO_FILL
    @Test
    public void appLovinInterstitialAndMetadata() throws Exception {
        // Transparency is set for the same network name that the MetadataStore below is created
        // with.
        AdTransparencyConfigHolder.configuration = new AdTransparencyConfiguration(Collections.singleton("AppLovin"));
        MetadataStore store = new MetadataStore("AppLovin");
        // Stored under the interstitial type and the same zone id the ad is built with, so the
        // report read back after the show is this entry.
        store.storeMetadata(Constants.AdType.INTERSTITIAL, "zone-1", new MetadataReport("{\"creative\":\"c1\"}", "https://cdn.invalid/c1.jpg"));
        AppLovinCachedInterstitialAd ad = new AppLovinCachedInterstitialAd("zone-1", store, activities);
        // load returns the fetch future, and fetched asserts that the future holds this very ad
        // object.
        assertSame(ad, fetched(ad.load(app)));

        AdDisplay display = ad.show();
        // The counter is registered before the display is awaited, so a click made while the
        // dialog is up is counted.
        AtomicInteger clicks = clicks(display);
        assertTrue(display.displayEventStream.getFirstEventFuture().get().isSuccess());
        // Taps the "Ad" text in the newest dialog and then its "Close" button, which produces the
        // click and the close checked next.
        closeDialog("Ad");
        assertEquals(1, clicks.get());
        assertTrue(display.closeListener.isDone());
        // The metadata report can complete in a later main-loop task, so the test polls its
        // listener instead of reading it at once.
        FairBidHostTest.awaitMain(display.reportAdMetadataListener::isDone);
        MetadataReport report = (MetadataReport) display.reportAdMetadataListener.get().value;
        assertEquals("{\"creative\":\"c1\"}", report.metadata);
        assertSame(ImageFormat.JPEG, report.imageFormat);

        // A zone id of "" must fail the load, and the failure's type must be NO_FILL.
        assertEquals(RequestFailure.NO_FILL, failure(new AppLovinCachedInterstitialAd("", store, activities).load(app)));
    }

    // Chartboost interstitial, IronSource and Vungle rewarded: fetched and shown, with display, click, reward and close;
    // their load errors are mapped to request failures
    @Test
    public void fullScreenAds() throws Exception {
        // This ad's fetchResult future is completed through the listener in the next line, not by
        // a load call on the ad.
        ChartboostCachedInterstitialAd chartboost = new ChartboostCachedInterstitialAd("Home", new ChartboostInterceptor(), AdDisplay.newBuilder().build());
        // Caching the SDK interstitial for location "Home" with a listener that wraps the cached
        // ad is what completes chartboost.fetchResult.
        new Interstitial(activity, "Home", new ChartboostInterstitialListener(chartboost)).cache();
        assertSame(chartboost, fetched(chartboost.fetchResult));
        AdDisplay shown = chartboost.show();
        AtomicInteger clicks = clicks(shown);
        assertTrue(shown.displayEventStream.getFirstEventFuture().get().isSuccess());
        closeDialog("Ad");
        assertEquals(1, clicks.get());
        assertTrue(shown.closeListener.isDone());
        FairBidHostTest.awaitMain(shown.reportAdMetadataListener::isDone);
        assertNotNull(KkkKk.KkkK2Kk(shown.reportAdMetadataListener.get().value));
        ChartboostCachedInterstitialAd empty = new ChartboostCachedInterstitialAd("", new ChartboostInterceptor(), AdDisplay.newBuilder().build());
        // The same listener path with location "" must complete the future with a NO_FILL failure.
        new Interstitial(activity, "", new ChartboostInterstitialListener(empty)).cache();
        assertEquals(RequestFailure.NO_FILL, failure(empty.fetchResult));

        // The IronSource rewarded ad is loaded through the registry. The registry's load returns
        // the future that fetched awaits.
        RewardedAdRegistry registry = new RewardedAdRegistry();
        IronSourceCachedRewardedAd ironSource = new IronSourceCachedRewardedAd("is-1", activities, registry, new IronSourceInterceptor(), AdDisplay.newBuilder().build());
        assertSame(ironSource, fetched(registry.load(activity, ironSource)));
        shown = ironSource.show();
        clicks = clicks(shown);
        assertTrue(shown.displayEventStream.getFirstEventFuture().get().isSuccess());
        closeDialog("Ad");
        assertEquals(1, clicks.get());
        // rewardListener yields true only after the ad granted its reward before closing.
        assertTrue(shown.rewardListener.get());
        assertTrue(shown.closeListener.isDone());
        // Once shown and closed, the ad reports itself unavailable.
        assertFalse(ironSource.isAvailable());

        // The SDK is initialised before the ad loads. bannersAttached calls init again before its
        // own Vungle banner.
        Vungle.init(app);
        VungleCachedRewardedVideoAd vungle = new VungleCachedRewardedVideoAd("v-1", new MetadataStore("Vungle"), activities);
        assertSame(vungle, fetched(vungle.load()));
        shown = vungle.show();
        assertTrue(shown.displayEventStream.getFirstEventFuture().get().isSuccess());
        // Passing null taps only "Close", so this ad is not clicked and no click counter is
        // attached to it.
        closeDialog(null);
        assertTrue(shown.rewardListener.get());
        assertTrue(shown.closeListener.isDone());
        assertEquals(RequestFailure.NO_FILL, failure(new VungleCachedRewardedVideoAd("", new MetadataStore("Vungle"), activities).load()));
    }

    // Banners of AdColony, HyprMX, InMobi, IronSource, Mintegral and Vungle: fetched, shown and attached, with their clicks
    // (and InMobi's impression) reaching FairBid; Mintegral's metadata is missing (not captured); load errors are mapped
    @Test
    public void bannersAttached() throws Exception {
        // One ScreenUtils instance is shared by the AdColony, HyprMX, InMobi, IronSource and
        // Mintegral banners below.
        ScreenUtils screen = new ScreenUtils(app);
        // AdColony is configured with the application before CachedBannerAd loads.
        AdColony.configure(app);
        CachedBannerAd adColony = new CachedBannerAd("zone-b", screen);
        SettableFuture<DisplayableFetchResult> fetch = SettableFuture.create();
        // This load completes the future passed in rather than returning one.
        adColony.load(fetch);
        attachAndClick(fetched(fetch));
        // A new future is needed because a SettableFuture completes only once. Reusing it would
        // return the earlier success again.
        fetch = SettableFuture.create();
        new CachedBannerAd("", screen).load(fetch);
        assertEquals(RequestFailure.NO_FILL, failure(fetch));

        SettableFuture<DisplayableFetchResult> hyprFetch = SettableFuture.create();
        // HyprMX gets its future through the constructor, along with its own single-thread
        // executor, and load() completes that future.
        HyprMXCachedBannerAd hyprMX = new HyprMXCachedBannerAd(new HyprMXWrapper(), activity, hyprFetch, "banner-p",
                Executors.newSingleThreadExecutor(), new AdsCache(), screen, new BannerViewFactory(), AdDisplay.newBuilder().build());
        hyprMX.load();
        attachAndClick(fetched(hyprFetch));
        hyprFetch = SettableFuture.create();
        new HyprMXCachedBannerAd(new HyprMXWrapper(), activity, hyprFetch, "", Executors.newSingleThreadExecutor(), new AdsCache(), screen,
                new BannerViewFactory(), AdDisplay.newBuilder().build()).load();
        // For HyprMX, the empty placement maps to CONFIGURATION_ERROR rather than NO_FILL.
        assertEquals(RequestFailure.CONFIGURATION_ERROR, failure(hyprFetch));

        // The bidder entry's "inmobi" argument matches the pmn_id in the PMNAd JSON below.
        ProgrammaticNetworkInfo bidder = new ProgrammaticNetworkInfo("InMobi", "inmobi", "app", "1", "s", Collections.emptyMap());
        InMobiCachedBannerAd inMobi = new InMobiCachedBannerAd(1L, activity, screen, new LinkedHashMap<>(), AdDisplay.newBuilder().build());
        // loadPmn4 receives a PMNAd with markup "<ad/>", a price of 1.0 and the one bidder.
        AdDisplay inMobiDisplay = attachAndClick(fetched(inMobi.loadPmn4(PMNAd.create("<ad/>", new JSONObject("{\"pmn_id\":\"inmobi\"}"), 1.0, Collections.singletonList(bidder)))));
        // After the banner is attached and clicked, the billable impression listener must already
        // be done.
        assertTrue(inMobiDisplay.billableImpressionListener.isDone());
        InMobiCachedBannerAd blank = new InMobiCachedBannerAd(1L, activity, screen, new LinkedHashMap<>(), AdDisplay.newBuilder().build());
        // Markup of a single space must fail with NO_FILL.
        assertEquals(RequestFailure.NO_FILL, failure(blank.loadPmn4(PMNAd.create(" ", new JSONObject("{\"pmn_id\":\"inmobi\"}"), 1.0, Collections.singletonList(bidder)))));

        attachAndClick(fetched(new IronSourceCachedBannerAd("isb-1", screen).load(activity)));
        assertEquals(RequestFailure.NO_FILL, failure(new IronSourceCachedBannerAd("", screen).load(activity)));

        AdDisplay mintegral = attachAndClick(fetched(new MintegralCachedBannerAd("mb-1", new MetadataStore("Mintegral"), screen).load(activity)));
        FairBidHostTest.awaitMain(mintegral.reportAdMetadataListener::isDone);
        assertNotNull(KkkKk.KkkK2Kk(mintegral.reportAdMetadataListener.get().value));
        // The Mintegral banner maps its empty-unit failure to UNKNOWN.
        assertEquals(RequestFailure.UNKNOWN, failure(new MintegralCachedBannerAd("", new MetadataStore("Mintegral"), screen).load(activity)));

        Vungle.init(app);
        VungleCachedBannerAd vungle = new VungleCachedBannerAd("vb-1", new BannerAdConfig(), Executors.newSingleThreadExecutor(), AdDisplay.newBuilder().build());
        fetch = SettableFuture.create();
        // load2 completes the future passed in, like the AdColony banner's load.
        vungle.load2(fetch);
        attachAndClick(fetched(fetch));
        fetch = SettableFuture.create();
        new VungleCachedBannerAd("", new BannerAdConfig(), Executors.newSingleThreadExecutor(), AdDisplay.newBuilder().build()).load2(fetch);
        assertEquals(RequestFailure.NO_FILL, failure(fetch));
    }

    /**
     * Waits at most five seconds and throws a TimeoutException past that. The fetch failure's text
     * is used as the assertion message, so a failed load shows its reason.
     */
    private static CachedAd fetched(SettableFuture<DisplayableFetchResult> fetch) throws Exception {
        DisplayableFetchResult result = fetch.get(5, TimeUnit.SECONDS);
        assertNotNull(String.valueOf(result.fetchFailure), result.cachedAd);
        return result.cachedAd;
    }

    /**
     * Meant only for loads that are expected to fail, because fetchFailure is read directly.
     */
    private static RequestFailure failure(SettableFuture<DisplayableFetchResult> fetch) throws Exception {
        return fetch.get(5, TimeUnit.SECONDS).fetchFailure.getErrorType();
    }

    private static AtomicInteger clicks(AdDisplay display) {
        AtomicInteger clicks = new AtomicInteger();
        // Runnable::run runs the listener on whichever thread delivers the click. The
        // AtomicInteger keeps the count correct across threads.
        display.clickEventStream.addListener(click -> clicks.incrementAndGet(), Runnable::run);
        return clicks;
    }

    /** The banner's view goes on screen as FairBid's banner view would put it, then it is clicked. */
    private AdDisplay attachAndClick(CachedAd banner) throws Exception {
        AdDisplay display = banner.show();
        AtomicInteger clicks = clicks(display);
        // The first display event of a banner carries the wrapper that holds the network's real
        // view.
        DisplayResult result = display.displayEventStream.getFirstEventFuture().get(5, TimeUnit.SECONDS);
        View view = result.getBannerWrapper().getRealBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // Idling lets attach and layout callbacks posted to the main looper run before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // findText returns null when no view shows "Ad", so a missing label fails here with an
        // exception.
        findText(view, "Ad").performClick();
        // Exactly one click is expected from one tap.
        assertEquals(1, clicks.get());
        return display;
    }

    /** Clicks the ad's text in the front dialog (when named), then its "Close" button. */
    private static void closeDialog(String adText) {
        // The search starts from the decor view, so it covers the whole dialog window.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (adText != null) {
            findText(root, adText).performClick();
        }
        findText(root, "Close").performClick();
        // Idling runs the close callbacks that the tap posted, so closeListener is done before
        // callers check it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first view whose text matches, or null
     * if none matches.
     */
    private static View findText(View view, String text) {
        // contentEquals compares any CharSequence, such as a Spanned label, against the String
        // without calling toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
