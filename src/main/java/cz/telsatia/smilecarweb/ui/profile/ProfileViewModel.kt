package cz.telsatia.smilecarweb.ui.profile

import app.access.PermissionSet
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.FavoriteEvent
import app.analytics.events.MyProfileEvent
import app.analytics.events.RatingEvent
import analytics.SignupEvent
import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import brand.isPartnerBrand
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.core.BuildInfo
import app.core.ImageIntentHelper
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutListener
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDLType
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlListener
import features.AnalyticsFeature
import kotlinx.coroutines.flow.FlowKt
import logging.Logger2
import screen.AvatarUploadEvent
import screen.ContinueRegistrationEvent
import screen.DeleteProfileEvent
import app.events2.EditDescriptionEvent
import screen.ExpiredDrivingLicenseEvent
import screen.FirstActionEvent
import screen.LoggedOutEvent
import screen.MissingDrivingLicenseEvent
import app.events2.OnAppVersionEvent
import screen.OpenFavoritesEvent
import screen.OpenLanguagesEvent
import screen.OpenLinkedAccountsEvent
import screen.OpenNotificationSettingsEvent
import screen.OpenPaymentCardsEvent
import screen.OpenReferralsEvent
import screen.OpenRegistrationFlowEvent
import screen.OpenReviewsEvent
import screen.OpenRewardsEvent
import screen.OpenTermsEvent
import screen.ProfileViewState
import screen.SecondActionEvent
import screen.SelectRoleEvent
import screen.ShowErrorEvent
import screen.SignOutEvent
import screen.SuperiorLoginEvent
import screen.ThirdActionEvent
import app.source.SourceProvider
import util.getDeviceInfo
import util.isDebugOrStaging
import util.loadResizedBitmap
import app.util.messageOrEmpty
import util.orDefault
import util.showLoadingWhile
import util.toFileUri

