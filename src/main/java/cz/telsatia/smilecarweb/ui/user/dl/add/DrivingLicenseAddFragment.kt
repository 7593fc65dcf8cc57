/*
 * Screen fragment whose view model is built from navigation arguments and whose reactions all come
 * from that view model's state holder. Three observers on the same state holder each act on one
 * state type. A back state navigates up and a skip state opens the support screen. An error state
 * shows its message in a snackbar, and a saved state shows a confirmation snackbar and then
 * navigates up.
 */
package cz.telsatia.smilecarweb.ui.user.dl.add

import androidx.navigation.ActionOnlyNavDirections
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.BaseSupportContactBinding
import ui.profile.ProfileBackState
import ui.profile.ProfileErrorState
import ui.profile.DrivingLicenseAddNavigation
import ui.profile.ProfileSavedState
import ui.profile.ProfileSkipState
import ui.profile.DrivingLicenseAddState
import ui.profile.UpdateProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class DrivingLicenseAddFragment :
    ViewModelIdsFragment<UpdateProfileViewModel, DrivingLicenseAddState, BaseSupportContactBinding>(),
    DrivingLicenseAddNavigation {
    /**
     * The parsed arguments reach the view model as a Koin parameter. fromBundle throws when
     * fromHandover is absent, so this fragment must always be opened with that argument.
     */
    override val viewModel: UpdateProfileViewModel by viewModel(
        parameters = {
            parametersOf(DrivingLicenseAddFragmentArgs.fromBundle(requireArguments()))
        },
    )

    override val bindingLayoutId: Int
        get() = R.layout.fragment_driving_license_number_add

    override fun onViewReady() {
        super.onViewReady()
        // Every emission reaches all three observers, and each observer ignores every type but its
        // own, so each state triggers exactly one reaction.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileBackState -> navigateUp()
                is ProfileSkipState -> navigateTo(ActionOnlyNavDirections(R.id.action_to_support_screen))
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileErrorState -> showFragmentSnackbar(event.message)
                else -> Unit
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ProfileSavedState -> {
                    // The confirmation is shown before leaving, so it is queued while this
                    // fragment is still attached.
                    showFragmentSnackbar(getString(cz.telsatia.smilecarweb.design.l10n.R.string.driving_license_add_number_saved))
                    navigateUp()
                }
                else -> Unit
            }
        }
    }
}
