/*
 * Drives one OkHttp call through methods that subclasses implement. attach stores the call; run or
 * onCacheLoad enqueues it and reports the start; OkHttp then calls back on its own threads. A
 * response goes to onResponse(Response) and is closed afterwards. A timeout is retried on a clone
 * of the call until the retry count from ClientConfig is reached, and any other failure goes to
 * onFailure(Exception).
 */
package callback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.client.ClientConfig;
import cache.ResultWrapper;
import common.ThreadHelper;
import net.ApiRequest;
import okhttp3.Call;
import okhttp3.Response;

/** Runs one OkHttp call: retries a timed-out call as ClientConfig says, then hands the response or the failure on. */
public abstract class BaseCallback implements okhttp3.Callback {
    private ResultWrapper wrapper;
    /**
     * Counts the retries made by this callback object. It is never reset, so the limit covers the
     * whole life of the instance.
     */
    private int retries;

    protected BaseCallback(ApiRequest request) {
    }

    public BaseCallback attach(ResultWrapper wrapper) {
        this.wrapper = wrapper;
        return this;
    }

    public Call getCall() {
        return wrapper.getCall();
    }

    public void run() {
        onCacheLoad();
    }

    /** Starts the network call. */
    public void onCacheLoad() {
        // attach must have been called first, or getCall throws a NullPointerException. enqueue
        // runs before onCallStart, so the call may already be under way when the subclass is told.
        getCall().enqueue(this);
        onCallStart(getCall());
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            onResponse(response);
        } catch (Exception e) {
            // An exception thrown while handling the body is passed to the same failure path as a
            // network error.
            onFailure(e);
        } finally {
            response.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ClientConfig config = ClientConfig.requireInstance();
        // Example: with a retry count of 2, the first two timeouts each schedule a retry, and the
        // third timeout is passed on as a failure.
        if (e instanceof SocketTimeoutException && retries < config.getRetryCount()) {
            retries++;
            // An OkHttp call that has run cannot be enqueued again, so a clone is attached. The
            // retry starts after a delay equal to the configured timeout.
            ThreadHelper.postDelayed(() -> attach(new ResultWrapper(call.clone())).onCacheLoad(), config.getTimeoutMs());
            return;
        }
        onFailure(e);
    }

    public abstract void onCallStart(Call call);

    public abstract void onResponse(Response response) throws Exception;

    public abstract void onFailure(Exception e);
}
