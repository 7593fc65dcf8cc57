/*
 * Coordinates the main screen: it reacts to brand, theme, stored-user and push flows, decides
 * which deep link an incoming intent opens, loads start-up data for signed-in users, and checks
 * for required app updates. Flows are collected through collectFlow with a callback builder, and
 * every UI effect leaves as an event passed to pushState, while durable values go into the shared
 * MainScreenViewModel. Startup needs onCreate to run initialize before registerPushToken.
 * handleDeepLinkIntent runs its cases in a fixed order, handles guests separately, and may rebuild
 * a notification intent and run once more on it.
 */
package cz.telsatia.smilecarweb.ui.main

import app.account.DocumentApi
import app.account.LoginRepository
import app.account.NavigationApi
import app.account.NotificationSettingsApi
import app.account.ProfileUpdateApi
import app.account.PushNotificationApi
import app.account.SearchApi
import app.account.UserDataCleaner
import app.account.VehicleApi
import app.account.VehicleListSource
import app.account.VehicleViewState
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent
import app.analytics.events.ScreenEvent
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import app.base4.BaseViewModel
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.squareup.moshi.Moshi
import app.core.BuildInfo
import app.core.ErrorReporter
import cz.telsatia.smilecarweb.data.model.AppUpdate
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.NotificationType
import cz.telsatia.smilecarweb.data.model.PushNotificationData
import cz.telsatia.smilecarweb.data.model.ReservationConfirmed
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.hasActiveTripOrRequest
import cz.telsatia.smilecarweb.data.model.notificationDataFromBundle
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.error.hasCountryOrConsentsBlocker
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage
import app.events.DebugInfoEvent
import app.events.ExternalIntentEvent
import app.events.HandleDeeplinkFromPushEvent
import app.events.HandoverFinishedEvent
import app.events.MainScreenViewModel
import app.events.NavigateToDeeplinkEvent
import app.events.NotificationPermissionEvent
import app.events.OpenPageEvent
import app.events.RecreateEvent
import events.RequiredDataBlockerEvent
import app.events.ResetToFeedEvent
import app.events.ShowSnackbarEvent
import app.events.ShowUpdateDialogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger2
import app.prefs.AppPreferences
import app.api.result.ResultCallbacks
import app.source.SourceProvider
import app.theme.Brand
import app.theme.ThemeController
import app.theme.ThemeMode
import app.util.booleanOrFalse
import util.isHandoutOrLaterStage
import app.util.messageOrEmpty
import util.parsePushNotificationData
import app.util.runOrNull
import app.util.setMutableValue
import util.toUserSummary
import app.version.Version

