package forgotpassword

import app.base4.UiEvent

object CancelEvent : UiEvent()

object SubmitSuccessEvent : UiEvent()

class SubmitFailureEvent(val message: String) : UiEvent()

object ContactSupportEvent : UiEvent()

/**
 * The forgot-password screen, bound into its layout.
 */
interface TextInputEditor
