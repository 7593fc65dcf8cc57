/*
 * Abstract ViewDataBinding base with no views of its own, holding a details model, actions and
 * state in protected fields that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import id.DetailsActions;
import id.DetailsModel;
import id.DetailsState;

public abstract class ItemBaseBinding extends ViewDataBinding {

    protected DetailsModel primaryData;
    protected DetailsActions secondaryData;
    protected DetailsState tertiaryData;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
