/*
 * Sealed UiEvent subtype whose subclasses must live in this package and module.
 */
package app.ui2

import app.base4.UiEvent

sealed class ModelBase : UiEvent()
