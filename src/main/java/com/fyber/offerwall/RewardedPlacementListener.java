/*
 * Adapts rewarded-ad callbacks to one RewardedController. Each handled callback compares the
 * placement id with the id of the controller's placement key and forwards only on a match.
 * Availability, unavailability, hide and request start are forwarded; click, completion, show and
 * show failure are accepted and ignored.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class RewardedPlacementListener implements RewardedListener {
    public final RewardedController rewardedController;

    public RewardedPlacementListener(RewardedController rewardedController) {
        this.rewardedController = rewardedController;
    }

    @Override
    public final void onAvailable(String placementId) {
        PlacementKey placementKey = rewardedController.getPlacementKey();
        // Objects.equals accepts a null id on either side, and two nulls count as a match.
        if (Objects.equals(placementKey.id, placementId)) {
            RewardedController controller = rewardedController;
            try {
                // keeps the catch clauses below legal
                if (false) {
                    throw (InterruptedException) null;
                }
                if (false) {
                    throw (ExecutionException) null;
                }
                // A null impression data makes requireNonNull throw a NullPointerException, which
                // the catches below do not handle, so notifyAvailable is skipped and the exception
                // reaches the caller.
                ImpressionData data = controller.getImpressionData();
                Objects.requireNonNull(data);
                controller.notifyAvailable(data);
            } catch (InterruptedException e) {
                // Checked failures are printed and swallowed, and the controller is then not told
                // the placement is available.
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onClick(String placementId) {
    }

    @Override
    public final void onCompletion(String placementId, boolean z) {
    }

    @Override
    public final void onHide(String placementId) {
        PlacementKey placementKey = rewardedController.getPlacementKey();
        // A hide for another placement id is ignored, so the controller only hears about its own
        // placement.
        if (Objects.equals(placementKey.id, placementId)) {
            rewardedController.notifyHide();
        }
    }

    @Override
    public final void onRequestStart(String placementId) {
        PlacementKey placementKey = rewardedController.getPlacementKey();
        if (Objects.equals(placementKey.id, placementId)) {
            rewardedController.notifyRequestStart();
        }
    }

    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
    }

    @Override
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
    }

    @Override
    public final void onUnavailable(String placementId) {
        PlacementKey placementKey = rewardedController.getPlacementKey();
        if (Objects.equals(placementKey.id, placementId)) {
            rewardedController.notifyUnavailable();
        }
    }
}
