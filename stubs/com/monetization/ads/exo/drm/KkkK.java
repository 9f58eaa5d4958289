// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a listener to a media source's
// DRM session (acquired with its state, keys loaded, restored and removed, released, failed), and the dispatcher that
// tells its listeners for one window and period.
package com.monetization.ads.exo.drm;

import android.os.Handler;

import com.yandex.mobile.ads.impl.eg0;

import java.util.List;
import java.util.function.Consumer;

public interface KkkK {
    default void a(int windowIndex, eg0.b mediaPeriodId, int state) {
    }

    default void d(int windowIndex, eg0.b mediaPeriodId) {
    }

    default void a(int windowIndex, eg0.b mediaPeriodId, Exception error) {
    }

    default void b(int windowIndex, eg0.b mediaPeriodId) {
    }

    default void c(int windowIndex, eg0.b mediaPeriodId) {
    }

    default void a(int windowIndex, eg0.b mediaPeriodId) {
    }

    final class KkkK22k_2 {
        public final int KkkK22k;
        public final eg0.b KkkK2K2;
        private final List<Object[]> listeners;

        public KkkK22k_2(List<Object[]> listeners, int windowIndex, eg0.b mediaPeriodId) {
            this.listeners = listeners;
            this.KkkK22k = windowIndex;
            this.KkkK2K2 = mediaPeriodId;
        }

        private void each(Consumer<KkkK> event) {
            for (Object[] entry : listeners) {
                KkkK listener = (KkkK) entry[1];
                ((Handler) entry[0]).post(() -> event.accept(listener));
            }
        }

        public void KkkK(int state) {
            each(listener -> listener.a(KkkK22k, KkkK2K2, state));
        }

        public void KkkKKKK() {
            each(listener -> listener.d(KkkK22k, KkkK2K2));
        }

        public void KkkKKK(Exception error) {
            each(listener -> listener.a(KkkK22k, KkkK2K2, error));
        }

        public void KkkKKk2() {
            each(listener -> listener.b(KkkK22k, KkkK2K2));
        }

        public void KkkKKkk() {
            each(listener -> listener.c(KkkK22k, KkkK2K2));
        }

        public void KkkK2kk() {
            each(listener -> listener.a(KkkK22k, KkkK2K2));
        }
    }
}
