/*
 * Sends a JSON array body as an HTTP POST and reports either a parsed JSON object or a status code
 * and message to its Callback. post does the blocking work on the calling thread, while postAsync
 * runs it on a new thread. handler must be set before the request finishes for the answer to
 * arrive on that handler's thread.
 */
package app.analytics;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** POSTs a JSON array on a background thread and answers on {@link #handler} (or that thread). */
public class JsonRequest {
    public final String url;
    public final JSONArray body;
    public final Callback callback;
    public Handler handler;

    public JsonRequest(String url, JSONArray body, Callback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void postAsync() {
        new Thread(this::post).start();
    }

    public void post() {
        // Stays -1 when the failure happens before any response code is read; for example, an
        // unreachable host gives onError(-1, exception message).
        int code = -1;
        String message;
        JSONObject response = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
            // Codes of 400 and up read the error stream, which may be null, so a 503 with no body
            // gives onError(503, "").
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                message = in == null ? "" : StreamReader.readStream(in);
            }
            if (code < 400) {
                // An empty success body becomes an empty object. A body that is not JSON throws,
                // and the catch turns it into onError with the real code, for example 200.
                response = message.isEmpty() ? new JSONObject() : new JSONObject(message);
            }
        } catch (Exception e) {
            message = String.valueOf(e.getMessage());
        }
        final JSONObject result = response;
        final int status = code;
        final String text = message;
        Runnable deliver = () -> {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(status, text);
            }
        };
        if (handler != null) {
            handler.post(deliver);
        } else {
            deliver.run();
        }
    }

    public interface Callback {
        void onSuccess(JSONObject response);

        void onError(int code, String message);
    }
}
