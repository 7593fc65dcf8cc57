/*
 * Sealed root of these UI events, so a when over its subclasses can be exhaustive.
 */
package app.base7

import app.base4.UiEvent

sealed class SummaryBase : UiEvent()