class ProfileViewModel(
    private val viewState: ProfileViewState,
    private val repository: ProfileUpdateApi,
    private val resources: Resources,
    private val googleSignInClient: GoogleSignInClient,
    private val navigator: EventSink,
    private val contentResolver: ContentResolver,
    private val mediaHelper: BuildInfo,
    private val analytics: PermissionSet,
    sourceProvider: SourceProvider,
) : BaseViewModel(), ProfileMissingDlListener, ProfileAboutListener {

    /**
     * The URL is chosen once, at construction, from the source's brand, and stays fixed for the
     * lifetime of this view model.
     */
    private val termsUrl: String = if (sourceProvider.source.isPartnerBrand()) {
        "https://webapps.partner.example/app/Vseobecne_obchodne_podmienky.pdf"
    } else {
        "https://rental.example/%s/terms"
    }

    override fun getViewState(): ProfileViewState = viewState

    /**
     * Two collections start here. Registration status fills oauthSource, and the documents call
     * puts the avatar's cdnIdent into aboutMeSource, which is null when there is no avatar
     * document.
     */
    init {
        repository.loadRegistrationStatus().collectFlow {
            onSuccess { status ->
                val userOAuth = status.successData
                userOAuth?.let { viewState.oauthSource.r(it) }
            }
            onError { error ->
                Logger2.error(error)
                pushState(ShowErrorEvent(error.messageOrEmpty()))
            }
        }

        FlowKt.U(repository.loadDocuments(), 1)
            .collectFlow {
                onSuccess { userOAuth ->
                    viewState.aboutMeSource.r(userOAuth?.avatarDocument?.cdnIdent)
                }
            }
    }

    /**
     * This runs on every onResume, so the profile is fetched again each time the screen comes
     * back. A null successData leaves oauthSource unchanged.
     */
    fun loadProfile() {
        repository.loadPreferences()
            .showLoadingWhile(viewState.isInRefreshingMode)
            .collectFlow {
                onSuccess { status ->
                    val userOAuth = status.successData
                    userOAuth?.let { viewState.oauthSource.r(it) }
                }
                onError { error ->
                    Logger2.error(error)
                    pushState(ShowErrorEvent(error.messageOrEmpty()))
                }
            }
    }

    fun onCropRequest() {
        if (mediaHelper.isDebugOrStaging) pushState(OnAppVersionEvent)
    }

    /**
     * The tracking event is sent on every call. The role check only chooses between continuing
     * registration and picking a role.
     */
    fun onProfileOpened() {
        navigator.trackEvent(SignupEvent.SignupContinueRegistrationBtn("profile"))
        val userOAuth = viewState.oauthSource.value
        if (userOAuth?.registrationRole != null) pushState(ContinueRegistrationEvent)
        else pushState(SelectRoleEvent)
    }

    fun onFirstActionClick() = pushState(FirstActionEvent)

    fun onSecondActionClick() = pushState(SecondActionEvent)

    fun onThirdActionClick() = pushState(ThirdActionEvent)

    fun onSignOutClick() {
        pushState(SignOutEvent)
        navigator.trackEvent(FavoriteEvent.MyProfileFavoriteButtonEvent)
    }

    fun onLanguageClick() = pushState(OpenLanguagesEvent)

    /**
     * The rotation moves in steps of 90: 0, 90, 180, 270, 360. It resets only when the value goes
     * above 360, so 360 is kept as its own step and the next step, 450, becomes 0.
     */
    fun rotateAvatar() {
        val currentValue = viewState.ratingValue.value.toFloat()
        viewState.ratingValue.r(currentValue + 90f)
        // Back to zero once the rotation goes past a full turn
        if (viewState.ratingValue.value.toFloat() > 360f) viewState.ratingValue.r(0f)
    }

    fun onPaymentCardsClick() = pushState(OpenPaymentCardsEvent)

    fun onSuperiorLoginClick() {
        analytics.hasPermission(AnalyticsFeature.SUPERIOR_LOGIN)
        pushState(SuperiorLoginEvent)
    }

    fun signOutGoogle() {
        // addOnCompleteListener fires on success and on failure, so the server logout always
        // follows the Google sign-out attempt.
        googleSignInClient.signOut().addOnCompleteListener {
            logoutFromServer()
        }
    }

    fun onDeleteProfileClick() = pushState(DeleteProfileEvent)

    fun onReviewsClick() {
        val userOAuth = viewState.oauthSource.value
        userOAuth?.let {
            pushState(OpenReviewsEvent(it.hashCode))
        }
    }

    fun onReferralsClick() = pushState(OpenReferralsEvent)

    fun onRewardsClick() = pushState(OpenRewardsEvent)

    fun onFavoritesClick() {
        val userOAuth = viewState.oauthSource.value
        userOAuth?.let {
            pushState(OpenFavoritesEvent(it.hashCode))
        }
        navigator.trackEvent(RatingEvent.MyProfileRatingButton)
    }

    fun onRegistrationFlowClick() {
        pushState(OpenRegistrationFlowEvent)
        navigator.trackEvent(MyProfileEvent.RecommendButton)
    }

    fun onNotificationSettingsClick() = pushState(OpenNotificationSettingsEvent(resources.getDeviceInfo()))

    fun onLinkedAccountsClick() {
        pushState(OpenLinkedAccountsEvent)
        navigator.trackEvent(MyProfileEvent.EarnedCreditsButton)
    }

    fun onCompanyInfoClick() {
        pushState(OpenTermsEvent(termsUrl))
    }

    private fun openAboutEditor() {
        val userOAuth = viewState.oauthSource.value
        val aboutMe = userOAuth?.data?.aboutMe
        pushState(EditDescriptionEvent(aboutMe))
    }

    /**
     * LoggedOutEvent is pushed on error as well, so the screen always proceeds as logged out. The
     * error is only logged.
     */
    private fun logoutFromServer() {
        repository.loadAvatar().showLoadingWhile(viewState.isLoading).collectFlow {
            onSuccess { pushState(LoggedOutEvent) }
            onError { error ->
                Logger2.error(error)
                pushState(LoggedOutEvent)
            }
        }
    }

    /**
     * canEdit is always the opposite of isLoading, and rewardDismissed always matches it.
     */
    fun setLoadingState(isLoading: Boolean) {
        viewState.canEdit.r(!isLoading)
        viewState.rewardDismissed.r(isLoading)
    }

    fun saveAbout(aboutText: String) {
        val updateProfile = UpdateProfile(aboutMe = aboutText)
        repository.saveProfile(updateProfile).collectFlow {
            onSuccess { result ->
                val userOAuth = result.successData
                userOAuth?.let { viewState.oauthSource.r(it) }
            }
            onError { error ->
                Logger2.error(error)
                pushState(ShowErrorEvent(error.messageOrEmpty()))
            }
        }
    }

    override fun onAddDescription() = openAboutEditor()

    /**
     * Expired is checked first, so a type that is both expired and missing only sends
     * ExpiredDrivingLicenseEvent. A type that is neither sends no event but is still tracked.
     */
    override fun onButtonClick(type: ProfileMissingDLType) {
        when {
            type.isExpiredDL -> pushState(ExpiredDrivingLicenseEvent)
            type.isMissingDL -> pushState(MissingDrivingLicenseEvent)
        }
        navigator.trackEvent(
            MyProfileEvent.UploadDlButton(
                if (viewState.oauthSource.value?.isOwner.orDefault()) "Owner_profile" else "Incomplete_profile"
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadProfile()
    }

    /**
     * The image is rotated by the same ratingValue that rotateAvatar steps. If there is no path,
     * or decoding or rotation returns null, nothing is uploaded and nothing is reported.
     */
    fun prepareAvatarUpload() {
        val imagePath = viewState.aboutMeText.value
        if (imagePath == null) return

        val bitmap = imagePath.toFileUri().loadResizedBitmap(contentResolver)
        bitmap?.let {
            val rotation = viewState.ratingValue.value.toFloat()
            val rotatedBitmap = ImageIntentHelper.rotate(it, rotation)
            rotatedBitmap?.let(::uploadAvatar)
        }
    }

    private fun uploadAvatar(image: Bitmap) {
        repository.uploadProfilePhoto(image).showLoadingWhile(viewState.isLoading).collectFlow {
            onSuccess {
                Logger2.log("Avatar upload success")
                pushState(AvatarUploadEvent(AvatarUploadResult.Success))
            }
            onError { error ->
                Logger2.exception(error)
                pushState(AvatarUploadEvent(AvatarUploadResult.Failure(error.messageOrEmpty())))
            }
        }
    }

    companion object
}
