// Stand-in for the Yandex metrica SDK (an analytics service, not rebuilt): a scheduled job's work and the settings it is
// scheduled by (its handler token and its delay in half-seconds).
package com.yandex.metrica.impl.scheduling;

public class J {
    public final Source b_3;
    public final Runnable work;

    public J(Source b_3, Runnable work) {
        this.b_3 = b_3;
        this.work = work;
    }

    public interface Source {
        Settings b();
    }

    public interface Settings {
        String KkkK2K2();

        Integer k222kKkK();
    }
}
