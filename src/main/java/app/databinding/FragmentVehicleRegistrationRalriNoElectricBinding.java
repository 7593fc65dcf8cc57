/*
 * Connects the electric technical data form to an ElectricFormViewModel, two-way for its four
 * inputs, and sends the four clicks to an ElectricStepViewModel. A full bind, triggered by
 * invalidateAll, attaches the click listeners, the submit label and a text watcher for each input.
 * A new form model, or a change in any of the eleven observed LiveData slots, redraws the title,
 * description, inputs, error texts and the submit button's loading state. Typed text flows back
 * through the InverseBindingListener fields into the form model's MutableLiveData, and that change
 * returns through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.addcar.electric.ElectricFormViewModel;
import app.addcar.electric.ElectricStepListener;
import app.addcar.electric.ElectricStepViewModel;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds the electric technical data form: the four inputs both ways with their errors, the title
 * and text for the short or long registration, and the clicks (back, support, continue later,
 * continue). Every slot is found by its binding tag.
 */
public class FragmentVehicleRegistrationRalriNoElectricBinding extends FormBaseBinding implements IndexedClickListener.ClickTarget {

    /**
     * There are no included layouts and no id lookups, so mapBindings finds each view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final ImageView supportImage;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextInputLayout powerLayout;
    @NonNull
    private final TextInputLayout batteryCapacityLayout;
    @NonNull
    private final TextInputLayout chargingLayout;
    @NonNull
    private final TextInputLayout rangeLayout;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener supportClickListener;
    private final View.OnClickListener skipClickListener;
    private final View.OnClickListener submitClickListener;

    /**
     * Each listener runs after every text change in its input, as the watchers set in
     * executeBindings arrange, and copies the text into the matching form LiveData.
     */
    private final InverseBindingListener powerListener = () -> write(mFormViewModel != null ? mFormViewModel.getPower() : null, mPowerInput);
    private final InverseBindingListener batteryCapacityListener = () -> write(mFormViewModel != null ? mFormViewModel.getBatteryCapacity() : null, mBatteryCapacityInput);
    private final InverseBindingListener chargingListener = () -> write(mFormViewModel != null ? mFormViewModel.getChargingTime() : null, mChargingInput);
    private final InverseBindingListener rangeListener = () -> write(mFormViewModel != null ? mFormViewModel.getRange() : null, mRangeInput);

