/*
 * Shows a list of linked accounts built with Epoxy and reacts to one-off events from
 * LinkAccountViewModel. Four separate observers on the view model's stateHolder each handle one
 * event type: NavigateBack leaves the screen, ShowMessage and MemberAdded show snackbars, and
 * ShowError opens the remove-confirmation destination with the event's account. Once state is
 * ready, each change to the accounts list scrolls to the top, while buildModels turns the same
 * list into a title row followed by one row per account. Clicking a row passes its account to the
 * view model, and any result from the confirmation reloads the list.
 */
package cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin

import accountlink.LinkAccountUiState
import accountlink.LinkAccountViewModel
import accountlink.LinkedAccountView
import accountlink.MemberAdded
import accountlink.NavigateBack
import accountlink.ShowError
import accountlink.ShowMessage
import ui.binding.RecyclerBindingBase
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.data.model.LinkedAccount
import cz.telsatia.smilecarweb.superiorlogin.LinkedAccountItemBindingModel
import cz.telsatia.smilecarweb.superiorlogin.LinkedAccountTitleBindingModel
import cz.telsatia.smilecarweb.superiorlogin.R
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import common.BindingAware
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.recycler.RecyclerViewScreen
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class LinkedAccountFragment : RecyclerViewScreen<LinkAccountViewModel, LinkAccountUiState, RecyclerBindingBase>(), LinkedAccountView, BindingAware {

    override val viewModel: LinkAccountViewModel by viewModel()
    override val bindingLayoutId: Int
        get() = R.layout.fragment_linked_accounts

    override fun onViewReady() {
        super.onViewReady()
        // Each observer is bound to viewLifecycleOwner rather than the fragment, so its lifetime
        // follows the view; every event reaches all four observers and only the matching one acts.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateBack) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowMessage) {
                showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowError) {
                navigateTo(LinkedAccountFragmentDirections.actionRemoveConfirmation(it.linkedAccount))
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is MemberAdded) {
                // Hiding the keyboard and clearing focus from the search input ends the entry
                // before the added-member snackbar appears.
                hideKeyboard()
                binding.searchInput.clearFocus()
                showFragmentSnackbar(getString(cz.telsatia.smilecarweb.design.l10n.R.string.linked_accounts_member_added))
            }
        }
    }

    override fun onStateReady(state: LinkAccountUiState) {
        // The rows come from buildModels; this observer only resets the scroll position whenever
        // the list changes.
        state.accounts.observe(viewLifecycleOwner, this::onAccountsChanged)
    }

    private fun onAccountsChanged(list: List<LinkedAccount>) {
        scrollToTop()
    }

    // Result of the remove confirmation: show feedback and reload the list.
    override fun onResult(data: Any?, requestCode: Int) {
        showFragmentSnackbar(getString(cz.telsatia.smilecarweb.design.l10n.R.string.linked_accounts_member_removed))
        viewModel.loadLinkedAccounts()
    }

    override fun createController(): EpoxyController {
        // The controller draws its data from the current state through buildModels.
        return createFragmentController(state, ::buildModels)
    }

    private fun buildModels(
        controller: EpoxyController,
        state: LinkAccountUiState,
    ) {
        // The accounts value must be set when models are built, because a null value throws here;
        // an empty list adds no rows, not even the title.
        val list = state.accounts.value!!
        for ((i, it) in list.withIndex()) {
            // A title row precedes the first account only.
            if (i == 0) {
                val title = LinkedAccountTitleBindingModel()
                title.id("title")
                controller.add(title)
            }
            val item = LinkedAccountItemBindingModel()
            // IDs come from list position, so three accounts get linkedAccount_0 to
            // linkedAccount_2, and an account keeps its ID only while it keeps its position.
            item.id("linkedAccount_$i")
            item.label(it.email)
            // The lambda captures this row's account, so a click reports exactly that account.
            item.onClickListener { _ -> onAccountClicked(it) }
            controller.add(item)
        }
    }

    private fun onAccountClicked(account: LinkedAccount) {
        viewModel.onAccountSelected(account)
    }
}
