/*
 * Sealed UiEvent base for phone prefix events; it declares no members.
 */
package cz.telsatia.smilecarweb.ui.phone

import app.base4.UiEvent

sealed class PhonePrefixState : UiEvent()
