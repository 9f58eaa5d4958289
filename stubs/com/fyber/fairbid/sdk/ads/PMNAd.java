// Stand-in for the FairBid SDK's programmatic ad (an ad service, not rebuilt): an auction's markup for one bidder.
package com.fyber.fairbid.sdk.ads;

import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class PMNAd {
    public final String markup;
    public final String programmaticName;
    public final double price;

    private PMNAd(String markup, String programmaticName, double price) {
        this.markup = markup;
        this.programmaticName = programmaticName;
        this.price = price;
    }

    /** The ad of the bidder the auction's pmn info names ("pmn_id"). */
    public static PMNAd create(String markup, JSONObject pmnInfo, double price, List<ProgrammaticNetworkInfo> bidders) throws JSONException {
        String name = pmnInfo.getString("pmn_id");
        for (ProgrammaticNetworkInfo bidder : bidders) {
            if (name.equals(bidder.getProgrammaticName())) {
                return new PMNAd(markup, name, price);
            }
        }
        throw new IllegalStateException("No programmatic bidder " + name);
    }

    public String getMarkup() {
        return markup;
    }
}
