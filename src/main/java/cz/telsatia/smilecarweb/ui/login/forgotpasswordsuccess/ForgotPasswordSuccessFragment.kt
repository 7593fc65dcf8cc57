/*
 * Shows the screen after a password-reset request and turns the view model's navigation events
 * into navigation. A login event pops back up the navigation stack, and a feed event jumps to the
 * feed.
 */
package cz.telsatia.smilecarweb.ui.login.forgotpasswordsuccess

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarAnimationBinding
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.ForgotPasswordView
import app.forgotpassword.ForgotPasswordViewModel
import app.forgotpassword.NavigateToFeedEvent
import app.forgotpassword.NavigateToLoginEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigateToFeed
import app.util.navigateUp
import util.observeNonNull

class ForgotPasswordSuccessFragment :
    ViewModelIdsFragment<ForgotPasswordViewModel, ForgotPasswordState, ToolbarAnimationBinding>(), ForgotPasswordView {

    override val viewModel: ForgotPasswordViewModel by viewModel()
    override val bindingLayoutId: Int = R.layout.fragment_forgot_password_success

    override fun onViewReady() {
        // Both observers receive every state from the same stateHolder. Each acts only on its own
        // event type, so any other state falls through its when unchanged.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToLoginEvent -> {
                    navigateUp()
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToFeedEvent -> {
                    navigateToFeed()
                }
            }
        }
    }
}
