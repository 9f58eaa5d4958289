/*
 * Zero-argument factory that builds a new OguryBannerAdView from the stored context each time it
 * is invoked. OguryCachedInterstitial uses it as the initializer of a lazy value, so the view is
 * created only on first use.
 */
package com.fyber.offerwall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ogury.ed.OguryBannerAdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OguryBannerFactory extends Lambda implements Function0 {

    public final OguryAPIWrapper oguryAPIWrapper;

    public final Context context;

    public OguryBannerFactory(@NonNull OguryAPIWrapper oguryAPIWrapper,
                       @NonNull Context context) {
        super(0);
        this.oguryAPIWrapper = oguryAPIWrapper;

        this.context = context;
    }

    @Override
    public Object invoke() {
        return new OguryBannerAdView(context);
    }
}
