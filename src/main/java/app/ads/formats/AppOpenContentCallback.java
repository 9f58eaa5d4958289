/*
 * Relays the full-screen events of one app-open ad to its AppOpenAdFormat, pairing each event with
 * that ad. Failure and dismissal go through the format's static helpers. Clicks and impressions
 * call the format's key methods directly, with a flag that is false on the first event and true on
 * every later one.
 */
package app.ads.formats;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenContentCallback extends FullScreenContentCallback {
    public AppOpenContentCallback(AppOpenAdFormat inst, AppOpenAd ad) {
        this.parent = inst;
        this.ad = ad;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AppOpenAdFormat.notifyShowFailed(parent, ad, adError.getCode(), adError.getMessage());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdFormat.notifyDismissed(parent, ad);
    }//end dismissed

    @Override
    public void onAdClicked() {
        // The flag is passed before it is set, so the first click reports false and repeat clicks
        // report true.
        parent.loadWithKey(ad, clicked);
        clicked = true;
    }

    @Override
    public void onAdImpression() {
        // Same pattern as clicks: the first impression passes false and later ones pass true.
        parent.showWithKey(ad, impressionRecorded);
        impressionRecorded = true;
    }

    @Override
    public void onAdShowedFullScreenContent() {}

    public boolean clicked;
    public boolean impressionRecorded;
    public final AppOpenAdFormat parent;
    public final AppOpenAd ad;
}
