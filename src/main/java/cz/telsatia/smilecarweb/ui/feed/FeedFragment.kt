/*
 * Shows the home feed as an Epoxy list and turns view-model events into navigation. The controller
 * from createController reads the shared state (rating and handover lists, the isLoading and
 * isRefreshing flags that expand them, and the current card blocks) plus the view model's paging
 * flag. LiveData observers for ratings, handovers and the feed result request rebuilds, and
 * one-shot listeners scroll to the top afterwards. The expand listeners flip those flags on the
 * same state and rebuild. A loader model at the end fetches the next page when bound, and each new
 * result either keeps the scroll position or resets it.
 */
package cz.telsatia.smilecarweb.ui.feed

import app.analytics.events.ScreenEvent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.appbar.AppBarLayout
import cz.telsatia.smilecarweb.FeedCardHandoverBindingModel
import cz.telsatia.smilecarweb.FeedRatingBindingModel
import cz.telsatia.smilecarweb.FeedTitleBindingModel
import cz.telsatia.smilecarweb.HandoverExpandCollapseButtonModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.FeedItem
import cz.telsatia.smilecarweb.data.model.HomeScreenVehicle
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.orDefault
import cz.telsatia.smilecarweb.data.model.toCurrency
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.FeedCardRatingUI
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.LoaderModel
import cz.telsatia.smilecarweb.ui.base.epoxy.addItemList
import cz.telsatia.smilecarweb.ui.base.epoxy.createLifecycleFragmentController
import app.databinding.ListScreenBindingBase
import feed.AppBarHandler
import feed.FeedArgs
import feed.FeedData
import feed.FeedDateModel
import feed.FeedProfileModel
import feed.FeedViewModel
import feed.HomeViewModel
import feed.NavigateToPageEvent
import feed.OpenLinkEvent
import feed.ShowBookingEvent
import feed.ShowDetailEvent
import feed.ShowHandoverEvent
import feed.ShowHomeEvent
import feed.ShowRentEvent
import feed.ShowSettingsEvent
import feed.ShowSnackbarEvent
import com.moengage.inapp.MoEInAppHelper
import logging.Logger2.AppLogger
import app.events.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.count
import app.util.dialPhone
import util.isPendingRegistration
import util.observeNonNull
import app.util.openCustomTab
import app.util.openWirelessSettings
import util.showFragmentSnackbar
import kotlin.math.abs
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR

class FeedFragment : DefaultEpoxyFragment<HomeViewModel, FeedViewModel, ListScreenBindingBase>(), AppBarHandler {

    override val viewModel by viewModel<HomeViewModel>()
    override val bindingLayoutId = R.layout.fragment_feed
    override fun isRefreshEnabled() = true
    private val navArgs by navArgs<FeedArgs>()

    /**
     * Lazy so the lambda can refer to itself; it removes itself when the first model build after
     * registration finishes, so a ratings change scrolls to the top once and later builds, such as
     * those from expanding, keep their position.
     */
    val ratingScrollListener: OnModelBuildFinishedListener by lazy {
        OnModelBuildFinishedListener {
            controller.removeModelBuildListener(ratingScrollListener)
            getRecyclerView()?.scrollToPosition(0)
        }
    }

