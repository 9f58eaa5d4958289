// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): the base of a media source:
// its prepare, enable, disable and release steps, its player, whether it is enabled, and its load and DRM listeners
// with their dispatchers per window and period.
package com.yandex.mobile.ads.impl;

import android.os.Handler;

import com.monetization.ads.exo.drm.KkkK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class mf {
    private final List<Object[]> eventListeners = new CopyOnWriteArrayList<>();
    private final List<Object[]> drmListeners = new CopyOnWriteArrayList<>();
    public Object playerId;
    public boolean enabled;

    /** Prepares the source. */
    public abstract void a(gh1 listener);

    /** Enables the source. */
    public abstract void b();

    /** Disables the source. */
    public abstract void a();

    /** Releases the source. */
    public abstract void e();

    public final Object c() {
        return playerId;
    }

    public final boolean d() {
        return enabled;
    }

    public final void a(Handler handler, fg0 listener) {
        eventListeners.add(new Object[] {handler, listener});
    }

    public final void a(Handler handler, KkkK listener) {
        drmListeners.add(new Object[] {handler, listener});
    }

    public final fg0.a_2 b(eg0.b mediaPeriodId) {
        return b(0, mediaPeriodId);
    }

    public final fg0.a_2 b(int windowIndex, eg0.b mediaPeriodId) {
        return new fg0.a_2(eventListeners, windowIndex, mediaPeriodId);
    }

    public final KkkK.KkkK22k_2 a(eg0.b mediaPeriodId) {
        return a(0, mediaPeriodId);
    }

    public final KkkK.KkkK22k_2 a(int windowIndex, eg0.b mediaPeriodId) {
        return new KkkK.KkkK22k_2(drmListeners, windowIndex, mediaPeriodId);
    }
}
