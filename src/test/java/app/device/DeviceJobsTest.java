/*
 * Tests device-related calls, with their shared statics reset before each test: the device payload
 * and its signature from DeviceInfo, the OAID and Android id from DeviceIds, and an ad event
 * passed through EventTracker to the uploader's handler and on to the database log. setUp swaps in
 * a fresh ad config, which tearDown restores. It also clears the cached DeviceInfo instance,
 * Android id and upload handler so each test rebuilds them, and it writes the Android id the code
 * reads.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ad.load.LoadRecord;
import ads.nativeview.AdConfig;
import ads.nativeview.Session;
import analytics.Analytics;
import app.analytics.DatabaseHelper;
import app.analytics.EventUploader;
import app.billing.util.TextCollation;
import app.deviceid.AndroidIdCache;
import app.deviceid.DeviceIds;

/** The device ids, the device payload and the ad event log, each from its public call. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the ad config found before the test so tearDown can put it back.
     */
    private AdConfig savedConfig;

    @Before
    public void setUp() {
        savedConfig = Session.config;
        Session.config = new AdConfig.AdConfigBuilder(app).setAppId("app-1").setAdUnitId("unit").build();
        // Nulling these caches makes each call rebuild from the config and settings set up here
        // instead of reusing values left by an earlier test.
        DeviceInfo.instance = null;
        AndroidIdCache.cachedAndroidId = null;
        EventUploader.handler = null;
        // the device's Android id, under the key the code reads
        Settings.Secure.putString(app.getContentResolver(), TextCollation.compare("", ""), "android-1");
    }

    @After
    public void tearDown() {
        Session.config = savedConfig;
    }

    @Test
    public void payloadIsBuiltAndSigned() throws Exception {
        // Taken before building, so the signing time must fall between this value and the time
        // after signing.
        long before = System.currentTimeMillis();
        JSONObject payload = DeviceInfo.buildFullPayload("token", new JSONObject(), 1L);
        DeviceInfo.signPayload(payload);
        DeviceInfo info = DeviceInfo.getInstance();
        assertEquals(app.getPackageName(), info.packageName);
        assertEquals("app-1", info.appId);
        assertEquals(Build.MODEL, info.model);
        // The platform field is expected to carry the Android id written in setUp.
        assertEquals("android-1", info.platform);
        // the digest's algorithm name is hidden: the signature is its plain input, ending with the signing time
        String prefix = info.installId + info.packageName + info.versionName + info.language;
        String signature = payload.getString(TextCollation.get("", ""));
        assertTrue(signature.startsWith(prefix));
        // Whatever follows the fixed prefix must parse as a millisecond time; anything else throws
        // NumberFormatException.
        long time = Long.parseLong(signature.substring(prefix.length()));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void oaidAskedWithNoVendorServiceIsNull() throws Exception {
        CountDownLatch heard = new CountDownLatch(1);
        String[] oaid = {"unset"};
        // The callback may run on another thread, so a latch waits up to five seconds for it, and
        // the one-element array lets the lambda store the id.
        DeviceIds.fetchIds(app, id -> {
            oaid[0] = id;
            heard.countDown();
        });
        assertTrue(heard.await(5, TimeUnit.SECONDS));
        // With no vendor service to answer, the id comes back as null rather than staying at its
        // initial value.
        assertNull(oaid[0]);
    }

    @Test
    public void androidIdIsRead() {
        assertEquals("android-1", DeviceIds.getAndroidId(app));
    }

    @Test
    public void adEventGoesThroughTheSinkIntoTheEventLog() {
        // Clearing the log first keeps insert errors from earlier work from matching.
        ShadowLog.clear();
        new EventTracker<Object>("pkg", "1.0", "35").trackEventWithParams(null, true, 1L, new LoadRecord("unit", 2), null, "tag");
        // The tracker posts its work to the uploader's handler, and idling that handler's looper
        // runs it before the checks.
        shadowOf(EventUploader.getHandler().getLooper()).idle();
        // Analytics.rooted is expected to be set once the event has been handled.
        assertNotNull(Analytics.rooted);
        // the log stamps the event with the run's session id; its table name is hidden, so SQLite refuses the row
        String sessionId = DatabaseHelper.getInstance(app).getSessionId();
        assertTrue(ShadowLog.getLogsForTag("SQLiteDatabase").stream()
                .anyMatch(log -> log.msg.startsWith("Error inserting") && log.msg.contains(sessionId)));
    }
}
