// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a media source, the id of one
// of its periods, and the caller told of its timelines.
package com.yandex.mobile.ads.impl;

import android.os.Handler;

import com.monetization.ads.exo.drm.KkkK;

import java.util.Objects;

public interface eg0 {
    /** Prepares the source for the caller. */
    void a(c caller, gh1 listener, Object playerId);

    /** Enables the source for the caller. */
    void b(c caller);

    /** Disables the source for the caller. */
    void c(c caller);

    /** Releases the source for the caller. */
    void a(c caller);

    void a(Handler handler, fg0 listener);

    void a(fg0 listener);

    void a(Handler handler, KkkK listener);

    void a(KkkK listener);

    final class b {
        public final Object a;

        public b(Object a) {
            this.a = a;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b && Objects.equals(a, ((b) other).a);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(a);
        }
    }

    interface c {
        void a(eg0 source, uf1 timeline);
    }
}
