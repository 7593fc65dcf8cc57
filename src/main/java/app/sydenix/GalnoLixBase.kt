/*
 * Sealed UiEvent base type for the GalnoLix screen's events.
 */
package app.sydenix

import app.base4.UiEvent

sealed class GalnoLixBase : UiEvent()
