/*
 * Binds a layout holding a positive and a negative MaterialButton to an ActionHandler. Each button
 * gets an IndexedClickListener carrying a source id, and every click lands in clickItem, which
 * forwards it to whatever actionHandler is set at that moment. State lives in dirtyFlags, guarded
 * by synchronizing on this: invalidateAll sets the full-rebind bit, and executeBindings takes and
 * clears the flags, attaching the listeners only when that bit is present. The dialog callback and
 * the state handler are only stored in inherited fields and never cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listener.IndexedClickListener;
import app.model.base.ActionHandler;
import app.model.base.DialogCallback;
import app.model.base.StateHandler;

public class ActionButtonsBinding2 extends ExtraFieldsBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // 0x4: actionHandler, 0x8: full rebind
    private long dirtyFlags = -1L;
    private final LinearLayout buttonsLayout;
    private final MaterialButton positiveButton;
    private final MaterialButton negativeButton;

    private final View.OnClickListener negativeClickListener;
    private final View.OnClickListener positiveClickListener;

    /**
     * Like setStateHandler, this only stores into the inherited field; no dirty bit is set and no
     * rebind is requested.
     */
    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public ActionButtonsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonsLayout = (LinearLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        this.positiveButton = (MaterialButton) bindings[1];
        this.positiveButton.setTag(null);
        this.negativeButton = (MaterialButton) bindings[2];
        this.negativeButton.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in clickItem: 2 routes to onNegativeClick and 1 to
        // onPositiveClick.
        this.negativeClickListener = new IndexedClickListener(this, 2);
        this.positiveClickListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (55 == variableId) {
            setStateHandler((StateHandler) variable);
        }
        else if (53 == variableId) {
            setDialogCallback((DialogCallback) variable);
        }
        else if (54 == variableId) {
            setActionHandler((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setStateHandler(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // The field is copied to a local first, so the null check and the call use the
                // same reference even if a setter runs in between.
                ActionHandler positiveHandler = actionHandler;
                if (positiveHandler != null) {
                    positiveHandler.onPositiveClick();
                }
                break;
            case 2:
                ActionHandler negativeHandler = actionHandler;
                if (negativeHandler != null) {
                    negativeHandler.onNegativeClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock in one step, so a change that arrives
            // during this pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; because clickItem reads actionHandler at
        // click time, swapping the handler needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.positiveButton.setOnClickListener(this.positiveClickListener);
            this.negativeButton.setOnClickListener(this.negativeClickListener);
        }
    }
}
