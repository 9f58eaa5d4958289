/*
 * Error model constructed from a URL and an AdErrorCode; it declares no fields.
 */
package offerwall.model;

import ads.AdErrorCode;

public class ErrorInfo {

    public ErrorInfo(String url, final AdErrorCode adErrorCode) {

    }

}
