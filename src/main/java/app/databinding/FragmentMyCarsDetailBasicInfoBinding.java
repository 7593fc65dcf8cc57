/*
 * Shows twelve read-only vehicle values, each a LiveData from a VehicleInfoViewModel, in twelve
 * TextViews, and sends the toolbar's navigation click to a VehicleDetailViewModel. The private
 * field method maps a slot index to its LiveData. That same index is the local field id and the
 * dirty bit, so value i, its observer and bit i stay aligned. Replacing the state sets bit 12 and
 * rebinds all twelve, while a single LiveData change sets only its own bit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.vehicle.ui.BasicInfoView;
import app.vehicle.ui.VehicleDetailViewModel;
import app.vehicle.ui.VehicleInfoViewModel;

/**
 * Binds fragment_my_cars_detail_basic_info: the car's registered data as the state holds it
 * (manufacturer, model, VIN, plate, mileage, year, fuel, body, transmission, seats, engine, power);
 * the back arrow goes to the view model.
 */
public class FragmentMyCarsDetailBasicInfoBinding extends ViewDataBinding implements IndexedClickListener.ClickTarget {
    /**
     * Count of displayed values. It is also the base-class local field count and the state's dirty
     * bit (12); plus one, it gives the full-rebind bit (13).
     */
    private static final int FIELDS = 12;
    @NonNull
    public final MaterialToolbar toolbar;
    private final TextView[] values = new TextView[FIELDS];
    private final View.OnClickListener backListener;
    private BasicInfoView handler;
    private VehicleDetailViewModel viewModel;
    private VehicleInfoViewModel state;
    // One bit per observed LiveData (0-11), then the state (12) and all (13).
    private long mDirtyFlags = -1L;

    public FragmentMyCarsDetailBasicInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // FIELDS + 2 slots hold the toolbar at 1 and the twelve value views at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELDS + 2, null, null));
    }

    private FragmentMyCarsDetailBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELDS);
        this.toolbar = (MaterialToolbar) bindings[1];
        for (int i = 0; i < FIELDS; i++) {
            // Value view i sits in slot i + 2, so values[0] is slot 2 and values[11] is slot 13.
            values[i] = (TextView) bindings[i + 2];
        }
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        backListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << (FIELDS + 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (53 == variableId) {
            // The handler and the view model are only stored and trigger no rebind; the view model
            // is read when the toolbar is clicked.
            this.handler = (BasicInfoView) variable;
        } else if (54 == variableId) {
            this.viewModel = (VehicleDetailViewModel) variable;
        } else if (55 == variableId) {
            this.state = (VehicleInfoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << FIELDS;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every click id calls onRetry on the view model; with no view model set, nothing happens.
     */
    @Override
    public final void clickItem(int id, View view) {
        VehicleDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRetry();
        }
    }

    /**
     * This order must match the value views' slot order and their local ids. Index 11 and anything
     * past it fall to the default, power. The state must not be null.
     */
    private LiveData field(VehicleInfoViewModel state, int index) {
        switch (index) {
            case 0: return state.getManufacturer();
            case 1: return state.getModel();
            case 2: return state.getVin();
            case 3: return state.getSpz();
            case 4: return state.getMileage();
            case 5: return state.getManufacturingYear();
            case 6: return state.getFuelTypeName();
            case 7: return state.getBodyTypeName();
            case 8: return state.getTransmissionName();
            case 9: return state.getSeats();
            case 10: return state.getEngineSize();
            default: return state.getPower();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleInfoViewModel state = this.state;
        long all = (1L << FIELDS) | (1L << (FIELDS + 1));
        for (int i = 0; i < FIELDS; i++) {
            // Example: a new mileage value sets bit 4 (value 16), so only values[4] re-registers
            // and updates, while bit 12 or 13 updates all twelve.
            if ((dirtyFlags & (all | (1L << i))) != 0) {
                LiveData value = state != null ? field(state, i) : null;
                updateLiveDataRegistration(i, value);
                // The cast requires each LiveData to hold a CharSequence or null. A null state or
                // value sets null text.
                TextViewBindingAdapter.setText(values[i], value != null ? (CharSequence) value.getValue() : null);
            }
        }
        // The navigation listener is attached only on a full rebind.
        if ((dirtyFlags & (1L << (FIELDS + 1))) != 0) {
            ToolbarBindings.bindNavigationClick(toolbar, backListener);
        }
    }
}
