package app.ui.holders;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BuildInfo;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

import java.util.Collections;
import java.util.List;

import reservation.calendar.BindOptions;
import reservation.calendar.CalendarCell;

/**
 * A cell of the reservation calendar's table over its binding. bind records the widths of the
 * columns the cell spans (a cell is one day: one column).
 */
public abstract class BaseItemHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;
    private List<Integer> items = Collections.emptyList();

    protected BaseItemHolder(B binding, BuildInfo buildInfo) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    /** The widths, in pixels, of the columns the bound cell spans. */
    public List<Integer> getItems() {
        return items;
    }

    public void bind(CalendarCell cell, BindOptions column) {
        this.items = Collections.singletonList(
                itemView.getResources().getDimensionPixelSize(ReservationCalendarResources.dimen.cell_width));
    }
}