class MainViewModel(
    private val uiState: MainScreenViewModel,
    private val mainRepository: NavigationApi,
    private val vehicleRepository: VehicleApi,
    private val configRepository: VehicleListSource,
    private val tripRepository: VehicleViewState,
    private val userDataStore: UserDataCleaner,
    private val authRepository: ProfileUpdateApi,
    private val sessionManager: AppPreferences,
    private val tripsStore: SearchApi,
    private val moshi: Moshi,
    private val analytics: EventSink,
    private val eventBus: LoginRepository,
    private val handoverRepository: DocumentApi,
    private val tripsManager: PushNotificationApi,
    private val eventProvider: ThemeController,
    private val navigationHolder: BuildInfo,
    private val userIdStore: ErrorReporter,
    private val alertNotifier: SourceProvider,
    private val featureFlags: NotificationSettingsApi
) : BaseViewModel() {

    /**
     * Holds the running stored-user collection so refreshUserOauthObserver can cancel it before
     * starting another; without this each refresh would add a second collector writing to the same
     * userOauth value.
     */
    private var userOauthJob: Job? = null

    /**
     * The app-update check only starts when a session exists at creation time; the brand, theme,
     * stored-user and push-notification flows are collected for everyone.
     */
    init {
        if (sessionManager.isLoggedIn()) {
            observeAppUpdate()
        }
        collectFlow(eventProvider.brandFlow) { observeVehicleSelection() }
        collectFlow(eventProvider.modeFlow) { observeTripSelection() }
        refreshUserOauthObserver()
        collectFlow(tripsManager.loadPushToken()) { observePushNotifications() }
    }

    /**
     * A brand change is stored first and then RecreateEvent is pushed, so the screen that is
     * rebuilt reads the new brand.
     */
    private fun onVehicleSelected(data: Brand) {
        getViewState().brand.setMutableValue(data)

        pushState(RecreateEvent)
    }

    private fun onTripSelected(data: ThemeMode) {
        getViewState().themeMode.setMutableValue(data)
        pushState(DebugInfoEvent(data))
    }

    /**
     * Only handover notifications of type HANDOVER_CONFIRMATION that carry a trip hash lead to a
     * handover lookup; every other notification, and a confirmation with a null hash, is ignored
     * here.
     */
    private fun onPushNotificationReceived(data: PushNotificationData) {
        when (data) {
            is HandoverNotificationData -> {
                when (data.handoverEventType) {
                    HandoverNotificationData.HandoverNotificationType.HANDOVER_CONFIRMATION -> {
                        val tripHash = data.tripHash
                        if (tripHash != null) {
                            checkHandoverTrip(tripHash)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    // The stored user is null once none is stored (signed out, or a guest).
    private fun ResultCallbacks.Builder<UserOauth?>.observeUserOauth() {
        setOnSuccess { data -> storeUserOauth(data) }
    }

    private fun ResultCallbacks.Builder<Brand>.observeVehicleSelection() {
        setOnSuccess { data -> onVehicleSelected(data) }
    }

    private fun storeUserOauth(
        data: UserOauth?
    ) {
        getViewState().userOauth.setMutableValue(data)
    }

    private fun ResultCallbacks.Builder<ThemeMode>.observeTripSelection() {
        setOnSuccess { data -> onTripSelected(data) }
    }

    private fun ResultCallbacks.Builder<PushNotificationData>.observePushNotifications() {
        setOnSuccess { data -> onPushNotificationReceived(data) }
    }

    private fun observeAppUpdate() {
        collectFlow(mainRepository.loadNavigationState()) { subscribeAppUpdate() }
    }

    private fun ResultCallbacks.Builder<Result<AppUpdate>>.subscribeAppUpdate() {
        setOnSuccess { data ->
            onAppUpdateResult(data)
        }
        setOnError { error ->
            logAppUpdateError(error)
        }
    }

    /**
     * A Result without successData produces no log and no dialog.
     */
    private fun onAppUpdateResult(data: Result<AppUpdate>) {
        data.successData?.also {
            Logger2.debug("Check update success: $it")
            // The two bounds from the server are compared against the fixed version string given
            // to Version, and the branch order below picks which dialog flag is sent.
            Version("1.0.7 (1.0.7.0)").apply {
                val requiredVersion = it.requiredVersion
                val currentVersion = it.currentVersion
                when {
                    // This branch is tested first. A build at or above the required version but
                    // older than the current one gets the dialog with true. A build older than the
                    // required version gets it with false.
                    isAtLeastString(requiredVersion) && isLessThanString(currentVersion) -> {
                        pushState(ShowUpdateDialogEvent(it.text, true))
                    }
                    isLessThanString(requiredVersion) -> {
                        pushState(ShowUpdateDialogEvent(it.text, false))
                    }
                    else -> {
                        Logger2.debug("Version is up to date")
                    }
                }
            }
        }
    }

    private fun logAppUpdateError(error: Throwable) {
        Logger2.error(error)
    }

    private fun ResultCallbacks.Builder<Result<MyVehicles>>.observeVehicles() {
        setOnSuccess { data -> onVehiclesLoaded(data) }
        setOnError { error -> ignoreVehicleError(error) }
    }

    private fun ignoreVehicleError(error: Throwable) {
    }

    /**
     * A missing result or a missing item list makes hasVehiclesOrTrip null before it reaches
     * booleanOrFalse.
     */
    private fun onVehiclesLoaded(data: Result<MyVehicles>) {
        val hasVehiclesOrTrip = data.successData?.items?.hasActiveTripOrRequest()
        getViewState().hasActiveTrip.setMutableValue(hasVehiclesOrTrip.booleanOrFalse)
    }

    /**
     * Only failures of the vehicle list load are acted on, by logging them; successful data is not
     * read.
     */
    private fun ResultCallbacks.Builder<Result<*>>.observeTripErrors() {
        setOnError { error ->
            logTripError(error)
        }
    }

    private fun logTripError(error: Throwable) {
        Logger2.error(error)
    }

    private fun ResultCallbacks.Builder<Result<*>>.observeConfig() {
        setOnSuccess { data ->
            logConfig(data)
        }
        setOnError { error ->
            logConfigError(error)
        }
    }

    /**
     * Kotlin's toString on a null successData yields the text null, so an empty result is still
     * logged.
     */
    private fun logConfig(data: Result<*>) {
        Logger2.debug(data.successData.toString())
    }

    private fun logConfigError(error: Throwable) {
        Logger2.error(error)
    }

    private fun ResultCallbacks.Builder<Result<UserOauth>>.observeUserSave() {
        setOnSuccess { data ->
            saveUser(data)
        }
        setOnError { error ->
            reportUserError(error)
        }
    }

    /**
     * The user is identified to analytics only when the result carries data; an empty success does
     * nothing.
     */
    private fun saveUser(data: Result<UserOauth>) {
        data.successData?.also {
            val userSummary = it.toUserSummary()
            analytics.identifyUser(userSummary)
        }
    }

    private fun reportUserError(error: Throwable) {
        val errorMessage = error.messageOrEmpty
        pushState(ShowSnackbarEvent(errorMessage))
    }

    /**
     * NotificationPermissionEvent is pushed only on API level 33 (TIRAMISU) or newer.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushState(NotificationPermissionEvent)
        }
    }

    /**
     * takeIf keeps the token only when it differs from the stored one, so a null token or one
     * equal to the stored value ends in the else branch. Example: stored "a", received "b" gives
     * "b" to navigateTo; received "a" gives null. The stored value is not changed here.
     */
    private fun onPushTokenReceived(token: String?) {
        Logger2.debug("Current push token: $token")
        Logger2.debug("Stored push token: ${sessionManager.pushToken}")
        val newToken = token.takeIf { it != sessionManager.pushToken }
        if (newToken != null) {
            mainRepository.navigateTo(newToken)
        } else {
            Logger2.debug("Current push token is the same as sent")
        }
    }

    /**
     * hasExtra checks only that the launch-from-notification key is present, not its value; a
     * missing, empty or blank deep link comes back as null.
     */
    private fun extractDeepLink(intent: Intent): String? {
        val token = intent.hasExtra("extra_launch_from_notification").booleanOrFalse
        val deepLinkData = if (token) {
            intent.getStringExtra("extra_deep_link")
        } else {
            null
        }
        return deepLinkData.takeIf { it.isNullOrBlank().not() }
    }

    /**
     * Works on a clone, so the caller's intent keeps its own data and extras. The clone's data is
     * set from the notification's click action, and is set to null when there is none.
     */
    private fun resolveNotificationIntent(intent: Intent): Intent {
        val notification = intent.extras.notificationDataFromBundle()
        val pushData = intent.clone() as Intent
        val url = notification?.clickAction?.let { Uri.parse(it) }
        pushData.data = url
        // For a reservation confirmation, the JSON in the data extra is parsed with Moshi;
        // runOrNull is used for the parse, and the result is put under extra_deep_link_data.
        if (notification?.getNotificationType() == NotificationType.RESERVATION_CONFIRMED) {
            val reservedConfirmed = pushData.extras?.getString("data")?.let { json ->
                runOrNull { moshi.adapter(ReservationConfirmed::class.java).fromJson(json) }
            }
            pushData.putExtra("extra_deep_link_data", reservedConfirmed)
        } else {
            val isHandover = notification?.getNotificationType()?.isHandoverData.booleanOrFalse
            if (isHandover) {
                val data = notification?.parsePushNotificationData(moshi)
                // Handover data is passed to handlePushNotification on Dispatchers.Default in a
                // new MainScope, which is separate from viewModelScope and so is not cancelled
                // when this ViewModel is cleared.
                MainScope().launch(Dispatchers.Default) {
                    tripsManager.handlePushNotification(data)
                }
            }
        }
        return pushData
    }

    private fun checkHandoverTrip(tripHash: String) {
        collectFlow(handoverRepository.loadDocument(tripHash)) { observeHandoverTrip(tripHash) }
    }

    private fun ResultCallbacks.Builder<Result<HandoverInfo>>.observeHandoverTrip(tripHash: String) {
        setOnSuccess { data -> onHandoverTripResult(tripHash, data) }
        setOnError { error -> ignoreHandoverError(error) }
    }

    /**
     * HandoverFinishedEvent is pushed only when the handover state passes isHandoutOrLaterStage;
     * an earlier state is only logged, and an empty result does nothing.
     */
    private fun onHandoverTripResult(tripHash: String, data: Result<HandoverInfo>) {
        data.successData?.also {
            if (it.state.isHandoutOrLaterStage()) {
                pushState(HandoverFinishedEvent(tripHash))
            } else {
                Logger2.verbose("Trip $tripHash is not in handout skip redirect to success screen.")
            }
        }
    }

    private fun ignoreHandoverError(error: Throwable) {
        // do nothing
    }

    fun isLoggedInUser(): Boolean {
        return sessionManager.isLoggedIn() && !sessionManager.isGuestMode()
    }

    /**
     * Logged-in non-guest users only: all user data is cleared before the activity is restarted,
     * so the new screen starts with no user.
     */
    fun logout(context: Context) {
        val isLoggedInUser = isLoggedInUser()
        if (isLoggedInUser) {
            Logger2.info("Logout user!")
            userDataStore.clearAllUserData()
            MainActivity.startClearTop(context)
        }
    }

    fun openDeepLink(deepLinkUri: Uri, intent: Intent) {
        pushState(NavigateToDeeplinkEvent(deepLinkUri, intent))
    }

    /**
     * Emitting to the session flow suspends, so it runs inside viewModelScope.
     */
    fun emitEvent(event: LoginRepository.OnActivityResult) {
        viewModelScope.launch {
            eventBus.session.emit(event)
        }
    }

    fun refreshUserOauthObserver() {
        userOauthJob?.cancel()
        userOauthJob = collectFlow(authRepository.loadDocuments()) { observeUserOauth() }
    }

    /**
     * Choosing the page already shown does nothing. When isAuthenticated (the guest-mode flag) is
     * true, any page other than FEED pushes ResetToFeedEvent and tracks a sign-up tap instead of
     * changing pages. Example: MESSAGES in guest mode tracks "Messages" and leaves currentPage as
     * it is. FEED always opens.
     */
    fun selectBottomNavPage(page: BottomNavBarPage) {
        if (getViewState().currentPage == page) return
        if (isAuthenticated() && page != BottomNavBarPage.FEED) {
            pushState(ResetToFeedEvent)
            val source = when (page) {
                BottomNavBarPage.TRIPS -> "Trips"
                BottomNavBarPage.MESSAGES -> "Messages"
                BottomNavBarPage.MY_CARS -> "Mycars"
                BottomNavBarPage.PROFILE -> "Profile"
                else -> "Unknown"
            }
            analytics.track(ScreenEvent.GuestSignupBtn(source))
        } else {
            getViewState().currentPage = page
            pushState(OpenPageEvent(page))
        }
    }

    /**
     * Returns true when the guest-mode path pushed ResetToFeedEvent and tracked the screen, false
     * when nothing was done.
     */
    fun trackScreen(screen: String): Boolean {
        return if (isAuthenticated()) {
            pushState(ResetToFeedEvent)
            analytics.track(ScreenEvent.GuestSignupBtn(screen))
            true
        } else {
            false
        }
    }

    fun setNavController(navController: NavDestination) {
        mainRepository.setNavController(navController)
    }

    /**
     * Only MY_CARS maps to an analytics event; any other page tracks nothing, and no navigation
     * happens here.
     */
    fun navigateToMyCars(page: BottomNavBarPage) {
        val route = when (page) {
            BottomNavBarPage.MY_CARS -> MycarsEvent.MycarsHomeView
            else -> null
        }
        route?.also { analytics.track(route) }
    }

    /**
     * For a logged-in non-guest user this sets the error reporter's user id and starts three
     * loads: preferences (feeding analytics identification), vehicle types (feeding hasActiveTrip)
     * and vehicles (errors only). The vehicle-id load, search cleanup and permission request run
     * for every user.
     */
    fun initialize() {
        if (isLoggedInUser()) {
            val id = sessionManager.getUserId().orEmpty()
            userIdStore.setUserId(id)
            collectFlow(authRepository.loadPreferences()) { observeUserSave() }
            collectFlow(vehicleRepository.getVehicleTypes()) { observeVehicles() }
            collectFlow(configRepository.loadVehicles()) { observeTripErrors() }
        }
        collectFlow(tripRepository.getVehicleId()) { observeConfig() }
        scope.launch {
            // first returns after the first emission because the predicate always returns true.
            // That first emission decides the cleanup: an empty list calls clearSearch, a
            // non-empty one calls clearRecentSearches.
            tripsStore.loadAttributes(null).first { items ->
                if (items.isEmpty()) {
                    tripsStore.clearSearch()
                } else {
                    tripsStore.clearRecentSearches()
                }
                true
            }
        }
        requestNotificationPermission()
    }

    /**
     * Only the token task's success result is handled. The token is requested for any logged-in
     * session, guest mode included.
     */
    fun registerPushToken() {
        if (sessionManager.isLoggedIn()) {
            val tokenTask = Firebase.messaging.token
            tokenTask.addOnSuccessListener { token -> onPushTokenReceived(token) }
        }
    }

    /**
     * initialize runs before registerPushToken, both after the base class's onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initialize()
        registerPushToken()
    }

    fun getAlertNotifier() = alertNotifier

    fun getNavigationHolder() = navigationHolder

    /**
     * True only when there is no login and guest mode is off as well; isLoggedInUser instead needs
     * a login with guest mode off.
     */
    fun isGuest() = sessionManager.isLoggedIn().not() && sessionManager.isGuestMode().not()

    fun getUserId() = sessionManager.getUserId()

    override fun getViewState(): MainScreenViewModel = uiState

    /**
     * The warning is logged for any list, but RequiredDataBlockerEvent is pushed only when
     * hasCountryOrConsentsBlocker holds for it.
     */
    fun onMissingRequiredData(data: List<ApiMessage>?) {
        Logger2.warn("Missing required data: $data")
        if (data.hasCountryOrConsentsBlocker) {
            pushState(RequiredDataBlockerEvent)
        }
    }

    /**
     * Checks run in order: the guest web rule, a null intent or guest, a deep link from a push, a
     * web link under the base URL, any other data URI, and last a notification bundle with a type
     * extra. That last case rebuilds the intent and calls this method again with processed set to
     * true, so it repeats at most once and returns true whatever that second call returns.
     */
    fun handleDeepLinkIntent(intent: Intent?, processed: Boolean = false): Boolean {
        // A non-null answer means the user is a guest, and it is returned at once, so guests never
        // reach the branches below.
        val webDeepLinkState = handleWebDeepLinkForGuest(intent)
        if (webDeepLinkState != null) return webDeepLinkState
        if (intent == null || isGuest()) return false
        val deepLink = extractDeepLink(intent)?.trim()
        if (deepLink != null) {
            Logger2.debug("DeepLink from push is present: $deepLink")
            pushState(HandleDeeplinkFromPushEvent(deepLink, intent))
            return true
        }
        val isWebDeepLink =
            intent.data?.toString()?.matches(Regex("^${MainActivity.getBaseUrl()}.*\$")).booleanOrFalse
        if (isWebDeepLink) {
            Logger2.debug("Process deepLink from web: ${intent.data?.toString()}")
            val deepLinkUri = intent.data
            if (deepLinkUri != null) {
                openDeepLink(deepLinkUri, intent)
                return true
            } else {
                return false
            }
        }
        // Any other URI is passed on as an external intent and counts as handled.
        if (intent.data != null) {
            Logger2.debug("Process deepLink without push: ${intent.data}")
            pushState(ExternalIntentEvent(intent))
            return true
        }
        if (processed.not()) {
            if (intent.extras?.containsKey("type").booleanOrFalse) {
                Logger2.debug("Creating intent from bundle: ${intent.extras}")
                val updatedIntent = resolveNotificationIntent(intent)
                handleDeepLinkIntent(updatedIntent, true)
                return true
            }
        }
        return false
    }

    // Guests may only open password reset links from the web
    private fun handleWebDeepLinkForGuest(intent: Intent?): Boolean? {
        if (isGuest().not()) return null
        if (intent == null) return false
        val deepLinkData = intent.data?.toString()

        if (deepLinkData == null || !deepLinkData.matches(Regex("^${MainActivity.getBaseUrl()}.*\$"))) {
            return false
        }

        if (deepLinkData.contains("reset-password") || deepLinkData.contains("password-reset")) {
            Logger2.debug("Process deepLink from web for unlogged user: ${intent.data?.toString()}")
            val deepLinkUri = intent.data
            if (deepLinkUri != null) {
                openDeepLink(deepLinkUri, intent)
                return true
            } else {
                return false
            }
        }

        return false
    }

    /**
     * Returns the session's guest-mode flag; selectBottomNavPage and trackScreen rely on this
     * value.
     */
    fun isAuthenticated(): Boolean = sessionManager.isGuestMode()

    fun isOnboardingComplete(): Boolean = featureFlags.areNotificationsEnabled()
}
