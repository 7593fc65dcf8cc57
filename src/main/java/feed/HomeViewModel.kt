/*
 * Drives a home feed screen. It loads a first page of feed blocks together with a user profile and
 * a promoted vehicle list, puts a block built from the promotions in front, publishes the result
 * through LiveData and then appends further pages on demand. Ratings and document lists load only
 * while connectivity.isLoggedIn() is true, and they are written into the shared view state. They
 * reload on resume, on a HandoverNotificationData push and after a rating card is closed. Two
 * callback objects turn card taps into pushed states and analytics events. nextPageUrl is the
 * paging cursor shared by loadInitialFeed and loadNextPage, so paging only fetches something after
 * an initial load has set it.
 */
package feed

import app.analytics.events.EventSink
import app.analytics.events.HandoverAnalytics
import app.analytics.events.RatingEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.MycarsEvent
import app.account.AuthStateHolder
import app.account.DocumentApi
import app.account.PagingDataSource
import app.account.ProfileUpdateApi
import app.account.PushNotificationApi
import app.account.RatingApi
import app.account.TripApi
import app.base4.BaseViewModel
import app.core.BuildInfo
import logging.Logger2
import app.prefs.AppPreferences
import app.theme.ThemeController
import app.util.BuildTypeUtils
import app.util.UserOauthHelper
import app.util.genericType
import app.util.isDriver
import app.util.isOwnerRole
import app.util.messageOrEmpty
import util.orDefaultPrice
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.telsatia.smilecarweb.data.model.FeedBlock
import cz.telsatia.smilecarweb.data.model.FeedItem
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.handleResult
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingCallback
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HomeViewModel(
    cacheProvider: FeedViewModel,
    private val tripRepository: ProfileUpdateApi,
    private val feedRepository: PagingDataSource,
    val connectivity: AppPreferences,
    private val sessionRepository: DocumentApi,
    private val userSession: AuthStateHolder,
    private val pushEvents: PushNotificationApi,
    private val ratingRepository: RatingApi,
    private val handoverRepository: TripApi,
    private val navigator: EventSink,
    private val syncManager: ThemeController,
    private val featureFlags: BuildInfo
) : BaseViewModel() {
    /**
     * The injected FeedViewModel is kept and returned by getViewState, so every screen state
     * pushed from here goes into this one instance.
     */
    private val feedViewState: FeedViewModel = cacheProvider

    override fun getViewState(): FeedViewModel = feedViewState

    /**
     * Koin resolves this lazily with the FEED source as its parameter, so every analytics call
     * from the handover callback carries that source.
     */
    private val feedAnalytics: HandoverAnalytics by inject {
        parametersOf(HandoverAnalytics.HandoverSource.FEED)
    }

    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds the whole visible list. currentCards and userOauth are read back from it, so each new
     * load builds on the last stored value.
     */
    private val feedState = MutableLiveData<Result<FeedData?>>()

    val loading: LiveData<Boolean>
        get() = loadingState

    val feed: LiveData<Result<FeedData?>>
        get() = feedState

    /**
     * Null means no further page: before the first load, after a page without a next link, or
     * after a failed request, since a missing successData also yields null.
     */
    private var nextPageUrl: String? = null

    /**
     * When the stored result has no success data, this is an empty list, so a later append starts
     * from nothing.
     */
    val currentCards: List<FeedBlock>
        get() = feedState.value?.successData?.items.orEmpty()

    val userOauth: UserOauth?
        get() = feedState.value?.successData?.userOauth

    val hasNextPage: Boolean
        get() = nextPageUrl != null

    fun loadInitialFeed() = viewModelScope.launch {
        loadingState.value = true
        // The feed and profile requests are started as deferreds in this scope and run
        // concurrently. Only the promotion request waits, because its country depends on the
        // profile.
        val initialResult = withContext(kotlinx.coroutines.Dispatchers.IO) {
            val feedDeferred = feedRepository.pagerForAll(this)
            val oauthDeferred = tripRepository.profilePager(this)

            val feedResult = feedDeferred.await()
            // The cursor is set as soon as the first page arrives, even if the profile or
            // promotion calls are still pending.
            nextPageUrl = feedResult.successData?.links?.next
            val oauth = oauthDeferred.await()

            // countryIso stays null whenever isLoggedIn() returns true, and pagerFor is then
            // called with null.
            val countryIso = takeIf { !connectivity.isLoggedIn() }?.let { UserOauthHelper.getCountryUi(oauth).iso }
            val promoResult = feedRepository.pagerFor(this, countryIso).await()
            // FeedData(currentCards) is the alternative value built from the cards already shown.
            // On success the promotion block goes first, but only when promoResult has data: null
            // promotions give just the feed items, while an empty list still adds a block holding
            // an empty vehicle list.
            feedResult.handleResult(FeedData(currentCards)) { feedBlock ->
                val promotions: List<VehicleDetail>? = promoResult.successData
                FeedData(
                    items = listOfNotNull(promotions?.let(::buildFeedBlock)) + feedBlock.items,
                    userOauth = oauth
                )
            }
        }

        // This runs back on the scope's own dispatcher after the IO work. Ratings and trips are
        // requested only after the feed is published, and both return early when logged out.
        loadingState.value = false
        feedState.value = initialResult
        loadRatings()
        loadTrips()
    }

    private var nextPageJob: kotlinx.coroutines.Job? = null

    // A call while a page is still loading returns that load, so the same page is not appended twice.
    fun loadNextPage() = nextPageJob?.takeIf { it.isActive } ?: viewModelScope.launch {
        // After the last page, or before any load, the call finishes without a request.
        val url = nextPageUrl ?: return@launch
        val result = feedRepository.fetchPage(url)
        // A failed page clears the cursor, which stops paging until refreshFeed runs a new initial
        // load.
        nextPageUrl = result.successData?.links?.next
        // New items are appended to the current ones, for example 10 cards plus a page of 5 gives
        // 15. The profile from the previous state is kept.
        feedState.value = result.handleResult(FeedData(currentCards)) { feed ->
            FeedData(currentCards + feed.items, userOauth)
        }
    }.also { nextPageJob = it }

    /**
     * A success without data leaves ratingsSource unchanged. Errors surface only as a snackbar.
     */
    private fun loadRatings() {
        if (!connectivity.isLoggedIn()) return
        val ratingsFlow = ratingRepository.loadRatingTypes()
        collectFlow(ratingsFlow) {
            setOnSuccess { result ->
                val ratings = result.successData
                ratings?.let {
                    viewState.ratingsSource.value = it
                }
            }
            setOnError { error ->
                pushState(ShowSnackbarEvent(error.messageOrEmpty()))
            }
        }
    }

    /**
     * Same pattern as loadRatings, writing the document list into handoversSource. It is called
     * from several places, so repeated calls simply reload it.
     */
    private fun loadTrips() {
        if (!connectivity.isLoggedIn()) return
        val tripsFlow = sessionRepository.loadDocumentList()
        collectFlow(tripsFlow) {
            setOnSuccess { result ->
                val trips = result.successData
                trips?.let {
                    viewState.handoversSource.value = it
                }
            }
            setOnError { error ->
                pushState(ShowSnackbarEvent(error.messageOrEmpty()))
            }
        }
    }

    val ratingCallback = object : FeedCardRatingCallback {
        override fun onRating(ui: FeedCardRatingUI) {
            // Only non-null trip data opens the screen and records analytics. A null success is
            // only logged.
            val ratingsFlow = handoverRepository.loadTripStatus(ui.rating.tripHash)
            collectFlow(ratingsFlow) {
                setOnSuccess { result ->
                    val tripResponse = result.successData
                    tripResponse?.let {
                        pushState(ShowSettingsEvent(GalnoLixUI(it, ui.rating.ratingType.isDriver)))
                        navigator.trackEvent(
                            RatingEvent.HandoverRatingView(
                                ui.rating.ratingType.isDriver,
                                RatingEvent.HandoverRatingView.HandoverSource.HOMESCREEN
                            )
                        )
                    } ?: Logger2.AppLogger.d("Trip response is success but null!")
                }
                setOnError { error ->
                    pushState(ShowSnackbarEvent(error.messageOrEmpty()))
                }
            }
        }

        override fun onClose(ui: FeedCardRatingUI) {
            // On success the rating types are reloaded, so ratingsSource reflects the state after
            // this request.
            val closureFlow = ratingRepository.loadRatingsByType(ui.rating.tripHash, ui.rating.ratingType)
            collectFlow(closureFlow) {
                setOnSuccess {
                    loadRatings()
                }
                setOnError { error ->
                    pushState(ShowSnackbarEvent(error.messageOrEmpty()))
                }
            }
        }
    }

    val handoverCallback = object : FeedCardHandoverCallback {
        override fun onTripDetail(ui: FeedCardHandoverUI) {
            pushState(ShowDetailEvent(ui.handover.tripHash, ui.handover.isOwnerRole))
            emitNavigation(
                MycarsEvent.TripDetailBtn(
                    HandoverAnalytics.HandoverSource.FEED.analyticsName,
                    ui.handoverRoleAnalyticsName
                )
            )
        }

        // The owner role selects TAKEOVER_OWNER. The transaction type passed along is null
        // whenever genericType is null.
        override fun onTakeOverHandover(ui: FeedCardHandoverUI) {
            val type = when {
                ui.handover.isOwnerRole -> HandoverGenericType.TAKEOVER_OWNER
                else -> HandoverGenericType.TAKEOVER_DRIVER
            }
            pushState(ShowBookingEvent(ui.handover.tripHash, type, ui.handover.genericType?.handoverTransactionType))
            feedAnalytics.trackFeedCardSecondaryAction(ui)
        }

        override fun onStartHandover(ui: FeedCardHandoverUI) {
            // The first matching branch wins. When userSession reports logged in, only
            // ShowHomeEvent is pushed, with no availability check or analytics. In the last branch
            // a null genericType pushes and tracks nothing.
            when {
                userSession.isLoggedIn() -> pushState(ShowHomeEvent)
                !ui.isHandoverAvailable() -> {
                    feedAnalytics.trackHandoverDetails(ui)
                    pushState(ShowBookingEvent(ui.handover.tripHash, HandoverGenericType.NOT_AVAILABLE_YET))
                }

                else -> ui.handover.genericType?.let { type ->
                    feedAnalytics.trackFeedCardHandover(ui)
                    pushState(ShowBookingEvent(ui.handover.tripHash, type, type.handoverTransactionType))
                }
            }
        }

        override fun onLearnMore(ui: FeedCardHandoverUI) {
            pushState(
                ShowBookingEvent(
                    ui.handover.tripHash,
                    HandoverGenericType.WHO_SHOULD_START,
                    ui.handover.genericType?.handoverTransactionType
                )
            )
        }

        // Navigation needs genericType, but the analytics call runs even when it is null.
        override fun onContinueHandover(ui: FeedCardHandoverUI) {
            ui.handover.genericType?.let { type ->
                pushState(ShowHandoverEvent(ui.handover.tripHash, type.handoverTransactionType))
            }
            feedAnalytics.trackFeedCardAction(ui)
        }

        // Analytics runs only when both genericType and its transaction type are non-null.
        override fun onReviewAndConfirm(ui: FeedCardHandoverUI) {
            ui.handover.genericType?.let { type ->
                pushState(ShowRentEvent(ui.handover.tripHash, type.handoverTransactionType))
                type.handoverTransactionType?.let { transactionType ->
                    feedAnalytics.trackHandInOrOut(transactionType)
                }
            }
        }

        // The analytics event is sent even when the phone number is null and nothing is opened.
        override fun onCallPhone(ui: FeedCardHandoverUI) {
            ui.handover.phoneNumber?.let { number ->
                pushState(OpenLinkEvent(number))
            }
            emitNavigation(
                MycarsEvent.MycarsCallDriverBtn(
                    MycarsEvent.MycarsCallDriverBtn.MycarsCallDriverPage.HOMESCREEN
                )
            )
        }

        override fun onChat(ui: FeedCardHandoverUI) {
            pushState(NavigateToPageEvent(ui.handover.tripHash))
            emitNavigation(
                MycarsEvent.MycarsTextDriverBtn(
                    MycarsEvent.MycarsTextDriverBtn.MycarsTextDriverPage.HOMESCREEN
                )
            )
        }

    }

    // The first vehicle becomes the vehicle of the month, the others form the vehicle list.
    private fun buildFeedBlock(promotions: List<VehicleDetail>?): FeedBlock {
        // With three vehicles, the first becomes the vehicle of the month and the list holds two.
        // With one vehicle the list is empty. The block is dated at build time.
        val promo = promotions?.firstOrNull()?.let { FeedItem.FeedVehicleOfMonth(toHomeScreenVehicle(it)) }
        val vehicles =
            promotions?.drop(1)?.map { toHomeScreenVehicle(it) }.orEmpty()
        return FeedBlock(
            date = Date(),
            items = listOfNotNull(promo, FeedItem.FeedVehicleList(vehicles))
        )
    }

    /**
     * Only hash, name, price and image are carried over, and the price goes through
     * orDefaultPrice.
     */
    private fun toHomeScreenVehicle(detail: VehicleDetail): HomeScreenVehicle =
        HomeScreenVehicle(
            hash = detail.hash,
            name = detail.name,
            price = detail.price.orDefaultPrice(),
            image = detail.image
        )

    init {
        // Subscribed once per ViewModel. Only HandoverNotificationData reloads trips; other data
        // types and errors are ignored here.
        collectFlow(pushEvents.loadPushToken()) {
            setOnSuccess { data ->
                when (data) {
                    is HandoverNotificationData -> loadTrips()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Trips reload on every resume, and loadTrips itself does nothing while logged out.
        loadTrips()
    }

    fun refreshFeed() {
        // A full load runs every time, so the first page is reloaded and paging starts again.
        loadInitialFeed()
    }

    fun syncPendingChanges() {
        // Only builds that BuildTypeUtils treats as debug or staging switch the theme. Any other
        // build does nothing. The launch is tied to viewModelScope.
        if (BuildTypeUtils.isDebugOrStaging(featureFlags)) {
            viewModelScope.launch {
                syncManager.switchTheme()
            }
        }
    }
    
    /**
     * Used by the handover callback for its MycarsEvent button events. It forwards straight to
     * navigator.trackEvent.
     */
    fun emitNavigation(event: MycarsEvent) {
        navigator.trackEvent(event)
    }

    /**
     * Takes any ScreenEvent and sends it to the same sink as emitNavigation.
     */
    fun emitAction(event: ScreenEvent) {
        navigator.trackEvent(event)
    }

}
