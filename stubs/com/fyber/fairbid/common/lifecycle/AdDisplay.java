// Stand-in for the FairBid SDK's display of one ad (an ad service, not rebuilt): the streams and futures through which
// an ad that shows reports its display, clicks, close, reward and metadata.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.common.concurrency.SettableFuture;

public class AdDisplay {
    public final EventStream<DisplayResult> displayEventStream = EventStream.create();
    public final EventStream<Boolean> clickEventStream = EventStream.create();
    public final SettableFuture<Boolean> closeListener = SettableFuture.create();
    public final SettableFuture<Boolean> rewardListener = SettableFuture.create();
    public final SettableFuture<Boolean> billableImpressionListener = SettableFuture.create();
    public final SettableFuture<Boolean> adDisplayedListener = SettableFuture.create();
    public final SettableFuture<Boolean> activityStarted = SettableFuture.create();
    @SuppressWarnings("rawtypes") // each network's metadata callback sets its own Result type
    public final SettableFuture reportAdMetadataListener = SettableFuture.create();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public AdDisplay build() {
            return new AdDisplay();
        }
    }
}
