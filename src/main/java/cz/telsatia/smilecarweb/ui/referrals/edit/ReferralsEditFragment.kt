/*
 * Edit screen for a referral: it builds its view model from the navigation arguments, binds the
 * fragment_referrals_edit layout and reacts to events pushed through the view model's stateHolder.
 * onViewReady registers three observers on that same stateHolder, and each one acts only on its
 * own event type: a NavigateBackEvent pops the back stack, and a ShowDialogEvent navigates with
 * result code 3801. Typing in the input field clears the loading state.
 */
package cz.telsatia.smilecarweb.ui.referrals.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.EditFormBinding
import event.dialog.EditReferralUiState
import event.dialog.NavigateBackEvent
import event.dialog.ReferralsEditView
import event.dialog.ShowDialogEvent
import event.dialog.SubmitReferralViewModel
import app.util.emptyString
import app.util.navigateWithResult
import app.util.navigateUp
import util.observeNonNull
import util.focusFirstInput
import org.koin.android.ext.android.getKoinScope

class ReferralsEditFragment :
    ViewModelIdsFragment<SubmitReferralViewModel, EditReferralUiState, EditFormBinding>(),
    ReferralsEditView {

    /**
     * The view model is resolved once, on first access, through Koin from this fragment's own
     * ViewModelStore and scope, and the parsed ReferralsEditFragmentArgs are passed as its
     * creation parameter. The arguments bundle must hold a non-null referral, otherwise
     * requireArguments or fromBundle throws.
     */
    override val viewModel: SubmitReferralViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = this
        val viewModelStore = owner.viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        org.koin.androidx.viewmodel.resolveViewModel(
            SubmitReferralViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            { org.koin.core.parameter.parametersOf(ReferralsEditFragmentArgs.fromBundle(requireArguments())) }
        ) as SubmitReferralViewModel
    }

    override val bindingLayoutId: Int =
        R.layout.fragment_referrals_edit

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateBackEvent) {
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowDialogEvent) {
                navigateWithResult(null, 3801)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }
    }

    /* Listeners */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusFirstInput()

        // The listener fires on every edit of the input field, so any keystroke after a load
        // clears the loading value.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Reset back loading state variable.
                state.loading.value = emptyString()
            }
        })
    }
}
