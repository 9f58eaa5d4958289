/*
 * Wraps the device and session calls to the game server. Each builds a LogRecord and sends it
 * through ApiClient.send with NO_CACHE. recordTouch alone sends without a listener, so nothing
 * receives its outcome.
 */
package app.api;

import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;

import app.record.LogRecord;
import cache.CacheMode;
import network.ResultListener;

/** The game server's calls about this device and its session. */
public final class DeviceReporter {
    public static final DeviceReporter instance = new DeviceReporter();
    /**
     * Both names refer to the same single object.
     */
    public static final DeviceReporter INSTANCE = instance;

    public final void fetchSession(LifecycleOwner owner, ResultListener<?> listener) {
        ApiClient.send(owner, new LogRecord("session"), CacheMode.NO_CACHE, listener);
    }

    public final void requestWithHeader(LifecycleOwner owner, ResultListener<?> listener) {
        ApiClient.send(owner, new LogRecord("check"), CacheMode.NO_CACHE, listener);
    }

    public final void requestEmptyBody(LifecycleOwner owner, ResultListener<?> listener) {
        ApiClient.send(owner, new LogRecord("cooldown"), CacheMode.NO_CACHE, listener);
    }

    public final void requestLocaleConfig(LifecycleOwner owner, ResultListener<?> listener) {
        ApiClient.send(owner, new LogRecord("notice"), CacheMode.NO_CACHE, listener);
    }

    public final void postIntPayload(LifecycleOwner owner, String name, int value, ResultListener<?> listener) {
        // name and value travel under the keys "name" and "value".
        ApiClient.send(owner, new LogRecord("push").put("name", name).put("value", value), CacheMode.NO_CACHE, listener);
    }

    /** A press on a reward button as the finger made it (the server tells real taps from made ones); moves are left out. */
    public final void recordTouch(LifecycleOwner owner, MotionEvent event, String tag) {
        // Only move actions are dropped, so a drag sends just its non-move phases, for example
        // ACTION_DOWN and then ACTION_UP.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) return;
        // Coordinates and pressure come from the event's first pointer, and the tool type comes
        // from pointer 0. The null listener means nothing handles the reply.
        ApiClient.send(owner, new LogRecord("touch").put("tag", tag).put("action", event.getActionMasked()).put("x", event.getX())
                .put("y", event.getY()).put("pressure", event.getPressure()).put("tool", event.getToolType(0)), CacheMode.NO_CACHE, null);
    }
}
