package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.ixtefen.aa.ui.dialog.RewardBoxDialog;
import com.ixtefen.app.ui.activity.CountdownActivity;
import com.ixtefen.ads.widget.BannerAdsView;
import com.ixtefen.ads.widget.NativeAdsView;

import com.ixtefen.tech.OutcastCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import offerwall.OfferWallManager;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest extends GameTestBase {
    private void playAndClose() throws Exception {
        OutcastCore.getInstance().playRewardedVideo(true);
        await(() -> find("Close") != null);
        find("Close").performClick();
    }

    // The game asks for a rewarded video: the ad shows, the user watches it, the server credits it and the game gets the reward
    @Test
    public void watchedVideoRewardsGame() throws Exception {
        answers.put("login", "{\"\":2}");
        answers.put("reward", "{\"\":3}");
        start("{}");

        playAndClose();
        await(() -> heard("oR"));

        assertTrue(requests.contains("reward"));
        assertTrue(calls.toString(), calls.contains("oR[false, 3, 3, 0.01]"));
    }

    // Backing out of the video gives no reward: the game hears the failure and nothing is sent to the server
    @Test
    public void abandonedVideoReportsFailure() throws Exception {
        start("{}");

        OutcastCore.getInstance().playRewardedVideo(true);
        await(() -> find("Close") != null);
        ShadowDialog.getLatestDialog().dismiss();
        await(() -> heard("oR"));

        assertTrue(calls.toString(), calls.contains("oR[false, -1.0, 0.0, -1.0]"));
        assertFalse(requests.contains("reward"));
    }

    // Past the day's cap of videos (remote config) no ad shows: the game gets its main panel back and the countdown opens
    @Test
    public void dailyCapRefusesVideo() throws Exception {
        answers.put("reward", "{\"\":3}");
        start("{\"ad_settings\":{\"daily_video_limit\":1}}");
        playAndClose();
        await(() -> requests.contains("reward"));
        ShadowDialog.reset();
        calls.clear();

        await(() -> AdManager.canShowAd);
        OutcastCore.getInstance().playRewardedVideo(true);
        await(() -> heard("hP"));

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(CountdownActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The capped interstitial: with an interval of one (remote config) every second request shows the ad, the others pass
    @Test
    public void interstitialShowsEverySecondRequest() throws Exception {
        start("{\"placements\":[\"main\"],\"ad_settings\":{\"interstitial_max_count\":5,\"interstitial_interval\":1}}");
        List<String> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            await(() -> AdManager.canShowAd);
            List<Boolean> consent = new ArrayList<>();
            AdManager.showInterstitialAd(consent::add);
            await(() -> find("Close") != null || !consent.isEmpty());
            boolean shown = find("Close") != null;
            if (shown) find("Close").performClick();
            await(() -> !consent.isEmpty());
            results.add(shown + " " + consent.get(0));
        }

        assertEquals("[true true, false false, true true]", results.toString());
    }

    // The game shows the banner and the native ad at the bottom of its screen, and closes them
    @Test
    public void bannerAndNativeShowAndClose() throws Exception {
        start("{\"placements\":[\"main\"]}");
        ViewGroup content = activity.findViewById(android.R.id.content);

        OutcastCore.getInstance().showBanner();
        OutcastCore.getInstance().showNative(120);
        await(() -> content.getChildCount() == 3);
        assertTrue(content.getChildAt(1) instanceof BannerAdsView);
        assertTrue(content.getChildAt(2) instanceof NativeAdsView);
        assertNotNull(find(content.getChildAt(1), "Ad"));

        OutcastCore.getInstance().closeBanner();
        OutcastCore.getInstance().destroyNative();
        await(() -> content.getChildCount() == 1);
        assertEquals(1, content.getChildCount());
    }

    // The reward box opens over the game with a banner, and the game hears it; closing it hands the round's result to the game
    @Test
    public void rewardBoxOpensAndCloses() throws Exception {
        answers.put("login", "{\"\":2}");
        start("{\"placements\":[\"main\"]}");
        OfferWallManager.getInstance().setGameListener(game);

        tapLauncher("AdsController.openRewardBox");
        RewardBoxDialog box = AdsController.rewardBoxDialog;
        assertTrue(box.isShowing());
        assertTrue(box.binding.adContainer.getChildAt(0) instanceof BannerAdsView);
        assertTrue(heard("oSB"));

        box.binding.closeButton.performClick();
        assertFalse(box.isShowing());
        assertTrue(calls.toString(), calls.contains("oR[0.0, 2, 0.0]"));
    }
}
