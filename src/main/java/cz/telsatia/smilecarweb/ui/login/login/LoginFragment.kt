/*
 * Drives the login screen from view-model events. onViewReady subscribes to stateHolder seven
 * times, and each block acts on one event type and ignores the rest, turning events into
 * navigation, host callbacks or a snackbar. When the view is created, the two injected helpers are
 * attached to the fragment.
 */
package cz.telsatia.smilecarweb.ui.login.login

import android.os.Bundle
import android.view.View
import event.auth.NavigateToHomeEvent
import event.navigation.NavigateToForgotPasswordEvent
import event.auth.NavigateToSignupEvent
import event.navigation.NavigateCancelEvent
import event.navigation.NavigateToUserRegistrationEvent
import event.navigation.NavigateBackEvent
import event.navigation.OauthFragmentContract
import event.navigation.OauthUiState
import event.navigation.OauthViewModel
import event.auth.ShowErrorEvent
import app.base4.ViewModelIdsFragment
import app.core.FragmentObserver
import app.core.KeyboardPickerSnackbar
import cz.telsatia.smilecarweb.R
import app.databinding.PhoneSearchBinding
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import host.LoginHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment :
    ViewModelIdsFragment<OauthViewModel, OauthUiState, PhoneSearchBinding>(),
    OauthFragmentContract {

    override val viewModel: OauthViewModel by viewModel()

    override val bindingLayoutId: Int = R.layout.fragment_login

    /**
     * Koin resolves both helpers lazily on first use, which here is in onViewCreated.
     */
    private val sessionController by inject<FragmentObserver>()
    private val loginController by inject<KeyboardPickerSnackbar>()

    override fun onViewReady() {
        // Every emitted event reaches all seven blocks, and each block's else branch drops the
        // types it does not handle.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateBackEvent -> navigateUp()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateCancelEvent -> {
                    // Called with no argument, this opens the support screen with type
                    // USER_REGISTRATION.
                    navigateTo(LoginFragmentDirections.actionToSupportScreen())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToForgotPasswordEvent -> {
                    // The event's email is passed on as it is, and the argument type also accepts
                    // null.
                    navigateTo(LoginFragmentDirections.actionToForgotPassword(event.email))
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToHomeEvent -> {
                    // If the activity is not a LoginHost, or is null, the safe cast skips the
                    // callback, but the navigation below still runs.
                    hideKeyboard()

                    (activity as? LoginHost)?.onLoginFinished()

                    // With the default argument, the feed opens with isUserChanged = true.
                    navigateTo(LoginFragmentDirections.actionToFeed())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToUserRegistrationEvent -> {
                    // Same sequence as the home branch, but it ends at the user registration flow
                    // instead.
                    hideKeyboard()

                    (activity as? LoginHost)?.onLoginFinished()

                    navigateTo(LoginFragmentDirections.actionToUserRegistrationFlow())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowErrorEvent -> showFragmentSnackbar(event.message)

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToSignupEvent -> navigateTo(LoginFragmentDirections.actionToSignup())
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionController.attachFragment(this)

        // binding is read only after super.onViewCreated returns, and its coordinatorLayout is the
        // view handed to the second helper.
        loginController.attachLifecycle(this, binding.coordinatorLayout)
    }

}
