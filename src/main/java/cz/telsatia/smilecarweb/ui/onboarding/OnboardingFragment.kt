/*
 * Shows the onboarding pages in a ViewPager2 with a tab indicator and passes page and button
 * events to OnboardingViewModel. In onStateReady, the page list goes to the Epoxy controller, and
 * the current page's withDarkBars flag sets the status and navigation bar style. Pager selections
 * write the position into state and notify the view model. Events from the view model's
 * stateHolder finish the activity, open the intro, or move the pager. The fragment is also the
 * listener the controller gets, so item callbacks return through onFinished and onPageSelected2.
 */
package cz.telsatia.smilecarweb.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base4.ViewModelIdsFragment
import app.databinding.OnboardingPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import cz.telsatia.smilecarweb.R
import kotlin.LazyThreadSafetyMode
import app.util.addBackPressedCallback
import util.hide
import util.ownObserve
import org.koin.android.ext.android.getKoinScope

class OnboardingFragment : ViewModelIdsFragment<OnboardingViewModel, OnboardingStateHolder, OnboardingPagerBinding>(), OnboardingListener {

    /**
     * Created lazily without locking, against this fragment's own ViewModelStore and Koin scope,
     * so it must first be read on one thread.
     */
    override val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        org.koin.androidx.viewmodel.resolveViewModel(OnboardingViewModel::class, store, null, extras, null, getKoinScope(), null)
    }

    override val bindingLayoutId: Int
        get() = R.layout.fragment_onboarding

    private val controller: OnboardingController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The fragment goes to Koin as a parameter, matching the OnboardingListener the
        // controller's constructor takes.
        getKoinScope().get(OnboardingController::class, null) { org.koin.core.parameter.parametersOf(this) }
    }

    override fun onStateReady(state: OnboardingStateHolder) = with(state) {
        pages.ownObserve(viewLifecycleOwner) {
            controller.setData(it)
        }
        currentPage.ownObserve(viewLifecycleOwner) { onboardingPage ->
            onboardingPage?.let {
                // Both setters get the same flag; a null current page leaves the bars unchanged.
                setStatusBarLight(it.withDarkBars)
                setNavigationBarLight((it.withDarkBars))
            }
        }
    }

    override fun onViewReady() {
        // Three observers watch the same stateHolder, and each reacts to one event type while
        // ignoring the others.
        viewModel.stateHolder.ownObserve(viewLifecycleOwner) {
            when (it) {
                is NavigateBack -> activity?.finish()
            }
        }

        viewModel.stateHolder.ownObserve(viewLifecycleOwner) {
            when (it) {
                is OnboardingCompleted -> {
                    // Requests the intro destination, then finishes the hosting activity so
                    // onboarding does not stay behind it.
                    navigateTo(OnboardingNavigation.toIntro())
                    activity?.finish()
                }
            }
        }

        // When this changes the page, ViewPager2 calls onPageSelected below, which writes the
        // index back into state.
        viewModel.stateHolder.ownObserve(viewLifecycleOwner) {
            when (it) {
                is PageSelected -> binding.pager.currentItem = it.index
            }
        }
    }

    override fun onFinished() {
        // Item callback for the finishing action, forwarded as a next click.
        viewModel.onNextClicked()
    }

    override fun onPageSelected2(currentIndex: Int) {
        viewModel.moveToNextPage(currentIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.also { pages ->
            pages.adapter = controller.adapter
            pages.isUserInputEnabled = true
            // With skip enabled, hide() is applied to the tab view at position 0, so the first
            // page gets no visible indicator.
            TabLayoutMediator(binding.tabs, pages) { tab, position ->
                if (position == 0 && viewModel.skipEnabled) {
                    tab.view.hide()
                }
            }.attach()
            pages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs for swipes and for currentItem changes made by PageSelected events
                    // alike.
                    state.currentIndex.value = position
                    // swiping stays disabled on the first page
                    pages.isUserInputEnabled = position != 0
                    // Called on every page selection, not only from a skip button.
                    viewModel.onSkipClicked()
                }
            })
        }

        // System back asks the view model for the previous page; the activity only closes when a
        // NavigateBack event comes back.
        addBackPressedCallback {
            viewModel.moveToPreviousPage()
        }
    }
}
