package registrationtest

import app.account.RegistrationStepTrackerImpl
import app.registration.OpenAddressEvent
import app.registration.OpenCountryAndConsentEvent
import app.registration.OpenEmailEvent
import app.registration.OpenPersonalDataEvent
import app.registration.OpenPhoneEvent
import app.registration.OpenSumsubEvent
import app.registration.OpenUserRoleEvent
import app.registration.RegistrationPresenter
import app.registration.RegistrationState
import app.signup.PhoneVerificationShowErrorEvent
import app.signup.PhoneVerificationState
import app.signup.PhoneVerificationViewModel
import app.signupaddress.AddressSavedEvent
import app.signupaddress.SignupAddressViewModel
import app.signupaddress.SignupFormViewModel
import backend.BackendStandIn
import birthnumberlogic.BirthNumberState
import birthnumberlogic.BirthNumberViewModel
import birthnumberlogic.NavigateToNextStep
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.SignUpPending
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.emailverification.EmailVerificationFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm.PhoneConfirmFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.userrole.OpenFeed
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleViewModel
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiletest.awaitMain
import ui.signup.PhoneConfirmViewModel
import ui.signup.PhoneSignupViewModel
import ui.signup.SendSuccessEvent
import ui.signup.emailverification.EmailVerificationPresenter
import ui.signup.emailverification.EmailVerificationViewModel
import ui.signup.emailverification.VerifiedState

/**
 * Job 8: a newly signed-up user completes the registration. The checklist opens each step that is
 * not done yet, in order; each step's screen saves its part to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserRegistrationTest {
    private lateinit var backend: BackendStandIn
    private lateinit var repos: Repositories

    @Before
    fun start() {
        backend = BackendStandIn.start()
        repos = newUser("nova@example.com")
    }

    @After
    fun stop() = backend.shutdown()

    private fun nextStep(): Any =
        RegistrationPresenter(RegistrationState(), repos.profile, RegistrationStepTrackerImpl()).resumed()
            .also { presenter -> awaitMain { presenter.stateHolder.value != null } }.stateHolder.value!!

    private fun user() = runBlocking { repos.client.service.getUser().successData!! }

    @Test
    fun aNewUserCompletesEachStepTheChecklistOpens() {
        // Country and consents: the Czech Republic, and the consents the user must give.
        assertEquals(OpenCountryAndConsentEvent, nextStep())
        val countryState = CountryAndConsentsViewModel()
        val country = UserCountryAndConsentsViewModel(countryState, repos.consents, repos.countries, repos.configs, repos.analytics, repos.logout)
        awaitMain { countryState.countries.value.isNotEmpty() }
        country.setSelectedCountry(countryState.countries.value.first { it.iso == "CZ" })
        countryState.categories.observeForever { }
        awaitMain { countryState.categories.value.orEmpty().isNotEmpty() }
        countryState.categories.value!!.flatMap { it.consents }.filter { it.required }.forEach {
            country.toggleConsent(ConsentItemUI(it, it.title, null, checked = false))
        }
        awaitMain { countryState.checkedConsents.value.filterKeys { it.required }.values.all { it } }
        country.submit()
        country.awaitEvent<SignUpPending>()
        assertEquals("CZ", user().userCountryData?.countryCode)

        // Role.
        assertEquals(OpenUserRoleEvent, nextStep())
        val roleState = UserRoleViewModel()
        val role = UserRegistrationRoleViewModel(roleState, repos.profile, repos.analytics)
        awaitMain { roleState.roles.value.isNotEmpty() }
        role.selectRole(roleState.roles.value.first { it.userRole == UserRegistrationRole.DRIVER })
        role.onContinueClicked()
        role.awaitEvent<OpenFeed>()

        // E-mail: the link from the e-mail opens the verification with its code.
        assertEquals(OpenEmailEvent, nextStep())
        EmailVerificationPresenter(
            EmailVerificationViewModel(EmailVerificationFragmentArgs(backend.lastCode("nova@example.com"))),
            repos.profile, repos.resources, repos.analytics,
        ).resumed().awaitEvent<VerifiedState>()

        // Phone: the number, then the code the stand-in texted.
        assertEquals(OpenPhoneEvent, nextStep())
        val phoneState = PhoneVerificationState(repos.resources)
        val phone = PhoneVerificationViewModel(phoneState, repos.profile, repos.countries, repos.resources, repos.analytics).resumed() as PhoneVerificationViewModel
        awaitMain { phoneState.selectedCountry.value != null }
        phoneState.phoneInput.value = "601222333"
        phone.submitPhone()
        val number = phone.awaitEvent<PhoneVerificationShowErrorEvent>().phone
        val confirmState = PhoneConfirmViewModel(PhoneConfirmFragmentArgs(number), repos.resources)
        val confirm = PhoneSignupViewModel(confirmState, repos.profile, repos.analytics)
        confirm.awaitEvent<ui.signup.CodeRequestedEvent>()
        confirmState.code.observeForever { }
        backend.lastCode(number)!!.map { it.toString() }.zip(listOf(confirmState.firstInput, confirmState.secondInput, confirmState.thirdInput, confirmState.fourthInput))
            .forEach { (digit, input) -> input.value = digit }
        confirm.awaitEvent<SendSuccessEvent>()

        // Birth number.
        assertEquals(OpenPersonalDataEvent, nextStep())
        val birthState = BirthNumberState(repos.resources)
        val birth = BirthNumberViewModel(birthState, repos.profile, repos.analytics)
        birthState.birthNumber.value = "900101/0007"
        birth.onContinueClick()
        birth.awaitEvent<NavigateToNextStep>()

        // Address.
        assertEquals(OpenAddressEvent, nextStep())
        val addressState = SignupFormViewModel(repos.resources)
        val address = SignupAddressViewModel(addressState, repos.profile, repos.analytics, analytics.Analytics.create("token"))
        addressState.street.value = "Karlova 12"
        addressState.city.value = "Praha"
        addressState.zip.value = "110 00"
        address.submit()
        address.awaitEvent<AddressSavedEvent>()
        assertEquals("Praha", user().location?.city)

        // Then the identity check.
        assertEquals(OpenSumsubEvent, nextStep())
        val saved = user()
        assertEquals(UserRegistrationRole.DRIVER, saved.registrationRole)
        assertTrue(saved.verification!!.email)
    }
}
