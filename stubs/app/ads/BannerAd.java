// Stand-in for the marketplace ad SDK's banner (an ad service, not rebuilt).
package app.ads;

public interface BannerAd {
    boolean canRefresh();

    int getAdHeight();

    int getAdWidth();

    void destroy();
}
