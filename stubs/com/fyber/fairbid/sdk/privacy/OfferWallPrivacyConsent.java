// Stand-in for FairBid's Offer Wall privacy consent (an ad service, not rebuilt): the GDPR consent the project sets.
package com.fyber.fairbid.sdk.privacy;

public abstract class OfferWallPrivacyConsent {
    private OfferWallPrivacyConsent() {
    }

    public static final class GDPR extends OfferWallPrivacyConsent {
        public final boolean granted;

        public GDPR(boolean granted) {
            this.granted = granted;
        }
    }
}
