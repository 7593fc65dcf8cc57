/*
 * Shows the account-exists screen as a bottom sheet that opens expanded at full height. Its
 * SignupViewModel is built from the fragment's arguments. When the view is ready, the fragment
 * goes back on an email-edit event and to login on a change-password event.
 */
package cz.telsatia.smilecarweb.ui.login.signup.accountexists

import app.util.navigateUp
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.databinding.ToolbarButtonBinding
import app.base4.BottomSheetIdsFragment
import app.base.AccountExistsData
import app.base.ChangePasswordEvent
import app.base.EditEmailEvent
import app.base.HeaderViewModel
import app.base.SignupViewModel
import cz.telsatia.smilecarweb.R
import android.view.View
import android.view.ViewGroup

class AccountExistsFragment : BottomSheetIdsFragment<SignupViewModel, AccountExistsData, ToolbarButtonBinding>(), HeaderViewModel {

    override val isExpandOnShow: Boolean = true

    override val viewModel: SignupViewModel by viewModel {
        // requireArguments throws when the fragment has no arguments Bundle, so every navigation
        // here must supply one.
        parametersOf(AccountExistsArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId: Int = R.layout.fragment_signup_account_exists

    override fun onViewReady() {

        // Both observers get every non-null state and filter it by type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EditEmailEvent)
                navigateUp()
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ChangePasswordEvent) {
                navigateTo(AccountExistsNavigation.actionToLogin())
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Stretch the bottom sheet to the full available height
        val sheet: View? = bottomSheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // When no view with that id is found, the height is left unchanged.
        if (sheet != null) {
            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private val tag: String = "AccountExistsFragment"
}
