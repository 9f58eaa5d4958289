/*
 * Holds a lazily built, process-wide snapshot of app and device attributes and writes it into JSON
 * request bodies. getInstance builds the singleton once under double-checked locking. It reads
 * config and locale from Session, collects package, telephony, build and display data, subscribes
 * to NetworkMonitor for the network type, and starts the OAID fetch. It then waits up to two
 * seconds for a background advertising-ID lookup. buildFullPayload, signPayload and fillJson reach
 * the singleton through getInstance, so their first call can block and inherits its main-thread
 * rule.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.torvifen.NetworkMonitor;

import java.util.HashSet;

import app.billing.util.TextCollation;

import ads.nativeview.Session;

import app.deviceid.DeviceIds;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Volatile so the double-checked read in getInstance sees a fully built object; it is assigned
     * only after every field has been filled.
     */
    public volatile static DeviceInfo instance;
    /**
     * Static and set only through setServerTime; fillJson reads it via the instance reference,
     * which resolves to this same static value.
     */
    public volatile static long serverTime;

    /**
     * JSON keys used only by buildPayload for its four envelope fields.
     */
    public static final String KEY_TOKEN = TextCollation.get("", "");
    public static final String KEY_DATA =  TextCollation.get("", "");
    public static final String KEY_TIME = TextCollation.get("", "");
    public static final String KEY_TYPE = TextCollation.get("", "");

    public String packageName;
    @SuppressWarnings("FieldCanBeLocal")
    public String versionName;
    /**
     * These -1 defaults survive when the package lookup in collectDeviceInfo throws.
     */
    public String versionCodeString = String.valueOf(-1);
    public int versionCode = -1;
    public String networkType;
    public String manufacturer;
    public String model;
    public String sdkVersion;
    public String screenHeight;
    public String screenWidth;
    public String operator;
    public String installId;
    public String platform;
    public String oaid;
    public String appId;
    public String language;
    public String advertisingId;
    public String brand;
    public String channel;

    /**
     * Monitor for the bounded wait in getInstance; the advertising-ID thread notifies on it when
     * its lookup finishes.
     */
    public static final Object LOCK = new Object();
    /**
     * Runs once, from getInstance, and keeps networkType current through NetworkMonitor callbacks.
     */
    public final void registerNetworkListener() {
        final DeviceInfo info = this;
        final NetworkMonitor.NetworkListener listener = new NetworkMonitor.NetworkListener() {
            @Override
            public void onNetworkChanged(NetworkInfo networkInfo) {
                info.updateNetworkType(networkInfo);
            }
        };
        HashSet<NetworkMonitor.NetworkListener> netListener = NetworkMonitor.listeners;
        // Adds under the lock of the shared listener set, so other code that locks the same set
        // never sees a half-finished add.
        synchronized (netListener) {
            netListener.add(listener);
        }
        // Fires the listener once with the current state, so networkType is set before any change
        // event arrives; a null current state yields the fallback value.
        listener.onNetworkChanged(NetworkMonitor.currentNetworkInfo);
    }

    /**
     * Does not touch the singleton. The type field is always 0, and a JSONException is swallowed,
     * returning whatever was put before it.
     */
    public static JSONObject buildPayload(String token, JSONObject data, long time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_TOKEN, token);
            jsonObject.put(KEY_DATA, data);
            jsonObject.put(KEY_TIME, time);
            jsonObject.put(KEY_TYPE, 0);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public static JSONObject buildFullPayload(String token, JSONObject data, long time) {
        JSONObject jsonObject = buildPayload(token, data, time);
        try {
            DeviceInfo.fillJson(jsonObject);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Adds every device field to the given object, then a timestamp and a digest of installId,
     * packageName, versionName, language, that same timestamp and a constant suffix. The stored
     * time is exactly the value that was hashed. Any throwable, including the checked
     * JSONException, propagates unchanged through rethrow.
     */
    public static void signPayload(JSONObject token) {
        try {
            DeviceInfo deviceInfo = DeviceInfo.fillJson(token);
            long time = System.currentTimeMillis();
            String digest = Digests.digestString(deviceInfo.installId + deviceInfo.packageName + deviceInfo.versionName + deviceInfo.language + time + TextCollation.get("", ""));
            token.put(TextCollation.get("", ""), time);
            token.put(TextCollation.get("", ""), digest);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes 24 keys and returns the instance, so signPayload can reuse it without a second
     * getInstance call. Per org.json, the two null puts remove any existing mapping for their keys
     * rather than adding one.
     */
    public static DeviceInfo fillJson(JSONObject jsonObject) throws JSONException {
        DeviceInfo instance = DeviceInfo.getInstance();
        jsonObject.put(TextCollation.get("", ""), instance.packageName);
        jsonObject.put(TextCollation.get("", ""), instance.versionCodeString);
        jsonObject.put(TextCollation.get("", ""), instance.versionName);
        jsonObject.put(TextCollation.get("", ""), instance.networkType);
        jsonObject.put(TextCollation.get("", ""), instance.manufacturer);
        jsonObject.put(TextCollation.get("", ""), instance.model);
        jsonObject.put(TextCollation.get("", ""), instance.sdkVersion);
        jsonObject.put(TextCollation.get("", ""), instance.screenHeight);
        jsonObject.put(TextCollation.get("", ""), instance.screenWidth);
        jsonObject.put(TextCollation.get("", ""), instance.language);
        jsonObject.put(TextCollation.get("", ""), instance.operator);
        jsonObject.put(TextCollation.get("", ""), instance.installId);
        jsonObject.put(TextCollation.get("", ""), getPlatformName());
        jsonObject.put(TextCollation.get("", ""), getProtocolVersion());
        jsonObject.put(TextCollation.get("", ""), instance.platform);
        jsonObject.put(TextCollation.get("", ""), instance.channel);
        jsonObject.put(TextCollation.get("", ""), TextCollation.get("", ""));
        jsonObject.put(TextCollation.get("", ""), instance.oaid);
        jsonObject.put(TextCollation.get("", ""), instance.appId);
        jsonObject.put(TextCollation.get("", ""), null);
        jsonObject.put(TextCollation.get("", ""), null);
        jsonObject.put(TextCollation.get("", ""), instance.serverTime);
        jsonObject.put(TextCollation.get("", ""), instance.brand);
        jsonObject.put(TextCollation.get("", ""), instance.advertisingId);
        return instance;
    }

    public static DeviceInfo getInstance() {
        // Enforce creating DeviceInfo off of main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            String msg = TextCollation.get("", "");
            if (Session.isEnabled()) {
                throw new RuntimeException(msg);
            }
        }

        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    // Built in a local variable so threads reading the volatile field never see a
                    // partly filled object.
                    final DeviceInfo instance = new DeviceInfo();

                    final Context context = Session.getContext();
                    instance.appId = Session.getConfig().appId;
                    instance.channel = Session.getConfig().channel;
                    instance.language = context.getResources().getConfiguration().locale.getLanguage();
                    instance.platform = DeviceIds.getAndroidId(context);
                    instance.collectDeviceInfo(context);
                    instance.registerNetworkListener();
                    // The OAID arrives through a callback and may still be null when the instance
                    // is published.
                    DeviceIds.fetchIds(context, oaid -> instance.oaid = oaid);

                    Session.isEnabled();
                    // LOCK is held while the worker starts and until wait releases it. The
                    // worker's synchronized notify therefore cannot run before the wait begins, so
                    // the wakeup cannot be lost.
                    synchronized (LOCK) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    instance.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                                }
                                catch (Exception e) {
                                    instance.advertisingId = null;
                                }
                                synchronized (LOCK) {
                                    LOCK.notify();
                                }
                            }
                        }).start();
                        try {
                            // Returns on notify or after 2000 ms. If the lookup is slower, the
                            // instance is published with a null advertisingId, and the worker
                            // fills it in later. An interrupt also ends the wait and is swallowed.
                            LOCK.wait(2000L);
                        } catch (InterruptedException ignored) {}
                    }
                    DeviceInfo.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Null info gives one fallback constant and a disconnected network gives another. When
     * connected, the subtype name is preferred, and the type name is used only when the subtype
     * name is empty.
     */
    private void updateNetworkType(NetworkInfo info) {
        if (info == null) {
            networkType = TextCollation.get("", "");
            return;
        }

        String type;
        if (info.isConnectedOrConnecting()) {
            type = info.getSubtypeName();
            if (!TextUtils.isEmpty(type)) {
                networkType = type;
                return;
            }
            type = info.getTypeName();
        }
        else {
            type = TextCollation.get("", "");
        }
        networkType = type;
    }

    /**
     * Returns "" before the singleton exists. Afterwards it can return null if the lookup failed
     * or is still pending.
     */
    public static String getAdvertisingId() {
        return instance == null ? "" : instance.advertisingId;
    }

    public static String getPlatformName() {
        return TextCollation.get("", "");
    }

    /**
     * Fixed protocol number sent by fillJson alongside the platform name.
     */
    public static int getProtocolVersion() {
        return 10637;
    }

    /**
     * Before the singleton exists, it queries the package manager directly instead of calling
     * getInstance, so it neither blocks nor trips the main-thread check; it returns -1 if the
     * package is not found.
     */
    public static int getVersionCode() {
        if (instance == null) {
            Context ctx = Session.getContext();
            try {
                PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                if (pi != null) {
                    return pi.versionCode;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return -1;
        } else {
            return instance.versionCode;
        }
    }

    public static void setServerTime(long time) {
        DeviceInfo.serverTime = time;
    }

    public final void collectDeviceInfo(Context context) {
        final PackageManager pm = context.getPackageManager();
        // Set from the context first, so packageName stays filled if the lookup below throws;
        // versionName then stays null.
        packageName = context.getPackageName();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            packageName = pi.packageName;
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            versionCodeString = String.valueOf(versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Operator
        TelephonyManager tmanager = (TelephonyManager) context.getSystemService(TextCollation.get("", ""));
        // The operator is assigned only when non-empty, so it otherwise remains null.
        if (tmanager != null) {
            String opt = tmanager.getNetworkOperator();
            if (!TextUtils.isEmpty(opt)) {
                operator = opt;
            }
        }
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        brand = Build.BRAND;
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        DisplayMetrics dm;
        WindowManager manager = (WindowManager) context.getSystemService(TextCollation.get("", ""));
        // Falls back to the resources' display metrics when no window manager is returned;
        // otherwise it reads the default display's metrics.
        if (manager == null) {
            Resources resources = context.getResources();
            dm = resources.getDisplayMetrics();
        } else {
            Display display = manager.getDefaultDisplay();
            dm = new DisplayMetrics();
            display.getMetrics(dm);
        }

        screenHeight = String.valueOf(dm.heightPixels);
        screenWidth = String.valueOf(dm.widthPixels);

        // Comes from the separate class device.DeviceInfo, not from this one.
        installId = device.DeviceInfo.getDeviceId();
    }

    @Override
    @NonNull
    public String toString() {
        // Each label from TextCollation is followed by the value and a quote character, ending
        // with a closing brace. The two casted nulls print as the text "null".
        return TextCollation.get("", "") + packageName + '\'' +
                TextCollation.get("", "") + versionName + '\'' +
                TextCollation.get("", "") + versionCodeString + '\'' +
                TextCollation.get("", "") + networkType + '\'' +
                TextCollation.get("", "") + manufacturer + '\'' +
                TextCollation.get("", "") + model + '\'' +
                TextCollation.get("", "") + sdkVersion + '\'' +
                TextCollation.get("", "") + screenHeight + '\'' +
                TextCollation.get("", "") + screenWidth + '\'' +
                TextCollation.get("", "") + operator + '\'' +
                TextCollation.get("", "") + installId + '\'' +
                TextCollation.get("", "") + platform + '\'' +
                TextCollation.get("", "") + oaid + '\'' +
                TextCollation.get("", "") + language + '\'' +
                TextCollation.get("", "") + channel + '\'' +
                TextCollation.get("", "") + appId + '\'' +
                TextCollation.get("", "") + (String) null + '\'' +
                TextCollation.get("", "") + (String) null + '\'' +
                TextCollation.get("", "") + serverTime + '\'' +
                TextCollation.get("", "") + brand + '\'' +
                TextCollation.get("", "") + advertisingId + '\'' +
                '}';
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(th) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
