/*
 * A sealed UiEvent subtype, so its subclasses form a closed set.
 */
package app.handover.start

import app.base4.UiEvent

sealed class SealedBase : UiEvent()
