/*
 * Prefixes a log message with the network's ad type and name, each part separated by " - ". For
 * the message "loaded" the result is "<ad type> - <network name> - loaded".
 */
package com.fyber.offerwall;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdTypeFormatter extends Lambda implements Function1 {
    public final NetworkLogger holder;

    public AdTypeFormatter(NetworkLogger holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        String message = (String) o;
        Intrinsics.checkNotNullParameter(message, "message");
        return holder.network.getAdType() + " - " + this.holder.network.getName() + " - " + message;
    }
}
