/*
 * Posts a runnable on a Handler at an absolute uptime, tagged with a token read from the holder's
 * configuration; any earlier posting of the same runnable under that token is removed first, so
 * scheduling again restarts the countdown.
 */
package com.yandex.metrica.impl.scheduling;

import android.os.Handler;
import android.os.SystemClock;

public class l1 {
    private final Handler a;
    private final J b;
    private final m1 c;

    public l1(Handler handler, J holder) {
        m1 task = new m1(handler, holder);
        this.a = handler;
        this.b = holder;
        this.c = task;
    }

    public static void a(Handler handler, J holder, Runnable runnable) {
        handler.removeCallbacks(runnable, holder.b_3.b().KkkK2K2());
        String token = holder.b_3.b().KkkK2K2();
        long uptimeMillis = SystemClock.uptimeMillis();
        Integer delayUnits = holder.b_3.b().k222kKkK();
        // Without a configured value the delay is 10 units of 500 ms.
        if (delayUnits == null) {
            delayUnits = 10;
        }
        // With 3 units the runnable fires 1500 ms after the uptime read above.
        handler.postAtTime(runnable, token, uptimeMillis + ((long) (delayUnits.intValue() * 500)));
    }

    public void a() {
        this.a.removeCallbacks(this.c, this.b.b_3.b().KkkK2K2());
    }

    public void b() {
        Handler handler = this.a;
        a(handler, this.b, this.c);
    }
}
