// Stand-in for a FairBid SDK internal (not in the tree): one show of a placement. The display it hands out (display)
// repeats what the shown network's display reports; a display that does not start in its timeout fails the show.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdShowContext {
    public final ResponseWrapper adRequest;
    public final long startTimeMillis;
    public final Utils.ClockHelper clockHelper;
    public final ScheduledExecutorService executor;
    public final ShowOptions showOptions;
    public final AuctionData auctionData;
    public final AdDisplay display = AdDisplay.newBuilder().build();
    public PlacementsHandler placementsHandler;
    private volatile NetworkResult winner;

    public AdShowContext(ResponseWrapper adRequest, long startTimeMillis, Utils.ClockHelper clockHelper,
                         ScheduledExecutorService executor, ShowOptions showOptions) {
        this.adRequest = adRequest;
        this.startTimeMillis = startTimeMillis;
        this.clockHelper = clockHelper;
        this.executor = executor;
        this.showOptions = showOptions;
        this.auctionData = adRequest.auctionData();
    }

    public int getPlacementId() {
        return adRequest.getPlacementId();
    }

    public com.fyber.fairbid.internal.Constants.AdType getAdType() {
        return adRequest.adType();
    }

    public NetworkResult winner() {
        return winner;
    }

    public NetworkModel winnerNetworkModel() {
        NetworkResult current = winner;
        return current == null ? null : current.getNetworkModel();
    }

    /** Shows the network's fetched ad: its own display. */
    public AdDisplay createDisplay(NetworkResult result, Function0<?> onWillShow) {
        winner = result;
        onWillShow.invoke();
        return result.getCachedAd().show();
    }

    /** Repeats the network display's reports on this show's display; a failed or late start fails the show. */
    public void showNetwork(AdDisplay networkDisplay, int displayTimeoutSeconds, MediationRequest request,
                            PlacementsHandler placementsHandler, Function0<?> onWillShow,
                            Function2<? super AdShowContext, ? super DisplayResult, ?> onFailToShow,
                            Function3<? super NetworkModel, ? super AuctionData, ? super ShowSource, ?> onFallbackAttempt) {
        networkDisplay.displayEventStream.getFirstEventFuture().addListener((result, error) -> {
            if (result != null && !result.isSuccess()) {
                onFailToShow.invoke(this, result);
            }
        }, executor);
        if (displayTimeoutSeconds > 0) {
            executor.schedule(() -> {
                if (!networkDisplay.displayEventStream.getFirstEventFuture().isDone()) {
                    networkDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(
                            DisplayResult.ErrorType.TIMEOUT, "The ad did not start showing in time", RequestFailure.TIMEOUT)));
                }
            }, displayTimeoutSeconds, TimeUnit.SECONDS);
        }
        show(networkDisplay);
    }

    /** Repeats the display's reports on this show's display. */
    public void show(AdDisplay networkDisplay) {
        networkDisplay.displayEventStream.addListener(display.displayEventStream::sendEvent, executor);
        networkDisplay.clickEventStream.addListener(display.clickEventStream::sendEvent, executor);
        networkDisplay.adDisplayedListener.addListener((value, error) -> display.adDisplayedListener.set(value), executor);
        networkDisplay.activityStarted.addListener((value, error) -> display.activityStarted.set(value), executor);
        networkDisplay.billableImpressionListener.addListener((value, error) -> display.billableImpressionListener.set(value), executor);
        networkDisplay.rewardListener.addListener((value, error) -> display.rewardListener.set(value), executor);
        networkDisplay.closeListener.addListener((value, error) -> display.closeListener.set(value), executor);
        networkDisplay.reportAdMetadataListener.addListener((value, error) -> display.reportAdMetadataListener.set(value), executor);
    }

    /** Where a fallback show comes from. */
    public static final class ShowSource {
        public final String name;

        public ShowSource(String name) {
            this.name = name;
        }
    }
}
