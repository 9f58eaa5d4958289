// Stand-in for a FairBid SDK internal (not in the tree): the view that holds a marketplace banner.
package com.fyber.offerwall;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerContainerView extends FrameLayout {
    public BannerContainerView(Context context) {
        super(context);
    }
}
