// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a listener to a media source's
// loads (started, completed, canceled, failed, format changed), and the dispatcher that tells its listeners for one
// window and period.
package com.yandex.mobile.ads.impl;

import android.os.Handler;

import java.io.IOException;
import java.util.List;

public interface fg0 {
    default void a(int windowIndex, eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
    }

    default void b(int windowIndex, eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
    }

    default void c(int windowIndex, eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
    }

    default void a(int windowIndex, eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData, IOException error,
                   boolean wasCanceled) {
    }

    default void a(int windowIndex, eg0.b mediaPeriodId, uf0 mediaLoadData) {
    }

    final class a_2 {
        public final int a;
        public final eg0.b b;
        private final List<Object[]> listeners;

        public a_2(List<Object[]> listeners, int a, eg0.b b) {
            this.listeners = listeners;
            this.a = a;
            this.b = b;
        }

        /**
         * Always posts, even when already on the listener's handler thread, where ExoPlayer's
         * dispatcher runs the event at once; it also applies no media time offset.
         */
        private void each(java.util.function.Consumer<fg0> event) {
            for (Object[] entry : listeners) {
                fg0 listener = (fg0) entry[1];
                ((Handler) entry[0]).post(() -> event.accept(listener));
            }
        }

        public void a(jc0 loadEventInfo, uf0 mediaLoadData) {
            each(listener -> listener.a(a, b, loadEventInfo, mediaLoadData));
        }

        public void b(jc0 loadEventInfo, uf0 mediaLoadData) {
            each(listener -> listener.b(a, b, loadEventInfo, mediaLoadData));
        }

        public void c(jc0 loadEventInfo, uf0 mediaLoadData) {
            each(listener -> listener.c(a, b, loadEventInfo, mediaLoadData));
        }

        public void a(jc0 loadEventInfo, uf0 mediaLoadData, IOException error, boolean wasCanceled) {
            each(listener -> listener.a(a, b, loadEventInfo, mediaLoadData, error, wasCanceled));
        }

        public void a(uf0 mediaLoadData) {
            each(listener -> listener.a(a, b, mediaLoadData));
        }
    }
}
