package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;

/**
 * Binding of list_item_multiple_choice_picker: one option of the picker and who is told of a pick.
 */
public abstract class MultipleChoiceItemBindingBase extends ViewDataBinding {
    protected MultipleChoicePickerItem mItem;

    protected MultipleChoiceListener mCallback;

    protected MultipleChoiceItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
