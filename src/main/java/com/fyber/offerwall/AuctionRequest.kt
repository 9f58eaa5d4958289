/*
 * Builds one auction request for a placement, sends it over HTTP and turns the reply into the
 * result future handed in at construction. startAuction records the start time and calls
 * sendAuctionRequest. That method waits for the programmatic adapters from the pool to start and
 * collects their session info. It then builds a sectioned JSON body from the marketplace adapter's
 * auction parameters, user info, privacy store, audit result and session tracker, and posts it.
 * The HTTP result future is wrapped with a timeout, and its listener calls onAuctionResponse. That
 * method classifies and validates the reply, reports analytics, posts an event-bus message and
 * completes auctionResult with a result or an exception. auctionStartTime is written at the start
 * and read on the response path for every elapsed time and result timestamp.
 */
package com.fyber.offerwall

import android.text.TextUtils
import android.util.Pair
import com.fyber.fairbid.common.concurrency.FutureUtils
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.http.FairBidHttpUtils
import com.fyber.fairbid.http.connection.HttpClient
import com.fyber.fairbid.http.requests.DefaultUserAgentProvider
import com.fyber.fairbid.http.requests.JsonPostBodyProvider
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Framework
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.internal.TrackingIDsUtils
import com.fyber.fairbid.internal.Utils
import com.fyber.fairbid.mediation.Network
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo
import com.fyber.fairbid.mediation.pmn.ProgrammaticSessionInfo
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.ads.PMNAd
import com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter
import com.fyber.fairbid.sdk.placements.Placement
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult
import com.fyber.fairbid.sdk.session.UserSessionTracker
import com.fyber.fairbid.sdk.testsuite.bus.EventBus
import com.fyber.fairbid.user.Gender
import com.fyber.fairbid.user.UserInfo
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds everything one auction needs: the request, the candidate programmatic network models,
 * placement, ad unit, extra exchange data copied into the body, the adapter pool and the executor
 * used for waiting, posting and listening. auctionResult is the caller-visible future. It is never
 * replaced, only completed by the response path.
 */
