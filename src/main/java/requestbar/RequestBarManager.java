package requestbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

/** Holds the RequestBar of one activity (or dialog) and applies it again when the screen resumes or changes. */
public final class RequestBarManager {
    private RequestBar requestBar;

    public RequestBarManager(Object originActivity) {
        this((Activity) originActivity, null);
    }

    public RequestBarManager(Activity activity, Dialog dialog) {
        this.requestBar = new RequestBar(activity, dialog);
    }

    public RequestBar getRequestBar() {
        return requestBar;
    }

    public void init(Configuration configuration) {
        if (requestBar != null) {
            requestBar.init();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        init(newConfig);
    }

    public void onResume() {
        init(null);
    }

    public void onDestroy() {
        requestBar = null;
    }
}
