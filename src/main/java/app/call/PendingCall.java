package app.call;

import androidx.lifecycle.LifecycleOwner;

import app.record.LogRecord;
import net.ApiRequest;
import network.ResultListener;

/** A request bound to its lifecycle, waiting to be sent. */
public final class PendingCall extends ApiRequest {
    public PendingCall(LifecycleOwner owner, LogRecord record) {
        super(owner, record);
    }

    public void enqueue(ResultListener<?> listener) {
        request(listener);
    }
}