class AuctionRequest(
    val mediationRequest: MediationRequest,
    val programmaticNetworks: List<NetworkModel>,
    val placement: Placement,
    val adUnit: AdUnit,
    val exchangeData: Map<String, Any>,
    val adapterPool: AdapterPool,
    val scheduledExecutorService: ScheduledExecutorService,
    val clockHelper: Utils.ClockHelper,
    val idUtils: AdvertisingIdProvider,
    val analyticsReporter: AnalyticsReporter,
    val isFallback: Boolean,
    val isTestMode: Boolean,
    logger: TaggedLogger? = null,
    val auctionResult: SettableFuture<BaseAuctionResult>
) {

    /**
     * Epoch milliseconds from clockHelper, set by startAuction. It stays 0 if sendAuctionRequest
     * is called directly, which would skew elapsedWfTime and every elapsed time computed in
     * onAuctionResponse.
     */
    var auctionStartTime: Long = 0
    /**
     * Uses the injected logger when one is given; otherwise creates a tagged logger whose
     * formatter is bound to this request.
     */
    val logger =
        logger ?: TaggedLogger("AuctionAgent", this, AdLogMessageFormatter(this))

    /**
     * Combines the model's name and instance data with the adapter-supplied session info
     * (programmatic name, app id, session id). The instance id is replaced by the adapter's
     * test-mode id only when testModeInfo's second value is true. If the adapter returns null for
     * it, the model's own id is kept. A null testModeInfo or a false flag also keeps
     * network.instanceId.
     */
    fun buildProgrammaticNetworkInfo(
        network: NetworkModel,
        info: ProgrammaticSessionInfo,
        adapter: NetworkAdapter,
        adType: Constants.AdType
    ): ProgrammaticNetworkInfo {
        val instanceId =
            if (adapter.testModeInfo?.second == true) {
                adapter.provideTestModePmnInstanceId(adType, network.instanceId)
                    ?: network.instanceId
            } else {
                network.instanceId
            }

        return ProgrammaticNetworkInfo(
            network.name,
            info.programmaticName,
            info.appId,
            instanceId,
            info.sessionId,
            network.instanceData
        )
    }

    /**
     * Entry point. It blocks the calling thread while sendAuctionRequest waits for the
     * programmatic adapters, then returns the same future given in the constructor. That future is
     * completed later by the listener that sendAuctionRequest attaches.
     */
    fun startAuction(
        auctionUrl: String,
        timeoutSeconds: Int,
        auditResult: WaterfallAuditResult,
        disableMarketplace: Boolean,
        userSessionTracker: UserSessionTracker,
        trackingIDsUtils: TrackingIDsUtils,
        privacyStore: PrivacyStore,
        isChild: Boolean
    ): SettableFuture<BaseAuctionResult> {
        // Must be set before sendAuctionRequest, because it is read there to compute the
        // waterfall-to-auction delay and later for response timings.
        auctionStartTime = clockHelper.currentTimeMillis()
        logger.logDebug("go")
        sendAuctionRequest(
            auctionUrl, timeoutSeconds, auditResult, disableMarketplace, userSessionTracker, trackingIDsUtils, privacyStore, isChild
        )
        return auctionResult
    }

    /**
     * Fills programmaticInfos, the caller's list, with one entry per started adapter that may
     * fetch while an ad is showing and returns session info. Failures for a single adapter are
     * logged and skipped. The method returns false only when the combined wait on all start
     * futures throws, and in that case no entries are added at all.
     */
    private fun awaitProgrammaticAdapters(
        pmnStarted: ArrayList<SettableFuture<Boolean>>,
        programmatic: ArrayList<Pair<NetworkAdapter, NetworkModel>>,
        programmaticInfos: ArrayList<ProgrammaticNetworkInfo>,
        request: MediationRequest,
        adType: Constants.AdType
    ): Boolean {
        // A failure of the combined future skips the loop entirely, so the auction then goes out
        // with no programmatic entries.
        try {
            // Wait until all programmatic adapters are resolved
            FutureUtils.allOf(pmnStarted, scheduledExecutorService).get()

            // Each pair holds the adapter first and its network model second, in the order they
            // were added in sendAuctionRequest.
            programmatic.forEach {
                val network = it.first
                val model = it.second

                try {
                    // Pairs are added only after an is-check for ProgrammaticNetworkAdapter, so
                    // this cast matches. Any exception below is caught per adapter and logged.
                    val adapter = network as ProgrammaticNetworkAdapter

                    // The combined wait has already resolved this future, so get returns at once.
                    // False means the adapter did not start, and this network then contributes
                    // nothing to pmn_bids.
                    if (!network.timeoutConstrainedAdapterStartedFuture.get()) {
                        logger.logDebugFormat(
                            "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter is not started!",
                            model.name, network.getInstanceNameResource(), model.instanceId, adType
                        )

                    } else {
                        // The constraints, on-screen tracker, marketing name, instance id and
                        // screen name are the inputs the checker needs to decide whether fetching
                        // while an ad is showing is allowed.
                        val constraints = adapter.programmaticFetchConstraintsWhileShowing()
                        val adTracker = adapter.onScreenAdTracker
                        val marketingName = adapter.marketingName
                        val instanceId = model.instanceId
                        val screenName = model.screenName

                        // Session info is requested only when the checker allows a fetch while an
                        // ad is on screen. Otherwise the skip is only logged.
                        if (FetchConstraintChecker.canRequestWhileShowing(
                                constraints,
                                adTracker,
                                instanceId,
                                screenName,
                                marketingName
                            )
                        ) {

                            // A null session info is dropped without any log message.
                            adapter.getProgrammaticSessionInfo(model, request)?.let { info ->
                                val programmaticNetworkInfo =
                                    buildProgrammaticNetworkInfo(model, info, network, adType)
                                programmaticInfos.add(programmaticNetworkInfo)
                            }

                        } else {
                            logger.logDebugFormat(
                                "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter does not support requesting " +
                                        "while showing!",
                                model.name, network.getInstanceNameResource(), model.instanceId, adType
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The log suffix distinguishes a start still pending ("yet") from any other
                    // failure, which includes the exception message.
                    logger.logDebugFormat(
                        "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter is not started %s!",
                        model.name, network.getInstanceNameResource(), model.instanceId, adType,
                        if (FutureUtils.isTimeout(e)) "yet" else "- error message ->${e.message}"
                    )
                }
            }
        } catch (e: Exception) {
            // The caller only logs this false value and carries on, so the request is still built
            // and sent.
            return false
        }

        return true
    }

    /**
     * Collects programmatic info, builds the JSON body section by section, chooses the URL,
     * reports the request to analytics, posts it and attaches the response listener. It returns
     * before the response arrives.
     */
    fun sendAuctionRequest(
        auctionUrl: String,
        timeoutSeconds: Int,
        auditResult: WaterfallAuditResult,
        disableMarketplace: Boolean,
        userSessionTracker: UserSessionTracker,
        trackingIDsUtils: TrackingIDsUtils,
        privacyStore: PrivacyStore,
        isChild: Boolean
    ) {
        // If no response sets this future within timeoutSeconds, it fails with a timeout that
        // onAuctionResponse turns into TimeoutFailure. For example, 5 gives a 5-second limit
        // counted from this line, not from when the post starts.
        val resultFuture = FutureUtils.withTimeout(
            SettableFuture.create<AuctionHttpResponse>(), scheduledExecutorService,
            timeoutSeconds.toLong(), TimeUnit.SECONDS
        )

        val networkModels = programmaticNetworks

        val mediationRequest = mediationRequest
        val adType = mediationRequest.adType

        val programmaticNetworksInfo = ArrayList<ProgrammaticNetworkInfo>()
        val pmnStarted = ArrayList<SettableFuture<Boolean>>()
        val programmatic = ArrayList<Pair<NetworkAdapter, NetworkModel>>()
        // The pool lookup runs under a lock on the pool. A null adapter is skipped silently. An
        // adapter that is not programmatic, or that rejects this instance and request, is logged
        // and left out of both lists.
        networkModels.forEach { model ->
            synchronized(adapterPool) {
                adapterPool.getAdapter(model.name, true)
            }.let {
                if (it != null) {
                    if (it is ProgrammaticNetworkAdapter && it.supportsProgrammatic(model.instanceId, mediationRequest)) {
                        programmatic.add(Pair(it, model))
                        // pmnStarted and programmatic stay aligned: each start future belongs to
                        // the pair added just before it.
                        pmnStarted.add(it.timeoutConstrainedAdapterStartedFuture)
                    } else {
                        logger.logDebugFormat(
                            "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but does not support it!",
                            model.name, it.getInstanceNameResource(), model.instanceId, adType
                        )
                    }
                }
            }
        }

        // Blocks until every start future has completed. A false result is only logged.
        if (!awaitProgrammaticAdapters(pmnStarted, programmatic, programmaticNetworksInfo, mediationRequest, adType)) {
            logger.logDebug("Something wrong happened while waiting for the adapters to start")
        }

        // Both the auction parameters and the user-agent provider used for the post come from this
        // adapter.
        val marketplaceAdapter =
            adapterPool.getAdapterByName(Network.FYBERMARKETPLACE.canonicalName) as MarketplaceAdapter

        // Parameters are looked up by the placement id as a string.
        val auctionParameters =
            marketplaceAdapter.auctionParametersProvider.getAuctionParameters(placement.id.toString())
        // Records this auction in the session tracker before the body, including the user_sessions
        // section, is built.
        userSessionTracker.trackAuction()

        val idUtils = idUtils
        // The non-null assertion throws before anything is sent if no parameters exist for the
        // placement.
        val params = auctionParameters!!

        val requestBody = JSONObject()

        val clientParams = JSONObject()
        // Each section is built inside runCatching and attached to requestBody as its last step. A
        // failure therefore logs and leaves that whole section out, while the other sections are
        // still added.
        runCatching {
            // Age is sent only when it is known and non-negative. Gender is sent only when it is
            // MALE or FEMALE, as its code.
            UserInfo.getAgeFromBirthdate()?.takeIf { it >= 0 }?.let { clientParams.put("age", it) }
            UserInfo.getGender()?.takeIf { it == Gender.MALE || it == Gender.FEMALE }
                ?.let { clientParams.put("gender", it.code) }
            // coppa_applies is true if either UserInfo or the isChild argument says child, but
            // is_child reflects only the argument. For example, UserInfo true and the argument
            // false give true and false.
            clientParams.put("coppa_applies", UserInfo.isChild() || isChild)
            clientParams.put("is_child", isChild)
            // A non-empty system property adds distributor_id. When it is absent or empty, the key
            // is omitted.
            val distributorId = System.getProperty("fairbid.exchange.testEnvironmentConfiguration.portal")
            if (!distributorId.isNullOrEmpty()) {
                clientParams.put("distributor_id", distributorId)
            }
            // The advertising-id lookup may wait up to 500 ms. A null result writes JSON null for
            // the id and makes do_not_track fall back to params.doNotTrack below.
            val advertisingIdInfo = idUtils.getAdvertisingIdInfo(500L)
            clientParams.put("bundle_id", params.bundleId)
            clientParams.put("android_advertising_id", advertisingIdInfo?.id ?: JSONObject.NULL)
            // The app set id and its scope are written together, and only when the id is
            // non-empty. The lookup has the same 500 ms limit.
            idUtils.getAppSetIdInfo(500L)?.let { appSetIdInfo ->
                val appSetId = appSetIdInfo.id
                if (appSetId.isNotEmpty()) {
                    clientParams.put("app_set_id", appSetId)
                    clientParams.put("app_set_id_scope", appSetIdInfo.scope)
                }
            }
            clientParams.put("publisher_supplied_user_id", UserInfo.getRawUserId())
            clientParams.put("install_id", trackingIDsUtils.installId)
            clientParams.put("sdk_session_id", trackingIDsUtils.sdkSessionId)
            clientParams.put("disable_marketplace", disableMarketplace)
            val privacy = JSONObject()
            // -1 means no consent value is stored
            val gdprConsent = PrivacyStore.toConsentValue(privacyStore.gdprConsent)
            if (gdprConsent != -1) {
                // A stored value of 1 becomes true, and any other stored value becomes false. For
                // example, 0 gives false.
                privacy.put("gdpr_privacy_consent", gdprConsent == 1)
            }
            // With org.json, putting a null value removes the key, so consent strings that are not
            // stored are left out of the privacy object.
            privacy.put("gdpr_consent_string", privacyStore.fairBidPreferences.getString("gdpr_consent_string", null))
            privacy.put("us_privacy", privacyStore.defaultPreferences.getString("IABUSPrivacy_String", null))
            // LGPD consent follows the same rule as GDPR: -1 omits the key, and 1 maps to true.
            val lgpdConsent = PrivacyStore.toConsentValue(privacyStore.lgpdConsent)
            if (lgpdConsent != -1) {
                privacy.put("lgpd_privacy_consent", lgpdConsent == 1)
            }
            // When the advertising id is known, its limit-ad-tracking flag decides do_not_track.
            // Otherwise the flag from the auction parameters is used.
            val doNotTrack: Boolean =
                if (advertisingIdInfo != null) advertisingIdInfo.isLimitAdTrackingEnabled else params.doNotTrack
            privacy.put("do_not_track", doNotTrack)
            clientParams.put("privacy", privacy)
            requestBody.put("client_params", clientParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting client params to json", it)
        }

        val sdkParams = JSONObject()
        runCatching {
            // Each supported list is added only when it is non-null and is written as a JSON
            // array.
            params.supportedApis?.let { sdkParams.put("api", JSONArray(it)) }
            params.supportedProtocols?.let { sdkParams.put("protocols", JSONArray(it)) }
            params.supportedMimes?.let { sdkParams.put("mimes", JSONArray(it)) }
            requestBody.put("sdk_params", sdkParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting sdk params to json", it)
        }

        val deviceParams = JSONObject()
        runCatching {
            // Screen size, language and model come from the auction parameters. The framework name
            // comes from the global Framework setting.
            deviceParams.put("height", params.height)
            deviceParams.put("width", params.width)
            deviceParams.put("language", params.language)
            deviceParams.put("device_model", params.deviceModel)
            deviceParams.put("framework_name", Framework.framework)
            // input_languages is added only when the parameters provide a list.
            params.inputLanguages?.let { deviceParams.put("input_languages", JSONArray(it)) }
            requestBody.put("device_params", deviceParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting device params to json", it)
        }

        val locationParams = JSONObject()
        runCatching {
            // Location and carrier fields come straight from the auction parameters. With
            // org.json, any null values among them leave their keys out.
            locationParams.put("mobile_country_code", params.mobileCountryCode)
            locationParams.put("mobile_network_code", params.mobileNetworkCode)
            locationParams.put("network", params.network)
            locationParams.put("latitude_longitude", params.latitudeLongitude)
            locationParams.put("vertical_accuracy", params.verticalAccuracy)
            locationParams.put("horizontal_accuracy", params.horizontalAccuracy)
            locationParams.put("time_accuracy", params.timeAccuracy)
            locationParams.put("carrier", params.carrier)
            requestBody.put("location_params", locationParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting location params to json", it)
        }

        val requestParams = JSONObject()
        runCatching {
            // demand_test_ad is set only when the system property equals "PMN_ENABLED" exactly.
            if (System.getProperty("fairbid.exchange.testEnvironmentConfiguration.pmnTestMode") == "PMN_ENABLED") {
                requestParams.put("demand_test_ad", true)
            }
            requestParams.put("version", "2.2.0-fairbid-android-3.43.0")
            // secure is 1 when cleartext traffic is not permitted and 0 when it is.
            requestParams.put("secure", if (!FairBidHttpUtils.isCleartextPermitted()) 1 else 0)
            requestParams.put("supported_types_bitwise", params.supportedTypesBitwise)
            // The mediation request id links this auction to its request.
            requestParams.put("ad_request_id", mediationRequest.requestId)
            requestBody.put("request_params", requestParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting client params to json", it)
        }

        val placementId = placement.id
        val unitId = adUnit.unitId
        val unitParams = JSONObject()
        runCatching {
            unitParams.put("app_version", params.appVersion)
            // placement_id and unit_id identify where the ad will be shown. app_version comes from
            // the auction parameters.
            unitParams.put("placement_id", placementId)
            unitParams.put("unit_id", unitId)
            requestBody.put("unit_params", unitParams)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting unit params to json", it)
        }

        val mediationAuctionData = JSONObject()
        runCatching {
            // Waterfall bids come from the audit result. pmn_bids come from the infos collected
            // above, which may be empty.
            mediationAuctionData.put("mediation_bids", AuctionBidsJson.waterfallBidsToJson(auditResult))
            mediationAuctionData.put("pmn_bids", AuctionBidsJson.programmaticBidsToJson(programmaticNetworksInfo))
            // exchangeData is converted to a JSON object, and this section is attached only if
            // that conversion succeeds.
            mediationAuctionData.put("exchange_data", JSONObject(exchangeData))
            requestBody.put("mediation_auction_data", mediationAuctionData)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting mediation auction data to json", it)
        }

        val placementAdType = placement.adType
        // A single timestamp serves as the reference time when the user sessions for this ad type
        // are serialized.
        val currentTime = clockHelper.currentTimeMillis()
        val contextualData = JSONObject()
        runCatching {
            contextualData.put(
                "user_sessions",
                AuctionBidsJson.sessionsToJson(userSessionTracker, placementAdType, currentTime)
            )
            requestBody.put("contextual_data", contextualData)
        }.exceptionOrNull()?.let {
            Logger.error("AuctionRequestBody - Error when converting contextual data to json", it)
        }

        // Unlike the other sections, this entry is added outside runCatching, and only a
        // JSONException is caught.
        val marketplaceSdkParams = params.marketplaceEntry
        try {
            requestBody.put("marketplace_sdk_params", marketplaceSdkParams)
        } catch (e: JSONException) {
            Logger.error("AuctionRequestBody - Error when adding Marketplace SDK params to json", e)
        }

        // Test mode forces demand_test_ad. It reuses request_params if that section was attached,
        // or creates a new object, so the flag is present even when the section failed earlier.
        if (isTestMode) {
            try {
                val testRequestParams = requestBody.opt("request_params") as JSONObject? ?: JSONObject()
                testRequestParams.put("demand_test_ad", true)
                requestBody.put("request_params", testRequestParams)
            } catch (e: JSONException) {
                Logger.error("AuctionRequestBody - Error when converting request params to json", e)
            }
        }

        val postBodyProvider = JsonPostBodyProvider(requestBody)
        // A non-empty system property overrides the URL. When it is null or empty, the caller's
        // auctionUrl is used.
        val endpoint = System.getProperty("fairbid.exchange.endpoint")
        val url = if (TextUtils.isEmpty(endpoint)) {
            auctionUrl
        } else {
            endpoint
        }
        // The handler completes resultFuture. Its errorMessage and statusCode are read again in
        // onAuctionResponse.
        val parser =
            AuctionResponseHandler(resultFuture)
        val atype = placement.adType.toString().lowercase(Locale.ROOT)
        logger.logDebug("Requesting $atype from Fyber Marketplace - $url")

        // This is the delay between the waterfall audit start and the auction start. For example,
        // an audit start of 10000 and an auction start of 10750 give 750 ms.
        val elapsedWfTime = auctionStartTime - auditResult.auditStartTime
        analyticsReporter.trackAuctionRequest(
            mediationRequest, elapsedWfTime, placement, auditResult, isFallback
        )


        // The request is built and triggered on the executor. The fallback header is added only
        // when isFallback is true; otherwise no extra headers are sent.
        HttpClient.createHttpConnectionBuilder(url!!)
            .withResponseHandler(parser)
            .withPostBodyProvider(postBodyProvider)
            .withUserAgentProvider(DefaultUserAgentProvider(marketplaceAdapter.auctionParametersProvider))
            .withHeaders(if (isFallback) mapOf("X-FairBid-Fallback" to "true") else emptyMap())
            .build()
            .trigger(scheduledExecutorService)

        // Runs on the executor when resultFuture completes, with either a response or an error.
        // This includes the timeout set up at the start.
        resultFuture.addListener(SettableFuture.Listener<AuctionHttpResponse> { result, err ->
            onAuctionResponse(
                auctionRequest = this,
                parser,
                programmaticNetworksInfo,
                timeoutSeconds,
                result,
                err
            )
        }, scheduledExecutorService)
    }

    companion object {
        /**
         * Sends nothing unless the bus has receivers. The placement id goes in arg1 and the status
         * in obj, and the message is delivered on the main-thread bus.
         */
        fun sendAuctionFinishedEvent(placementId: Int, auctionStatus: AuctionStatus) {
            // 18 is the event bus id of the "auction finished" event
            if (EventBus.hasReceivers(18)) {
                val msg =
                    EventBus.eventBusMainThread
                        .obtainMessage(18)
                msg.arg1 = placementId
                msg.obj = auctionStatus
                EventBus.eventBusMainThread.sendMessage(msg)
            }
        }

        /**
         * Handles the completed HTTP future with three independent checks: a response, an error,
         * and neither. Every outcome except the last completes auctionResult and sends a matching
         * event-bus status.
         */
        fun onAuctionResponse(
            auctionRequest: AuctionRequest,
            auctionResponseHandler: AuctionResponseHandler,
            programmaticNetworksInfo: List<ProgrammaticNetworkInfo>,
            timeLimitSeconds: Int,
            res: AuctionHttpResponse?,
            err: Throwable?
        ) {
            val now = auctionRequest.clockHelper.currentTimeMillis()
            // Elapsed time is measured from auctionStartTime, so it includes the wait for
            // programmatic adapters and the body building.
            val elapsedTime = now - auctionRequest.auctionStartTime

            if (res != null) {
                with(auctionRequest) {
                    // Every response is reported with its status code before the code is examined.
                    analyticsReporter.trackAuctionResponse(
                        mediationRequest, adUnit, elapsedTime,
                        res.statusCode, isFallback
                    )

                    // A 204 is a successful no-fill. The future gets a result rather than an
                    // exception, stamped with the start time and now.
                    if (res.statusCode == 204) {
                        sendAuctionFinishedEvent(placement.id, AuctionStatus.NO_FILL)
                        logger.logDebug(
                            "Request success - returned `no fill` response - 204"
                        )
                        analyticsReporter.trackNoFill(
                            placement, adUnit, mediationRequest, isFallback
                        )
                        auctionResult.set(
                            NoFillAuctionResult(
                                auctionStartTime,
                                now
                            )
                        )
                    } else {
                        val body = res.body
                        val httpHeaders = res.headers

                        // length counts keys, so an empty JSON object takes the failure branch
                        // below and ends in EmptyResponse.
                        if (body.length() > 0) {
                            logger.logDebugFormat(
                                "Request success - returned status code -> %d - response -> %s",
                                res.statusCode, body.toString()
                            )
                            val clockHelper = clockHelper

                            // A missing, empty or non-numeric ad-type header becomes null, which
                            // maps to UNKNOWN.
                            val adTypeHeader = httpHeaders["X-IA-Ad-Type"]
                            val adType = if (adTypeHeader.isNullOrEmpty()) {
                                null
                            } else {
                                try {
                                    adTypeHeader.toInt()
                                } catch (e: NumberFormatException) {
                                    null
                                }
                            }
                            // Examples: a header of "14" gives TMN; "4", "6", "8" or "15" give
                            // DTX; "11" gives PMN; any other number or null gives UNKNOWN.
                            val kind: AuctionData.Kind = when (adType) {
                                null -> AuctionData.Kind.UNKNOWN
                                14 -> AuctionData.Kind.TMN

                                4, 6, 8, 15 -> AuctionData.Kind.DTX

                                11 -> AuctionData.Kind.PMN

                                else -> AuctionData.Kind.UNKNOWN
                            }
                            // The session timeout is null when the header is missing or is not a
                            // valid long.
                            val sessionTimeout = httpHeaders["X-IA-SESSION-TIMEOUT"]?.toLongOrNull()
                            val trackingUrls = if (body == null) {
                                TrackingUrls.NO_TRACKING
                            } else {
                                // optString returns an empty string for a missing key, so any
                                // missing tracking URL becomes "".
                                TrackingUrls(
                                    body.optString("impression"),
                                    body.optString("click"),
                                    body.optString("completion")
                                )
                            }

                            // The price is read from the "auction" object and defaults to 0.0 when
                            // the key is absent.
                            val pricingValue = Utils.getJSONEntryOrEmpty(body, "auction")
                                .optDouble("pricing_value", 0.0)
                            val parsedData: AuctionData = when (kind) {
                                AuctionData.Kind.TMN -> {
                                    AuctionData.TmnData(
                                        trackingUrls,
                                        pricingValue,
                                        kind,
                                        httpHeaders,
                                        sessionTimeout,
                                        clockHelper.currentTimeMillis()
                                    )
                                }

                                AuctionData.Kind.DTX -> {
                                    // html is true when the body has an "ad" key. The markup
                                    // defaults to "" when "ad" or its "markup" is missing.
                                    val html = body!!.has("ad")
                                    val auction = body.optJSONObject("auction")
                                    val ad = Utils.getJSONEntryOrEmpty(body, "ad").optString("markup", "")
                                    // The advertiser domain, creative, campaign and ad network are
                                    // taken from response headers, not from the body.
                                    val adomain = httpHeaders["X-IA-Adomain"]
                                    val creativeId = httpHeaders["X-IA-Creative-ID"]
                                    val campaignId = httpHeaders["X-IA-Campaign-ID"]
                                    val adNetwork = httpHeaders["X-IA-AdNetwork"]
                                    AuctionData.DtxData(
                                        trackingUrls, adomain, creativeId, campaignId,
                                        adNetwork, pricingValue, html, auction, kind, ad, httpHeaders,
                                        sessionTimeout,
                                        clockHelper.currentTimeMillis()
                                    )
                                }

                                AuctionData.Kind.PMN -> {
                                    val html = body!!.has("ad")
                                    val auction = body.optJSONObject("auction")
                                    val ad = Utils.getJSONEntryOrEmpty(body, "ad").optString("markup", "")
                                    // The "pmn" object read here is later passed to PMNAd.create
                                    // as the network info.
                                    val pmnInfo = Utils.getJSONEntryOrEmpty(body, "pmn")
                                    AuctionData.PmnData(
                                        trackingUrls, pmnInfo, pricingValue, html, auction, kind, ad, httpHeaders,
                                        sessionTimeout,
                                        clockHelper.currentTimeMillis()
                                    )
                                }

                                else -> {
                                    // UNKNOWN responses keep only the parse time and carry no body
                                    // data.
                                    AuctionData.UnknownData(clockHelper.currentTimeMillis())
                                }
                            }

                            // Invalid data always sends ERROR and fails the future with
                            // InvalidAuction. Which analytics call runs depends on the kind's
                            // ordinal, and other ordinals report nothing.
                            val validationResult = parsedData.validationResult
                            if (!validationResult.isValid) {
                                sendAuctionFinishedEvent(placement.id, AuctionStatus.ERROR)
                                when (parsedData.kind.ordinal) {
                                    0 -> analyticsReporter.trackAuctionReject(
                                        placement, adUnit, mediationRequest, parsedData, validationResult.message
                                    )

                                    2 -> analyticsReporter.trackAuctionInvalid(
                                        placement,
                                        adUnit,
                                        mediationRequest,
                                        parsedData,
                                        validationResult.message,
                                        isFallback
                                    )

                                    3 -> analyticsReporter.trackAuctionFailure(
                                        placement, adUnit, mediationRequest
                                    )
                                }

                                auctionResult.setException(
                                    AuctionErrors.InvalidAuction(validationResult.message)
                                )
                            } else {
                                // auctionValidTime is taken after validation. FILL is sent before
                                // the result is built, so a later PMN build failure still follows
                                // a FILL event.
                                val auctionValidTime = clockHelper.currentTimeMillis()
                                sendAuctionFinishedEvent(placement.id, AuctionStatus.FILL)
                                when (parsedData.kind) {
                                    AuctionData.Kind.PMN -> {
                                        try {
                                            val info = parsedData.pmnJson
                                            val ad = parsedData.pmnMarkup
                                            val pmnPrice = parsedData.pmnPrice
                                            // The PMN ad combines the response markup, its info
                                            // and price with the programmatic infos that were
                                            // sent, so the reply can be matched to a network.
                                            val pmnAd =
                                                PMNAd.create(ad, info, pmnPrice, programmaticNetworksInfo)
                                            auctionResult.set(
                                                PmnAuctionResult(
                                                    pmnAd,
                                                    programmaticNetworks,
                                                    auctionStartTime,
                                                    auctionValidTime,
                                                    parsedData
                                                )
                                            )
                                        } catch (e: JSONException) {
                                            // A JSON problem while building the PMN ad is reported
                                            // as a reject and fails the future with ParseFailure.
                                            analyticsReporter.trackAuctionReject(
                                                placement,
                                                adUnit,
                                                mediationRequest,
                                                parsedData,
                                                "There was a problem parsing the json for a programmatic response"
                                            )
                                            auctionResult.setException(AuctionErrors.ParseFailure())
                                        } catch (e: Exception) {
                                            // Any other failure uses its message, or "" when there
                                            // is none, for both the reject report and
                                            // ProgrammaticFailure.
                                            val msg = e.message ?: ""
                                            analyticsReporter.trackAuctionReject(
                                                placement, adUnit, mediationRequest, parsedData, msg
                                            )
                                            auctionResult.setException(
                                                AuctionErrors.ProgrammaticFailure(msg)
                                            )
                                        }
                                    }

                                    AuctionData.Kind.TMN -> {
                                        // TMN is the only kind reported as filled here. Its result
                                        // keeps the tracking URLs and the parsed data.
                                        analyticsReporter.trackAuctionFilled(
                                            placement, adUnit, mediationRequest
                                        )
                                        auctionResult.set(
                                            AuctionWinnerBid(
                                                parsedData.trackingUrls, auctionStartTime, auctionValidTime, parsedData
                                            )
                                        )
                                    }
                                    AuctionData.Kind.DTX -> {
                                        // DTX wraps the raw body and headers with the parsed
                                        // price. No filled analytics call is made in this branch.
                                        auctionResult.set(
                                            MarketplaceAuctionResult(
                                                AdResponse(res.body, res.headers, parsedData.pmnPrice), auctionStartTime, auctionValidTime,
                                                parsedData
                                            )
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        } else {
                            // An empty body counts as a failure and uses the handler's error
                            // message, or "" when it has none.
                            analyticsReporter.trackAuctionFailure(
                                placement, adUnit, mediationRequest
                            )
                            logger.logDebugFormat(
                                "Request finish - returned status code -> %s - empty response",
                                res.statusCode
                            )
                            val msg = auctionResponseHandler.errorMessage ?: ""
                            auctionResult.setException(AuctionErrors.EmptyResponse(msg))
                        }
                    }
                }
            }

            if (err != null) {
                with(auctionRequest) {
                    // For a timeout, the cause is cast to TimeoutException when present; otherwise
                    // a new one is built from the error message.
                    if (FutureUtils.isTimeout(err)) {
                        logger.logDebug("Auction request timed out after $timeLimitSeconds seconds")
                        val tex = if (err.cause != null) {
                            err.cause as TimeoutException
                        } else {
                            TimeoutException(err.message)
                        }
                        // setException returns false when the future is already complete. In that
                        // case the TIMEOUT event and the analytics are skipped, so an outcome is
                        // never reported twice.
                        if (auctionResult.setException(AuctionErrors.TimeoutFailure(tex))) {
                            sendAuctionFinishedEvent(placement.id, AuctionStatus.TIMEOUT)
                            analyticsReporter.trackTimeout(
                                mediationRequest, adUnit, elapsedTime,
                                timeLimitSeconds, isFallback
                            )
                        }
                    } else {
                        logger.logDebugFormat(
                            "Auction - exception performing the request %s",
                            err.localizedMessage
                        )
                        // The same guard applies here: ERROR and the analytics are sent only if
                        // this call completed the future.
                        if (auctionResult.setException(AuctionErrors.fromThrowable(err))) {
                            sendAuctionFinishedEvent(placement.id, AuctionStatus.ERROR)

                            when (err.cause) {
                                is AuctionResponseException -> {
                                    // Response exceptions carry their own code and message, and
                                    // those are reported instead of the handler's status.
                                    val ex = err.cause as AuctionResponseException
                                    analyticsReporter.trackAuctionException(
                                        placement,
                                        adUnit,
                                        mediationRequest,
                                        auctionStartTime,
                                        ex.code,
                                        ex.message ?: "",
                                        isFallback
                                    )
                                }

                                is AuctionBodyParseException -> {
                                    // A body that could not be parsed is reported both as a
                                    // response with the parse exception's code and as a failure.
                                    analyticsReporter.trackAuctionResponse(
                                        mediationRequest,
                                        adUnit,
                                        elapsedTime,
                                        (err.cause as AuctionBodyParseException).code,
                                        isFallback
                                    )

                                    analyticsReporter.trackAuctionFailure(
                                        placement,
                                        adUnit,
                                        mediationRequest
                                    )
                                }

                                else -> {
                                    // For other errors, the handler's last status code is reported
                                    // together with the error message, or "" when there is none.
                                    analyticsReporter.trackAuctionException(
                                        placement,
                                        adUnit,
                                        mediationRequest,
                                        auctionStartTime,
                                        auctionResponseHandler.statusCode,
                                        err.message ?: "", isFallback
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // With neither a response nor an error, only an exception report is made from the
            // handler's message and status, and auctionResult is not completed here.
            if (res == null && err == null) {
                val msg = auctionResponseHandler.errorMessage!!
                auctionRequest.analyticsReporter.trackAuctionException(
                    auctionRequest.placement, auctionRequest.adUnit,
                    auctionRequest.mediationRequest,
                    auctionRequest.auctionStartTime,
                    auctionResponseHandler.statusCode,
                    msg, auctionRequest.isFallback
                )
            }
        }
    }
}
