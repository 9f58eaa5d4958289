/*
 * Base for cached ads that adds an abstract destroy() hook.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class CachedAdBase implements CachedAd {
    public abstract void destroy();
}
