/*
 * Runs the registration step where the user picks a country and consents, shown in two lists, each
 * driven by an injected controller. Taps reach the fragment through CountrySelectionListener
 * callbacks and go straight to UserCountryAndConsentsViewModel, which updates the shared view
 * state. onStateReady observes that state and feeds the controllers again. One-off results arrive
 * separately through stateHolder in onViewReady: an error shows a snackbar, and a finished sign-up
 * leads to the feed. Going back logs the user out.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import cz.telsatia.smilecarweb.data.ui.CountryUI
import cz.telsatia.smilecarweb.ui.feed.FeedDirections
import app.databinding.CountryConsentsBinding2
import host.LoginHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.util.addBackPressedCallback
import util.observeNonNull
import util.showFragmentSnackbar

class UserCountryAndConsentsFragment :
    ViewModelIdsFragment<UserCountryAndConsentsViewModel, CountryAndConsentsViewModel, CountryConsentsBinding2>(),
    CountrySelectionListener {

    override val viewModel: UserCountryAndConsentsViewModel by viewModel()

    override val bindingLayoutId: Int = R.layout.fragment_user_registration_country_and_consents

    /**
     * The country controller gets the fragment as its injection parameter;
     * createSharedOwnerForConsents and createSharedOwner both return parametersOf(fragment), so
     * both controllers receive the same parameters.
     */
    private val countryController: UserCountryAndConsentsController by inject {
        createSharedOwnerForConsents(this)
    }

    private val consentsController: UserCountryAndConsentsConsentsController by inject {
        createSharedOwner(this)
    }

    override fun onConsentToggled(consent: ConsentItemUI) {
        viewModel.toggleConsent(consent)
    }

    override fun onCountrySelected(country: CountryUI) {
        viewModel.setSelectedCountry(country)
    }

    override fun onViewReady() {
        // stateHolder carries single results pushed by the view model, apart from the LiveData
        // fields observed in onStateReady; a state type not listed in the when does nothing here.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is ShowErrorEvent -> showFragmentSnackbar(state.message)
                is SignUpApproved -> {
                    (activity as? LoginHost)?.onLoginFinished()
                    // The host activity is told that login finished, if it is a LoginHost, before
                    // the feed is opened.
                    navigateTo(UserCountryAndConsentsFragmentDirections.toFeed())
                }

                is SignUpPending -> {
                    (activity as? LoginHost)?.onLoginFinished()
                    navigateTo(UserCountryAndConsentsFragmentDirections.toFeed())
                    // A pending sign-up first opens the feed and then, from the feed's directions,
                    // the user registration flow, so the user goes on registering from the feed
                    // destination.
                    navigateTo(FeedDirections.actionToUserRegistrationFlow())
                }
            }
        }
    }

    private fun createSharedOwner(fragment: Fragment): ParametersHolder {
        return parametersOf(fragment)
    }

    private fun createSharedOwnerForConsents(fragment: Fragment): ParametersHolder {
        return parametersOf(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consents list is wired to consentsController and the countries list to
        // countryController; the setData calls made from onStateReady then rebuild their rows.
        binding.consentsList.let { recyclerView ->
            recyclerView.setItemAnimator(null)

            recyclerView.setController(consentsController)
        }

        binding.countriesList.let { recyclerView ->
            recyclerView.setItemAnimator(null)

            recyclerView.setController(countryController)
        }

        // Going back from this step runs logout, which clears user data and restarts the app.
        addBackPressedCallback {
            viewModel.logout()
        }
    }

    override fun onStateReady(state: CountryAndConsentsViewModel) {
        // Both the mandatory-error flag and the categories rebuild the consents list through
        // updateConsentsList, so turning the flag on in submit redraws the list with the new flag
        // even when the categories are unchanged.
        state.showErrorForMandatory.observeNonNull(viewLifecycleOwner) {
            updateConsentsList()
        }

        state.countries.observeNonNull(viewLifecycleOwner) { countries ->
            countryController.setData(countries)
        }

        state.categories.observeNonNull(viewLifecycleOwner) { selectedCountries ->
            updateConsentsList()
        }

        // A change in checked consents goes through bindConsentsData instead, which skips the
        // update while categories is still null.
        state.checkedConsents.observeNonNull(viewLifecycleOwner) { selectedConsents ->
            bindConsentsData()
        }
    }

    /**
     * Sends the consents controller a fresh item only when categories has a value; the checked map
     * and the error flag are read from state at that moment.
     */
    private fun bindConsentsData() {
        state
            .categories
            .value
            ?.let { model ->
                consentsController.setData(
                    UserCountryAndConsentsConsentsItem(
                        consentsCategories = model,
                        consentsChecked = state.checkedConsents.value,
                        showErrorForMandatory = state.showErrorForMandatory.value,
                    ),
                )
            }
    }

    /**
     * Always sends the consents controller a fresh item and treats missing categories as an empty
     * list, so the controller is updated even before any categories arrive.
     */
    private fun updateConsentsList() {
        val model = state

        consentsController.setData(
            UserCountryAndConsentsConsentsItem(
                consentsCategories = model.categories.value.orEmpty(),
                consentsChecked = model.checkedConsents.value,
                showErrorForMandatory = model.showErrorForMandatory.value,
            ),
        )
    }
}
