// Stand-in for the FairBid Offer Wall SDK's obfuscated state holder (an ad service, not rebuilt): the credentials and the SDK executor.
package com.fyber;

import com.fyber.offerwall.f5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KkkK2K2_2 {
    private static KkkK2K2_2 instance;

    /** Credentials of the started SDK; f5.KkkK2Kk until it is started. */
    public volatile f5 KkkK2Kk = f5.KkkK2Kk;

    /** Executor the SDK's requests run on. */
    public final ExecutorService KkkK2KK = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "offerwall-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private KkkK2K2_2() {
    }

    /** getInstance */
    public static synchronized KkkK2K2_2 KkkK22k() {
        if (instance == null) instance = new KkkK2K2_2();
        return instance;
    }
}
