/*
 * Carries the per-impression revenue and source details reported for a shown ad and builds them
 * from a mediation network result. The nested Factory gathers payout, price accuracy, adapter
 * marketing name and version, instance id, placement type, device country, creative identifiers
 * and the session's impression count into one value object, or falls back to
 * UnavailableImpressionData when the result lacks an adapter. The getters return the stored values
 * unchanged, currency is always USD, and the JSON form comes from the interface's default
 * implementation.
 */
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.SdkComponents;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.Locale;

public final class ImpressionDataInternal implements ImpressionData {

    /**
     * Shared instance; create is static, so calls need not go through it.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Payout as given to Factory.create, reported in USD; zero marks the price as undisclosed.
     */
    public final double netPayout;

    public final ImpressionData.PriceAccuracy priceAccuracy;

    public final String demandSource;

    public final String renderingSdk;

    public final String renderingSdkVersion;

    public final String networkInstanceId;

    public final PlacementType placementType;

    public final String countryCode;

    public final String impressionId;

    public final String advertiserDomain;

    public final String creativeId;

    public final String campaignId;
    /**
     * Number of impressions of this ad type in the current user session when the data was built.
     */
    public final int impressionDepth;

    public final String variantId;

    public ImpressionDataInternal(double netPayout, PriceAccuracy priceAccuracy, String demandSource, String renderingSdk, String renderingSdkVersion, String networkInstanceId, PlacementType placementType, String countryCode, String impressionId, String advertiserDomain, String creativeId, String campaignId, int impressionDepth, String variantId) {
        this.netPayout = netPayout;
        this.priceAccuracy = priceAccuracy;
        this.demandSource = demandSource;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.networkInstanceId = networkInstanceId;
        this.placementType = placementType;
        this.countryCode = countryCode;
        this.impressionId = impressionId;
        this.advertiserDomain = advertiserDomain;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
        this.impressionDepth = impressionDepth;
        this.variantId = variantId;
    }

    @Override
    public final String getJsonString() {
        // Serialization is delegated to the interface's DefaultImpls helper with this object as
        // input.
        return ImpressionData.DefaultImpls.getJsonString(this);
    }

    @Override
    public final double getNetPayout() {
        return this.netPayout;
    }

    @Override
    public final String getCurrency() {
        // Currency is fixed; no field stores it, and toString writes the same constant.
        return "USD";
    }

    @Override
    public final ImpressionData.PriceAccuracy getPriceAccuracy() {
        return this.priceAccuracy;
    }

    @Override
    public final String getDemandSource() {
        return this.demandSource;
    }

    @Override
    public final String getRenderingSdk() {
        return this.renderingSdk;
    }

    @Override
    public final String getRenderingSdkVersion() {
        return this.renderingSdkVersion;
    }

    @Override
    public final String getNetworkInstanceId() {
        return this.networkInstanceId;
    }

    @Override
    public final PlacementType getPlacementType() {
        return this.placementType;
    }

    @Override
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public final String getImpressionId() {
        return this.impressionId;
    }

    @Override
    public final String getAdvertiserDomain() {
        return this.advertiserDomain;
    }

    @Override
    public final String getCreativeId() {
        return this.creativeId;
    }

    @Override
    public final String getCampaignId() {
        return this.campaignId;
    }

