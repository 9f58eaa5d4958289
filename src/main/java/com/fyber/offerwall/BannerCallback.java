/*
 * Receives banner events for a BannerView; the dismissal event also passes the Activity involved.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.internal.BannerView;

public interface BannerCallback {

    void onBannerShown(BannerView banner);

    void onBannerClicked(BannerView banner);

    void onBannerDismissed(BannerView banner, Activity activity);
}
