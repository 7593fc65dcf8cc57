/*
 * Events that EmailEditViewModel pushes for its screen to handle.
 */
package emailedit

import app.base4.UiEvent

object EmailEditSavedEvent : UiEvent()

object EmailEditBackEvent : UiEvent()

object EmailEditSupportEvent : UiEvent()

class EmailEditErrorEvent(val message: String) : UiEvent()
