package cz.telsatia.smilecarweb.ui.referrals.main

import app.base4.ViewModelIdsFragment
import common.BindingAware
import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.data.ui.ReferralsHowToUI
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import app.databinding.TextInputScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import referral.ApplyEvent
import referral.CopyCodeEvent
import referral.EditEvent
import referral.FormState
import referral.HowToEvent
import referral.ReferralPresenter
import referral.ReferralViewModel
import referral.RewardsEvent
import referral.SearchAttributes
import referral.ShareEvent
import util.copyToClipboard
import util.navigateUp
import util.observeEvent
import util.shareText
import util.showFragmentSnackbar

class ReferralsMainFragment : ViewModelIdsFragment<ReferralPresenter, ReferralViewModel, TextInputScreenBinding>(), FormState,
    BindingAware {
    override val layoutId: Int = AppResources.layout.fragment_referrals_main

    override val viewModel: ReferralPresenter by viewModel()

    override fun onViewReady() {
        super.onViewReady()
        // Every observer receives each event and acts only on its own type through a safe cast;
        // other types pass through untouched.
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? ShareEvent)?.let {
                shareText(
                    it.text,
                    requireActivity(),
                    chooserTitle = getString(ResourceIds.string.button_choose)
                )
            }
        }
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? CopyCodeEvent)?.let {
                copyToClipboard(
                    it.code,
                    requireContext(),
                    getString(ResourceIds.string.hint_referral_code)
                ) {
                    // The snackbar runs in the copy callback and is anchored to the form layout,
                    // so it appears within this screen.
                    showFragmentSnackbar(
                        getString(ResourceIds.string.referrals_main_code_copied),
                        views.formLayout
                    )
                }
            }
        }
        // A SearchAttributes event closes this screen by navigating up rather than opening
        // another.
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? SearchAttributes)?.let { navigateUp() }
        }
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? RewardsEvent)?.let { navigateTo(ReferralsMainDirections.actionToRewards()) }
        }
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? EditEvent)?.let { navigateTo(ReferralsMainDirections.actionToReferralsEdit(it.referral)) }
        }
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? ApplyEvent)?.let {
                // With no country set, the event is dropped silently and no navigation happens;
                // the same holds for HowToEvent below.
                state.country.get()?.let { country ->
                    navigateTo(ReferralsMainDirections.actionToReferralsApply(country))
                }
            }
        }
        viewModel.event.observeEvent(viewLifecycleOwner) { event ->
            (event as? HowToEvent)?.let {
                state.country.get()?.let { country ->
                    navigateTo(ReferralsMainDirections.actionToReferralsHowto(ReferralsHowToUI(country)))
                }
            }
        }
    }

    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            // Only this request code shows the confirmation snackbar; results for any other code
            // are ignored.
            3802 -> {
                showFragmentSnackbar(
                    getString(ResourceIds.string.referrals_main_invitation_code_applied)
                )
            }
        }
    }
}
