/*
 * Runs the intro step of login by turning view model events into navigation, error snackbars, a
 * Facebook read-permission login and a Google sign-in activity. Each event type has its own
 * observer on the one stateHolder, and states of other types pass through untouched. The Facebook
 * login is tied to the view model through the CallbackManager registered in onViewCreated. The
 * Google result returns through onActivityResult with request code 11 and is handed to
 * handleGoogleResult.
 */
package cz.telsatia.smilecarweb.ui.login.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import event.auth.IntroView
import event.auth.LoginState
import event.auth.LoginSuccessEvent
import event.auth.LoginViewModel
import event.auth.LoginWithGoogleServiceEvent
import event.auth.NavigateToHomeEvent
import event.auth.NavigateToLoginEvent
import event.auth.NavigateToRegistrationEvent
import event.auth.NavigateToSignupEvent
import event.auth.ShowErrorEvent
import event.auth.ShowItemsEvent
import app.base4.ViewModelIdsFragment
import app.binding.ViewBindings
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.facebook.CallbackManager
import cz.telsatia.smilecarweb.R
import app.databinding.LoginBinding
import host.LoginHost
import app.core.FragmentObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.hideKeyboard
import util.observeNonNull
import util.showFragmentSnackbar

class IntroFragment :
    ViewModelIdsFragment<LoginViewModel, LoginState, LoginBinding>(),
    IntroView {

    /**
     * The same CallbackManager goes to registerCallback and to logInWithReadPermissions, which
     * links the login started by ShowItemsEvent to the view model's callback.
     */
    private val session by inject<CallbackManager>()
    override val viewModel: LoginViewModel by viewModel()
    private val navigator by inject<LoginManager>()
    private val analytics by inject<FragmentObserver>()
    override val bindingLayoutId: Int = R.layout.fragment_intro

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToHomeEvent -> {
                    navigateTo(IntroDirections.toFeed())
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToSignupEvent -> {
                    navigateTo(IntroDirections.toSignup())
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToLoginEvent -> {
                    navigateTo(IntroDirections.toLogin())
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            // Ignores every event.
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is LoginSuccessEvent -> {
                    // Success and registration both hide the keyboard and notify the host before
                    // navigating. The as? cast yields null when the activity is not a LoginHost,
                    // and then the notification is skipped.
                    hideKeyboard()
                    (activity as? LoginHost)?.onLoginFinished()
                    navigateTo(IntroDirections.toFeed())
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToRegistrationEvent -> {
                    hideKeyboard()
                    (activity as? LoginHost)?.onLoginFinished()
                    navigateTo(IntroDirections.toRegistration())
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is ShowErrorEvent -> {
                    showFragmentSnackbar(state.message)
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is ShowItemsEvent -> {
                    // The event's items are passed as Facebook read permissions, and the login is
                    // launched from this fragment.
                    navigator.logInWithReadPermissions(this, session, state.items)
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is LoginWithGoogleServiceEvent -> {
                    val signInIntent = state.signInClient.signInIntent // trigger Google Sign In
                    // This request code must match the check in onActivityResult. A different
                    // value would leave the Google result unhandled.
                    startActivityForResult(signInIntent, 11)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code go only to super.
        if (requestCode == 11) {
            // The Task is passed on unresolved, so reading its outcome is up to
            // handleGoogleResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.handleGoogleResult(task)
        }
    }

    override fun onDestroyView() {
        // Undoes the fullscreen setting applied in onViewCreated. It runs before super tears the
        // view down, while binding.rootLayout can still be reached.
        ViewBindings.bindFullscreen(binding.rootLayout, false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewBindings.bindFullscreen(binding.rootLayout, true) // fullscreen
        analytics.attachFragment(this)
        // The view model is the Facebook login callback, so results of the ShowItemsEvent login
        // reach it.
        navigator.registerCallback(session, viewModel)
    }
}
