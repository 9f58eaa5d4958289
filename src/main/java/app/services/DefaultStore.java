package app.services;

import app.ads.context.AdContext;
import app.cache.Ad;
import app.cache.BaseResultStore;

/** The ad loaders' sampled result store (AdRecorder): an ad's result names the kind of ad it is. */
public class DefaultStore extends BaseResultStore {
    public DefaultStore() {
        super(new AdContext.AdContextData("", "", ""));
    }

    @Override
    public Ad loadValue(Object key) {
        return new Ad.Builder().setCategory(key.getClass().getSimpleName()).build();
    }
}
