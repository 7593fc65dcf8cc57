/*
 * Shows one choice in a list: the item's name goes into a text view, and a tap anywhere on the row
 * is forwarded to a callback together with that item. setItem and setCallback store their values,
 * set a dirty bit and ask for a rebind; executeBindings then reads the name from the item. A
 * single click listener lives as long as the binding and reads the current item and callback only
 * when tapped, so swapping the callback needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewGroupBindings;
import cz.telsatia.smilecarweb.data.ui.MultipleChoicePickerItem;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import app.listener.IndexedClickListener;

public class MultipleChoiceItemBinding extends MultipleChoiceItemBindingBase implements IndexedClickListener.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, both bound views are found by their binding tags: slot 0 is the root row and
     * slot 1 the name text.
     */
    private static final SparseIntArray viewIdToIndex = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView nameText;
    // listeners
    private final View.OnClickListener mItemClickListener;
    /**
     * Bit 0x1 marks a new item, 0x2 a new callback and 0x4 a full rebind. The initial -1 keeps the
     * binding pending until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public MultipleChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }
    private MultipleChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to clickItem, which ignores it because the row has only one click
        // target.
        mItemClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 20 selects the item and 53 the callback. Any other id returns false, so
            // the caller learns that the variable does not belong to this layout.
            if (20 == variableId) {
                setItem((MultipleChoicePickerItem) variable);
            }
            else if (53 == variableId) {
                setCallback((MultipleChoiceListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        MultipleChoicePickerItem item = mItem;
        // callback
        MultipleChoiceListener callback = mCallback;



        // A tap before any callback is set does nothing. A null item is still passed through to
        // the callback unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(item);
        }
    }
    public void setItem(MultipleChoicePickerItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCallback(MultipleChoiceListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock first means that a setter called during
        // this pass sets its bit again and schedules another rebind, instead of having its change
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        MultipleChoicePickerItem item = mItem;
        // item.name
        java.lang.String itemName = null;

        // The name is re-read on a new item (0x1) or a full rebind (0x4). Example: after
        // setCallback alone, dirtyFlags is 0x2, and 0x2 & 0x5 is zero, so the text stays as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            ViewGroupBindings.bindClickListener(this.rootLayout, this.mItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or a null name clears the text.
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}
