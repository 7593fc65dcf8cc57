/*
 * Drives the profile screen by loading the signed-in user's profile into the shared view state,
 * turning taps into one-shot screen events through pushState, and sending analytics events through
 * the navigator sink. Loads run through collectFlow on repository flows, and each success unwraps
 * Result.successData as UserOauth into viewState.oauthSource. Click handlers for reviews,
 * favorites, registration and the licence buttons later read oauthSource, so until a load finishes
 * they do nothing or take their fallback branch. The profile reloads on every resume. An avatar
 * upload combines rotateAvatar, which accumulates an angle in viewState.ratingValue, with
 * prepareAvatarUpload, which applies that angle before uploading.
 */
package cz.telsatia.smilecarweb.ui.profile

import app.access.PermissionSet
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.FavoriteEvent
import app.analytics.events.MyProfileEvent
import app.analytics.events.RatingEvent
import app.analytics.events.ScreenEvent
import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import app.base4.BaseViewModel
import app.brand.BrandChecks
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.core.BuildInfo
import app.core.ImageIntentHelper
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.UpdateProfile
import kotlinx.coroutines.flow.Flow
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileAboutListener
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDLType
import cz.telsatia.smilecarweb.data.ui.screens.profile.ProfileMissingDlListener
import features.AnalyticsFeature
import kotlinx.coroutines.flow.take
import logging.Logger2
import cz.telsatia.smilecarweb.data.remote.Result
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
import app.events2.ProfileViewModel as ProfileViewState
import screen.SecondActionEvent
import screen.SelectRoleEvent
import screen.ShowErrorEvent
import screen.SignOutEvent
import screen.SuperiorLoginEvent
import screen.ThirdActionEvent
import app.source.SourceProvider
import app.util.DeviceInfoKt
import app.util.loadResizedBitmap
import app.util.messageOrEmpty
import app.util.orFalse
import app.util.showLoadingWhile
import app.util.toFileUri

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
) : BaseViewModel(), ProfileMissingDlListener, ProfileAboutListener, ProfileListener {

    /**
     * Chosen once at construction from the brand of the source: a partner brand gets one fixed
     * document address and every other brand gets the other. onCompanyInfoClick passes this value
     * in OpenTermsEvent.
     */
    private val termsUrl: String = if (BrandChecks.isPartnerBrand(sourceProvider.source)) {
        "https://webapps.partner.example/app/Vseobecne_obchodne_podmienky.pdf"
    } else {
        "https://rental.example/%s/terms"
    }

    override fun getViewState(): ProfileViewState = viewState

    /**
     * Two loads start as soon as the view model exists. The registration status load fills
     * oauthSource and reports errors. For the documents load, only the first emission is taken,
     * and it seeds aboutMeSource with the avatar document's cdnIdent, which is null when there is
     * no profile or no avatar document.
     */
    init {
        collectFlow(repository.loadRegistrationStatus() as Flow<Any?>) {
            onSuccess { status ->
                val userOAuth = (status as Result<*>).successData as UserOauth?
                userOAuth?.let { viewState.oauthSource.setValue(it) }
            }
            onError { error ->
                Logger2.error(error)
                pushState(ShowErrorEvent(error.messageOrEmpty()))
            }
        }

        collectFlow((repository.loadDocuments() as Flow<Any?>).take(1)) {
                onSuccess { result ->
                    // The documents call emits the cached profile itself, not a Result.
                    val userOAuth = result as UserOauth?
                    viewState.aboutMeSource.setValue(userOAuth?.avatarDocument?.cdnIdent)
                }
            }
    }

    /**
     * Fetches the profile again, with viewState.refreshing passed to showLoadingWhile. A
     * successful Result whose successData is null leaves the previous profile in place, and an
     * error is logged and shown as a ShowErrorEvent.
     */
    fun loadProfile() {
        collectFlow((repository.loadPreferences() as Flow<Any?>)
            .showLoadingWhile(viewState.refreshing)) {
                onSuccess { status ->
                    val userOAuth = (status as Result<*>).successData as UserOauth?
                    userOAuth?.let { viewState.oauthSource.setValue(it) }
                }
                onError { error ->
                    Logger2.error(error)
                    pushState(ShowErrorEvent(error.messageOrEmpty()))
                }
            }
    }

    fun onCropRequest() {
        // Pushes OnAppVersionEvent only on debug or staging builds; on any other build the call
        // has no effect.
        if (mediaHelper.isDebugBuild || mediaHelper.isStagingBuild) pushState(OnAppVersionEvent.INSTANCE)
    }

    /**
     * Routes by the loaded profile: a non-null registrationRole continues registration, while a
     * missing role, or no loaded profile yet, opens role selection.
     */
    override fun onProfileOpened() {
        navigator.trackEvent(ScreenEvent.SignupContinueRegistrationBtn("profile"))
        val userOAuth = viewState.oauthSource.value
        if (userOAuth?.registrationRole != null) pushState(ContinueRegistrationEvent)
        else pushState(SelectRoleEvent)
    }

    fun onFirstActionClick() = pushState(FirstActionEvent)

    fun onSecondActionClick() = pushState(SecondActionEvent)

    fun onThirdActionClick() = pushState(ThirdActionEvent)

    fun onSignOutClick() {
        pushState(SignOutEvent)
        navigator.trackEvent(FavoriteEvent.MyProfileFavoriteBtn)
    }

    fun onLanguageClick() = pushState(OpenLanguagesEvent)

    fun rotateAvatar() {
        // Each call adds a quarter turn: 0, 90, 180, 270, 360, then 450 exceeds 360 and is reset
        // to 0. So 360 survives one step before wrapping, and prepareAvatarUpload reads whatever
        // angle is current.
        val currentValue = viewState.ratingValue.value.toFloat()
        viewState.ratingValue.setValue(currentValue + 90f)
        // Back to zero once the rotation goes past a full turn
        if (viewState.ratingValue.value.toFloat() > 360f) viewState.ratingValue.setValue(0f)
    }

    fun onPaymentCardsClick() = pushState(OpenPaymentCardsEvent)

    fun onSuperiorLoginClick() {
        analytics.hasPermission(AnalyticsFeature.SUPERIOR_LOGIN)
        pushState(SuperiorLoginEvent)
    }

    fun signOutGoogle() {
        // The server logout waits for the Google sign-out task to complete. A complete listener
        // fires whether the task succeeded or failed, so the server call is attempted either way.
        googleSignInClient.signOut().addOnCompleteListener {
            logoutFromServer()
        }
    }

    fun onDeleteProfileClick() = pushState(DeleteProfileEvent)

    fun onReviewsClick() {
        // Nothing happens until a profile has been loaded; the review list is opened with the
        // profile's hashCode property.
        val userOAuth = viewState.oauthSource.value
        userOAuth?.let {
            pushState(OpenReviewsEvent(it.hashCode))
        }
    }

    fun onReferralsClick() = pushState(OpenReferralsEvent)

    fun onRewardsClick() = pushState(OpenRewardsEvent)

    fun onFavoritesClick() {
        // Only the navigation depends on a loaded profile; the analytics event below is sent on
        // every tap.
        val userOAuth = viewState.oauthSource.value
        userOAuth?.let {
            pushState(OpenFavoritesEvent(it.hashCode))
        }
        navigator.trackEvent(RatingEvent.MyProfileRatingButton)
    }

    fun onRegistrationFlowClick() {
        pushState(OpenRegistrationFlowEvent)
        navigator.trackEvent(MyProfileEvent.RecommendHgButton)
    }

    fun onNotificationSettingsClick() = pushState(OpenNotificationSettingsEvent(DeviceInfoKt.getDeviceInfo(resources)))

    fun onLinkedAccountsClick() {
        pushState(OpenLinkedAccountsEvent)
        navigator.trackEvent(MyProfileEvent.EarnedCreditsButton)
    }

    fun onCompanyInfoClick() {
        pushState(OpenTermsEvent(termsUrl))
    }

    /**
     * Opens the editor with the current aboutMe text, which is null when no profile is loaded or
     * the profile has no description.
     */
    private fun openAboutEditor() {
        val userOAuth = viewState.oauthSource.value
        val aboutMe = userOAuth?.data?.aboutMe
        pushState(EditDescriptionEvent(aboutMe))
    }

    private fun logoutFromServer() {
        // Success and failure both end in LoggedOutEvent, so the device side logs out even when
        // the server call fails; only the failure is logged.
        collectFlow((repository.loadAvatar() as Flow<Any?>).showLoadingWhile(viewState.loadingState)) {
            onSuccess { pushState(LoggedOutEvent) }
            onError { error ->
                Logger2.error(error)
                pushState(LoggedOutEvent)
            }
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // The two flags move in opposite directions: loading true sets canEdit false and
        // rewardDismissed true, and loading false sets canEdit true and rewardDismissed false.
        viewState.canEdit.setValue(!isLoading)
        viewState.rewardDismissed.setValue(isLoading)
    }

    fun saveAbout(aboutText: String) {
        // Only aboutMe is set in the request. On success the returned profile replaces
        // oauthSource, a null successData keeps the old profile, and errors are logged and shown.
        val updateProfile = UpdateProfile(aboutMe = aboutText)
        collectFlow(repository.saveProfile(updateProfile) as Flow<Any?>) {
            onSuccess { result ->
                val userOAuth = (result as Result<*>).successData as UserOauth?
                userOAuth?.let { viewState.oauthSource.setValue(it) }
            }
            onError { error ->
                Logger2.error(error)
                pushState(ShowErrorEvent(error.messageOrEmpty()))
            }
        }
    }

    override fun onAddDescription() = openAboutEditor()

    override fun onButtonClick(type: ProfileMissingDLType) {
        // Expired is checked before missing, so a type that reports both opens the expired-licence
        // flow, and a type that reports neither pushes nothing.
        when {
            type.isExpiredDL() -> pushState(ExpiredDrivingLicenseEvent)
            type.isMissingDL() -> pushState(MissingDrivingLicenseEvent)
        }
        // Sent on every call regardless of the branch above. The label is Owner_profile only when
        // the loaded profile's isOwner resolves to true, and Incomplete_profile otherwise.
        navigator.trackEvent(
            MyProfileEvent.UploadDlButton(
                if (viewState.oauthSource.value?.isOwner.orFalse()) "Owner_profile" else "Incomplete_profile"
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume triggers loadProfile, so each return to this screen fetches fresh profile
        // data in addition to the loads started in init.
        loadProfile()
    }

    fun prepareAvatarUpload() {
        // Works from the image path held in viewState.aboutMeText. It stops silently if there is
        // no path, the bitmap cannot be loaded, or rotation returns null, so no upload and no
        // event happen in those cases.
        val imagePath = viewState.aboutMeText.value
        if (imagePath == null) return

        val bitmap = imagePath.toFileUri().loadResizedBitmap(contentResolver)
        bitmap?.let {
            // Applies the angle accumulated by rotateAvatar, e.g. 270 after three calls, or 0 if
            // it has never been called from zero.
            val rotation = viewState.ratingValue.value.toFloat()
            val rotatedBitmap = ImageIntentHelper.rotateBitmap(it, rotation)
            rotatedBitmap?.let(::uploadAvatar)
        }
    }

    private fun uploadAvatar(image: Bitmap) {
        // Both outcomes end in an AvatarUploadEvent: Success, or Failure carrying the error
        // message. viewState.loadingState is passed to showLoadingWhile for the duration of the
        // upload.
        collectFlow((repository.updateProfilePhoto(image) as Flow<Any?>).showLoadingWhile(viewState.loadingState)) {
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
