/*
 * Wraps a SheetItem, passing it to OrderBaseModel's constructor and returning it as the view
 * state.
 */
package ui.sheet;

import app.orders.core.OrderBaseModel;

public class CarTypeSheetState extends OrderBaseModel {

    private final SheetItem item;

    public CarTypeSheetState(final SheetItem item) {
        super(item);
        this.item = item;
    }

    @Override
    public SheetItem getViewState() {
        return this.item;
    }
}
