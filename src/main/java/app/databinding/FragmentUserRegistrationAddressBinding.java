/*
 * Connects the address step's form view model to its views and back again. Setting a variable, or
 * a change in one of eight observed LiveData, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers each LiveData whose own
 * bit, the form bit or the full-rebind bit is set, and pushes only those values into the views.
 * Edits in the street, city and zip inputs flow back into the form's MutableLiveData through the
 * inverse listeners. Each of the five click listeners calls clickItem, which forwards the click by
 * index to the search view model. The included support button binding is invalidated, given the
 * lifecycle owner and rebound alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mapbox.search.ui.view.SearchResultsView;

import app.binding.TextInputBindings;
import app.listener.IndexedClickListener;
import app.signupaddress.SignupAddressViewModel;
import app.signupaddress.SignupFormViewModel;
import app.signupaddress.UserAddressNavigation;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds fragment_user_registration_address: the address search (found by id), the street, city
 * and postal code fields (two-way, each with its required-value error), the country row, and the
 * continue and save-and-finish-later buttons. The support button skips the step; the search
 * field's end icon closes the search.
 * Observed fields: 0 street, 1 street error, 2 city, 3 city error, 4 zip, 5 zip error, 6 country,
 * 7 saving.
 */
public class FragmentUserRegistrationAddressBinding extends SearchFormBinding
        implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sets up 16 binding slots. The view in slot 1 (the toolbar) hosts the included support
        // button layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"include_global_support_button"}, new int[] {2},
                new int[] {R.layout.include_global_support_button});
        // Each number is a slot index in the array that mapBindings returns and the constructor
        // casts from. The search layout, input and results, the three field layouts and the
        // buttons barrier are found here by their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_address_search_layout, 3);
        sViewsWithIds.put(R.id.user_address_search_input, 4);
        sViewsWithIds.put(R.id.user_address_search_results, 5);
        sViewsWithIds.put(R.id.user_address_street_layout, 6);
        sViewsWithIds.put(R.id.user_address_city_layout, 8);
        sViewsWithIds.put(R.id.user_address_zip_layout, 10);
        sViewsWithIds.put(R.id.user_address_buttons_barrier, 13);
    }

    /**
     * invalidateAll sets only this bit, and observe and changed treat it as all dirty. A full
     * rebind therefore re-registers all eight fields, sets every view once, and is the only pass
     * that installs the watchers and listeners.
     */
    private static final long FULL = 1L << 11;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final PlainBindingBase supportButton;
    @NonNull
    private final TextInputEditText streetInput;
    @NonNull
    private final TextInputEditText cityInput;
    @NonNull
    private final TextInputEditText zipInput;

    /**
     * The second argument is the index that clickItem switches on: 1 support, 2 search end icon, 3
     * country row, 4 save and finish later (submitButton), 5 continue (loadingButton).
     */
    private final View.OnClickListener supportListener = new IndexedClickListener(this, 1);
    private final View.OnClickListener closeSearchListener = new IndexedClickListener(this, 2);
    private final View.OnClickListener countryListener = new IndexedClickListener(this, 3);
    private final View.OnClickListener laterListener = new IndexedClickListener(this, 4);
    private final View.OnClickListener continueListener = new IndexedClickListener(this, 5);

    /**
     * These are assigned in the constructor because the lambdas capture the input views, which are
     * only cast from the bindings array there.
     */
    private final InverseBindingListener streetChanged;
    private final InverseBindingListener cityChanged;
    private final InverseBindingListener zipChanged;

    /** Bits 0-7 the observed fields, 8 the form, 9 the view model, 10 the screen, 11 full rebind. */
    private long dirtyFlags = -1L;

    /**
     * Selects which of the form's MutableLiveData an edit writes to, so one write method serves
     * all three inputs.
     */
    private interface FieldOf {
        MutableLiveData<String> get(SignupFormViewModel form);
    }

    public FragmentUserRegistrationAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentUserRegistrationAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching the 0 to 7 range in onFieldChange
        // and the field numbers passed to observe.
        super(bindingComponent, root, 8,
                (TextInputLayout) bindings[3],
                (Barrier) bindings[13],
                (MaterialButton) bindings[14],
                (LoadingButton) bindings[15],
                (TextInputLayout) bindings[6],
                (TextView) bindings[12],
                (TextInputLayout) bindings[8],
                (SearchResultsView) bindings[5],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view; the
        // same applies to the other setTag(null) calls.
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.supportButton = (PlainBindingBase) bindings[2];
        // Registers the included support button binding as contained in this one.
        setContainedBinding(this.supportButton);
        this.streetInput = (TextInputEditText) bindings[7];
        this.streetInput.setTag(null);
        this.cityInput = (TextInputEditText) bindings[9];
        this.cityInput.setTag(null);
        this.zipInput = (TextInputEditText) bindings[11];
        this.zipInput.setTag(null);
        this.streetChanged = () -> write(streetInput, form -> form.getStreet());
        this.cityChanged = () -> write(cityInput, form -> form.getCity());
        this.zipChanged = () -> write(zipInput, form -> form.getZip());
        this.errorText.setTag(null);
        this.submitButton.setTag(null);
        this.loadingButton.setTag(null);
        setRootTag(root);
        // Starts with only the FULL bit set, so the first executeBindings fills every view and
        // wires all listeners.
        invalidateAll();
    }

    /**
     * With no form set, the edit is dropped. Otherwise the typed text is written only when it
     * differs from the LiveData value. For example, with the form street at "Main" and "Mains"
     * typed in, "Mains" is written. When executeBindings later puts the same text back and the
     * watcher fires, the call stops at the comparison and sets nothing.
     */
    private void write(EditText input, FieldOf field) {
        SignupFormViewModel form = formViewModel;
        if (form != null) {
            String text = TextViewBindingAdapter.getTextString(input);
            MutableLiveData<String> value = field.get(form);
            if (!text.equals(value.getValue())) {
                value.setValue(text);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because FULL already covers every other bit.
            dirtyFlags = FULL;
        }
        // The included binding is invalidated too; its bindings then run through executeBindingsOn
        // at the end of executeBindings.
        supportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included support button still has
        // dirty state.
        return supportButton.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 55, 54 and 53 store the form, search and navigation variables and set bits 8, 9 and
        // 10; any other id returns false. The search view model is read by clickItem at click
        // time.
        if (55 == variableId) {
            formViewModel = (SignupFormViewModel) variable;
            mark(1L << 8);
        } else if (54 == variableId) {
            searchViewModel = (SignupAddressViewModel) variable;
            mark(1L << 9);
        } else if (53 == variableId) {
            inputViewModel = (UserAddressNavigation) variable;
            mark(1L << 10);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets the bit while holding the lock, then requests the rebind after the lock is released.
     */
    private void mark(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 are the same numbers that observe registers, so each one maps directly
        // to its own dirty bit. Returning true lets the base class schedule the rebind.
        if (localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void clickItem(int index, View view) {
        // Until the search view model is set, every click is ignored.
        SignupAddressViewModel viewModel = searchViewModel;
        if (viewModel == null) {
            return;
        }
        switch (index) {
            case 1:
                viewModel.skipAddress();
                break;
            case 2:
                viewModel.goBack();
                break;
            case 3:
                viewModel.selectCountry();
                break;
            case 4:
                viewModel.confirmAddress();
                break;
            case 5:
                viewModel.submit();
                break;
            default:
                break;
        }
    }

    /** Registers [data] in [field] when the form or the field changed, and returns its value. */
    private <T> T observe(long flags, int field, LiveData<T> data) {
        // The field's data is re-registered only when FULL, the form bit or the field's own bit is
        // set, but its current value is always returned. For example, if only bit 2 (city) is set,
        // city is re-registered and street is not, because FULL, bit 8 and bit 0 are all clear.
        if ((flags & (FULL | (1L << 8) | (1L << field))) != 0) {
            updateLiveDataRegistration(field, data);
        }
        return data != null ? data.getValue() : null;
    }

    /**
     * Uses the same mask as observe, so swapping the form (bit 8) refreshes all eight views.
     */
    private boolean changed(long flags, int field) {
        return (flags & (FULL | (1L << 8) | (1L << field))) != 0;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // With a null form every observe call gets null. That clears the registrations, empties
        // the texts and errors, and stops the loading state, because safeUnbox turns null into
        // false.
        SignupFormViewModel form = formViewModel;

        String street = observe(flags, 0, form != null ? form.getStreet() : null);
        String streetError = observe(flags, 1, form != null ? form.getStreetError() : null);
        String city = observe(flags, 2, form != null ? form.getCity() : null);
        String cityError = observe(flags, 3, form != null ? form.getCityError() : null);
        String zip = observe(flags, 4, form != null ? form.getZip() : null);
        String zipError = observe(flags, 5, form != null ? form.getZipError() : null);
        CountryUI country = observe(flags, 6, form != null ? form.getCountries() : null);
        Boolean saving = observe(flags, 7, form != null ? form.getSaving() : null);

        if (changed(flags, 0)) {
            TextViewBindingAdapter.setText(streetInput, street);
        }
        if (changed(flags, 1)) {
            TextInputBindings.bindError(emailInputLayout, streetError);
        }
        if (changed(flags, 2)) {
            TextViewBindingAdapter.setText(cityInput, city);
        }
        if (changed(flags, 3)) {
            TextInputBindings.bindError(passwordInputLayout, cityError);
        }
        if (changed(flags, 4)) {
            TextViewBindingAdapter.setText(zipInput, zip);
        }
        if (changed(flags, 5)) {
            TextInputBindings.bindError(phoneInputLayout, zipError);
        }
        if (changed(flags, 6)) {
            TextViewBindingAdapter.setText(errorText, country != null ? country.getName() : null);
        }
        if (changed(flags, 7)) {
            loadingButton.setLoading(safeUnbox(saving));
        }
        // This one-time wiring runs only on a full rebind, since the listeners are final fields
        // that never change.
        if ((flags & FULL) != 0) {
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, streetChanged);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityChanged);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, zipChanged);
            supportButton.getRoot().setOnClickListener(supportListener);
            TextInputBindings.bindEndIconClick(searchInputLayout, closeSearchListener);
            errorText.setOnClickListener(countryListener);
            submitButton.setOnClickListener(laterListener);
            loadingButton.setOnClick(continueListener);
            loadingButton.setText(loadingButton.getResources().getString(R.string.user_address_button_continue));
        }
        // Runs the included support button's pending bindings after this binding's own.
        executeBindingsOn(supportButton);
    }
}
