/*
 * Starts network requests on behalf of a LifecycleOwner and turns each raw answer into a typed
 * model for a LoadListener. Most public methods check their arguments and hand a private
 * ResultListener adapter to ApiClient, ListApi, DeviceReporter or LoginManager, while pay enqueues
 * a SignedRequest through LifecycleReleaser. Most adapters cast the raw result to RequestState,
 * parse its body into the target class and call onSuccess or onFailure; the named ones also route
 * start, finish and response steps through ResultListenerDefaults. loadConfig, fetchConfig and
 * TokenCallback keep state in Prefs, and cancel reads the ClientConfig singleton, which must
 * already be initialized.
 */
package app.client;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import common.ClipboardHelper;

import app.callback.ResultListener;
import app.callback.ResultListenerDefaults;

import app.model2.Metrics;
import app.model2.Measure;
import app.model2.StringPair;
import app.model2.Stats;
import app.model2.Readings;
import app.model2.Profile;
import app.model2.Metrics3;
import app.model2.Report;

import app.listener.LoadListener;

import common.Logger2;
import app.core.LifecycleReleaser;
import app.core.SignedRequest;

import strings.StringDecoder;

import app.api.ApiClient;
import app.api.DeviceReporter;
import app.api.ListApi;
import app.api.LoginManager;

import kotlin.jvm.internal.Intrinsics;

import app.util.Prefs;

import app.model.RequestState;

import app.json.EntryList;

import app.call.PendingCall;

import okhttp3.Call;
import okhttp3.Dispatcher;

public final class ConfigLookup {

    /**
     * Both fields name the same object, and the class holds no other fields, so every caller
     * shares it without further setup.
     */
    public static final ConfigLookup instance = new ConfigLookup();
    public static final ConfigLookup INSTANCE = instance;

    /**
     * requestId is not null-checked and goes to ApiClient.submitName unchanged.
     */
    public final void subscribeString(final LifecycleOwner owner, final String requestId, final LoadListener<String> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        ApiClient.INSTANCE.submitName(owner, requestId, new StringCallback(listener));
    }

    /**
     * Unlike the id in subscribeString, the route must be non-null here.
     */
    public final void requestGoldReward(final LifecycleOwner owner, final String route, final LoadListener<Metrics3> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(route, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        ApiClient.INSTANCE.submitRaw(owner, route, new ItemCallback(listener));
    }

    public final void subscribeList(final LifecycleOwner owner, final LoadListener<List<StringPair>> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        // ListCallback receives the list itself from ListApi, not a RequestState.
        ListApi.instance.fetchList(owner, (ResultListener) new ListCallback(listener));
    }

    /**
     * config is passed to uploadText unchecked and may be null.
     */
    public final void requestReward(final LifecycleOwner owner, final String config, final LoadListener<Metrics> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        ApiClient.INSTANCE.uploadText(owner, config, new DetailCallback(listener));
    }

    public final void subscribeSummary(final LifecycleOwner owner, final LoadListener<Readings> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        // OptionalItemCallback turns a null body into a failure instead of throwing.
        ApiClient.INSTANCE.fetchToken(owner, new OptionalItemCallback(listener));
    }

    /**
     * Builds a payload from a fresh token, the amount and the current time in milliseconds, joined
     * by decoded separators. The amount is appended in Java's double-to-string form, so 2.5
     * appears as 2.5 and 3 as 3.0.
     */
    public final void pay(final LifecycleOwner owner, final double state, final LoadListener<Measure> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));

        final String token = ClipboardHelper.nextToken();
        long currentTime = System.currentTimeMillis();

        String payload = StringDecoder.decode("", "") +
                token +
                StringDecoder.decode("", "") +
                state +
                StringDecoder.decode("", "") +
                currentTime;

