/*
 * Sealed base type for the events the country picker pushes to its view.
 */
package cz.telsatia.smilecarweb.ui.country

import app.base4.UiEvent

sealed class CountryEvent : UiEvent()
