// Stand-in for the FairBid SDK's pool of network adapters (an ad service, not rebuilt): the started adapters by name.
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterPool {
    private final Map<String, NetworkAdapter> adapters = new ConcurrentHashMap<>();

    /** What the SDK's start registers. */
    public void register(String name, NetworkAdapter adapter) {
        adapters.put(name, adapter);
    }

    public NetworkAdapter getAdapter(String name, boolean started) {
        return adapters.get(name);
    }

    public NetworkAdapter getAdapterByName(String name) {
        return adapters.get(name);
    }

    public java.util.List<NetworkAdapter> getAdapters() {
        return new java.util.ArrayList<>(adapters.values());
    }
}
