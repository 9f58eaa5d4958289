/*
 * Wraps the FairBid OfferWall SDK behind one shared instance. startOfferWall sets the log level,
 * GDPR consent and user id, then starts the SDK with the placement id and this class's listener.
 * showOfferWall opens the wall with the app's package name as a custom parameter. The listener
 * logs each event and, on close, hands off to OfferWallCallbacks.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.ShowOptions;
import com.fyber.fairbid.sdk.privacy.OfferWallPrivacyConsent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import text.TextUtils2;

import app.client.CountdownState;

import Strings3.AppLogger;

public class OfferWallManager {

    public static OfferWallManager instance;

    static {
        AppLogger.log("", "");
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static OfferWallManager getInstance() {
        if (instance == null)
            instance = new OfferWallManager();
        return instance;
    }

    public void startOfferWall(Activity activity, String offerPlacementId) {
        AppLogger.log("", "");
        // With no placement id, the method returns early and the SDK is never started.
        if(TextUtils2.isEmpty(offerPlacementId)) {
            AppLogger.log("", "");
            return;
        }
        // Debug SDK logging is tied to test mode, as reported by the separate
        // offerwall.OfferWallManager.
        if (offerwall.OfferWallManager.getInstance().isTestMode()) OfferWall.setLogLevel(OfferWall.LogLevel.DEBUG);
        // Consent and user id are set before start, so the SDK already has them when it starts.
        OfferWall.setConsent(new OfferWallPrivacyConsent.GDPR(true));
        OfferWall.setUserId(String.valueOf(CountdownState.instance.getUserId()));
        // Passes the shared listener field, so the SDK's show, close and error events reach it.
        OfferWall.start(activity, offerPlacementId, offerWallListener);
    }

    public void showOfferWall() {
        // Passes the app's package name to the offer wall as a custom parameter
        Map<String, String> customParams = new HashMap<>();
        customParams.put(AppLogger.log("", ""), Utils.getApp().getPackageName());
        OfferWall.show(new ShowOptions(false, customParams));
    }

    /**
     * Only onClose does more than log.
     */
    public OfferWallListener offerWallListener = new OfferWallListener() {

        @Override
        public void onShow(@Nullable String demandSourceName) {
            AppLogger.log("", "");
            AppLogger.log("", "");
        }

        @Override
        public void onClose(@Nullable String demandSourceName) {
            AppLogger.log("", "");
            AppLogger.log("", "");
            // Gives the close handler the current top activity and the process-wide lifecycle
            // owner.
            OfferWallCallbacks.onClosed(ActivityUtils.getTopActivity(), ProcessLifecycleOwner.get());
        }

        @Override
        public void onShowError(@Nullable String demandSourceName, @NonNull OfferWallError error) {
            AppLogger.log("", "");
            AppLogger.log("", "");
            Objects.toString(error);
        }
    };

}
