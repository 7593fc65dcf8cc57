/*
 * Sealed root for price-list UI events; subclasses must share this package and module.
 */
package app.pricing

import app.base4.UiEvent

internal sealed class PriceListEvent : UiEvent()
