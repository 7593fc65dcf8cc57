/*
 * Binds an action-sheet layout: a toolbar and two clickable side layouts, each routed to a
 * handler, plus two icons whose visibility follows the model's availability. Setters store
 * variables in inherited fields and set bits in mDirtyFlags, then request a rebind. That rebind
 * later runs executeBindings, which reads and clears the bits and touches only the views whose
 * bits are set. All three click listeners report a fixed id to clickItem, which calls whichever
 * listener is current at click time, so swapping the listener needs no view update. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.base2.AvailabilityState;
import app.base2.AvailabilityView;
import app.base2.AvailabilityViewModel;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;

public class ActionSheetBinding2 extends LinearLayoutsBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final MaterialToolbar mToolbar;
    @NonNull
    private final LinearLayout mActionsLayout;
    @NonNull
    private final ImageView mIconFirst;
    @NonNull
    private final ImageView mIconSecond;
    // listeners
    @NonNull
    private final OnClickListener mBackClickListener;
    @NonNull
    private final OnClickListener mFirstClickListener;
    @NonNull
    private final OnClickListener mSecondClickListener;
    // dirty flags
    private long mDirtyFlags = -1;
    public ActionSheetBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views into an array indexed 0 to 6, which the private
        // constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
        );
        // Tags serve only to locate views during mapBindings, so each one is cleared once its view
        // is captured.
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mToolbar = (MaterialToolbar) bindings[1];
        this.mToolbar.setTag(null);
        this.mActionsLayout = (LinearLayout) bindings[2];
        this.mActionsLayout.setTag(null);
        this.mIconFirst = (ImageView) bindings[4];
        this.mIconFirst.setTag(null);
        this.mIconSecond = (ImageView) bindings[6];
        this.mIconSecond.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new IndexedClickListener(this, 2);
        mSecondClickListener = new IndexedClickListener(this, 3);
        mBackClickListener = new IndexedClickListener(this, 1);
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
            // Replacing the flags rather than OR-ing them is enough here, because 0x8 alone makes
            // executeBindings take every branch (0x8 & 9 and 0x8 & 0x8 are both non-zero).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (55 == variableId) {
            setModel((AvailabilityState) variable);
        } else if (53 == variableId) {
            setActionHandler((AvailabilityView) variable);
        } else if (54 == variableId) {
            setListener((AvailabilityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler; no dirty bit is set and no rebind is requested.
     */
    public void setActionHandler(@Nullable AvailabilityView actionHandler) {
        this.firstHandler = actionHandler;
    }

    @Override
    public final void clickItem(int _viewId, @NonNull View _sender) {
        // The listener is read at click time, so a null listener makes the click do nothing. Id 1
        // calls onPrimaryClick, id 2 calls onSecondaryClick and id 3 calls onTertiaryClick.
        switch (_viewId) {
            case 1: {
                AvailabilityViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.onPrimaryClick();
                }
                break;
            }
            case 2: {
                AvailabilityViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.onSecondaryClick();
                }
                break;
            }
            case 3: {
                AvailabilityViewModel handler = this.secondHandler;
                if (handler != null) {
                    handler.onTertiaryClick();
                }
                break;
            }
        }
    }

    public void setListener(@Nullable AvailabilityViewModel listener) {
        this.secondHandler = listener;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x4, so the rebind requested here changes no
            // view; clicks pick up the new listener through clickItem.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setModel(@Nullable AvailabilityState Model) {
        this.thirdHandler = Model;
        synchronized (this) {
            // Bit 0x1 falls inside mask 9, so a new model reapplies icon visibility: for example,
            // flags 0x1 & 9 = 1, which is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that races with this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean available = false;
        AvailabilityState presenter_model = thirdHandler;
        // Mask 9 is 0x8 | 0x1, that is, a full rebind or a new model. A null model leaves
        // available false, and both icons are bound with false.
        if ((dirtyFlags & 9) != 0) {
            if (presenter_model != null) {
                available = presenter_model.isAvailable();
            }
        }

        // The listener objects are final and never replaced, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ToolbarBindings.bindNavigationClick(this.mToolbar, mBackClickListener);
            ViewGroupBindings.bindClickListener(this.leftLayout, mFirstClickListener);
            ViewGroupBindings.bindClickListener(this.rightLayout, mSecondClickListener);
        }
        if ((dirtyFlags & 0x9) != 0) {
            ViewBindings.bindVisibleOrInvisible(this.mIconFirst, available);
            ViewBindings.bindVisibleOrInvisible(this.mIconSecond, available);
        }
    }
}
