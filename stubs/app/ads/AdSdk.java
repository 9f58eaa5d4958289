// Stand-in for the marketplace ad SDK's entry point (an ad service, not rebuilt): its renderer version.
package app.ads;

public final class AdSdk {
    private AdSdk() {
    }

    public static String getRendererVersion() {
        return "3.43.0";
    }
}
