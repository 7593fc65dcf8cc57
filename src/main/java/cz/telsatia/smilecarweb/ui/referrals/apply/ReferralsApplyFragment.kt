/*
 * Lets the user enter a referral code and turns view model events into navigation back, a returned
 * result, or an error on the code input. The view model is resolved lazily through Koin with the
 * parsed ReferralsApplyFragmentArgs as its parameter. onViewReady registers three observers on one
 * stateHolder, each handling a single event type, and onViewCreated then moves focus to the first
 * input.
 */
package cz.telsatia.smilecarweb.ui.referrals.apply

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.TextInputBaseBinding
import app.referral.apply.ApplyReferralState
import app.referral.apply.ApplyReferralViewModel
import app.referral.apply.NavigateBackAction
import app.referral.apply.ShowErrorAction
import app.referral.apply.ReferralNavigator
import app.referral.apply.ReferralAppliedAction
import app.util.navigateUp
import util.observeNonNull
import util.focusFirstInput
import app.util.navigateWithResult
import org.koin.android.ext.android.getKoinScope

class ReferralsApplyFragment :
    ViewModelIdsFragment<ApplyReferralViewModel, ApplyReferralState, TextInputBaseBinding>(),
    ReferralNavigator {

    override val bindingLayoutId: Int = R.layout.fragment_referrals_apply

    // Resolved from the fragment's DI scope, with the navigation arguments as parameters
    override val viewModel: ApplyReferralViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        org.koin.androidx.viewmodel.resolveViewModel(
            ApplyReferralViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            { buildParams(ReferralsApplyFragmentArgs.fromBundle(requireArguments())) }
        ) as ApplyReferralViewModel
    }
    private fun buildParams(args: ReferralsApplyFragmentArgs) =
        org.koin.core.parameter.parametersOf(args)

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event  ->
            when (event) {
                is NavigateBackAction  ->
                    navigateUp()
            }
        }
        // On success, control returns to the previous destination, passing null and 3802 to
        // navigateWithResult.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event  ->
            when (event) {
                is ReferralAppliedAction ->
                    navigateWithResult(null, 3802)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowErrorAction ->
                    binding.codeInputLayout.apply {
                        error = event.message
                        // The error display follows the message. A blank message such as "  "
                        // turns it off, so ShowErrorAction also clears an earlier error, while a
                        // message such as "Invalid code" turns it on.
                        isErrorEnabled = event.message.isNotBlank()
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is requested only after super.onViewCreated, so the view hierarchy with the code
        // input exists by then.
        focusFirstInput()
    }

}
