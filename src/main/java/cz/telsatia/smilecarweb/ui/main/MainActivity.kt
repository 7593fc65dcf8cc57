/*
 * Hosts the main navigation: one NavHost plus a bottom bar, with view-model events, launch
 * intents, push payloads and dynamic links all turned into destinations. View-model events arrive
 * in onBindingCreated and are dispatched to navigation, snackbars, dialogs, recreation or theme
 * changes. Each incoming URI is first parsed into a Route for handleDeepLink, which sends a
 * PendingIntent that carries a built back stack. Only when that produces nothing is the URL
 * matched against fixed regex patterns. onCreate sets the navigation graph before handling the
 * launch intent, and onNewIntent repeats the intent handling and reinitializes the view model. The
 * bottom bar's visibility and selection follow the current destination, and on the primary brand
 * the My Cars item follows the user OAuth data.
 */
package cz.telsatia.smilecarweb.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.base4.BindingFragment
import app.base4.ViewModelState
import app.brand.BrandChecks
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import cz.telsatia.smilecarweb.NavGraphDirections as MainNavigationDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ReservationConfirmed
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.MessagesPages
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.data.ui.TripListType
import cz.telsatia.smilecarweb.design.bottomnavbar.R as BottomNavBarR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.handover.handoutsuccess.AfterTripHandOutSuccessFragmentArgs
import cz.telsatia.smilecarweb.ui.messages.MessagesFragmentArgs
import cz.telsatia.smilecarweb.ui.mycars.MyCarsFragmentArgs
import cz.telsatia.smilecarweb.ui.mycars.availability.AvailabilityFragmentArgs
import cz.telsatia.smilecarweb.ui.mycars.ownertriplist.OwnerTripListDirections
import cz.telsatia.smilecarweb.ui.profile.personalinfo.PersonalInfoFragmentArgs
import cz.telsatia.smilecarweb.ui.search.SearchFragmentArgs
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListByTypeFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.emailverification.EmailVerificationFragmentArgs
import app.databinding.MainBindingBase2
import app.navigation.Route2 as Route
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import cz.telsatia.smilecarweb.data.remote.Result
import app.navigation.RouteParser
import app.events.BaseActivity
import host.LoginHost
import app.events.EventObserver
import app.events.DebugInfoEvent
import app.events.ExternalIntentEvent
import app.events.HandleDeeplinkFromPushEvent
import app.events.HandoverFinishedEvent
import app.events.MainScreenViewModel
import events.RequiredDataBlockerEvent
import app.events.NavigateToDeeplinkEvent
import app.events.NotificationPermissionEvent
import app.events.OpenPageEvent
import app.events.RecreateEvent
import app.events.ResetToFeedEvent
import app.events.ShowSnackbarEvent
import app.events.ShowUpdateDialogEvent
import handler.IntentHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import app.listeners.MessageSink
import logging.Logger2
import app.account.LoginRepository
import androidx.navigation.NavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.ThemeManager
import app.util.VehicleOwnerRoles
import util.hasPermission
import util.hide
import util.makeVisible
import util.observeNonNull
import util.ownObserve
import util.showSnackbar

/**
 * Hosts every screen reached through the main NavHost. Besides its own events, it answers
 * callbacks from hosted screens through the BaseActivity, MessageSink and LoginHost interfaces,
 * mostly by forwarding to the view model or by navigating.
 */
class MainActivity : BindingFragment<MainViewModel, MainScreenViewModel, MainBindingBase2>(), BaseActivity, MessageSink, LoginHost {
    /**
     * Resolved lazily by Koin and kept in this activity's ViewModelStore, so the same instance
     * survives configuration changes; getViewModel hands it to the base class.
     */
    private val mainViewModel: MainViewModel by viewModel<MainViewModel>()
    override fun getViewModel(): MainViewModel = mainViewModel
    override fun getLayoutId(): Int = R.layout.activity_main

