/*
 * Shows a prefetched Amazon DTB interstitial and reports problems through an AdDisplay event
 * stream. show() looks up the foreground activity and posts the real display to that activity's UI
 * thread, where showOnUiThread calls the ad's own show(). Failures found on either side become
 * events on the same AdDisplay that show() returns, so callers observe outcomes there rather than
 * through return values.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.amazon.device.ads.DTBAdInterstitial;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;

public final class DtbInterstitialDisplay extends BaseCachedAd2<DTBAdInterstitial> {
    public final ActivityProvider activityProvider;
    /**
     * The single AdDisplay handed back by every show() call and the target of its failure events.
     */
    public final AdDisplay adDisplay;
    public final String tag;

    public DtbInterstitialDisplay(String tag, double price, DTBAdInterstitial dtbAd, ActivityProvider activityProvider, AdDisplay adDisplay) {
        super(price, dtbAd);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dtbAd, "dtbAd");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.tag = tag;
        this.activityProvider = activityProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug(this.tag + " - show() triggered");
        AdDisplay display = this.adDisplay;
        Activity foregroundActivity = this.activityProvider.getForegroundActivity();
        // unit stays null only when there is no foreground activity, which selects the error
        // branch below.
        kotlin.Unit unit;
        if (foregroundActivity != null) {
            foregroundActivity.runOnUiThread(() -> showOnUiThread(this, display));
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            display.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to show the ad", RequestFailure.INTERNAL)));
        }
        // Returned at once; the UI-thread display may still be pending.
        return display;
    }

    public static final void showOnUiThread(DtbInterstitialDisplay dtbInterstitialDisplay, AdDisplay adDisplay) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dtbInterstitialDisplay, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adDisplay, "$it");
        kotlin.Unit unit = null;
        DTBAdInterstitial interstitial = dtbInterstitialDisplay.ad;
        if (interstitial != null) {
            interstitial.show();
            unit = kotlin.Unit.INSTANCE;
        }
        // A null ad reports NOT_READY instead of an error.
        if (unit == null) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
    }
}
