/*
 * Binds a checkbox row from two inputs, a click listener and a label, which arrive through the
 * setters or setVariable. Each setter stores its value, marks its own dirty bit and requests a
 * rebind. executeBindings later updates only the views whose bits are set. The label controls
 * three things in the same pass: the label text, the label view's visibility flag and the
 * checkbox's checked state. No observable fields are registered, so changes come only from the
 * setters or invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.ViewBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckBoxItemBinding extends CheckBoxBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layout;
    // runtime
    private long mDirtyFlags = -1L;

    public CheckBoxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (TextView) bindings[2]);
        this.layout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves those tags free
        // again.
        this.layout.setTag(null);
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the listener, 0x2 the label and 0x4 a full refresh. The field starts at
            // -1 so hasPendingBindings is true until this sets it to 4. Bit 4 passes both the 0x6
            // and 0x5 masks, so the first pass applies the label and the listener together.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the listener and 30 the label; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setLabel((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.checkBoxListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLabel(@Nullable CharSequence Label) {
        this.checkBoxText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setter running
        // during this pass leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewOnClickListener = checkBoxListener;
        java.lang.CharSequence checkBoxLabelTextValue = checkBoxText;
        boolean hasLabel = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so either gives hasLabel false for both
            // the checked state and the label visibility. Example: setLabel("Terms") leaves flags
            // 0x2; 0x2 & 0x6 is nonzero, so hasLabel becomes true.
            hasLabel = !TextUtils.isEmpty(checkBoxLabelTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, hasLabel);
            TextViewBindingAdapter.setText(this.labelView, checkBoxLabelTextValue);
            ViewBindings.bindVisibleOrGone(this.labelView, hasLabel);
        }
        // 0x5 is the listener bit plus full refresh, so a label-only change (0x2 & 0x5 == 0)
        // leaves the listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkBox.setOnClickListener(viewOnClickListener);
        }
    }
}
