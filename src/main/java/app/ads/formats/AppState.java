package app.ads.formats;

import ad.listener.FormatListener;

import ads.nativeview.AdConfig2;

import app.ads.admanager.AdxBaseAdapter;
import app.ads.context.AdContext;

/** Base of the AdMob formats: the Ad Manager adapters' base (loads on the main thread) with the format's listener. */
public abstract class AppState<A> extends AdxBaseAdapter<A> {
    public final FormatListener listener;

    public AppState(AdConfig2 config, AdContext.AdContextData data, FormatListener listener) {
        super(config, data);
        this.listener = listener;
    }
}