    companion object Launcher {
        fun getDeepLinkPattern() = "http[s]?://[a-z.]*rental-client.example/[a-z]{2}"
        /**
         * Same host pattern as getDeepLinkPattern, without the two-letter segment.
         */
        fun getBaseUrl() = "http[s]?://[a-z.]*rental-client.example"

        /**
         * Extras are copied into the intent only when a bundle is given; with null the intent
         * carries no extras.
         */
        fun createIntent(context: Context, extras: Bundle?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                if (extras != null) {
                    putExtras(extras)
                }
            }
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
         * Together they clear the existing task and start this activity as its new root, which
         * also lets a non-activity context start it.
         */
        fun startClearTop(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Subscribes once to the view model's one-shot events. Each event type maps to one UI
     * reaction, and any other type falls into the empty else branch and is ignored.
     */
    override fun onBindingCreated() {
        // Handle navigation events
        viewModel.stateHolder.ownObserve(this) { event ->
            when (event) {
                is RequiredDataBlockerEvent -> {
                    // A blocker for missing required data pushes the registration flow on top of
                    // the current stack.
                    navigateWithOptions(MainNavigationDirections.Actions.toUserRegistrationFlow())
                }
                is NavigateToDeeplinkEvent -> {
                    // Deep links from the view model carry the launching intent, so
                    // handleDeepLinkUri can read reservation data from its extras.
                    handleDeepLinkUri(event.link, event.intent)
                }
                is OpenPageEvent -> {
                    navigateToPage(event.page)
                }
                is HandleDeeplinkFromPushEvent -> {
                    // A push payload holds a dynamic-link string, which must be resolved through
                    // Firebase before it becomes a routable URI.
                    handlePushDynamicLink(event.deeplink, event.intent)
                }
                is ExternalIntentEvent -> {
                    handleAppLinkIntent(event.intent)
                }
                is ShowSnackbarEvent -> {
                    // Anchoring to the bottom bar places the snackbar above the bar instead of
                    // over it.
                    showSnackbar(
                        message = event.message,
                        anchor = binding.bottomNavigation
                    )
                }
                is ShowUpdateDialogEvent -> {
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toForceUpdateDialog(
                            event.text,
                            event.allowSkip
                        )
                    )
                }
                is ResetToFeedEvent -> {
                    // Feed is selected before the login dialog opens, so the bar shows Feed
                    // underneath the dialog.
                    binding.bottomNavigation.selectedItemId = BottomNavBarPage.FEED.menuId
                    navigateWithOptions(MainNavigationDirections.Actions.toLoginDialog())
                }
                is HandoverFinishedEvent -> {
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toAfterTripHandoutSuccess(
                            event.tripHash
                        )
                    )
                }
                is DebugInfoEvent -> {
                    // Theme-mode overrides from debug info apply only on staging builds; a null
                    // theme mode leaves the current theme unchanged.
                    if (viewModel.getNavigationHolder().isStagingBuild) {
                        event.themeMode?.let { ThemeManager.applyThemeMode(it) }
                    }
                }
                is RecreateEvent -> {
                    recreate()
                }
                is NotificationPermissionEvent -> {
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so
                    // older versions never see the prompt. On newer versions the screen opens only
                    // while onboarding is incomplete and the permission is still missing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!viewModel.isOnboardingComplete() && !hasPermission(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            navigateWithOptions(MainNavigationDirections.Actions.toNotificationPermission())
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs once the state object is bound. The cast expects a MainScreenViewModel so that the
     * badge observer can be attached to it.
     */
    override fun onStateBound(state: ViewModelState) {
        // Observe badges
        (state as MainScreenViewModel).observeBadges()
    }

    /**
     * The graph is inflated by hand so that the start destination can be chosen at runtime.
     * Because of the as? cast, the whole setup does nothing when the container fragment is not a
     * NavHostFragment.
     */
    private fun setupNavigation(showLoginAndIntroScreen: Boolean) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_navigation_fragment) as? NavHostFragment
        navHostFragment?.let { fragment ->
            val navController = fragment.navController
            val navGraph = navController.navInflater.inflate(R.navigation.main_navigation_graph)
            // Guests start in the login graph; everyone else starts on the feed.
            val startDestination = if (showLoginAndIntroScreen) {
                R.id.login_navigation_graph
            } else {
                R.id.fragment_feed
            }

            navGraph.setStartDestination(startDestination)
            // The launch intent's extras become the arguments of the start destination.
            navController.setGraph(navGraph, intent.extras)

            // The graph is already set, so this listener fires at once for the current destination
            // and then on every change, keeping the bottom bar in step with the screen shown.
            navController.addOnDestinationChangedListener { _, controllerDestination, _ ->
                val stackSize =
                    fragment.childFragmentManager.backStackEntryCount
                Logger2.debug("Stack: $stackSize, Destination changed: $controllerDestination")
                // Only the five tab root destinations show the bar. Any other screen, such as a
                // car detail opened from the feed, hides it.
                if (controllerDestination.id !in listOf(
                        R.id.fragment_feed,
                        R.id.fragment_trip_list,
                        R.id.fragment_messages,
                        R.id.fragment_my_cars,
                        R.id.fragment_profile
                    )
                ) {
                    binding.bottomNavigation.hide()
                } else {
                    // The else branch can only mean fragment_profile here, because the outer check
                    // has already limited the id to the five tab roots.
                    val page = when (controllerDestination.id) {
                        R.id.fragment_feed -> BottomNavBarPage.FEED
                        R.id.fragment_trip_list -> BottomNavBarPage.TRIPS
                        R.id.fragment_messages -> BottomNavBarPage.MESSAGES
                        R.id.fragment_my_cars -> BottomNavBarPage.MY_CARS
                        else -> BottomNavBarPage.PROFILE
                    }

                    // The view state and the bar's selected item are updated together, so
                    // returning to a tab root by back navigation restores the matching highlight.
                    viewState.selectPage(page)
                    binding.bottomNavigation.selectedItemId = page.menuId
                    binding.bottomNavigation.makeVisible()
                }

                // Update ViewModel navigation state
                viewModel.setNavController(controllerDestination)
            }
        }
    }

    /**
     * The flag decides whether taps move the bar's highlight; the tapped page is reported to the
     * view model in every case.
     */
    private fun setupBottomNav(isAnonymousMode: Boolean) {
        binding.bottomNavigation.apply {
            setOnItemSelectedListener { menuItem ->
                // Notify the view model about the page selection
                val page = BottomNavBarPage.fromMenuId(menuItem.itemId)
                viewModel.selectBottomNavPage(page)

                // Returning false tells the Material bar not to mark the tapped item as selected.
                // With the flag set, the highlight stays where it was and only the view model
                // reacts.
                !isAnonymousMode
            }

            // Remove any window insets listener
            setOnApplyWindowInsetsListener(null)
        }

        // Observe user OAuth state for "My Cars" visibility
        observeUserOauth()
    }

    /**
     * My Cars visibility is managed only for the primary brand; on other brands the item keeps the
     * visibility the menu defines.
     */
    private fun observeUserOauth() {
        // Observe user OAuth for My Cars menu visibility
        viewState.userOauth.observe(this) { user ->
            if (BrandChecks.isPrimaryBrand(viewModel.getAlertNotifier().getSource())) {
                updateMyCarsMenu(user)
            }
        }

        // An initial update runs with no user, so the item's visibility is set before the first
        // OAuth value arrives.
        if (BrandChecks.isPrimaryBrand(viewModel.getAlertNotifier().getSource())) {
            updateMyCarsMenu()
        }
    }

    /**
     * The item is hidden when any of three conditions holds: the owner role fails
     * VehicleOwnerRoles.isSuperiorOrInferior, isAuthenticated is true, or the user is not logged
     * in. A null user or null data yields a null role.
     */
    private fun updateMyCarsMenu(user: UserOauth? = null) {
        val vehicleOwnerRole = user?.data?.vehicleOwnerRole
        val isGuest = !VehicleOwnerRoles.isSuperiorOrInferior(vehicleOwnerRole) ||
                viewModel.isAuthenticated() ||
                !viewModel.isLoggedInUser()

        // Update menu visibility after a short delay
        lifecycleScope.launch {
            // The change lands after 500 ms on the lifecycle scope, so it is cancelled if the
            // activity is destroyed first. Each emission launches its own delayed update, and the
            // ?. operator skips a menu without the My Cars item.
            delay(500.milliseconds)
            binding.bottomNavigation.menu
                .findItem(BottomNavBarR.id.menu_nav_my_cars)?.isVisible = !isGuest
        }
    }

    /**
     * Only the My Cars tab badge is driven here, by the active-trip flag.
     */
    fun MainScreenViewModel.observeBadges() {
        // Observe badge states
        hasActiveTrip.observe(this@MainActivity) { isActive ->
            setPageBadge(BottomNavBarPage.MY_CARS, isActive)
        }
    }

    /**
     * When active, a badge is created or reused for the page's menu id. When inactive, the badge
     * object is removed rather than hidden, so the next true creates a fresh one.
     */
    override fun setPageBadge(
        page: BottomNavBarPage,
        isActive: Boolean
    ) {
        if (isActive) {
            binding.bottomNavigation.getOrCreateBadge(page.menuId).isVisible = true
        } else {
            binding.bottomNavigation.removeBadge(page.menuId)
        }
    }

    /**
     * The page is recorded in the view state before navigating. Messages always opens on its
     * messages page here. The when is exhaustive over BottomNavBarPage, so adding a page requires
     * a new direction.
     */
    private fun navigateToPage(page: BottomNavBarPage) {
        viewState.selectPage(page)
        val direction = when (page) {
            BottomNavBarPage.FEED -> MainNavigationDirections.Actions.toFeed()
            BottomNavBarPage.TRIPS -> MainNavigationDirections.Actions.toTripList()
            BottomNavBarPage.MESSAGES -> MainNavigationDirections.Actions.toMessages(MessagesPages.MESSAGES)
            BottomNavBarPage.MY_CARS -> MainNavigationDirections.Actions.toMyCars()
            BottomNavBarPage.PROFILE -> MainNavigationDirections.Actions.toProfile()
        }
        navigateWithOptions(direction)
    }

    private fun navigateWithOptions(
        direction: NavDirections,
        options: NavOptions? = null
    ) {
        // The controller is looked up from the NavHost view on each call instead of being stored.
        val navController = Navigation.findNavController(this, R.id.main_navigation_fragment)
        navController.navigate(direction, options)
    }

    /**
     * Routing has two stages. First the URI is parsed into a Route and handed to handleDeepLink.
     * Only if that does not navigate is the full URL string tested against the patterns below in
     * order; the first match wins and unmatched links fall back to the Feed tab.
     */
    private fun handleDeepLinkUri(
        deeplinkUrl: Uri,
        intent: Intent?
    ) {
        val navController = Navigation.findNavController(this, R.id.main_navigation_fragment)
        val url = deeplinkUrl.toString()

        deeplinkUrl.pathSegments.forEach { segment ->
            Logger2.debug("Segment: $segment")
        }

        val route = RouteParser.parseRoute(deeplinkUrl)
        if (handleDeepLink(navController, route)) {
            return
        }

        when {
            url.matches("${Launcher.getDeepLinkPattern()}$".toRegex()) -> {
                viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
            }
            // Opens the current user's own person reviews as non-public; without a user id, only
            // Feed is selected.
            url.matches("${Launcher.getDeepLinkPattern()}/my-profile/rating[/]*$".toRegex()) -> {
                val ownerHash = viewModel.getUserId()
                viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                ownerHash?.let {
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toReviews(
                            hashCode = it,
                            reviewType = Constants.ReviewObjectType.PERSON,
                            asPublic = false
                        )
                    )
                }
            }
            // Owner links need a logged-in user. The car hash is the second-to-last segment:
            // /cs/cars/ab12/reservation-requests gives segments [cs, cars, ab12,
            // reservation-requests], and size minus 2 is index 2, which yields ab12.
            url.matches("${Launcher.getDeepLinkPattern()}/cars/[a-zA-Z0-9]+/reservation-requests[/]*$".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val carHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 2]
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toOwnerTripList(
                            ownerTripListType = OwnerTripListType.REQUESTED,
                            vehicleHash = carHash
                        )
                    )
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            url.matches("${Launcher.getDeepLinkPattern()}/cars/[a-zA-Z0-9]+/confirmed-reservations[/]*$".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val carHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 2]
                    // The typed getParcelableExtra overload exists only from API 33. Older
                    // versions use the untyped call plus an as? cast, so a missing intent or a
                    // value of another type gives null.
                    val confirmation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableExtra("extra_deep_link_data", ReservationConfirmed::class.java)
                    } else {
                        intent?.getParcelableExtra<Parcelable>("extra_deep_link_data") as? ReservationConfirmed
                    }
                    val withOwnInsurance = confirmation?.withOwnInsurance
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toOwnerTripList(
                            ownerTripListType = OwnerTripListType.CONFIRMED,
                            vehicleHash = carHash
                        )
                    )
                    // The confirmation screen opens on top of the owner trip list only when the
                    // intent carried ReservationConfirmed data with the insurance flag; otherwise
                    // only the list is shown.
                    if (withOwnInsurance != null) {
                        navigateWithOptions(
                            OwnerTripListDirections.actionToOwnerVehicleReservationConfirmed(
                                carHash,
                                withOwnInsurance
                            )
                        )
                    }
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            // Trailing segments after the hash are allowed. For /en/car-detail/xy9/photos the
            // segments are [en, car-detail, xy9, photos], car-detail sits at index 1, and the hash
            // is xy9 at index 2. No login is required, and a default SearchCriteria is passed.
            url.matches("${Launcher.getDeepLinkPattern()}/car-detail/[a-zA-Z0-9]+[/]*.*$".toRegex()) -> {
                Logger2.debug("Matches")
                val carDetailIndex = deeplinkUrl.pathSegments.indexOf("car-detail")
                // The hash follows "car-detail", or is the last segment when that is missing
                val carHash = deeplinkUrl.pathSegments[
                    if (carDetailIndex != -1) carDetailIndex + 1 else deeplinkUrl.pathSegments.size - 1
                ]
                viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                navigateWithOptions(
                    MainNavigationDirections.Actions.toCarDetail(
                        vehicleHash = carHash,
                        searchCriteria = SearchCriteria()
                    )
                )
            }
            url.matches("${Launcher.getDeepLinkPattern()}/cars/[a-zA-Z0-9]+/availability[/]*$".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val carHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 2]
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toCalendarAvailability(
                            vehicleHash = carHash
                        )
                    )
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            url.matches("${Launcher.getDeepLinkPattern()}/cars/[a-zA-Z0-9]+/ratings[/]*$".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val carHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 2]
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toReviews(
                            hashCode = carHash,
                            reviewType = Constants.ReviewObjectType.VEHICLE,
                            asPublic = true
                        )
                    )
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            // Trip detail needs no login; the hash is taken from the last segment.
            url.matches("${Launcher.getDeepLinkPattern()}/trip-detail/[a-zA-Z0-9]+[/]*".toRegex()) -> {
                val tripHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 1]
                viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                navigateWithOptions(
                    MainNavigationDirections.Actions.toTripDetail(
                        hashCode = tripHash
                    )
                )
            }
            // For handover/<hash>/finished, the hash is the second-to-last segment, and the link
            // opens the post-handout success screen.
            url.matches("${Launcher.getDeepLinkPattern()}/handover/[a-zA-Z0-9]+/finished".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val tripHash =
                        deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 2]
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toAfterTripHandoutSuccess(
                            tripHashCode = tripHash
                        )
                    )
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            // A handover link without a suffix opens the handover as a driver hand-in, marked as
            // coming from a push.
            url.matches("${Launcher.getDeepLinkPattern()}/handover/[a-zA-Z0-9]+[/]*".toRegex()) -> {
                if (viewModel.isLoggedInUser()) {
                    val tripHash = deeplinkUrl.pathSegments[deeplinkUrl.pathSegments.size - 1]
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                    navigateWithOptions(
                        MainNavigationDirections.Actions.toCarHandover(
                            tripHashCode = tripHash,
                            transactionType = HandoverTransactionType.HANDIN_AS_DRIVER,
                            isFromHandoverPush = true
                        )
                    )
                } else {
                    viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
                }
            }
            else -> {
                viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
            }
        }
    }

    /**
     * Returns true only when a PendingIntent was built and sent. Each login-only branch ends in
     * takeIf, which turns the builder into null for a user who is not logged in, so those links
     * fall through to URL matching. VehicleType, VehicleSearch and both email verification routes
     * are built whatever the login state.
     */
    private fun handleDeepLink(
        navController: NavController,
        deeplink: Route?
    ): Boolean {
        val isLoggedIn = viewModel.isLoggedInUser()
        // The builder takes this controller's graph. Chained addDestination calls build a back
        // stack, for example profile then referrals, so back returns to profile. setDestination
        // targets a single destination instead.
        val deepLinkBuilder = navController.createDeepLink()

        // Most destinations are opened only for a logged-in user
        val navDeepLinkBuilder = when (deeplink) {
            is Route.Referral ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_referrals_main)
                    .takeIf { isLoggedIn }
            is Route.Credits ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_rewards)
                    .takeIf { isLoggedIn }
            is Route.Favorites ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_favorites)
                    .takeIf { isLoggedIn }
            is Route.RentalRating ->
                deepLinkBuilder.setDestination(
                    R.id.fragment_after_trip_handout_success,
                    AfterTripHandOutSuccessFragmentArgs(
                        tripHashCode = deeplink.handoverId
                    ).toBundle()
                ).takeIf { isLoggedIn }
            is Route.VehicleAvailability ->
                deepLinkBuilder
                    .addDestination(
                        R.id.fragment_my_cars,
                        MyCarsFragmentArgs(deeplink.vehicleId).toBundle()
                    )
                    .addDestination(
                        R.id.fragment_my_cars_availability,
                        AvailabilityFragmentArgs(
                            vehicleHashCode = deeplink.vehicleId
                        ).toBundle()
                    )
                    .takeIf { isLoggedIn }
            is Route.MyVehicles ->
                deepLinkBuilder.setDestination(R.id.fragment_my_cars)
                    .takeIf { isLoggedIn }
            is Route.AddVehicle ->
                deepLinkBuilder.addDestination(R.id.fragment_my_cars)
                    .addDestination(R.id.fragment_vehicle_registration_checklist)
                    .takeIf { isLoggedIn }
            is Route.Trips ->
                deepLinkBuilder.setDestination(R.id.fragment_trip_list)
                    .takeIf { isLoggedIn }
            is Route.VehicleType ->
                deepLinkBuilder.addDestination(
                    R.id.fragment_search,
                    SearchFragmentArgs(
                        SearchCriteria(
                            type = deeplink.types
                        ),
                        false
                    ).toBundle()
                )
            is Route.Messages ->
                deepLinkBuilder.setDestination(
                    R.id.fragment_messages,
                    MessagesFragmentArgs(
                        showPage = MessagesPages.MESSAGES
                    ).toBundle()
                ).takeIf { isLoggedIn }
            is Route.MessagesNotifications ->
                deepLinkBuilder.setDestination(
                    R.id.fragment_messages,
                    MessagesFragmentArgs(
                        showPage = MessagesPages.NOTIFICATIONS
                    ).toBundle()
                ).takeIf { isLoggedIn }
            is Route.ProfileVerification ->
                deepLinkBuilder.setDestination(R.id.fragment_user_checklist)
                    .takeIf { isLoggedIn }
            is Route.Support ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_general_support)
                    .takeIf { isLoggedIn }
            is Route.MyProfile ->
                deepLinkBuilder.setDestination(R.id.fragment_profile)
                    .takeIf { isLoggedIn }
            is Route.PersonalInfo ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_personal_info)
                    .takeIf { isLoggedIn }
            is Route.NotificationSettings ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(R.id.fragment_notification_settings)
                    .takeIf { isLoggedIn }
            is Route.DriverLicense ->
                deepLinkBuilder.addDestination(R.id.fragment_profile)
                    .addDestination(
                        R.id.fragment_personal_info,
                        PersonalInfoFragmentArgs(
                            requestFocusDriverLicense = true
                        ).toBundle()
                    )
                    .takeIf { isLoggedIn }
            is Route.TripHistory ->
                deepLinkBuilder.setDestination(
                    R.id.fragment_trip_list_by_type,
                    TripListByTypeFragmentArgs(
                        type = TripListType.FINISHED
                    ).toBundle()
                ).takeIf { isLoggedIn }
            is Route.VehicleSearch ->
                deepLinkBuilder.setDestination(R.id.fragment_search)
            is Route.VerifyEmail -> {
                // Email verification needs no login. Both variants pass their token as the code
                // argument: code here, and hash in the SGO variant.
                Logger2.debug("Dynamic link for email verify")
                deepLinkBuilder.setDestination(
                    R.id.fragment_email_verification,
                    EmailVerificationFragmentArgs(code = deeplink.code).toBundle()
                )
            }
            is Route.VerifyEmailSgo -> {
                Logger2.debug("Dynamic link for email verify SGO")
                deepLinkBuilder.setDestination(
                    R.id.fragment_email_verification,
                    EmailVerificationFragmentArgs(code = deeplink.hash).toBundle()
                )
            }
            is Route.PasswordReset -> {
                // Password reset navigates directly and yields null. handleDeepLink therefore
                // returns false, and handleDeepLinkUri also runs its URL matching for the same
                // link.
                Logger2.debug("Dynamic link for password reset")
                handlePasswordReset(deeplink.hash)
                null
            }
            is Route.PasswordResetSgo -> {
                Logger2.debug("Dynamic link for password reset SGO")
                // The SGO variant passes code as the token; handlePasswordReset ignores a null
                // value.
                handlePasswordReset(deeplink.code)
                null
            }
            else -> null
        }

        // Sending the PendingIntent launches the activity intent the builder prepared, which opens
        // the target destinations together with their back stack.
        val pendingIntent = navDeepLinkBuilder?.createPendingIntent()
        if (pendingIntent != null) {
            pendingIntent.send()
            return true
        }
        return false
    }

    /**
     * A null token does nothing; otherwise the reset screen opens with the token as its argument.
     */
    private fun handlePasswordReset(validationToken: String?) {
        validationToken?.let {
            navigateWithOptions(MainNavigationDirections.Actions.toPasswordReset(it))
        }
    }

    /**
     * The view model gets the first chance at the intent. Only when it reports the intent as
     * unhandled is the intent checked for a Firebase dynamic link. IntentHandler then processes
     * every non-null intent whatever the outcome, and a null intent is skipped entirely.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            if (!viewModel.handleDeepLinkIntent(it)) {
                handleAppLinkIntent(it)
            }
            IntentHandler.getInstance().handle(applicationContext, it)
        }
    }

    private fun handleAppLinkIntent(intent: Intent) {
        // Resolution is asynchronous. Listeners bound to this activity are removed when it stops,
        // so a result arriving afterwards is dropped. A success with null data means the intent
        // held no dynamic link, and nothing happens.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }

                deepLink?.let {
                    Logger2.debug("Deep Link: $deepLink")
                    handleDeepLinkUri(it, intent)
                }
            }
            .addOnFailureListener(this) { e -> Logger2.error(e) }
    }

    private fun handlePushDynamicLink(
        dynamicLink: String,
        intent: Intent?
    ) {
        // Works like handleAppLinkIntent, but starts from the link string in a push payload; the
        // original intent is passed along for its extras.
        FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(dynamicLink))
            .addOnSuccessListener(this) { data ->
                var deepLink: Uri? = null
                if (data != null) {
                    deepLink = data.link
                }

                deepLink?.let {
                    Logger2.debug("Deep Link from push: $deepLink")
                    handleDeepLinkUri(it, intent)
                }
            }
            .addOnFailureListener(this) { e -> Logger2.error(e) }
    }

    /**
     * A trips refresh registers the push token again through the view model.
     */
    override fun refreshTrips() {
        viewModel.registerPushToken()
    }

    /**
     * Asks the view model to restart its user OAuth observation; login completion reuses this.
     */
    override fun refreshMyCars() {
        viewModel.refreshUserOauthObserver()
    }

    // The user observer was started for the id stored before the login.
    override fun onLoginFinished() = refreshMyCars()

    /**
     * A null screen name is tracked as an empty string, and the answer is whatever trackScreen
     * returns.
     */
    override fun isScreenActive(screenName: String?): Boolean {
        return viewModel.trackScreen(screenName.orEmpty())
    }

    /**
     * Opens car detail with SearchCriteria.instance(), unlike the deep-link path, which builds a
     * new SearchCriteria.
     */
    override fun onDebug(vehicleHash: String) {
        navigateWithOptions(
            MainNavigationDirections.Actions.toCarDetail(
                vehicleHash = vehicleHash,
                searchCriteria = SearchCriteria.instance()
            )
        )
    }

    override fun onInfo(tripHash: String) {
        navigateWithOptions(
            MainNavigationDirections.Actions.toTripDetail(
                hashCode = tripHash
            )
        )
    }

    override fun onMissingRequiredData(blockers: List<ApiMessage>?) {
        viewModel.onMissingRequiredData(blockers)
    }

    override fun showConsent() {
        EventObserver.post(this, true)
    }

    /**
     * Every non-null value from the session store is treated as a not-logged-in result from the
     * backend: its message is logged and the user is logged out.
     */
    private fun observeNotLoggedIn() {
        viewModel.sessionStore.observeNonNull(this) { logged ->
            Logger2.warn("User not logged exception received from BE: ${(logged as Result.UserNotLogged<*>).message}")

            logoutToLogin()
        }
    }

    fun logoutToLogin() {
        viewModel.logout(this)
    }

    /**
     * The brand overlay is applied on each call with force set to true, so its attributes override
     * the base theme. Until a brand value exists, the base theme is returned unchanged.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val brandTheme = viewState.brand.value

        brandTheme?.let {
            theme.applyStyle(ThemeManager.getThemeOverlayRes(it), true)
        }

        return theme
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.warn(resultCode.toString())
        // Activity results are forwarded to the view model as a login repository event, so login
        // flows started from this activity receive them.
        viewModel.emitEvent(LoginRepository.OnActivityResult(requestCode, resultCode, data))
    }

    /**
     * On the Trips, Messages, My Cars and Profile roots, back switches to Feed instead of leaving.
     * On Feed, or on any screen outside those four roots, the default back handling runs.
     */
    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.main_navigation_fragment)
        val destinationId = navController.currentDestination?.id

        if (destinationId !in listOf(
                R.id.fragment_trip_list,
                R.id.fragment_messages,
                R.id.fragment_my_cars,
                R.id.fragment_profile
            )
        ) {
            super.onBackPressed()
        } else {
            viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
        }
    }

    /**
     * Order matters here. The graph is set before the intent is handled, so navigation triggered
     * by the launch intent has a graph to act on. The not-logged-in observer starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guests start on the login graph. The authentication flag becomes the bottom bar's
        // anonymous-mode switch.
        setupNavigation(viewModel.isGuest())
        setupBottomNav(viewModel.isAuthenticated())
        handleIntent(intent)
        observeNotLoggedIn()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger2.debug("onNewIntent")

        // The tab extra is read as a BottomNavBarPage ordinal. -1 means the extra is absent and is
        // skipped; an ordinal with no matching page falls back to Feed.
        val tabIndex = intent.getIntExtra("tab", -1)
        if (tabIndex >= 0) {
            viewModel.selectBottomNavPage(
                BottomNavBarPage.entries.find { it.ordinal == tabIndex } ?: BottomNavBarPage.FEED
            )
        }

        // When the navigation extra equals 10, Feed is selected and search opens with no criteria
        // and without the time-and-place search.
        if (intent.getIntExtra("navigation", -1) == 10) {
            viewModel.selectBottomNavPage(BottomNavBarPage.FEED)
            navigateWithOptions(
                MainNavigationDirections.Actions.toSearch(
                    searchCriteria = null,
                    openTimeAndPlaceSearch = false
                )
            )
        }

        // The new intent then goes through the same handling as at launch, followed by view model
        // reinitialization and push token registration.
        handleIntent(intent)
        viewModel.initialize()
        viewModel.registerPushToken()
    }
}
