/*
 * Sealed root for events raised by the language screen's view model.
 */
package cz.telsatia.smilecarweb.ui.language

import app.base4.UiEvent

sealed class LanguageEvent : UiEvent()
