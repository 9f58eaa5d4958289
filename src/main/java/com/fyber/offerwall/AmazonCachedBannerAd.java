/*
 * Holds an Amazon banner view together with its price and size, and on show() reports the result
 * through the AdDisplay it was given instead of drawing anything itself. One event goes onto the
 * display event stream on each call: a banner display built from the view, width, height and
 * screen utilities, or an internal error if no view is present. The same AdDisplay is returned, so
 * callers follow the outcome through its stream.
 */
package com.fyber.offerwall;

import com.amazon.device.ads.DTBAdView;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AmazonCachedBannerAd extends BaseCachedAd2<DTBAdView> {

    public final AdDisplay adDisplay;
    public final int height;
    public final ScreenUtils screenUtils;
    public final int width;

    public AmazonCachedBannerAd(double cpm, DTBAdView dtbAdView, int width, int height, ScreenUtils screenUtils, AdDisplay adDisplay) {
        super(cpm, dtbAdView);
        Intrinsics.checkNotNullParameter(dtbAdView, "dtbAdView");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.width = width;
        this.height = height;
        this.screenUtils = screenUtils;
        this.adDisplay = adDisplay;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("AmazonCachedBannerAd - show() called");
        AdDisplay adDisplay = this.adDisplay;
        DTBAdView dtbAdView = this.ad;
        // Stays null only when no view exists, so exactly one of the two events below is sent.
        kotlin.Unit intrinsics = null;
        if (dtbAdView != null) {
            adDisplay.displayEventStream.sendEvent(new DisplayResult(new com.fyber.offerwall.AmazonBannerDisplay(dtbAdView, this.width, this.height, this.screenUtils)));
            intrinsics = kotlin.Unit.INSTANCE;
        }
        // No banner view was available, report the failure instead
        if (intrinsics == null) {
            adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no banner to be shown", RequestFailure.INTERNAL)));
        }
        return adDisplay;
    }
}
