// Stand-in for a FairBid SDK internal (not in the tree): a network's state as the test suite lists it (its setup
// checks and its adapter's start).
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class NetworkItem {
    public final String networkName;
    public final int iconRes;
    public final SettableFuture<Boolean> initFuture;
    public boolean initializing;
    public boolean sdkPresent = true;
    public boolean dashboardConfigPresent = true;
    public boolean credentialsPresent = true;
    public final List<String> missingActivities = new ArrayList<>();
    public final List<String> missingPermissions = new ArrayList<>();
    public String minimumVersion = "";
    public Function0<String> installedVersion = () -> "";
    public Function0<Tristate> belowMinimumVersion = () -> Tristate.UNKNOWN;

    public NetworkItem(String networkName, int iconRes, SettableFuture<Boolean> initFuture) {
        this.networkName = networkName;
        this.iconRes = iconRes;
        this.initFuture = initFuture;
    }

    /** Every setup check passes (missing permissions aside). */
    public boolean isReady() {
        return sdkPresent && dashboardConfigPresent && credentialsPresent && missingActivities.isEmpty()
                && belowMinimumVersion.invoke() != Tristate.TRUE;
    }

    public boolean hasMissingPermissions() {
        return !missingPermissions.isEmpty();
    }
}
