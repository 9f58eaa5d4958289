/*
 * Chooses a PolicyChecker for a placement and config, possibly null, and tests whether a dimension
 * is listed for an id.
 */
package app.tracking;

import android.content.Context;

import ads.nativeview.AdConfig2;

public interface PolicyProvider {
    public PolicyChecker checkerFor(String placeholder,
                                    AdConfig2 conf);

    public void init(Context conf);

    public boolean isWhitelisted(String prefix,
                                 String paramName,
                                 String slotIdentifier);
}
