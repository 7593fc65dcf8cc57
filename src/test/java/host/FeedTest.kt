package host

import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The feed (home) of a signed-in user: cards for the trips, handovers and ratings the backend holds. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun theRentersFeedShowsTheRatingDueTheUpcomingHandoverAndTheHomeScreenCards() {
        val screens = signedIn("renter@example.com", "Renter123!")

        // The paid trip waiting for its hand-in is the upcoming handover, with its car.
        screens.await { screens.has("Handovers") && screens.has("Toyota Corolla") && screens.has("1AB 2345") }
        // Its button says what it does; its call and chat icons say theirs.
        assertTrue(screens.has("Start hand-in") && listOf("Call", "Chat").all { ArrayList<android.view.View>().apply { screens.activity.window.decorView.findViewsWithText(this, it, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.any { v -> v.isShown } })
        // The home screen's blocks follow: the featured cars and the tip.
        screens.await { screens.has("Renault Clio") && screens.has("Book for a week") }
        // The finished trip he has not rated asks the renter to rate its car, not its owner.
        screens.await { screens.has("How was Renault Clio?") }
        assertTrue(!screens.has("How was Olga Novakova?"))
    }

    @Test
    fun anOwnerWithNoTripDueSeesNoRatingOrHandoverCard() {
        val screens = signedIn("petr@example.com", "Petr123!")
        screens.await { screens.has("Book for a week") }
        assertTrue(!screens.has("Handovers") && !screens.has("Not now"))
    }

    companion object {
        /** From the launcher past the onboarding, logged in through the login screen, on the feed. */
        fun signedIn(email: String, password: String): Screens {
            val screens = Screens()
            screens.click("Log in")
            val login = screens.fragment<LoginFragment>().binding
            login.currentPasswordInput.setText(email)
            login.newPasswordInput.setText(password)
            screens.click("Log in")
            screens.await { screens.destination == R.id.fragment_feed }
            return screens
        }
    }
}
