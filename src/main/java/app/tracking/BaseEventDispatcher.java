package app.tracking;

import java.util.Map;

import ads.nativeview.AdRenderListener;

import app.cache.Ad;

public abstract class BaseEventDispatcher implements EventDispatcher {

    /**
     * <b>BaseEventDispatcher behavior:</b>
     * <br/>notify the {@code listener} provided with {@link AdRenderListener#onRenderSkipped(String)} with the {@code screenName} parameter.
     */
    @Override
    public void dispatchScreen(AdRenderListener listener, String screenName, String appVersion, String uuid, Map<String, String> customDimensions) {
        listener.onRenderSkipped(screenName);
    }

    /**
     * <b>BaseEventDispatcher behavior:</b>
     * <br/>notify the {@code listener} provided with {@link AdRenderListener#onRenderComplete(String, String, String)}
     * with the {@code category} {@code appVersion} {@code label} parameters.
     */
    @Override
    public void dispatchEvent(AdRenderListener listener, String category,
                              boolean flag, String appVersion, int duration,
                              String label, Map<String, String> customDimensions) {

        listener.onRenderComplete(category, appVersion, label);
    }

    /**
     * <b>BaseEventDispatcher behavior:</b>
     * <br/>notify the {@code listener} provided with {@link AdRenderListener#onRenderFailed(String, String, String)}
     * with the {@code stage} {@code arg1} and {@code value} parameters.
     */
    @Override
    public void dispatchTiming(AdRenderListener listener, String stage, String arg1, String value,
                               Map<String, String> customDimensions) {

        listener.onRenderFailed(stage, arg1, value);
    }

    /**
     * <b>BaseEventDispatcher behavior:</b>
     * <br/>notify the {@code listener} provided with {@link AdRenderListener#onRenderStarted(String, String, String)}
     * with the {@code placeholder} {@code network} and {@code size} parameters.
     */
    @Override
    public void dispatchException(AdRenderListener listener, String placeholder,
                                  String network, String size, Ad ad, Map<String, String> customDimensions) {

        listener.onRenderStarted(placeholder, network, size);
    }
}
