/*
 * Keeps one BannerView per placement id and one placement per screen location, where a location
 * key is a container's hashCode or a position value. showBanner is the central path, and
 * loadBanner only wraps options into a MediationRequest for it. It moves a loaded banner to a new
 * location, replaces a banner whose options changed, rejects an occupied location with a failed
 * show event, or creates and loads a new view. hideBanner and destroyBanner release location
 * entries. A lifecycle listener records each displayed banner's show-start event so a view swap
 * can emit the matching show-end event.
 */
package com.fyber.offerwall

import android.app.Activity
import android.view.View
import com.fyber.fairbid.ads.RequestFailure
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.common.lifecycle.FailedAdDisplay
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.ContextReference
import com.fyber.fairbid.internal.Framework
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.request.MediationRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

internal class BannerControllerImpl(
    private val adLifecycleEventStream: AdEvents,
    private val analyticsReporter: AnalyticsReporter,
    private val executorService: ScheduledThreadPoolExecutor,
    private val mainThreadExecutorService: ExecutorProvider,
    private val screenUtils: ScreenUtils,
    private val displayManager: DisplayManager,
    private val activityProvider: ContextReference
) : BannerController {

    /**
     * The listener is registered once, at construction, and runs on executorService rather than on
     * the caller's thread.
     */
    init {
        subscribeToLifecycleEvents()
    }

    /**
     * Live banners keyed by placement id; destroyBanner removes an entry, while hideBanner leaves
     * it in place.
     */
    private val banners: ConcurrentHashMap<Int, BannerView> = ConcurrentHashMap()
    /**
     * Reverse map from location key to placement id: the container's hashCode when the options
     * carry a container, otherwise the position value. An entry means the location is taken, and
     * showBanner uses it to refuse a second banner at the same spot.
     */
    private val placementIdsByLocation: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()
    /**
     * Latest show-start event per placement, stored only after its display completed with true,
     * and read back when views are swapped.
     */
    private val adShowEvents = ConcurrentHashMap<Int, AdEvents.AdShowLifecycleEvent>()

    /**
     * Frees the location slot and hides the view but keeps the banner registered. A later
     * showBanner for this placement then sees a non-visible view, skips the occupancy check and
     * can swap the view into a location. Unknown or already-gone banners are left alone.
     */
    override fun hideBanner(placementId: Int) {
        val bannerView = banners[placementId]
        if (bannerView != null && bannerView.visibility != View.GONE) {
            val bannerOptions = bannerView.internalBannerOptions
            if (bannerOptions.container != null) {
                placementIdsByLocation.remove(bannerOptions.container.hashCode())
            } else {
                placementIdsByLocation.remove(bannerOptions.position)
            }
            bannerView.hide()
        }
    }

    /**
     * Synchronized on the controller, as are destroyBanner and refreshBanner; the caller's options
     * travel on a fresh banner MediationRequest into showBanner.
     */
    @Synchronized
    override fun loadBanner(bannerOptions: BannerOptions, activity: Activity, placementId: Int) {
        val mediationRequest = MediationRequest(
            Constants.AdType.BANNER,
            placementId
        ).also {
            it.internalBannerOptions = bannerOptions.internalOptions
        }
        showBanner(activity, mediationRequest)
    }

    override fun showBanner(activity: Activity, mediationRequest: MediationRequest) {
        val placementId = mediationRequest.placementId
        val bannerView: BannerView? = banners[placementId]

        // Requests without options get default InternalBannerOptions, stored back on the request
        // so the BannerView built from it sees the same object.
        var selectedOptions = mediationRequest.internalBannerOptions
        if (selectedOptions == null) {
            selectedOptions = InternalBannerOptions()
            mediationRequest.internalBannerOptions = selectedOptions
        }

        // isAlreadyShowing is true only when the target location has an entry. The check is
        // skipped, giving false, when this placement's banner is pending destroy or not visible.
        // Example: placement 5 is visible at position P and the map holds P to 5. A call for 5
        // with position P gives true and 5, while a call with a new container gives false,
        // allowing a swap.
        val (isAlreadyShowing: Boolean, existingPlacementId: Int?) =
            if (bannerView != null && (bannerView.waitingDestroy.get() || bannerView.visibility != View.VISIBLE)) {
                false to null
            } else if (selectedOptions.container != null) {
                val selectedContainer = selectedOptions.container
                // Look up by container instance
                if (placementIdsByLocation.containsKey(selectedContainer.hashCode())) {
                    true to placementIdsByLocation[selectedContainer.hashCode()]!!
                } else {
                    false to null
                }
            } else {
                // Look up by position
                if (placementIdsByLocation.containsKey(
                        selectedOptions.position
                    )
                ) {
                    true to placementIdsByLocation[selectedOptions.position]!!
                } else {
                    false to null
                }
            }

        // A live banner exists for this placement, so it is reused or replaced; otherwise only the
        // occupancy result decides.
        if (bannerView != null && !bannerView.waitingDestroy.get()) {
            // Options matching apart from location mean the loaded ad can be moved instead of
            // requested again.
            if (bannerView.internalBannerOptions.equalsExceptPositionOrContainer(
                    selectedOptions
                )
            ) {
                // The target location is already held, possibly by this same placement, so nothing
                // changes.
                if (isAlreadyShowing) {
                    // Can't swap views now as the banner is currently using it
                    Logger.debug("BannerController - can't swap views now, banner (placement id - $existingPlacementId) is currently using it")
                } else {
                    // Swapping needs a finished load. An unfinished load only logs a warning, and
                    // the call has no other effect.
                    if (bannerView.loadedFuture.isDone) {
                        // Swap the old and new views from this point
                        Logger.debug("BannerController - swapping views")

                        // Swap the view only if the internal banner options are the same
                        val previousBannerOptions = bannerView.internalBannerOptions

                        val bannerContainer = selectedOptions.container
                        // An explicit container comes first. Without one, UnityBannerContainer is
                        // used when Framework.framework equals "unity3d", and the activity
                        // container otherwise. The same rule is repeated for newly created banners
                        // below.
                        val bannerCallback: BannerCallback =
                            if (bannerContainer != null) {
                                ViewGroupBannerContainer(bannerContainer)
                            } else {
                                if ("unity3d" == Framework.framework) {
                                    UnityBannerContainer(
                                        selectedOptions,
                                        screenUtils,
                                        this
                                    )
                                } else {
                                    ActivityBannerContainer(selectedOptions)
                                }
                            }

                        // Only a successful swap moves the location entry. The old key is removed,
                        // and the new key, read from the view's options after the swap, is mapped
                        // to this placement.
                        if (bannerView.swapContainer(selectedOptions, bannerCallback)) {
                            if (previousBannerOptions.container != null) {
                                placementIdsByLocation.remove(
                                    previousBannerOptions.container.hashCode()
                                )
                            } else {
                                placementIdsByLocation.remove(
                                    previousBannerOptions.position
                                )
                            }
                            banners[placementId] = bannerView
                            if (bannerView.internalBannerOptions.container != null) {
                                placementIdsByLocation[bannerView.internalBannerOptions.container.hashCode()] =
                                    placementId
                            } else {
                                placementIdsByLocation[bannerView.internalBannerOptions.position] =
                                    placementId
                            }
                        }
                        // Runs whether or not swapContainer succeeded.
                        bannerView.onViewsSwapped()

                        // The stored show-start event is null if this placement was never recorded
                        // as displayed; it is sent as is inside the show-end event.
                        val adShowEvent = adShowEvents[placementId]
                        mediationRequest.adUnitId
                        mediationRequest.requestId
                        adLifecycleEventStream.eventStream.sendEvent(
                            AdEvents.AdShowEndLifecycleEvent(mediationRequest.placementId,
                            adShowEvent)
                        )
                    } else {
                        Logger.warn("BannerController - can't swap views now, banner (placement id - $existingPlacementId) is not yet loaded")
                    }
                }
            } else {
                // The options differ, so the old banner is destroyed first, which also releases
                // its location entry. A new banner is then built and loaded.
                destroyBanner(placementId)
                Logger.debug("BannerController - Creating a new banner ad")
                val newBannerView =
                    BannerView(
                        activity,
                        placementId,
                        mediationRequest,
                        this,
                        executorService,
                        mainThreadExecutorService,
                        displayManager,
                        analyticsReporter,
                        activityProvider,
                    )
                // The banner is registered and given its location before load, so later requests
                // for the same spot already see it as taken.
                banners[placementId] = newBannerView
                if (newBannerView.internalBannerOptions.container != null) {
                    placementIdsByLocation[newBannerView.internalBannerOptions.container.hashCode()] =
                        placementId
                } else {
                    placementIdsByLocation[newBannerView.internalBannerOptions.position] =
                        placementId
                }
                val newBannerCallback: BannerCallback =
                    if (newBannerView.internalBannerOptions.container != null) {
                        ViewGroupBannerContainer(
                            newBannerView.internalBannerOptions.container
                        )
                    } else {
                        if ("unity3d" == Framework.framework) {
                            UnityBannerContainer(
                                newBannerView.internalBannerOptions,
                                screenUtils,
                                this
                            )
                        } else {
                            ActivityBannerContainer(newBannerView.internalBannerOptions)
                        }
                    }
                newBannerView.load(activity, newBannerCallback)
            }
        } else {
            // There is no live banner for this placement, but the location is held. The code
            // reports a failed banner display with INTERNAL_ERROR and CANCELED instead of creating
            // a view.
            if (isAlreadyShowing) {
                adLifecycleEventStream.eventStream.sendEvent(
                    AdEvents.AdShowLifecycleEvent(
                        placementId,
                        FailedAdDisplay(
                            DisplayResult.Error(
                                DisplayResult.ErrorType.INTERNAL_ERROR,
                                (("There's already a banner (placement id - " +
                                        "$existingPlacementId) at this location. Please destroy it first.")),
                                RequestFailure.CANCELED
                            )
                        ),
                        Constants.AdType.BANNER
                    )
                )
            } else {
                // Same creation steps as the replace branch above, without a preceding destroy.
                Logger.debug("BannerController - Creating a new banner ad")
                val newBannerView =
                    BannerView(
                        activity,
                        placementId,
                        mediationRequest,
                        this,
                        executorService,
                        mainThreadExecutorService,
                        displayManager,
                        analyticsReporter,
                        activityProvider,
                    )
                banners[placementId] = newBannerView
                if (newBannerView.internalBannerOptions.container != null) {
                    placementIdsByLocation[newBannerView.internalBannerOptions.container.hashCode()] =
                        placementId
                } else {
                    placementIdsByLocation[newBannerView.internalBannerOptions.position] =
                        placementId
                }
                val newBannerCallback: BannerCallback =
                    if (newBannerView.internalBannerOptions.container != null) {
                        ViewGroupBannerContainer(
                            newBannerView.internalBannerOptions.container
                        )
                    } else {
                        if ("unity3d" == Framework.framework) {
                            UnityBannerContainer(
                                newBannerView.internalBannerOptions,
                                screenUtils,
                                this
                            )
                        } else {
                            ActivityBannerContainer(newBannerView.internalBannerOptions)
                        }
                    }
                newBannerView.load(activity, newBannerCallback)
            }
        }
    }

    /**
     * Only events with eventType 1 are handled. They are cast to AdShowLifecycleEvent and observed
     * only when they are for banners and are not refreshes, so refresh shows never replace the
     * recorded event.
     */
    private fun subscribeToLifecycleEvents() {
        adLifecycleEventStream.eventStream.addListener(
            { adFormatEvent ->
                when (adFormatEvent.eventType) {
                    1 -> {
                        (adFormatEvent as AdEvents.AdShowLifecycleEvent)
                            .takeIf {
                                it.adShowContext.adType == Constants.AdType.BANNER && !it.isRefresh
                            }?.let {
                                observeAdDisplay(it, adFormatEvent)
                            }
                    }
                }
            },
            executorService
        )
    }

    /**
     * The caller passes the same event as both arguments. The display result is awaited on
     * executorService, and the event is recorded per placement only for a true result. A false or
     * null result, or an error, keeps the previous entry.
     */
    private fun observeAdDisplay(
        adShowLifecycleEvent: AdEvents.AdShowLifecycleEvent,
        adShowStartEvent: AdEvents.AdShowLifecycleEvent,
    ) {
        adShowLifecycleEvent.adDisplay?.adDisplayedListener?.addListener(
            { isAdDisplayed: Boolean?, _: Throwable? ->
                if (isAdDisplayed == true) {
                    adShowEvents[adShowLifecycleEvent.adShowContext.placementId] =
                        adShowStartEvent
                }
            },
            executorService
        )
    }

    /**
     * The banner is unregistered first. The location entry is cleared and the view destroyed only
     * if prepareForDestroy returns true. The two-argument remove deletes the location only while
     * it still maps to this placement, so a spot already taken over by another placement stays
     * reserved.
     */
    @Synchronized
    override fun destroyBanner(placementId: Int) {
        val bannerView = banners.remove(placementId)
        if (bannerView != null && bannerView.prepareForDestroy()) {
            if (bannerView.internalBannerOptions.container != null) {
                placementIdsByLocation.remove(bannerView.internalBannerOptions.container.hashCode(), placementId)
            } else {
                placementIdsByLocation.remove(bannerView.internalBannerOptions.position, placementId)
            }
            bannerView.destroy()
        }
    }

    /**
     * The refresh interval is the request's bannerRefreshInterval in AUTO mode and 0 otherwise,
     * and it is reported with every refresh request. Only MANUAL mode with a ManualRetryManager
     * triggers a retry. AUTO or unset modes report the refresh as not performed, while MANUAL with
     * another retry manager only logs. Unknown placements are ignored.
     */
    @Synchronized
    override fun refreshBanner(placementId: Int) {
        val bannerView = banners[placementId]
        if (bannerView != null) {
            val refreshMode = bannerView.mediationRequest.internalBannerOptions?.refreshMode
            val refreshInterval =
                if (refreshMode === BannerOptions.RefreshMode.AUTO) {
                    bannerView.mediationRequest.bannerRefreshInterval
                } else {
                    0
                }
            bannerView.analyticsReporter.reportBannerRefreshRequested(
                bannerView.mediationRequest,
                refreshInterval
            )
            if (refreshMode === BannerOptions.RefreshMode.MANUAL) {
                if (bannerView.retryManager is ManualRetryManager) {
                    Logger.debug("BannerView - Banner manual refresh called, let's proceed with the refresh.")
                    (bannerView.retryManager as ManualRetryManager).retry()
                } else {
                    Logger.debug("BannerView - Banner manual refresh called now but for some unknown reason, the retry manager is not set to be manual, not proceeding with the refresh now. 🦄")
                }
            } else {
                Logger.debug(
                    "BannerView - Banner manual refresh called now but the banner is on refresh mode [${refreshMode}], not performing a refresh now."
                )
                bannerView.analyticsReporter.reportBannerRefreshNotPerformed(
                    bannerView.mediationRequest,
                    refreshInterval
                )
            }
        }
    }
}
