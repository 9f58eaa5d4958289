/*
 * Maps the adapter type string in the context data to a concrete format loader, and gives every
 * loader the same FormatListener. An unknown type yields null, so callers must check the result.
 */
package app.ads.formats;

import ad.listener.FormatListener;
import ad.load.AdCreator;
import ad.load.BaseAdLoader;

import ads.nativeview.AdConfig2;

import app.ads.context.AdContext;

public class AdFormatFactory implements AdCreator {
    public AdFormatFactory(FormatListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public BaseAdLoader create(AdContext.AdContextData adContext) {
        String format = adContext.adapterType;
        // A switch on a String throws NullPointerException when adapterType is null, and its
        // matching is exact and case-sensitive.
        switch (format) {
        case "amInterstitial":
            return new InterstitialFormat(adContext, adListener);
        case "amSplash":
            // Only the splash format receives its settings here; the native template formats
            // derive theirs in NativeAdFormat's constructor.
            return new AppOpenAdFormat(
                AdConfig2.forFormat(adContext, AdConfig2.AdFormat.SPLASH), adContext, adListener);
        case "amNativeUnified":
            return new PreferenceStore(adContext, adListener);
        case "amNativeTemplateSmall":
            return new NativeTemplateSmallFormat(adContext, adListener);
        case "amNativeTemplateMedium":
            return new NativeTemplateMediumFormat(adContext, adListener);
        default:
            return null;
        }
    }

    public final FormatListener adListener;
}
