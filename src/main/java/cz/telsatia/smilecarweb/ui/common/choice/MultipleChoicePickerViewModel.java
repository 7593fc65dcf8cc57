/*
 * Keeps one fixed picker state and turns each item choice into a single event pushed to observers.
 */
package cz.telsatia.smilecarweb.ui.common.choice;

import app.base4.BaseViewModel;

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;

public final class MultipleChoicePickerViewModel extends BaseViewModel {

    private final MultipleChoicePickerState state;

    public MultipleChoicePickerViewModel(MultipleChoicePickerState state) {
        this.state = state;
    }

    @Override
    public MultipleChoicePickerState getViewState() {
        return state;
    }

    public final void selectItem(MultipleChoicePickerItem item) {
        // The event carries the chosen item and the state's minSelections value, which came from
        // the arguments' request code.
        pushState(new ChooseItemAndCloseEvent(item, getViewState().getMinSelections()));
    }
}
