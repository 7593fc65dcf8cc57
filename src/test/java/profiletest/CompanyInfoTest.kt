package profiletest

import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.ui.login.Screens
import cz.telsatia.smilecarweb.ui.country.CountrySelectBottomSheetFragment
import app.util.toCountryUI
import cz.telsatia.smilecarweb.ui.profile.companyinfo.ProfileCompanyInfoFragment
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Company info, opened from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class CompanyInfoTest {
    private lateinit var backend: BackendStandIn

    /**
     * A getter rather than a stored value: each read asks Koin's global context, so it returns the
     * RemoteService of the graph the current test's app started, and it cannot work after
     * stopKoin.
     */
    private val service get() = GlobalContext.get().get<RemoteService>()

    @Before
    fun start() {
        backend = BackendStandIn.start()
    }

    @After
    fun stop() {
        stopKoin()
        backend.shutdown()
    }

    /**
     * Each await polls until the destination matches, so the click on the form's entry happens
     * only once the profile fragment is shown.
     */
    private fun companyInfo(): Screens {
        val screens = Screens().logIn()
        AppHost.tapTab(screens.activity, "profile")
        screens.await { screens.destination == R.id.fragment_profile }
        screens.click("Company information")
        screens.await { screens.destination == R.id.fragment_profile_company_info }
        // What the form loads would replace what the test types.
        screens.settle()
        return screens
    }

    /**
     * Looked up on each call rather than kept, because reopening the form, as the first test does,
     * gives a new fragment and binding.
     */
    private fun Screens.form() = fragment<ProfileCompanyInfoFragment>().binding

    @Test
    fun theCompanyIsSavedAndShownAgain() {
        val screens = companyInfo()
        // A lambda, so each step reads the binding afresh.
        val form = { screens.form() }
        form().nameLayout.editText!!.setText("Dvorak Cars s.r.o.")
        form().phoneLayout.editText!!.setText("27074358")
        // optionNo is the choice that the check below reads back as vatPayer false.
        form().optionNo.performClick()
        form().addressLayout.editText!!.setText("Karlova")
        form().layout1.editText!!.setText("12")
        form().zipLayout.editText!!.setText("11000")
        form().cityLayout.editText!!.setText("Bratislava")
        // The country comes from the country picker.
        form().countryLayout.editText!!.performClick()
        // The picker is a bottom sheet; the test waits until its view exists, then calls
        // onCountrySelected directly instead of tapping a row.
        screens.await { screens.fragments.any { it is CountrySelectBottomSheetFragment && it.view != null } }
        screens.fragment<CountrySelectBottomSheetFragment>().onCountrySelected("SK".toCountryUI())
        // Waits for the return to the form and for the country field to show the name that
        // toCountryUI gives for the code, so Save sends the chosen country.
        screens.await { screens.destination == R.id.fragment_profile_company_info && form().countryLayout.editText!!.text.toString() == "SK".toCountryUI().name }
        screens.click("Save")
        screens.await { screens.destination == R.id.fragment_profile }

        // runBlocking calls the service from the test thread; the !! fail the test if the server
        // returns no data or no company.
        val company = runBlocking { service.getUser().successData!!.company!! }
        assertEquals("Dvorak Cars s.r.o.", company.name)
        // The value typed into phoneLayout is read back as cin, and the one in layout1 as
        // houseNumber below.
        assertEquals("27074358", company.cin)
        assertEquals(false, company.vatPayer)
        val address = runBlocking { service.getCompanyLocation().successData!! }
        assertEquals(listOf("Karlova", "12", "11000", "Bratislava", "SK"), listOf(address.street, address.houseNumber, address.zip, address.city, address.countryCode))

        // Save returns to the profile; reopening the form checks that it loads the saved values.
        screens.click("Company information")
        screens.await { screens.destination == R.id.fragment_profile_company_info }
        screens.await { form().nameLayout.editText!!.text.toString() == "Dvorak Cars s.r.o." }
        screens.await { form().cityLayout.editText!!.text.toString() == "Bratislava" && !form().optionYes.isChecked && form().optionNo.isChecked }
    }

    /** A VAT payer needs a VAT id; every address field and the company id are required. */
    @Test
    fun anIncompleteFormShowsItsErrorsAndSavesNothing() {
        val screens = companyInfo()
        val form = { screens.form() }
        form().nameLayout.editText!!.setText("Dvorak Cars s.r.o.")
        form().optionYes.performClick()
        screens.click("Save")
        // With optionYes checked and most fields empty, the save is refused. The wait ends on
        // emailLayout's required error, and the other errors are read straight after.
        screens.await { form().emailLayout.error == "This field is required." }
        assertEquals("This field is required.", form().phoneLayout.error)
        assertEquals("This field is required.", form().cityLayout.error)
        // The filled name carries no error, so only empty fields are marked.
        assertEquals(null, form().nameLayout.error)
        assertEquals(R.id.fragment_profile_company_info, screens.destination)
        // Compares against the typed name, so the check also passes when the user has no company
        // at all.
        assertFalse(runBlocking { service.getUser().successData!!.company?.name } == "Dvorak Cars s.r.o.")
    }

    /** Choosing to pay VAT after a first save attempt asks for the VAT id at once. */
    @Test
    fun payingVatChosenAfterASaveAttemptNeedsTheVatId() {
        val screens = companyInfo()
        val form = { screens.form() }
        form().nameLayout.editText!!.setText("Dvorak Cars s.r.o.")
        form().optionNo.performClick()
        form().addressLayout.editText!!.setText("Karlova")
        form().layout1.editText!!.setText("12")
        form().zipLayout.editText!!.setText("11000")
        form().cityLayout.editText!!.setText("Praha")
        form().emailLayout.editText!!.setText("")
        screens.click("Save")
        // The first save marks the empty phone field while optionNo is checked.
        screens.await { form().phoneLayout.error == "This field is required." }
        form().phoneLayout.editText!!.setText("27074358")
        // Switching to optionYes after a save attempt validates again at once: the required error
        // appears on emailLayout without a second click on Save.
        form().optionYes.performClick()
        screens.await { form().emailLayout.error == "This field is required." }
        assertEquals(R.id.fragment_profile_company_info, screens.destination)
    }
}
