/*
 * Checks two library types under Robolectric by driving them through the main looper and reading
 * back what their callbacks did. The first test counts runs of a job callback while the shadow
 * looper's clock is advanced in set steps, then stops it and checks the count holds. The second
 * drives an ll subclass through the hand-made Child, which records every call it receives, so the
 * test can read back the listeners and flags left on it. Listener calls are posted to the main
 * handler, so the recorded list is read only after the looper is idled.
 */
package com.yandex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.monetization.ads.exo.drm.KkkK;
import com.yandex.metrica.impl.scheduling.J;
import com.yandex.metrica.impl.scheduling.l1;
import com.yandex.mobile.ads.impl.eg0;
import com.yandex.mobile.ads.impl.fg0;
import com.yandex.mobile.ads.impl.gh1;
import com.yandex.mobile.ads.impl.jc0;
import com.yandex.mobile.ads.impl.ll;
import com.yandex.mobile.ads.impl.uf0;
import com.yandex.mobile.ads.impl.uf1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The vendored Yandex pieces as their SDK calls them. */
@RunWith(RobolectricTestRunner.class)
public class VendoredPiecesTest {

    // The scheduler runs its job after the default delay (10 x 500 ms) and again after each run, until cancelled
    @Test
    public void schedulerRunsAfterDelayUntilCancelled() {
        // Incremented once per run by the runs::incrementAndGet reference handed to J below, so
        // its value is the exact run count.
        AtomicInteger runs = new AtomicInteger();
        J.Settings settings = new J.Settings() {
            @Override public String KkkK2K2() { return "job"; }
            @Override public Integer k222kKkK() { return null; }
        };
        // The handler is bound to the main looper so the test can move time with the shadow looper
        // instead of waiting in real time.
        l1 scheduler = new l1(new Handler(Looper.getMainLooper()), new J(() -> settings, runs::incrementAndGet));
        scheduler.b();
        // 4 999 ms is one short of the 5 000 ms first delay, so no run is expected yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_999));
        assertEquals(0, runs.get());
        // The one extra millisecond reaches 5 000 ms and brings the first run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs.get());
        // Another full 5 seconds gives a second run, which shows the job is posted again after
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, runs.get());
        // After a(), four more 5-second periods pass and the count is expected to stay at 2.
        scheduler.a();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, runs.get());
    }

    // The composite source prepares its child (disabled while it is), hears its timelines, forwards its load and DRM
    // events with the period mapped for the child (dropping unmapped ones), enables it and releases it
    @Test
    public void compositeSourceForwardsChildEvents() {
        List<String> heard = new CopyOnWriteArrayList<>();
        // Each period id is remapped to child/id, so "p" from child "c1" becomes "c1/p"; returning
        // null for "drop" is what keeps that event from the listeners.
        ll<String> composite = new ll<String>() {
            @Override public void b(String child, eg0 source, uf1 timeline) { heard.add("timeline " + child); }
            @Override public eg0.b a(String child, eg0.b period) {
                return "drop".equals(period.a) ? null : new eg0.b(child + "/" + period.a);
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        // Both listeners are registered with the main-looper handler, so their calls are queued
        // until the looper is idled.
        composite.a(main, new fg0() {
            @Override public void b(int window, eg0.b period, jc0 info, uf0 data) { heard.add("loaded " + period.a); }
        });
        composite.a(main, new KkkK() {
            @Override public void a(int window, eg0.b period, int state) { heard.add("drm " + period.a + " " + state); }
        });
        // Called with a null listener; Child ignores whatever listener it is handed and keeps only
        // the caller.
        composite.a((gh1) null);
        Child child = new Child();
        composite.a("c1", child);
        // Child starts enabled, so false here can only come from a call to its c override when it
        // was added.
        assertFalse(child.enabled);

        // Sends a timeline back through the caller the child was given, as the test expects a
        // child to do.
        child.caller.a(child, new uf1());
        uf0 data = new uf0(1, 2, null, 0, null, 10, 20);
        child.events.b(0, new eg0.b("p"), new jc0(1), data);
        // This period id maps to null, so the load event must not reach the fg0 listener.
        child.events.b(0, new eg0.b("drop"), new jc0(2), data);
        child.drm.a(0, new eg0.b("p"), 3);
        // Runs the calls queued on the main handler before the recorded list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The order and contents show that forwarded ids carry the child's prefix and that the
        // dropped load is absent.
        assertEquals(List.of("timeline c1", "loaded c1/p", "drm c1/p 3"), heard);

        composite.b();
        assertTrue(child.enabled);
        // After e(), released must be true and events null, which shows the child's release and
        // a(fg0) overrides were both called.
        composite.e();
        assertTrue(child.released);
        assertEquals(null, child.events);
    }

    /** A child media source (the player's part): what the composite did to it. */
    static final class Child implements eg0 {
        c caller;
        fg0 events;
        KkkK drm;
        /**
         * Starts true so that a false reading can only come from a call to c.
         */
        boolean enabled = true;
        boolean released;

        @Override public void a(c caller, gh1 listener, Object playerId) { this.caller = caller; }
        @Override public void b(c caller) { enabled = true; }
        @Override public void c(c caller) { enabled = false; }
        @Override public void a(c caller) { released = true; }
        @Override public void a(Handler handler, fg0 listener) { events = listener; }
        @Override public void a(fg0 listener) { events = null; }
        @Override public void a(Handler handler, KkkK listener) { drm = listener; }
        @Override public void a(KkkK listener) { drm = null; }
    }
}
