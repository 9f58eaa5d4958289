package app.ads4;

import android.app.Activity;
import android.app.Application;

import util.AppState;

/** Knows the application the session runs in and whether this is its main process. */
public class ProcessHelper {
    public static Application application;

    public static void init(Activity activity) {
        application = activity.getApplication();
    }

    public static boolean checkProcess() {
        return AppState.isMainProcess();
    }
}
