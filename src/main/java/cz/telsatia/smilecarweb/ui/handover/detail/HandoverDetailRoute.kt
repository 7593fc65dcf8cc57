/*
 * Declares an empty sealed family of UI events for this detail screen.
 */
package cz.telsatia.smilecarweb.ui.handover.detail

import app.base4.UiEvent

sealed class HandoverDetailRoute : UiEvent() {
}
