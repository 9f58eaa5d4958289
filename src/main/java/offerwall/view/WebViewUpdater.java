/*
 * Runnable that places the shared AdWebViewHelper web view into an offer-wall ad unit's container,
 * reaching that unit through the ShowHandler's outer reference; run clears the container first, so
 * only that view remains in it.
 */
package offerwall.view;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.biddingwin.sdk.offerwall.AdWebViewHelper;
import com.biddingwin.sdk.offerwall.ad.BWOfferWallAdUnit;

public class WebViewUpdater implements Runnable {

    public final BWOfferWallAdUnit.ShowHandler owner;

    public WebViewUpdater(BWOfferWallAdUnit.ShowHandler kk) {
        this.owner = kk;
    }

    @Override
    public void run() {
        // The unit is marked not ready before any check, so it stays not ready even when the web
        // view turns out to be null.
        BWOfferWallAdUnit.setReady(owner.outer,false);
        BWOfferWallAdUnit.getContainer(owner.outer).removeAllViews();
        WebView webView = AdWebViewHelper.webView;
        // the shared web view must be detached from its old parent before it is added again
        if(webView != null && webView.getParent() != null) {
            ((ViewGroup)webView.getParent()).removeView(webView);
        } else if (webView == null) {
            if(BWOfferWallAdUnit.getListener(owner.outer)!=null) {
                BWOfferWallAdUnit.getListener(owner.outer).onAdFailed(new errors.AdError2("SDK internal error", "showfail, webview null"));
            }
            // Returning here leaves the container empty and adds nothing to it.
            return;
        }
        BWOfferWallAdUnit.getContainer(owner.outer).addView(webView);
    }
}
