/*
 * Error callbacks that take either a plain message string or an AdError2.
 */
package callbacks;

import errors.AdError2;

public interface OfferWallListener2 {

    void onError(String error);

    void onAdError(AdError2 error);
}
