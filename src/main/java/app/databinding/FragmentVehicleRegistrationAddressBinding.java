/*
 * Connects the car address form state to its views. setSelectionState sets bit 0x2 and requests a
 * rebind, and a change in any of the ten observed LiveData sets 0x4 through onFieldChange.
 * executeBindings then re-registers and re-applies all ten values together, because they share one
 * mask. The full-rebind bit 0x1 installs the text watchers, the click listeners and the country
 * pick handler. Typed text flows back into the state's MutableLiveData through the inverse
 * listeners. Clicks reach clickItem, which forwards them by index to the view model set as
 * variable 54.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.priretro.FormStateHolder;
import app.priretro.PrireTroFormState;
import app.priretro.PrireTroViewModel;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds the car's address form: street, house number, city and zip both ways with their errors,
 * the country picked from the list, and the clicks (back, support, continue later, save).
 * Slots 1-19 are found by their binding tags.
 */
public class FragmentVehicleRegistrationAddressBinding extends FormBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final ImageView supportImage;
    @NonNull
    private TextInputEditText streetInput;
    @NonNull
    private TextInputEditText houseNumberInput;
    @NonNull
    private TextInputEditText cityInput;
    @NonNull
    private TextInputEditText zipInput;
    /**
     * These are assigned in the constructor with their clickItem indexes: 1 toolbar back, 2
     * support image, 3 cancel button, 4 save button.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener supportClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener saveClickListener;

    /**
     * Each listener reads selectionState when the text changes, not when the listener is built, so
     * edits always go to the current state. With no state set, the edit is dropped.
     */
    private final InverseBindingListener streetListener = () -> write(selectionState != null ? selectionState.getStreet() : null, streetInput);
    private final InverseBindingListener houseNumberListener = () -> write(selectionState != null ? selectionState.getHouseNumber() : null, houseNumberInput);
    private final InverseBindingListener cityListener = () -> write(selectionState != null ? selectionState.getCity() : null, cityInput);
    private final InverseBindingListener zipListener = () -> write(selectionState != null ? selectionState.getZip() : null, zipInput);

    /**
     * 0x1 is a full rebind, 0x2 a new selection state, and 0x4 a change in any observed LiveData.
     */
    private long mDirtyFlags = -1L;

    public FragmentVehicleRegistrationAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 20 slots; the constructor casts each view from its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleRegistrationAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slots: the four fields, their four errors, the country, loading.
        super(bindingComponent, root, 10,
                (TextInputLayout) bindings[10],
                (Barrier) bindings[12],
                (TextView) bindings[13],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[8],
                (Barrier) bindings[16],
                (LoadingButton) bindings[18],
                (MaterialButton) bindings[17],
                (TextInputLayout) bindings[14],
                (MaterialAutoCompleteTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.supportImage = (ImageView) bindings[2];
        this.streetInput = (TextInputEditText) bindings[5];
        this.houseNumberInput = (TextInputEditText) bindings[7];
        this.cityInput = (TextInputEditText) bindings[9];
        this.zipInput = (TextInputEditText) bindings[11];
        // Clears the binding marker on every bound view that mapBindings found.
        for (View view : new View[] {toolbar, supportImage, streetInput, houseNumberInput, cityInput, zipInput,
                zipLayout, zipBarrier, countryLabel, houseNumberLayout, streetLayout, cityLayout, fieldsBarrier,
                saveButton, cancelButton, countryLayout, countryInput}) {
            view.setTag(null);
        }
        setRootTag(root);
        this.backClickListener = new IndexedClickListener(this, 1);
        this.supportClickListener = new IndexedClickListener(this, 2);
        this.cancelClickListener = new IndexedClickListener(this, 3);
        this.saveClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    /**
     * A null target means no state is set, so nothing is written; otherwise the input's current
     * text becomes the value.
     */
    private static void write(@Nullable MutableLiveData<String> target, TextView input) {
        if (target != null) {
            target.setValue(TextViewBindingAdapter.getTextString(input));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full bit alone. Because 0x1 falls inside the 0x3 and 0x7
            // masks, a full rebind also sets the label and all ten values.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 55 goes through a setter that marks the binding dirty. The view model stored for 54
        // is read by clickItem at click time.
        switch (variableId) {
            case 55:
                setSelectionState((PrireTroFormState) variable);
                return true;
            case 54:
                this.fieldState = (PrireTroViewModel) variable;
                return true;
            case 53:
                this.formState = (FormStateHolder) variable;
                return true;
        }
        return false;
    }

    public void setSelectionState(@Nullable PrireTroFormState selectionState) {
        this.selectionState = selectionState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with field id 0, so every observed slot sets the same 0x4 bit,
        // whichever local slot changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private <T> T read(int slot, @Nullable LiveData<?> data) {
        updateLiveDataRegistration(slot, data);
        return data != null ? (T) data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change during binding sets bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrireTroFormState state = selectionState;
        // This wiring runs only on a full rebind; the listeners and watchers are fields that stay
        // the same across rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, backClickListener);
            this.supportImage.setOnClickListener(supportClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.saveButton.setOnClick(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, streetListener);
            TextViewBindingAdapter.setTextWatcher(this.houseNumberInput, null, null, null, houseNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, zipListener);
            // A country picked from the list becomes the address's country.
            this.countryInput.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // Reads selectionState at pick time. Items that are not CountryUI, or picks made
                // while no state is set, are ignored.
                PrireTroFormState current = selectionState;
                Object item = parent.getItemAtPosition(position);
                if (current != null && item instanceof CountryUI) {
                    current.getCountry().setValue((CountryUI) item);
                }
            });
        }
        // Runs on a full rebind or a new state. With no state, the label is left as it was.
        if ((dirtyFlags & 0x3L) != 0 && state != null) {
            this.saveButton.setText(state.getButtonLabel());
        }
        // Any of the three bits refreshes all ten slots. For example, a zip change sets 0x4, and
        // street, house number, city, zip, the four errors, the country and loading are all read
        // and set again.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.streetInput, this.<String>read(0, state != null ? state.getStreet() : null));
            TextViewBindingAdapter.setText(this.houseNumberInput, this.<String>read(1, state != null ? state.getHouseNumber() : null));
            TextViewBindingAdapter.setText(this.cityInput, this.<String>read(2, state != null ? state.getCity() : null));
            TextViewBindingAdapter.setText(this.zipInput, this.<String>read(3, state != null ? state.getZip() : null));
            TextInputBindings.bindError(this.streetLayout, this.<String>read(4, state != null ? state.getStreetError() : null));
            TextInputBindings.bindError(this.houseNumberLayout, this.<String>read(5, state != null ? state.getHouseNumberError() : null));
            TextInputBindings.bindError(this.cityLayout, this.<String>read(6, state != null ? state.getCityError() : null));
            TextInputBindings.bindError(this.zipLayout, this.<String>read(7, state != null ? state.getZipError() : null));
            CountryUI country = this.<CountryUI>read(8, state != null ? state.getCountry() : null);
            TextViewBindingAdapter.setText(this.countryInput, country != null ? country.getName() : null);
            // A null validated value unboxes to false, so the button does not show loading.
            this.saveButton.setLoading(safeUnbox(this.<Boolean>read(9, state != null ? state.getValidated() : null)));
        }
    }

    @Override
    public final void clickItem(int id, View view) {
        PrireTroViewModel viewModel = fieldState;
        // Until the view model is set, every click is ignored. Otherwise index 1 (back) resets the
        // state, 2 (support) cancels, 3 (cancel button) calls onSaved, and 4 (save button)
        // submits.
        if (viewModel == null) {
            return;
        }
        switch (id) {
            case 1:
                viewModel.resetState();
                break;
            case 2:
                viewModel.onCancel();
                break;
            case 3:
                viewModel.onSaved();
                break;
            case 4:
                viewModel.onSubmit();
                break;
        }
    }
}
