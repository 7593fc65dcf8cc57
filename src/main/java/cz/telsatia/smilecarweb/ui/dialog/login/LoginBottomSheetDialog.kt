/*
 * Shows a bottom sheet driven by events on SettingsFragment's stateHolder. A PrivacyRoute just
 * closes it. A TermsRoute clears the stored AppPreferences session, navigates to the intro
 * destination and then closes it.
 */
package cz.telsatia.smilecarweb.ui.dialog.login

import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ImageAndButtonsBinding
import app.fragment.BindingRoleHolder
import app.fragment.PrivacyRoute
import app.fragment.EmptyRoute
import app.fragment.TermsRoute
import app.fragment.SettingsFragment
import org.koin.android.ext.android.inject
import app.prefs.AppPreferences
import util.observeNonNull
import app.util.runOrNull

class LoginBottomSheetDialog : BottomSheetIdsFragment<SettingsFragment, EmptyRoute, ImageAndButtonsBinding>(), BindingRoleHolder {

    override val viewModel by inject<SettingsFragment>()
    override val bindingLayoutId = R.layout.dialog_bottom_sheet_login
    private val dialogTag = "LoginBottomSheetDialog"
    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is PrivacyRoute -> {
                    dismiss()
                }
                else -> {}
            }
        }
        // A second observer on the same stateHolder. Each observer acts on one event type and
        // ignores the rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is TermsRoute -> {
                    // startLogin runs before dismiss, so the session is cleared and navigation
                    // starts while the dialog is still showing.
                    startLogin()
                    dismiss()
                }
                else -> {}
            }
        }

    }

    private val session: AppPreferences by inject()

    private fun startLogin() {
        runOrNull {
            // Session data is wiped before moving to the intro screen.
            session.clear()
            navigateTo(cz.telsatia.smilecarweb.ui.dialog.login.LoginBottomSheetDialogDirections.actionToIntro())
        }
    }
}
