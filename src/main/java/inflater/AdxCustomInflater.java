package inflater;

import com.google.android.gms.ads.nativead.NativeAdView;

/** A native view holder that supplies its own NativeAdView for an Ad Manager unified native ad. */
public interface AdxCustomInflater {
    NativeAdView getNativeView();
}
