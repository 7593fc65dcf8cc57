/*
 * Hosts the bank account step of vehicle registration. It builds its view model from the
 * navigation arguments, reacts to values emitted on the view model's stateHolder by navigating or
 * showing a snackbar, and fills two dropdown inputs from the state's lists. Five observers are
 * attached to the same stateHolder, and each one acts only when the emitted value is of its own
 * type. One emission therefore runs only the branches whose types it matches. The two adapters are
 * rebuilt whenever their backing lists change.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.bankaccount

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import bankaccount.BankAccountScreen
import bankaccount.BankAccountState
import bankaccount.BankAccountViewModel
import bankaccount.BaseSortBinding
import bankaccount.ErrorMessageEffect
import bankaccount.ErrorState
import bankaccount.InAppHelper
import bankaccount.ReviewsEffect
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.AutoCompleteFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.hideKeyboard
import app.util.navigateUp
import app.util.popBackStackTo
import util.observeNonNull
import util.setupBackHandler
import util.showFragmentSnackbar

class BankAccountFragment :
    ViewModelIdsFragment<BankAccountViewModel, BankAccountState, AutoCompleteFormBinding>(),
    BankAccountScreen {

    override val bindingLayoutId: Int = R.layout.fragment_vehicle_registration_bank_account

    /**
     * Resolved lazily by Koin with the parsed fragment arguments. fromBundle throws
     * IllegalArgumentException if the arguments lack a non-null vehicleHash, so this fragment must
     * be opened with one.
     */
    override val viewModel: BankAccountViewModel by viewModel<BankAccountViewModel> { parametersOf(BankAccountFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is InAppHelper -> navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ErrorMessageEffect -> {
                    showFragmentSnackbar(message = it.message)
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ReviewsEffect -> {
                    // With inclusive = true, the checklist destination itself is also removed from
                    // the back stack, not just the screens above it.
                    popBackStackTo(R.id.fragment_vehicle_registration_checklist, inclusive = true)
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ErrorState -> {
                    // Hides the keyboard before navigating away. The next step receives the
                    // vehicleHashCode carried by the emitted value, and its checklist argument
                    // stays null.
                    hideKeyboard()
                    navigateTo(BankAccountFragmentDirections.actionToNextStep(vehicleHashCode = it.vehicleHashCode))
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is BaseSortBinding -> {
                    hideKeyboard()
                    // Uses the factory's default screen type, VEHICLE_REGISTRATION.
                    navigateTo(BankAccountFragmentDirections.actionToSupportScreen())
                }
            }
        }
    }

    override fun onStateReady(state: BankAccountState) {
        // Each new list replaces the dropdown's adapter outright instead of updating it, so
        // earlier suggestions are discarded.
        state.bankAccounts.observe(viewLifecycleOwner) {
            bindFirstAdapter(it)
        }
        state.paymentVariables.observe(viewLifecycleOwner) {
            bindSecondAdapter(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackHandler()
    }

    private fun bindFirstAdapter(list: List<String>) = with(binding) {
        // Marks the input layout as not important for autofill, so the system autofill service
        // skips it. The flag is set again on every rebind.
        firstInputLayout.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        firstInput.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                list
            )
        )
    }

    private fun bindSecondAdapter(list: List<String>) = with(binding) {
        secondInputLayout.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        secondInput.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                list
            )
        )
    }

}
