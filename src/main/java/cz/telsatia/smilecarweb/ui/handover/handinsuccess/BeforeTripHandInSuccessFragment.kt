/*
 * Shows the hand-in success screen and navigates away when OnboardingViewModel's state holder
 * emits a matching event. The view model is resolved lazily from the fragment's Koin scope, with
 * BeforeTripHandInSuccessFragmentArgs parsed from the fragment arguments as its parameter, so a
 * missing isOwner argument throws on first viewModel access. A ToFeedEvent leads to the feed with
 * isUserChanged false; a MissingBirthplaceEvent leads to the missing-birthplace destination; any
 * other state is ignored.
 */
package cz.telsatia.smilecarweb.ui.handover.handinsuccess

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.AppResources
import app.databinding.HandInSuccessBinding
import util.observeNonNull
import app.onboarding.HandinSuccessTexts
import app.onboarding.MissingBirthplaceEvent
import app.onboarding.OnboardingViewModel
import app.onboarding.ToFeedEvent
import org.koin.android.ext.android.getKoinScope

class BeforeTripHandInSuccessFragment :
    ViewModelIdsFragment<OnboardingViewModel, HandinSuccessTexts, HandInSuccessBinding>() {
    override val bindingLayoutId: Int = AppResources.layout.fragment_before_trip_handin_success

    override fun onViewReady() {
        super.onViewReady()

        // Both observers receive every non-null state and each acts only on its own event type;
        // binding them to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ToFeedEvent) navigateTo(
                BeforeTripHandInSuccessFragmentDirections.actionToFeed(false)
            )
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is MissingBirthplaceEvent) navigateTo(
                BeforeTripHandInSuccessFragmentDirections.actionToMissingBirthplace()
            )
        }
    }

    // Resolved from the fragment's Koin scope with the fragment arguments as parameters
    override val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across
        // threads; requireArguments throws if the fragment has no arguments.
        org.koin.androidx.viewmodel.resolveViewModel(
            OnboardingViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            { org.koin.core.parameter.parametersOf(BeforeTripHandInSuccessFragmentArgs.fromBundle(requireArguments())) }
        ) as OnboardingViewModel
    }
}
