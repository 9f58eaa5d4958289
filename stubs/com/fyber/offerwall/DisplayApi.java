// Stand-in for a FairBid SDK internal (not in the tree): requests an ad for a placement and shows it.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.request.MediationRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface DisplayApi {
    void requestAd(MediationRequest mediationRequest,
                   Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction,
                   Function1<? super Throwable, Unit> onErrorAction,
                   Function2<? super ActivityProvider, ? super MediationRequest, Unit> autoRequestBannerAction);
}
