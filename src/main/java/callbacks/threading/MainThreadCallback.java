package callbacks.threading;

import androidx.annotation.MainThread;

import result.AdResult;

/**
 * A callback that receives a result on the main thread.
 */
public interface MainThreadCallback {
    /**
     * Called on the main thread with the result.
     *
     * @param result the result
     */
    @MainThread
    void onResult(AdResult result);
}
