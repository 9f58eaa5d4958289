// Stand-in for the FairBid Offer Wall SDK's obfuscated offer wall request (an ad service, not rebuilt): there is no offer wall server, so it only logs the request.
package com.fyber.offerwall;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Callable;

public final class sk implements Callable<Void> {
    /** Dispatcher the result goes to. */
    public p5 KkkKKK2;

    private final z4 params;

    public sk(z4 params, String securityToken, Context context) {
        this.params = params;
    }

    @Override
    public Void call() {
        Log.d("OfferWall", "request " + params.KkkK2K2 + " for user " + params.KkkK22k + " " + params.KkkK2Kk);
        return null;
    }
}
