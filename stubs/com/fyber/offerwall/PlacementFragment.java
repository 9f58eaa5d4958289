// Stand-in for the FairBid SDK's test suite placement screen (an ad service, not rebuilt): its auction panel, and
// updates run on the main thread.
package com.fyber.offerwall;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PlacementFragment extends Fragment implements AuctionPanel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Summary auctionSummary = new Summary();
    public View auctionNoFillContainer;

    public static void postUpdate(Function0<Unit> update) {
        MAIN.post(update::invoke);
    }

    @Override
    public Summary getAuctionSummary() {
        return auctionSummary;
    }

    @Override
    public View getAuctionNoFillContainer() {
        return auctionNoFillContainer;
    }
}
