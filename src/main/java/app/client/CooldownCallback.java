/*
 * Handles the reply to the request that OfferWallManager.checkOfferWall sends when an ad is
 * pending, and turns a cooldown number read from the JSON body into one of three outcomes for the
 * FlagCallback. A zero value, a parse error or a network failure opens CountdownActivity in mode 2
 * with the shared tag list and no remaining time, then reports true. A value of -1 clears the
 * pending flag and reports false. Any other value is stored through saveCooldown and checked again
 * by checkOfferWall, which decides what the callback gets.
 */
package app.client;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixtefen.app.ui.activity.CountdownActivity;

import app.util.JsonReader;

import app.callback.ResultListenerDefaults;
import app.http.FlagCallback;
import app.http.HttpCallback;

import app.model.RequestState;

import strings.StringDecoder;

import okhttp3.Call;

import org.json.JSONObject;

public final class CooldownCallback implements HttpCallback {
    public final FlagCallback callback;
    public final LifecycleOwner owner;

    public CooldownCallback(FlagCallback callback, LifecycleOwner owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onResult(Object response) {
        // The cast expects the HTTP layer to deliver a RequestState. Any other type throws
        // ClassCastException here, outside the try block in parseCooldown.
        parseCooldown((RequestState) response);
    }

    @Override
    public void onFailure(Exception exception) {
        // A transport failure is handled the same way as a zero cooldown: the countdown screen
        // opens and the caller is told true.
        Activity activity = ActivityUtils.getTopActivity();
        CountdownActivity.startCountdown(activity, 2, OfferWallManager.getTagList(), 0L);
        callback.onResult(true);
    }

    public void parseCooldown(RequestState<String> response) {
        String body;
        if (response == null) {
            body = null;
        } else {
            body = response.parseBody(String.class);
        }
        try {
            String jsonString = body;
            JSONObject jsonObject = jsonString != null ? new JSONObject(jsonString) : null;

            // The fallback passed here is 0L, which is the value the first branch tests for.
            long cooldown = JsonReader.getLong(jsonObject, StringDecoder.decode("", ""), 0L);
            if (cooldown == 0L) {
                Activity activity = ActivityUtils.getTopActivity();
                CountdownActivity.startCountdown(activity, 2, OfferWallManager.getTagList(), 0L);
                callback.onResult(true);
            } else if (cooldown == -1L) {
                OfferWallManager.setPendingAd(false);
                callback.onResult(false);
            } else {
                // Example: a reply of 45000 clears the pending flag and saves an active 45000
                // cooldown, so checkOfferWall takes its local countdown branch. A reply such as -5
                // makes saveCooldown change nothing, so checkOfferWall reports false unless an
                // earlier cooldown is still active.
                OfferWallManager manager = OfferWallManager.instance;
                OfferWallManager.setPendingAd(false);
                manager.saveCooldown(true,
                        OfferWallManager.getTagList(),
                        OfferWallManager.getCooldownStart(),
                        cooldown);
                manager.checkOfferWall(owner, callback);
            }
        } catch (Exception exception) {
            Activity activity = ActivityUtils.getTopActivity();
            CountdownActivity.startCountdown(activity, 2, OfferWallManager.getTagList(), 0L);
            callback.onResult(true);
        }
    }

    @Override
    public void onStart(Call call, boolean cache) {
        ResultListenerDefaults.onCallStarted(this, call, cache);
    }

    @Override
    public void onEnd(Call call, boolean cache) {
        ResultListenerDefaults.onCallFinished(this, call, cache);
    }

    @Override
    public void onSucceed(Call call, Object result, boolean cache) {
        ResultListenerDefaults.onCallResponse(this, call, result, cache);
    }
}
