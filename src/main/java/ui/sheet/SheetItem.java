/*
 * Takes primary and secondary text from BottomSheetArgs for display as a bottom sheet item.
 */
package ui.sheet;

import app.orders.core.OrderSpec;

import cz.telsatia.smilecarweb.ui.bottomsheet.generic.BottomSheetArgs;

public final class SheetItem extends OrderSpec {

    private final String primary;
    private final String secondary;

    public SheetItem(final BottomSheetArgs args) {
        this.primary = args.getPrimaryText();
        this.secondary = args.getSecondaryText();
    }

    /**
     * The title is the secondary text and the subtitle is the primary text.
     */
    @Override
    public String getTitle() {
        return this.secondary;
    }

    @Override
    public String getSubtitle() {
        return this.primary;
    }
}
