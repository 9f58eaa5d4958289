package ad.load;

import ad.context.AdContext;

public interface AdCreator {
    AdInstance create(AdContext.AdContextData params);
}
