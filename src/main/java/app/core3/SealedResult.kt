/*
 * Sealed base type extending UiEvent, so its subclasses form a closed set.
 */
package app.core3

import app.base4.UiEvent

sealed class SealedResult : UiEvent()
