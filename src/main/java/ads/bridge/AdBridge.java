/*
 * Carries an ad unit id, a debug flag and a listener for ad lifecycle events as a kind of
 * AdNetwork, so it can be passed wherever an AdNetwork is accepted. Values are collected on the
 * nested builder and copied once into final fields when build() runs the constructor.
 */
package ads.bridge;

import ads.nativeview.AdNetwork;

public class AdBridge extends AdNetwork {

	public final AdBridgeListener listener;
	public final String adUnitId;
	public final boolean debugMode;

	/**
	 * Reads through the builder's static getters, so later changes to the builder do not reach a
	 * bridge that is already built.
	 */
	public AdBridge(AdBridgeBuilder builder) {
		this.listener = AdBridgeBuilder.getListener(builder);
		this.adUnitId = AdBridgeBuilder.getAdUnitId(builder);
		this.debugMode = AdBridgeBuilder.isDebugMode(builder);
	}

	public interface AdBridgeListener {
		void onAdLoaded(String network, String adType, String placement);

		void onAdFailed(String network, String adType, double errorCode, String error);

		void onAdShown(String network, String adType, String placement);

		void onAdRewarded(String network, String adType, String placement, double revenue, String currency, String rewardDescription);

		void onAdDismissed(String placement);
	}

	public static class AdBridgeBuilder {
		/**
		 * No setter exists, so this stays false unless the public field is assigned directly.
		 */
		public boolean debugMode;
		public String adUnitId;
		public AdBridgeListener listener;

		public AdBridge build() {
			return new AdBridge(this);
		}

		public AdBridgeBuilder setAdUnitId(String adUnitId) {
			this.adUnitId = adUnitId;
			return this;
		}

		public AdBridgeBuilder setListener(AdBridgeListener listener) {
			this.listener = listener;
			return this;
		}

		public static AdBridgeListener getListener(AdBridgeBuilder builder) {
			return builder.listener;
		}

		public static String getAdUnitId(AdBridgeBuilder builder) {
			return builder.adUnitId;
		}

		public static boolean isDebugMode(AdBridgeBuilder builder) {
			return builder.debugMode;
		}
	}
}
