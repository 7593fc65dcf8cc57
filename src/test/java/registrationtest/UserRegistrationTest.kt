package registrationtest

import android.os.Bundle
import android.view.View
import app.databinding.TextInputFormBinding
import app.prefs.AppPreferences
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.login.login.LoginFragment
import cz.telsatia.smilecarweb.ui.login.signup.SignUpFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import host.AppHost
import profiletest.signedIn

/**
 * From the app's start: a new user signs up and the registration follows, step by step (job 8);
 * back on its first step signs the user out, and a step left leaves no step under the feed;
 * the not-confirmed prompt of a car's detail and the incomplete-profile prompt of My cars lead through
 * the profile into the registration (job 10); a confirmed user without a licence number adds it when
 * renting a car (job 9).
 */
@RunWith(RobolectricTestRunner::class)
class UserRegistrationTest {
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

    /** The topmost window: a sheet's, or else the activity's. */
    private val Screens.top: View get() = windows.last()

    /** Presses the view showing [text], or the clickable view that holds it. */
    private fun Screens.press(text: String) {
        var target: View = text(text)
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Signs up as a new user from the intro; the registration follows. */
    private fun signedUp(): Screens {
        val screens = Screens()
        screens.click("Sign up with e-mail")
        val form = screens.fragment<SignUpFragment>().binding as TextInputFormBinding
        form.emailInput.setText("nova@example.com")
        form.passwordInput.setText("Secret123!")
        screens.click("Sign up")
        screens.await { GlobalContext.get().get<AppPreferences>().isLoggedIn() }
        screens.await { screens.nav.currentDestination?.parent?.id == R.id.user_registration_navigation_graph }
        return screens
    }

    /** Finishes the first two steps: the country and consents, and the role. */
    private fun Screens.countryAndRole(role: String) {
        top.tap("Czech Republic")
        top.tapConsent("I have read the privacy policy.")
        top.tap("Continue")
        top.tap(role)
        top.tap("Continue")
        // The role is saved once the next step shows.
        top.shows("Verify your e-mail")
    }

    @Test
    fun aNewUserSignsUpAndRegistersStepByStep() {
        val screens = signedUp()
        screens.countryAndRole("I want to rent cars")

        // A step left leads out of the registration; the profile's prompt leads back to it.
        screens.top.tap("Save and finish later")
        screens.await { screens.destination == R.id.fragment_feed }
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.has("Your registration is not finished yet") }
        screens.press("Continue")

        // The address is changed; the link in the new address's e-mail opens the verification with its code.
        screens.top.tap("Change e-mail")
        screens.top.shows("Your e-mail")
        screens.top.type("nova2@example.com")
        screens.top.tap("Save")
        screens.top.shows("We sent a verification link to nova2@example.com. Open it to verify your e-mail address.")
        screens.nav.navigate(R.id.fragment_email_verification, Bundle().apply { putString("code", backend.lastCode("nova2@example.com")) })
        settle()
        screens.top.tap("Continue")
        // The phone step has loaded the user and the countries, which set the prefix shown.
        screens.settle()

        // The prefix picker lists the stand-in's countries.
        screens.top.tap("+420")
        screens.top.tap("Slovakia")
        screens.top.shows("+421")
        screens.top.type("901222333")
        screens.top.tap("Send code")
        screens.top.shows("We sent a four-digit code to +421901222333.")
        screens.top.shows("Type the code from the text message to confirm your phone number.")
        // The step has asked for the code to be sent.
        screens.settle()
        screens.top.type(*backend.lastCode("+421901222333")!!.map { it.toString() }.toTypedArray())

        screens.top.shows("Birth number")
        screens.top.type("900101/0007")
        screens.top.tap("Continue")
        // The address step has loaded the saved address and country, which would replace what is picked.
        screens.settle()

        screens.top.shows("Your address")
        // So does the address's country picker.
        screens.top.tap("Czech Republic")
        screens.top.shows("Poland")
        screens.top.tap("Czech Republic")
        screens.top.type("karlova")
        screens.top.tap("Karlova 12, 110 00 Praha")
        screens.top.tap("Continue")

        // Last, the identity check (its stand-in closes without verifying: the intro stays).
        screens.top.shows("Verify your identity")
        screens.top.tap("Start verification")
        assertTrue(screens.top.shows("Verify your identity"))

        val saved = runBlocking { signedIn("nova2@example.com", "Secret123!").service.getUser().successData!! }
        assertEquals("CZ", saved.userCountryData?.countryCode)
        assertEquals(UserRegistrationRole.DRIVER, saved.registrationRole)
        assertTrue(saved.verification!!.email && saved.verification!!.phone)
        assertEquals("+421901222333", saved.data?.phone)
        assertEquals("9001010007", saved.data?.birthNumber?.replace("/", ""))
        assertEquals("Karlova 12" to "Praha", saved.location?.street to saved.location?.city)
    }

