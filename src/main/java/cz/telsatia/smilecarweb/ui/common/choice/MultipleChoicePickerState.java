/*
 * Holds immutable picker state copied once from the bottom sheet's fragment arguments. Every field
 * is final and only read through getters, so a change needs a new instance.
 */
package cz.telsatia.smilecarweb.ui.common.choice;

import app.base4.ViewModelState;

import java.util.List;

public final class MultipleChoicePickerState implements ViewModelState {

    private final String title;
    /**
     * Raw list, stored exactly as the arguments return it.
     */
    private final List items;
    private final int minSelections;
    private final boolean multiSelect;

    public MultipleChoicePickerState(MultipleChoicePickerBottomSheetFragmentArgs args) {
        this.title = args.getTitle();
        this.items = args.getItems();
        // Takes the arguments' request code.
        this.minSelections = args.getRequestCode();
        // Takes the arguments' cancelable flag.
        this.multiSelect = args.isCancelable();
    }

    public final List getItems() {
        return items;
    }

    public final int getMinSelections() {
        return minSelections;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }
}
