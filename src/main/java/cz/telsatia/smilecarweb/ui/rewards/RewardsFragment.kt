/*
 * Shows the rewards screen as a tabbed ViewPager2 with one page per RewardsScreenType entry, whose
 * tabs are linked to the pages by TabLayoutMediator. Choosing a tab writes the matching enum entry
 * into state.selectedType. observeScreenType watches that value and forwards each change to
 * viewModel.selectType. Separately, every value on the view model's stateHolder is checked against
 * three event types to navigate up, show a snackbar or open the info dialog.
 */
package cz.telsatia.smilecarweb.ui.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base4.ViewModelIdsFragment
import app.common.events.NavigateToInfoEvent
import app.common.events.RewardsScreenState
import app.common.events.RewardsTitle
import app.common.events.RewardsView
import app.common.events.RewardsViewModel
import app.common.events.ShowDialogEvent
import app.common.events.ShowInfoEvent
import app.databinding.TabsBindingBase
import app.rewards.PastRewardsFragment
import app.util.CollectionCountUtils
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import app.viewmodel.ViewModelFragment
import com.google.android.material.tabs.TabLayoutMediator
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.RewardsScreenType
import org.koin.android.ext.android.inject

class RewardsFragment :
    ViewModelIdsFragment<RewardsViewModel, RewardsScreenState, TabsBindingBase>(),
    RewardsView {

    override val bindingLayoutId = R.layout.fragment_rewards

    /**
     * Resolved lazily from the Koin container on first access, not through a ViewModelProvider.
     */
    override val viewModel: RewardsViewModel by inject()

    override fun onViewReady() {
        super.onViewReady()

        // Each event type is observed separately
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ShowDialogEvent)?.let { navigateUp() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ShowInfoEvent)?.let { event -> showFragmentSnackbar(this, message = event.message) }
        }
        // Each of these observers receives every value from stateHolder and ignores the ones its
        // safe cast rejects.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? NavigateToInfoEvent)?.let { navigateTo(RewardsNavigation.createInfoAction()) }
        }
    }

    override fun observeScreenType(state: RewardsScreenState) {
        // The value is cast without a check, so it must hold a RewardsScreenType or the cast
        // throws ClassCastException.
        state.selectedType.observeNonNull(viewLifecycleOwner) { selectedType ->
            selectScreenType(selectedType as RewardsScreenType)
        }
    }

    private fun selectScreenType(type: RewardsScreenType) {
        viewModel.selectType(type)
    }

    override fun onDestroyView() {
        binding.pager.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.apply {
            // Using childFragmentManager and the view lifecycle ties the page fragments to this
            // fragment's view.
            adapter = RewardsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // With swiping disabled, pages change only when a tab is selected.
            isUserInputEnabled = false
        }

        // attach() builds one tab per adapter item and calls configureTab with each position to
        // set its title and tag.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                if (tab != null) {
                    // The tab position is used as the enum ordinal, so position 1 picks the second
                    // RewardsScreenType entry.
                    state.selectedType.value =
                        RewardsScreenType.values()[CollectionCountUtils.safeIndex(tab.position)]
                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })
    }

    private fun configureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        // The position is not range-checked here; the mediator passes only positions below the
        // adapter's count, which equals values().size.
        val type = RewardsScreenType.values()[position]
        tab.text = resources.getString(RewardsTitle.titleFor(type))
        tab.tag = type.name
    }

    class RewardsPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {

        override fun getItemCount(): Int {
            // The page order follows the declaration order of RewardsScreenType, the same order
            // configureTab and onTabSelected index into.
            return RewardsScreenType.values().size
        }
        override fun createFragment(position: Int): Fragment {
            val type = RewardsScreenType.values()[position]
            // The when has no else branch, so each new RewardsScreenType constant needs its own
            // branch here.
            return when (type) {
                RewardsScreenType.ACTIVE -> ViewModelFragment()
                RewardsScreenType.PAST -> PastRewardsFragment()
            }
        }
    }
}
