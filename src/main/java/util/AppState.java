/*
 * Tells whether the current process is the app's main one by finding its own pid among the running
 * processes and comparing that process's name with the package name.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/** Process state of the app. */
public final class AppState {
    private AppState() {
    }

    /** True in the app's main process, whose name is the package name. */
    public static boolean isMainProcess() {
        Context context = Utils.getApp();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // When the process list can't be read, or the process's own pid isn't listed, it counts as
        // the main process.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
