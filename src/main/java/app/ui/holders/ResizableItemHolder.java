/*
 * View holder for an empty calendar cell that sets its root width from the item collection the
 * base holder exposes.
 */
package app.ui.holders;

import android.view.ViewGroup;

import app.util.CollectionCountUtils;

import app.core.BuildInfo;

import reservation.calendar.BindOptions;
import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarListener;

import app.ui.binding2.TableViewCellEmptyBinding;

public final class ResizableItemHolder extends BaseItemHolder<TableViewCellEmptyBinding> {
    private final CalendarListener listener;

    public ResizableItemHolder(TableViewCellEmptyBinding binding,
                               BuildInfo appVersion,
                               CalendarListener listener) {
        super(binding, appVersion);
        this.listener = listener;
    }

    @Override
    public void bind(CalendarCell cell, BindOptions options) {
        // Unlike the other holders, there is no null check and no click wiring; the width is set
        // on every bind.
        super.bind(cell, options);

        ViewGroup.LayoutParams param = getBinding().getRoot().getLayoutParams();
        // getItems() is read on each bind, so the width follows the current collection.
        int itemWidth = CollectionCountUtils.computeItemWidth(getItems());
        param.width = itemWidth;
    }
}
