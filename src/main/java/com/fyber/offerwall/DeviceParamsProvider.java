/*
 * Builds the key/value map of device, app and identifier details returned by getParams. The
 * constructor only stores its helpers, and every value is read fresh on each getParams call. Some
 * keys appear only when their source has a value: amazon_device_id, language_code, user_id, AAID,
 * advertising_tracking_enabled, app_set_id and app_set_id_scope. The advertising and app set id
 * lookups are each called with 5000L, so a call may wait on those providers.
 */
package com.fyber.offerwall;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fyber.fairbid.internal.TrackingIDsUtils;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.user.UserInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.AdSdk;

/**
 * Collects device details.
 */
public final class DeviceParamsProvider implements ParamsProvider {

    public final Context appContext;

    public final AdvertisingIdProvider idUtils;

    public final ScreenUtils screenUtils;

    public final TrackingIDsUtils trackingIdsUtils;

    public final Utils genericUtils;

    public final FairBidStartOptions fairBidStartOptions;

    public DeviceParamsProvider(Context context,
                                AdvertisingIdProvider idUtils,
                                ScreenUtils screenUtils,
                                TrackingIDsUtils trackingIdsUtils,
                                Utils genericUtils,
                                FairBidStartOptions fairBidStartOptions) {
        // Holds the application context, not the passed context, so an Activity is not kept alive
        // by this object.
        this.appContext = context.getApplicationContext();
        this.idUtils = idUtils;
        this.screenUtils = screenUtils;
        this.trackingIdsUtils = trackingIdsUtils;
        this.genericUtils = genericUtils;
        this.fairBidStartOptions = fairBidStartOptions;
    }

    @Override
    public final Map<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();

        // The Amazon advertising id is added only when the device is detected as an Amazon device.
        if (genericUtils.isRunningOnAmazonDevice()) {
            params.put("amazon_device_id", (String) idUtils.amazonAdvertisingId.getValue());
        }

        params.put("module", "FairBid");

        // Reads the auto-requesting flag's current value at call time, so a later change shows up
        // on the next call.
        params.put("auto_requesting_enabled", fairBidStartOptions.autoRequestingEnabled.get());
        params.put("app_id", fairBidStartOptions.appId);

        params.put("app_name", Utils.getAppName(appContext));
        params.put("app_version", AppVersionUtils.getAppVersion(appContext));
        params.put("bundle_id", appContext.getPackageName());
        params.put("country_code", Utils.getCountryIso(appContext));
        params.put("device_model", Build.MODEL);
        params.put("device_type", screenUtils.isTablet() ? "tablet" : "phone");

        Locale locale = Utils.getLocale(appContext);
        if (locale != null) {
            // Lowercasing with Locale.US keeps the result the same whatever the device locale is;
            // for example, "TR" always becomes "tr".
            String lowerLanguage = locale.getLanguage().toLowerCase(Locale.US);
            params.put("language_code", lowerLanguage);
        }

        params.put("os_name", "android");
        params.put("os_version", Build.VERSION.RELEASE);

        params.put("renderer_version", AdSdk.getRendererVersion());
        params.put("sdk_version", "3.43.0");
        params.put("emulator", genericUtils.isEmulator());

        String userId = UserInfo.getRawUserId();
        if (userId != null) {
            params.put("user_id", userId);
        }

        // A null result leaves out both AAID and advertising_tracking_enabled.
        AdIdInfo.AdvertisingIdInfo2 advertisingIdInfo = idUtils.getAdvertisingIdInfo(5000L);
        if (advertisingIdInfo != null) {
            params.put("AAID", advertisingIdInfo.id);
            // Stores the inverse of the limit flag: limit-ad-tracking true gives
            // advertising_tracking_enabled false.
            params.put("advertising_tracking_enabled", !advertisingIdInfo.isLimitAdTrackingEnabled);
        }

        AdIdInfo.AppSetIdInfo appSetIdInfo = idUtils.getAppSetIdInfo(5000L);
        if (appSetIdInfo != null) {
            params.put("app_set_id", appSetIdInfo.id);
            String scope = appSetIdInfo.scope;
            // The scope is added only when it is non-null and non-empty, even when app_set_id is
            // present.
            if (!TextUtils.isEmpty(scope)) {
                params.put("app_set_id_scope", scope);
            }
        }

        String installId = trackingIdsUtils.getInstallId();
        // install_id is always put, even if the lookup returns null.
        params.put("install_id", installId);

        return params;
    }
}
