// Stand-in for Google Mobile Ads' native ad loader (an ad service, not rebuilt): a native ad for a non-empty ad unit
// loads at once (answered on the main thread); an empty unit fails with NO_FILL.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.unitId == null || builder.unitId.isEmpty()) {
                if (builder.listener != null) builder.listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "no fill"));
            } else {
                builder.loaded.onNativeAdLoaded(new NativeAd(builder.listener));
            }
        });
    }

    public static final class Builder {
        final String unitId;
        NativeAd.OnNativeAdLoadedListener loaded;
        AdListener listener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.loaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
