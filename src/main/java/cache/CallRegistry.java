/*
 * Keeps one process-wide map from a request key to its callback. register, get and remove all lock
 * on the single instance, so several threads can use it together. Registering a key again replaces
 * the earlier callback, and get returns null for an unknown key.
 */
package cache;

import java.util.HashMap;

import callback.BaseCallback;

/** Callbacks parked until the login is renewed, by request key. */
public final class CallRegistry {
    private static final CallRegistry INSTANCE = new CallRegistry();
    private final HashMap<String, BaseCallback> callbacks = new HashMap<>();

    public static CallRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, BaseCallback callback) {
        callbacks.put(key, callback);
    }

    public synchronized BaseCallback get(String key) {
        return callbacks.get(key);
    }

    public synchronized void remove(String key) {
        callbacks.remove(key);
    }
}
