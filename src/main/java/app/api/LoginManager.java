package app.api;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.client.CountdownState;
import app.model.RequestState;
import app.model2.Profile;
import app.record.LogRecord;
import cache.CacheMode;
import network.ResultListener;

/** Logs the device in with the game server and renews the login when the server asks for it. */
public final class LoginManager {
    public static final LoginManager instance = new LoginManager();

    public final void loginIfAllowed(LifecycleOwner owner, Activity activity, String path, Intent intent, ResultListener<?> listener) {
        LogRecord record = new LogRecord("login").put("path", path);
        if (intent != null && intent.getData() != null) {
            record.put("link", intent.getData().toString());
        }
        ApiClient.send(owner, record, CacheMode.NO_CACHE, new ResultListener<Object>() {
            // The signed-in player's profile becomes CountdownState's before the caller hears of it
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                CountdownState.instance.setProfile(((RequestState<?>) result).parseBody(Profile.class));
                ((ResultListener<Object>) listener).onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }

    public final void fetchProfile(LifecycleOwner owner, ResultListener<?> listener) {
        ApiClient.send(owner, new LogRecord("profile"), CacheMode.NO_CACHE, listener);
    }

    /** Logs in again, then runs onLoggedIn (the calls parked for it); after a failed login they run too, and report their own error. */
    public final void pingServer(LifecycleOwner owner, Runnable onLoggedIn) {
        ApiClient.send(owner, new LogRecord("login"), CacheMode.NO_CACHE, new ResultListener<RequestState<?>>() {
            @Override
            public void onSuccess(RequestState<?> result) {
                onLoggedIn.run();
            }

            @Override
            public void onError(Exception e) {
                onLoggedIn.run();
            }
        });
    }

    /** The player confirmed the account notice: log in again and replay nothing else. */
    public final void recoverFromStatus() {
        pingServer(ProcessLifecycleOwner.get(), () -> {
        });
    }
}
