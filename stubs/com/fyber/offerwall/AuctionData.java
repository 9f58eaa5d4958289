// Stand-in for a FairBid SDK internal (not in the tree): the parsed answer of an auction by its kind (exchange
// winner, marketplace ad, programmatic ad, unknown), whether it can be used, and when it expires.
package com.fyber.offerwall;

import java.util.Collections;
import java.util.Map;
import org.json.JSONObject;

public class AuctionData implements Expirable {
    private static final long DEFAULT_SESSION_SECONDS = 1800;

    public final Kind kind;
    public final TrackingUrls trackingUrls;
    public final double pmnPrice;
    public final Map<String, String> headers;
    public final long startTime;
    public final long expirationTime;
    public JSONObject pmnJson = new JSONObject();
    public String pmnMarkup = "";

    protected AuctionData(Kind kind, TrackingUrls trackingUrls, double price, Map<String, String> headers, Long sessionTimeout, long time) {
        this.kind = kind;
        this.trackingUrls = trackingUrls;
        this.pmnPrice = price;
        this.headers = headers;
        this.startTime = time;
        this.expirationTime = time + 1000 * (sessionTimeout == null ? DEFAULT_SESSION_SECONDS : sessionTimeout);
    }

    public Kind getKind() {
        return kind;
    }

    public ValidationResult getValidationResult() {
        return pmnPrice > 0 ? new ValidationResult(true, null) : new ValidationResult(false, "The auction has no price");
    }

    public JSONObject getPmnJson() {
        return pmnJson;
    }

    public String getPmnMarkup() {
        return pmnMarkup;
    }

    public double getPmnPrice() {
        return pmnPrice;
    }

    public TrackingUrls getTrackingUrls() {
        return trackingUrls;
    }

    @Override
    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getDuration() {
        return expirationTime - startTime;
    }

    @Override
    public String getName() {
        return kind.name();
    }

    public enum Kind {
        PMN, TMN, DTX, UNKNOWN
    }

    public static final class ValidationResult {
        private final boolean valid;
        private final String message;

        public ValidationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }
    }

    /** An exchange winner. */
    public static final class TmnData extends AuctionData {
        public TmnData(TrackingUrls trackingUrls, double price, Kind kind, Map<String, String> headers, Long sessionTimeout, long time) {
            super(kind, trackingUrls, price, headers, sessionTimeout, time);
        }
    }

    /** A marketplace ad with its markup. */
    public static final class DtxData extends AuctionData {
        public final String advertiserDomain;
        public final String creativeId;
        public final String campaignId;
        public final String adNetwork;
        public final boolean html;
        public final JSONObject auction;

        public DtxData(TrackingUrls trackingUrls, String advertiserDomain, String creativeId, String campaignId, String adNetwork,
                       double price, boolean html, JSONObject auction, Kind kind, String markup, Map<String, String> headers,
                       Long sessionTimeout, long time) {
            super(kind, trackingUrls, price, headers, sessionTimeout, time);
            this.advertiserDomain = advertiserDomain;
            this.creativeId = creativeId;
            this.campaignId = campaignId;
            this.adNetwork = adNetwork;
            this.html = html;
            this.auction = auction;
            this.pmnMarkup = markup;
        }

        @Override
        public ValidationResult getValidationResult() {
            return html && !pmnMarkup.isEmpty() ? super.getValidationResult() : new ValidationResult(false, "The marketplace ad has no markup");
        }
    }

    /** A programmatic bidder's ad with its markup. */
    public static final class PmnData extends AuctionData {
        public final boolean html;
        public final JSONObject auction;

        public PmnData(TrackingUrls trackingUrls, JSONObject pmnInfo, double price, boolean html, JSONObject auction, Kind kind,
                       String markup, Map<String, String> headers, Long sessionTimeout, long time) {
            super(kind, trackingUrls, price, headers, sessionTimeout, time);
            this.html = html;
            this.auction = auction;
            this.pmnJson = pmnInfo;
            this.pmnMarkup = markup;
        }

        @Override
        public ValidationResult getValidationResult() {
            return pmnJson.has("pmn_id") ? super.getValidationResult() : new ValidationResult(false, "The programmatic ad names no bidder");
        }
    }

    /** An answer of an unknown kind, or no auction at all. */
    public static final class UnknownData extends AuctionData {
        public UnknownData(long time) {
            super(Kind.UNKNOWN, TrackingUrls.NO_TRACKING, 0, Collections.emptyMap(), null, time);
        }

        @Override
        public ValidationResult getValidationResult() {
            return new ValidationResult(false, "Unknown ad type");
        }
    }
}
