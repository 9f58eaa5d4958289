// Stand-in for the IronSource Ad Quality SDK's init manager (an ad-quality service, not rebuilt): the app key, clock,
// retry count, the config requests (over HTTP, on the address the setting `adquality.host` gives the SDK's relative
// address) and the init errors it was told of.
package com.ironsource.adqualitysdk.sdk.init;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.LongSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class InitManager {
    public final String appKey;
    public final LongSupplier timeSource = System::currentTimeMillis;
    public final int retries;
    public final ResponseHandler responseHandler = new ResponseHandler();
    public final RequestSender requestSender = new RequestSender();
    public final List<Object[]> errors = new CopyOnWriteArrayList<>();

    public InitManager(String appKey, int retries) {
        this.appKey = appKey;
        this.retries = retries;
    }

    public static ResponseHandler getResponseHandler(InitManager manager) {
        return manager.responseHandler;
    }

    public static RequestSender getRequestSender(InitManager manager) {
        return manager.requestSender;
    }

    public static String getAppKey(InitManager manager) {
        return manager.appKey;
    }

    public static LongSupplier getTimeSource(InitManager manager) {
        return manager.timeSource;
    }

    public static int getRetryPolicy(InitManager manager) {
        return manager.retries;
    }

    public static void reportError(InitManager manager, ISAdQualityInitError error, String message) {
        manager.errors.add(new Object[] {error, message});
    }

    /** Fetches the config and hands its body (null when the fetch fails) to the callback. */
    public static final class ResponseHandler {
        public final List<String[]> events = new CopyOnWriteArrayList<>();

        public void request(String address, ResponseCallback callback) {
            String body;
            Request request = new Request.Builder().url(System.getProperty("adquality.host", "") + address).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                body = response.isSuccessful() ? response.body().string() : null;
            } catch (IOException | IllegalArgumentException e) {
                body = null;
            }
            try {
                callback.onResponse(body);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public void send(String name, String value, Object extra) {
            events.add(new String[] {name, value});
        }
    }
}
