// Stand-in for the Vungle SDK (an ad service, not rebuilt): a banner, a plain view marked "Ad" that starts once on
// screen, tells its callback of clicks and leaves its parent when destroyed.
package com.vungle.warren;

import android.content.Context;
import android.widget.TextView;

public final class VungleBanner extends TextView {
    public boolean lifeCycleManagementDisabled;

    VungleBanner(Context context, String id, PlayAdCallback callback) {
        super(context);
        setText("Ad");
        setOnClickListener(v -> callback.onAdClick(id));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                callback.onAdStart(id);
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
            }
        });
    }

    public void disableLifeCycleManagement(boolean disable) {
        lifeCycleManagementDisabled = disable;
    }

    public void destroyAd() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
