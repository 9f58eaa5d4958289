/*
 * Checks and requests POST_NOTIFICATIONS through the AndroidX compat helpers, and counts it as
 * granted below API 33, where the permission does not exist. request asks only when the check
 * fails. The user's answer arrives in the activity's onRequestPermissionsResult under
 * REQUEST_CODE.
 */
package manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The notification permission (Android 13 on): checks it and asks the user for it. */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    public static final int REQUEST_CODE = 1001;

    private PermissionHelper() {
    }

    public boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(Activity activity) {
        if (!hasPermission(activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}
