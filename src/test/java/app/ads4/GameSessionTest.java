package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ixtefen.tech.OutcastCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import offerwall.OfferWallManager;
import welnovio.MessageDialog;

@RunWith(RobolectricTestRunner.class)
public class GameSessionTest extends GameTestBase {
    // The launcher attaches the session: the device logs in, the payout list loads, and the game gets its balance line and logos
    @Test
    public void attachLogsInAndShowsBalance() throws Exception {
        answers.put("login", "{\"\":2}");
        answers.put("account", "{\"\":[{\"\":[\"{\\\"\\\":4}\"]}]}");
        start("{}");
        await(() -> heard("cL"));

        assertTrue(requests.contains("login"));
        assertTrue(requests.contains("account"));
        // the item's label and price ("4" and 4) make the target; the balance reads NaN (README: hidden keys)
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("uB[") && c.contains(", 44, ")));
        assertTrue(heard("cL"));
    }

    // The server's notice on start: the game gets its link and the user sees the message
    @Test
    public void serverNoticeReachesGameAndUser() throws Exception {
        answers.put("notice", "{\"\":\"{\\\"\\\":\\\"https://news\\\"}\"}");
        start("{}");
        await(() -> heard("nI"));

        assertTrue(calls.toString(), calls.contains("nI[https://news]"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }

    // When the game pauses it hears the time and its banner goes
    @Test
    public void pauseTellsGameAndRemovesBanner() throws Exception {
        start("{\"placements\":[\"main\"]}");
        ViewGroup content = activity.findViewById(android.R.id.content);
        OutcastCore.getInstance().showBanner();
        await(() -> content.getChildCount() == 2);

        GameSession.onPause();
        await(() -> content.getChildCount() == 1);

        assertTrue(heard("cICB"));
        assertEquals(1, content.getChildCount());
    }

    // The coin bank's state from the server reaches the game
    @Test
    public void coinBankStateReachesGame() throws Exception {
        answers.put("login", "{\"\":2}");
        answers.put("stats", "{\"\":3}");
        start("{}");

        GameSession.fetchRewards();
        await(() -> heard("cBD"));

        assertTrue(calls.toString(), calls.contains("cBD[true, 3]"));
    }

    // A withdraw amount is checked with the server, which answers how much of it can go; the game gets that text
    @Test
    public void withdrawAmountCheckedWithServer() throws Exception {
        answers.put("login", "{\"\":2}");
        answers.put("signed", "{\"\":2.5}");
        start("{}");
        OfferWallManager.getInstance().setGameListener(game);

        GameSession.requestPayment(2.5);
        await(() -> heard("uWGM"));

        assertTrue(requests.contains("signed"));
        assertTrue(calls.toString(), calls.contains("uWGM[2.52.5]"));
    }
}
