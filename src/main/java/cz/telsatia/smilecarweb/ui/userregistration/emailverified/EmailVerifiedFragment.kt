/*
 * Shows the email-verified registration step and reacts to events from the view model's
 * stateHolder. A NavigateToNextStepEvent moves to the next step, and an AnimateSuccessEvent plays
 * the success animation. Each observer checks the event type itself and ignores any other event.
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailverified

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.AnimatedToolbarBinding
import emailverification.AnimateSuccessEvent
import emailverification.EmailVerifiedHandler
import emailverification.EmailVerifiedState
import emailverification.EmailVerifiedViewModel
import emailverification.NavigateToNextStepEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.observeNonNull

class EmailVerifiedFragment :
  ViewModelIdsFragment<EmailVerifiedViewModel, EmailVerifiedState, AnimatedToolbarBinding>(),
  EmailVerifiedHandler {

  /**
   * The view model is resolved lazily by Koin through the viewModel delegate.
   */
  override val viewModel: EmailVerifiedViewModel by viewModel()

  override val bindingLayoutId: Int = R.layout.fragment_user_registration_email_verified

  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is NavigateToNextStepEvent) {
        // The direction comes from the companion factory and carries no arguments.
        navigateTo(EmailVerifiedFragmentDirections.actionToNextStep())
      }
    }

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is AnimateSuccessEvent) {
        binding.animation.apply {
          // playAnimation() is reached only while isAnimating is false.
          if (!isAnimating) playAnimation()
        }
      }
    }

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
    }
  }
}
