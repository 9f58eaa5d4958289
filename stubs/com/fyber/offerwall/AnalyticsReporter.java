// Stand-in for a FairBid SDK internal (not in the tree): builds the SDK's show and auction analytics events and hands
// them to the analytics sender.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsReporter {
    public final AdEventFactory eventFactory = new AdEventFactory();
    public final AnalyticsEventSender dispatcher;

    public AnalyticsReporter(AnalyticsEventSender dispatcher) {
        this.dispatcher = dispatcher;
    }

    public AdRequest3 createAdRequest(AdRequest3 event, com.fyber.fairbid.internal.Constants.AdType adType, int placementId) {
        event.extras.put("ad_type", AdTypeMapper.toId(adType));
        event.extras.put("placement_id", placementId);
        return event;
    }

    public void reportBannerRefreshRequested(MediationRequest request, Integer refreshInterval) {
        submitRefresh(AnalyticsEvent.BANNER_REFRESH_REQUESTED, request, refreshInterval);
    }

    public void reportBannerRefreshNotPerformed(MediationRequest request, Integer refreshInterval) {
        submitRefresh(AnalyticsEvent.BANNER_REFRESH_NOT_PERFORMED, request, refreshInterval);
    }

    private void submitRefresh(int eventType, MediationRequest request, Integer refreshInterval) {
        AdRequest3 event = createAdRequest(eventFactory.create(eventType), request.getAdType(), request.getPlacementId());
        event.requestInfo = toRequestInfo(request);
        event.extras.put("refresh_interval", refreshInterval);
        dispatcher.submit(event, false);
    }

    public void trackAuctionRequest(MediationRequest request, long waterfallTime, Placement placement, WaterfallAuditResult audit, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_REQUEST, request, "waterfall_time", waterfallTime, fallback);
    }

    public void trackAuctionResponse(MediationRequest request, AdUnit adUnit, long elapsed, int statusCode, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_RESPONSE, request, "status_code", statusCode, fallback);
    }

    public void trackNoFill(Placement placement, AdUnit adUnit, MediationRequest request, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_NO_FILL, request, "unit_id", adUnit.unitId, fallback);
    }

    public void trackAuctionFilled(Placement placement, AdUnit adUnit, MediationRequest request) {
        submitAuction(AnalyticsEvent.AUCTION_FILL, request, "unit_id", adUnit.unitId, false);
    }

    public void trackAuctionReject(Placement placement, AdUnit adUnit, MediationRequest request, AuctionData data, String message) {
        submitAuction(AnalyticsEvent.AUCTION_REJECT, request, "message", message, false);
    }

    public void trackAuctionInvalid(Placement placement, AdUnit adUnit, MediationRequest request, AuctionData data, String message, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_INVALID, request, "message", message, fallback);
    }

    public void trackAuctionFailure(Placement placement, AdUnit adUnit, MediationRequest request) {
        submitAuction(AnalyticsEvent.AUCTION_FAILURE, request, "unit_id", adUnit.unitId, false);
    }

    public void trackTimeout(MediationRequest request, AdUnit adUnit, long elapsed, int timeLimitSeconds, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_TIMEOUT, request, "time_limit", timeLimitSeconds, fallback);
    }

    public void trackAuctionException(Placement placement, AdUnit adUnit, MediationRequest request, long startTime, int statusCode,
                                      String message, boolean fallback) {
        submitAuction(AnalyticsEvent.AUCTION_EXCEPTION, request, "message", statusCode + " " + message, fallback);
    }

    private void submitAuction(int eventType, MediationRequest request, String key, Object value, boolean fallback) {
        AdRequest3 event = createAdRequest(eventFactory.create(eventType), request.getAdType(), request.getPlacementId());
        event.requestInfo = toRequestInfo(request);
        event.extras.put(key, value);
        event.extras.put("fallback", fallback);
        dispatcher.submit(event, false);
    }

    public static Map<String, Object> toRequestInfo(MediationRequest request) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("request_id", request.getRequestId());
        info.put("placement_id", request.getPlacementId());
        info.put("ad_type", AdTypeMapper.toId(request.getAdType()));
        info.put("refresh", request.isRefresh());
        return info;
    }

    public static Map<String, Object> toNetworkInfo(NetworkModel model) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("network", model.getName());
        info.put("instance_id", model.getInstanceId());
        return info;
    }

    public static Object toAuctionInfo(AuctionData auctionData) {
        return auctionData;
    }

    public static Double ecpmOf(NetworkResult result) {
        Object price = result.getNetworkModel().instanceData == null ? null : result.getNetworkModel().instanceData.get("price");
        return price instanceof Number ? ((Number) price).doubleValue() : null;
    }

    public static void fillPlacementShowInfo(AdRequest3 event, AdShowContext show) {
        event.requestInfo = toRequestInfo(show.adRequest.mediationRequest());
        NetworkModel winner = show.winnerNetworkModel();
        event.networkInfo = winner == null ? null : toNetworkInfo(winner);
    }

    public static void fillPlacementShowExtras(AdRequest3 event, AdShowContext show) {
        if (show.showOptions != null) {
            event.extras.put("custom_parameters", show.showOptions.customParameters);
        }
    }

    public void reportFailToShowRequestWinner(AdShowContext show, long showDuration, long requestDuration, String message) {
        AdRequest3 event = createAdRequest(eventFactory.create(AnalyticsEvent.SHOW_FAILURE_REQUEST_WINNER),
                show.adRequest.adType(), show.adRequest.getPlacementId());
        fillPlacementShowInfo(event, show);
        event.extras.put("show_duration", showDuration);
        event.extras.put("request_duration", requestDuration);
        event.extras.put("message", message);
        dispatcher.submit(event, false);
    }
}
