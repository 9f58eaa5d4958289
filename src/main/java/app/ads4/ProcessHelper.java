package app.ads4;

import android.app.Activity;
import android.app.Application;

/** Knows the application the session runs in and whether this is its main process. */
public class ProcessHelper {
    public static Application application;
    public static boolean mainProcess;

    public static void init(Activity activity) {
        application = activity.getApplication();
    }

    public static boolean checkProcess() {
        mainProcess = application != null && application.getPackageName().equals(Application.getProcessName());
        return mainProcess;
    }
}
