/*
 * View holder for an active-trip calendar cell. After base binding and click wiring, an
 * ActiveTripItem chooses its title from the trip state. Once isAfterHandIn holds, it shows the end
 * time right-aligned with a clock icon after the text. Otherwise it shows the start time
 * left-aligned with the icon before it.
 */
package app.ui.holders;

import app.util.DateFormatKt;

import app.core.BuildInfo;

import android.view.Gravity;

import reservation.calendar.ActiveTripItem;
import reservation.calendar.BindOptions;
import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarListener;

import com.google.android.material.textview.MaterialTextView;

import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemKt;
import cz.telsatia.smilecarweb.design.assets.icons.R;

import app.ui.binding2.TableViewCellTripActiveBinding;

import java.time.format.FormatStyle;

public final class ReservationCalendarHolder extends BaseItemHolder<TableViewCellTripActiveBinding> {
    private final CalendarListener listener;

    public ReservationCalendarHolder(TableViewCellTripActiveBinding binding,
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

        // Cells of any other type get only the click listener.
        ActiveTripItem item = (reservation instanceof ActiveTripItem) ? (ActiveTripItem) reservation : null;
        if (item != null) {
            MaterialTextView titleText = getBinding().tripTitle;
            // Both branches set gravity, text and drawables, so a recycled view never keeps the
            // other branch's alignment or icon.
            if (ReservationCalendarItemKt.isAfterHandIn(item.getTrip())) {
                titleText.setText(DateFormatKt.formatTime$default(item.getTrip().getTo().toLocalTime(), FormatStyle.SHORT, null, 2, null));
                titleText.setGravity(Gravity.END);
                // Relative drawable slots are start, top, end and bottom, and 0 means none, so the
                // clock sits on the end side.
                titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_clock_16_black,0);
            } else {
                titleText.setGravity(Gravity.START);
                titleText.setText(DateFormatKt.formatTime$default(item.getTrip().getFrom().toLocalTime(), FormatStyle.SHORT, null, 2, null));
                // Here the clock takes the start slot and the other three slots are cleared.
                titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clock_16_black,0,0,0);
            }
        }
    }
}
