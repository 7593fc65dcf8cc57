/*
 * Sealed UiEvent root that this package's navigation data classes extend.
 */
package app.home.vehicles

import app.base4.UiEvent

sealed class NavigationEvent: UiEvent() {

}
