/*
 * Keeps the base forwarding to AdRenderListener and also feeds ExtendedTracker listeners richer
 * calls built from customDimensions. Each dispatch method first runs the base behaviour. Then,
 * only when the listener is an ExtendedTracker, it reads extra values from the map and calls the
 * matching track method. A missing or empty dimension becomes the empty string, or 0 for the
 * numeric one.
 */
package app.tracking;

import android.text.TextUtils;

import java.util.Map;

import ads.nativeview.AdRenderListener;

import app.billing.util.TextCollation;

import app.cache.Ad;

public class ExtendedEventDispatcher extends BaseEventDispatcher {

    /**
     * Returns the empty string when the map is null, the key is absent or its value is empty;
     * otherwise returns the stored value.
     */
    public final String optString(String key, Map<String, String> dimensions) {
        if (dimensions == null || TextUtils.isEmpty(dimensions.get(key))) {
            return "";
        } else  {
            return dimensions.get(key);
        }
    }

    /**
     * For example "2.5" gives 2.5, while a missing key, an empty value or an unparsable "abc" all
     * give fallback, which is 0 at every call site here.
     */
    public final double optDouble(String key, Map<String, String> dimensions, double fallback) {
        if (dimensions == null || TextUtils.isEmpty(dimensions.get(key))) {
            return fallback;
        } else  {
            try  {
                return Double.parseDouble(dimensions.get(key));
            } catch (Exception e) {
                return fallback;
            }
        }
    }

    /**
     * None of the dispatch methods here reads this flag; they forward calls regardless.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void dispatchScreen(AdRenderListener listener, String placeholder, String network, String size, Map<String, String> customDimensions) {
        // For an ExtendedTracker this reaches its final, empty onRenderSkipped, so only the track
        // call below has an effect.
        super.dispatchScreen(listener, placeholder, network, size, customDimensions);
        if (listener instanceof ExtendedTracker) {
            ExtendedTracker t = (ExtendedTracker) listener;
            String first = optString(TextCollation.reveal("", ""), customDimensions);
            String second = optString(TextCollation.reveal("", ""), customDimensions);
            // Positional: placeholder, network and size fill the tracker's first three parameters,
            // then the parsed double and the two optional strings.
            t.trackTimedScreen(placeholder, network, size,
                    optDouble(TextCollation.reveal("", ""), customDimensions, 0),
                    first,
                    second
            );
        }
    }

    @Override
    public void dispatchEvent(AdRenderListener listener, String appVersion, boolean flag, String prefix, int identifier, String label, Map<String, String> customDimensions) {
        super.dispatchEvent(listener, appVersion, flag, prefix, identifier, label, customDimensions);
        if (listener instanceof ExtendedTracker) {
            ExtendedTracker t = (ExtendedTracker) listener;
            // Forwards appVersion, prefix and label, followed by two dimension strings read
            // through optString.
            t.trackDetailedEvent(appVersion, prefix, label,
                    optString(TextCollation.reveal("", ""), customDimensions),
                    optString(TextCollation.reveal("", ""), customDimensions)
            );
        }
    }

    @Override
    public void dispatchTiming(AdRenderListener listener, String appVersion, String stage, String value, Map<String, String> customDimensions) {
        super.dispatchTiming(listener, appVersion, stage, value, customDimensions);
        if (listener instanceof ExtendedTracker) {
            ExtendedTracker t = (ExtendedTracker) listener;
            // Reads the last value directly instead of through optString; a null map or a missing
            // key gives the empty string.
            t.trackEvent(appVersion, stage, value,
                    customDimensions != null && customDimensions.get(TextCollation.reveal("", "")) != null ?
                            customDimensions.get(TextCollation.reveal("", "")) : "");
        }

    }

    @Override
    public void dispatchException(AdRenderListener listener, String placeholder, String network, String size, Ad ad, Map<String, String> customDimensions) {
        super.dispatchException(listener, placeholder, network, size, ad, customDimensions);
        if (listener instanceof ExtendedTracker) {
            ExtendedTracker t = (ExtendedTracker) listener;
            String first = optString(TextCollation.reveal("", ""), customDimensions);
            String second = optString(TextCollation.reveal("", ""), customDimensions);
            // Same argument order and defaults as dispatchScreen, sent to trackTimedException.
            t.trackTimedException(placeholder, network, size,
                    optDouble(TextCollation.reveal("", ""), customDimensions, 0),
                    first,
                    second
            );
        }
    }
}
