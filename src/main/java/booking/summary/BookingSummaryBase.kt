/*
 * Root of a sealed family of UI events for the booking summary screen.
 */
package booking.summary

import app.base4.UiEvent

sealed class BookingSummaryBase : UiEvent()
