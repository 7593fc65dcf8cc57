package host

import android.view.View
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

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
        backend.shutdown()
    }

    @Test
    fun launcherLeadsToTheSplashChoiceAndOnToTheMainScreen() {
        // A first start: the splash decides on the onboarding.
        val onboarding = AppHost.start()
        assertTrue("the splash leads to ${onboarding.javaClass.simpleName}", onboarding is OnboardingActivity)

        // Skipping the onboarding leads to the main screen, which asks a new user to sign in.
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
    }
}
