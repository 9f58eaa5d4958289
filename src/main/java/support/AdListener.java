package support;

import java.util.HashMap;

/** Events of the app's ad engine; each does nothing unless overridden. */
public abstract class AdListener {
    public void onFinished() {
    }

    public void onComplete() {
    }

    public void onProgress(double seconds) {
    }

    public void onLoaded(String adTag) {
    }

    public void onData(String event, HashMap<String, Object> data) {
    }

    public void onFailed(String error) {
    }
}
