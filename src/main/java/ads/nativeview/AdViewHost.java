package ads.nativeview;

import android.app.Activity;

import app.ads3.PageLoadTimer;
import render.NativeAdViewProvider;

/** A loaded native ad that the engine hands out, to be bound into a native ad view. */
public interface AdViewHost {
    Marker getMarker();

    void bind(Activity activity, NativeAdViewProvider provider, String adUnitId, PageLoadTimer listener);
}
