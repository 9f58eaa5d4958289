// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): argument checks.
package com.yandex.mobile.ads.impl;

public final class nb {
    private nb() {
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
