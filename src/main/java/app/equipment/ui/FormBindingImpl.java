/*
 * Binds a form screen's views to its state and view model. Each setter stores a value, sets a bit
 * in pendingFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * updates only the views they cover. The form state supplies the toolbar title from its
 * equipment's name and a LiveData whose value enables or disables the save button. That LiveData
 * is observed in slot 0, so a change comes back through onFieldChange. Clicks on the toolbar's
 * navigation and on the save button reach onClick, which calls dismiss or submit on the view
 * model.
 */
package app.equipment.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ToolbarBindings;
import app.equipment.callback.ClickListener;
import app.rentable.AddRentableEquipmentViewModel;
import app.rentable.FormHandler;
import app.rentable.RentableEquipmentFormState;
import app.ui.builders.LayoutIds;
import cz.telsatia.smilecarweb.data.model.RentableEquipment;
import cz.telsatia.smilecarweb.features.rentableequipment.RentableEquipmentResources;

public class FormBindingImpl extends FormBindingBase implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 7 of the bindings array; slots 0 to 2 (root, toolbar, save
        // button) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.tv_description, 3);
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.til_price, 4);
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.et_price, 5);
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.til_quantity, 6);
        sViewsWithIds.put(RentableEquipmentResources.ViewIds.et_quantity, 7);
    }
    private final ConstraintLayout rootLayout;

    private final View.OnClickListener primaryClickListener;

    private final View.OnClickListener secondaryClickListener;
    /**
     * Dirty bits: 0x1 means the form-valid LiveData changed, 0x2 the form state was set, 0x8 the
     * view model was set and 0x10 a full rebind. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long pendingFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent,
                           View root) {
        // The count 8 is the size of the bindings array, one slot per view from index 0 (root) to
        // 7 (quantity input).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 8, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[2],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[6],
                (MaterialToolbar) bindings[1], (TextView) bindings[3]);
        // The tags that mapBindings used to find these views are cleared once the references are
        // held.
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 tell onClick which view fired: 1 is bound to the toolbar navigation and
        // 2 to the save button.
        primaryClickListener = new ClickListener(this, 1);
        secondaryClickListener = new ClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets the listeners, the title and
        // the button state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x10 alone matches every mask
            // that executeBindings tests (0x13, 0x12 and 0x10).
            pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the form-valid LiveData registered in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
        // Only a notification carrying LayoutIds.formValid sets bit 0x1; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == LayoutIds.formValid) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, Object object) {
        boolean variableSet = true;
        // The screen's state goes to setEquipment, the screen itself to setFormHandler and its
        // view model to setActionHandler.
        if (LayoutIds.state == fieldId) {
            setEquipment((RentableEquipmentFormState) object);
        }
        else if (LayoutIds.lifecycleOwner == fieldId) {
            setFormHandler((FormHandler) object);
        }
        else if (LayoutIds.viewModel == fieldId) {
            setActionHandler((AddRentableEquipmentViewModel) object);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id this layout doesn't declare, so the caller knows the variable
        // was not taken.
        return variableSet;
    }


    @Override
    public final void onClick(int sourceId, View callbackId) {
        // The handler is read into a local once, so the null check and the call use the same
        // reference; with no view model set, a click does nothing.
        switch (sourceId) {
            case 1: {
                AddRentableEquipmentViewModel actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.dismiss();
                }
                break;
            }
            case 2: {
                AddRentableEquipmentViewModel actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.submit();
                }
                break;
            }
        }
    }

    public void setFormHandler(FormHandler formHandler) {
        this.formHandler = formHandler;
    }

    public void setActionHandler(AddRentableEquipmentViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized(this) {
            pendingFlags |= 8L;
        }
        // notifyPropertyChanged lets observers of this binding see the new view model, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(LayoutIds.viewModel);
        super.requestRebind();
    }

    public void setEquipment(RentableEquipmentFormState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings redo the title and re-register the form-valid
            // LiveData of the new state.
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(LayoutIds.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        String titleString = null;
        Boolean formVaildValue = null;
        boolean saveButtonEnabled = false;
        RentableEquipmentFormState viewModel = this.viewModel;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during the update
            // sets fresh bits for the next pass instead of being lost.
            flags = pendingFlags;
            pendingFlags = 0;
        }


        // 0x13 covers a new state, a LiveData change or a full rebind. For example, a LiveData
        // change alone (0x1) recomputes the button state but skips the title, since 0x1 & 0x12 is
        // 0.
        if ((flags & 0x13L) != 0) {



            if ((flags & 0x12L) != 0) {

                    RentableEquipment equipment = null;
                    if (viewModel != null) {
                        equipment = viewModel.getEquipment();
                    }
                    if (equipment != null) {
                        titleString = equipment.getName();
                    }

            }

            LiveData<Boolean> formValid = null;
            if (viewModel != null) {
                formValid = viewModel.getFormValid();
            }
            // Re-registering slot 0 moves observation to the current state's LiveData; a null
            // state registers null, which leaves nothing observed.
            updateLiveDataRegistration(0, formValid);

            if (formValid != null) {
                formVaildValue = formValid.getValue();
            }
            // safeUnbox turns a missing or null value into false, so the button stays disabled
            // until the LiveData holds true.
            saveButtonEnabled = ViewDataBinding.safeUnbox(formVaildValue);
        }

        // Listeners are set only on a full rebind, since they never change after construction.
        if ((flags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(this.secondaryClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.primaryClickListener);
        }

        if ((flags & 0x13L) != 0) {

                this.saveButton.setEnabled(saveButtonEnabled);

        }

        // With no state or no equipment, the title is set to null.
        if ((flags & 0x12L) != 0) {

            this.toolbar.setTitle(titleString);
        }
    }
}
