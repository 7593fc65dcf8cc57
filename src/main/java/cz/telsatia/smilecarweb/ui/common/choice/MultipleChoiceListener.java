/*
 * Receives the MultipleChoicePickerItem that was clicked.
 */
package cz.telsatia.smilecarweb.ui.common.choice;

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;

public interface MultipleChoiceListener {
    void onItemClick(MultipleChoicePickerItem item);
}
