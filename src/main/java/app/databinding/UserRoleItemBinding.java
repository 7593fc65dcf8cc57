/*
 * Binds one user role row, a title text and a check image inside a clickable root, filled from a
 * UserRegistrationRoleUI. The ui's checked flag sets the selected state and its error flag sets
 * the activated state, on both the root and the image. Clicks go through one IndexedClickListener
 * to clickItem, which passes the current ui to the UserRoleListener. Bit 0x1 marks a new ui, 0x2 a
 * new callback and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;

public class UserRoleItemBinding extends UserRoleBaseBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public UserRoleItemBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // There are three slots: the root at 0, the title at 1 and the check image at 2.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, sIncludes, sViewsWithIds));
    }

    private UserRoleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);

        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        checkImage.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        // setup listener
        mClickListener = new IndexedClickListener(this, 1);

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
            mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            setUi((UserRegistrationRoleUI) variable);
        } else if (53 == variableId) {
            setCallback((UserRoleListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUi(UserRegistrationRoleUI ui) {
        this.mUi = ui;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setCallback(UserRoleListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        // No branch of executeBindings tests bit 0x2. The callback is read per click, so the
        // rebind changes no view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserRegistrationRoleUI ui = mUi;

        // derive data based on changed dataSource
        boolean checked = false;
        boolean error = false;
        int title = 0;
        // Mask 5 is ui bit 0x1 plus full bit 0x4. After setCallback alone, 0x2 & 5 = 0 and the row
        // keeps its state.
        if ((dirtyFlags & 5) != 0) {
            // extract values from ui
            if (ui != null) {
                // title holds a string resource id, since it is passed to setText(int).
                title = ui.getTitle();
                checked = ui.isChecked();
                error = ui.getError();
            }
        }
        // bind listener
        if ((dirtyFlags & 4) != 0) {
            // The click listener is attached only on a full rebind. It stays valid afterwards
            // because clickItem reads mUi and mCallback at click time.
            ViewGroupBindings.bindClickListener(mRootLayout, mClickListener);
        }
        // bind dependent values to ui
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.bindActivated(mRootLayout, error);
            ViewBindings.bindSelected(mRootLayout, checked);
            ViewBindings.bindSelected(checkImage, checked);
            ViewBindings.bindActivated(checkImage, error);
            titleText.setText(title);
        }
    }

    @Override
    public final void clickItem(int index, View view) {
        // call to list view model
        UserRegistrationRoleUI ui = mUi;
        UserRoleListener handler = mCallback;
        // A null callback makes the click do nothing, and a null ui is still passed on.
        if (handler != null) handler.onRoleSelected(ui);
    }
}
