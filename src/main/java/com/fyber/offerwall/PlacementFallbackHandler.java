/*
 * Receives the result of a fallback lookup and decides what gets shown. A non-null network result
 * is turned into a new display through the ad show context, carrying the continuation along;
 * otherwise the original display is shown.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementFallbackHandler extends Lambda<Unit> implements Function1<NetworkResult, Unit> {

    @NonNull
    public final AdShowContext adHandler;
    @NonNull
    public final Function0<Unit> fallbackContinuation;
    @NonNull
    public final AdDisplay display;

    public PlacementFallbackHandler(
            @NonNull AdShowContext adHandler,
            @NonNull Function0<Unit> fallbackContinuation,
            @NonNull AdDisplay display
    ) {
        // Arity one matches the single NetworkResult argument of invoke.
        super(1);
        this.adHandler = adHandler;
        this.fallbackContinuation = fallbackContinuation;
        this.display = display;
    }

    // Shows the fallback result when there is one, otherwise the original display.
    @Override
    public Unit invoke(@Nullable NetworkResult networkResult) {
        Unit result = null;
        if (networkResult != null) {
            adHandler.show(
                    adHandler.createDisplay(networkResult, fallbackContinuation)
            );

            result = Unit.INSTANCE;
        }

        // result stays null only when networkResult was null, so exactly one show call happens per
        // invocation: either the fallback display or the original one.
        if (result == null) {
            Logger.debug("PlacementShow - No available fallback to show");
            adHandler.show(display);
        }

        return Unit.INSTANCE;
    }
}
