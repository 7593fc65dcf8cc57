/*
 * Binds a dialog layout with a toolbar and positive and negative buttons, routing all three clicks
 * through clickItem to the current CancelDialogViewModel. Click listeners and the toolbar setup
 * are applied only on a full rebind (flag 0x8), which the constructor triggers through
 * invalidateAll. setListener sets a dirty bit and requests a rebind. setModel and setHandler only
 * store their values, so no model data reaches the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import prolong.canceldialog.CancelDialogState;
import prolong.canceldialog.CancelDialogViewModel;
import prolong.canceldialog.ToolbarHandlerOne;

public class DialogButtonsBinding extends ToolbarBinding2 implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mButtonsLayout;
    @NonNull
    private final MaterialButton mPositiveButton;
    @NonNull
    private final MaterialButton mNegativeButton;
    // listeners
    @NonNull
    private final OnClickListener mPositiveClickListener;
    @NonNull
    private final OnClickListener mNegativeClickListener;
    @NonNull
    private final OnClickListener mToolbarClickListener;
    // dirty flags
    private long mDirtyFlags = -1;
    public DialogButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views map to slots 0 to 3; slot 1 is the toolbar that is handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
        );
        this.mButtonsLayout = (LinearLayout) bindings[0];
        this.mButtonsLayout.setTag(null);
        this.mPositiveButton = (MaterialButton) bindings[2];
        this.mPositiveButton.setTag(null);
        this.mNegativeButton = (MaterialButton) bindings[3];
        this.mNegativeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ids for clickItem: 1 for the toolbar's navigation click, 2 for the positive button and 3
        // for the negative button.
        mNegativeClickListener = new IndexedClickListener(this, 3);
        mPositiveClickListener = new IndexedClickListener(this, 2);
        mToolbarClickListener = new IndexedClickListener(this, 1);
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
        // Nothing is observed (the local field count is 0), so field changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare.
        if (55 == variableId) {
            setModel((CancelDialogState) variable);
        } else if (53 == variableId) {
            setHandler((ToolbarHandlerOne) variable);
        } else if (54 == variableId) {
            setListener((CancelDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ToolbarHandlerOne handler) {
        this.firstHandler = handler;
    }

    @Override
    public final void clickItem(int _viewId, @NonNull View _sender) {
        // Ids 1 and 3 both call close, so the toolbar's navigation click and the negative button
        // behave the same, and id 2 calls cancelProlongation. A null listener turns each click
        // into a no-op.
        switch (_viewId) {
            case 1: {
                CancelDialogViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.close();
                }
                break;
            }
            case 2: {
                CancelDialogViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.cancelProlongation();
                }
                break;
            }
            case 3: {
                CancelDialogViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.close();
                }
                break;
            }
        }
    }

    public void setListener(@Nullable CancelDialogViewModel listener) {
        this.secondHandler = listener;
        synchronized (this) {
            // executeBindings never tests bit 0x4, so this rebind changes no views; the listener
            // is read at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Stores the state only: no dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable CancelDialogState Model) {
        this.thirdHandler = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x8 is checked, so after the first pass, later rebinds change nothing unless
        // invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mPositiveButton.setOnClickListener(mPositiveClickListener);
            this.mNegativeButton.setOnClickListener(mNegativeClickListener);
            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, mToolbarClickListener);
        }
    }
}
