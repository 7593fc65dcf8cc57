package permission

import app.base4.UiEvent
import app.model.base.StateHandler

/** The notification-permission prompt's state: it shows no values of its own. */
class NotificationPermissionState : StateHandler

/** Ask the system for the notification permission. */
object RequestPermissionEvent : UiEvent()

/** Close the prompt. */
object NavigateUpEvent : UiEvent()
