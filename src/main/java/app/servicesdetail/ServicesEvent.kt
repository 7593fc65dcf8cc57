/*
 * Base type for one-off UI events of the services detail screen.
 */
package app.servicesdetail

import app.base4.UiEvent

sealed class ServicesEvent: UiEvent()
