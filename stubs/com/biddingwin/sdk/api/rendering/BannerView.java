// Stand-in for the BiddingWin banner view (an ad service, not rebuilt): a plain view the banner callbacks name.
package com.biddingwin.sdk.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
