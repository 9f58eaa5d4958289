/*
 * Robolectric tests that drive AdController and Session on a real activity and the main looper.
 * Each test starts from a reset engine with banner and native unit ids configured, records
 * listener callbacks as strings in events, and asserts on their text and order. Loads and shows
 * complete only after the main looper is idled, so every check follows idle(). Shown ads appear as
 * dialogs, which tests close or cancel through ShadowDialog.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixtefen.ads.widget.BannerAdsView;
import com.ixtefen.ads.widget.NativeAdsView;
import com.ixtefen.bb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.nativeview.AdConfig;
import ads.nativeview.Session;
import app.ads3.CacheManager;
import app.ads3.PageLoadTimer;
import app.ads4.GameTestBase;
import game.GameConfig;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    Activity activity;
    /**
     * Each PageLoadTimer callback appends one line here, such as "rewarded banner 0.01", so tests
     * compare whole sequences.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Filled by the queue listener passed to Session.initialize; onItem records nothing.
     */
    final List<String> queue = new ArrayList<>();

    final PageLoadTimer listener = new PageLoadTimer() {
        @Override
        public void onRewarded(String key, String pf, String type, double price, String id, String country) {
            events.add("rewarded " + key + " " + price);
        }

        @Override
        public void onFinished(String key, String pf, String ad, double revenue, String token, String currency) {
            events.add("finished " + key + " " + revenue);
        }

        @Override
        public void onDismissed(String key) {
            events.add("dismissed " + key);
        }

        @Override
        public void onError(String reason) {
            events.add("error " + reason);
        }
    };

    // the engine starts as AdManager.start starts it: ad units in AdSettings, Session.initialize, the network up
    @Before
    public void startEngine() {
        // Drains main-looper tasks left over from earlier work before the engine is reset.
        idle();
        GameTestBase.resetEngine();
        // AdController keeps its reload flag and error count in static state, which would
        // otherwise carry over between tests.
        AdController.setReloading(false);
        AdController.setErrorCount(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The banner and native ids are the keys that tests later load, cache and expect in
        // callbacks.
        AdSettings.getInstance().gameConfig = new GameConfig().setBannerId("banner").setNativeId("native");
        Session.initialize(new AdConfig.AdConfigBuilder(activity).setAdUnitId("rewarded").build(), null,
                new Session.QueueListener() {
                    @Override
                    public void onItem(String item) {
                    }

                    @Override
                    public void onEmpty() {
                        queue.add("empty");
                    }

                    @Override
                    public void onComplete() {
                        queue.add("complete");
                    }
                });
        // Lets whatever initialize posted run, so the queue listener's calls are recorded before
        // any test starts.
        idle();
    }

    static void idle() {
        // Runs the main-looper tasks that are due now; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the stand-in ad: its view, then its close button
    static Button closeButton(Dialog dialog) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // Assumes the ad's view is the content's first child and holds the close button at index
        // 1; a layout change breaks the cast or the index.
        return (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
    }

    @Test
    public void engineStartsOnceAndTellsTheQueueListener() {
        assertTrue(Session.isReady());
        assertTrue(Session.isDebug());
        assertEquals("[empty, complete]", queue.toString());
        // A second initialize with another unit returns false, so the first start stays in force.
        assertFalse(Session.initialize(new AdConfig.AdConfigBuilder(activity).setAdUnitId("other").build(), null, null));
    }

    @Test
    public void loadAdsLoadsAndShowsARewardedAdAndTheListenerIsRewarded() {
        AdController.getInstance().loadAds(activity, listener);
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        closeButton(ad).performClick();
        idle();

        // Reward is reported before finish, and both carry 0.01.
        assertEquals("rewarded banner 0.01", events.get(0));
        assertEquals("finished banner 0.01", events.get(1));
        // The finished ad's 0.01 also becomes the score of the ready banner cache entry; a delta
        // of 0 demands an exact match.
        assertEquals(0.01, CacheManager.getInstance().findReadyEntry("banner").getScore(), 0);
    }

    // a load without a listener (the reload after a finished ad) that starts meanwhile leaves the first load its listener
    @Test
    public void aLaterLoadWithoutListenerLeavesTheFirstLoadItsListener() {
        AdController.getInstance().loadAd(activity, true, "banner", listener);
        AdController.getInstance().loadAd(activity, true, "native", null);
        idle();
        closeButton(ShadowDialog.getLatestDialog()).performClick();
        idle();

        // Exactly two events appear: the native load's null listener did not replace the banner's
        // listener.
        assertEquals("[rewarded banner 0.01, finished banner 0.01]", events.toString());
    }

    @Test
    public void aCachedAdThatIsBackedOutOfIsDismissedWithoutReward() {
        AdController.getInstance().loadAdsOfType(activity, 1);
        idle();
        // loadAdsOfType with 1 fills the native cache, as this assertion shows.
        assertTrue(AdController.getInstance().hasCachedNative());

        AdController.getInstance().loadSingleAd(activity, "native", listener);
        // Cancelling the dialog, as a back press does, gives dismissed without a reward and uses
        // up the cached native ad.
        ShadowDialog.getLatestDialog().cancel();
        idle();

        assertEquals("[dismissed native]", events.toString());
        assertFalse(AdController.getInstance().hasCachedNative());
    }

    @Test
    public void aLoadedAdIsCachedUntilRemoved() {
        AdController.getInstance().loadAdsOfType(activity, 2);
        // Still false before idle, because the load completes on the main looper.
        assertFalse(AdController.getInstance().hasCachedBanner());
        idle();
        assertTrue(AdController.getInstance().hasCachedBanner());

        Session.getEngine().remove("banner");
        assertFalse(AdController.getInstance().hasCachedBanner());
    }

    @Test
    public void anAdUnitThatFailsThreeTimesReachesTheListenerOnce() {
        // An empty unit id makes loading fail; events must hold exactly one error, with an empty
        // reason.
        AdController.getInstance().loadAd(activity, true, "", listener);
        idle();
        assertEquals("[error ]", events.toString());
    }

    @Test
    public void showBannerAdAddsTheBannerToTheContentUntilHidden() {
        AdController.getInstance().showBannerAd(activity, 50);
        idle();
        BannerAdsView banner = activity.findViewById(R.id.adRoot);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        AdController.getInstance().hideBannerAd(activity);
        // Hiding removes the banner from the view tree rather than only making it invisible.
        assertEquals(null, activity.findViewById(R.id.adRoot));
    }

    @Test
    public void showNativeAdBindsTheLoadedNativeAdIntoItsCard() {
        AdController.getInstance().showNativeAd(250, activity);
        idle();
        NativeAdsView view = activity.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewGroup media = view.findViewById(R.id.mediaContainer);
        // The loaded native ad's view is placed as the only child of mediaContainer.
        assertEquals(1, media.getChildCount());
    }
}
