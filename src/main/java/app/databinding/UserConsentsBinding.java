/*
 * Binds a consents screen made of a toolbar, a description, a list, a continue button and an
 * included support button binding. The continue button's loading state follows the submitting
 * LiveData of the state object set through setConsentsState; that LiveData is observed in slot 0,
 * and each change sets bit 1 and triggers a rebind. Clicks on the toolbar navigation, the support
 * button and the continue button pass through IndexedClickListener into clickItem, which calls
 * logout, onSkip or onContinue on the object set through setConsentsViewModel. Invalidation,
 * pending checks, lifecycle owner and bind execution are all forwarded to the included binding.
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

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class UserConsentsBinding extends ConsentsBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: root 0, toolbar 1, content layout 2, continue button 3, included binding 4,
        // and the id-only views 5 and 6.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 2 and its binding lands in slot 4, which is why bindings[4]
        // is cast to PlainBindingBase.
        INCLUDED_LAYOUTS.setIncludes(2, new String[] {"include_global_support_button"}, new int[] {4}, new int[] {R.layout.include_global_support_button});
        // The description and list carry no binding tags, so they are found by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.user_consents_description, 5);
        VIEW_IDS.put(R.id.user_country_and_consents_consents, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * The included binding has its own dirty state; each lifecycle method below forwards to it.
     */
    @NonNull
    private final PlainBindingBase supportButton;
    /**
     * Index 3 calls onContinue, index 2 calls onSkip, and index 1 calls logout.
     */
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * Bits: 1 submitting LiveData changed, 2 setConsentsState, 8 setConsentsViewModel, 16 full
     * rebind.
     */
    private long dirtyFlags = -1L;

    public UserConsentsBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private UserConsentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed submitting LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (EpoxyRecyclerView) bindings[6]
                , (LoadingButton) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.supportButton = (PlainBindingBase) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.supportButton);
        // The root of the included binding is not untagged here.
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new IndexedClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the full-rebind branch attaches
        // them.
        this.clickListener2 = new IndexedClickListener(this, 2);
        this.clickListener1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (supportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 16L;
        }
        // Invalidating the child with the parent means a full rebind refreshes the support button
        // as well.
        supportButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change of the whole value. It sets bit 1 and returns true so the
     * framework schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeLiveData(NonNullLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner, or LiveData it observes would not be active.
        super.setLifecycleOwner(lifecycleOwner);
        this.supportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 55 state, 53 support presenter, 54 view model. Any other id returns false.
        if (55 == variableId) {
            setConsentsState((cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel) variable);
        }
        else if (53 == variableId) {
            setSupportPresenter((cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener) variable);
        }
        else if (54 == variableId) {
            setConsentsViewModel((cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void clickItem(int index, View view) {
        switch(index) {
            case 1: {
                // The field holding the value from setConsentsViewModel, not the one from
                // setConsentsState.
                cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel eventHandler = mConsentsState;

                if (eventHandler != null) {
                    eventHandler.logout();
                }
                break;
            }
            case 2: {
                cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel eventHandler = mConsentsState;

                if (eventHandler != null) {
                    eventHandler.onSkip();
                }
                break;
            }
            case 3: {
                cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel eventHandler = mConsentsState;

                if (eventHandler != null) {
                    eventHandler.onContinue();
                }
                break;
            }
        }
    }

    public void setSupportPresenter(@Nullable cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentItemListener SupportPresenter) {
        // Only stored: it sets no bit and requests no rebind, because no binding expression reads
        // it.
        this.mConsentsAdapter = SupportPresenter;
    }
    public void setConsentsViewModel(@Nullable cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel ConsentsViewModel) {
        // Bit 8 is tested by no mask in executeBindings; this value is used only by clickItem.
        this.mConsentsState = ConsentsViewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setConsentsState(@Nullable cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel ConsentsState) {
        // The new state object changes which LiveData is observed, so bit 2 forces re-registration
        // on the next pass.
        this.mConsentsHandler = ConsentsState;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Copying and zeroing under the lock keeps bits set
        // during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel consentsState = mConsentsHandler;
        NonNullLiveData liveData = null;
        java.lang.Boolean submitting = null;
        boolean submittingValue = false;

        // 0x13 is bit 1 (LiveData value changed), bit 2 (new state object) and bit 16 (full
        // rebind).
        if ((dirtyFlags & 0x13L) != 0) {
            if (consentsState != null) {
                liveData = consentsState.getSubmitting();
            }

            // Registering in slot 0 replaces any earlier observer, and a null LiveData leaves
            // nothing observed.
            updateLiveDataRegistration(0, liveData);
            // With no LiveData, submitting stays null and safeUnbox gives false. A LiveData
            // holding true gives true.
            submittingValue = ViewDataBinding.safeUnbox((liveData != null) ? (java.lang.Boolean) liveData.getValue() : submitting);
        }
        // Runs only on a full rebind: the listeners and the button label are set once.
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener1);
            // The click listener goes on the included layout's root view, so a tap anywhere on it
            // calls onSkip.
            this.supportButton.getRoot().setOnClickListener(clickListener2);
            this.continueButton.setOnClick(clickListener3);
            LoadingButton button = this.continueButton;
            button.setText(button.getResources().getString(
                    cz.telsatia.smilecarweb.design.l10n.R.string.user_consents_button_continue));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // While submitting is true the continue button shows its loading state.
            this.continueButton.setLoading(submittingValue);
        }
        // The child binding is executed on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.supportButton);
    }
}
