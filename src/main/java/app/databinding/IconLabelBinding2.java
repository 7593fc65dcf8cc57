/*
 * Binds an icon and a text label: one int sets the icon's background color and the label's
 * contrasting text color, and a string sets the label text. Each setter flags its own bit and
 * requests a rebind, and executeBindings updates only the views tied to the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.util.ColorUtilsKt;

public class IconLabelBinding2 extends BaseIndexedBinding {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits are 1 for the color int, 2 for the label and 4 for a full rebind.
     */
    private long pendingFlags = -1L;
    private final RelativeLayout container;
    private final ImageView iconView;
    private final TextView labelView;

    static {
        includesLayout = null;
        viewIdMap = null;
    }

    public IconLabelBinding2(DataBindingComponent bindingComponent, View root) {
        // The three views are located by binding tag; none are looked up by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includesLayout, viewIdMap));
    }

    private IconLabelBinding2(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        labelView = (TextView) bindings[2];
        labelView.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass applies both colors and the text from the current fields,
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            // Unboxing throws NullPointerException when variable is null.
            setIconRes(((Integer) variable).intValue());
        } else if (6 == variableId) {
            setLabelText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabelText(String label) {
        this.label = label;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * executeBindings passes the int stored here to setImageBackgroundColor and
     * getContrastingTextColor.
     */
    public void setIconRes(int index) {
        this.index = index;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String labelText;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        int color = index;
        labelText = label;
        // The contrasting color is only computed when bit 1 or 4 is set. Otherwise 0 is held but
        // never applied, because the same mask guards setTextColor.
        int textColor = (dirtyFlags & 5L) != 0L ? ColorUtilsKt.getContrastingTextColor(color) : 0;
        if ((5L & dirtyFlags) != 0L) {
            ImageBinding.setImageBackgroundColor(iconView, color);
            labelView.setTextColor(textColor);
        }
        // For example, after only setLabelText the dirty value is 2: 2&5 is zero, so both colors
        // stay, while 2&6 updates the text.
        if ((6L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(labelView, labelText);
    }
}
