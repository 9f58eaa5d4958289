/*
 * Function object bound to a BannerView that carries out its banner auto-retry. invoke takes an
 * ActivityProvider and a MediationRequest and shows the banner on the current foreground activity.
 * When there is no such activity, it logs a warning and registers a BannerRetryTask to run once an
 * activity resumes.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BannerAutoRetryAction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityProvider activityProvider = (ActivityProvider) obj;
        MediationRequest mediationRequest = (MediationRequest) obj2;
        Intrinsics.checkNotNullParameter(activityProvider, "p0");
        Intrinsics.checkNotNullParameter(mediationRequest, "p1");
        // receiver is the object passed to the constructor; calling getClass() on it throws if it
        // is null.
        BannerView bannerView = (BannerView) this.receiver;
        bannerView.getClass();
        Activity foregroundActivity = activityProvider.getForegroundActivity();
        if (foregroundActivity != null) {
            bannerView.bannerController.showBanner(foregroundActivity, mediationRequest);
        } else {
            Logger.warn("The foreground activity was null. Waiting for a new resumed activity to show the banner.");
            activityProvider.waitForResumedActivity(new BannerRetryTask(bannerView, mediationRequest));
        }
        return kotlin.Unit.INSTANCE;
    }

    public BannerAutoRetryAction(Object obj) {
        // Arity 2 matches invoke's two arguments, and obj becomes the bound receiver.
        super(2, obj, BannerView.class, "bannerAutoRetry", "bannerAutoRetry(Lcom/fyber/fairbid/internal/ActivityProvider;Lcom/fyber/fairbid/mediation/request/MediationRequest;)V", 0);
    }
}
