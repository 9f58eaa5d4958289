/*
 * Contract for relaying ad render and tracking events to an AdRenderListener, each call carrying
 * an optional map of custom dimensions. BaseEventDispatcher maps each method onto one listener
 * callback. ExtendedEventDispatcher also sends ExtendedTracker calls built from the map.
 */
package app.tracking;

import java.util.Map;

import ads.nativeview.AdRenderListener;

import app.cache.Ad;

public interface EventDispatcher {
    /**
     * The base implementation passes only the second argument to onRenderSkipped.
     */
    public void dispatchScreen(AdRenderListener listener,
                               String placeholder,
                               String network,
                               String size,
                               Map<String, String> customDimensions);

    /**
     * The base implementation forwards the second, fourth and sixth arguments to onRenderComplete.
     */
    public void dispatchEvent(AdRenderListener listener,
                              String appVersion,
                              boolean flag,
                              String prefix,
                              int identifier,
                              String label,
                              Map<String, String> customDimensions);

    /**
     * The base implementation forwards the three strings, in order, to onRenderFailed.
     */
    public void dispatchTiming(AdRenderListener listener,
                               String appVersion,
                               String stage,
                               String value,
                               Map<String, String> customDimensions);

    /**
     * The base implementation forwards the three strings, in order, to onRenderStarted.
     */
    public void dispatchException(AdRenderListener listener,
                                  String placeholder,
                                  String network,
                                  String size,
                                  Ad ad,
                                  Map<String, String> customDimensions);

    /**
     * ExtendedEventDispatcher returns false here.
     */
    public boolean isEnabled();
}
