package cz.telsatia.smilecarweb.ui.login.login

import android.os.Bundle
import android.view.View
import auth.NavigateToFeedEvent
import event.navigation.NavigateToForgotPasswordEvent
import auth.NavigateToSignupEvent
import auth.NavigateToSupportScreenEvent
import event.navigation.NavigateToUserRegistrationEvent
import auth.NavigateUpEvent
import auth.OauthFragmentContract
import event.navigation.OauthUiState
import event.navigation.OauthViewModel
import auth.ShowSnackbarEvent
import app.base4.ViewModelIdsFragment
import app.core.FragmentObserver
import app.core.KeyboardPickerSnackbar
import cz.telsatia.smilecarweb.R
import app.databinding.PhoneSearchBinding
import extensions.hideKeyboard
import extensions.navigateUp
import util.observeNonNull
import extensions.showFragmentSnackbar
import host.LoginHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Routes events from OauthViewModel to navigation, snackbars and keyboard handling for the login
 * screen.
 */
class LoginFragment :
    ViewModelIdsFragment<OauthViewModel, OauthUiState, PhoneSearchBinding>(),
    OauthFragmentContract {

    override val viewModel: OauthViewModel by viewModel()

    override val bindingLayoutId: Int = R.layout.fragment_login

    private val sessionController by inject<FragmentObserver>()
    private val loginController by inject<KeyboardPickerSnackbar>()

    override fun onViewReady() {
        // Each observer receives every event on stateHolder, reacts to one type only and ignores
        // the rest. All are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateUpEvent -> navigateUp()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToSupportScreenEvent -> {
                    navigateTo(LoginFragmentDirections.actionToSupportScreen())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToForgotPasswordEvent -> {
                    navigateTo(LoginFragmentDirections.actionToForgotPassword(event.email))
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToFeedEvent -> {
                    // The keyboard is hidden before leaving so it does not stay open over the next
                    // screen. If the activity is not a LoginHost, the callback is skipped but
                    // navigation still happens.
                    hideKeyboard()

                    (activity as? LoginHost)?.onLoginFinished()

                    // Relies on the default isUserChanged = true.
                    navigateTo(LoginFragmentDirections.actionToFeed())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToUserRegistrationEvent -> {
                    // Same order as the feed route: hide the keyboard, notify the host, then
                    // navigate.
                    hideKeyboard()

                    (activity as? LoginHost)?.onLoginFinished()

                    navigateTo(LoginFragmentDirections.actionToUserRegistrationFlow())
                }

                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowSnackbarEvent -> showFragmentSnackbar(event.message)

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

        // The snackbar controller uses the binding's coordinatorLayout as its host view.
        loginController.attachLifecycle(this, binding.coordinatorLayout)
    }

}
