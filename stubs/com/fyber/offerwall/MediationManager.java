// Stand-in for a FairBid SDK internal (not in the tree): runs a placement's mediation. The waterfall (the host's part:
// which network fills a request) answers each request; a fill is kept in the placement cache. A banner request
// registers its retry action with the auto-request controller.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediationManager {
    private final Function1<MediationRequest, ResponseWrapper> waterfall;
    private final PlacementsHandler placementsHandler;
    private final AutoRequestController autoRequestController;
    private final ActivityProvider activityProvider;
    private final Executor executor;
    public int autoRequests;

    public MediationManager(Function1<MediationRequest, ResponseWrapper> waterfall, PlacementsHandler placementsHandler,
                            AutoRequestController autoRequestController, ActivityProvider activityProvider, Executor executor) {
        this.waterfall = waterfall;
        this.placementsHandler = placementsHandler;
        this.autoRequestController = autoRequestController;
        this.activityProvider = activityProvider;
        this.executor = executor;
    }

    public AdRequest2<ResponseWrapper> startMediation(MediationRequest request,
                                                      Function2<? super ActivityProvider, ? super MediationRequest, Unit> autoRequestBannerAction) {
        AdRequest2<ResponseWrapper> result = new AdRequest2<>();
        if (request.getAdType() == Constants.AdType.BANNER) {
            autoRequestController.setRetryAction(request.getPlacementId(),
                    () -> autoRequestBannerAction.invoke(activityProvider, new MediationRequest(request)));
        }
        executor.execute(() -> {
            try {
                ResponseWrapper response = waterfall.invoke(request);
                if (response.hasFill()) {
                    placementsHandler.putCachedPlacement(response);
                }
                result.set(response);
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    public void autoRequest(MediationRequest request) {
        autoRequests++;
        MediationRequest auto = new MediationRequest(request);
        auto.setAutoRequest();
        startMediation(auto, (provider, req) -> Unit.INSTANCE);
    }

    public void handleRemovedFills(Set<ResponseWrapper> fills, Constants.AdType adType) {
    }

    public void handleInvalidatedFills(Set<ResponseWrapper> fills, Constants.AdType adType) {
    }
}
