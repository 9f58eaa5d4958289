/*
 * Opens the countdown screen the way another activity would, through its static starter, and
 * checks the screen built from the captured intent. The intent is taken from the launching
 * activity's shadow and replayed into a real activity, so the extras reach it exactly as they were
 * put.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ixtefen.app.ui.activity.CountdownActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.CountdownState;

@RunWith(RobolectricTestRunner.class)
public class CountdownScreenTest extends ScreensTestBase {

    @Test
    public void cooldownOpensWithItsTitleAndHoldsTheBackKey() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownActivity.startCountdown(game, 2, new ArrayList<>(Arrays.asList("a", "b")), 5000L);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(CountdownActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs the activity through create, start and resume, so the binding and its views
        // are ready to read.
        CountdownActivity screen = Robolectric.buildActivity(CountdownActivity.class, intent).setup().get();

        // the extras share one hidden key: only the remaining time arrives, so the screen takes mode 1
        assertEquals(1, screen.mode);
        assertEquals("title_mode_one", screen.viewBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.viewBinding.layoutInfo.getVisibility());
        // onKeyDown returning true means the back key was consumed; isFinishing staying false
        // confirms the screen did not close.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());

        // the copy button copies the player's number (mode 1 runs no countdown: that is the other modes')
        screen.viewBinding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected text is read from the shared CountdownState rather than fixed, so the check
        // holds whatever number the state has.
        assertEquals(String.valueOf(CountdownState.instance.getNumber()),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
