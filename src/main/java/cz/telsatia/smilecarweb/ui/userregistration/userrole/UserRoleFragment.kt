package cz.telsatia.smilecarweb.ui.userregistration.userrole

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.UserRoleBindingBase
import app.util.booleanOrFalse
import util.navigateUp
import util.observeViewState
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI
import cz.telsatia.smilecarweb.ui.feed.FeedDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserRoleFragment : ViewModelIdsFragment<UserRegistrationRoleViewModel, UserRoleViewModel, UserRoleBindingBase>(),
    UserRoleListener {

    override val bindingLayoutId = R.layout.fragment_user_registration_role
    override val viewModel: UserRegistrationRoleViewModel by viewModel()
    /**
     * This fragment is passed in as the listener that receives role clicks.
     */
    private val controller: UserRoleController by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.roleList.setController(controller)
    }

    override fun onViewReady() {
        viewModel.events.observeViewState(viewLifecycleOwner) {
            if(it is NavigateBack) navigateUp()
        }
        viewModel.events.observeViewState(viewLifecycleOwner) {
            if (it is OpenSupport) navigateTo(UserRoleDirections.getSupportAction())
        }
        viewModel.events.observeViewState(viewLifecycleOwner) {
            // Shows the event's message in a snackbar.
            if (it is ShowMessage) showFragmentSnackbar(it.message)
        }

        viewModel.events.observeViewState(viewLifecycleOwner) {
            if (it is OpenFeed) {
                navigateTo(UserRoleDirections.getFeedAction())

                navigateTo(FeedDirections.actionToFeed())
            }
        }
    }

    // Both sources re-render the role list with the current "enabled" flag from the state
    override fun UserRoleViewModel.onStateReady() {
        // The emitted roles value is ignored; otherSelected must already hold a value here,
        // otherwise the !! throws.
        roles.observeViewState(viewLifecycleOwner){ _ ->
            controller.setData(state.otherSelected.value!!
                .map { it.copy(enabled = state.isOtherOnlySelected.booleanOrFalse()) })
        }

        otherSelected.observeViewState(viewLifecycleOwner){otherSelected ->
            controller.setData(otherSelected.map { it.copy(enabled = state.isOtherOnlySelected.booleanOrFalse()) })
        }

    }

    /**
     * Called by the controller's row callback; the selection is handled in the view model.
     */
    override fun onRoleSelected(role: UserRegistrationRoleUI) {
        viewModel.selectRole(role)
    }
}
