/*
 * Shows a form for a car's description, backed by a VehicleDetailViewModel that Koin resolves in
 * this fragment's scope from the navigation arguments. Once the view is ready, two observers on
 * the view model's state holder react to separate state types: a save success hides the keyboard
 * and goes back, and a message event shows a snackbar. After the view is created, the input
 * layout's counter limit is set and the text field is made to scroll inside itself.
 */
package cz.telsatia.smilecarweb.ui.mycars.description

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.BaseFormBinding
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoinScope
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.model.base2.FormHandler
import app.model.base2.SaveSucceeded
import app.model.base2.ShowMessageEvent
import app.model.base2.VehicleDetailState
import app.model.base2.VehicleDetailViewModel
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Lets user enter the car description
 */
class AddCarDescriptionFragment : ViewModelIdsFragment<VehicleDetailViewModel, VehicleDetailState, BaseFormBinding>(), FormHandler {

    /* view model resolved in the fragment scope with the navigation args as parameters */
    override val viewModel: VehicleDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireArguments throws if the fragment has no arguments, and fromBundle throws
        // IllegalArgumentException when "hashCode" is missing or null, so a wrong navigation call
        // fails on first access of viewModel.
        resolveViewModel(
            VehicleDetailViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope()
        ) { parametersOf(AddCarDescriptionFragmentArgs.fromBundle(requireArguments())) }
    }
    override val bindingLayoutId: Int = R.layout.fragment_add_car_description


    override fun onViewReady() {
        with (viewModel) {
            /* save finished -> navigate back automatically */
            observeNonNull(stateHolder, viewLifecycleOwner) {
                // Both observers get every state; each ignores any state that is not its own type,
                // so the order of the two registrations does not matter.
                if (it is SaveSucceeded) {
                    hideKeyboard()
                    navigateUp()
                }
            }

            observeNonNull(stateHolder, viewLifecycleOwner){
                if (it is ShowMessageEvent){
                    showFragmentSnackbar(it.message)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.inputLayout) {
            // The counter shows the typed length against this limit, for example 120/2000.
            counterMaxLength = 2000
        }
        with(binding.inputField) {
            isVerticalScrollBarEnabled = true
            // With a scrolling movement method, text longer than the field scrolls inside it; the
            // scrollbar shows the position.
            movementMethod = ScrollingMovementMethod()
        }

    }

}
