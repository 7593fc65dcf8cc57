package emailverification

import app.base4.UiEvent
import app.base4.ViewModelState

/**
 * The "e-mail verified" screen, bound into its layout next to the view model and the state.
 */
interface EmailVerifiedHandler

/**
 * The screen shows fixed texts and an animation; it holds no values.
 */
class EmailVerifiedState : ViewModelState

object AnimateSuccessEvent : UiEvent()

object NavigateToNextStepEvent : UiEvent()
