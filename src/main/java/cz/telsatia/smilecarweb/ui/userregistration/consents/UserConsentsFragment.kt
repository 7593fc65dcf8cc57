/*
 * Hosts the consents screen: it binds the layout, attaches a UserConsentsController to the list,
 * and rebuilds the controller's data whenever any of three state values changes. The view model
 * supplies a state object and a stateHolder stream. The state object's consents, checked map and
 * error flag feed the list. The stateHolder stream carries outcomes that drive navigation and
 * snackbars. The controller is injected with this fragment as its listener, so a toggled row calls
 * onConsentToggled, which passes the change straight to the view model.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.ConsentsBinding
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.ConsentItem
import cz.telsatia.smilecarweb.data.model.ConsentsCategories
import cz.telsatia.smilecarweb.data.ui.ConsentItemUI
import cz.telsatia.smilecarweb.ui.feed.FeedDirections
import host.LoginHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserConsentsFragment : ViewModelIdsFragment<ConsentsViewModel, UserConsentsViewModel, ConsentsBinding>(),
    ConsentItemListener {
    override val viewModel: ConsentsViewModel by viewModel()
    override val bindingLayoutId: Int = R.layout.fragment_user_registration_consents
    private val controller: UserConsentsController by inject { parametersOf(this) }

    /**
     * Reads all three values rather than only the one that changed, so each observer call builds a
     * full snapshot; a consents list that has not loaded yet becomes empty.
     */
    private fun refreshController() {
        controller.setData(
            UserConsentsItem(
                consentsCategories = state.consentsForCountry.value.orEmpty(),
                consentsChecked = state.checkedConsents.value,
                showErrorForMandatory = state.showMandatoryError.value
            )
        )
    }

    private fun onConsentsListChanged(value: List<ConsentsCategories>) = refreshController()

    private fun onCheckedChanged(value: MutableMap<ConsentItem, Boolean>) = refreshController()

    private fun onMandatoryErrorChanged(value: Boolean) = refreshController()

    override fun onConsentToggled(consent: ConsentItemUI) {
        viewModel.toggleConsent(consent)
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is SkipRequested -> navigateTo(UserConsentsDirections.actionToSupportScreen())
                is ShowError -> showFragmentSnackbar(state.message)
                is OauthApproved -> {
                    (activity as? LoginHost)?.onLoginFinished()
                    navigateTo(UserConsentsDirections.actionToFeed())
                }
                is OauthNotApproved -> {
                    (activity as? LoginHost)?.onLoginFinished()
                    // Goes to the feed first and then on from there into the registration flow.
                    navigateTo(UserConsentsDirections.actionToFeed())
                    navigateTo(FeedDirections.actionToUserRegistrationFlow())
                }
                is ConsentsIncomplete -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.consentsList.run {
            // Turns off item animations, so rows rebuilt by each setData call change in place
            // without animating.
            itemAnimator = null
            setController(controller)
        }
    }

    override fun onStateReady(state: UserConsentsViewModel) {
        state.consentsForCountry.observeNonNull(viewLifecycleOwner, ::onConsentsListChanged)
        state.checkedConsents.observeNonNull(viewLifecycleOwner, ::onCheckedChanged)
        state.showMandatoryError.observeNonNull(viewLifecycleOwner, ::onMandatoryErrorChanged)
    }

}
