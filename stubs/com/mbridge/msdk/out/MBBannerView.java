// Stand-in for the Mintegral SDK (an ad service, not rebuilt): a banner, a plain view marked "Ad"; one for a non-empty
// unit loads at once (an empty one has no fill); it logs its impression once on screen, and its clicks.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.TextView;

public final class MBBannerView extends TextView {
    private MBridgeIds ids;
    private BannerAdListener listener;
    public boolean released;

    public MBBannerView(Context context) {
        super(context);
        setText("Ad");
        setOnClickListener(v -> listener.onClick(ids));
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load(String unitId) {
        ids = new MBridgeIds(unitId);
        if (unitId.isEmpty()) {
            listener.onLoadFailed(ids, "No fill");
        } else {
            listener.onLoadSuccessed(ids);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onLogImpression(ids);
    }

    public void release() {
        released = true;
    }
}
