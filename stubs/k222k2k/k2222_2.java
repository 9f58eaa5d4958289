// Stand-in for a desugared interface helper under a renamed name: the default body of
// DTBAdInterstitialListener.onVideoCompleted (it does nothing).
package k222k2k;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;

public final class k2222_2 {
    private k2222_2() {
    }

    public static void KkkK22k(DTBAdInterstitialListener listener, View view) {
    }
}
