// Stand-in for the marketplace adapter's auction parameters (an ad service, not rebuilt): the device and app values
// an auction request carries.
package com.fyber.fairbid.sdk.mediation.adapter.marketplace;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import com.fyber.offerwall.AppVersionUtils;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

public final class AuctionParametersProvider {
    private final Context context;

    public AuctionParametersProvider(Context context) {
        this.context = context;
    }

    public Parameters getAuctionParameters(String placementId) {
        return new Parameters(context);
    }

    public String getUserAgent() {
        return "FairBid/3.43.0 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static final class Parameters {
        public final String bundleId;
        public final String appVersion;
        public final boolean doNotTrack = false;
        public final List<Integer> supportedApis = Arrays.asList(3, 5);
        public final List<Integer> supportedProtocols = Arrays.asList(2, 3, 5, 6);
        public final List<String> supportedMimes = Arrays.asList("video/mp4", "text/html");
        public final int height;
        public final int width;
        public final String language = Locale.getDefault().getLanguage();
        public final String deviceModel = Build.MODEL;
        public final List<String> inputLanguages = null;
        public final String mobileCountryCode = null;
        public final String mobileNetworkCode = null;
        public final String network = null;
        public final String latitudeLongitude = null;
        public final String verticalAccuracy = null;
        public final String horizontalAccuracy = null;
        public final String timeAccuracy = null;
        public final String carrier = null;
        public final int supportedTypesBitwise = 7;
        public final JSONObject marketplaceEntry = new JSONObject();

        Parameters(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            this.bundleId = context.getPackageName();
            this.appVersion = AppVersionUtils.getAppVersion(context);
            this.height = metrics.heightPixels;
            this.width = metrics.widthPixels;
        }
    }
}
