// Stand-in for a FairBid SDK internal (not in the tree): a test suite screen's auction summary and no-fill views.
package com.fyber.offerwall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface AuctionPanel {
    Summary getAuctionSummary();

    View getAuctionNoFillContainer();

    final class Summary {
        public View view;
        public View summaryContainer;
        public ImageView networkIcon;
        public TextView winnerText;
        public TextView instanceIdText;
        public TextView netPayoutText;
    }
}
