// Stand-in for a FairBid SDK internal (not in the tree): what a network's cached ad is told of its load and show.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.FetchFailure;

public interface AdEventListener {
    void onLoadFailure(FetchFailure loadError);

    void onImpression();

    void onClick();

    void onClose();

    void onDisplayFailure(ShowFailure displayFailure);
}
