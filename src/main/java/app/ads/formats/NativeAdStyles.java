/*
 * Declares no members; inflateView creates one for each template view and passes it to setStyles.
 */
package app.ads.formats;

public class NativeAdStyles {
}
