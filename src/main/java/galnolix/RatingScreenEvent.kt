package galnolix

import app.base4.UiEvent

/**
 * Sealed, so a `when` over rating events can be exhaustive.
 */
sealed class RatingScreenEvent : UiEvent()
