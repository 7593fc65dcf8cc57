/*
 * Shows the profile screen and turns one-off events from the view model's stateHolder into
 * navigation, dialogs, snackbars and the image picker. onViewReady registers many observers on
 * that same stream, and each one reacts only to its own event types, all scoped to
 * viewLifecycleOwner. An image pick runs pickImageLauncher, then handlePickedImage, which stores a
 * path in state.aboutMeSource, previews it and turns loading on; a later AvatarUploadEvent turns
 * loading off again. Note edits go through NoteDialogFragment, whose listener passes the entered
 * text to viewModel.saveAbout.
 */
package cz.telsatia.smilecarweb.ui.profile

import android.net.Uri
import android.view.MenuItem
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.base4.ViewModelIdsFragment
import app.binding.loadImage
import app.core.ImageIntentHelper
import app.core.SnackbarHelper
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.tools.constant.Constants
import app.databinding.ProfileBinding
import screen.DeleteProfileEvent
import screen.OpenPaymentCardsEvent
import app.events2.EditDescriptionEvent
import screen.MissingDrivingLicenseEvent
import screen.ExpiredDrivingLicenseEvent
import screen.LoggedOutEvent
import screen.OpenLanguagesEvent
import screen.SignOutEvent
import screen.SuperiorLoginEvent
import screen.ThirdActionEvent
import screen.FirstActionEvent
import app.events2.OnAppVersionEvent
import screen.OpenLinkedAccountsEvent
import screen.OpenNotificationSettingsEvent
import screen.SecondActionEvent
import screen.OpenReferralsEvent
import screen.OpenRegistrationFlowEvent
import screen.OpenReviewsEvent
import screen.OpenRewardsEvent
import screen.OpenTermsEvent
import screen.SelectRoleEvent
import screen.AvatarUploadEvent
import app.events2.ProfileViewModel as ProfileUiModel
import events.ProfileView
import screen.OpenFavoritesEvent
import screen.ShowErrorEvent
import screen.ContinueRegistrationEvent
import logging.Logger2.AppLogger
import app.notedialog.NoteDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.observeNonNull
import app.util.openCustomTab
import util.showFragmentSnackbar
import app.util.MenuItemUtilsKt

