/*
 * Data binding for a row of two buttons whose clicks go, through IndexedClickListener instances
 * numbered 1 and 2, to a stored DialogListener. Only the dialog listener setter marks a dirty bit
 * and requests a rebind; the display model and action handler setters just store their values.
 * executeBindings attaches the two click listeners on a full invalidation, and each click reads
 * the current listener when it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.DialogModel;
import app.listener.IndexedClickListener;

public class DualButtonBinding2 extends DualButtonBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: there are no includes and no id-only views, so mapBindings fills only the
        // 3 tagged views.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;


    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DualButtonBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DualButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives slot 2 as the primary button and slot 1 as the secondary
        // one.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 53, 54 and 55 map to the display model, the dialog listener and the action handler.
        // Any other id returns false.
        if (55 == variableId) {
            setActionHandler((app.dialog.ActionHandler) variable);
        } else if (53 == variableId) {
            setDisplayModel((app.dialog.DialogModel) variable);
        } else if (54 == variableId) {
            setDialogListener((app.dialog.DialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so no view is updated
     * from it in this class.
     */
    public void setDisplayModel(@Nullable DialogModel DisplayModel) {
        this.mFirstCallback = DisplayModel;
    }


    /**
     * Index 1, the secondary button, calls onConfirm, and index 2, the primary button, calls
     * onCancel. With no listener set, either click does nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        switch(id) {
            case 1: {
                app.dialog.DialogListener vm = this.mSecondCallback;
                if (vm != null) {
                    vm.onConfirm();
                }
                break;
            }
            case 2: {
                app.dialog.DialogListener vm = this.mSecondCallback;
                if (vm != null) {
                    vm.onCancel();
                }
                break;
            }
        }
    }

    public void setDialogListener(@Nullable app.dialog.DialogListener DialogListener) {
        this.mSecondCallback = DialogListener;
        synchronized (this) {
            // Bit 0x4 is recorded even though executeBindings acts only on 0x8, because clickItem
            // reads the listener on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setActionHandler(@Nullable app.dialog.ActionHandler ActionHandler) {
        this.mThirdCallback = ActionHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on no variable, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): dialogListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
