/*
 * Holds the settings for the native ad layer: ids, flags, placement strings, test device ids and
 * the ad networks kept in a keyed map. AdConfigBuilder gathers values through chained setters,
 * then build() hands itself to the AdConfig constructor, which copies the scalars, wraps the
 * device id set and creates a fresh AdState and PendingQueue for each config. The builder sets its
 * defaults in its constructor, so a builder used with no setters yields secure mode on and every
 * other flag off.
 */
package ads.nativeview;

import android.content.Context;

import androidx.annotation.NonNull;

import app.billing.util.TextCollation;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdConfig {

	/**
	 * Created new in the constructor, so two configs never share ready state or pending requests.
	 */
	public final AdState adState;
	public final PendingQueue requestTracker;
	public final Context context;
	public final String appId;
	public final String adUnitId;
	public final boolean debugMode;
	public final boolean autoReload;
	public final boolean secureMode;
	public final boolean cacheEnabled;
	public final Set<String> testDeviceIds;
	public final Map<String, AdNetwork> adProviders;
	public final String placementGroup;
	public final String customData;
	public final String extraParams;
	public final String placement;
	// the app's channel in the device payload (app.device.DeviceInfo); nothing sets one
	public String channel;
	// native video starts muted; verbose follows the debug mode
	public final boolean startMuted;
	public final boolean verbose;


	public AdConfig(AdConfigBuilder builder) {
		this.context = AdConfigBuilder.getContext(builder);
		this.adUnitId = AdConfigBuilder.getAdUnitId(builder);
		this.appId = AdConfigBuilder.getAppId(builder);

		this.debugMode = AdConfigBuilder.isDebugMode(builder);
		this.autoReload = AdConfigBuilder.isAutoReload(builder);
		this.startMuted = AdConfigBuilder.isMuted(builder);
		this.verbose = this.debugMode;
		this.cacheEnabled = AdConfigBuilder.isCacheEnabled(builder);
		this.secureMode = AdConfigBuilder.isSecureMode(builder);
		this.extraParams = AdConfigBuilder.getExtraParams(builder);

		// unmodifiableSet gives a read-only view, not a copy, so ids added to the builder's set
		// after build() still appear here, while callers of the config cannot add any.
		this.testDeviceIds = Collections.unmodifiableSet(AdConfigBuilder.getTestDeviceIds(builder));

		// The builder's own map is kept, not copied, so providers added through the builder after
		// build() also show up in this config.
		this.adProviders = builder.adProviders;
		this.adState = new AdState();
		this.requestTracker = new PendingQueue();
		this.placementGroup = AdConfigBuilder.getPlacementGroup(builder);
		this.customData = AdConfigBuilder.getCustomData(builder);
		this.placement = AdConfigBuilder.getPlacement(builder);
	}

	public static class AdConfigBuilder {
		public final Context context;
		public final Set<String> testDeviceIds;
		public final Map<String, AdNetwork> adProviders;

		public boolean debugMode;
		public boolean autoReload;
		public boolean muted;
		public boolean cacheEnabled;
		public boolean secureMode;

		public String placementGroup;
		public String customData;
		public String adUnitId;
		public String appId;
		public String extraParams;
		public String placement;


		/**
		 * Secure mode defaults to true and every other flag to false; the id set and provider map
		 * start empty, and string settings stay null until set.
		 */
		public AdConfigBuilder(@NonNull Context context) {
			this.debugMode = false;
			this.autoReload = false;
			this.muted = false;
			this.cacheEnabled = false;
			this.secureMode = true;
			this.testDeviceIds = new HashSet<>();
			this.adProviders = new HashMap<>();
			// Only the application context is kept, so a config built from an Activity does not
			// hold that Activity.
			this.context = context.getApplicationContext();
		}

		/**
		 * Returns the raw Set type; the constructor's unmodifiableSet call accepts it through an
		 * unchecked conversion.
		 */
		public static Set getTestDeviceIds(AdConfigBuilder builder) {
			return builder.testDeviceIds;
		}

		public static String getCustomData(AdConfigBuilder builder) {
			return builder.customData;
		}

		public static String getPlacement(AdConfigBuilder builder) {
			return builder.placement;
		}

		public static String getPlacementGroup(AdConfigBuilder builder) {
			return builder.placementGroup;
		}

		public static boolean isSecureMode(AdConfigBuilder builder) {
			return builder.secureMode;
		}

		public static boolean isCacheEnabled(AdConfigBuilder builder) {
			return builder.cacheEnabled;
		}

		public static boolean isMuted(AdConfigBuilder builder) {
			return builder.muted;
		}

		public static boolean isAutoReload(AdConfigBuilder builder) {
			return builder.autoReload;
		}

		public static String getAppId(AdConfigBuilder builder) {
			return builder.appId;
		}

		public static String getAdUnitId(AdConfigBuilder builder) {
			return builder.adUnitId;
		}

		public static boolean isDebugMode(AdConfigBuilder builder) {
			return builder.debugMode;
		}

		public static Context getContext(AdConfigBuilder builder) {
			return builder.context;
		}

		public static String getExtraParams(AdConfigBuilder builder) {
			return builder.extraParams;
		}

		public AdConfigBuilder setDebugMode(boolean debugMode) {
			this.debugMode = debugMode;
			return this;
		}

		public AdConfigBuilder setAppId(@NonNull String appId) {
			this.appId = appId;
			return this;
		}

		public AdConfigBuilder setAdUnitId(@NonNull String adUnitId) {
			this.adUnitId = adUnitId;
			return this;
		}

		public AdConfigBuilder setPlacementGroup(String placementGroup) {
			this.placementGroup = placementGroup;
			return this;
		}

		public AdConfigBuilder setPlacement(String placement) {
			this.placement = placement;
			return this;
		}

		public AdConfigBuilder setAutoReload(boolean autoReload) {
			this.autoReload = autoReload;
			return this;
		}

		public AdConfigBuilder setMuted(boolean muted) {
			this.muted = muted;
			return this;
		}

		public AdConfigBuilder setCacheEnabled(boolean cacheEnabled) {
			this.cacheEnabled = cacheEnabled;
			return this;
		}

		public AdConfigBuilder setExtraParams(String extraParams) {
			this.extraParams = extraParams;
			return this;
		}

		public AdConfigBuilder setCustomData(String customData) {
			this.customData = customData;
			return this;
		}

		/**
		 * Puts the network into the shared provider map under the key that TextCollation.compare
		 * returns; a put with a key already present replaces the earlier network.
		 */
		public AdConfigBuilder addAdProvider(AdNetwork adNetwork) {
			this.adProviders.put(TextCollation.compare("", ""), adNetwork);
			return this;
		}


		public AdConfigBuilder addBackupAdProvider(AdNetwork adNetwork) {
			this.adProviders.put(TextCollation.compare("", ""), adNetwork);
			return this;
		}

		public AdConfigBuilder addFallbackAdProvider(AdNetwork adNetwork) {
			adProviders.put(TextCollation.compare("", ""), adNetwork);
			return this;
		}

		public AdConfigBuilder addAlternateAdProvider(AdNetwork adNetwork) {
			adProviders.put(TextCollation.compare("", ""), adNetwork);
			return this;
		}

		/**
		 * Each call makes a new config, but every config from one builder shares that builder's
		 * provider map and device id set.
		 */
		public AdConfig build() {
			return new AdConfig(this);
		}
	}
}
