// Stand-in for the BiddingWin offer wall's web view holder (an ad service, not rebuilt): the shared web view, none until one is made.
package com.biddingwin.sdk.offerwall;

import android.webkit.WebView;

public final class AdWebViewHelper {
    /** The offer wall's shared web view. */
    public static WebView webView;

    private AdWebViewHelper() {
    }
}
