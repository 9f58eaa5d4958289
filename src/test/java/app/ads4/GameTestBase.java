package app.ads4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.ixtefen.app.model.LivesManager;
import com.ixtefen.cc.listener.OnGameListener;
import com.ixtefen.tech.OutcastCore;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.nativeview.Session;
import app.ads2.AdController;
import app.ads3.CacheManager;
import app.client.ClientConfig;
import app.client.CountdownState;
import app.env.Environment2;
import app.session.SessionManager;
import core.AccountManager;
import core.AppSettings;
import offerwall.OfferWallManager;
import store.GameConfigStore;
import util.Preferences;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app against a local game server (the app's server URL setting points at it). */
public abstract class GameTestBase {
    protected MockWebServer server;
    /** The game server's answers by call path: the JSON body of its (hidden-key) envelope; a missing path answers 500. */
    protected final Map<String, String> answers = new HashMap<>();
    protected final List<String> requests = new ArrayList<>();
    /** What the game hears through its OnGameListener, as "name[args]". */
    protected final List<String> calls = new ArrayList<>();
    protected final OnGameListener game = (OnGameListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{OnGameListener.class}, (proxy, method, args) -> {
                calls.add(method.getName() + Arrays.toString(args));
                return null;
            });
    protected Activity activity;
    protected final LifecycleOwner owner = ProcessLifecycleOwner.get();

    @Before
    public void bootApp() throws Exception {
        resetStatics();
        // the provider that the Picasso library declares, as Android starts it
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().substring(1);
                synchronized (requests) {
                    requests.add(path);
                }
                String body = answers.get(path);
                return body == null ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody("{\"\":" + JSONObject.quote(body) + "}");
            }
        });
        server.start();
    }

    /** The ad engine's static state (its session, loaders and cache) back to before its start. */
    public static void resetEngine() {
        if (Session.config != null) AppSettings.preferences.edit().clear().commit();
        Session.initialized = false;
        Session.ready = false;
        AccountManager.provider.cache.clear();
        AccountManager.provider.creators.clear();
        AccountManager.provider.loaders.clear();
        AccountManager.provider.loaded.clear();
        CacheManager.instance = null;
    }

    /** The singletons and static state of the app outlive a Robolectric test: start each test from a fresh app. */
    private static void resetStatics() {
        OutcastCore.instance = null;
        OfferWallManager.instance = null;
        Preferences.instance = null;
        GameConfigStore.instance = null;
        Environment2.instance = null;
        AdManager.instance = null;
        AdManager.canShowAd = true;
        AdManager.pendingAdInfo = null;
        resetEngine();
        AdController.instance = null;
        AdsController.loadState = 0;
        AdsController.rewardBoxDialog = null;
        AdsController.newbieDialog = null;
        GameSession.state = 0;
        GameSession.pendingInit = true;
        GameSession.sdkReady = GameSession.featureEnabled = GameSession.gameStarted = GameSession.resumed = false;
        GameSession.bootstrapStarted = GameSession.reportSent = GameSession.retryPending = false;
        CountdownState.instance.setProfile(null);
        SessionManager.currentItem = null;
        app.client.OfferWallManager.isCooldownActive = app.client.OfferWallManager.isPendingAd = false;
        LivesManager.items.clear();
        CheckInManager.checkInShown = false;
    }

    /**
     * Starts the app as its start and the game do: the remote config (kept in the preferences, as its fetch keeps it)
     * holds the given JSON, OutcastCore.init, the game's activity (the launcher's screen) and listener, then
     * GameSession.attach and onReady on that activity; returns once the session's start has settled.
     */
    protected void start(String remoteConfig) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        GameConfigStore.getInstance().setRemoteConfig(remoteConfig);
        GameConfigStore.instance = null;
        OutcastCore.getInstance().init(RuntimeEnvironment.getApplication());
        ClientConfig.requireInstance().setBaseUrl(server.url("/").toString());
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        OutcastCore.getInstance().setGameListener(game);
        UnityPlayer.currentActivity = activity;
        GameSession.attach(owner, activity);
        GameSession.onReady();
        await(() -> GameSession.sdkReady);
        // after a login the payout list loads and the session ends its start (logout cancels the owner's calls, then asks "check")
        if (answers.containsKey("login")) await(() -> requests.contains("check"));
    }

    protected boolean heard(String call) {
        return calls.stream().anyMatch(c -> c.startsWith(call));
    }

    /** Taps the launcher's button of the given game call. */
    protected void tapLauncher(String call) {
        find(activity.getWindow().getDecorView(), call).performClick();
    }

    /** The front dialog's view whose text is the given one, or null. */
    protected static View find(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper (and its delayed work) until the condition holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
