package rewardstest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.TripGroup
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.UpdateProfileBaseInfo
import cz.telsatia.smilecarweb.ui.login.Screens
import host.AppHost
import java.util.Date
import kotlinx.coroutines.runBlocking
import network.ApplicationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profiletest.logIn
import profiletest.signedIn

/** The rewards screens, opened from the profile tab as a signed-in renter opens them. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        runCatching { backend.shutdown() }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun Screens.shown(): List<View> = windows.flatMap { views(it) }.filter { it.isShown }

    /** The text shown beside [label]: a reward's amount beside its label, the available credits beside their caption. */
    private fun Screens.beside(label: String): String? = if (!has(label)) null else text(label).let { view ->
        (view.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(view) + 1) as TextView).text.toString() }
    }

    /** Presses the back arrow of the topmost window's toolbar. */
    private fun Screens.pressToolbarBack() {
        views(windows.last()).filterIsInstance<Toolbar>().first { it.isShown }
            .let { views(it).filterIsInstance<ImageButton>().single() }.performClick()
        idle()
    }

    private fun rewards(): Screens {
        val screens = Screens().logIn()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile && screens.has("Rewards") }
        screens.click("Rewards")
        screens.await { screens.destination == R.id.fragment_rewards && screens.has("Used and expired") }
        return screens
    }

    /** The tab's TabView (the label's parent) is what takes the tap. */
    private fun Screens.tab(label: String) {
        (text(label).parent as View).performClick()
        idle()
    }

    @Test
    fun theRewardsAndTheAvailableCreditsAreThoseOfTheStandIn() {
        backend.giveReward("renter@example.com", 100f, "Friend joined", 5)
        // The renter (CZ) applies Petr's (SK) code: he gets the friend's amount of his own country.
        runBlocking { signedIn("renter@example.com", "Renter123!").service.patchUserBaseInfo(UpdateProfileBaseInfo(invitationCode = "PETR-9X1")) }
        // Dana applies his code and finishes her first trip: he gets the inviter's amount.
        val dana = signedIn("dana@example.com", "Dana123!").service
        runBlocking {
            dana.patchUserBaseInfo(UpdateProfileBaseInfo(invitationCode = "RENE-4K8"))
            val from = Date(System.currentTimeMillis() + 40 * 86_400_000L)
            dana.createTripOrder(OrderCreateParams("carCorolla", from, Date(from.time + 3 * 86_400_000L)))
            backend.finishTrip(dana.getTrips(UserRole.DRIVER, TripGroup.REQUESTED).successData!!.items.single().hashCode)
        }
        stopKoin()
        ApplicationInitializer.initialize(RuntimeEnvironment.getApplication())
        val screens = rewards()
        screens.await {
            screens.beside("Welcome reward") == "CZK200" && screens.beside("Friend joined") == "CZK100" && screens.has("5 days left") &&
                screens.beside("Invitation code PETR-9X1") == "CZK300" &&
                screens.beside("Friend dana@example.com finished the first trip") == "CZK500" &&
                screens.beside("Available credits") == "CZK1,100"
        }
        // Only a reward that expires within 30 days tells its days left.
        assertEquals(1, screens.shown().count { it is android.widget.TextView && it.text.endsWith("days left") })
    }

    @Test
    fun usedAndExpiredRewardsAreListedGreyedOut() {
        backend.giveReward("renter@example.com", 50f, "Old reward", -3)
        val screens = rewards()
        screens.tab("Used and expired")
        screens.await { screens.has("Old reward") }
        val card = generateSequence(screens.text("Old reward") as View) { it.parent as? View }
            .first { it is com.google.android.material.card.MaterialCardView }
        assertEquals(0.5f, card.alpha)
        assert(views(card).any { it is android.widget.TextView && it.text.startsWith("Expired on ") })
        // The expired reward counts no more.
        screens.await { screens.beside("Available credits") == "CZK200" }
    }

    @Test
    fun withoutUsedRewardsTheTabInvitesFriends() {
        val screens = rewards()
        screens.tab("Used and expired")
        screens.await { screens.has("No rewards here yet") }
        screens.click("Invite friends")
        screens.await { screens.destination == R.id.fragment_referrals_main && screens.has("RENE-4K8") }
    }

    @Test
    fun theInfoOpensAndClosesAndBackLeavesTheRewards() {
        val screens = rewards()
        screens.await { screens.has("CZK200") }
        screens.shown().single { it.contentDescription == "About rewards" }.performClick()
        screens.await {
            screens.destination == R.id.fragment_rewards_info_dialog && screens.has("About rewards") &&
                screens.has("Your rewards lower the price of your next bookings until they expire.")
        }
        screens.pressToolbarBack()
        // The sheet's window is gone, so the next back arrow is the rewards screen's.
        screens.await { screens.destination == R.id.fragment_rewards && screens.windows.size == 1 }
        screens.pressToolbarBack()
        screens.await { screens.destination == R.id.fragment_profile }
    }

    @Test
    fun whenTheRewardsCannotBeLoadedTheReasonIsShown() {
        val screens = Screens().logIn()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile && screens.has("Rewards") }
        // The profile has loaded what it shows, so only the rewards' calls meet the stopped backend.
        screens.settle()
        backend.shutdown()
        screens.click("Rewards")
        screens.await { screens.destination == R.id.fragment_rewards }
        // The list's error reaches the user as the app words a lost connection.
        screens.await { screens.has("You are offline. Check your connection.") }
        assertFalse(screens.has("CZK200"))
    }
}
