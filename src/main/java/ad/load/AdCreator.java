/*
 * Factory that builds a loader from one placement's context data.
 */
package ad.load;

import app.ads.context.AdContext;

public interface AdCreator {
    BaseAdLoader create(AdContext.AdContextData params);
}
