/*
 * Edits company info through a form. The fragment reacts to view model events and takes the
 * country chosen in a selector screen. Four observers listen to the same uiEvents stream, and each
 * acts only on its own event type. Close and cancel navigate up, and an error shows a snackbar. A
 * country-select event opens the selector with the current country input. The value the selector
 * returns arrives in onResult and goes to viewModel.selectCountry.
 */
package cz.telsatia.smilecarweb.ui.profile.companyinfo

import androidx.annotation.LayoutRes
import app.base4.ViewModelIdsFragment
import common.BindingAware
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.databinding.FormRadioBinding
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import profilecompany.CancelEvent
import profilecompany.CloseEvent
import app.ui.countryform.CountryFormViewModel
import app.ui.countryform.InAppHelper
import profilecompany.SelectCountryEvent
import profilecompany.ShowErrorEvent

class ProfileCompanyInfoFragment :
    ViewModelIdsFragment<InAppHelper, CountryFormViewModel, FormRadioBinding>(),
    BindingAware {
    @LayoutRes override val bindingLayoutId: Int = R.layout.fragment_profile_company_info
    override val viewModel: InAppHelper by viewModel()

    override fun onViewReady() {
        // The safe cast makes this observer ignore every event except CloseEvent. The observers
        // below filter their own types the same way.
        viewModel.uiEvents
            .observeNonNull(viewLifecycleOwner) { event ->
                (event as? CloseEvent)?.let { navigateUp() }
            }
        viewModel.uiEvents
            .observeNonNull(viewLifecycleOwner) { event ->
                (event as? SelectCountryEvent)?.let {
                    // The request code is always 0. onResult does not check it, so any CountryUI
                    // result is applied the same way.
                    navigateTo(CompanyInfoDirections.countrySelectAction(
                        requestCode = 0,
                        selectedCountry = state.countryInput.value as CountryUI?
                    ))
                }
            }
        viewModel.uiEvents
            .observeNonNull(viewLifecycleOwner) { event ->
                (event as? ShowErrorEvent)?.let { showFragmentSnackbar(it.message) }
            }
        viewModel.uiEvents
            .observeNonNull(viewLifecycleOwner) { event ->
                (event as? CancelEvent)?.let { navigateUp() }
            }
    }

    override fun onResult(data: Any?, requestCode: Int) {
        // Results that are not a CountryUI, including null, are ignored.
        when (data) {
            is CountryUI -> viewModel.selectCountry(data)
        }
    }
}