class ProfileFragment :
    ViewModelIdsFragment<ProfileViewModel, ProfileUiModel, ProfileBinding>(),
    ProfileView {

    override val bindingLayoutId: Int = R.layout.fragment_profile

    override val viewModel: ProfileViewModel by viewModel()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; the callback gets a null uri when the user closes the picker
     * without choosing.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> handlePickedImage(uri) }

    /**
     * Keeps a reference to the fragment and forwards the dialog's text to saveAbout on the
     * fragment's view model.
     */
    private class NoteDialogListener(private val fragment: ProfileFragment) :
        NoteDialogFragment.NoteDialogFactory.OnNoteEnteredListener {
        override fun onNoteEntered(note: String) {
            fragment.viewModel.saveAbout(note)
        }
    }

    /**
     * Returns null when the toolbar is null or its menu has no item with this id, so the caller's
     * ?.let does nothing in either case.
     */
    private fun findMenuItem(toolbar: Toolbar?, itemId: Int): MenuItem? {
        val menu = toolbar?.menu ?: return null
        return menu.findItem(itemId)
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop binding into bookingsSection once the view
     * is destroyed.
     */
    override fun ProfileUiModel.observeMissingDl() {
        missingDlUi.observe(viewLifecycleOwner) { ui ->
            binding.bookingsSection.setViewModel(ui)
        }
    }

    override fun onViewReady() {
        // Every observer below receives every event from stateHolder and ignores types it does not
        // check, so an event type matched in two blocks would trigger both actions.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenPaymentCardsEvent) {
                navigateTo(ProfileDirections.navigateToPaymentCards())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ThirdActionEvent) {
                // ImageOnly limits the system picker to images; the chosen uri, or null on cancel,
                // goes to handlePickedImage.
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is SelectRoleEvent) {
                navigateTo(ProfileDirections.toUserRoleFlow())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenRegistrationFlowEvent) {
                navigateTo(ProfileDirections.toUserRegistrationFlow())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is SecondActionEvent) {
                navigateTo(ProfileDirections.toPersonalInfo())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenReviewsEvent) {
                // Opens reviews for the person carried in the event, using its id with the PERSON
                // object type and false as the third argument.
                navigateTo(
                    ProfileDirections.toReviews(
                        event.id,
                        Constants.ReviewObjectType.PERSON,
                        false
                    )
                )
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenReferralsEvent) {
                navigateTo(ProfileDirections.toReferrals())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenRewardsEvent) {
                navigateTo(ProfileDirections.toRewards())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is FirstActionEvent) {
                navigateTo(ProfileDirections.toProfileCompanyInfo())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenTermsEvent) {
                openCustomTab(requireContext(), event.url)
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenNotificationSettingsEvent) {
                navigateTo(ProfileDirections.toNotificationSettings())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OnAppVersionEvent) {
                navigateTo(ProfileDirections.toDebug())
            }
        }
        // One observer handles three unrelated event types; each if is independent, so exactly one
        // branch can match a given event.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is SignOutEvent) viewModel.signOutGoogle()
            if (event is LoggedOutEvent) navigateTo(ProfileDirections.navigateToIntro())
            if (event is OpenLanguagesEvent) navigateTo(ProfileDirections.navigateToLanguages())
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is EditDescriptionEvent) {
                val existingText = event.aboutMe
                // The dialog is pre-filled with the current text and shown in childFragmentManager
                // under a fixed tag.
                NoteDialogFragment.newInstance(
                    existingText,
                    NoteDialogListener(this)
                )
                    .show(childFragmentManager, "EditProfileNoteDialog")
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is AvatarUploadEvent) {
                // Both outcomes clear the loading state that handlePickedImage set; only Failure
                // also shows its message and brings the upload action back.
                when (val result = event.type) {
                    is AvatarUploadResult.Success -> {
                        viewModel.setLoadingState(false)
                    }

                    is AvatarUploadResult.Failure -> {
                        SnackbarHelper.showSimple(
                            binding.actionsContainer,
                            result.message
                        )
                        viewModel.setLoadingState(false)
                        // Upload failed, so the upload action is offered again
                        findMenuItem(binding.toolbar, R.id.action_upload)?.let { MenuItemUtilsKt.showMenuItem(it) }
                    }
                }
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ShowErrorEvent) {
                showFragmentSnackbar(event.message)
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is DeleteProfileEvent) {
                navigateTo(ProfileDirections.toDeleteProfile())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenFavoritesEvent) {
                navigateTo(ProfileDirections.toFavorites())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is MissingDrivingLicenseEvent || event is ExpiredDrivingLicenseEvent) {
                // Opens the same personal-info destination as SecondActionEvent, but asks it to
                // focus the driver licence field.
                navigateTo(ProfileDirections.toPersonalInfo(requestFocusDriverLicense = true))
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ContinueRegistrationEvent) {
                // Resumes registration through the same destination that OpenRegistrationFlowEvent
                // uses.
                navigateTo(ProfileDirections.toUserRegistrationFlow())
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is OpenLinkedAccountsEvent || event is SuperiorLoginEvent) {
                // Two distinct event types share the linked-accounts destination.
                navigateTo(ProfileDirections.toLinkedAccounts())
            }
        }
    }

    /**
     * Copies the picked image to a local path, falling back to the existing avatar path when the
     * pick was cancelled or the copy gave no path. For example, a cancel with an avatar path
     * present reloads that avatar and still turns loading on. If both paths are null, only the
     * error snackbar is shown and the loading state is left unchanged.
     */
    private fun handlePickedImage(uri: Uri?) {
        val path = uri?.let { with(ImageIntentHelper) { requireActivity().getCopiedPath(it) } }
        state.aboutMeSource.value = path ?: with(ImageIntentHelper) { requireActivity().getAvatarPath() }
        // Reads the value back from state rather than from the local path, so the preview and the
        // log use whatever aboutMeSource holds after the assignment.
        state.aboutMeSource.value?.let {
            AppLogger.log("Image path: $it")
            // The preview is drawn into backButton, with the avatar placeholder drawable used as
            // the loading placeholder.
            binding.backButton.loadImage(
                state.aboutMeSource.value,
                placeholder = cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar
            )
            // Loading stays on until a PhotoUploadEvent reports Success or Failure.
            viewModel.setLoadingState(true)
        } ?: run {
            // Shown only when neither the copied path nor the avatar path is available.
            SnackbarHelper.showSimple(
                binding.actionsContainer,
                getString(cz.telsatia.smilecarweb.design.l10n.R.string.msg_something_went_wrong)
            )
        }
    }
}
