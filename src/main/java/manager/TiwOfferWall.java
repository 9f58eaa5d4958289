package manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

import offerwall.OfferWallManager;

/** The TIW offer wall: a web page, opened at the address the server's offer-wall config gives. */
public final class TiwOfferWall {
    private TiwOfferWall() {
    }

    public static void open() {
        Activity activity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OfferWallManager.getInstance().getAdId())));
        }
    }
}
