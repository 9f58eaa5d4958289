/*
 * Supplies device and session values through static getters, each taking an l parameter that none
 * of them reads. Hardware fields come straight from android.os.Build with a Kotlin null check,
 * session values come from the object reached through t.a.g, and the rest return fixed constants
 * or null. The methods share no state and can be called in any order.
 */
package device.info;

import android.os.Build;

import com.hyprmx.android.sdk.analytics.l;
import com.hyprmx.android.sdk.annotation.RetainMethodSignature;
import com.hyprmx.android.sdk.core.j;
import com.hyprmx.android.sdk.core.t;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

  /**
   * Returns null typed as Void; every getVoid method below does the same.
   */
  @RetainMethodSignature
  public static Void getVoidA(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static String getSessionId(l parameters) {
    String s;
    // When t.a.g is null, the method returns the empty string instead of failing, and it does the
    // same when core.a.s() yields null.
    j core = t.a.g;
    if (core != null && (s = core.a.s()) != null) return s;
    return "";
  }

  @RetainMethodSignature
  public static String getSessionToken(l parameters) {
    String s;
    // Uses the same empty-string fallback as getSessionId, but takes the string from core.a.y().
    j core = t.a.g;
    if (core != null && (s = core.a.y()) != null) return s;
    return "";
  }

  @RetainMethodSignature
  public static Void getVoidB(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static String getDevice(l parameters) {
    String device = Build.DEVICE;
    // Throws if Build.DEVICE is null, so callers never receive null; the other Build getters check
    // their field the same way.
    Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
    return device;
  }

  @RetainMethodSignature
  public static String getBrand(l parameters) {
    String device = Build.BRAND;
    Intrinsics.checkNotNullExpressionValue(device, "BRAND");
    return device;
  }

  @RetainMethodSignature
  public static String getFingerprint(l parameters) {
    String device = Build.FINGERPRINT;
    Intrinsics.checkNotNullExpressionValue(device, "FINGERPRINT");
    return device;
  }

  @RetainMethodSignature
  public static String getModel(l parameters) {
    String model = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(model, "MODEL");
    return model;
  }

  @RetainMethodSignature
  public static String getManufacturer(l parameters) {
    String manufacturer = Build.MANUFACTURER;
    Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
    return manufacturer;
  }

  @RetainMethodSignature
  public static String getProduct(l parameters) {
    String product = Build.PRODUCT;
    Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
    return product;
  }

  @RetainMethodSignature
  public static String getPlatformName(l parameters) {
    return "android";
  }

  @RetainMethodSignature
  public static Void getVoidC(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static int getSdkVersionCode(l parameters) {
    // Fixed constants compiled into the class, not read from the device or from any file.
    return 403;
  }

  @RetainMethodSignature
  public static String getSdkVersionName(l parameters) {
    return "6.2.0";
  }

  @RetainMethodSignature
  public static String getOsVersion(l parameters) {
    String os = Build.VERSION.RELEASE;
    Intrinsics.checkNotNullExpressionValue(os, "RELEASE");
    return os;
  }

  @RetainMethodSignature
  public static String getOsName(l parameters) {
    return "android";
  }

  @RetainMethodSignature
  public static boolean isLowMemory(l parameters) {
    // Always false; no memory query is made.
    return false;
  }

  @RetainMethodSignature
  public static Void getVoidD(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidE(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidF(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidG(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidH(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidI(l parameters) {
    return null;
  }

  @RetainMethodSignature
  public static Void getVoidJ(l parameters) {
    return null;
  }

}
