// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): keeps the reports the SDK
// sends, until reset.
package com.ironsource.adqualitysdk.sdk.init;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestSender {
    public final List<String[]> sent = new CopyOnWriteArrayList<>();

    public void send(String name, String query) {
        sent.add(new String[] {name, query});
    }

    public void reset() {
        sent.clear();
    }
}
