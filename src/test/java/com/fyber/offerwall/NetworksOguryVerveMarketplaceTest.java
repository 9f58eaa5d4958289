package com.fyber.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryBannerAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdSdk;

/** Plays the FairBid SDK for the Ogury, Verve (HyBid) and marketplace adapters: a fetch, a show with its events, a failed load. */
@RunWith(RobolectricTestRunner.class)
public class NetworksOguryVerveMarketplaceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Shows the fetched ad, taps the ad, then its "Close"; returns the display the SDK listens to. */
    private static AdDisplay showTapAndClose(DisplayableFetchResult fetched) throws Exception {
        CachedAd ad = fetched.cachedAd;
        assertTrue(ad.isAvailable());
        AdDisplay display = ad.show();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        layout.getChildAt(0).performClick();
        layout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(display.displayEventStream.getFirstEventFuture().get(1, TimeUnit.SECONDS).isSuccess());
        assertTrue(display.clickEventStream.getFirstEventFuture().get(1, TimeUnit.SECONDS));
        assertTrue(display.closeListener.get(1, TimeUnit.SECONDS));
        assertFalse(ad.isAvailable());
        return display;
    }

    // An Ogury interstitial loads through its listener and shows; an empty unit fails as no fill; the banner-backed interstitial shows an Ogury banner view
    @Test
    public void oguryFetchShowAndFailure() throws Exception {
        showTapAndClose(new CachedInterstitialAd("unit-1", activity, AdDisplay.newBuilder().build()).load().get());
        DisplayableFetchResult failed = new CachedInterstitialAd("", activity, AdDisplay.newBuilder().build()).load().get();
        assertEquals(RequestFailure.NO_FILL, failed.fetchFailure.getErrorType());

        OguryCachedInterstitial banner = new OguryCachedInterstitial(new OguryAPIWrapper(), "unit-2", activity,
                AdDisplay.newBuilder().build());
        DisplayResult shown = banner.show().displayEventStream.getFirstEventFuture().get();
        assertTrue(shown.getBannerWrapper().getRealBannerView() instanceof OguryBannerAdView);
    }

    // A Verve rewarded ad is fetched through the HyBid factory and shown: impression, click, reward, close; an empty zone fails as no fill
    @Test
    public void verveRewardedFetchShowAndFailure() throws Exception {
        AdDisplay display = showTapAndClose(new VerveCachedAd(new HyBidAdFactory(), activity, "zone-1").load().get());
        assertTrue(display.rewardListener.get());
        DisplayableFetchResult failed = new VerveCachedAd(new HyBidAdFactory(), activity, "").load().get();
        assertEquals(RequestFailure.NO_FILL, failed.fetchFailure.getErrorType());
    }

    // The marketplace's interstitial and rewarded ads of an auction answer load through the SDK bridge and show on the foreground activity; an empty placement fails as no fill
    @Test
    public void marketplaceFetchShowAndFailure() throws Exception {
        ActivityProvider activities = new ActivityProvider(app);
        activities.onActivityResumed(activity);
        AdSdk bridge = new AdSdk();
        JSONObject answer = new JSONObject("{\"ad\":\"<html></html>\"}");

        SettableFuture<DisplayableFetchResult> interstitial = SettableFuture.create();
        new MarketplaceCachedInterstitialAd(activities, "7", bridge, AdDisplay.newBuilder().build())
                .fetch(interstitial, answer, Collections.emptyMap());
        assertFalse(showTapAndClose(interstitial.get()).rewardListener.isDone());

        SettableFuture<DisplayableFetchResult> rewarded = SettableFuture.create();
        new MarketplaceCachedRewardedAd(activities, "8", bridge, AdDisplay.newBuilder().build())
                .fetch(rewarded, answer, Collections.emptyMap());
        assertTrue(showTapAndClose(rewarded.get()).rewardListener.get());
        // the SDK refuses to show it a second time: the display ends in a failure
        List<DisplayResult> shown = new ArrayList<>();
        rewarded.get().cachedAd.show().displayEventStream.addListener(shown::add, Runnable::run);
        assertFalse(shown.get(shown.size() - 1).isSuccess());

        SettableFuture<DisplayableFetchResult> failed = SettableFuture.create();
        new MarketplaceCachedInterstitialAd(activities, "", bridge, AdDisplay.newBuilder().build())
                .fetch(failed, answer, Collections.emptyMap());
        assertEquals(RequestFailure.NO_FILL, failed.get().fetchFailure.getErrorType());
    }
}
