// Stand-in for the IronSource SDK (an ad service, not rebuilt): a demand-only banner, a plain view marked "Ad" that
// reports its display once on screen, and its clicks.
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;
import android.widget.TextView;

public final class ISDemandOnlyBannerLayout extends TextView {
    private String instanceId;
    private ISDemandOnlyBannerListener listener;

    public ISDemandOnlyBannerLayout(Context context) {
        super(context);
        setText("Ad");
        setOnClickListener(v -> listener.onBannerAdClicked(instanceId));
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    public ISDemandOnlyBannerListener getBannerDemandOnlyListener() {
        return listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onBannerAdShown(instanceId);
    }
}
