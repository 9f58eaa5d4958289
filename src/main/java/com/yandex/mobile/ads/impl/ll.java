/*
 * Groups several child media sources under keys of type T and relays their callbacks to the
 * parent. a(gh1) stores the listener and creates the Handler that later registrations need, so it
 * must run before any child is added through a(T, eg0). Each child gets a holder with the source,
 * a caller lambda that routes the child's timeline to the abstract b(T, eg0, uf1), and an a_2
 * forwarder registered as both event and DRM listener. b(), a() and e() walk all holders, and e()
 * also unregisters everything and empties the map.
 */
package com.yandex.mobile.ads.impl;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.monetization.ads.exo.drm.KkkK;

import java.io.IOException;
import java.util.HashMap;

public abstract class ll<T> extends mf {
    /**
     * One holder per key; a(T, eg0) adds entries and only e() removes them.
     */
    private final HashMap<T, b<T>> h = new HashMap<>();
    @Nullable
    private Handler i;
    @Nullable
    private gh1 j;

    @Override
    @CallSuper
    public void a(@Nullable gh1 listener) {
        this.j = listener;
        this.i = zi1.a((Handler.Callback) null);
    }

    @Override
    @CallSuper
    public final void b() {
        for (b<T> holder : this.h.values()) {
            holder.a.b(holder.b);
        }
    }

    @Override
    @CallSuper
    public void e() {
        for (b<T> holder : this.h.values()) {
            // Undoes the registration made in a(T, eg0): the caller is detached, then both
            // listener roles of the forwarder, before the map is emptied so later b() and a()
            // calls touch nothing.
            holder.a.a(holder.b);
            holder.a.a((fg0) holder.c);
            holder.a.a((KkkK) holder.c);
        }
        this.h.clear();
    }

    @Override
    @CallSuper
    public final void a() {
        for (b<T> holder : this.h.values()) {
            holder.a.c(holder.b);
        }
    }

    public abstract void b(T t, eg0 mediaSource, uf1 timeline);

    public final void a(T t, eg0 mediaSource) {
        nb.a(!this.h.containsKey(t));
        eg0.c caller = (source, timeline) -> a(t, source, timeline);
        a_2 forwarder = new a_2(t);
        this.h.put(t, new b<>(mediaSource, caller, forwarder));
        Handler eventHandler = this.i;
        // getClass() throws NullPointerException when a(gh1) has not yet created the handler.
        eventHandler.getClass();
        mediaSource.a(eventHandler, (fg0) forwarder);
        Handler drmHandler = this.i;
        drmHandler.getClass();
        mediaSource.a(drmHandler, (KkkK) forwarder);
        mediaSource.a(caller, this.j, c());
        // When d() is false, the new child gets the c(caller) call right away, the same call a()
        // otherwise makes on every child.
        if (!d()) {
            mediaSource.c(caller);
        }
    }

    private void a(Object obj, eg0 mediaSource, uf1 timeline) {
        b((T) obj, mediaSource, timeline);
    }

    /**
     * Subclasses map a parent period id to the child's; returning null makes the forwarder drop
     * that event.
     */
    @Nullable
    public abstract eg0.b a(T t, eg0.b mediaPeriodId);

    // Forwards a child's events with the period id mapped for that child.
    public final class a_2 implements fg0, KkkK {
        private KkkK.KkkK22k_2 c;
        private fg0.a_2 b;
        private final T a;

        /**
         * Both dispatchers start with no period id and are replaced in e() once an event names a
         * window index and id.
         */
        public a_2(T t) {
            this.b = ll.this.b((eg0.b) null);
            this.c = ll.this.a((eg0.b) null);
            this.a = t;
        }

        // Maps the period id and refreshes the dispatchers; false drops the event.
        private boolean e(int i, @Nullable eg0.b mediaPeriodId) {
            eg0.b childPeriodId;
            if (mediaPeriodId != null) {
                childPeriodId = ll.this.a(this.a, mediaPeriodId);
                if (childPeriodId == null) {
                    return false;
                }
            } else {
                childPeriodId = null;
            }
            ll.this.getClass();
            fg0.a_2 dispatcher = this.b;
            // A new dispatcher is created only when the cached one's index or id does not match
            // the event's per zi1.a, so repeated events for the same period reuse it.
            if (!(dispatcher.a == i && zi1.a(dispatcher.b, childPeriodId))) {
                this.b = ll.this.b(i, childPeriodId);
            }
            KkkK.KkkK22k_2 drmDispatcher = this.c;
            if (drmDispatcher.KkkK22k != i || !zi1.a(drmDispatcher.KkkK2K2, childPeriodId)) {
                this.c = ll.this.a(i, childPeriodId);
            }
            return true;
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
            if (e(i, mediaPeriodId)) {
                this.b.a(loadEventInfo, a(mediaLoadData));
            }
        }

        @Override
        public final void b(int i, @Nullable eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
            if (e(i, mediaPeriodId)) {
                this.b.b(loadEventInfo, a(mediaLoadData));
            }
        }

        @Override
        public final void c(int i, @Nullable eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData) {
            if (e(i, mediaPeriodId)) {
                this.b.c(loadEventInfo, a(mediaLoadData));
            }
        }

        @Override
        public final void d(int i, @Nullable eg0.b mediaPeriodId) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkKKKK();
            }
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId, jc0 loadEventInfo, uf0 mediaLoadData, IOException error, boolean flag) {
            if (e(i, mediaPeriodId)) {
                this.b.a(loadEventInfo, a(mediaLoadData), error, flag);
            }
        }

        @Override
        public final void b(int i, @Nullable eg0.b mediaPeriodId) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkKKk2();
            }
        }

        @Override
        public final void c(int i, @Nullable eg0.b mediaPeriodId) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkKKkk();
            }
        }

        /**
         * Builds a new uf0 only when the adjusted f or g times differ from the originals; here
         * both are carried over unchanged, so the incoming instance is returned.
         */
        private uf0 a(uf0 mediaLoadData) {
            ll<T> outer = ll.this;
            long time1 = mediaLoadData.f;
            outer.getClass();
            ll<T> outer2 = ll.this;
            long time2 = mediaLoadData.g;
            outer2.getClass();
            if (time1 == mediaLoadData.f && time2 == mediaLoadData.g) {
                return mediaLoadData;
            }
            uf0 shifted = new uf0(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, time1, time2);
            return shifted;
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId, uf0 mediaLoadData) {
            if (e(i, mediaPeriodId)) {
                this.b.a(a(mediaLoadData));
            }
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId, int state) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkK(state);
            }
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkK2kk();
            }
        }

        @Override
        public final void a(int i, @Nullable eg0.b mediaPeriodId, Exception error) {
            if (e(i, mediaPeriodId)) {
                this.c.KkkKKK(error);
            }
        }
    }

    /**
     * Holder for one child: its source, the caller registered on it, and the forwarder listening
     * to it; e() needs all three to undo the registration.
     */
    public static final class b<T> {
        public final ll<T>.a_2 c;
        public final eg0 a;
        public final eg0.c b;

        public b(eg0 mediaSource, eg0.c caller, ll<T>.a_2 forwarder) {
            this.a = mediaSource;
            this.b = caller;
            this.c = forwarder;
        }
    }
}
