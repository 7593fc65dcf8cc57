/*
 * Binds a success screen that locates its inflated views once, then wires the action button and
 * the toolbar navigation icon to two indexed click listeners in a single binding pass. Each click
 * comes back through clickItem, which forwards it to whatever action object is set at that moment.
 * Setters store the three layout variables, and only the action setter marks a dirty bit and
 * schedules a rebind. After construction, every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordState;
import app.forgotpassword.ForgotPasswordView;
import app.forgotpassword.ForgotPasswordViewModel;
import cz.telsatia.smilecarweb.R;

public class ForgotPasswordSuccessBinding extends ToolbarAnimationBinding implements app.listener.IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are looked up by id, and these two go to slots 3 and 4.
     * Slots 0 to 2 are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password_success_image, 3);
        sViewsWithIds.put(R.id.forgot_password_success_description, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, the
     * bit that makes executeBindings wire the listeners.
     */
    private long mDirtyFlags = -1L;

    public ForgotPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array, one slot for each of indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.IndexedClickListener(this, 1);
        // Index 1 goes to the toolbar navigation click and index 2 to the action button. clickItem
        // switches on the same numbers, so the two must stay paired.
        mCallback2 = new app.listener.IndexedClickListener(this, 2);
        invalidateAll();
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
                setViewModelState((ForgotPasswordState) variable);
                return true;
            case 53 :
                setViewModelHeader((ForgotPasswordView) variable);
                return true;
            case 54 :
                setViewModelAction((ForgotPasswordViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested. setViewModelState
     * below does the same.
     */
    public void setViewModelHeader(ForgotPasswordView ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Reads mAction at click time rather than at bind time, so a click before any action is set is
     * dropped, and a new action takes effect without a rebind. For example, tapping the action
     * button sends index 2 and calls onChangePasswordClicked on the current action.
     */
    @Override
    public final void clickItem(int index, android.view.View view) {
        switch(index) {
            case 2: {
                    ForgotPasswordViewModel vMAction = this.mAction;
                    if (vMAction != null) {
                        vMAction.onChangePasswordClicked();
                    }
                break;
            }
            case 1: {
                    ForgotPasswordViewModel vMAction1 = this.mAction;
                    if (vMAction1 != null) {
                        vMAction1.onEditEmailClicked();
                    }
                break;
            }
        }
    }
    public void setViewModelAction(ForgotPasswordViewModel Action) {
            this.mAction = Action;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Announces the change under variable id 54, the same id that setVariable routes to
            // this setter.
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    public void setViewModelState(ForgotPasswordState UiState) {
        this.mUiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change that arrives while
            // views update sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only the 0x8 bit from invalidateAll is tested. The listeners are fixed objects, so
        // wiring them once is enough, and the 0x4 bit from setViewModelAction causes no view work
        // here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, mCallback1);
        }
    }
}
