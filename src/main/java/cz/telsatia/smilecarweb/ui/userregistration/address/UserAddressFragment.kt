/*
 * Address step of a signup form that couples a text field to an address search and copies a chosen
 * suggestion into the view model's form state. Typing builds a query, which
 * AddressSearchController runs into the results view. A clicked suggestion is resolved through
 * analytics.selectAddress, and the result fills city, street, zip and country. The shared
 * submitAttempted flag is set by the fill and cleared by the next text change, so that change
 * starts no search. View-model events separately drive navigation, snackbars and dismissal of the
 * results list.
 */
package cz.telsatia.smilecarweb.ui.userregistration.address

import addresssearch.AddressQuery
import addresssearch.AddressSelectionResult
import addresssearch.AddressSuggestion
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base4.ViewModelIdsFragment
import com.mapbox.search.ui.view.SearchResultsView
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.databinding.SearchFormBinding
import common.BindingAware
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchadapter.AddressSearchController
import searchview.ViewConfiguration
import app.signupaddress.AddressBackEvent
import app.signupaddress.AddressNextEvent
import app.signupaddress.AddressSaveErrorEvent
import app.signupaddress.AddressSavedEvent
import app.signupaddress.AddressSkipEvent
import app.signupaddress.CountrySelectedEvent
import app.signupaddress.SignupAddressViewModel
import app.signupaddress.SignupFormViewModel
import app.signupaddress.UserAddressNavigation
import app.util.addBackPressedCallback
import app.util.toCountryUI
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class UserAddressFragment :
    ViewModelIdsFragment<SignupAddressViewModel, SignupFormViewModel, SearchFormBinding>(),
    UserAddressNavigation,
    BindingAware {
    override val viewModel: SignupAddressViewModel by viewModel()

    override val bindingLayoutId: Int
        get() = R.layout.fragment_user_registration_address

    /**
     * Assigned in setupSearch before the text watcher is added, since afterTextChanged reads it.
     */
    private lateinit var searchController: AddressSearchController

    private fun setupSearch() {
        binding.resultsView.initialize(SearchResultsView.Configuration(ViewConfiguration()))
        val controller = AddressSearchController(binding.resultsView, viewModel.analytics)
        controller.listener = object : AddressSearchController.Listener {
            // Only clicks act here; found results and errors produce no reaction on this screen.
            override fun onSuggestionsFound(results: List<AddressSuggestion>) {}

            override fun onSuggestionClicked(suggestion: AddressSuggestion) {
                selectSuggestion(suggestion)
            }

            override fun onError(exception: Exception) {}
        }
        searchController = controller

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text filled in from a selected place must not start a new search
                if (state.submitAttempted) {
                    // Clearing the flag makes the skip one-shot, so the change after this one
                    // searches again.
                    state.submitAttempted = false
                    return
                }
                // A null query means no search is started and the results list is hidden.
                val query = AddressQuery.from(s.toString())
                if (query != null) {
                    // The search runs in the view's lifecycle scope, waiting until the view is at
                    // least STARTED and ending when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        searchController.search(query)
                    }
                }
                binding.resultsView.visibility = if (query != null) View.VISIBLE else View.GONE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Used after a suggestion fills the form and on AddressBackEvent, so the list, focus and
     * keyboard all close together.
     */
    private fun dismissSearchResults() {
        binding.searchEditText.clearFocus()
        hideKeyboard()
        binding.resultsView.visibility = View.GONE
    }

    /**
     * A back press first closes a visible results list; only a press with the list hidden leaves
     * the screen.
     */
    private fun handleBackPress() {
        if (binding.resultsView.visibility == View.VISIBLE) {
            binding.resultsView.visibility = View.GONE
            return
        }
        navigateUp()
    }

    private fun selectSuggestion(w: AddressSuggestion) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Success copies the resolved address into the form, and failure shows a fixed
            // snackbar text instead.
            viewModel.analytics.selectAddress(w)
                .onValue { fillAddressFields(it) }
                .onError { showFragmentSnackbar("Selection error") }
        }
    }

    private fun fillAddressFields(result: AddressSelectionResult) {
        val address = result.address
        // Set before the field values change, so the watcher fired by the new text sees it and
        // skips the search.
        state.submitAttempted = true
        state.city.value = address.city.orEmpty()
        // Street name and house number are joined with one space; for example, "Long" and "5" give
        // "Long 5". City and zip fall back to empty strings when null.
        state.street.value = "${address.streetName} ${address.houseNumber}"
        state.zip.value = address.zip.orEmpty()
        // An address without a country code keeps the country chosen so far.
        address.countryIso?.let { state.countries.value = it.toCountryUI() }
        dismissSearchResults()
    }

    override fun onViewReady() {
        // Six observers share the state holder, and each reacts to one event type only.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is AddressNextEvent -> navigateUp()
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is AddressSkipEvent -> navigateTo(AddressFragmentDirections.actionToSupportScreen())
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is CountrySelectedEvent -> navigateTo(AddressFragmentDirections.actionToCountrySelect(selectedCountry = event.country))
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is AddressSaveErrorEvent -> showFragmentSnackbar(event.message)
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is AddressSavedEvent -> navigateTo(AddressFragmentDirections.actionToNextStep(fromUserRegistration = true))
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is AddressBackEvent -> {
                    dismissSearchResults()
                }
                else -> Unit
            }
        }
    }

    /**
     * Only a CountryUI result is applied; any other data is ignored.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        if (data is CountryUI) {
            viewModel.setCountry(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The qualified super call selects the fragment base class's onViewCreated among the
        // supertypes.
        super<ViewModelIdsFragment>.onViewCreated(view, savedInstanceState)
        // Search setup comes first so the back callback can read the results view's visibility
        // once it is configured.
        setupSearch()
        addBackPressedCallback { handleBackPress() }
    }
}
