/*
 * Shows the user role selection list. An Epoxy controller renders the roles, and taps come back
 * through onRoleSelected to the view model. Separate observers on the state holder go back, open
 * support, show a snackbar message or open the feed. The list is rebuilt whenever the roles or the
 * other-selection value changes.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.UserRoleBindingBase
import app.util.navigateUp
import util.observeNonNull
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
     * The fragment passes itself as the injection parameter, so the controller reports role taps
     * to this fragment.
     */
    private val controller: UserRoleController by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.roleList.setController(controller)
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if(it is NavigateBack) navigateUp()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is OpenSupport) navigateTo(UserRoleDirections.getSupportAction())
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowMessage) showFragmentSnackbar(it.message)
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is OpenFeed) {
                // Two navigations run in a row. The feed action goes first, so the feed's action
                // to the user registration flow is resolved after the feed has become the current
                // destination.
                navigateTo(UserRoleDirections.getFeedAction())

                navigateTo(FeedDirections.actionToUserRegistrationFlow())
            }
        }
    }

    // Both sources re-render the role list with the current error flag from the state
    override fun onStateReady(state: UserRoleViewModel) {
        // The emitted otherSelected value is ignored; roles always holds a list here.
        state.otherSelected.observeNonNull(viewLifecycleOwner){ _ ->
            controller.setData(state.roles.value
                .map { it.copy(error = state.isOtherOnlySelected) })
        }

        state.roles.observeNonNull(viewLifecycleOwner){roles ->
            controller.setData(roles.map { it.copy(error = state.isOtherOnlySelected) })
        }

    }

    override fun onRoleSelected(role: UserRegistrationRoleUI) {
        // Only passes the choice on; the list is redrawn when the state emits new roles or a new
        // other-selection value.
        viewModel.selectRole(role)
    }
}
