package manager;

import android.content.Intent;

import app.callback.ResultCallback;

/** Keeps an intent and the handler waiting for it until the SDK resumes. */
public final class IntentRouter {
    public static Intent pendingIntent;
    public static ResultCallback<Intent> pendingHandler;

    private IntentRouter() {
    }

    public static void resume() {
        Intent intent = pendingIntent;
        ResultCallback<Intent> handler = pendingHandler;
        pendingIntent = null;
        pendingHandler = null;
        if (intent != null && handler != null) {
            handler.onResult(intent);
        }
    }
}
