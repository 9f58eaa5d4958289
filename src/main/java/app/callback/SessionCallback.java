package app.callback;

import app.model2.Snapshot;

/** Hears whether the account data loaded; with or without the loaded snapshot. */
public interface SessionCallback {
    default void onSuccess(Snapshot snapshot) {
        onSuccess();
    }

    default void onFailure(Snapshot snapshot) {
        onError(snapshot);
    }

    default void onError(Snapshot snapshot) {
        onFailure();
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }
}
