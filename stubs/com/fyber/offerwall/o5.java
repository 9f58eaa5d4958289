// Stand-in for the FairBid Offer Wall SDK's obfuscated task base (an ad service, not rebuilt): a Runnable whose work is KkkK22k().
package com.fyber.offerwall;

public abstract class o5 implements Runnable {
    @Override
    public final void run() {
        KkkK22k();
    }

    public abstract void KkkK22k();
}
