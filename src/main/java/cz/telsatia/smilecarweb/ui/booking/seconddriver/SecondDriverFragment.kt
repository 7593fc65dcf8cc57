/*
 * Drives the second-driver editing screen from its presenter and routes its outcomes. The
 * presenter is built from the fragment's navigation arguments. Three lifecycle-bound observers on
 * its state holder handle dismissal, a saved driver returned with 3304, and a request to open the
 * remove step. That step answers through onResult with code 3305, and its Boolean answer either
 * clears the driver or dismisses the screen.
 */
package cz.telsatia.smilecarweb.ui.booking.seconddriver

import app.base4.ViewModelIdsFragment
import common.BindingAware
import cz.telsatia.smilecarweb.R
import app.databinding.SecondDriverBinding
import app.util.navigateUp
import app.util.navigateWithResult
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.seconddriver.OnSaveEvent
import app.seconddriver.DismissAction
import app.seconddriver.NavigateToRemoveEvent
import app.seconddriver.SecondDriverCallbacks
import app.seconddriver.SecondDriverPresenter
import app.seconddriver.SecondDriverViewModel

class SecondDriverFragment : ViewModelIdsFragment<SecondDriverPresenter, SecondDriverViewModel, SecondDriverBinding>(), SecondDriverCallbacks, BindingAware {

    override val bindingLayoutId = R.layout.fragment_order_services_second_driver
    override val viewModel by viewModel<SecondDriverPresenter> {
        // requireArguments throws when the fragment has no arguments, so the presenter is only
        // built when navigation supplied them.
        parametersOf(SecondDriverFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is DismissAction) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is OnSaveEvent -> viewState.data.let { secondDriver ->
                    navigateWithResult(secondDriver, 3304)
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateToRemoveEvent) {
                navigateTo(SecondDriverDirections.actionToRemove())
            }
        }
    }

    // Result of the remove-driver bottom sheet
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            // Only 3305, the code the remove sheet sends back, is handled; other codes and
            // non-Boolean data are ignored.
            3305 -> when (data) {
                is Boolean -> when (data) {
                    true -> viewModel.onClearDriver()
                    else -> viewModel.onDismiss()
                }
            }
        }
    }

}
