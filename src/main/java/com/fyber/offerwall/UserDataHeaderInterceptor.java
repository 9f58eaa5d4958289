/*
 * Adds the X-User-Data header when the stored user data passes StringChecks.isValid, and then
 * records the data as sent.
 */
package com.fyber.offerwall;

import userdata.CardGroup;

import util.StringChecks;

public final class UserDataHeaderInterceptor implements RequestInterceptor {
    @Override
    public final void intercept(InterceptorChain chain, HttpRequest request) {
        String userData = CardGroup.getUserData();
        request.getClass();
        if (StringChecks.isValid(userData)) {
            request.headers.put("X-User-Data", userData);
        }
        // This runs even when no header was added.
        CardGroup.onUserDataSent();
    }
}
