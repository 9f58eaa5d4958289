/*
 * Tracks one request's progress and result. An integer status drives isLoading, isDone and
 * isRedirected, while the attached HttpResponse decides isSuccess and isFailed by its status code.
 * The raw data string is kept apart from the response and is parsed on demand by parseBody through
 * JsonModelParser. syncClock copies a response-derived offset into a shared static field in
 * ClipboardHelper and does nothing before a response is set.
 */
package app.model;

import android.os.SystemClock;

import java.util.ArrayList;

import common.ClipboardHelper;

import text.TextUtils2;

import app.base.JsonModelParser;
import app.base.BaseModel;

import strings.StringDecoder;

public class RequestState<T> extends BaseModel {
    public HttpResponse response;
    public String data;
    public ArrayList<String> warnings = new ArrayList<>();
    /**
     * 1 reads as loading, 2 as done and 3 as redirected; the starting 0 matches none of them.
     */
    public int status = 0;
    public long timestamp = 0;

    /**
     * Besides status 2, a response whose body is non-blank and equals the StringDecoder result
     * also counts as done; the blank check short-circuits before equals runs.
     */
    public boolean isDone() {
        return status == 2 || (response != null && !TextUtils2.isBlank(response.getBody())
                && response.getBody().equals(StringDecoder.decode("", "")));
    }

    /**
     * For example, a response timestamp of 10000 with elapsedRealtime at 4000 stores 6000.
     */
    public void syncClock() {
        if (response != null) {
            // Offset between the response's timestamp and the device's uptime clock
            ClipboardHelper.serverOffset = response.getTimestamp() - SystemClock.elapsedRealtime();
        }
    }

    /**
     * Returns 0 when no response is set, which looks the same as a response carrying code 0.
     */
    public int getResponseCode() {
        return response != null ? response.getStatusCode() : 0;
    }

    public ArrayList<String> getWarnings() {
        return warnings;
    }

    public HttpResponse getResponse() {
        return response;
    }

    public <E> E parseBody(Class<E> clazz) {
        return JsonModelParser.INSTANCE.fromJson(data, clazz);
    }

    /**
     * Returns an empty string without a response; with one, it returns the body as stored, which
     * may be null.
     */
    public String getResponseText() {
        return response != null ? response.getBody() : "";
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLoading() {
        return status == 1;
    }

    /**
     * Only code 200 counts as success and only 600 as failure; any other code, or no response,
     * makes both false.
     */
    public boolean isSuccess() {
        return response != null && response.getStatusCode() == 200;
    }

    public boolean isFailed() {
        return response != null && response.getStatusCode() == 600;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isRedirected() {
        return status == 3;
    }

    public void setResponse(HttpResponse response) {
        this.response = response;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
