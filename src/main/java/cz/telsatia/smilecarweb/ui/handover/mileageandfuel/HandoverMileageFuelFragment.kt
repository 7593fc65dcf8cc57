/*
 * Shows the handover mileage-and-fuel screen and turns values emitted by the HandoverViewModel's
 * stateHolder into navigation or snackbars. The view model is created through Koin from the parsed
 * HandoverMileageFuelFragmentArgs. onViewReady registers one observer per value type on the same
 * stateHolder, and each observer is tied to the view lifecycle. onResult calls submit on the view
 * model when a true result arrives with code 3501.
 */
package cz.telsatia.smilecarweb.ui.handover.mileageandfuel

import app.base4.ViewModelIdsFragment
import common.BindingAware
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import app.databinding.MainScreenBinding
import app.util.floatOrZero
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import handover.ErrorState
import app.handover2.HandoverViewModel
import handover.InAppHelper
import app.handover2.LoadingState
import app.handover2.MileageFuelViewModel
import handover.NavigateUpEvent
import handover.ReviewsEffect
import handover.ReviewsViewState
import app.handover2.ShowWaitingForConfirmationEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HandoverMileageFuelFragment :
        ViewModelIdsFragment<HandoverViewModel, MileageFuelViewModel, MainScreenBinding>(),
        LoadingState,
        BindingAware {

    override val bindingLayoutId = R.layout.fragment_handover_mileage_fuel

    /**
     * Resolved lazily on first access. requireArguments throws if the fragment has no arguments,
     * and fromBundle throws if a required key is missing.
     */
    override val viewModel: HandoverViewModel by viewModel {
        parametersOf(HandoverMileageFuelFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each observer below casts the value with as? and does nothing when the cast gives null,
        // so a value triggers only the branch that matches its type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? NavigateUpEvent)?.let {
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ReviewsViewState)?.let { event ->
                showFragmentSnackbar(event.toastMessage)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? InAppHelper)?.let {
                navigateTo(HandoverMileageFuelFragmentDirections.actionToSupportScreen(SupportScreenType.HANDOVER))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReviewsEffect)?.let {
                // fromReviewScreen and isOwner keep their default of false.
                navigateTo(HandoverMileageFuelFragmentDirections.actionToHandoverIdVerification(
                            state.handoverId,
                            state.transactionType
                        ))
            }
        }


        // The transaction type comes from the event itself rather than from state, and the
        // analytics type is always "standard".
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ShowWaitingForConfirmationEvent)?.let { event ->
                navigateTo(HandoverMileageFuelFragmentDirections.actionToWaitingForConfirmation(event.transactionType, "standard"))
            }
        }


        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ErrorState)?.let {
                // toFloatOrNull gives null for blank or non-numeric text such as "12a". floatOrZero
                // maps that null before it is sent as the mileage, while "1500" is sent as 1500f.
                navigateTo(HandoverMileageFuelFragmentDirections.navigateToHandoverMileageCheck(
                            state.transactionType,
                            state.mileageText.value?.toFloatOrNull().floatOrZero()
                ))
            }
        }

    }

    override fun onResult(result: Any?, code: Int) {
        // Any other code is ignored. The cast throws if result is null or not a Boolean. After the
        // cast, result is smart-cast, so the if can test it directly and submit runs only for
        // true.
        if (code == 3501) {
            result as Boolean
            if (result) {
                viewModel.submit()
            }
        }
    }


}
