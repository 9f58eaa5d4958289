/*
 * Loads an InMobi banner from programmatic markup and later offers it for display through an
 * AdDisplay. loadPmn4 builds a sized FrameLayout that holds an InMobiBanner, wires in an
 * InMobiBannerListener that is given the shared fetchResult future, and loads the markup. show
 * then sends either a wrapper of the banner and its frame or a NOT_READY error to the display
 * stream. Clicks are forwarded to the AdDisplay's click stream. The banner and frame fields are
 * set only by a load with non-empty markup, so show depends on that call having run first.
 */
package com.fyber.offerwall;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.inmobi.ads.InMobiBanner;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class InMobiCachedBannerAd implements AdClickable, CachedAd {
    public final long placementId;
    public final Context context;
    public final ScreenUtils screenUtils;
    public final Map<String, String> cpraExtra;
    public final AdDisplay adDisplay;
    /**
     * Created once in the constructor and returned from loadPmn4; it is set directly there when
     * markup is missing, and it is also handed to the listener.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;
    public InMobiBannerListener adListener;
    /**
     * Stays null until loadPmn4 creates a banner; show uses this to choose between a display and
     * an error.
     */
    public InMobiBanner inMobiBanner;
    public FrameLayout bannerFrame;

    public InMobiCachedBannerAd(long placementId, Context context, ScreenUtils screenUtils, LinkedHashMap cpraExtra, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(cpraExtra, "cpraExtra");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.placementId = placementId;
        this.context = context;
        this.screenUtils = screenUtils;
        this.cpraExtra = cpraExtra;
        this.adDisplay = adDisplay;
        SettableFuture<DisplayableFetchResult> create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.fetchResult = create;
    }

    public final SettableFuture<DisplayableFetchResult> loadPmn4(PMNAd pmnAd) {
        Intrinsics.checkNotNullParameter(pmnAd, "pmnAd");
        Logger.debug("InMobiCachedBannerAd - loadPmn() called. PMN = " + pmnAd);
        // The listener is created and stored before the markup check, so it exists even when the
        // load fails early.
        InMobiBannerListener inMobiBannerListener = new InMobiBannerListener(this, this.fetchResult);
        Intrinsics.checkNotNullParameter(inMobiBannerListener, "<set-?>");
        this.adListener = inMobiBannerListener;
        String markup = pmnAd.getMarkup();
        // Null and empty markup both fail the fetch at once with an INTERNAL failure, and no
        // banner or frame is created.
        if (markup == null || markup.length() == 0) {
            Logger.debug("InMobiCachedBannerAd - markup is null.");
            this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.INTERNAL, "PMN markup is null")));
        } else {
            FrameLayout frameLayout = new FrameLayout(this.context);
            Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
            this.bannerFrame = frameLayout;
            Map extras = InMobiExtras.baseExtras;
            // Leaderboard size on tablets, standard banner size otherwise
            ViewGroup.LayoutParams layoutParams;
            // Sizes are given in dp and converted to pixels by screenUtils: 728 by 90 on tablets,
            // 320 by 50 otherwise.
            if (this.screenUtils.isTablet()) {
                layoutParams = new FrameLayout.LayoutParams(this.screenUtils.dpToPx(728), this.screenUtils.dpToPx(90));
            } else {
                layoutParams = new FrameLayout.LayoutParams(this.screenUtils.dpToPx(320), this.screenUtils.dpToPx(50));
            }
            Context context = this.context;
            InMobiBanner inMobiBanner = new InMobiBanner(context, this.placementId);
            FrameLayout frameLayout2 = this.bannerFrame;
            InMobiBannerListener inMobiBannerListener2 = null;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerFrame");
                frameLayout2 = null;
            }
            frameLayout2.addView(inMobiBanner, layoutParams);
            // The cpraExtra entries are added to the base extras; with Kotlin's map plus, a key
            // present in both takes the cpraExtra value.
            inMobiBanner.setExtras(MapsKt.plus(extras, this.cpraExtra));
            // Auto-refresh is turned off, so the SDK does not replace the loaded ad on its own.
            inMobiBanner.setEnableAutoRefresh(false);
            InMobiBannerListener inMobiBannerListener3 = this.adListener;
            if (inMobiBannerListener3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adListener");
            } else {
                inMobiBannerListener2 = inMobiBannerListener3;
            }
            inMobiBanner.setListener(inMobiBannerListener2);
            this.inMobiBanner = inMobiBanner;
            Charset charset = Charsets.UTF_8;
            // The banner is stored before load is called, and the markup string is sent as UTF-8
            // bytes.
            byte[] bytes = pmnAd.getMarkup().getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            inMobiBanner.load(bytes);
        }
        return this.fetchResult;
    }

    @Override
    public final void onClick() {
        Logger.debug("InMobiCachedBannerAd - onClick() triggered");
        // Each click pushes one true value onto the AdDisplay's click stream.
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("InMobiCachedBannerAd - onShow() called");
        InMobiBanner inMobiBanner = this.inMobiBanner;
        Object displayResult = null;
        if (inMobiBanner != null) {
            FrameLayout frameLayout = this.bannerFrame;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerFrame");
                frameLayout = null;
            }
            // The wrapper gets both the banner and the frame that holds it with its size
            // parameters.
            DisplayResult displayResult2 = new DisplayResult(new InMobiBannerWrapper(inMobiBanner, frameLayout));
            this.adDisplay.displayEventStream.sendEvent(displayResult2);
            displayResult = Unit.INSTANCE;
        }
        // Without a loaded banner, a NOT_READY error is sent instead; the same AdDisplay is
        // returned either way, so callers read the outcome from its display stream.
        if (displayResult == null) {
            EventStream<DisplayResult> eventStream = this.adDisplay.displayEventStream;
            DisplayResult.Companion.getClass();
            eventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "Error when showing", RequestFailure.INTERNAL)));
        }
        return this.adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
