/*
 * Binds the user-role registration screen: a toolbar, a role list, next and submit buttons, and an
 * included support-button layout with its own child binding. The submit button's loading state
 * follows the view model's `nextEnabled` LiveData. That LiveData is observed through field slot 0,
 * so each new value sets dirty bit 0x1 and triggers a rebind. Four click callbacks route into
 * `clickItem`, which calls the presenter stored by `setPresenter`. The dirty bits are 0x1 for a
 * LiveData value, 0x2 for the view model, 0x8 for the presenter and 0x10 for a full rebind.
 * `executeBindings` handles the full-rebind bit, then the LiveData-dependent views, and finally
 * the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleViewModel;

public class UserRoleBinding extends UserRoleBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * This child binding belongs to the `include_global_support_button` layout; clicks on its root
     * go to callback 2.
     */
    @NonNull
    private final PlainBindingBase mboundView6;
    /**
     * Callback 1 is the toolbar navigation, 2 the support button root, 3 the submit button and 4
     * the next button. The number is the index `clickItem` switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    static {
        // The table is sized for all 8 slots. It records that the LinearLayout in slot 2 contains
        // the support-button include, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                2, new String[]{"include_global_support_button"},
                new int[]{6}, new int[]{cz.telsatia.smilecarweb.AppResources.layout.include_global_support_button});
        sViewsWithIds = new SparseIntArray();
        // Only the description text (slot 7) is located by view id; the other views are found by
        // binding tags.
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.userRegistrationRoleDescription, 7);
    }

    private long mDirtyFlags;

    public UserRoleBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private UserRoleBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // A count of 1 reserves one observed-field slot, slot 0, which `executeBindings` fills
        // with the `nextEnabled` LiveData.
        super(bindings, root, 1,
                (MaterialButton) objects[5], (TextView) objects[7],
                (EpoxyRecyclerView) objects[3], (LoadingButton) objects[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialToolbar) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (PlainBindingBase) objects[6];
        // This links the included binding to this one as its container before the first rebind.
        setContainedBinding(this.mboundView6);
        this.nextButton.setTag(null);
        this.roleList.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 replaces pending bits; the 0x13 mask also covers 0x10, so no update
            // is skipped.
            this.mDirtyFlags = 0x10L;
        }
        // The included support-button binding is invalidated together with this one.
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, the `nextEnabled` LiveData registered in
                // `executeBindings`.
                return onChangeModelStatus((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 signals a new LiveData value. The method sets bit 0x1 and returns true, and that
     * return tells the base class to schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeModelStatus(NonNullLiveData ModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the child. LiveData observation here and in the
        // included layout only works once an owner is set.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 55 is the view model, id 53 the role callback and id 54 the presenter.
        // Unknown ids return false.
        if (55 == variableId) {
            setViewModel((UserRoleViewModel) variable);
        } else if (53 == variableId) {
            setRoleCallback((UserRoleListener) variable);
        } else if (54 == variableId) {
            setPresenter((UserRegistrationRoleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserRoleViewModel ViewModel) {
        this.mRoleViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setRoleCallback(@Nullable UserRoleListener RoleCallback) {
        // Only the callback value is stored. No dirty bit or notification follows, and no rebind
        // is scheduled.
        this.mRoleModel = RoleCallback;
    }

    public void setPresenter(@Nullable UserRegistrationRoleViewModel Presenter) {
        this.mRoleItem = Presenter;
        // Bit 0x8 is in no execute mask. The presenter is read only at click time, in `clickItem`.
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.Boolean modelStatusGet = null;
        final UserRoleViewModel viewModel = mRoleViewModel;
        NonNullLiveData modelStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelStatusGet = false;

        // Mask 0x13 is the full-rebind bit, the view-model bit or the LiveData-value bit. A new
        // `nextEnabled` value gives 0x1, and 0x1 & 0x13 is non-zero, so it refreshes the button.
        // `setPresenter` gives 0x8, and 0x8 & 0x13 is 0, so it is skipped.
        if ((dirtyFlags & 0x13L) != 0L) {


            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    modelStatus = viewModel.getNextEnabled();
                }
                // This points slot 0 at the current `nextEnabled` LiveData, replacing any earlier
                // registration. A null view model passes null, which leaves the slot observing
                // nothing.
                updateLiveDataRegistration(0, modelStatus);


                if (modelStatus != null) {
                    // read viewModel.nextEnabled.value
                    modelStatusGet = (java.lang.Boolean) modelStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextEnabled.value)
                androidxDatabindingViewDataBindingSafeUnboxModelStatusGet = ViewDataBinding.safeUnbox(modelStatusGet);
            }
        }
        // One-time setup on a full rebind: the click listeners, a non-fixed-size role list and the
        // submit button text from a string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBindings.bindNavigationClick(this.mboundView1, this.mCallback1);
            this.mboundView6.getRoot().setOnClickListener(this.mCallback2);
            this.nextButton.setOnClickListener(this.mCallback4);
            this.roleList.setHasFixedSize(false);
            this.submitButton.setOnClick(this.mCallback3);
            this.submitButton.setText(this.submitButton.getResources().getString(ResourceIds.string.user_registration_role_button_continue));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The submit button's loading state is set from the unboxed `nextEnabled` value each
            // time that value or the view model changes.
            this.submitButton.setLoading(androidxDatabindingViewDataBindingSafeUnboxModelStatusGet);
        }
        // The included support-button binding runs in the same pass, after this binding's own
        // views.
        executeBindingsOn(this.mboundView6);
    }

    @Override
    public final void clickItem(int index, View view) {
        // Cases 1 (toolbar navigation) and 4 (next button) both call `onBackClicked`, 3 (submit)
        // calls `onContinueClicked` and 2 (support button) calls `onSkipClicked`. Each does
        // nothing when no presenter is set.
        switch (index) {
            case 4: {
                // localize variables for thread safety
                UserRegistrationRoleViewModel roleItem = mRoleItem;
                boolean roleItemJavaLangObjectNull = (roleItem) != (null);
                if (roleItemJavaLangObjectNull) {
                    roleItem.onBackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UserRegistrationRoleViewModel roleItem = mRoleItem;
                boolean roleItemJavaLangObjectNull = (roleItem) != (null);
                if (roleItemJavaLangObjectNull) {
                    roleItem.onContinueClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserRegistrationRoleViewModel roleItem = mRoleItem;
                boolean roleItemJavaLangObjectNull = (roleItem) != (null);
                if (roleItemJavaLangObjectNull) {
                    roleItem.onSkipClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                UserRegistrationRoleViewModel roleItem = mRoleItem;
                boolean roleItemJavaLangObjectNull = (roleItem) != (null);
                if (roleItemJavaLangObjectNull) {
                    roleItem.onBackClicked();
                }
                break;
            }
        }
    }
}
