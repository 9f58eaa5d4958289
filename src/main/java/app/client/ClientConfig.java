/*
 * Holds the app's process-wide client setup: an OkHttp client, URL config, tracker, request
 * handler, service registry and a map of request params. A caller builds it with the constructor
 * or createDefault, fills it through chained setters, then calls init(Application). init checks
 * that httpClient and urlConfig are set, initializes MMKV and Utils, publishes the object through
 * setInstance so requireInstance can return it, and starts the install-referrer and device-id
 * fetches. The static application field set in init is what getApplication and the referrer
 * connection read, so both depend on init having run.
 */
package app.client;

import android.app.Application;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.Utils;
import com.ixtefen.app.model.OrderManager;
import com.tencent.mmkv.MMKV;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DeviceEnvironment;
import app.util.Prefs;
import app.deeplink.RatingLauncher;
import app.base.JsonModelParser;
import app.callback.ResultCallback;
import app.json.EntryList;
import app.json.Profile;

import common.ClipboardHelper;
import text.TextUtils2;
import app.tracking.Adapter;
import app.tracking.EventTracker;
import common.Logger2;

import strings.StringDecoder;

import app.config.BaseUrlConfig;
import app.config.CacheStore;
import app.config.DefaultServiceRegistry;
import app.config.RequestHandler;
import app.config.ServiceRegistry;
import app.config.UrlConfig;

import app.init.AppInitializer;

import okhttp3.OkHttpClient;

import melvovel.OrientationTracker;

public final class ClientConfig {

    /**
     * Volatile, so a config published by setInstance on one thread is seen by others; it stays
     * null until init or setInstance runs, and requireInstance throws in that state.
     */
    public static volatile ClientConfig instance;
    /**
     * Set by init before the referrer fetch starts; getApplication throws without it, and the
     * referrer client is built from it.
     */
    public static Application application;

    public OkHttpClient httpClient;
    public EventTracker eventTracker;
    public RequestHandler requestHandler;
    public CacheStore cacheStore;
    public ServiceRegistry serviceRegistry;

    /**
     * Four entries built from decoded strings; getDefaultHosts hands out this same mutable list,
     * so changes made through it show up here.
     */
    public ArrayList<String> defaultHosts = new ArrayList<>(
            Arrays.asList(
                    StringDecoder.decode("",
                            ""),
                    StringDecoder.decode("",
                            ""),
                    StringDecoder.decode("",
                            ""),
                    StringDecoder.decode("",
                            "")
            )
    );

    public UrlConfig urlConfig;
    public Adapter adapter;
    /**
     * Starts at 0; setRetryCount rejects negative values but accepts zero.
     */
    public int retryCount;
    /**
     * isReady can return true only while this is true.
     */
    public boolean debug = false;
    public boolean enabled = false;
    public String key = StringDecoder.decode("",
            "");
    public HashMap<String, Object> extras;
    public HashMap<String, String> params;
    public List<Profile> items;
    /**
     * One second by default and separate from the 7000 ms OkHttp timeouts chosen in createDefault;
     * setTimeoutMs accepts zero but not negatives.
     */
    public long timeoutMs = 1000L;
    public String userAgent = "";
    public String appSecret = "";
    public String channel = "";
    public String source;
    /**
     * Set while an install-referrer connection is pending so fetchInstallReferrer opens no second
     * one; cleared when setup finishes or the service disconnects.
     */
    public boolean referrerRequested = false;

