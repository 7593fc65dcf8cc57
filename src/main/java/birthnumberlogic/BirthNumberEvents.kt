/*
 * One-off navigation and message events the birth number step pushes.
 */
package birthnumberlogic

import app.base4.UiEvent

object NavigateBack : UiEvent()

object NavigateToSupport : UiEvent()

object NavigateToNextStep : UiEvent()

class ShowMessage(val message: String) : UiEvent()
