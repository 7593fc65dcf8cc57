/*
 * Support menu screen that turns one-shot events from SupportViewModel into actions. Each event
 * type has its own collector on viewModel.events. These collectors close the screen, hand email,
 * call and SMS intents to helpers, or open a link in a browser tab. The link is either the event's
 * URL or the FAQ string resource. onViewCreated shows the chat button only when the state enables
 * chat and sends its click through the navigation graph to the chat screen. binding and viewState
 * come from BaseFragment.
 */
package cz.telsatia.smilecarweb.ui.support

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.design.l10n.R.string as Strings
import databinding.FragmentSupportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportCallEvent
import support.SupportCloseEvent
import support.SupportEmailEvent
import support.SupportFaqEvent
import support.SupportSmsEvent
import support.SupportState
import support.SupportUrlEvent
import support.SupportView
import support.SupportViewModel
import utils.callPhone
import utils.closeScreen
import utils.collectOnEvent
import utils.openWebUrlInTab
import utils.sendEmail
import utils.sendSms

class SupportFragment :
    BaseFragment<SupportViewModel, SupportState, FragmentSupportBinding>(),
    SupportView {

    /**
     * Koin-provided view model, the source of every event collected below.
     */
    override val viewModel by viewModel<SupportViewModel>()

    /**
     * Layout resource handed to BaseFragment through this overridden property.
     */
    override val layoutId = R.layout.fragment_support

    private fun onSupportChatClick(fragment: SupportFragment, view: View) {
        // Navigates with the graph action, so the chat screen is pushed onto the current
        // navigation back stack.
        fragment.findNavController().navigate(R.id.action_to_support_chat)
    }

    /**
     * Six collectors subscribe to the same events stream and each ignores every type except its
     * own. Each is given viewLifecycleOwner, the view's lifecycle rather than the fragment's.
     */
    override fun observeEvents() {
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportCloseEvent) {
                closeScreen(this)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportEmailEvent) {
                sendEmail(this, it.emailIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportCallEvent) {
                callPhone(this, it.callIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportSmsEvent) {
                sendSms(this, it.smsIntent)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportUrlEvent) {
                // The address travels in the event payload, unlike the FAQ case below.
                openWebUrlInTab(requireContext(), it.url)
            }
        }
        collectOnEvent(viewModel.events, viewLifecycleOwner) {
            if (it is SupportFaqEvent) {
                // The FAQ address is a string resource, so the locale's resources decide which
                // address opens.
                openWebUrlInTab(requireContext(), getString(Strings.support_faq_url))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read once here; nothing in this screen updates the button's visibility
        // afterwards.
        binding.chatButton.visibility = if (viewState.isChatEnabled) View.VISIBLE else View.GONE
        binding.chatButton.setOnClickListener { onSupportChatClick(this, it) }
    }
}
