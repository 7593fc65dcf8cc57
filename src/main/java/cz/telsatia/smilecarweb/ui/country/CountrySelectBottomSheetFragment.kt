/*
 * Bottom sheet that lists countries, filters them through its view model and returns the one the
 * user taps. Navigation arguments build the view model, and an Epoxy controller injected with this
 * fragment as its listener renders the list. Filtered items from the state go to the controller. A
 * tap goes to the view model, which pushes a close event. This fragment observes that event, hides
 * the keyboard and navigates back with the country and request code.
 */
package cz.telsatia.smilecarweb.ui.country

import app.base4.BottomSheetIdsFragment
import app.databinding.CountrySelectionBinding
import util.observeNonNull

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CountrySelectBottomSheetFragment :
    BottomSheetIdsFragment<CountrySelectViewModel, CountryViewModel, CountrySelectionBinding>(),
    CountrySelectionListener {
    /**
     * The view model is created lazily from the navigation arguments, so arguments must be set
     * before first access.
     */
    override val viewModel: CountrySelectViewModel by viewModel {
        parametersOf(CountrySelectBottomSheetFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId = R.layout.fragment_country_select

    private val tag: String = CountrySelectBottomSheetFragment::class.java.name

    /**
     * Passing this fragment to the controller routes item taps back to onCountrySelected.
     */
    private val controller: CountrySelectController by inject { parametersOf(this) }

    override fun onViewReady() {
        // Events other than SelectCountryAndCloseEvent are ignored here.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? SelectCountryAndCloseEvent)?.let { event ->
                hideKeyboard()
                // The request code is handed back with the country so the caller can tell which
                // picker returned it.
                navigateBack(event.country, event.requestCode)
            }
        }
    }

    override fun onCountrySelected(country: CountryUI) {
        viewModel.selectCountry(country)
    }

    override fun onStateReady(state: CountryViewModel) {
        // Each new filtered list rebuilds the Epoxy models and jumps back to the top, so a new
        // search does not leave the list scrolled down.
        state.selectedItems.observeNonNull(viewLifecycleOwner) {
            controller.setData(it)
            binding.countryList.scrollToPosition(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet is configured in onStart, when the dialog and its behavior exist.
        bottomSheet.behavior.apply {
            // Half expanded means 85% of the parent height, and dragging down skips the collapsed
            // state.
            this.isFitToContents = false
            this.skipCollapsed = true
            this.halfExpandedRatio = 0.85f
            this.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must get its controller before any setData call from onStateReady can show
        // anything.
        binding.countryList.setController(controller)
    }
}
