package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtefen.aa.ui.dialog.CheckInDaojuDialog;
import com.ixtefen.aa.ui.dialog.CheckInDialog;
import com.ixtefen.aa.ui.dialog.CheckSuccessDialog;
import com.ixtefen.app.model.LivesManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads3.CacheManager;
import app.util.Prefs;
import offerwall.OfferWallManager;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends GameTestBase {
    // The game opens the daily check-in: the week shows, a tap checks today in, the game hears it and the day's item
    // reward shows; closing the check-in hands the balance text back to the game
    @Test
    public void checkInTapRewardsGame() throws Exception {
        start("{}");
        OfferWallManager.getInstance().setGameListener(game);
        // the week as the app keeps it under its history key (the seed is hidden): each day one reward "5" of count 5
        String day = new JSONObject().put("", new JSONObject().put("", new JSONArray()
                .put(new JSONObject().put("", "5").toString())).toString()).toString();
        JSONArray week = new JSONArray();
        for (int i = 0; i < 7; i++) week.put(day);
        Prefs.put(LivesManager.historyKey, week.toString());

        tapLauncher("CheckInManager.showCheckIn");
        await(() -> CheckInManager.checkInDialog != null);
        CheckInDialog dialog = CheckInManager.checkInDialog;
        assertTrue(dialog.isShowing());
        assertEquals(7, dialog.getViewList().size());

        dialog.binding.checkInButton.performClick();
        await(() -> heard("aB"));
        assertEquals("[cIS[true], aB[55]]", calls.toString());
        CheckInDaojuDialog item = (CheckInDaojuDialog) ShadowDialog.getLatestDialog();
        assertEquals("5", item.binding.countText.getText().toString());
        item.binding.confirmButton.performClick();
        assertFalse(item.isShowing());

        dialog.binding.closeButton.performClick();
        await(() -> heard("oR"));
        assertFalse(dialog.isShowing());
        assertEquals("oR[, , ]", calls.get(2));
    }

    // A day that asks for an ad: once the ad is closed the success dialog shows and the game hears the check-in
    @Test
    public void adDayChecksInAfterTheAd() throws Exception {
        start("{}");
        OfferWallManager.getInstance().setGameListener(game);
        // each day's group answers true for its (hidden) needs-an-ad flag, and the day's own flag stays false
        JSONArray week = new JSONArray();
        for (int i = 0; i < 7; i++) week.put(new JSONObject().put("", "{\"\":true}").toString());
        Prefs.put(LivesManager.historyKey, week.toString());
        CheckInManager.checkInDialog = null;

        tapLauncher("CheckInManager.showCheckIn");
        await(() -> CheckInManager.checkInDialog != null);
        CheckInManager.checkInDialog.binding.checkInButton.performClick();
        await(() -> find("Close") != null);
        find("Close").performClick();
        await(() -> heard("cIS"));

        assertTrue(CheckInManager.rewardDialog.getDialog().isShowing());
        // its button plays the reward ad (the engine's cached banner: the cached native ad shows in no screen here,
        // so it is taken out first); once that ad is closed the reward is asked of the server
        CacheManager.getInstance().removeEntry("adxNativeTemplateMedium");
        ((CheckSuccessDialog) CheckInManager.rewardDialog).binding.closeButton.performClick();
        await(() -> find("Close") != null);
        find("Close").performClick();
        await(() -> requests.stream().anyMatch(r -> r.startsWith("gold")));
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("gold")));
    }

    // The countdown to the next check-in ticks down to zero and stops there
    @Test
    public void countdownStopsAtZero() throws Exception {
        start("{}");
        OfferWallManager.getInstance().setGameListener(game);
        LivesManager.INSTANCE.startTicker();
        LivesManager.INSTANCE.setSecondsLeft(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(0, LivesManager.INSTANCE.getSecondsLeft());
    }
}
