/*
 * Event carrying the date a date dialog should open on; it may be null.
 */
package app.profile2

import org.joda.time.DateTime

data class ShowDateDialogEvent(val currentDate: DateTime?) : EventBase()
