// Stand-in for a FairBid SDK internal (not in the tree): puts a banner over the activity's content at its position.
package com.fyber.offerwall;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;

public class ActivityBannerContainer implements BannerCallback {
    private final InternalBannerOptions options;

    public ActivityBannerContainer(InternalBannerOptions options) {
        this.options = options;
    }

    @Override
    public void onBannerShown(BannerView banner) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        ViewGroup content = ((Activity) banner.getContext()).findViewById(android.R.id.content);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.getPosition()));
    }

    @Override
    public void onBannerClicked(BannerView banner) {
    }

    @Override
    public void onBannerDismissed(BannerView banner, Activity activity) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
