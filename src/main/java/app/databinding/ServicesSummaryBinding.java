/*
 * Shows a mileage confirmation sheet from a MileageCheckState and sends its three taps to a
 * HandoverRoleViewModel. setServiceItem sets bit 0x1, setActions sets bit 0x4 and invalidateAll
 * sets bit 0x8. executeBindings copies six labels into the toolbar, the buttons and the texts when
 * 0x1 or 0x8 is set, and it attaches three indexed listeners only on 0x8. clickItem reads
 * secondHandler at tap time, so swapping the actions object needs no view update. No observable
 * field is registered, so changes inside the model reach the views only through a new
 * setServiceItem or invalidateAll.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServicesSummaryBinding extends app.databinding.ToolbarTextBinding2 implements app.listener.IndexedClickListener.ClickTarget  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every view is found by its binding tag, into slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A button held only by this class; it shows editLabel, and its taps call confirm() through
     * index 3.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    /**
     * Index 2, on the toolbar's navigation click; clickItem calls selectDriver().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Index 1, on actionButton; clickItem calls selectOwner().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Index 3, on mboundView6; clickItem calls confirm().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // runtime flags
    private long mDirtyFlags = -1L;

    public ServicesSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServicesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listener.IndexedClickListener(this, 2);
        mCallback1 = new app.listener.IndexedClickListener(this, 1);
        mCallback4 = new app.listener.IndexedClickListener(this, 3);
        // Bit 0x8 makes the first pass both fill the texts and attach the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (55 == variableId) {
            setServiceItem((handover.MileageCheckState) variable);
        }
        else if (53 == variableId) {
            setListener((handover.ServiceListener) variable);
        }
        else if (54 == variableId) {
            setActions((handover.HandoverRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable handover.ServiceListener Listener) {
        // Stored with no dirty bit or rebind; nothing in this class reads firstHandler.
        this.firstHandler = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void clickItem(int viewId, android.view.View view) {
        // Each case re-reads secondHandler and does nothing when it is null, so taps made before
        // setActions are dropped.
        switch(viewId) {
            case 2: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                handover.HandoverRoleViewModel actions = secondHandler;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.selectDriver();
                }
                break;
            }
            case 1: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                handover.HandoverRoleViewModel actions = secondHandler;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.selectOwner();
                }
                break;
            }
            case 3: {
                // actions != null
                boolean actionsJavaLangObjectNull = false;
                // actions
                handover.HandoverRoleViewModel actions = secondHandler;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.confirm();
                }
                break;
            }
        }
    }
    public void setActions(@Nullable handover.HandoverRoleViewModel actions) {
        this.secondHandler = actions;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the actions object is used only when
            // clickItem runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setServiceItem(@Nullable handover.MileageCheckState ServiceItem) {
        this.thirdHandler = ServiceItem;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x9, so all six labels are re-read and rewritten on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceItemMileage = null;
        java.lang.String serviceItemEditLabel = null;
        java.lang.String serviceItemTitle = null;
        java.lang.String serviceItemDescription = null;
        java.lang.String serviceItemContinueLabel = null;
        java.lang.String serviceItemEnteredMileageLabel = null;
        handover.MileageCheckState serviceItem = thirdHandler;

        // A null model leaves all six strings null, and null is then written to the toolbar title
        // and to every text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (serviceItem != null) {
                    // read serviceItem.enteredMileageLabel
                    serviceItemEnteredMileageLabel = serviceItem.getEnteredMileageLabel();
                    // read serviceItem.editLabel
                    serviceItemEditLabel = serviceItem.getEditLabel();
                    // read serviceItem.title
                    serviceItemTitle = serviceItem.getTitle();
                    // read serviceItem.description
                    serviceItemDescription = serviceItem.getDescription();
                    // read serviceItem.continueLabel
                    serviceItemContinueLabel = serviceItem.getContinueLabel();
                    // read serviceItem.mileage
                    serviceItemMileage = serviceItem.getMileage();
                }
        }
        // Mapping: editLabel to mboundView6, title to the toolbar, continueLabel to actionButton,
        // description to titleText, mileage to subtitleText and enteredMileageLabel to footerText.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, serviceItemEditLabel);
            this.toolbar.setTitle(serviceItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, serviceItemContinueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, serviceItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, serviceItemMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, serviceItemEnteredMileageLabel);
        }
        // Listeners are attached only on a full pass (0x8); bit 0x1 alone never re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback4);
            // Closing the sheet keeps the mileage unsent; "it is correct" (the continue button) sends it.
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, mCallback3);
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
}
