/*
 * Row header holder for the calendar table: it shows a row's title and reports taps on it to
 * CalendarListener.onTripSelected.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import reservation.calendar.CalendarListener;
import reservation.calendar.CalendarRow;

import app.ui.binding2.TableViewRowHeaderBinding;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    private final TableViewRowHeaderBinding binding;
    private final CalendarListener listener;

    public LabelViewHolder(TableViewRowHeaderBinding binding,
                           CalendarListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * A null row leaves the earlier text and click listener in place.
     */
    public final void bind(CalendarRow item) {
        if (item == null)
            return;

        binding.rowHeaderText.setOnClickListener(v -> listener.onTripSelected(item));
        binding.rowHeaderText.setText(item.getTitle());
        // Asks for a new layout pass after the title changes.
        binding.root.requestLayout();
    }
}
