package profiletest

import android.content.Intent
import backend.BackendStandIn
import cz.telsatia.smilecarweb.ui.login.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The update prompt on the main screen, as the stand-in's update check asks for it (the app is
 * 1.0.7). The app checks when it starts signed in: the renter logs in, then starts the app again.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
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
    fun anOlderThanRequiredVersionMustUpdate() {
        // The required version is above the app's own version, so the prompt must offer no Later
        // and Update must leave the app.
        backend.setAppUpdate(currentVersion = "2.0.0", requiredVersion = "1.5.0", text = "This version is no longer supported.")
        Screens().logIn()
        val screens = Screens(skipOnboarding = false)
        screens.await { screens.has("This version is no longer supported.") }
        assertFalse(screens.has("Later"))
        screens.click("Update")
        // Robolectric records the activities the activity starts; the next one is the store's view
        // intent. After it, the activity is finishing.
        val store = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(screens.activity.isFinishing)
    }

    @Test
    fun aSupportedVersionMaySkipTheUpdate() {
        // A required version of 1.0.0 is below the app's version, so the prompt offers Later, and
        // Later dismisses it.
        backend.setAppUpdate(currentVersion = "2.0.0", requiredVersion = "1.0.0", text = "A new version is available.")
        Screens().logIn()
        val screens = Screens(skipOnboarding = false)
        screens.await { screens.has("A new version is available.") }
        screens.click("Later")
        assertFalse(screens.has("A new version is available."))
    }
}