        // The call is created through the LifecycleReleaser for this owner and enqueued, so the
        // answer arrives later in AmountCallback.
        final SignedRequest request = new SignedRequest(payload);
        ((PendingCall) LifecycleReleaser.forOwner(owner).newCall(request)).enqueue(new AmountCallback(listener));
    }

    public final void fetchConfig(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        // Takes no listener: SessionCallback only stores the parsed list in Prefs, and a failure
        // is dropped.
        DeviceReporter.instance.fetchSession(owner, new SessionCallback());
    }

    public final void loadRewards(final LifecycleOwner owner, final int index, final LoadListener<Stats> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        // The adapter is this file's ResultCallback, which parses the body as Stats.
        ApiClient.INSTANCE.fetchByIndex(owner, index, new ResultCallback(listener));
    }

    public final void loadProfile(
            final LifecycleOwner owner,
            final Activity activity,
            final String path,
            final Intent intent,
            final LoadListener<Profile> listener) {

        // Only the listener is checked; owner, activity, path and intent go to loginIfAllowed as
        // given.
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        LoginManager.instance.loginIfAllowed(owner, activity, path, intent, new SummaryCallback(listener));
    }

    // Asks the server up to five times; afterwards only the stored flag decides the result.
    public final void loadConfig(final LifecycleOwner owner, final LoadListener<String> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        // Reads a stored attempt counter and a stored flag; while the flag is false, the server is
        // asked as long as the counter is below 5.
        Integer count = Prefs.getInt(StringDecoder.decode("", ""), 0);
        boolean flag = Prefs.flag(StringDecoder.decode("", ""), false);

        if (!flag) {
            Intrinsics.checkNotNullExpressionValue(count, StringDecoder.decode("", ""));
            // Trace: a counter of 4 is stored as 5 and one request goes out; on the next call the
            // counter is 5, so no request is made and the stored flag answers.
            if (count.intValue() < 5) {
                // The counter is raised before the request is sent, so a failed request still uses
                // up one of the five attempts.
                Prefs.put(StringDecoder.decode("", ""), count.intValue() + 1);
                DeviceReporter.instance.requestWithHeader(owner, new TokenCallback(listener));
                return;
            }
        }

        // Reached when the flag is already true or the attempts are spent; the answer is
        // synchronous, an empty string on success or a bare Exception on failure, and a null
        // listener simply hears nothing.
        if (listener != null) {
            Boolean resolved = Prefs.flag(StringDecoder.decode("", ""), false);
            Intrinsics.checkNotNullExpressionValue(resolved, StringDecoder.decode("", ""));
            if (resolved.booleanValue()) {
                listener.onSuccess("");
            } else {
                listener.onFailure(new Exception());
            }
        }
    }

    public final void subscribePreviews(final LifecycleOwner owner, final LoadListener<Profile> listener) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode("", ""));
        LoginManager.instance.fetchProfile(owner, new PreviewCallback(listener));
    }

    public final void load(final LifecycleOwner owner, final LoadListener<Report> listener) {
        // No argument checks here, and the result is cast to RequestState without a null check;
        // whatever parseBody returns for Report is passed on unchecked.
        ApiClient.INSTANCE.loadOfferWall(owner, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(((RequestState<?>) result).parseBody(Report.class));
            }

            @Override
            public void onFailure(Exception error) {
                // Errors pass straight through, null included.
                listener.onFailure(error);
            }
        });
    }

    // Drops the answers of the owner's calls still running
    public final void cancel(final LifecycleOwner owner) {
        // requireInstance throws IllegalStateException when ClientConfig is not set up. A call
        // matches only when its request tag is this very owner object, compared by identity, and
        // both running and queued calls are scanned.
        Dispatcher dispatcher = ClientConfig.requireInstance().getHttpClient().dispatcher();
        for (Call call : dispatcher.runningCalls()) {
            if (call.request().tag() == owner) call.cancel();
        }
        for (Call call : dispatcher.queuedCalls()) {
            if (call.request().tag() == owner) call.cancel();
        }
    }

    /**
     * Parses the body as a String; a null RequestState reaches the listener as onFailure(null),
     * while a null parsed body makes checkNotNullExpressionValue throw before the listener hears
     * anything.
     */
    private static final class StringCallback implements ResultListener {

        private final LoadListener<String> listener;

        StringCallback(LoadListener<String> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            // The raw result is cast without a check, so anything other than a RequestState throws
            // ClassCastException here.
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<String> response) {
            if (response != null) {
                String value = response.parseBody(String.class);
                Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("", ""));
                listener.onSuccess(value);
            } else {
                listener.onFailure(null);
            }
        }

        /**
         * Overriding these steps replaces the empty defaults in ResultListener with the ones from
         * network.ResultListener.DefaultImpls; every named adapter below does the same.
         */
        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Adapter for loadConfig; its listener may be null, so each use of it is guarded.
     */
    private static final class TokenCallback implements ResultListener {

        private final LoadListener<String> listener;

        TokenCallback(LoadListener<String> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            // The error must be non-null; a null one throws from checkNotNullParameter before
            // anything is logged.
            Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
            Logger2.error(StringDecoder.decode("", ""),
                    Intrinsics.stringPlus(StringDecoder.decode("", ""), error.getMessage()));

            if (listener != null) {
                listener.onFailure(error);
            }
        }

        private void handleResult(RequestState<?> response) {
            // A null response throws here, whereas most other adapters report a null response as a
            // failure.
            Intrinsics.checkNotNullParameter(response, StringDecoder.decode("", ""));

            String token = response.parseBody(String.class);
            // Only a non-empty token counts as success; it sets a stored flag to true before the
            // listener hears of it.
            if (token != null && token.length() > 0) {
                Prefs.put(StringDecoder.decode("", ""), true);
                if (listener != null) {
                    listener.onSuccess(token);
                }
                return;
            }

            // An empty or null token is logged after the body is parsed a second time, then
            // reported as a bare Exception.
            Logger2.error(StringDecoder.decode("", ""),
                    Intrinsics.stringPlus(StringDecoder.decode("", ""),
                            response.parseBody(String.class)));
            if (listener != null) {
                listener.onFailure(new Exception());
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Parses the body as Metrics3; a null response gives onFailure(null), and a null body throws
     * in checkNotNullExpressionValue.
     */
    private static final class ItemCallback implements ResultListener {

        private final LoadListener<Metrics3> listener;

        ItemCallback(LoadListener<Metrics3> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Metrics3> response) {
            if (response != null) {
                Metrics3 metrics = response.parseBody(Metrics3.class);
                Intrinsics.checkNotNullExpressionValue(metrics, StringDecoder.decode("", ""));
                listener.onSuccess(metrics);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Passes the list through unchanged; a null list is reported as onFailure(null).
     */
    private static final class ListCallback implements ResultListener {

        private final LoadListener<List<StringPair>> listener;

        ListCallback(LoadListener<List<StringPair>> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            // Unchecked cast: element types are not verified, so a wrong element type surfaces
            // only where the list is read.
            handleResult((List<StringPair>) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(List<StringPair> response) {
            if (response != null) {
                listener.onSuccess(response);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Same shape as ItemCallback, parsing the body as Metrics.
     */
    private static final class DetailCallback implements ResultListener {

        private final LoadListener<Metrics> listener;

        DetailCallback(LoadListener<Metrics> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Metrics> response) {
            if (response != null) {
                Metrics metrics = response.parseBody(Metrics.class);
                Intrinsics.checkNotNullExpressionValue(metrics, StringDecoder.decode("", ""));
                listener.onSuccess(metrics);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Parses the body as Profile for loadProfile, with the same null handling as ItemCallback.
     */
    private static final class SummaryCallback implements ResultListener {

        private final LoadListener<Profile> listener;

        SummaryCallback(LoadListener<Profile> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Profile> response) {
            if (response != null) {
                Profile profile = response.parseBody(Profile.class);
                Intrinsics.checkNotNullExpressionValue(profile, StringDecoder.decode("", ""));
                listener.onSuccess(profile);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Parses the body as Stats for loadRewards, with the same null handling as ItemCallback.
     */
    private static final class ResultCallback implements ResultListener {

        private final LoadListener<Stats> listener;

        ResultCallback(LoadListener<Stats> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Stats> response) {
            if (response != null) {
                Stats stats = response.parseBody(Stats.class);
                Intrinsics.checkNotNullExpressionValue(stats, StringDecoder.decode("", ""));
                listener.onSuccess(stats);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Carries no listener: a parsed EntryList is written to Prefs as JSON, and a null body leaves
     * the stored value unchanged.
     */
    private static final class SessionCallback implements ResultListener {

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        private void handleResult(RequestState<EntryList> response) {
            // A null response throws here rather than being ignored.
            Intrinsics.checkNotNullParameter(response, StringDecoder.decode("", ""));
            EntryList sessionEntry = response.parseBody(EntryList.class);
            if (sessionEntry != null) {
                Prefs.put(StringDecoder.decode("", ""), sessionEntry.toJson());
            }
        }

        @Override
        public void onFailure(Exception error) {
            // Only verifies that the error is non-null; there is no listener to report to.
            Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Adapter for pay; a null response is reported with an Exception carrying a decoded message
     * rather than with null.
     */
    private static final class AmountCallback implements ResultListener {

        private final LoadListener<Measure> listener;

        AmountCallback(LoadListener<Measure> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            // A null error throws before the listener is called.
            Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Measure> response) {
            if (response != null) {
                Measure measure = response.parseBody(Measure.class);
                Intrinsics.checkNotNullExpressionValue(measure, StringDecoder.decode("", ""));
                listener.onSuccess(measure);
            } else {
                listener.onFailure(new Exception(StringDecoder.decode("", "")));
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * The only adapter here that maps both a null response and a null body to onFailure with a
     * bare Exception, so parsing runs without a null check that could throw.
     */
    private static final class OptionalItemCallback implements ResultListener {

        private final LoadListener<Readings> listener;

        OptionalItemCallback(LoadListener<Readings> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Readings> response) {
            // Short-circuits on a null response so parseBody is called only on a real
            // RequestState.
            Readings summary = (response == null) ? null : response.parseBody(Readings.class);
            if (summary == null) {
                listener.onFailure(new Exception());
            } else {
                listener.onSuccess(summary);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }

    /**
     * Parses the body as Profile for subscribePreviews, with the same null handling as
     * SummaryCallback.
     */
    private static final class PreviewCallback implements ResultListener {

        private final LoadListener<Profile> listener;

        PreviewCallback(LoadListener<Profile> listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object result) {
            handleResult((RequestState) result);
        }

        @Override
        public void onFailure(Exception error) {
            listener.onFailure(error);
        }

        private void handleResult(RequestState<Profile> response) {
            if (response != null) {
                Profile profile = response.parseBody(Profile.class);
                Intrinsics.checkNotNullExpressionValue(profile, StringDecoder.decode("", ""));
                listener.onSuccess(profile);
            } else {
                listener.onFailure(null);
            }
        }

        @Override
        public void onCallStarted(Call call, boolean flag) {
            ResultListenerDefaults.onCallStarted(this, call, flag);
        }

        @Override
        public void onCallFinished(Call call, boolean flag) {
            ResultListenerDefaults.onCallFinished(this, call, flag);
        }

        @Override
        public void onCallResponse(Call call, Object response, boolean flag) {
            ResultListenerDefaults.onCallResponse(this, call, response, flag);
        }
    }
}
