// Stand-in for the Yandex metrica SDK (an analytics service, not rebuilt): a scheduled job's run: it does the job's work
// and schedules the next run.
package com.yandex.metrica.impl.scheduling;

import android.os.Handler;

public class m1 implements Runnable {
    private final Handler handler;
    private final J holder;

    public m1(Handler handler, J holder) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.work.run();
        l1.a(handler, holder, this);
    }
}
