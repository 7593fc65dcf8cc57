/*
 * Binds an icon and two buttons, inherited from ImageButtonsBinding, to a NavigationViewModel held
 * in mSecondaryAction. The constructor maps four views, builds three IndexedClickListener
 * instances and calls invalidateAll(), so the first executeBindings() attaches those listeners. A
 * click reaches clickItem() with the listener's index, which reads mSecondaryAction at that moment
 * and calls onPrimaryAction or onSecondaryAction on it. Nothing is observed, so the listeners are
 * set once and the setters only store values for later reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listener.IndexedClickListener;

public class ActionButtonsBinding extends ImageButtonsBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCancelListener;
    @NonNull
    private final View.OnClickListener mConfirmListener;
    @NonNull
    private final View.OnClickListener mBackListener;
    /**
     * Bit 4 records setEventHandler() calls; the starting all-ones value is overwritten by
     * invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root LinearLayout, and slots 1 to 3 go to the parent
        // constructor as the ImageView and the two MaterialButtons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
        );
        this.icon.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The index given to each listener is the case clickItem() runs: 1 and 3 call
        // onPrimaryAction, and 2 calls onSecondaryAction.
        this.mCancelListener = new IndexedClickListener(this, 3);
        this.mConfirmListener = new IndexedClickListener(this, 1);
        this.mBackListener = new IndexedClickListener(this, 2);
        // Leaves only bit 8 set and schedules the first rebind, which attaches the three click
        // listeners.
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        // Stays true after invalidateAll() or setEventHandler() until executeBindings() clears the
        // bits.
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
                // Bit 8 is the full-rebind bit and the only bit that executeBindings() tests.
                mDirtyFlags = 8L;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int index, Object checkedObservable, int upstreamIndex
    ) {
        // No observables are registered here, so every field change is reported as not handled.
        switch (index) {
            default: 
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Maps the binding variable ids 55, 53 and 54 to their setters; any other id returns false
        // so the caller knows it was not applied.
        if (55 == variableId) {
            setOptionsState((app.ui2.EmptyState) value);
        } else if (53 == variableId) {
            setHeaderHandler((app.ui2.OptionsHeaderHandler) value);
        } else if (54 == variableId) {
            setEventHandler((app.ui2.NavigationViewModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setHeaderHandler(@Nullable app.ui2.OptionsHeaderHandler HeaderHandler) {
        // executeBindings() reads neither primaryAction nor callbacks, so this setter and setOptionsState mark
        // nothing dirty.
        this.mPrimaryAction = HeaderHandler;
    }
    @Override
    public final void clickItem(int index, @NonNull View view) {
        switch (index) {
            case 1: {
                app.ui2.NavigationViewModel value = this.mSecondaryAction;
                if (value != null) {
                    value.onPrimaryAction();
                }
                return;
            }
            case 2: {
                app.ui2.NavigationViewModel viewModel = this.mSecondaryAction;
                if (viewModel != null) {
                    viewModel.onSecondaryAction();
                }
                return;
            }
            case 3: {
                app.ui2.NavigationViewModel viewModel = this.mSecondaryAction;
                if (viewModel != null) {
                    viewModel.onPrimaryAction();
                }
                return;
            }
        }
    }
    
    public void setEventHandler(@Nullable app.ui2.NavigationViewModel eventHandler) {
        this.mSecondaryAction = eventHandler;
        synchronized(this) {
                // executeBindings() does not test bit 4. clickItem picks up the new handler on the next click.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    
    public void setOptionsState(@Nullable app.ui2.EmptyState optionsState) {
        this.mCallbacks = optionsState;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during the rebind leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 8L) != 0) {
                    this.icon.setOnClickListener(mConfirmListener);
                            this.firstButton.setOnClickListener(mCancelListener);
                            this.secondButton.setOnClickListener(mBackListener);
        }
    }

}
