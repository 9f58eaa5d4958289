/*
 * Maps the adapter type string in the context data to a newly built loader for one of five
 * formats: splash, interstitial, unified native, and medium or small native template. It returns
 * null when the string matches no case.
 */
package app.ads.admanager;

import ad.load.AdCreator;
import ad.load.BaseAdLoader;

import app.ads.context.AdContext;

public class AdxAdapterProvider implements AdCreator {
    @Override
    public BaseAdLoader create(AdContext.AdContextData data) {
        // The string switch compares exactly and is case-sensitive, and a null adapterType throws
        // NullPointerException before any case is checked.
        switch (data.adapterType) {
            case "adxNativeTemplateMedium":
                return new AdxNativeTemplateMediumAdapter(data);
            case "adxSplash":
                return new AdxSplashAdapter(data);
            case "adxInterstitial":
                return new AdxInterstitialAdapter(data);
            case "adxNativeUnified":
                return new AdxNativeUnifiedAdapter(data);
            case "adxNativeTemplateSmall":
                return new AdxNativeTemplateSmallAdapter(data);

        }
        return null;
    }
}
