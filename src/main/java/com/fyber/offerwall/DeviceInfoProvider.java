/*
 * Builds the parameter map describing the app, device, user and identifiers that the offer wall
 * sends with its requests. getParams assembles the map fresh on every call from the start options,
 * system properties and the injected helpers. Optional values such as the Amazon id, language,
 * user id, advertising id and app set id are only added when available, so their keys can be
 * missing from the map. The advertising id and app set id lookups each receive a 5_000 limit and
 * are made on the calling thread, so getParams can block while they run.
 */
package com.fyber.offerwall;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.OfferWallStartOptions;
import com.fyber.fairbid.internal.TrackingIDsUtils;
import com.fyber.fairbid.internal.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoProvider implements ParamsProvider {
    public final AdvertisingIdProvider idUtils;
    public final Utils genericUtils;
    public final ScreenUtils screenUtils;
    public final TrackingIDsUtils trackingIdUtils;
    public final OfferWallStartOptions startOptions;

    public final Context appContext;

    public DeviceInfoProvider(Context context,
                              AdvertisingIdProvider idUtils,
                              ScreenUtils screenUtils,
                              TrackingIDsUtils trackingIdUtils,
                              Utils genericUtils,
                              OfferWallStartOptions startOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idUtils, "idUtils");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(trackingIdUtils, "trackingIDsUtils");
        Intrinsics.checkNotNullParameter(genericUtils, "genericUtils");
        Intrinsics.checkNotNullParameter(startOptions, "startOptions");
        this.idUtils = idUtils;
        this.screenUtils = screenUtils;
        this.trackingIdUtils = trackingIdUtils;
        this.genericUtils = genericUtils;
        this.startOptions = startOptions;

        // Only the application context is kept, so the provider never holds on to a shorter-lived
        // context such as an Activity.
        var applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    @Override
    public final Map<String, Object> getParams() {
        Map<String, Object> deviceInfo = new HashMap<>();
        // The Amazon advertising id is only looked up on Amazon devices; elsewhere the key is left
        // out.
        if (this.genericUtils.isRunningOnAmazonDevice()) {
            deviceInfo.put(
                    "amazon_device_id",
                    idUtils.amazonAdvertisingId.getValue()
            );
        }

        deviceInfo.put("module", "Offer Wall");
        // This flag is always reported as false, whatever the start options say.
        deviceInfo.put("auto_requesting_enabled", false);
        deviceInfo.put("app_id", this.startOptions.getAppId());
        deviceInfo.put("uses_vc", this.startOptions.getUsesVc());
        deviceInfo.put("app_name", Utils.getAppName(appContext));
        deviceInfo.put("app_version", AppVersionUtils.getAppVersion(appContext));
        deviceInfo.put("bundle_id", appContext.getPackageName());
        deviceInfo.put("country_code", Utils.getCountryIso(appContext));
        deviceInfo.put("device_model", Build.MODEL);
        deviceInfo.put("device_type", this.screenUtils.isTablet() ? "tablet" : "phone");

        var locale = Utils.getLocale(appContext);
        if (locale != null) {
            var languageCode = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(languageCode, "locale.language");
            // Lowercasing with Locale.US keeps the result the same on every device locale, so "EN"
            // becomes "en" even where the default locale has its own casing rules.
            languageCode = languageCode.toLowerCase(Locale.US);
            deviceInfo.put("language_code", languageCode);
        }
        deviceInfo.put("os_name", "android");
        deviceInfo.put("os_version", Build.VERSION.RELEASE);
        deviceInfo.put("renderer_version", "3.43.0");
        deviceInfo.put("sdk_version", "3.43.0");
        deviceInfo.put("emulator", this.genericUtils.isEmulator());

        var userId = OfferWall.getUserId();
        if (userId != null) {
            deviceInfo.put("user_id", userId);
        }

        // When the lookup gives null, both AAID and advertising_tracking_enabled are left out of
        // the map.
        var advertisingIdInfo = idUtils.getAdvertisingIdInfo(5_000L);
        if (advertisingIdInfo != null) {
            deviceInfo.put("AAID", advertisingIdInfo.id);
            // The limit flag is inverted: a device with limited ad tracking reports
            // advertising_tracking_enabled as false.
            var trackingEnabled = !advertisingIdInfo.isLimitAdTrackingEnabled;
            deviceInfo.put("advertising_tracking_enabled", trackingEnabled);
        }
        var appSetIdInfo = idUtils.getAppSetIdInfo(5_000L);
        if (appSetIdInfo != null) {
            deviceInfo.put("app_set_id", appSetIdInfo.id);
            var scope = appSetIdInfo.scope;
            // The scope key is added only when the scope is non-empty, while app_set_id is added
            // whenever the info object exists.
            if (!TextUtils.isEmpty(scope)) {
                deviceInfo.put("app_set_id_scope", scope);
            }
        }
        deviceInfo.put("install_id", this.trackingIdUtils.getInstallId());
        return deviceInfo;
    }

}
