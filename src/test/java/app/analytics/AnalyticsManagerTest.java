/*
 * Drives the analytics manager's start, event and Adjust paths directly, with no background
 * start-up. Before each test, its static flags, pending callbacks, the lifecycle tracker's resume
 * flag, the Adjust stub and the analytics prefs are reset. The tests check that a config can clear
 * the prefs, that only the profile's event starts Adjust and only once, that Adjust events answer
 * -1 before start and 0 after, and that an early resume is replayed on start.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.adjust.sdk.Adjust;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bootstrap.ConfigReader;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a Robolectric test, so each test must start from cleared values.
        AnalyticsManager.adjustStarted = false;
        AnalyticsManager.pendingCallbacks.clear();
        LifecycleTracker.resumed = null;
        Adjust.config = null;
        Adjust.resumed = false;
        // as start() leaves them, without its background initialisation
        AnalyticsManager.appContext = app;
        AnalyticsManager.appConfig = AppConfig.parse(ConfigReader.readConfig(app));
        AppPrefs.store.prefs.edit().clear().commit();
    }

    @Test
    public void startClearsTheAnalyticsPrefsWhenTheConfigAsks() {
        AppPrefs.setFlag("seen");
        AppConfig config = AppConfig.parse("{\"reset_prefs\":true}");

        AnalyticsManager.start(app, config);

        assertEquals(config, AnalyticsManager.appConfig);
        assertFalse(AppPrefs.isFlagSet("seen"));
    }

    @Test
    public void eventOfTheProfileStartsAdjustWithItsTokenOnce() {
        // The stored profile's title names the event that starts Adjust, and its name field
        // becomes the app token.
        AppPrefs.store.prefs.edit().putString(AppPrefs.PROFILE,
                "{\"title\":\"level_5\",\"country_code\":\"\",\"name\":\"apptoken\",\"icon_url\":\"evt\"}").commit();

        AnalyticsManager.trackEvent("level_4", null, false);
        assertFalse(AnalyticsManager.adjustStarted);

        AnalyticsManager.trackEvent("level_5", null, false);
        assertTrue(AppPrefs.isFlagSet("level_5"));
        assertTrue(AnalyticsManager.adjustStarted);
        assertEquals("apptoken", Adjust.config.appToken);

        // Clearing the stub's config lets the repeat of level_5 prove that Adjust is not started a
        // second time.
        Adjust.config = null;
        AnalyticsManager.trackEvent("level_5", null, false);
        assertNull(Adjust.config);
    }

    @Test
    public void adjustEventAnswersThroughItsCallback() {
        // Both slots start at 1, so a slot still at 1 means its callback never ran.
        int[] codes = {1, 1};
        AnalyticsManager.trackAdjustEvent("evt", (code, message) -> codes[0] = code);
        assertEquals(-1, codes[0]);

        AnalyticsManager.startAdjust(RemoteConfig.fromJson(new org.json.JSONObject()));
        AnalyticsManager.trackAdjustEvent("evt", (code, message) -> codes[1] = code);
        // The callback only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, codes[1]);
    }

    @Test
    public void resumeBeforeAdjustStartsIsReplayedOnStart() {
        app.registerActivityLifecycleCallbacks(new LifecycleTracker());
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(LifecycleTracker.resumed);

        AnalyticsManager.startAdjust(RemoteConfig.fromJson(new org.json.JSONObject()));

        // Starting Adjust passes on the recorded resume and clears the tracker's flag.
        assertTrue(Adjust.resumed);
        assertFalse(LifecycleTracker.resumed);
    }
}
