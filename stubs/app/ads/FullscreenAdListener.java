// Stand-in for the marketplace ad SDK's full-screen show callbacks (an ad service, not rebuilt).
package app.ads;

public interface FullscreenAdListener {
    void onImpression();

    void onError(ErrorType adError);

    void onClick();

    void onClose();
}
