/*
 * Runs the app under Robolectric to check how it handles pushes and links. Each test starts a
 * fresh backend and Screens, and most tests log in first. They then feed intents the way the
 * system would and read the navigation destination, back-stack arguments and posted notifications.
 * push starts the manifest's messaging service with string extras and returns every notification
 * posted so far in the test. deliver hands an intent to the activity that is already running.
 * start and stop must bracket each test, so no backend or dependency container carries over into
 * the next one.
 */
package cz.telsatia.smilecarweb.service.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.account.PushNotificationApi
import app.account.SearchApi
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.PushNotificationData
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import cz.telsatia.smilecarweb.ui.messages.MessagesFragment
import cz.telsatia.smilecarweb.ui.search.SearchFragmentArgs
import host.AppHost
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A push handed to the app's messaging service (the one its manifest names) shows a notification;
 * opening it, and opening an app link, bring the main screen to the screen the link names. A
 * signed-in start registers the device's push token and fetches the search filters (workers).
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * The Robolectric application. The tests use it for package-manager lookups and for the
     * notification manager's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var screens: Screens

    @Before
    fun start() {
        // A new backend for each test, started before Screens brings up the app. stop shuts it
        // down again.
        backend = BackendStandIn.start()
        screens = Screens()
    }

    /**
     * The defaults are the renter account. anAppLinkOpensItsScreen passes the owner's account
     * instead.
     */
    private fun logIn(email: String = "renter@example.com", password: String = "Renter123!") {
        // The first click opens the login form from the intro. The second click, below, submits
        // the form.
        screens.click("Log in")
        screens.fragment<LoginFragment>().binding.apply {
            // The e-mail goes into currentPasswordInput and the password into newPasswordInput, as
            // the form's binding names them.
            currentPasswordInput.setText(email)
            newPasswordInput.setText(password)
        }
        screens.click("Log in")
        // Returns only once the feed shows, so callers can count on being signed in.
        screens.await { screens.destination == R.id.fragment_feed }
    }

    @After
    fun stop() {
        // Stops the global Koin context so the next test's app start can start it again. Koin
        // refuses to start a second time while one is running.
        stopKoin()
        backend.shutdown()
    }

    /** Delivers a message as the messaging stand-in does: to the service the manifest declares. */
    private fun push(vararg data: Pair<String, String>, action: String = "com.google.android.c2dm.intent.RECEIVE"): List<Notification> {
        // Looks up whichever service handles the messaging event in this package, so the test
        // follows the manifest instead of naming a class. The !! fails the test if no such service
        // is declared.
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        // Each pair becomes a string extra. For example, "title" to "A car for you" gives the
        // extra title with that text.
        val extras = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        // The cast is needed because Class.forName returns an untyped Class.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(name) as Class<Service>, Intent(action).putExtras(extras))
            .create().startCommand(0, 1)
        // Lets the main looper run the work the service posted before the notifications are read.
        screens.idle()
        // Returns all notifications seen in this test, not only those from this call. Later calls
        // therefore see earlier notifications: .single() means exactly one so far, and size counts
        // add up.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /** Hands an intent to the running main screen (it is singleTask) as the system does. */
    private fun deliver(intent: Intent) {
        // performNewIntent is not public on Activity, so it is called by reflection. It reaches
        // the activity's new-intent handling just as a launch into the running singleTask screen
        // would.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screens.activity, "performNewIntent", ClassParameter.from(Intent::class.java, intent))
        // Runs the navigation the intent set off. follow then takes up anything the intent
        // started.
        screens.idle()
        screens.follow()
    }

    /**
     * Percent-encodes the full app URL into the link query parameter, so its colon and slashes
     * arrive escaped and the app must decode them. For example, car-detail/carCorolla ends up
     * inside link as an escaped path.
     */
    private fun dynamicLink(path: String) = "https://rentalclient.page.link/?link=" + Uri.encode("https://www.rental-client.example/en/$path")

    @Test
    fun aPushShowsANotificationAndOpeningItShowsTheCarItLinks() {
        logIn()
        // single() also asserts that this is the only notification posted so far in the test.
        val notification = push("title" to "A car for you", "body" to "Toyota Corolla is free this weekend", "click_action" to dynamicLink("car-detail/carCorolla")).single()
        assertEquals("A car for you", notification.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is the intent the notification's PendingIntent wraps. Delivering it mimics
        // the user tapping the notification.
        deliver(shadowOf(notification.contentIntent).savedIntent)
        screens.await { screens.destination == R.id.fragment_search_detail }
        // The last path segment of car-detail/carCorolla becomes the vehicleHashCode argument.
        assertEquals("carCorolla", screens.nav.currentBackStackEntry!!.arguments!!.getString("vehicleHashCode"))
    }

    @Test
    fun aPushTheSystemShowedOpensItsLinkThroughTheLauncher() {
        logIn()
        // The system starts the launcher with the message's data as extras.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("type", "message").putExtra("click_action", "https://www.rental-client.example/en/car-detail/carClio")
        // Starts a new launcher activity carrying the extras, as when the system posts the
        // notification itself. setup runs the activity through create, start and resume. Here
        // click_action is the plain app URL, not the wrapped dynamic link.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        // The launcher may pass the link on to another activity; follow takes it up before the
        // test waits for the detail screen.
        screens.follow()
        screens.await { screens.destination == R.id.fragment_search_detail }
        assertEquals("carClio", screens.nav.currentBackStackEntry!!.arguments!!.getString("vehicleHashCode"))
    }

    @Test
    fun anAppLinkOpensItsScreen() {
        // Uses the owner's account, since one of the links below opens an owner's car
        // availability.
        logIn("owner@example.com", "Owner123!")
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/rent-car"))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        // The view intent resolves to the very activity class the test runs. This shows the
        // manifest's filter claims this URL.
        assertEquals(screens.activity.javaClass.name, target)
        deliver(view)
        // The search, which asks for the place and dates first.
        screens.await { screens.has("Where and when") }
        // A link with car types: the search of those types.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/rent-car?type=suv&type=van")))
        // The repeated type parameter arrives as a list in URL order, here suv then van.
        // arguments?.let tolerates an entry that has no arguments while navigation is still in
        // progress.
        screens.await { screens.nav.currentBackStackEntry!!.arguments?.let { SearchFragmentArgs.fromBundle(it).searchCriteria?.type } == listOf("suv", "van") }

        // A link with a car's hash: the owner's availability of that car.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/cars/carCorolla/availability")))
        screens.await { screens.destination == R.id.fragment_my_cars_availability }
        assertEquals("carCorolla", screens.nav.currentBackStackEntry!!.arguments!!.getString("vehicleHashCode"))

        // The contact link: the support screen with the user's country's contacts.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/contact")))
        // The test also waits for a contact number, because the destination can be reached before
        // the contacts have loaded.
        screens.await { screens.destination == R.id.fragment_general_support && screens.has("+420 200 000 100") }

        // The notifications link: the messages screen on its notifications tab; the messages link on its messages tab.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/notifications")))
        // On the messages screen, tab position 1 is the notifications tab. The messages link below
        // expects position 0.
        screens.await { screens.destination == R.id.fragment_messages && screens.fragment<MessagesFragment>().binding.tabLayout.selectedTabPosition == 1 }
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/messages")))
        // No destination check is needed here: the screen stays the messages fragment, and only
        // the tab changes.
        screens.await { screens.fragment<MessagesFragment>().binding.tabLayout.selectedTabPosition == 0 }
    }

    @Test
    fun aMessageWithoutALinkOrWithAnUnknownOneOpensTheMainScreen() {
        logIn()
        // A push with no click_action. Opening its notification must leave the feed in place.
        val plain = push("title" to "Hello", "body" to "No link here").single()
        deliver(shadowOf(plain.contentIntent).savedIntent)
        // Asserted right after deliver, without waiting: the destination must already be the feed.
        assertEquals(R.id.fragment_feed, screens.destination)

        // Two notifications now exist. last() is used because single() would fail.
        val unknown = push("title" to "Hello", "body" to "Somewhere", "click_action" to dynamicLink("no-such-page")).last()
        deliver(shadowOf(unknown.contentIntent).savedIntent)
        assertEquals(R.id.fragment_feed, screens.destination)

        // The same unknown path, arriving as an app link instead of through a notification.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/no-such-page")))
        assertEquals(R.id.fragment_feed, screens.destination)
    }

    @Test
    fun aMessageWithNothingToShowOrFromTheMarketingServiceShowsNoNotification() {
        logIn()
        // An unknown type with no title posts nothing. The count covers the whole test, so 0 also
        // shows that nothing was posted before.
        assertEquals(0, push("type" to "no_such_type", "body" to "Untitled").size)
        // A push marked by its push_from value is skipped, even with a title and a body.
        assertEquals(0, push("push_from" to "moengage", "title" to "Campaign", "body" to "For you").size)
    }

    @Test
    fun aChatMessageIsShownWhileItsChatIsClosedAndAHandoverUpdateGoesToTheHandoverScreens() {
        logIn()
        // The chat's fields travel as one JSON string in the data extra.
        val chat = """{"chat_id":"tripPlanned","from_user":"u-owne","created_at":"2030-01-01T10:00:00+01:00"}"""
        // No chat screen is open, so the chat message gets its own notification.
        assertEquals("New message", push("type" to "chat_message", "title" to "New message", "body" to "Hi", "data" to chat).single().extras.getString(Notification.EXTRA_TITLE))

        // Holds the first value loadPushToken emits, which the handover push below should supply.
        val handover = CompletableDeferred<PushNotificationData>()
        // Dispatchers.Unconfined runs the collector at once, up to its first suspension, so it is
        // listening before the push is sent.
        GlobalScope.launch(Dispatchers.Unconfined) { handover.complete(GlobalContext.get().get<PushNotificationApi>().loadPushToken().first()) }
        // No notification of its own: still only the chat message's.
        assertEquals(1, push("type" to "handover_start_data", "title" to "Handover", "data" to """{"trip_hash":"tripPlanned"}""").size)
        // Waits up to 5 seconds for the forwarded data. The cast fails the test if the data is of
        // another kind. trip_hash in the JSON becomes tripHash.
        assertEquals("tripPlanned", (runBlocking { withTimeout(5_000) { handover.await() } } as HandoverNotificationData).tripHash)
    }

    @Test
    fun aVisitorsAppLinkOpensNothing() {
        // No logIn: this is a visitor. The link must leave whatever screen is showing unchanged.
        val before = screens.destination
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental-client.example/en/rent-car")))
        assertEquals(before, screens.destination)
    }

    @Test
    fun startingSignedInRegistersTheDeviceAndFetchesTheSearchFiltersAndANewTokenReplacesIt() {
        logIn()
        // A lambda re-reads the backend's user on every call, so each await sees the latest token.
        // single fails if the e-mail matches more than one user.
        val renter = { backend.state.users.values.single { it.email == "renter@example.com" } }
        // The signed-in user starts the app again.
        AppHost.start()
        // The token registered at start is the one the messaging library hands out locally.
        screens.await { renter().pushToken == "local-messaging-token" }
        val search = GlobalContext.get().get<SearchApi>()
        // Polls the FUEL filters through the search API until the start's fetch has filled them.
        screens.await { runBlocking { search.loadAttributes(SearchAttributeDto.Type.FUEL).first() }.isNotEmpty() }

        // The NEW_TOKEN action carries the token as an extra. The returned notifications are not
        // needed here.
        push("token" to "new-token", action = "com.google.firebase.messaging.NEW_TOKEN")
        // The backend's stored token is replaced by the new one.
        screens.await { renter().pushToken == "new-token" }
    }
}
