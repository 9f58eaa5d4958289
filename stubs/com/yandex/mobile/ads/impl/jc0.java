// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): what a media load was.
package com.yandex.mobile.ads.impl;

public final class jc0 {
    public final long a;

    public jc0(long a) {
        this.a = a;
    }
}
