/*
 * Binds a card layout whose root FrameLayout gets an activated state and a click listener from two
 * variables, cardVisible and cardClickListener, kept in fields of ActionBindingBase. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes to the root view just the values whose bits were set. The
 * constructor marks everything dirty, so the first pass binds both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import cz.telsatia.smilecarweb.R;

public class CardNumberBinding extends ActionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id in slot 1 of the bindings array, which the
        // constructor hands to the superclass as its TextView.
        sViewsWithIds.put(R.id.textCardNumber, 1);
    }

    // views
    @NonNull
    private final FrameLayout mRootView;
    // others
    private long mDirtyFlags = -1L;

    public CardNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 for the root view and 1 for the card-number text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, the full-rebind bit, so the first executeBindings applies both the
        // activated state and the listener.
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
            // Assigns rather than ORs; 0x4 alone is enough because both masks in executeBindings
            // (0x5 and 0x6) include it.
            mDirtyFlags = 0x4L;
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
        // Ids 19 and 22 route to the two setters; any other id returns false, since it is not a
        // variable of this layout.
        if (19 == variableId) {
            setCardVisible((Boolean) variable);
        }
        else if (22 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardVisible(@Nullable Boolean CardVisible) {
        // Bit 0x1 is in mask 0x5 but not in 0x6, so only bindActivated reruns.
        this.checked = CardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setCardClickListener(@Nullable android.view.View.OnClickListener CardClickListener) {
        this.clickListener = CardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running at the same time sets its bit
            // for the next pass instead of having it wiped after this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable Boolean cardVisible = this.checked;
        @Nullable android.view.View.OnClickListener cardClickListener = this.clickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset cardVisible passes false to
            // bindActivated.
            androidxDatabindingViewDataBindingSafeUnboxCardVisible = ViewDataBinding.safeUnbox(cardVisible);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setCardClickListener alone the flags are 0x2; 0x2 & 0x6 is nonzero
            // and 0x2 & 0x5 is zero, so only the listener is rebound.
            ViewGroupBindings.bindClickListener(this.mRootView, cardClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindActivated(this.mRootView, androidxDatabindingViewDataBindingSafeUnboxCardVisible);
        }
    }

}
