// Stand-in for a FairBid SDK internal (not in the tree): the app's version name.
package com.fyber.offerwall;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
