/*
 * Declares a sealed subclass of UiEvent with no members of its own.
 */
package app.base3

import app.base4.UiEvent

sealed class BaseViewModel : UiEvent()
