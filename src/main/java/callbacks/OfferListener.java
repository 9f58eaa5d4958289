/*
 * Callback contract for an ads.OfferWallAdUnit's lifecycle: loaded, shown, clicked, failed with an
 * AdError2, and closed.
 */
package callbacks;

import errors.AdError2;

public interface OfferListener {

    void onLoaded(ads.OfferWallAdUnit adUnit);

    void onShown(ads.OfferWallAdUnit adUnit);

    void onClicked(ads.OfferWallAdUnit adUnit);

    void onFailed(ads.OfferWallAdUnit adUnit, AdError2 error);

    void onClosed(ads.OfferWallAdUnit adUnit);
}
