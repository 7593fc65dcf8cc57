package host

import android.view.View
import android.widget.Button
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start path: the launcher (the splash) leads to the screen it decides on - the onboarding on
 * a first start - and from there to the main screen with its bottom navigation.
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

        // Skipping the onboarding leads to the main screen.
        val skip = AppHost.visibleViews(onboarding).filterIsInstance<Button>().first { it.text == "Skip" }
        val main = AppHost.follow(onboarding) { skip.performClick() }
        assertTrue("the onboarding leads to ${main.javaClass.simpleName}", main is MainActivity)

        val tabs = main.findViewById<BottomNavigationView>(R.id.tabBar)
        assertNotNull("the main screen shows its bottom navigation", tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(5, tabs.menu.size())
    }
}
