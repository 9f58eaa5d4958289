// Stand-in for a FairBid SDK internal (not in the tree): the factory a HyprMX banner is handed (it builds its view
// itself).
package com.fyber.offerwall;

public final class BannerViewFactory {
}
