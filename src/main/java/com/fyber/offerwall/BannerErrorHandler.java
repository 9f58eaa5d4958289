/*
 * Adapts a Throwable callback into a banner error. invoke hands the throwable's message to the
 * BannerView as a BannerError with RequestFailure.UNKNOWN, then returns Unit as the Kotlin
 * function type requires.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.internal.BannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerErrorHandler implements Function1<Throwable, Unit> {

    public final BannerView view;

    public BannerErrorHandler(BannerView view) {
        this.view = view;
    }

    @Override
    public final Unit invoke(Throwable error) {
        view.onBannerError(new BannerError(error.getMessage(), RequestFailure.UNKNOWN));

        return Unit.INSTANCE;
    }
}
