package galnolix

import app.base4.UiEvent

/**
 * Sealed, so a `when` over rating events can be exhaustive.
 */
sealed class RatingScreenEvent : UiEvent()

/** Back from the comment step. */
object NavigateUpEvent : RatingScreenEvent()

/** Shows why the rating could not be sent. */
data class ShowMessageEvent(val message: String) : RatingScreenEvent()

/** The comment step as its layout's handler variable. */
interface ContentState
