/*
 * Callback contract for an ads.AdUnit's lifecycle: loaded, shown, clicked, failed with an
 * AdError2, completed and closed.
 */
package callbacks;

import errors.AdError2;

public interface AdUnitListener {

    void onLoaded(ads.AdUnit adUnit);

    void onShown(ads.AdUnit adUnit);

    void onClicked(ads.AdUnit adUnit);

    void onFailed(ads.AdUnit adUnit,AdError2 error);

    void onCompleted(ads.AdUnit adUnit);

    void onClosed(ads.AdUnit adUnit);
}
