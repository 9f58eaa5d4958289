/*
 * Holds a lazily created shared instance that keeps the device's SIM operator and advertising ID,
 * and sends event reports built from them. The constructor reads the SIM operator once.
 * getAdvertisingId returns the stored ID and, while it is empty, starts a background lookup that
 * fills the field for later calls. reportEvent first checks AdSettings. When it is enabled, it
 * sets the KkkK22k_2 level from the debug flag, then chains app, device and event values onto a
 * KkkK2K2_2 builder and hands the built result to KkkK22k_2.KkkK2Kk.
 */
package app.device2;

import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pixalate.pxsdk.KkkK22k_2;

import text.TextUtils2;
import app.async.TaskDispatcher;

import app.ads2.AdSettings;

public class DeviceInfo {
    public static DeviceInfo instance;
    /**
     * An empty value means no ID has arrived yet, and getAdvertisingId starts a new lookup on each
     * call while it stays empty.
     */
    public String advertisingId = "";
    public String simOperator = "";

    static {
        // decrypted at class load; the result is not used
        StringCipher.decrypt("", "");
    }

    /**
     * The first call runs the constructor, so Utils.getApp() must already return the application
     * by then.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public DeviceInfo() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(StringCipher.decrypt("", ""));
        // The SIM operator is read once here, so every later report sends this same value.
        simOperator = tm.getSimOperator();
    }

    public final String getAdvertisingId() {
        // Once an ID is stored, no further background lookups are started.
        if (!TextUtils2.isEmpty(advertisingId)) return this.advertisingId;

        // fetched in the background; the current value is returned right away
        TaskDispatcher.instance.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // getAdvertisingIdInfo blocks, so it runs on the dispatcher's executor and not on
                // the calling thread.
                try {
                    com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp());
                    if (adInfo != null) {
                        advertisingId = adInfo.getId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If this result is non-empty, later calls return it instead of looking up the
                    // ID again.
                    advertisingId = StringCipher.decrypt("", "");
                }
            }
        });

        // On the first call this is usually still empty, because the background task has not
        // finished yet.
        return this.advertisingId;
    }

    /**
     * X is sent as text through String.valueOf, so 1.5 becomes "1.5".
     */
    public void reportEvent(String eventType, double X) {
        boolean adsEnabled = AdSettings.getInstance().isEnabled();
        if (adsEnabled) {
            KkkK22k_2.KkkK2k2(AdSettings.getInstance().isDebug() ?
                    KkkK22k_2.KkkK2KK_2.DEBUG : KkkK22k_2.KkkK2KK_2.NONE);

            // getAdvertisingId is called here, so the first report may carry an empty ID while it
            // also starts the lookup.
            KkkK22k_2.KkkK2Kk(
                    new KkkK22k_2.KkkK2K2_2(StringCipher.decrypt("", ""))
                            .KkkK2K2(StringCipher.decrypt("", ""), getAdvertisingId())
                            .KkkK2K2(StringCipher.decrypt("", ""), Utils.getApp().getPackageName())
                            .KkkK2K2(StringCipher.decrypt("", ""), AppUtils.getAppVersionName())
                            .KkkK2K2(StringCipher.decrypt("", ""), AdSettings.getInstance().getSiteId())
                            .KkkK2K2(StringCipher.decrypt("", ""), Build.MODEL)
                            .KkkK2K2(StringCipher.decrypt("", ""), Build.VERSION.RELEASE)
                            .KkkK2K2(StringCipher.decrypt("", ""), simOperator)
                            .KkkK2K2(StringCipher.decrypt("", ""), WebSettings.getDefaultUserAgent(Utils.getApp()))
                            .KkkK2K2(StringCipher.decrypt("", ""), AdSettings.getInstance().getSiteId())
                            .KkkK2K2(StringCipher.decrypt("", ""), String.valueOf(X))
                            .KkkK2K2(StringCipher.decrypt("", ""), eventType)
                            .KkkK22k()
            );
            StringCipher.decrypt("", "");
        } else {
            StringCipher.decrypt("", "");
        }
    }
}
