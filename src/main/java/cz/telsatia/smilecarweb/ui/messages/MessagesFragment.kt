/*
 * Shows messages and notifications as two tabs of a pager whose swiping is disabled, so pages
 * change only through the tabs. The selected page lives in the handler state: tapping a tab writes
 * it there, and collecting it selects the matching tab. The handler also drives a badge on the
 * notifications tab. Presenter events lead either to the feed destination or to a dialog offering
 * the system notification settings. onViewCreated must build the pager and tabs before calling
 * super, because onStateReady relies on those tabs existing.
 */
package cz.telsatia.smilecarweb.ui.messages

import presentation.NavigateToFeedEvent
import presentation.ShowOptionsEvent
import presentation.TabHandler
import presentation.TabListener
import presentation.TabPresenter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base4.ViewModelIdsFragment
import app.databinding.NotificationsDialogBinding
import app.databinding.TabPagerBinding
import util.observeNonNull
import app.util.openNotificationSettings
import extensions.ui
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.MessagesPages
import cz.telsatia.smilecarweb.ui.chat.list.ChatListFragment
import cz.telsatia.smilecarweb.ui.messages.notifications.NotificationsFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MessagesFragment : ViewModelIdsFragment<TabPresenter, TabHandler, TabPagerBinding>(), TabListener {

    class MessagesPagerAdapter(fragmentManager: FragmentManager,
                               lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * The count is two because the exhaustive when below covers exactly two MessagesPages
         * entries.
         */
        override fun getItemCount(): Int = 2

        /**
         * The position indexes MessagesPages.entries, so the enum's declaration order is the page
         * order. The tab mediator, onTabSelected and showPage all rely on that same order.
         */
        override fun createFragment(position: Int): Fragment =
            when (MessagesPages.entries[position]) {
                MessagesPages.MESSAGES -> ChatListFragment()
                MessagesPages.NOTIFICATIONS -> NotificationsFragment()
            }
    }

    override val bindingLayoutId: Int = R.layout.fragment_messages

    /**
     * Koin resolves the presenter lazily on first access. It passes arguments parsed from the
     * fragment's bundle, and fromBundle throws if showPage is absent.
     */
    override val viewModel: TabPresenter by inject {
        parametersOf(MessagesFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        with(viewModel) {
            // Each observer reacts only to its own event type and ignores every other event on the
            // same holder.
            viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {event ->
                when(event) {
                    is NavigateToFeedEvent -> {
                        navigateTo(MessagesFragmentDirections.actionToFeed())
                    }
                }
            }

            viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { }

            viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {event ->
                when(event) {
                    is ShowOptionsEvent -> {
                        showOptionsDialog()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The pager's child views are cleared while binding is still valid, before the base class
        // tears down the view.
        binding.viewPager.removeAllViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Pages are hosted by the child fragment manager and bound to the view lifecycle, so
            // they go away with the view rather than with the fragment.
            viewPager.adapter = MessagesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            viewPager.isUserInputEnabled = false

            // The mediator creates one tab per adapter item. It labels each tab from the title
            // resource of the entry at that position.
            TabLayoutMediator(tabLayout, viewPager
            ) { tab, position ->
                with(MessagesPages.entries[position]) {
                    tab.text = resources.getString(title)
                    tab.tag = name // tag identifies the tab in onTabSelected
                    }
                }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Writing the page back into state makes its collector call showPage.
                        // selectTab on a tab that is already selected fires onTabReselected, which
                        // is empty, so the round trip ends there.
                        state.selectedPage.value = MessagesPages.entries[tab.position]

                        // This matches the tag set in the mediator above, which is the enum
                        // entry's name.
                        if (tab.tag == "NOTIFICATIONS")
                            viewModel.onNotificationsTabSelected()
                    }
                }

            })
        }
        // The base calls onStateReady, which selects the state's tab: the tabs must exist by then.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStateReady(state: TabHandler) {
        with(state) {
            // The observer is bound to the view lifecycle, so badge updates stop when the view is
            // destroyed.
            hasNewNotifications.observe(viewLifecycleOwner, Observer { hasNew ->
                val notificationsTab = binding.tabLayout.getTabAt(1)

                // If the tab does not exist yet, the update is dropped.
                if (notificationsTab != null) {
                    // the badge is shown only while there is something new
                    if (hasNew) notificationsTab.getOrCreateBadge() else notificationsTab.removeBadge()
                }
            })

            ui {
                launch {
                    // Every page emitted by selectedPage is turned into a tab selection, including
                    // the page held when collection starts.
                    selectedPage.collect(::showPage)
                }
            }
        }
    }

    private fun showPage(currentPage: MessagesPages) {
        // indexOf maps the page to its tab position, which works because tabs were created in
        // entries order.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(MessagesPages.entries.indexOf(currentPage)))
    }

    private fun showOptionsDialog() {
        // This local binding belongs to the dialog and shadows the fragment's binding inside this
        // method.
        val binding = NotificationsDialogBinding.inflate(layoutInflater)
        val dialog: AlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .show()

        // The window exists only after show(). The layout then stretches the dialog to full width
        // and wraps its height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.icon.setOnClickListener {
            dialog.dismiss()
        }

        binding.neutralButton.setOnClickListener {
            dialog.dismiss()
        }

        // Only the positive button opens the settings; the icon and the neutral button just close
        // the dialog.
        binding.positiveButton.setOnClickListener {
            openNotificationSettings()
            dialog.dismiss()
        }
    }
}
