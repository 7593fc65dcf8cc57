/*
 * Chained setters for one entry in a multiple-choice picker, giving its MultipleChoicePickerItem,
 * a MultipleChoiceListener callback and a CharSequence id.
 */
package gardezo;

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;

public interface MultipleChoiceModelBuilder {
    MultipleChoiceModelBuilder choiceItem(MultipleChoicePickerItem multipleChoicePickerItem);

    MultipleChoiceModelBuilder id(CharSequence charSequence);

    MultipleChoiceModelBuilder choiceCallback(MultipleChoiceListener multipleChoiceListener);
}
