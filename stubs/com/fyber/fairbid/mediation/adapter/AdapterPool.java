// Stand-in for the FairBid SDK's pool of network adapters (an ad service, not rebuilt).
package com.fyber.fairbid.mediation.adapter;

public final class AdapterPool {
}