    /**
     * Dirty bits: 0x1 is a full bind, 0x2 a new form model and 0x4 a change in an observed
     * LiveData. The constructor's invalidateAll narrows the all-set start value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVehicleRegistrationRalriNoElectricBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 17 entries indexed by tag number, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleRegistrationRalriNoElectricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slots: title, description, the four inputs, their four error texts, loading.
        super(bindingComponent, root, 11,
                (LoadingButton) bindings[16],
                (TextView) bindings[4],
                (NestedScrollView) bindings[3],
                (MaterialButton) bindings[15],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[12]);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.supportImage = (ImageView) bindings[2];
        this.descriptionText = (TextView) bindings[5];
        this.powerLayout = (TextInputLayout) bindings[6];
        this.batteryCapacityLayout = (TextInputLayout) bindings[8];
        this.chargingLayout = (TextInputLayout) bindings[11];
        this.rangeLayout = (TextInputLayout) bindings[13];
        // Clears the binding tag of every view taken from the array; the root's tag is cleared
        // just above.
        for (View view : new View[] {toolbar, supportImage, descriptionText, powerLayout, batteryCapacityLayout,
                chargingLayout, rangeLayout, mSubmitButton, mTitleText, mScrollView, mSkipButton, mPowerInput,
                mRangeInput, mBatteryCapacityInput, mChargingInput}) {
            view.setTag(null);
        }
        setRootTag(root);
        // These indexes are the ids that clickItem switches on.
        this.backClickListener = new IndexedClickListener(this, 1);
        this.supportClickListener = new IndexedClickListener(this, 2);
        this.skipClickListener = new IndexedClickListener(this, 3);
        this.submitClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    /**
     * getTextString gives the input's text as a String; a null target, meaning no form model is
     * set, drops the value.
     */
    private static void write(@Nullable MutableLiveData<String> target, TextView input) {
        if (target != null) {
            target.setValue(TextViewBindingAdapter.getTextString(input));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only 55 marks the binding dirty. The step view model and the listener are plain stores
        // read at click time, and this class never reads the listener at all.
        switch (variableId) {
            case 55:
                setFormViewModel((ElectricFormViewModel) variable);
                return true;
            case 54:
                this.mViewModel = (ElectricStepViewModel) variable;
                return true;
            case 53:
                this.mListener = (ElectricStepListener) variable;
                return true;
        }
        return false;
    }

    public void setFormViewModel(@Nullable ElectricFormViewModel formViewModel) {
        this.mFormViewModel = formViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an observed LiveData reports. A change in any of the eleven slots
        // sets 0x4, and returning true asks for a rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every slot in this pass comes from the same form model.
        ElectricFormViewModel form = mFormViewModel;
        // Listeners, watchers and the submit label don't depend on the form model, so they are set
        // only on a full bind.
        if ((dirtyFlags & 0x1L) != 0) {
            ToolbarBindings.bindNavigationClick(this.toolbar, backClickListener);
            this.supportImage.setOnClickListener(supportClickListener);
            this.mSkipButton.setOnClickListener(skipClickListener);
            this.mSubmitButton.setOnClick(submitClickListener);
            this.mSubmitButton.setText(mSubmitButton.getResources().getString(
                    cz.telsatia.smilecarweb.design.l10n.R.string.car_registration_technical_data_electro_button_continue));
            // The last argument fires after each change of the input's text and feeds the inverse
            // listeners.
            TextViewBindingAdapter.setTextWatcher(this.mPowerInput, null, null, null, powerListener);
            TextViewBindingAdapter.setTextWatcher(this.mBatteryCapacityInput, null, null, null, batteryCapacityListener);
            TextViewBindingAdapter.setTextWatcher(this.mChargingInput, null, null, null, chargingListener);
            TextViewBindingAdapter.setTextWatcher(this.mRangeInput, null, null, null, rangeListener);
        }
        // 0x7 covers all three bits, so a full bind, a new form model or any LiveData change
        // redraws every slot.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, this.<String>read(0, form != null ? form.getTitleText() : null));
            TextViewBindingAdapter.setText(this.descriptionText, this.<String>read(1, form != null ? form.getDescriptionText() : null));
            // Writing the model's value back into the input that just produced it does no harm,
            // since the adapter skips text equal to what is already shown.
            TextViewBindingAdapter.setText(this.mPowerInput, this.<String>read(2, form != null ? form.getPower() : null));
            TextViewBindingAdapter.setText(this.mBatteryCapacityInput, this.<String>read(3, form != null ? form.getBatteryCapacity() : null));
            TextViewBindingAdapter.setText(this.mChargingInput, this.<String>read(4, form != null ? form.getChargingTime() : null));
            TextViewBindingAdapter.setText(this.mRangeInput, this.<String>read(5, form != null ? form.getRange() : null));
            // Slots 6 to 9 carry each input's error text, in the same order as the inputs in slots
            // 2 to 5.
            TextInputBindings.bindError(this.powerLayout, this.<String>read(6, form != null ? form.getPowerErrorText() : null));
            TextInputBindings.bindError(this.batteryCapacityLayout, this.<String>read(7, form != null ? form.getBatteryCapacityErrorText() : null));
            TextInputBindings.bindError(this.chargingLayout, this.<String>read(8, form != null ? form.getChargingTimeErrorText() : null));
            TextInputBindings.bindError(this.rangeLayout, this.<String>read(9, form != null ? form.getRangeErrorText() : null));
            // Slot 10 drives the loading state; a null LiveData or a null value unboxes to false,
            // so the button is not loading.
            this.mSubmitButton.setLoading(safeUnbox(this.<Boolean>read(10, form != null ? form.getElectricVisible() : null)));
        }
    }

    @Override
    public final void clickItem(int id, View view) {
        // Read at click time, so a view model set after binding is used without a rebind; with
        // none set, clicks are dropped.
        ElectricStepViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Example: the toolbar's navigation click (id 1) calls showInitialState, the skip button
        // (id 3) calls restartAddCar and submit (id 4) calls onNextClicked.
        switch (id) {
            case 1:
                viewModel.showInitialState();
                break;
            case 2:
                viewModel.onCancelClicked();
                break;
            case 3:
                viewModel.restartAddCar();
                break;
            case 4:
                viewModel.onNextClicked();
                break;
        }
    }
}
