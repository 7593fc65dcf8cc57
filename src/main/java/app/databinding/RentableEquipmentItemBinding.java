/*
 * Binds one equipment row: a name text from a RentableEquipmentForVehicle, a price text from a
 * plain String label, and a divider whose visibility follows a Boolean. Each setter stores its
 * value in a superclass field, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then updates just the views whose masks overlap the set bits, with bit 0x8
 * standing for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle;

public class RentableEquipmentItemBinding extends EquipmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mRootView;
    // others
    private long mDirtyFlags = -1L;

    public RentableEquipmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found through layout tags because no ids are mapped: 0 root, 1 name, 2
        // price, 3 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RentableEquipmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.divider.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids 20, 35 and 28 select the vehicle, the available flag and the label; other ids return
        // false.
        if (20 == variableId) {
            setVehicle((RentableEquipmentForVehicle) variable);
        }
        else if (35 == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (28 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVehicle(@Nullable RentableEquipmentForVehicle Vehicle) {
        this.equipment = Vehicle;
        synchronized (this) {
            // Bit 0x1 is in mask 0x9, which refreshes the name text alone.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {
        this.description = Label;
        synchronized (this) {
            // Bit 0x4 is in mask 0xC, which refreshes the price text alone.
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setAvailable(@Nullable Boolean Available) {
        this.selected = Available;
        synchronized (this) {
            // Bit 0x2 is in mask 0xA, which refreshes the divider alone.
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable RentableEquipmentForVehicle vehicle = this.equipment;
        @Nullable Boolean available = this.selected;
        @Nullable String label = this.description;
        @Nullable String vehicleName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailable = false;

        // A null vehicle leaves vehicleName null, which clears the name text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (vehicle != null) {
                vehicleName = vehicle.getName();
            }
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset availability passes false for
            // the divider.
            androidxDatabindingViewDataBindingSafeUnboxAvailable = ViewDataBinding.safeUnbox(available);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            ViewBindings.bindVisibleOrGone(this.divider, androidxDatabindingViewDataBindingSafeUnboxAvailable);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Example: setLabel alone leaves the flags at 0x4; only 0x4 & 0xC is nonzero, so the
            // price text changes and the name and divider are left alone.
            TextViewBindingAdapter.setText(this.priceText, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vehicleName);
        }
    }

}