    /**
     * Throws IllegalStateException instead of returning null, so code that runs before init or
     * setInstance fails at once rather than later on a null.
     */
    public static ClientConfig requireInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    StringDecoder.decode("",
                            "")
            );
        }
        return instance;
    }

    /**
     * Only the client and the two maps are set here; urlConfig, tracker, handler and registry stay
     * null until setters or init fill them.
     */
    public ClientConfig(OkHttpClient okHttpClient) {
        this.httpClient = okHttpClient;
        this.extras = new HashMap<>();
        this.params = new HashMap<>();
    }

    /**
     * Builds a client that retries on connection failure with 7000 ms connect, read and write
     * timeouts; urlConfig must still be set before init, which throws otherwise.
     */
    public static ClientConfig createDefault() {
        OkHttpClient newClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(7000, TimeUnit.MILLISECONDS)
                .readTimeout(7000, TimeUnit.MILLISECONDS)
                .writeTimeout(7000, TimeUnit.MILLISECONDS)
                .build();
        return new ClientConfig(newClient);
    }

    public HashMap<String, String> getParams() {
        return params;
    }


    /**
     * Adds a stored referrer to params only when ClipboardHelper.isEmpty reports it non-empty; no
     * network call is made.
     */
    public void fetchReferrer() {
        String referrer = Prefs.getString(StringDecoder.decode("",
                ""));
        if (!ClipboardHelper.isEmpty(referrer)) {
            addParam(
                    StringDecoder.decode("",
                            ""),
                    referrer);
        }
    }

    /**
     * Logs the pair before the null check, so a null key or value is logged but not stored; a
     * repeated key replaces the earlier value, and returning this allows chaining.
     */
    public ClientConfig addParam(String key, String value) {
        Logger2.log(
                getKey(),
                StringDecoder.decode("",
                        "") + key + StringDecoder.decode("",
                        "") + value
        );
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Throws IllegalArgumentException until init has stored the application.
     */
    public Application getApplication() {
        Application newApp = application;
        if (newApp == null) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        return newApp;
    }

    /**
     * Returns the stored referrer at once and delivers any fresh one later through the callback. A
     * connection starts only when the stored value equals a decoded marker or a callback is given,
     * and only if none is pending; otherwise the call just returns the stored value.
     */
    public java.lang.String fetchInstallReferrer(@Nullable ResultCallback<String> callback) {
        String saved = Prefs.getStringOrDefault(StringDecoder.decode("",
                ""), StringDecoder.decode("",
                ""));
        if (StringDecoder.decode("",
                "").equals(saved) || callback != null) {
            // Only one referrer connection at a time
            if (!referrerRequested) {
                referrerRequested = true;
                final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(application).build();
                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                        StringDecoder.decode("",
                                "");
                        StringDecoder.decode("",
                                "");
                        // Clearing the flag here lets a later call open a new connection after the
                        // service drops.
                        referrerRequested = false;
                        referrerClient.endConnection();
                        Logger2.logMessage(StringDecoder.decode("",
                                ""));
                    }

                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        // Cleared before the outcome is handled, so an OK code, an error code and
                        // a RemoteException all leave the way open for another attempt.
                        referrerRequested = false;
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrer = response.getInstallReferrer();
                                // An empty referrer is replaced by a decoded default before it is
                                // stored and passed to the callback.
                                if (ClipboardHelper.isEmpty(referrer))
                                    referrer = StringDecoder.decode("",
                                            "");
                                Prefs.putString(StringDecoder.decode("",
                                        ""), referrer);
                                if (callback != null)
                                    callback.onResult(referrer);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                // On RemoteException, as on a non-OK response code, the callback
                                // gets a decoded fallback string and nothing new is stored.
                                if (callback != null)
                                    callback.onResult(StringDecoder.decode("",
                                            ""));
                            }
                        } else {
                            if (callback != null)
                                callback.onResult(StringDecoder.decode("",
                                        ""));
                        }
                        // Ends the connection once the response code has been handled.
                        referrerClient.endConnection();
                    }
                });
            }
        }
        // This value was read before any connection, so a referrer fetched now reaches callers
        // only through the callback or a later call.
        return saved;
    }

    public String getStoredReferrer() {
        return Prefs.getString(StringDecoder.decode("",
                ""));
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public EventTracker getTracker() {
        return eventTracker;
    }

    public RequestHandler getRequestHandler() {
        return requestHandler;
    }

    public CacheStore getCacheStore() {
        return cacheStore;
    }

    public ServiceRegistry getServiceRegistry() {
        return serviceRegistry;
    }

    public List<String> getDefaultHosts() {
        return defaultHosts;
    }

    public String getKey() {
        return key;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public java.lang.String getChannel() {
        return channel;
    }

    public java.lang.String getUserAgent() {
        return userAgent;
    }

    public java.lang.String getAppSecret() {
        return appSecret;
    }

    /**
     * Loads lazily: the first call parses stored JSON into an EntryList, and missing JSON or a
     * null parse gives an empty list. The result is cached in items, so later changes to the
     * stored JSON are not seen while items is non-null.
     */
    public List<Profile> getItems() {
        if (items == null) {
            String json = Prefs.getStringOrDefault(StringDecoder.decode("",
                    ""), "");
            if (!TextUtils2.isEmpty(json)) {
                EntryList rs = JsonModelParser.INSTANCE
                        .fromJson(json, EntryList.class);
                items = rs != null ? rs.getEntries() : new ArrayList<>();
            } else {
                items = new ArrayList<>();
            }
        }
        return items;
    }

    public java.lang.String getSource() {
        return source;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public UrlConfig getUrlConfig() {
        return urlConfig;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * RatingLauncher and OrderManager are set up before the checks, so they run even when init
     * then throws for a missing client or URL config. The handler set here replaces any passed
     * earlier to setRequestHandler, and MMKV and Utils are initialized before fetchReferrer and
     * the timestamp step touch Prefs.
     */
    public void init(Application application) {
        RatingLauncher.INSTANCE.initialize(application);
        OrderManager.instance.initRefreshViews(application);
        OrderManager.instance.registerActivityTracker(application);
        if (httpClient == null) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        if (urlConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        setRequestHandler(new AppInitializer(application));
        try {
            // Only checks that the base URL parses as a java.net.URL; a MalformedURLException
            // becomes an IllegalArgumentException after its stack trace is printed.
            new URL(urlConfig.getBaseUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        if (serviceRegistry == null) {
            // A DefaultServiceRegistry is used only when none was set, so after init isReady
            // depends on debug alone.
            serviceRegistry = new DefaultServiceRegistry();
        }
        ClientConfig.application = application;
        MMKV.initialize(application);
        Utils.init(application);
        setInstance(this);
        fetchReferrer();
        // Store a timestamp only when none has been recorded yet
        if (Prefs.getLong(
                StringDecoder.decode("",
                        ""), 0L) <= 10L) {
            // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, so
            // the stored value is relative to the boot in which it was written; any stored value
            // up to 10 counts as unset.
            Prefs.putLong(
                    StringDecoder.decode("",
                            ""),
                    SystemClock.elapsedRealtime());
        }
        // Runs after the static application is set, since fetchInstallReferrer builds its client
        // from it.
        startReferrerFetch();
        OrientationTracker.getInstance(application);
    }

    /**
     * True only when debug is on and a registry exists; init leaves a registry in place when none
     * was set.
     */
    public boolean isReady() {
        return debug && serviceRegistry != null;
    }

    public final void startReferrerFetch() {
        // Passes null callbacks, so the referrer is only stored and no caller is notified.
        fetchInstallReferrer(null);
        DeviceEnvironment.fetchDeviceIdAsync(application, null);
    }

    public static void setInstance(ClientConfig config) {
        instance = config;
    }

    /**
     * Events are dropped without error while no tracker is set.
     */
    public void trackEvent(@NonNull String name, HashMap<String, Object> params) {
        if (eventTracker != null) {
            eventTracker.track(name, params);
        }
    }

    public ClientConfig setUrlConfig(UrlConfig urlConfig) {
        this.urlConfig = urlConfig;
        return this;
    }

    public ClientConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ClientConfig setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
        return this;
    }

    public ClientConfig setRequestHandler(RequestHandler requestHandler) {
        this.requestHandler = requestHandler;
        return this;
    }

    public ClientConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ClientConfig setChannel(java.lang.String channel) {
        this.channel = channel;
        return this;
    }

    public ClientConfig setAppSecret(java.lang.String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public ClientConfig setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        this.retryCount = retryCount;
        return this;
    }

    public ClientConfig setUserAgent(java.lang.String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public ClientConfig setTimeoutMs(long timeoutMs) {
        if (timeoutMs < 0L) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        this.timeoutMs = timeoutMs;
        return this;
    }

    /**
     * Replaces any urlConfig with a BaseUrlConfig for this string; the URL itself is checked only
     * later, in init.
     */
    public ClientConfig setBaseUrl(java.lang.String url) {
        return setUrlConfig(new BaseUrlConfig(url));
    }

    public ClientConfig setSource(java.lang.String source) {
        this.source = source;
        return this;
    }

    public ClientConfig setAdapter(Adapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
