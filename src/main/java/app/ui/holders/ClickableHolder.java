/*
 * View holder for a clickable calendar cell: base binding runs first, and then a tap on the card
 * reports the bound cell to the CalendarListener.
 */
package app.ui.holders;

import app.core.BuildInfo;

import reservation.calendar.BindOptions;
import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarListener;

import app.ui.binding2.TableViewCellTripRequestBinding;

public final class ClickableHolder extends BaseItemHolder<TableViewCellTripRequestBinding> {
    private final CalendarListener listener;

    public ClickableHolder(TableViewCellTripRequestBinding binding,
                           BuildInfo appVersion,
                           CalendarListener listener) {
        super(binding, appVersion);
        this.listener = listener;
    }

    @Override
    public void bind(CalendarCell request, BindOptions options) {
        // super.bind runs before the null check, so the base class also sees null cells; only the
        // click wiring is skipped.
        super.bind(request, options);
        if (request == null)
            return;

        // Set again on each bind, replacing the previous listener, so a recycled card reports its
        // current cell.
        getBinding().cardLayout.setOnClickListener(v -> listener.onCellSelected(request));
    }
}
