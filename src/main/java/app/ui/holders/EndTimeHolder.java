/*
 * View holder for a past-trip calendar cell that forwards taps to the CalendarListener and, for
 * trip items, shows the time the trip ends.
 */
package app.ui.holders;

import app.util.DateFormatKt;

import app.core.BuildInfo;

import reservation.calendar.BindOptions;
import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarListener;
import reservation.calendar.TripCalendarItem;

import app.ui.binding2.TableViewCellTripPastBinding;

import java.time.format.FormatStyle;

public final class EndTimeHolder extends BaseItemHolder<TableViewCellTripPastBinding> {
    private final CalendarListener listener;

    public EndTimeHolder(TableViewCellTripPastBinding binding,
                         BuildInfo appVersion,
                         CalendarListener listener) {
        super(binding, appVersion);
        this.listener = listener;
    }

    @Override
    public void bind(CalendarCell reservation, BindOptions options) {
        super.bind(reservation, options);
        if (reservation == null)
            return;

        getBinding().cardLayout.setOnClickListener(v -> listener.onCellSelected(reservation));

        // Only TripCalendarItem cells carry a trip; any other cell keeps whatever tripTitle
        // already shows.
        TripCalendarItem item = (reservation instanceof TripCalendarItem) ? (TripCalendarItem) reservation : null;
        if (item != null) {
            // Only the time of day of getTo() is shown, in the short format style, so the date
            // part is dropped.
            getBinding().tripTitle.setText(DateFormatKt.formatTime$default(item.getTrip().getTo().toLocalTime(), FormatStyle.SHORT, null, 2, null));
        }
    }
}
