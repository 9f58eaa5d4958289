/*
 * Builds log lines by prefixing a message with the placement's ad type and name from the held
 * auction request, as a one-argument Kotlin function.
 */
package com.fyber.offerwall;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats every log message to
 * AdType - Name - message
 */

public final class AdLogMessageFormatter extends Lambda<String> implements Function1<String, String> {
    public final AuctionRequest adContainer;

    public AdLogMessageFormatter(AuctionRequest adContainer) {
        // super(1) sets the lambda's arity to one argument.
        super(1);
        this.adContainer = adContainer;
    }

    @Override
    public final String invoke(String message) {
        return this.adContainer.getPlacement().getAdType() + " - " + this.adContainer.getPlacement().getName() + " - " + message;
    }
}
