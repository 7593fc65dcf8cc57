/*
 * Binds a screen that shows an email in a title and wires a toolbar navigation icon and an action
 * button to two indexed click listeners. Every view is found by its binding tag, so no id map is
 * needed. Setting the state marks bit 0x1 and rebinds the title text, and setting the action marks
 * 0x4. invalidateAll sets 0x8, which both refreshes the title and wires the listeners. Clicks come
 * back through clickItem and go to the action object that is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.AccountExistsData;
import app.base.HeaderViewModel;
import app.base.SignupViewModel;

public class ToolbarButtonBinding2 extends ToolbarButtonBinding implements app.listener.IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view has a binding tag; slots 0 to 3 hold the root, the toolbar, the
     * title and the action button.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CoordinatorLayout coordinatorRoot;
    private final TextView titleText;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, so the first
     * pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public ToolbarButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listener.IndexedClickListener(this, 2);
        // Index 1 is the toolbar navigation and index 2 the action button; clickItem switches on
        // the same numbers.
        mCallback1 = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 55 :
                setViewModelState((AccountExistsData) variable);
                return true;
            case 53 :
                setViewModelHeader((HeaderViewModel) variable);
                return true;
            case 54 :
                setViewModelAction((SignupViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the value; no dirty bit or rebind follows, and executeBindings reads nothing
     * this setter changes.
     */
    public void setViewModelHeader(HeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Reads mAction on each click, so a click before any action is set does nothing. For example,
     * pressing the navigation icon sends index 1 and calls onEditEmailClicked.
     */
    @Override
    public final void clickItem(int index, android.view.View view) {
        switch(index) {
            case 2: {
                    SignupViewModel vMAction = this.mAction;
                    if (vMAction != null) {
                        vMAction.onChangePasswordClicked();
                    }
                break;
            }
            case 1: {
                    SignupViewModel vMAction1 = this.mAction;
                    if (vMAction1 != null) {
                        vMAction1.onEditEmailClicked();
                    }
                break;
            }
        }
    }
    /**
     * No block in executeBindings tests bit 0x4. None is needed, because the click path reads
     * mAction directly.
     */
    public void setViewModelAction(SignupViewModel Action) {
            this.mAction = Action;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    /**
     * Bit 0x1 is in the 0x9 mask, so the next pass reads the email again.
     */
    public void setViewModelState(AccountExistsData UserData) {
            this.mUiState = UserData;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uIStateEmail = null;
        AccountExistsData uIStateEmail1 = this.mUiState;

        // For example, with the state null, uIStateEmail stays null, and the title text is set to
        // null, which clears it.
        if ((dirtyFlags & 0x9L) != 0) {

                if (uIStateEmail1 != null) {
                    uIStateEmail = uIStateEmail1.getEmail();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, uIStateEmail);
        }
        // Only full invalidation rewires the listeners, which are the same fixed objects each
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, mCallback1);
        }
    }
}
