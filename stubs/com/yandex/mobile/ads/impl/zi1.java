// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a handler on this thread's
// looper, and null-safe equality.
package com.yandex.mobile.ads.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class zi1 {
    private zi1() {
    }

    public static Handler a(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
