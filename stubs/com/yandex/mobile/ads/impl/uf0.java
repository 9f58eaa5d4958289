// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): what a load carried (kinds,
// format, selection and its media start and end times).
package com.yandex.mobile.ads.impl;

public final class uf0 {
    public final int a;
    public final int b;
    public final Object c;
    public final int d;
    public final Object e;
    public final long f;
    public final long g;

    public uf0(int a, int b, Object c, int d, Object e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
