package cache;

import okhttp3.Call;

/** Holds the OkHttp call that a callback runs. */
public final class ResultWrapper {
    private final Call call;

    public ResultWrapper(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }
}
