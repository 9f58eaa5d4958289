// Stand-in for the FairBid SDK's Amazon APS adapter (an ad service, not rebuilt): the publisher's slot loader, which
// pre-loads APS bids for a slot.
package com.fyber.fairbid.adapters;

public final class APSAdapter {
    public static final APSAdapter INSTANCE = new APSAdapter();
    public static SlotLoader slotLoader;

    private APSAdapter() {
    }

    public interface SlotLoader {
        void loadAPSBannerSlot(String slot, int width, int height);

        void loadAPSInterstitialSlot(String slot);

        void loadAPSRewardedSlot(String slot);
    }
}
