package app.ads.admanager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Fullscreen listener for a single App Open ad. It is created once per show, so the reported flags
 * apply only to that ad.
 */
public class AdxSplashCallback extends FullScreenContentCallback {

    public final AdxSplashAdapter adapter;
    public final AppOpenAd ad;
    public boolean impressionReported;
    public boolean clickReported;

    public AdxSplashCallback(AdxSplashAdapter adapter, AppOpenAd ad) {
        super();
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        AdxSplashAdapter.notifyClicked(adapter, ad, clickReported, new String[0]);
        // The flag is set after notifying, so the first click is passed with false and every later
        // one with true.
        clickReported = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AdxSplashAdapter.notifyDismissed(adapter, ad);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError errors) {
        // Called when ad fails to show.
        AdxSplashAdapter.notifyShowFailed(adapter, ad, errors.getCode(), errors.getMessage());
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        AdxSplashAdapter.notifyImpression(adapter, ad, impressionReported, new String[0]);
        // The flag is set after notifying, so the first impression is passed with false and every
        // later one with true.
        impressionReported = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }
}
