/*
 * Robolectric tests that build SDK components by hand, wire them to each other and to a
 * MockWebServer, and check what they post, return or emit. Each test gets a fresh server, whose
 * base URL is put in the "fairbid.host" system property before the test body runs, and a
 * two-thread executor that every component built in the test shares. Both are torn down after the
 * test. The ad classes at the bottom report their display from a thread they start themselves, so
 * tests poll for results with await or awaitMain instead of reading them at once. Some tests also
 * touch process-wide state through ServiceLocator, CacheKeys, OfferWall and CardGroup.
 */
package com.fyber.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fyber.CacheKeys;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.OfferWallStartOptions;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.internal.TrackingIDsUtils;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.config.MediateEndpointHandler;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionTracker;
import com.fyber.fairbid.sdk.testsuite.views.TestSuiteActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import userdata.CardGroup;

/** Plays the FairBid SDK (the host that loads com.fyber.offerwall): it builds the SDK's parts and calls them. */
@RunWith(RobolectricTestRunner.class)
public class FairBidHostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * executor; stopServer shuts it down with shutdownNow.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);
    /**
     * Not final because eventsQueueAndPost replaces it with a restarted server; stopServer then
     * shuts down whichever server is current.
     */
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL ends in "/". Code that reads this property before a post reaches the server
        // that belongs to this test.
        System.setProperty("fairbid.host", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // The property is cleared and the executor's queued work is dropped before the server goes
        // away, so nothing left from this test posts into the next one.
        System.clearProperty("fairbid.host");
        executor.shutdownNow();
        server.shutdown();
    }

    /**
     * Builds the sending chain: EventSender posts through PayloadSender, QueuingEventSender queues
     * on the shared executor, and AnalyticsEventSender filters by the JSON config. The tests pass
     * a per-type map such as {"9":false}, {"enabled":false}, an empty object, or null.
     */
    private AnalyticsEventSender analytics(JSONObject config) {
        EventSender sender = new EventSender(new PayloadSender(executor), LogcatLogger.INSTANCE);
        // A new PauseSignal is made for each sender and is never toggled in these tests.
        PauseSignal foreground = new PauseSignal("foreground");
        return new AnalyticsEventSender(new QueuingEventSender(sender, executor, new ForegroundTask.Factory(() -> foreground)),
                new AnalyticsEventConfiguration(config));
    }

    /**
     * Checks at most 500 times with 10 ms sleeps, about 5 s in all, and returns quietly on
     * timeout; the caller's next assertion is what fails. Unlike awaitMain, it does not run the
     * main looper.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    // Events queue and post one after another as {"events":[...]} with their id header; a failed post frees the queue; a disabled type is not sent
    @Test
    public void eventsQueueAndPost() throws Exception {
        // Type 9 is disabled in the config, so of the three submits only types 1 and 2 may reach
        // the server.
        AnalyticsEventSender events = analytics(new JSONObject("{\"9\":false}"));
        // One queued answer for each of the two events expected to post.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        AnalyticsEvent first = new AnalyticsEvent(1, Collections.singletonMap("placement", 5));
        events.submit(first, false);
        events.submit(new AnalyticsEvent(2, Collections.singletonMap("placement", 6)), false);
        events.submit(new AnalyticsEvent(9, Collections.emptyMap()), false);

        // Each takeRequest waits up to 5 s and returns null if nothing arrived. Posts go out one
        // at a time, so the first request recorded is event 1's.
        RecordedRequest posted = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/event", posted.getPath());
        // The header must carry the submitted event's own id value.
        assertEquals(String.valueOf(first.eventId.value), posted.getHeader("X-FairBid-EventId"));
        // Only the event's map is posted, wrapped in an "events" array of one element.
        assertEquals("{\"events\":[{\"placement\":5}]}", posted.getBody().readUtf8());
        assertEquals("{\"events\":[{\"placement\":6}]}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // Nothing arrives within 200 ms after the two posts, which shows that the disabled type 9
        // was dropped.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // The port is kept so the restarted server answers at the same URL as the one in
        // "fairbid.host".
        int port = server.getPort();
        server.shutdown();
        // With the server down, event 3's post fails. The 300 ms sleep gives that failure time to
        // happen before the restart.
        events.submit(new AnalyticsEvent(3, Collections.emptyMap()), false);
        Thread.sleep(300);
        server = new MockWebServer();
        server.enqueue(new MockResponse());
        // The restarted server has one answer. Event 4's body arriving next shows that the failed
        // post did not block the queue.
        server.start(port);
        events.submit(new AnalyticsEvent(4, Collections.singletonMap("after", "failure")), false);
        assertEquals("{\"events\":[{\"after\":\"failure\"}]}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
    }

    // An auction request is posted with the device, privacy and unit parameters; a 200 answer is parsed into the exchange's winner, a 204 into no fill
    @Test
    public void auctionWinnerAndNoFill() throws Exception {
        AdapterPool adapters = new AdapterPool();
        // The marketplace adapter is registered under its network's canonical name.
        adapters.register(Network.FYBERMARKETPLACE.canonicalName, new MarketplaceAdapter(app));
        // The first auction gets a 200 answer with a price of 1.5 and an impression URL. The
        // second gets a 204 with no body.
        server.enqueue(new MockResponse().setHeader("X-IA-Ad-Type", "14")
                .setBody("{\"auction\":{\"pricing_value\":1.5},\"impression\":\"https://t.invalid/imp\"}"));
        server.enqueue(new MockResponse().setResponseCode(204));

        BaseAuctionResult winner = auction(adapters).get(5, TimeUnit.SECONDS);
        // takeRequest without a timeout can block, but the auction has already completed, so its
        // request is recorded by now.
        JSONObject posted = new JSONObject(server.takeRequest().getBody().readUtf8());
        // Placement 3 and unit 30 come from the Placement and AdUnit that the auction helper
        // passes in.
        assertEquals(3, posted.getJSONObject("unit_params").getInt("placement_id"));
        assertEquals(30, posted.getJSONObject("unit_params").getInt("unit_id"));
        assertEquals(app.getPackageName(), posted.getJSONObject("client_params").getString("bundle_id"));
        assertTrue(posted.getJSONObject("client_params").has("privacy"));
        assertTrue(winner instanceof AuctionWinnerBid);
        // The answer is parsed into TMN auction data whose price and impression URL match the 200
        // body.
        assertEquals(AuctionData.Kind.TMN, winner.getAuctionData().kind);
        assertEquals(1.5, winner.getAuctionData().pmnPrice, 0);
        assertEquals("https://t.invalid/imp", winner.getAuctionData().trackingUrls.impression);

        // The second call consumes the 204 answer, which is parsed into a no-fill result rather
        // than an error.
        assertTrue(auction(adapters).get(5, TimeUnit.SECONDS) instanceof NoFillAuctionResult);
    }

    /**
     * Builds a new interstitial AuctionRequest for placement 3 and unit 30 on each call. Its
     * analytics are disabled with {"enabled":false}, so only the auction post reaches the server.
     */
    private SettableFuture<BaseAuctionResult> auction(AdapterPool adapters) throws Exception {
        MediationRequest request = new MediationRequest(Constants.AdType.INTERSTITIAL, 3);
        AuctionRequest auction = new AuctionRequest(request, Collections.emptyList(),
                new Placement(3, "Interstitial", Constants.AdType.INTERSTITIAL), new AdUnit(30), Collections.emptyMap(),
                adapters, executor, new Utils.ClockHelper(), new AdvertisingIdProvider(app),
                new AnalyticsReporter(analytics(new JSONObject("{\"enabled\":false}"))),
                false, false, null, SettableFuture.create());
        // Posts to "/auction" on this test's server with an empty waterfall audit, and returns the
        // future of the auction result.
        return auction.startAuction(server.url("/auction").toString(), 5,
                new WaterfallAuditResult(Collections.emptyList(), null, System.currentTimeMillis()), false,
                new UserSessionTracker(), new TrackingIDsUtils(app), new PrivacyStore(app), false);
    }

    // The first uncaught exception goes to the SDK's crash reporter with the adapter pool, then to the previous handler; later ones go nowhere
    @Test
    public void crashHandlerReports() {
        // The SDK is started with an app token before its crash reporter is read through
        // ServiceLocator.
        CacheKeys.start("app-token");
        List<Throwable> previous = new CopyOnWriteArrayList<>();
        CrashReportingExceptionHandler handler = new CrashReportingExceptionHandler((thread, error) -> previous.add(error));
        // The report count is taken first because ServiceLocator is shared by the whole process,
        // and earlier tests may already have added reports.
        int before = ServiceLocator.components.getCrashReporter().reports.size();
        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        // The second exception is raised on the same handler and must leave both the reports and
        // the previous handler untouched.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("later"));

        List<Object[]> reports = ServiceLocator.components.getCrashReporter().reports;
        assertEquals(before + 1, reports.size());
        // Each report is an Object array holding the throwable at index 0 and the adapter pool at
        // index 1.
        assertSame(crash, reports.get(before)[0]);
        assertSame(ServiceLocator.INSTANCE.getAdapterPool(), reports.get(before)[1]);
        // The previous handler received only the first exception, after it was reported.
        assertEquals(Collections.singletonList(crash), previous);
    }

    // The offer wall's request parameters (device, app, user, install id) and the user-data header, sent once per change
    @Test
    public void offerWallParamsAndUserDataHeader() {
        // The user id is set on OfferWall, which is process-wide, before the parameters are built,
        // and it shows up as "user_id".
        OfferWall.setUserId("user-7");
        TrackingIDsUtils ids = new TrackingIDsUtils(app);
        // Start options "app-1" with true become "app_id" and "uses_vc". The install id must equal
        // the one TrackingIDsUtils reports.
        Map<String, Object> params = new DeviceInfoProvider(app, new AdvertisingIdProvider(app), new ScreenUtils(app), ids,
                new Utils(), new OfferWallStartOptions("app-1", true)).getParams();
        assertEquals("Offer Wall", params.get("module"));
        assertEquals("app-1", params.get("app_id"));
        assertEquals(true, params.get("uses_vc"));
        assertEquals("user-7", params.get("user_id"));
        assertEquals("phone", params.get("device_type"));
        assertEquals(ids.getInstallId(), params.get("install_id"));
        assertEquals(app.getPackageName(), params.get("bundle_id"));
        assertTrue(new RequestParametersProvider().getParameters().containsKey("timestamp"));

        // User data is stored in CardGroup. The interceptor writes it as JSON into the X-User-Data
        // header and clears it afterwards, so the next request carries no header until the data
        // changes again.
        CardGroup.put("age", 30);
        HttpRequest request = new HttpRequest("https://example.invalid/offers");
        // The chain is named "offers" and holds no further interceptors.
        new UserDataHeaderInterceptor().intercept(new InterceptorChain("offers", Collections.emptyList()), request);
        assertEquals("{\"age\":30}", request.headers.get("X-User-Data"));
        assertNull(CardGroup.getUserData());
    }

    // A fetch is stale past its no-response window, ready-but-unavailable when its ad cannot show, and a discarded programmatic fetch fails as canceled
    @Test
    public void fetchStateRules() throws Exception {
        FetchResult.Factory results = new FetchResult.Factory();
        FetchOptions plain = new FetchOptions("net", Constants.AdType.INTERSTITIAL, false, null, null);
        // The entry has a start of 1000 and a window of 500. At 1400 it is 400 in and not stale;
        // at 1600 it is 600 in and stale.
        FetchEntry fetching = new FetchEntry(plain, results, 1_000L, 500);
        assertFalse(FetchStateMachine.isFetchStale(fetching, 1_400L));
        assertTrue(FetchStateMachine.isFetchStale(fetching, 1_600L));

        // The ad is not available, but the entry only counts as ready-but-unavailable once it has
        // moved to the ready state.
        fetching.setAdInstance(new TestAd(false));
        assertFalse(FetchStateMachine.isReadyButUnavailable(fetching));
        fetching.transitionTo(FetchState.ready);
        assertTrue(FetchStateMachine.isReadyButUnavailable(fetching));

        // These options differ from the plain ones by the true flag and a non-null object, which
        // marks the fetch as programmatic.
        FetchOptions discard = new FetchOptions("net", Constants.AdType.INTERSTITIAL, true, new Object(), null);
        // A plain entry checked against plain options is not canceled.
        assertFalse(FetchStateMachine.cancelFetchIfDiscarded(new FetchEntry(plain, results, 0, 500), plain));
        FetchEntry programmatic = new FetchEntry(discard, results, 0, 500);
        assertTrue(FetchStateMachine.cancelFetchIfDiscarded(programmatic, plain));
        // Canceling completes the entry's result future with a CANCELED failure, so get returns at
        // once.
        assertEquals(RequestFailure.CANCELED, programmatic.fetchResultFuture.get().getFetchFailure().getErrorType());

        // The mapping is: success gives FILL, a NO_FILL failure gives NO_FILL, and a NETWORK_ERROR
        // failure gives ADAPTER_ERROR.
        assertEquals(FetchStatusTypes.FetchStatus.FILL, FetchResultMapper.toFetchStatus(results.success()));
        assertEquals(FetchStatusTypes.FetchStatus.NO_FILL,
                FetchResultMapper.toFetchStatus(results.create(new FetchFailure(RequestFailure.NO_FILL, "none"))));
        assertEquals(FetchStatusTypes.FetchStatus.ADAPTER_ERROR,
                FetchResultMapper.toFetchStatus(results.create(new FetchFailure(RequestFailure.NETWORK_ERROR, "down"))));
    }

    // Showing an unfetched placement fails as not fetched; a fetched one shows its network's ad, reports the display and records the impression
    @Test
    public void placementShownWithDisplayResult() throws Exception {
        // One PlacementsHandler is shared by mediation and display, so a fill that mediation
        // records is the one DisplayManager shows.
        PlacementsHandler placements = new PlacementsHandler();
        NetworkModel network = new NetworkModel("TestNetwork", "inst-1", Constants.AdType.INTERSTITIAL, null);
        AutoRequestController autoRequests = new AutoRequestController(executor, 100);
        // Each mediation request gets a winning response for "TestNetwork" that carries an
        // available TestAd.
        MediationManager mediation = new MediationManager(request -> new ResponseWrapper(request,
                new NetworkResult(network, new FetchResult.Factory().success(), new TestAd(true)), new AuctionData.UnknownData(System.currentTimeMillis()),
                System.currentTimeMillis(), Collections.emptyList()), placements, autoRequests, new ContextReference(app), executor);
        AdEvents adEvents = new AdEvents();
        ImpressionsStore impressions = new ImpressionsStore(app);
        DisplayManager displays = new DisplayManager(executor, adEvents, new Utils.ClockHelper(),
                new AnalyticsReporter(analytics(null)), autoRequests, new MediationConfig(new AdCacheHolder()),
                impressions, placements, new ExpirationManager(), mediation, new MediateEndpointHandler(executor));
        List<AdEvents.AdShowLifecycleEvent> shows = new CopyOnWriteArrayList<>();
        // The listener runs on whatever thread emits the event, which is why a copy-on-write list
        // is used.
        adEvents.eventStream.addListener(event -> shows.add((AdEvents.AdShowLifecycleEvent) event), Runnable::run);

        displays.show(Constants.AdType.INTERSTITIAL, 5, new ShowOptions());
        // Placement 5 has not been mediated yet, so the first show event carries an UNAVAILABLE
        // failure.
        assertEquals(RequestFailure.UNAVAILABLE, shows.get(0).displayResult.getFetchFailure());

        MediationRequest request = new MediationRequest(Constants.AdType.INTERSTITIAL, 5);
        // Waits up to 5 s for mediation of placement 5 to finish, so a fill is stored before the
        // second show.
        mediation.startMediation(request, (provider, req) -> kotlin.Unit.INSTANCE).get(5, TimeUnit.SECONDS);
        displays.show(Constants.AdType.INTERSTITIAL, 5, new ShowOptions());
        // The second show event arrives asynchronously, so the list is polled until it appears.
        await(() -> shows.size() > 1);
        AdShowContext shown = shows.get(1).adShowContext;
        assertSame(network, shown.winnerNetworkModel());
        // TestAd sends its success from its own thread, so get blocks until that event arrives.
        assertTrue(shown.display.displayEventStream.getFirstEventFuture().get(5, TimeUnit.SECONDS).isSuccess());
        // The impression is written asynchronously; waiting first and then asserting exactly 1
        // shows the show was recorded once.
        await(() -> impressionCount(impressions) > 0);
        assertEquals(1, impressionCount(impressions));
        assertNull(placements.getAuditResultImmediately(Constants.AdType.INTERSTITIAL, 5));
    }

    // A banner whose first request gets no fill reports the error and is retried; it loads, shows, refreshes on demand and is destroyed
    @Test
    public void bannerLoadShowRefreshDestroyAndRetry() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextReference context = new ContextReference(app);
        // The activity is reported as resumed so the context has a front activity to attach the
        // banner to.
        context.onActivityResumed(activity);
        // Counts mediation requests. Request 0 gets no network result (no fill); every later
        // request gets a new TestBanner, appended to banners in order.
        AtomicInteger requests = new AtomicInteger();
        List<TestBanner> banners = new CopyOnWriteArrayList<>();
        NetworkModel network = new NetworkModel("TestNetwork", "banner-1", Constants.AdType.BANNER, null);
        PlacementsHandler placements = new PlacementsHandler();
        AutoRequestController autoRequests = new AutoRequestController(executor, 100);
        MediationManager mediation = new MediationManager(request -> {
            TestBanner banner = requests.getAndIncrement() == 0 ? null : new TestBanner(activity);
            if (banner != null) {
                banners.add(banner);
            }
            return new ResponseWrapper(request, banner == null ? null
                    : new NetworkResult(network, new FetchResult.Factory().success(), banner), new AuctionData.UnknownData(System.currentTimeMillis()),
                    System.currentTimeMillis(), Collections.emptyList());
        }, placements, autoRequests, context, executor);
        AdEvents adEvents = new AdEvents();
        AnalyticsReporter reporter = new AnalyticsReporter(analytics(null));
        DisplayManager displays = new DisplayManager(executor, adEvents, new Utils.ClockHelper(), reporter, autoRequests,
                new MediationConfig(new AdCacheHolder()), new ImpressionsStore(app), placements, new ExpirationManager(),
                mediation, new MediateEndpointHandler(executor));
        ExecutorProvider ui = new ExecutorProvider();
        ListenerHandler listeners = new ListenerHandler();
        List<String> told = new CopyOnWriteArrayList<>();
        listeners.bannerListener.set(new RecordingBannerListener(told));
        // BannerAdEventHandler hears ad events on the shared executor and passes them to the
        // recording listener through the ui provider.
        adEvents.eventStream.addListener(new BannerAdEventHandler(autoRequests, ui, listeners), executor);
        BannerControllerImpl controller = new BannerControllerImpl(adEvents, reporter, executor, ui, new ScreenUtils(app),
                displays, context);

        BannerOptions options = new BannerOptions();
        // Manual refresh means no timed refresh adds banners, so a second banner only comes from
        // refreshBanner.
        options.getInternalOptions().setRefreshMode(BannerOptions.RefreshMode.MANUAL);
        controller.loadBanner(options, activity, 7);
        // The listener is called back through the main looper, so awaitMain runs it until "show 7"
        // arrives.
        awaitMain(() -> told.contains("show 7"));
        // The first callback is the error from the no-fill request, which is followed by a retry
        // that loads and shows.
        assertEquals("error 7", told.get(0));
        assertTrue(told.contains("load 7"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The BannerView is taken as the last child added to the activity's content view.
        BannerView shown = (BannerView) content.getChildAt(content.getChildCount() - 1);
        // banners.get(0) is the banner from the second request, the first one that filled.
        assertSame(banners.get(0).view, shown.getChildAt(0));

        controller.refreshBanner(7);
        // A refresh swaps the second banner's view into the same BannerView and destroys the first
        // banner.
        awaitMain(() -> banners.size() > 1 && shown.getChildAt(0) == banners.get(1).view);
        assertTrue(banners.get(0).destroyed);

        controller.destroyBanner(7);
        // Destroying the placement detaches the BannerView from its parent and destroys the banner
        // it holds.
        awaitMain(() -> shown.getParent() == null);
        assertTrue(banners.get(1).destroyed);
    }

    // The test suite opens only once the SDK is started, on its networks screen (a row per started network); the popup (mediation issues found) opens it too
    @Test
    public void testSuiteOpens() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityInfo declared = new ActivityInfo();
        declared.name = TestSuiteActivity.class.getName();
        declared.packageName = app.getPackageName();
        // The suite activity is declared in the shadow package manager so that starting it can be
        // recorded.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(declared);
        // While the SDK is started without a token, opening the suite starts no activity.
        CacheKeys.start(null);
        TestSuitePresenter.openTestSuite(activity, TestSuiteOpeningMethod.API);
        assertNull(shadowOf(activity).getNextStartedActivity());

        CacheKeys.start("app-token");
        TestSuitePresenter.openTestSuite(activity, TestSuiteOpeningMethod.API);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestSuiteActivity.class.getName(), opened.getComponent().getClassName());
        // The opening method is passed to the suite as the "opening_method" extra: "api" here and
        // "popup" at the end.
        assertEquals("api", opened.getStringExtra("opening_method"));

        // The adapter is registered in the process-wide pool so the suite's networks screen has a
        // started network to list.
        ServiceLocator.INSTANCE.getAdapterPool().register(Network.FYBERMARKETPLACE.canonicalName, new MarketplaceAdapter(app));
        // An analytics reporter with an empty config replaces the global one, and one server
        // answer is queued for the event it posts when the suite opens.
        ServiceLocator.INSTANCE.analyticsReporter = new AnalyticsReporter(analytics(new JSONObject()));
        server.enqueue(new MockResponse());
        TestSuiteActivity suite = Robolectric.buildActivity(TestSuiteActivity.class, opened).setup().get();
        // The main looper runs until it is empty so the suite can fill its list before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView networks = suite.findViewById(R.id.TestSuite_NetworkList);
        // The list has two rows, and its first row shows Fyber Marketplace with the success
        // status.
        assertEquals(2, networks.getAdapter().getCount());
        View row = networks.getChildAt(0);
        assertEquals("Fyber Marketplace", ((TextView) row.findViewById(R.id.text_first_line)).getText().toString());
        assertEquals(suite.getString(R.string.fb_ts_mediation_network_status_success),
                ((TextView) row.findViewById(R.id.text_second_line)).getText().toString());
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("\"event_id\":50"));

        MediationAnalysis analysis = new MediationAnalysis();
        analysis.items.add(Collections.singletonList("adapter missing"));
        // An analysis with one issue entry, together with the "test_suite_popup" setting set to
        // true, makes showPopupIfNeeded show the popup.
        ServiceLocator.INSTANCE.getMediationController().setMediationAnalysis(analysis);
        AdCacheHolder settings = new AdCacheHolder();
        settings.put$fairbid_sdk_release("test_suite_popup", true);
        new TestSuitePresenter(new SdkInfo("1.0")).showPopupIfNeeded(activity, new MediationConfig(settings));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the popup's positive button opens the suite with "popup" as the opening method.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("popup", shadowOf(activity).getNextStartedActivity().getStringExtra("opening_method"));
    }

    /** Runs the main looper until the condition holds (work handed to a background thread comes back there). */
    static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The publisher's banner listener: what it is told, in order. */
    static final class RecordingBannerListener implements BannerListener {
        private final List<String> told;

        RecordingBannerListener(List<String> told) {
            this.told = told;
        }

        @Override
        public void onError(String placementId, BannerError error) {
            told.add("error " + placementId);
        }

        @Override
        public void onLoad(String placementId) {
            told.add("load " + placementId);
        }

        @Override
        public void onShow(String placementId, ImpressionData impressionData) {
            told.add("show " + placementId);
        }

        @Override
        public void onClick(String placementId) {
            told.add("click " + placementId);
        }

        @Override
        public void onRequestStart(String placementId) {
            told.add("request " + placementId);
        }
    }

    /** A network's banner (the network's part): a plain view that reports its display once shown. */
    static final class TestBanner extends ViewBannerWrapper implements CachedAd {
        TestBanner(Activity activity) {
            super(new TextView(activity), 320, 50);
            ((TextView) view).setText("Ad");
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public AdDisplay show() {
            AdDisplay display = AdDisplay.newBuilder().build();
            // Sending from another thread makes the event arrive after show returns, which is why
            // the tests poll.
            new Thread(() -> {
                display.displayEventStream.sendEvent(new DisplayResult(this));
                display.adDisplayedListener.set(true);
            }).start();
            return display;
        }

        @Override public boolean isViewAvailable() { return true; }
        @Override public boolean isUsingFullWidth() { return true; }
    }

    /**
     * Counts the rows in the store's past_impressions table while holding the store's own monitor.
     */
    private static long impressionCount(ImpressionsStore store) {
        synchronized (store) {
            return android.database.DatabaseUtils.queryNumEntries(store.dbHelper.getReadableDatabase(), "past_impressions");
        }
    }

    /** A network's fetched ad (the network's part): once shown, it reports its display from the network's thread. */
    static final class TestAd implements CachedAd {
        private final boolean available;

        TestAd(boolean available) {
            this.available = available;
        }

        @Override
        public boolean isAvailable() {
            return available;
        }

        @Override
        public AdDisplay show() {
            AdDisplay display = AdDisplay.newBuilder().build();
            new Thread(() -> {
                display.displayEventStream.sendEvent(DisplayResult.SUCCESS);
                display.adDisplayedListener.set(true);
            }).start();
            return display;
        }
    }
}
