package ad.inflate;

import com.google.android.gms.ads.nativead.NativeAdView;

/** A native view holder that supplies its own NativeAdView for an AdMob unified native ad. */
public interface CustomInflater {
    NativeAdView getNativeView();
}
