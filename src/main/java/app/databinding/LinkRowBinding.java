/*
 * Binds a clickable row: a title string goes into the label TextView and a click listener onto the
 * root LinearLayout. Setters mark change bits and request a rebind, and executeBindings applies
 * only the parts whose own bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewGroupBindings;

public class LinkRowBinding extends BaseTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits are 1 for the click listener, 2 for the title and 8 for a full rebind.
     */
    private long pendingFlags = -1L;
    /**
     * This field shadows the constructor's View parameter. Inside the constructor, this.root is
     * the LinearLayout and the bare name is the View passed to setRootTag.
     */
    private final LinearLayout root;

    static {
        includesLayout = null;
        viewIdMap = null;
    }

    public LinkRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includesLayout, viewIdMap));
    }

    private LinkRowBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        // Called last so the first pass binds both the listener and the title.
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
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 21, 45 and 50 map to the listener, title and subtitle; other ids return false.
        boolean variableSet = true;
        if (21 == variableId) {
            setRowClickListener((android.view.View.OnClickListener) variable);
        } else if (45 == variableId) {
            setTitle((String) variable);
        } else if (50 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowClickListener(android.view.View.OnClickListener rowClickListener) {
        clickHandler = rowClickListener;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setTitle(String text) {
        titleValue = text;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Stores the value only: no bit is set and no rebind is requested.
     */
    public void setSubtitle(String subtitle) {
        subtitleValue = subtitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        android.view.View.OnClickListener listener;
        String title;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        listener = clickHandler;
        title = titleValue;
        // Masks 9 and 10 each combine one setter bit with bit 8. For example, setTitle alone gives
        // dirty 2, so only the text is updated and the listener is left in place.
        if ((9L & dirtyFlags) != 0L)
            ViewGroupBindings.bindClickListener(root, listener);
        if ((10L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(labelText, title);
    }
}
