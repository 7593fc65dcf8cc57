/*
 * Hosts the registration form. The injected presenter publishes events through stateHolder, and
 * this fragment maps each event to a navigation action, a host callback or a snackbar.
 * onViewCreated attaches the fragment observer and the keyboard/snackbar helper to the root
 * layout, and onViewReady registers one lifecycle-bound subscription per event type. The complete,
 * success and failure events all call onLoginFinished on the host activity first, through a safe
 * cast, so an activity that is not a LoginHost is skipped without error; each then navigates
 * onward.
 */
package cz.telsatia.smilecarweb.ui.login.signup

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.core.FragmentObserver
import app.core.KeyboardPickerSnackbar
import app.databinding.TextInputFormBinding
import app.util.navigateUp
import util.showFragmentSnackbar
import util.subscribe
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.feed.FeedDirections
import host.LoginHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import signup.RegistrationFormViewModel
import signup.SignUpCloseEvent
import signup.SignUpCompleteEvent
import signup.SignUpContract
import signup.SignUpErrorEvent
import signup.SignUpFailureEvent
import signup.SignUpLoginEvent
import signup.SignUpPresenter
import signup.SignUpSuccessEvent
import signup.SignUpSupportEvent
import signup.SignUpTermsEvent

class SignUpFragment :
    ViewModelIdsFragment<SignUpPresenter, RegistrationFormViewModel, TextInputFormBinding>(),
    SignUpContract {


  override val viewModel: SignUpPresenter by viewModel()
  override val bindingLayoutId: Int = R.layout.fragment_signup

  private val fragmentObserver: FragmentObserver by inject()
  private val formHelper: KeyboardPickerSnackbar by inject()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fragmentObserver.attachFragment(this)
    // Uses binding.rootLayout, so it runs after super.onViewCreated.
    formHelper.attachLifecycle(this, binding.rootLayout)
  }

  override fun onViewReady() {
    // As in the other subscriptions, the when has no else branch, so this block reacts only to its
    // own event type.
    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpCloseEvent -> navigateUp()
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpLoginEvent -> {
          navigateTo(SignupNavigation.actionToSupportScreen())
        }
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpCompleteEvent -> {
          (activity as? LoginHost)?.onLoginFinished()
          // The feed navigation comes first and the registration-flow action from FeedDirections
          // second. The second action belongs to the feed's directions, so this order is kept.
          navigateTo(SignupNavigation.actionToFeed())
          navigateTo(FeedDirections.actionToUserRegistrationFlow())
        }
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpSuccessEvent -> {
          (activity as? LoginHost)?.onLoginFinished()
          // A success event goes only to the feed, with no registration flow after it.
          navigateTo(SignupNavigation.actionToFeed())
        }
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpFailureEvent -> {
          (activity as? LoginHost)?.onLoginFinished()
          // A failure event still calls onLoginFinished on the host before opening the
          // registration flow.
          navigateTo(SignupNavigation.actionToUserRegistrationFlow())
        }
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpErrorEvent -> showFragmentSnackbar(message = event.message)
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { _ ->
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpSupportEvent -> navigateTo(SignupNavigation.actionToLogin())
      }
    }

    subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
      when (event) {
        is SignUpTermsEvent -> {
          // Reads the email value at the moment the event arrives and passes it to the
          // account-exists action.
          navigateTo(SignupNavigation.actionToAccountExists(state.email.value))
        }
      }
    }
  }


}
