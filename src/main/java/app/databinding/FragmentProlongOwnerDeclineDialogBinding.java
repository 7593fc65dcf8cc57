/*
 * Wires a dialog's three buttons to the presenter variable without observing any data. The only
 * dirty bit tested is 0x8, set by invalidateAll, and on that pass executeBindings installs the
 * listeners once. Setting variables stores them but schedules no pass, which is enough because
 * clickItem looks up the presenter when a click arrives.
 */
package app.databinding;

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
import prolong.owner.NavigationHandler;
import prolong.owner.OwnerDeclineInput;
import prolong.owner.ProlongDeclinePresenter;

/**
 * Binds the owner's decline dialog (fragment_prolong_owner_decline_dialog): the toolbar (slot 1),
 * the decline button (slot 2) and the back button (slot 3). Clicks go through clickItem to the
 * ProlongDeclinePresenter: 2 declines, 1 and 3 close.
 */
public class FragmentProlongOwnerDeclineDialogBinding extends ToolbarBinding3 implements IndexedClickListener.ClickTarget {

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final MaterialButton mDeclineButton;
    @NonNull
    private final MaterialButton mBackButton;
    @NonNull
    private final OnClickListener mToolbarClickListener;
    @NonNull
    private final OnClickListener mDeclineClickListener;
    @NonNull
    private final OnClickListener mBackClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1;

    public FragmentProlongOwnerDeclineDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentProlongOwnerDeclineDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDeclineButton = (MaterialButton) bindings[2];
        this.mDeclineButton.setTag(null);
        this.mBackButton = (MaterialButton) bindings[3];
        this.mBackButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll queues the first pass, so executeBindings never binds a
        // null listener.
        mToolbarClickListener = new IndexedClickListener(this, 1);
        mDeclineClickListener = new IndexedClickListener(this, 2);
        mBackClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags; 0x8 is the full-rebind bit.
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
        // Stores the variable without marking anything dirty or requesting a rebind. Of these
        // three, only toolbarState is read here, and only at click time.
        if (55 == variableId) {
            this.screenEvents = (OwnerDeclineInput) variable;
        } else if (53 == variableId) {
            this.navigationHandler = (NavigationHandler) variable;
        } else if (54 == variableId) {
            this.toolbarState = (ProlongDeclinePresenter) variable;
        } else {
            // Unknown ids are refused.
            return false;
        }
        return true;
    }

    @Override
    public final void clickItem(int viewId, @NonNull View sender) {
        ProlongDeclinePresenter presenter = this.toolbarState;
        // Clicks that arrive before the presenter is set are dropped.
        if (presenter == null) {
            return;
        }
        // Index 2 is the decline button; indices 1 (toolbar) and 3 (back) both close.
        if (viewId == 2) {
            presenter.onDeclineClicked();
        } else {
            presenter.onCloseClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full pass. None of them depends on a variable, so nothing
        // needs rewiring when variables change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mDeclineButton.setOnClickListener(mDeclineClickListener);
            this.mBackButton.setOnClickListener(mBackClickListener);
            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, mToolbarClickListener);
        }
    }
}