    /**
     * Same one-shot pattern as ratingScrollListener, registered by onHandoversChanged.
     */
    val handoverScrollListener: OnModelBuildFinishedListener by lazy {
        OnModelBuildFinishedListener {
            controller.removeModelBuildListener(handoverScrollListener)
            getRecyclerView()?.scrollToPosition(0)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each of these observers watches the same stateHolder and acts only on its own event
        // type, ignoring every other event.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowSnackbarEvent)?.let {
                showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? NavigateToPageEvent)?.let {
                navigateTo(
                    FeedDirections.actionToChat(it.id, it.type)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenLinkEvent)?.let {
                // OpenLinkEvent is handled by dialing its link as a phone number, not by opening a
                // browser tab.
                dialPhone(it.link)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowDetailEvent)?.let {
                navigateTo(
                    FeedDirections.actionToTripDetail(it.id, it.isOwner)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is ShowHomeEvent) {
                navigateTo(
                    FeedDirections.actionToHandoverOnboarding()
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowBookingEvent)?.let {
                navigateTo(
                    FeedDirections.actionToHandoverGenericDialog(it.id, it.flag, it.source)
                )
            }
        }
        // A handover event with a null type is dropped, because the continue-handover route needs
        // a type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowHandoverEvent)?.let { handover ->
                handover.type?.let { type ->
                    navigateTo(
                        FeedDirections.actionToContinueHandover(handover.id, type)
                    )
                }
            }
        }
        // As with handovers, a rent event with a null type is dropped and nothing is navigated to.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowRentEvent)?.let { rent ->
                rent.type?.let { type ->
                    navigateTo(
                        FeedDirections.actionToHandoverReview(rent.id, type)
                    )
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowSettingsEvent)?.let {
                navigateTo(
                    FeedDirections.actionToTripRating(it.id)
                )
            }
        }
    }

    override fun onStateReady(state: FeedViewModel) = with(state) {
        ratingItems.observe(viewLifecycleOwner) { onRatingsChanged(it) }
        handoverItems.observe(viewLifecycleOwner) { onHandoversChanged(it) }
    }

    override fun createController(): EpoxyController {
        // Every rebuild runs this whole block in order, so the list reads: optional profile
        // prompt, rating cards, rating toggle, handover title, handover cards, handover toggle,
        // card blocks, loader.
        return createLifecycleFragmentController(viewModel) { controller, state ->
            with(this@FeedFragment.state) {

                // Profile verification prompt for users with a pending registration
                if (state.userOauth?.isPendingRegistration() == true) {
                    controller.add(
                        FeedProfileModel().apply {
                            id("profile_verification")
                            onClickListener(::openProfileVerification)
                        }
                    )
                }

                // Rating cards, only the first one unless expanded
                ratingItems.value?.forEachIndexed { i, rating ->
                    if (isLoading || i <= 0) {
                        // With isLoading false only index 0 passes; after RatingExpandListener
                        // sets it true, three ratings give three cards. Ids use the trip hash so
                        // Epoxy can match cards across rebuilds.
                        controller.add(
                            FeedRatingBindingModel()
                                .apply {
                                    id("rating_${rating.rating.tripHash}")
                                    ratingCard(rating)
                                    ratingCallback(viewModel.ratingCallback)
                                }
                        )
                    }
                }

                // The toggle is added only when count() of the list size is above one, so a single
                // rating gets none; expanded mirrors isLoading so the button shows the current
                // state.
                if (ratingItems.value?.size.count() > 1) {
                    controller.add(
                        HandoverExpandCollapseButtonModel()
                            .apply {
                                id("ratingExpandCollapseButton")
                                expanded(isLoading)
                                expandView(RatingExpandListener(this@FeedFragment, controller))
                            }
                    )
                }

                // Handover cards

                handoverItems.value?.forEachIndexed { i, item ->

                    // Upcoming events title
                    if (i == 0) {
                        // The title is added at index 0 only, so it appears once, and only when
                        // the handover list has at least one entry.
                        controller.add(
                            FeedTitleBindingModel()
                                .apply {
                                    id("upcoming_events_title")
                                    heading(getString(L10nR.string.feed_card_handover_title))
                                }
                        )
                    }

                    // Only the first card unless expanded
                    if (isRefreshing || i <= 0) {
                        // Same gating as the ratings, but driven by isRefreshing, which
                        // HandoverExpandListener flips.
                        controller.add(
                            FeedCardHandoverBindingModel()
                                .apply {
                                    id(item.handover.tripHash)
                                    handoverCard(item)
                                    handoverCallback(viewModel.handoverCallback)
                                }
                        )
                    }
                }

                if (handoverItems.value?.size.count() > 1) {
                    controller.add(
                        HandoverExpandCollapseButtonModel()
                            .apply {
                                id("handoverExpandCollapseButton")
                                expanded(isRefreshing)
                                expandView(HandoverExpandListener(this@FeedFragment, controller))
                            }
                    )
                }

                // Blocks are added in order; only the first block gets a date header, always with
                // id date_0.
                state.currentCards.forEachIndexed { index, block ->

                    if (index == 0) {
                        controller.add(
                            FeedDateModel()
                                .apply {
                                    id("date_$index")
                                    date(block.date)
                                }
                        )
                    }

                    val items = block.items
                    for (item in items) {
                        when (item) {
                            is FeedItem.FeedVehicleOfMonth -> {
                                controller.add(
                                    FeedVehicleOfMonthModel()
                                        .apply {
                                            id("vehicle_of_month_${item.data.name}")
                                            vehicle(item.data)
                                            setClickListener { model, _, _, _ -> onVehicleOfMonthClick(model) }
                                        }
                                )
                            }
                            is FeedItem.FeedTip -> {
                                controller.add(
                                    FeedTipModel2()
                                        .apply {
                                            id("feed_tip_${item.data.title}")
                                            setTip(item)
                                            setClickListener { model, _, _, _ -> onFeedTipClick(model) }
                                        }
                                )
                            }
                            is FeedItem.FeedVehicleList -> {
                                // Vehicle lists go through addItemList, which builds each row with
                                // buildVehicleModel and wires the load-more button to
                                // onLoadMoreVehicles, which opens search.
                                controller.addItemList(
                                    getString(L10nR.string.feed_newest_vehicles),
                                    item.data,
                                    getString(L10nR.string.button_next_vehicles),
                                    ::onLoadMoreVehicles,
                                    viewHolderValueFactory = ::buildVehicleModel
                                )
                            }
                            // Null entries inside a block add nothing.
                            null -> {}
                        }
                    }
                }

                // The loader is added only while hasNextPage is true; when the RecyclerView binds
                // it, onLoaderBound asks for the next page, which gives endless paging.
                LoaderModel()
                    .setIdentifier("loader")
                    .setListener { _, _, _ -> onLoaderBound() }
                    .addIf(viewModel.hasNextPage, controller)

            }
        }
    }

    /**
     * The tap goes through openHomeScreen, which emits a signup analytics event and then opens the
     * registration flow.
     */
    private fun openProfileVerification(view: View) {
        openHomeScreen()
    }

    private fun openLink(link: String) {
        openCustomTab(requireActivity(), link)
    }

    private fun onLoadMoreVehicles() {
        openSearch()
    }

    private fun onVehicleClick(model: FeedVehicleModel2) {
        searchVehicle(model.homeScreenVehicle)
    }

    /**
     * Ids come from the vehicle name so Epoxy can match rows; a click opens car detail through
     * onVehicleClick.
     */
    private fun buildVehicleModel(position: Int, item: HomeScreenVehicle): EpoxyModel<*> {
        return FeedVehicleModel2()
            .setId("vehicle_${item.name}")
            .setVehicle(item)
            .setClickListener { model, _, _, _ -> onVehicleClick(model) }
    }

    private fun onVehicleOfMonthClick(model: FeedVehicleOfMonthModel) {
        searchVehicle(model.vehicle)
    }

    private fun onFeedTipClick(model: FeedTipModel2) {
        openLink(model.tip.data.link)
    }

    private fun onLoaderBound() {
        viewModel.loadNextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than in a view callback runs it once per fragment instance,
        // not again each time the view is recreated from the back stack.
        viewModel.loadInitialFeed()

        // The consent prompt is shown on creation when the navigation arguments mark the user as
        // logged out, and only if the host is a BaseActivity.
        if (navArgs.isLoggedOut) {
            (activity as? BaseActivity)?.showConsent()
        }
    }

    override fun onResume() {
        super.onResume()
        showConsentIfNeeded()
    }

    /**
     * Shows MoEngage in-app messages and nudges on every resume, but only for logged-in users.
     */
    private fun showConsentIfNeeded() {
        if (viewModel.connectivity.isLoggedIn()) {
            MoEInAppHelper.getInstance().showInApp(requireContext())
            MoEInAppHelper.getInstance().showNudge(requireContext())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes configuration changes on to the MoEngage in-app helper.
        MoEInAppHelper.getInstance().onConfigurationChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupSwipeRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.feed.observe(viewLifecycleOwner) { onResultChanged(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onRefreshingChanged(it) }
    }

    private fun onRatingsChanged(it: List<FeedCardRatingUI?>?) {
        // The one-shot scroll listener is registered before the build is requested, so it fires
        // once that build finishes.
        controller.addModelBuildListener(ratingScrollListener)
        controller.requestModelBuild()
    }

    private fun onHandoversChanged(it: List<FeedCardHandoverUI?>?) {
        controller.addModelBuildListener(handoverScrollListener)
        controller.requestModelBuild()
    }

    /**
     * Items from the last result, kept to tell an appended page apart from a new feed.
     */
    private var shownCards = emptyList<Any>()

    /**
     * Every new result, including failures, scrolls the list back to the top, except a next page
     * that only appends to the cards shown.
     */
    private fun onResultChanged(result: Result<FeedData?>) {
        handleResult(result)
        val previous = shownCards
        shownCards = result.successData?.items.orEmpty()
        // For example, with ten cards shown and a next page giving twenty whose first ten are
        // equal, only a rebuild happens and the position is kept. A refresh returning the same
        // ten, fewer cards or different leading cards scrolls to the top. A first load scrolls
        // too, since previous is empty.
        if (previous.isNotEmpty() && shownCards.size > previous.size && shownCards.take(previous.size) == previous) {
            controller.requestModelBuild()
        } else {
            scrollToTop()
        }
    }

    private fun onRefreshingChanged(it: Boolean) {
        // Mirrors the view model's loading flag onto the swipe-refresh spinner.
        getSwipeRefreshLayout()?.isRefreshing = it
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh restarts the feed with loadInitialFeed, while the error banner's retry
        // uses refreshFeed.
        getSwipeRefreshLayout()?.setOnRefreshListener {
            viewModel.loadInitialFeed()
        }
    }

    private fun handleResult(result: Result<FeedData?>) {
        // Success clears any banner. Failures show a banner whose action either retries or opens
        // wireless settings, and a not-logged-in result changes nothing here. Missing data passes
        // its blockers, or an empty list when they are null, to the host activity if it is a
        // BaseActivity.
        when (result) {
            is Result.Success ->
                hideBanner()
            is Result.Failure ->
                showBanner(L10nR.string.msg_unexpcted_error, L10nR.string.button_retry) { retryLoad() }
            is Result.NetworkError ->
                showBanner(L10nR.string.msg_you_are_offline, L10nR.string.button_settings) { openSettings() }
            is Result.UserNotLogged ->
                Unit
            is Result.MissingData -> {
                AppLogger.log("There are country or consent blockers")
                (activity as? BaseActivity)?.onMissingRequiredData(result.blockers ?: emptyList())
            }
        }
    }

    private fun retryLoad() {
        viewModel.refreshFeed()
    }

    private fun openSettings() {
        openWirelessSettings()
    }

    private fun setupAppBar() {
        // Elevation the app bar reaches when fully collapsed.
        val mapSmall = requireContext().resources.getDimensionPixelOffset(AssetsR.dimen.shadow_small).toFloat()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout?.totalScrollRange ?: 0
            // With a scroll range of 200 px and an offset of -50, percentage is 0.75, so the
            // container is 75% opaque and the elevation is a quarter of shadow_small. Fully
            // collapsed at -200 gives alpha 0 and full elevation.
            val percentage = 1.0f - abs(verticalOffset.toFloat()) / totalScrollRange
            // Skips the view updates once the fragment is no longer added.
            if (isAdded) {
                binding.container.alpha = percentage
                ViewCompat.setElevation(appBarLayout, mapSmall * (1 - percentage))
            }
        })

        // The toolbar search button opens search with no criteria.
        binding.toolbarBinding.searchButton.setOnClickListener {
            openSearch()
        }
    }

    private fun openSearch(searchCriteria: SearchCriteria? = null) {
        navigateTo(FeedDirections.navigateToSearch(searchCriteria))
    }

    private fun openHomeScreen() {
        // The analytics event, tagged with the homepage source, is emitted before navigating.
        viewModel.emitAction(ScreenEvent.SignupContinueRegistrationBtn("homepage"))
        navigateTo(FeedDirections.actionToUserRegistrationFlow())
    }

    private fun searchVehicle(vehicle: HomeScreenVehicle) {
        // Car detail gets the vehicle hash plus search criteria whose currency comes from the
        // vehicle's price, with orDefault applied to the converted currency.
        navigateTo(
            FeedDirections.actionToCarDetail(
                vehicle.hash,
                SearchCriteria(currency = vehicle.price.currency.toCurrency().orDefault())
            )
        )
    }
}
