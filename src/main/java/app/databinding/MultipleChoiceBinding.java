/*
 * Binds a picker state's title into a layout made of a LinearLayout root, a title TextView and an
 * EpoxyRecyclerView. setVariable sends incoming values to three setters, and only setItem sets a
 * dirty bit and requests a rebind. executeBindings reads and clears the dirty bits under the lock,
 * then sets the title text when the item bit or the invalidate bit is set. The listener and the
 * callback are stored in base-class fields and are not read in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerState;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerViewModel;

public class MultipleChoiceBinding extends ChoiceListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private final TextView titleView;
    // Bit 0: item changed; bit 3: everything invalidated.
    private long dirtyFlags;

    static {
        // Puts the recycler in slot 2 of the three-slot bindings array; slots 0 and 1 hold the
        // root and the title, which the private constructor reads.
        sViewsWithIds.put(R.id.multiple_choice_recycler, 2);
    }

    public MultipleChoiceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MultipleChoiceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (EpoxyRecyclerView) bindings[2]);
        // invalidateAll, called at the end of the constructor, replaces this with 8, so the first
        // executeBindings always writes the title.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than these three returns false, so the caller can tell that the variable
        // was not taken.
        if (55 == variableId) {
            setItem((MultipleChoicePickerState) variable);
        } else if (53 == variableId) {
            setChoiceListener((MultipleChoiceListener) variable);
        } else if (54 != variableId) {
            return false;
        } else {
            setChoiceCallback((MultipleChoicePickerViewModel) variable);
        }
        return true;
    }

    /**
     * Only stores the value, with no dirty bit or rebind, so nothing on screen changes from this
     * call.
     */
    public void setChoiceListener(MultipleChoiceListener multipleChoiceListener) {
        this.choiceListener = multipleChoiceListener;
    }

    public void setChoiceCallback(MultipleChoicePickerViewModel multipleChoicePickerViewModel) {
        this.choiceCallback = multipleChoicePickerViewModel;
    }

    public void setItem(MultipleChoicePickerState multipleChoicePickerState) {
        this.item = multipleChoicePickerState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id that setVariable maps to setItem.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing the bits inside the lock means that a setItem during the update sets a
            // fresh bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        MultipleChoicePickerState multipleChoicePickerState = this.item;
        // The mask 9 keeps bits 0 and 3. After setItem alone the flags are 1, 9 & 1 is 1 and the
        // text is set; after invalidateAll the flags are 8, which also passes.
        long titleFlags = 9 & flags;
        // A null item gives a null title, so the TextView receives null.
        String title = (titleFlags == 0 || multipleChoicePickerState == null) ? null : multipleChoicePickerState.getTitle();
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
