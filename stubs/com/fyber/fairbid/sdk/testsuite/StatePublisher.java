// Stand-in for the FairBid SDK's test suite state publisher (an ad service, not rebuilt): sends the started
// networks (the adapter pool's) to the test suite's receivers.
package com.fyber.fairbid.sdk.testsuite;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;
import com.fyber.offerwall.NetworkItem;
import java.util.ArrayList;
import java.util.List;

public final class StatePublisher {
    /** Event 1 carries the networks' states. */
    public void publishCurrentState() {
        List<NetworkItem> networks = new ArrayList<>();
        for (NetworkAdapter adapter : ServiceLocator.INSTANCE.getAdapterPool().getAdapters()) {
            SettableFuture<Boolean> started = SettableFuture.create();
            started.set(true);
            networks.add(new NetworkItem(adapter.getMarketingName(), adapter.getIconResource(), started));
        }
        EventBus.eventBusMainThread.obtainMessage(1, networks).sendToTarget();
    }
}
