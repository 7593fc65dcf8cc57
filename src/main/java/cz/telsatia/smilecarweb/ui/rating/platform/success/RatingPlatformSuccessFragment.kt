/*
 * Shows a screen driven by RatingInviteViewModel and turns the events it publishes on stateHolder
 * into navigation. Koin creates the view model lazily with the parsed navigation arguments, so the
 * bundle is first read when viewModel is first accessed. A back press is forwarded to the view
 * model, which answers with NavigateBackEvent. InviteClickEvent opens the invite-friends
 * destination.
 */
package cz.telsatia.smilecarweb.ui.rating.platform.success

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.BaseInviteBinding
import app.rating.invite.SubtitleViewModel
import app.rating.invite.InviteUiState
import app.rating.invite.NavigateBackEvent
import app.rating.invite.InviteClickEvent
import app.rating.invite.RatingInviteViewModel
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull
import org.koin.android.ext.android.getKoinScope

class RatingPlatformSuccessFragment :
    ViewModelIdsFragment<RatingInviteViewModel, InviteUiState, BaseInviteBinding>(),
    SubtitleViewModel {

    override val bindingLayoutId: Int = R.layout.fragment_rating_platform_success

    // Resolves the view model in the fragment's scope with the navigation arguments as parameters
    override val viewModel: RatingInviteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        org.koin.androidx.viewmodel.resolveViewModel(RatingInviteViewModel::class, store, null, extras, null, scope) {
            // The arguments are parsed only when the view model is first read. fromBundle throws
            // if "galnoLix" is missing or null.
            org.koin.core.parameter.parametersOf(RatingPlatformSuccessFragmentArgs.fromBundle(requireArguments()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back press does not pop the screen itself. The pop happens only when the resulting
        // NavigateBackEvent reaches the observer registered in onViewReady.
        addBackPressedCallback { viewModel.navigateBack() }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Both observers receive every state from stateHolder, and each reacts to one event type,
        // since a when without else ignores other states. They are tied to viewLifecycleOwner, so
        // they stop with the view.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { eventState ->
            when (eventState) {
                is NavigateBackEvent -> navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { eventState ->
            when (eventState) {
                is InviteClickEvent -> {
                    navigateTo(
                        RatingPlatformSuccessFragmentDirections.actionToInviteFriends()
                    )
                }
            }
        }
    }
}
