package ads.nativeview;

import app.ads.context.AdContext;

/** An ad network's settings for one ad unit and format; the install policy reads the advertised package (the app's). */
public class AdConfig2 {
    public String packageName;
    public final AdFormat format;

    public enum AdFormat {
        SPLASH, INTERSTITIAL, REWARDED, NATIVE
    }

    public AdConfig2(String packageName, AdFormat format) {
        this.packageName = packageName;
        this.format = format;
    }

    public static AdConfig2 forFormat(AdContext.AdContextData data, AdFormat format) {
        return new AdConfig2(Session.getContext().getPackageName(), format);
    }

    public AdFormat getFormat() {
        return format;
    }

    public String getPackageName() {
        return packageName;
    }
}
