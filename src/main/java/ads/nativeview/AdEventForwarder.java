/*
 * Adapts core.Adapter callbacks, which receive an AdContextData, to flat AdEventListener calls by
 * pulling network, placement and adInfo.adType out of the context and passing any extra reward
 * arguments through unchanged.
 */
package ads.nativeview;

import app.ads.context.AdContext;

import core.Adapter;

public final class AdEventForwarder implements Adapter {

	public final AdEventListener listener;

	/**
	 * The listener is not checked for null; every callback dereferences it, as well as the context
	 * and its adInfo.
	 */
	public AdEventForwarder(AdEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdError(AdContext.AdContextData context, int rewardType, String rewardItem) {
		// The mapping is positional: the listener's third argument gets the ad type and its last
		// two get rewardType and rewardItem, whatever the listener names them.
		listener.onAdError(context.network, context.placement, context.adInfo.adType, rewardType, rewardItem);
	}

	@Override
	public void onAdRewarded(AdContext.AdContextData context, boolean success, int rewardType) {
		listener.onAdRewarded(context.network, context.placement, context.adInfo.adType, success, rewardType);
	}

	@Override
	public void onAdClicked(AdContext.AdContextData context) {
		listener.onAdClicked(context.network, context.placement, context.adInfo.adType);
	}

	@Override
	public void onAdLoaded(AdContext.AdContextData context) {
		listener.onAdLoaded(context.network, context.placement, context.adInfo.adType);
	}

	@Override
	public void onAdClosed(AdContext.AdContextData context) {
		listener.onAdClosed(context.network, context.placement, context.adInfo.adType);
	}

	@Override
	public void onAdFailed(AdContext.AdContextData context) {
		listener.onAdFailed(context.network, context.placement, context.adInfo.adType);
	}

	@Override
	public void onAdRewardFailed(AdContext.AdContextData context, int rewardType, String rewardItem) {
		listener.onAdRewardFailed(context.network, context.placement, context.adInfo.adType, rewardType, rewardItem);
	}

	@Override
	public void onAdOpened(AdContext.AdContextData context) {
		listener.onAdOpened(context.network, context.placement, context.adInfo.adType);
	}
}
