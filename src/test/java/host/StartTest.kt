package host

import android.view.View
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import androidx.navigation.Navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import profiletest.awaitMain

/**
 * The start path: the launcher (the splash) leads to the screen it decides on - the onboarding on
 * a first start - and from there to the main screen, which shows the feed with its bottom
 * navigation once the user chooses to look around.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start()
    }

    @After
    fun stopBackend() {
        stopKoin()
        backend.shutdown()
    }

    @Test
    fun launcherLeadsToTheSplashChoiceAndOnToTheMainScreen() {
        // A first start: the splash decides on the onboarding.
        val onboarding = AppHost.start()
        assertTrue("the splash leads to ${onboarding.javaClass.simpleName}", onboarding is OnboardingActivity)

        // Skipping the onboarding leads to the main screen, which asks a new user to sign in (the
        // pages come from a flow on another thread).
        awaitMain { runCatching { AppHost.button(onboarding, onboarding.getString(R.string.onboarding_skip)) }.isSuccess }
        val main = AppHost.follow(onboarding) { AppHost.button(onboarding, onboarding.getString(R.string.onboarding_skip)).performClick() }
        assertTrue("the onboarding leads to ${main.javaClass.simpleName}", main is MainActivity)
        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        assertEquals(View.GONE, tabs.visibility)

        // Looking around first shows the feed with the bottom navigation's five tabs.
        AppHost.button(main, main.getString(R.string.intro_skip)).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.menu_nav_feed, tabs.selectedItemId)

        // A guest who taps another tab stays on the feed and is asked to log in.
        tabs.findViewById<View>(R.id.menu_nav_trips).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragment_login_bottom_sheet_dialog, Navigation.findNavController(main, R.id.main_navigation_fragment).currentDestination!!.id)
    }

    @Test
    fun aSignedInUserStartsOnTheMainScreenWithTheFeed() {
        FeedTest.signedIn("renter@example.com", "Renter123!")

        // The next start: the splash goes straight to the main screen, on the feed.
        val main = AppHost.start()
        assertTrue("the splash leads to ${main.javaClass.simpleName}", main is MainActivity)
        val nav = Navigation.findNavController(main, R.id.main_navigation_fragment)
        assertEquals(R.id.fragment_feed, nav.currentDestination!!.id)

        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(R.id.menu_nav_feed, tabs.selectedItemId)

        // Each tab opens its screen, and the feed's tab leads back (the trips' screen is not in
        // the build yet; my cars opens the car onboarding for a renter with no car).
        for ((tab, screen) in listOf(
            R.id.menu_nav_messages to R.id.fragment_messages,
            R.id.menu_nav_profile to R.id.fragment_profile,
            R.id.menu_nav_feed to R.id.fragment_feed,
        )) {
            tabs.findViewById<View>(tab).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(screen, nav.currentDestination!!.id)
            assertEquals(tab, tabs.selectedItemId)
        }
    }
}
