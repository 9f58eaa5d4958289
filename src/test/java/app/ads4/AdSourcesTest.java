package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ad.load.AdCache;
import ads.mediation.InterstitialAdAdapter;
import ads.mediation.RewardedAdAdapter;
import ads.nativeview.Session;
import app.ads.admanager.AdxInterstitialAdapter;
import app.ads.admanager.AdxNativeBaseAdapter;
import app.ads.admanager.AdxSplashAdapter;
import app.ads.formats.AppOpenAdFormat;
import app.ads.formats.NativeAdFormat;
import app.ads2.AdController;
import app.ads2.AdSettings;
import app.ads3.PageLoadTimer;
import app.constants.Constants2;
import app.tracking.api.TrackingSink;
import app.services.Services;
import core.AccountManager;
import support.AdListener;

/** The ad engine's creators: which ad unit loads and shows through which adapter, from the launcher where it routes. */
@RunWith(RobolectricTestRunner.class)
public class AdSourcesTest extends GameTestBase {
    final List<String> reports = new ArrayList<>();

    private void startEngine(String remoteConfig) throws Exception {
        start(remoteConfig);
        await(() -> Session.isReady());
        AdSettings.getInstance().listener = new AdListener() {
            @Override
            public void onData(String event, HashMap<String, Object> data) {
                reports.add(event + " " + data.get("revenue"));
            }
        };
    }

    private void closeAd() throws Exception {
        await(() -> find("Close") != null);
        find("Close").performClick();
    }

    // showInterAd: the interstitial ad unit loads and shows through the FairBid interstitial adapter, its revenue reported
    @Test
    public void fairBidInterstitialFromLauncher() throws Exception {
        startEngine("{\"placements\":[\"main\"],\"ad_settings\":{\"interstitial_max_count\":5}}");
        tapLauncher("showInterAd");
        closeAd();
        assertTrue(AccountManager.provider.loaders.get("interstitial") instanceof InterstitialAdAdapter);
        assertTrue(reports.toString(), reports.contains("reportRevenue 0.01"));
    }

    // playRewardedVideo: the FairBid rewarded ad shows, its completion rewards the game, its show and revenue are reported
    @Test
    public void fairBidRewardedFromLauncher() throws Exception {
        answers.put("login", "{\"\":2}");
        answers.put("reward", "{\"\":3}");
        startEngine("{}");
        tapLauncher("playRewardedVideo");
        closeAd();
        await(() -> heard("oR"));
        assertTrue(AccountManager.provider.loaders.get("rewarded") instanceof RewardedAdAdapter);
        assertTrue(calls.toString(), calls.contains("oR[false, 3, 3, 0.01]"));
        assertTrue(reports.toString(), reports.containsAll(java.util.Arrays.asList("reportShow 0.0", "reportRevenue 0.01")));
    }

    // an ad unit named by a type key loads through that creator and shows full screen: Ad Manager interstitial and
    // app-open, AdMob app-open
    @Test
    public void fullScreenUnitsShowThroughTheirCreators() throws Exception {
        startEngine("{\"placements\":[\"main\"]}");
        Class<?>[] adapters = {AdxInterstitialAdapter.class, AdxSplashAdapter.class, AppOpenAdFormat.class};
        String[] units = {"adxInterstitial", "adxSplash", "amSplash"};
        for (int i = 0; i < units.length; i++) {
            List<String> events = new ArrayList<>();
            String unit = units[i];
            AdController.getInstance().loadAd(activity, false, unit, null);
            await(() -> Session.getEngine().isCached(unit));
            AdController.getInstance().loadSingleAd(activity, unit, new PageLoadTimer() {
                @Override
                public void onFinished(String key, String pf, String ad, double revenue, String token, String currency) {
                    events.add("finished " + key);
                }
            });
            closeAd();
            await(() -> !events.isEmpty());
            assertTrue(adapters[i].isInstance(AccountManager.provider.loaders.get(unit)));
            assertEquals("[finished " + unit + "]", events.toString());
        }
    }

    // showNative with the native unit named by a template's type key: the ad is bound into that template in the native
    // card, and the loader's per-key ad cache marks it shown (Ad Manager medium template, AdMob small template)
    @Test
    public void nativeTemplatesFromLauncher() throws Exception {
        startEngine("{\"placements\":[\"main\"]}");
        String[] units = {"adxNativeTemplateMedium", "amNativeTemplateSmall"};
        for (String unit : units) {
            AdSettings.getInstance().gameConfig.nativeId = unit;
            AdController.getInstance().loadAdsOfType(activity, 1);
            await(() -> Session.getEngine().isCached(unit));
            tapLauncher("showNative");
            await(() -> activity.findViewById(unit.startsWith("adx") ? com.torvifen.adx.R.id.adx_template_view
                    : com.torvifen.am.R.id.template_view) != null);
            Object loader = AccountManager.provider.loaders.get(unit);
            AdCache<?, ?> cache = loader instanceof AdxNativeBaseAdapter ? ((AdxNativeBaseAdapter) loader).listenerMap
                    : ((NativeAdFormat) loader).listeners;
            await(() -> !cache.entries.isEmpty() && cache.entries.values().iterator().next().shown);
            AdController.getInstance().hideNativeAd(activity);
        }
    }

    // the policy gate: a show of a native ad whose app and ad unit are listed is refused, and nothing is bound
    @Test
    public void policyGateRefusesListedShow() throws Exception {
        startEngine("{\"placements\":[\"main\"]}");
        String unit = "adxNativeTemplateSmall";
        AdSettings.getInstance().gameConfig.nativeId = unit;
        Session.addPairs(Collections.singleton(Pair.create(activity.getPackageName(), unit)));
        AdController.getInstance().loadAdsOfType(activity, 1);
        await(() -> Session.getEngine().isCached(unit));
        tapLauncher("showNative");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(activity.findViewById(com.torvifen.adx.R.id.adx_template_view));
    }

    // a shown ad's sampled result reaches the tracking sink as a JSON event (its keys are hidden: one key holds the last value)
    @Test
    public void sampledResultStoreReportsShownAd() throws Exception {
        List<JSONObject> logged = new ArrayList<>();
        Services.tracker.instance = (TrackingSink) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TrackingSink.class}, (p, m, a) -> {
                    if (m.getName().equals("logJsonEvent")) logged.add((JSONObject) a[1]);
                    return null;
                });
        startEngine("{\"placements\":[\"main\"],\"ad_settings\":{\"interstitial_max_count\":5}}");
        assertTrue(Constants2.enabled);
        tapLauncher("showInterAd");
        closeAd();
        assertEquals(1, logged.size());
        Services.tracker.instance = null;
    }
}
