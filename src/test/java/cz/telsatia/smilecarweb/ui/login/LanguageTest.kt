/*
 * Checks choosing the language from the profile's language screen. Texts are read through
 * LocaleContext.wrapContext before and after the choice. The test taps the language in use, then
 * Czech, and checks whether the main screen is started again.
 */
package cz.telsatia.smilecarweb.ui.login

import android.view.View
import app.core.LocaleContext
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.main.MainActivity
import host.AppHost
import profiletest.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing the app's language in the language sheet. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * A fresh backend for the one test, shut down in stop together with Koin.
     */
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
    fun anotherLanguageChangesTheAppsTexts() {
        val screens = Screens()
        val app = RuntimeEnvironment.getApplication()
        val locale = GlobalContext.get().get<LocaleContext>()
        // Before any choice is made, the wrapped context resolves the intro's login text in
        // English.
        assertEquals("Log in", locale.wrapContext(app).getString(R.string.intro_login))

        // The profile's way to the languages.
        screens.logIn()
        // AppHost.tapTab opens the profile tab of the main screen by its name.
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.has("Language") }
        screens.click("Language")
        screens.await { screens.destination == R.id.fragment_languages && screens.has("English") }
        // The language in use is no choice.
        (screens.text("English").parent as View).performClick()
        screens.idle()
        assertEquals("en", locale.getLanguage())
        // Choosing the language already in use starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        (screens.text("Čeština").parent as View).performClick()
        screens.idle()
        assertEquals("cs", locale.getLanguage())
        // The main screen starts again, in the chosen language.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // After the choice, the same string resources resolve to their Czech texts.
        assertEquals("Přihlásit se", locale.wrapContext(app).getString(R.string.intro_login))
        assertEquals("Profil", locale.wrapContext(app).getString(R.string.nav_profile))
    }
}
