/*
 * Base for listeners that receive the richer track calls from ExtendedEventDispatcher instead of
 * the plain AdRenderListener callbacks. The four callbacks are final and empty, so the forwarding
 * in BaseEventDispatcher does nothing for subclasses. All work goes through the four abstract
 * track methods.
 */
package app.tracking;

import ads.nativeview.AdRenderListener;

public abstract class ExtendedTracker implements AdRenderListener {

    /**
     * Final and empty, so subclasses cannot react to the plain render callbacks.
     */
    @Override
    public final void onRenderStarted(String placeholder, String network, String size) {
    }

    @Override
    public final void onRenderFailed(String stage, String arg1, String value) {

    }

    @Override
    public final void onRenderSkipped(String screenName) {

    }

    @Override
    public final void onRenderComplete(String appVersion, String arg2, String value) {
    }

    /**
     * Called by dispatchTiming with appVersion, stage and value, plus a dimension string that is
     * never null.
     */
    public abstract void trackEvent(String param1, String param2, String param3, String limiter);

    /**
     * Filled positionally by dispatchScreen: placeholder, network and size, then the parsed double
     * (0 when missing) and two non-null strings.
     */
    public abstract void trackTimedScreen(String network,
                                          String placeholder,
                                          String configId,
                                          double delay,
                                          String network2,
                                          String configId2);

    /**
     * Filled by dispatchEvent with appVersion, prefix and label, then two optString results.
     */
    public abstract void trackDetailedEvent(String network,
                                            String category,
                                            String label,
                                            String configId,
                                            String size);

    /**
     * Filled by dispatchException in the same order and with the same defaults as
     * trackTimedScreen.
     */
    public abstract void trackTimedException(String network,
                                             String placeholder,
                                             String identity,
                                             double exception,
                                             String param1,
                                             String trackingId);
}
