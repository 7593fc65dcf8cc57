package registrationtest

import app.signupaddress.SignupAddressViewModel
import app.signupaddress.SignupFormViewModel
import backend.BackendStandIn
import birthnumberlogic.BirthNumberState
import birthnumberlogic.BirthNumberViewModel
import birthnumberlogic.ShowMessage
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.user.dl.add.DrivingLicenseAddFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm.PhoneConfirmFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import profiletest.awaitMain
import ui.profile.DrivingLicenseAddState
import ui.profile.UpdateProfileViewModel
import ui.signup.CodeRequestedEvent
import ui.signup.PhoneConfirmViewModel
import ui.signup.PhoneSignupViewModel

/** The registration steps' rules: what the steps refuse, locally or by the server's answer. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    private lateinit var backend: BackendStandIn
    private lateinit var repos: Repositories

    @Before
    fun start() {
        backend = BackendStandIn.start()
        // The same e-mail can be registered in every test because each test starts a new backend.
        repos = newUser("nova@example.com")
    }

    @After
    fun stop() = backend.shutdown()

    /**
     * Reads the stored user straight from the server; successData!! makes a failed call fail the
     * test.
     */
    private fun user() = runBlocking { repos.client.service.getUser().successData!! }

    @Test
    fun anInvalidBirthNumberIsRefusedWithTheServersMessage() {
        val state = BirthNumberState(repos.resources)
        val viewModel = BirthNumberViewModel(state, repos.profile, repos.analytics)
        state.birthNumber.value = "9001011237"
        viewModel.onContinueClick()
        // awaitEvent throws an AssertionError naming the event that was pushed if it is not a
        // ShowMessage.
        assertEquals("The birth number is not valid.", viewModel.awaitEvent<ShowMessage>().message)
        // An empty birth number on the server shows the refused value was never saved.
        assertEquals("", user().data?.birthNumber.orEmpty())
    }

    @Test
    fun aWrongPhoneCodeMarksTheCodeFieldsAndLeavesThePhoneUnverified() {
        runBlocking { repos.client.service.patchLoggedInUser(cz.telsatia.smilecarweb.data.model.request.UpdateProfile(phone = "+420601222333")) }
        val state = PhoneConfirmViewModel(PhoneConfirmFragmentArgs("+420601222333"), repos.resources)
        val viewModel = PhoneSignupViewModel(state, repos.profile, repos.analytics)
        viewModel.awaitEvent<CodeRequestedEvent>()
        // An empty observer keeps the code LiveData observed for the rest of the test, so it is
        // kept up to date from the four inputs.
        state.code.observeForever { }
        // Each digit is shifted by one, modulo 10, so every digit differs from the sent code:
        // "1289" becomes "2390".
        val wrong = backend.lastCode("+420601222333")!!.map { ((it - '0' + 1) % 10).toString() }
        wrong.zip(listOf(state.firstInput, state.secondInput, state.thirdInput, state.fourthInput)).forEach { (digit, input) -> input.value = digit }
        awaitMain { state.errorEnabled.value }
        assertTrue(user().verification?.phone != true)
    }

    @Test
    fun submittingWithoutCountryOrRequiredConsentsSendsNothingAndMarksThem() {
        val state = CountryAndConsentsViewModel()
        val viewModel = UserCountryAndConsentsViewModel(state, repos.consents, repos.countries, repos.configs, repos.analytics, repos.logout)
        awaitMain { state.countries.value.isNotEmpty() }
        state.categories.observeForever { }

        viewModel.submit()
        // With no country picked, submit marks every country row with an error.
        assertTrue(state.countries.value.all { it.isError })

        viewModel.setSelectedCountry(state.countries.value.first { it.iso == "CZ" })
        // Picking CZ loads the consent categories, so the next submit meets required consents that
        // are still unchecked.
        awaitMain { state.categories.value.orEmpty().isNotEmpty() }
        viewModel.submit()
        // Idling the main looper lets the posted state changes land before the assertions read
        // them.
        ShadowLooper.idleMainLooper()
        assertTrue(state.showErrorForMandatory.value)
        assertEquals(false, state.isSaving.value)
        // A null country on the server shows that the submit sent nothing.
        assertNull(user().userCountryData)
    }

    @Test
    fun aBlankDrivingLicenceNumberShowsTheRequiredErrorAndIsNotSent() {
        val state = DrivingLicenseAddState(DrivingLicenseAddFragmentArgs(fromHandover = false), repos.resources)
        state.errorMessage.observeForever { }
        // The licence number is left blank, so the submit meets the required check.
        UpdateProfileViewModel(state, repos.profile).onSubmit()
        ShadowLooper.idleMainLooper()
        assertEquals("This field is required.", state.errorMessage.value)
        assertNull(user().drivingLicense)
    }

    @Test
    fun anAddressWithBlankFieldsShowsTheRequiredErrorsAndIsNotSaved() {
        val state = SignupFormViewModel(repos.resources)
        val viewModel = SignupAddressViewModel(state, repos.profile, repos.analytics, analytics.Analytics.create("token"))
        listOf(state.streetError, state.cityError, state.zipError).forEach { it.observeForever { } }
        // The form is filled from the saved profile first, again on each write of it (the country is
        // set each time): type once that has settled.
        var countrySet = 0
        state.countries.observeForever { countrySet++ }
        var seen = 0
        var since = System.currentTimeMillis()
        awaitMain {
            if (countrySet != seen) { seen = countrySet; since = System.currentTimeMillis() }
            // Typing starts once the country has been set at least twice and 500 ms have passed
            // with no further set: with sets at 0 ms and 200 ms, the wait ends after about 700 ms.
            countrySet > 1 && System.currentTimeMillis() - since > 500
        }
        // Only the street is filled, so city and zip stay blank and street alone should pass.
        state.street.value = "Karlova 12"
        viewModel.submit()
        ShadowLooper.idleMainLooper()
        assertNull(state.streetError.value)
        assertEquals("This field is required.", state.cityError.value)
        assertEquals("This field is required.", state.zipError.value)
        // An empty city on the server shows the address was not saved.
        assertEquals("", user().location?.city.orEmpty())
    }
}
