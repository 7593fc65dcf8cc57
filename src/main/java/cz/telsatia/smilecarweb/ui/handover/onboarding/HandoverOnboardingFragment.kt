/*
 * Shows onboarding pages in a swipeable pager with a tab indicator, filled from the state's page
 * list through the injected Epoxy controller. A swipe writes the selected position into the state
 * and then notifies the view model. Events from the view model come back through its state holder
 * and either leave the screen or move the pager to a requested page. Page callbacks from the
 * models and back presses are both routed to view model actions.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base4.ViewModelIdsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage
import app.databinding.OnboardingBinding5
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull

class HandoverOnboardingFragment :
    ViewModelIdsFragment<OnboardingViewModel, OnboardingState, OnboardingBinding5>(),
    OnboardingListener {
    override val viewModel: OnboardingViewModel by viewModel()
    override val bindingLayoutId: Int = R.layout.fragment_handover_onboarding

    /**
     * Koin receives this fragment as a parameter, so the controller's page models call back into
     * onFinished and onCloseButtonClick here.
     */
    private val controller: HandoverOnboardingController by inject { parametersOf(this) }

    /**
     * The listener's finish callback triggers the view model's skip action, while the close button
     * triggers its finish action.
     */
    override fun onFinished() = viewModel.onSkip()
    override fun onCloseButtonClick() = viewModel.onFinish()

    override fun onViewReady() {
        // Both observers watch the same holder, and each one reacts only to its own event type,
        // ignoring every other value.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is FinishEvent) navigateUp()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? PageSelectedEvent)?.let { event ->
                binding.mPager.currentItem = event.pageIndex
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPager()
        addBackPressedCallback { finishOnboarding() }
    }

    private fun setupPager() {
        binding.mPager.apply {
            adapter = controller.adapter
            isUserInputEnabled = true
        }

        // Links the indicator tabs to the pager pages. The two true flags make the tabs refresh
        // when the adapter data changes and make tab clicks scroll the pager smoothly.
        // configureTab is empty, so tabs get no text or icon.
        TabLayoutMediator(
            binding.mPageIndicator,
            binding.mPager,
            true,
            true
        ) { tab, pos: Int ->
            configureTab(tab, pos)
        }.attach()

        binding.mPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The new position is stored in state first, and only then is the view model
                // called.
                state.pageIndex.value = position
                viewModel.onPageHidden()
            }
        })
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {}

    override fun onStateReady(state: OnboardingState) {
        state.pages.observeNonNull(viewLifecycleOwner) {
            updateControllerData(it)
        }
    }

    /**
     * In a TypedEpoxyController, setData rebuilds all page models from the given list.
     */
    private fun updateControllerData(data: List<HandoverOnboardingPage>) =
        controller.setData(data)

    private fun finishOnboarding() {
        // Back presses are turned into a previous-page request on the view model.
        viewModel.onPreviousPage()
    }
}
