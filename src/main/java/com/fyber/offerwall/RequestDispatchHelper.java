package com.fyber.offerwall;

import kotlin.jvm.internal.Intrinsics;

public final class RequestDispatchHelper {
    // Null-checks the first request under the given parameter name, then submits the second one.
    public static void dispatchChecked(AnalyticsEventSender analyticsEventSender, AdRequest3 checkedRequest, String parameterName, AdRequest3 request, boolean flag) {
        // A null sender fails here with a NullPointerException before the check or the submit
        // runs.
        analyticsEventSender.getClass();
        Intrinsics.checkNotNullParameter(checkedRequest, parameterName);
        analyticsEventSender.submit(request, flag);
    }
}
