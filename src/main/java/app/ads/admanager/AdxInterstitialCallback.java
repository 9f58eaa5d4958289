package app.ads.admanager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/**
 * Fullscreen listener for a single interstitial ad. It is created once per show, so its flags
 * cover only that ad.
 */
public class AdxInterstitialCallback extends FullScreenContentCallback {

    public final AdxInterstitialAdapter adapter;
    public final AdManagerInterstitialAd ad;
    public boolean impressionReported;
    public boolean clickReported;

    public AdxInterstitialCallback(AdxInterstitialAdapter adapter, AdManagerInterstitialAd ad) {
        super();
        this.adapter = adapter;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        AdxInterstitialAdapter.notifyClick(adapter, ad, clickReported, new String[0]);
        // The flag is set after notifying, so the first click is passed with false and every later
        // one with true.
        clickReported = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        AdxInterstitialAdapter.notifyDismissed(adapter, ad);

    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError errors) {
        // Called when ad fails to show.
        AdxInterstitialAdapter.notifyShowFailed(adapter, ad, errors.getCode(), errors.getMessage());
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        AdxInterstitialAdapter.notifyImpression(adapter, ad, impressionReported, new String[0]);
        // The flag is set after notifying, so the first impression is passed with false and every
        // later one with true.
        impressionReported = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }
}
