/*
 * Keeps one LifecycleOwner, given through forOwner because the constructor is private, and wraps
 * records in calls bound to it.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import app.call.PendingCall;
import app.record.LogRecord;

/** Makes requests whose results go only to a live owner. */
public final class LifecycleReleaser {
    private final LifecycleOwner owner;

    private LifecycleReleaser(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static LifecycleReleaser forOwner(LifecycleOwner owner) {
        return new LifecycleReleaser(owner);
    }

    /**
     * Builds a fresh PendingCall per record and returns it typed as Object.
     */
    public Object newCall(LogRecord record) {
        return new PendingCall(owner, record);
    }
}
