// Stand-in for the InMobi SDK (an ad service, not rebuilt): a banner loaded from an ad's markup, shown as a plain
// view marked "Ad"; it reports its display and impression once on screen, and its clicks.
package com.inmobi.ads;

import android.content.Context;
import android.widget.TextView;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Collections;
import java.util.Map;

public final class InMobiBanner extends TextView {
    public final long placementId;
    public Map<String, String> extras = Collections.emptyMap();
    public boolean autoRefresh = true;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(v -> listener.onAdClicked(this, Collections.emptyMap()));
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setEnableAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Markup that holds only blanks is no ad. */
    public void load(byte[] markup) {
        String ad = new String(markup, java.nio.charset.StandardCharsets.UTF_8).trim();
        if (ad.isEmpty()) {
            listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL, "No fill"));
        } else {
            setText("Ad");
            listener.onAdLoadSucceeded(this, new AdMetaInfo());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdDisplayed(this);
        listener.onAdImpression(this);
    }

    public void destroy() {
        listener = new BannerAdEventListener() { };
    }
}
