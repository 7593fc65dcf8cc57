/*
 * Bottom sheet for picking a phone country prefix. Search results from the CountrySearchViewModel
 * state feed an Epoxy controller whose rows call onCountrySelected on this fragment. The view
 * model turns that pick into a PhonePrefixSelectedState event, which hides the keyboard and
 * returns the country along with the request code the sheet was opened with. onStart opens the
 * sheet at a fixed share of the parent's height.
 */
package cz.telsatia.smilecarweb.ui.phone

import android.os.Bundle
import android.view.View
import app.base4.BottomSheetIdsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.databinding.PhoneBindingBase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull

class PhonePrefixSelectBottomSheetFragment :
        BottomSheetIdsFragment<PhonePrefixSelectViewModel, CountrySearchViewModel, PhoneBindingBase>(),
        CountrySelectListener {

    override val viewModel: PhonePrefixSelectViewModel by viewModel {
        // The navigation args are parsed from the arguments and passed to the view model as a Koin
        // parameter; requireArguments throws if the fragment has no arguments bundle.
        parametersOf(PhonePrefixSelectBottomSheetFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int = R.layout.fragment_phone_prefix_select

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is PhonePrefixSelectedState) {
                hideKeyboard()

                // The keyboard is hidden first so it does not stay open over the screen being
                // returned to.
                navigateBack(it.country, it.requestCode)
            }
        }
    }

    override fun onCountrySelected(country: CountryUI) {
        viewModel.selectCountry(country)
    }

    override fun onStateReady(state: CountrySearchViewModel) {
        state.results.observeNonNull(viewLifecycleOwner) {
            controller.setData(it)
            // Scrolls back to the top after each new list, so the first result of a new search is
            // visible instead of the old scroll offset.
            binding.countryList.scrollToPosition(0)
        }
    }

    override fun onStart() {
        super.onStart()

        val behavior = bottomSheet.behavior

        // The half-expanded state only applies when fitToContents is false, and skipCollapsed
        // makes a downward drag hide the sheet rather than stop at the collapsed height.
        behavior.isFitToContents = false
        behavior.isSkipCollapsed = true

        // The sheet then takes 85% of the parent's height, for example 1700 px of a 2000 px
        // parent.
        behavior.halfExpandedRatio = 0.85f
        // HALF_EXPANDED == 6
        behavior.state = STATE_HALF_EXPANDED
    }

    private val dialogTag: String = PhonePrefixSelectBottomSheetFragment::class.java.name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the controller's adapter to the list, and later setData calls in onStateReady
        // update this same list.
        binding.countryList.setController(controller)
    }

    /**
     * Injected lazily with this fragment as the CountrySelectListener, so row taps reach
     * onCountrySelected.
     */
    private val controller: PhonePrefixSelectController by inject { parametersOf(this) }

}
