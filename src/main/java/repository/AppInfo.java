/*
 * Gives the package name as the app id and the version info from AppUtils, and says whether ads
 * are on by reading the offer-wall config held by OfferWallManager.
 */
package repository;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import offerwall.OfferWallManager;

/** The app's id, version and whether its configuration enables ads. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public String getAppId(Context context) {
        return context.getPackageName();
    }

    public boolean isAdEnabled() {
        return OfferWallManager.getInstance().getConfig().isAdEnabled();
    }

    public AppUtils.AppInfo getVersionInfo() {
        return AppUtils.getAppInfo();
    }
}
