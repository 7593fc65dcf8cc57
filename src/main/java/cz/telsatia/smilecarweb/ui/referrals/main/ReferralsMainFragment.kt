/*
 * Drives the referrals main screen by reacting to events from a ReferralPresenter provided by
 * Koin. onViewReady registers one observer per event type on the presenter's stateHolder, each
 * bound to viewLifecycleOwner. Every observer safe-casts the event and ignores any other type.
 * Some events act in place, through the share sheet, the clipboard or a snackbar, while others
 * navigate through ReferralsMainDirections. The two country-based routes read the current country
 * from state, and onResult reacts to results returning by request code.
 */
package cz.telsatia.smilecarweb.ui.referrals.main

import app.base4.ViewModelIdsFragment
import common.BindingAware
import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.ui.ReferralsHowToUI
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import app.databinding.TextInputScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import referral.BindingBase
import referral.ReferralSkipEvent
import referral.ReferralCodeEnteredEvent
import referral.EditReferralEvent
import referral.FormState
import referral.ReferralLearnMoreEvent
import referral.ReferralPresenter
import referral.ReferralViewModel
import referral.ReferralInfoEvent
import referral.ReferralBackEvent
import referral.ShareReferralEvent
import app.util.copyToClipboard
import app.util.navigateUp
import util.observeNonNull
import app.util.shareText
import util.showFragmentSnackbar

class ReferralsMainFragment : ViewModelIdsFragment<ReferralPresenter, ReferralViewModel, TextInputScreenBinding>(), FormState,
    BindingAware {
    override val bindingLayoutId: Int = AppResources.layout.fragment_referrals_main

    /**
     * Resolved lazily through Koin's viewModel delegate, scoped to this fragment.
     */
    override val viewModel: ReferralPresenter by viewModel()

    override fun onViewReady() {
        super.onViewReady()
        // Each observer below receives every non-null event and acts only when its own cast
        // succeeds.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShareReferralEvent)?.let {
                // Shares the event's text from the host activity, passing the button_choose string
                // along as its label.
                it.text.shareText(
                    requireActivity(),
                    getString(ResourceIds.string.button_choose)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReferralCodeEnteredEvent)?.let {
                // Copies the code using the hint string as the clip label; the trailing lambda
                // shows a snackbar anchored to binding.formLayout.
                it.code.copyToClipboard(
                    requireContext(),
                    getString(ResourceIds.string.hint_referral_code)
                ) {
                    showFragmentSnackbar(
                        getString(ResourceIds.string.referrals_main_code_copied),
                        binding.formLayout
                    )
                }
            }
        }
        // A ReferralBackEvent event closes this screen by navigating up rather than opening
        // another.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReferralBackEvent)?.let { navigateUp() }
        }
        // Opens the rewards screen with no arguments.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReferralInfoEvent)?.let { navigateTo(ReferralsMainDirections.actionToRewards()) }
        }
        // Any BindingBase event shows its message as a snackbar.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? BindingBase)?.let { showFragmentSnackbar(it.message) }
        }
        // Forwards the event's referral to the edit screen.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? EditReferralEvent)?.let { navigateTo(ReferralsMainDirections.actionToReferralsEdit(it.referral)) }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReferralSkipEvent)?.let {
                // With no country set, the event is dropped silently and no navigation happens;
                // the same holds for ReferralLearnMoreEvent below.
                (state.country.value as Country?)?.let { country ->
                    navigateTo(ReferralsMainDirections.actionToReferralsApply(country))
                }
            }
        }
        // Wraps the current country in a ReferralsHowToUI for the how-to screen.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ReferralLearnMoreEvent)?.let {
                (state.country.value as Country?)?.let { country ->
                    navigateTo(ReferralsMainDirections.actionToReferralsHowto(ReferralsHowToUI(country)))
                }
            }
        }
    }

    /**
     * Only request code 3802 is handled, and it shows the code-applied snackbar. The data argument
     * is never read, and any other code is ignored.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            3802 -> {
                showFragmentSnackbar(
                    getString(ResourceIds.string.referrals_main_invitation_code_applied)
                )
            }
        }
    }
}
