/*
 * Starts the real MainActivity before every test, which wires OutcastCore to the game. Each test
 * then calls OutcastCore or the offer-wall bridge and checks the outcome: the game-listener calls
 * heard, the started intents, the dialogs shown, the permission requests and the stored flags. The
 * recorder proxy stands in for the game's listener. Queued bridge callbacks are replayed when a
 * listener is set.
 */
package com.ixtefen.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.elrovik.animalcrushmatch.MainActivity;
import com.ixtefen.aa.bean.other.OfferWallType;
import com.ixtefen.app.ui.activity.WithdrawActivity;
import com.ixtefen.cc.listener.OnGameListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.AppPrefs;
import app.client.ClientConfig;
import app.ui.dialog.RecommendDialog;
import offerwall.OfferWallManager;
import store.GameConfigStore;

/** The game's calls on OutcastCore, made on the launcher as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class OutcastCoreTest {
    private MainActivity game;
    private final List<String> heard = new ArrayList<>();
    /**
     * A dynamic proxy of OnGameListener that appends the method name, plus a space and the first
     * argument when there are arguments, to heard. It keeps the calls in order.
     */
    private final OnGameListener recorder = (OnGameListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{OnGameListener.class}, (proxy, method, args) -> {
                heard.add(method.getName() + (args == null ? "" : " " + args[0]));
                return null;
            });

    @Before
    public void startTheGame() {
        // Starting the launcher runs the app's startup, which sets the game as OutcastCore's
        // listener.
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs startup work posted to the main looper before any test body.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startBuildsTheClientFromTheShippedConfig() {
        assertEquals("http://127.0.0.1:8080/", ClientConfig.requireInstance().getUrlConfig().getBaseUrl());
        assertTrue(OutcastCore.getInstance().gameListener == game);
    }

    @Test
    public void callbacksWaitingForTheGameAreReplayedWhenItsListenerIsSet() {
        // Clearing the listener makes the bridge calls below wait instead of being delivered.
        OutcastCore.getInstance().gameListener = null;
        OnGameListener bridge = OfferWallManager.getInstance().getGameListener();
        bridge.nI("notice");
        bridge.lCB("ready");

        OutcastCore.getInstance().setGameListener(recorder);

        // The replay order is lCB first, then nI, even though nI was called first. lCB's argument
        // comes out as getMoneyUnit() rather than "ready".
        assertEquals(List.of("lCB " + OutcastCore.getInstance().getMoneyUnit(), "nI notice"), heard);
    }

    @Test
    public void theBridgeKeepsWhatTheGameReadsBack() {
        OutcastCore.getInstance().setGameListener(recorder);
        OnGameListener bridge = OfferWallManager.getInstance().getGameListener();

        bridge.oWS(true);
        assertTrue(OutcastCore.getInstance().isShowOfferWall());

        bridge.cL("big.png", "small.png", "#ffcc00");
        // Only "big.png" is heard, because the proxy records just the first argument.
        assertEquals(List.of("cL big.png"), heard);
        assertFalse(OutcastCore.getInstance().getLogoBgColor().isEmpty());
    }

    @Test
    public void theOfferWallOpensAsTheServerConfiguredIt() {
        // The offer-wall URL is stored under the empty JSON key, and the wall later opens that URL
        // as a view intent.
        ClientConfig.requireInstance().getAdapter().updateOfferWall(true, OfferWallType.TIW, "{\"\":\"https://wall.example/tiw\"}");
        assertTrue(OutcastCore.getInstance().isShowOfferWall());

        OutcastCore.getInstance().showOfferWall();

        // getNextStartedActivity returns the intent that the game activity started.
        Intent wall = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wall.getAction());
        assertEquals("https://wall.example/tiw", wall.getDataString());
    }

    @Test
    public void launchCashOpensTheWithdrawScreen() {
        OutcastCore.getInstance().launchCash();

        assertEquals(WithdrawActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendationsComeFromTheRemoteConfigAndShowDialogShowsThem() {
        // Before any remote config is set, there are no recommendations.
        assertFalse(OutcastCore.getInstance().hasRecommends());
        GameConfigStore.getInstance().setRemoteConfig("{\"offers\":[{\"name\":\"Puzzle\"}]}");
        assertTrue(OutcastCore.getInstance().hasRecommends());

        OutcastCore.getInstance().showDialog(0);
        // Idling lets the dialog that showDialog posted appear before the check.
        idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof RecommendDialog);
    }

    @Test
    public void theWebGameAsksForThePermissionItNeeds() {
        assertFalse(OutcastCore.getInstance().isShowWebGame());
        OutcastCore.getInstance().showWebGame();
        // Showing the web game without the notification permission requests POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(game).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, isShowWebGame turns true.
        assertTrue(OutcastCore.getInstance().isShowWebGame());
    }

    @Test
    public void aReportedEventIsRecordedOnce() {
        OutcastCore.getInstance().report("level_done");

        // The reported event name is stored as a flag in AppPrefs.
        assertTrue(AppPrefs.isFlagSet("level_done"));
    }
}