    @Override
    public final int getImpressionDepth() {
        return this.impressionDepth;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImpressionDataInternal{netPayout=");
        sb.append(this.netPayout);
        sb.append(", currency='USD', priceAccuracy=");
        sb.append(this.priceAccuracy);
        sb.append(", demandSource='");
        sb.append(this.demandSource);
        sb.append("', renderingSdk='");
        sb.append(this.renderingSdk);
        sb.append("', renderingSdkVersion='");
        sb.append(this.renderingSdkVersion);
        sb.append("', networkInstanceId='");
        sb.append(this.networkInstanceId);
        sb.append("', placementType=");
        sb.append(this.placementType);
        sb.append(", countryCode='");
        sb.append(this.countryCode);
        sb.append("', impressionId='");
        sb.append(this.impressionId);
        sb.append("', advertiserDomain='");
        sb.append(this.advertiserDomain);
        sb.append("', creativeId='");
        sb.append(this.creativeId);
        sb.append("', campaignId='");
        sb.append(this.campaignId);
        sb.append("', impressionDepth=");
        sb.append(this.impressionDepth);
        sb.append(", variantId='");
        sb.append(this.variantId);
        sb.append("', jsonString='");
        // The JSON form from the DefaultImpls helper is appended after the plain fields.
        sb.append(ImpressionData.DefaultImpls.getJsonString(this));
        sb.append("'}");
        return sb.toString();
    }

    public static final class Factory {

        /**
         * Builds impression data from a network result, a payout d and the session tracker; the
         * network model supplies instance type, ad type, instance id and variant id, while the
         * adapter supplies the rendering SDK name and version.
         */
        public static ImpressionData create(NetworkResult networkResult, double d, UserSessionTracker userSessionTracker) {
            NetworkModel networkModel = networkResult.getNetworkModel();
            int instanceType = networkModel.instanceType;
            // A payout of exactly 0.0 is undisclosed whatever the instance type; otherwise
            // instance type 1 is predicted and every other type programmatic, so d=0.42 with type
            // 1 gives PREDICTED and with type 3 gives PROGRAMMATIC.
            PriceAccuracy priceAccuracy = d == 0.0 ? PriceAccuracy.UNDISCLOSED
                    : instanceType == 1 ? PriceAccuracy.PREDICTED : PriceAccuracy.PROGRAMMATIC;
            Constants.AdType adType = networkModel.adType;
            NetworkAdapter networkAdapter = networkResult.getNetworkAdapter();
            // Without an adapter there is no rendering SDK name or version, so a placeholder built
            // from the placement type and fixed defaults is returned and the remaining steps are
            // skipped.
            if (networkAdapter == null) {
                Logger.warn("ImpressionDataInternal - the network result is incorrect: it's missing network adapter. Falling back to ImpressionDataUnavailable…");
                PlacementType placementType = adType.getPlacementType();
                return new UnavailableImpressionData(placementType, 0, null, "0");
            }
            String demandSource = networkResult.getDemandSource();
            String marketingName = networkAdapter.getMarketingName();
            String marketingVersion = networkAdapter.getMarketingVersion();
            // The instance type is first mapped to a post-bid API version, and the check below
            // tests that version rather than the raw type.
            int postBidApiVersion = InstanceTypes.getPostBidApiVersion(networkModel.instanceType);
            // The instance id is only exposed for the first two instance types
            String instanceId = (postBidApiVersion == 0 || postBidApiVersion == 1) ? networkModel.getInstanceId() : null;
            PlacementType placementType2 = adType.getPlacementType();
            Context applicationContext = SdkComponents.container.getContextReference().getApplicationContext();
            String countryIso;
            // The context reference may hold no application context; the country then stays null.
            if (applicationContext != null) {
                countryIso = Utils.getCountryIso(applicationContext);
            } else {
                countryIso = null;
            }
            String countryCode;
            // An empty ISO code is treated like a missing one, and a present code is upper-cased
            // with Locale.ROOT so the result does not depend on the device locale, e.g. 'de'
            // becomes 'DE'.
            if (countryIso == null || countryIso.length() == 0) {
                countryCode = null;
            } else {
                countryCode = countryIso.toUpperCase(Locale.ROOT);
            }
            String extractImpressionId = networkResult.getImpressionId();
            String extractAdvertiserDomain = networkResult.getAdvertiserDomain();
            String extractCreativeId = networkResult.getCreativeId();
            String extractCampaignId = networkResult.getCampaignId();
            // The count is taken per ad type from the current session at the moment the data is
            // built.
            int impressionsFor = userSessionTracker.getCurrentSession().impressionsFor(adType);
            // The variant id is stored in its string form.
            String valueOf = String.valueOf(networkModel.variantId);
            return new ImpressionDataInternal(d, priceAccuracy, demandSource, marketingName, marketingVersion, instanceId, placementType2, countryCode, extractImpressionId, extractAdvertiserDomain, extractCreativeId, extractCampaignId, impressionsFor, valueOf);
        }
    }
}