    @Test
    fun backOnTheFirstStepSignsTheNewUserOutAndStartsAgain() {
        val screens = signedUp()
        screens.top.shows("Czech Republic")
        // Back on the first step signs the new user out; the app starts again on its intro.
        screens.activity.onBackPressed()
        screens.idle()
        screens.follow()
        screens.await { screens.destination == R.id.fragment_intro }
        assertFalse(GlobalContext.get().get<AppPreferences>().isLoggedIn())
    }

    @Test
    fun aStepLeftLeavesNoStepUnderTheFeed() {
        val screens = signedUp()
        screens.countryAndRole("I want to rent cars")
        screens.top.tap("Save and finish later")
        screens.await { screens.destination == R.id.fragment_feed }
        // Back from the feed leaves the app; it does not reopen a registration step.
        screens.activity.onBackPressed()
        screens.idle()
        assertEquals(R.id.fragment_feed, screens.destination)
        assertTrue(screens.activity.isFinishing)
    }

    /** From the feed: its search, the Corolla's detail and its Rent button. */
    private fun Screens.rentTheCorolla() {
        val screens = this
        screens.await { screens.has("Where and when do you want to go?") }
        screens.press("Where and when do you want to go?")
        screens.await { screens.has("Where and when") }
        screens.click("Search")
        screens.await { screens.has("Toyota Corolla") }
        screens.press("Toyota Corolla")
        screens.await { screens.destination == R.id.fragment_search_detail && screens.has("Rent") }
        screens.press("Rent")
    }

    @Test
    fun theNotConfirmedPromptOfACarLeadsIntoTheRegistration() {
        val screens = signedUp()
        screens.nav.navigate(R.id.global_navigate_to_feed)
        screens.rentTheCorolla()

        screens.await { screens.destination == R.id.fragment_not_confirmed_bottom_sheet_dialog && screens.has("Complete profile") }
        screens.press("Complete profile")
        screens.await { screens.destination == R.id.fragment_profile && screens.has("Your registration is not finished yet") }
        screens.press("Continue")
        screens.await { screens.has("How do you want to use the app?") }
    }

    @Test
    fun theIncompleteProfilePromptOfMyCarsLeadsIntoTheRegistration() {
        val screens = signedUp()
        screens.countryAndRole("I want to rent out my car")
        screens.top.shows("Verify your e-mail")

        // An owner-to-be has the My cars tab; adding a car asks for the registration first.
        // Without a car, My cars opens the car onboarding first: skipped, it closes to My cars.
        screens.nav.navigate(R.id.global_navigate_to_feed)
        val tabs = screens.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.tabBar)
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        screens.await { looper.idleFor(java.time.Duration.ofMillis(100)); tabs.menu.findItem(R.id.menu_nav_my_cars).isVisible }
        tabs.findViewById<View>(R.id.menu_nav_my_cars).performClick()
        screens.await { screens.has("Skip") }
        screens.press("Skip")
        screens.await { screens.destination == R.id.fragment_my_cars && screens.has("Add a car") }
        screens.press("Add a car")

        screens.await { screens.destination == R.id.fragment_incomplete_profile && screens.has("Complete profile") }
        screens.press("Complete profile")
        screens.await { screens.destination == R.id.fragment_profile && screens.has("Your registration is not finished yet") }
        screens.press("Continue")
        screens.await { screens.has("Verify your e-mail") }
    }

    @Test
    fun aConfirmedUserWithoutALicenceNumberAddsItWhenRenting() {
        val screens = Screens()
        screens.click("Log in")
        val login = screens.fragment<LoginFragment>().binding
        login.currentPasswordInput.setText("dana@example.com")
        login.newPasswordInput.setText("Dana123!")
        screens.click("Log in")
        screens.await { screens.destination == R.id.fragment_feed }
        screens.rentTheCorolla()

        screens.await { screens.destination == R.id.fragment_driving_license_add }
        screens.top.type("CZ1234567")
        screens.top.tap("Save")
        screens.await { screens.destination == R.id.fragment_search_detail }
        val saved = runBlocking { GlobalContext.get().get<RemoteService>().getUser().successData!! }
        assertEquals("CZ1234567", saved.drivingLicense?.identificationNumber)
        // With the licence given, the profile tab says the user is verified.
        screens.nav.navigate(R.id.global_navigate_to_feed)
        screens.idle()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.has("Verified") }
    }
}
