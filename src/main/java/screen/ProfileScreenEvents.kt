/*
 * Parameterless events are singletons, and the data classes carry the id, text or upload result
 * that the receiver needs.
 */
package screen

import app.base4.UiEvent
import cz.telsatia.smilecarweb.ui.profile.AvatarUploadResult

/**
 * One-off events of the profile screen, pushed by its view model through the state holder.
 */
object ContinueRegistrationEvent : UiEvent()

/**
 * Objects have no payload, so each push of one is the same instance.
 */
object SelectRoleEvent : UiEvent()

object FirstActionEvent : UiEvent()

object SecondActionEvent : UiEvent()

object ThirdActionEvent : UiEvent()

object SignOutEvent : UiEvent()

object LoggedOutEvent : UiEvent()

object OpenLanguagesEvent : UiEvent()

object OpenPaymentCardsEvent : UiEvent()

object SuperiorLoginEvent : UiEvent()

object DeleteProfileEvent : UiEvent()

object OpenReferralsEvent : UiEvent()

object OpenRewardsEvent : UiEvent()

object OpenRegistrationFlowEvent : UiEvent()

object OpenLinkedAccountsEvent : UiEvent()

object MissingDrivingLicenseEvent : UiEvent()

object ExpiredDrivingLicenseEvent : UiEvent()

/**
 * Data classes compare by value, so two events with the same id are equal.
 */
data class OpenReviewsEvent(val id: String) : UiEvent()

data class OpenFavoritesEvent(val id: String) : UiEvent()

data class OpenNotificationSettingsEvent(val deviceInfo: String) : UiEvent()

data class OpenTermsEvent(val url: String) : UiEvent()

data class ShowErrorEvent(val message: String) : UiEvent()

data class AvatarUploadEvent(val type: AvatarUploadResult) : UiEvent()
