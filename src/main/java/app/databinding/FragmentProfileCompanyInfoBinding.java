/*
 * Binds a company-details form two ways to a CountryFormViewModel. Each of the eighteen LiveData
 * fields owns one bit in dirtyFlags (1 << field), with FORM, LISTENER and FULL above them.
 * executeBindings copies a value into its view, through observe, changed, text and error, only
 * when that field's bit, FORM or FULL is set. Text watchers and the radio group's listener,
 * installed on a full pass, write user edits back into the same LiveData, and equality checks on
 * both sides stop the round trip from looping. Toolbar, country row and save clicks reach
 * clickItem through IndexedClickListener indices 1 to 3 and go to the CountryFormListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.TextInputBindings;
import app.listener.IndexedClickListener;
import app.ui.countryform.CountryFormListener;
import app.ui.countryform.CountryFormViewModel;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds fragment_profile_company_info: the company name, company id (the form's phone), VAT id
 * (the form's e-mail), the VAT-payer answer, street, house number (the form's region), postal code
 * and city (two-way, each with its error), the country row and the save button.
 * Observed fields: 0/1 name and error, 2/3 company id, 4/5 VAT id, 6/7 pay-tax answer, 8/9 street,
 * 10/11 house number, 12/13 postal code, 14/15 city, 16 country, 17 the form's validity (enables
 * the save button).
 */
public class FragmentProfileCompanyInfoBinding extends FormRadioBinding
        implements IndexedClickListener.ClickTarget {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are slots in the 28-entry array mapBindings fills. The missing slots (0, 1, 3, 5,
        // 7, 14, 16, 18, 20, 22) are the tagged views, which the constructor takes directly and
        // whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileCompanyName, 2);
        sViewsWithIds.put(R.id.profileCompanyCompanyId, 4);
        sViewsWithIds.put(R.id.profileCompanyVatId, 6);
        sViewsWithIds.put(R.id.profileCompanyTaxGroup, 8);
        sViewsWithIds.put(R.id.profileCompanyPayTax, 9);
        sViewsWithIds.put(R.id.profileCompanyPayTaxNot, 10);
        sViewsWithIds.put(R.id.profileCompanyTaxGroupInputLayout, 11);
        sViewsWithIds.put(R.id.company_info_court_registration_layout, 12);
        sViewsWithIds.put(R.id.company_info_street_layout, 13);
        sViewsWithIds.put(R.id.company_info_house_number_layout, 15);
        sViewsWithIds.put(R.id.company_info_zip_layout, 17);
        sViewsWithIds.put(R.id.company_info_city_layout, 19);
        sViewsWithIds.put(R.id.company_info_country_layout, 21);
        sViewsWithIds.put(R.id.company_info_email_barrier, 23);
        sViewsWithIds.put(R.id.company_info_zip_barrier, 24);
        sViewsWithIds.put(R.id.company_info_guideline_start, 25);
        sViewsWithIds.put(R.id.company_info_guideline_end, 26);
        sViewsWithIds.put(R.id.company_info_submit, 27);
    }

    /**
     * Local field count passed to the superclass; valid registration ids, and the field bits, run
     * from 0 to 17.
     */
    private static final int FIELDS = 18;
    /**
     * Bit 18 sits just above the field bits, so 1 << field for a valid field can never collide
     * with it.
     */
    private static final long FORM = 1L << 18;
    /**
     * Set only when the CountryFormListener variable changes. executeBindings tests no bit for it,
     * since clickItem reads that variable at click time.
     */
    private static final long LISTENER = 1L << 19;
    /**
     * Set by invalidateAll. Besides rewriting every field, it is the only bit that installs the
     * watchers and click handlers.
     */
    private static final long FULL = 1L << 20;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final TextInputEditText nameInput;
    @NonNull
    private final TextInputEditText companyIdInput;
    @NonNull
    private final TextInputEditText vatIdInput;
    @NonNull
    private final TextInputEditText streetInput;
    @NonNull
    private final TextInputEditText houseNumberInput;
    @NonNull
    private final TextInputEditText zipInput;
    @NonNull
    private final TextInputEditText cityInput;
    @NonNull
    private final TextInputEditText countryInput;

    /**
     * The index passed here is the one clickItem switches on: 1 cancel, 2 country, 3 submit.
     */
    private final View.OnClickListener cancelListener = new IndexedClickListener(this, 1);
    private final View.OnClickListener countryListener = new IndexedClickListener(this, 2);
    private final View.OnClickListener submitListener = new IndexedClickListener(this, 3);

    /**
     * All bits are set, FULL included, until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Picks which MutableLiveData of the form a text watcher writes to, so one writer serves every
     * input.
     */
    private interface FieldOf {
        MutableLiveData get(CountryFormViewModel form);
    }

    public FragmentProfileCompanyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, toolbar, inputs, layouts, barriers, guidelines and the submit
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentProfileCompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELDS,
                (TextInputLayout) bindings[6],
                (Barrier) bindings[23],
                (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[19],
                (Barrier) bindings[24],
                (TextInputLayout) bindings[17],
                (Guideline) bindings[25],
                (Guideline) bindings[26],
                (TextInputLayout) bindings[21],
                (LoadingButton) bindings[27],
                (TextInputLayout) bindings[12],
                (MaterialRadioButton) bindings[9],
                (MaterialRadioButton) bindings[10],
                (RadioGroup) bindings[8],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Each input is a tagged slot; the helper casts it and clears the tag.
        this.nameInput = input(bindings[3]);
        this.companyIdInput = input(bindings[5]);
        this.vatIdInput = input(bindings[7]);
        this.streetInput = input(bindings[14]);
        this.houseNumberInput = input(bindings[16]);
        this.zipInput = input(bindings[18]);
        this.cityInput = input(bindings[20]);
        this.countryInput = input(bindings[22]);
        setRootTag(root);
        invalidateAll();
    }

    private static TextInputEditText input(Object view) {
        TextInputEditText input = (TextInputEditText) view;
        input.setTag(null);
        return input;
    }

    /**
     * Builds the watcher's write-back. It reads the form when the text changes, so a form set
     * after the watcher is installed is still used, and with no form the edit is not stored. The
     * equality check stops a loop: executeBindings sets text from the LiveData, the watcher fires,
     * finds the same string and skips setValue, so no new change is reported.
     */
    private InverseBindingListener writer(EditText input, FieldOf field) {
        return () -> {
            CountryFormViewModel form = listener;
            if (form != null) {
                String text = TextViewBindingAdapter.getTextString(input);
                MutableLiveData value = field.get(form);
                if (!text.equals(value.getValue())) {
                    value.setValue(text);
                }
            }
        };
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // FULL replaces any pending bits; since changed treats it like every field bit,
            // nothing else needs setting.
            dirtyFlags = FULL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 == variableId) {
            listener = (CountryFormViewModel) variable;
            // FORM makes the next pass re-register and rewrite all eighteen fields against the new
            // form.
            mark(FORM);
        } else if (54 == variableId) {
            viewModel = (CountryFormListener) variable;
            mark(LISTENER);
        } else {
            // Unknown ids are refused and mark nothing.
            return false;
        }
        return true;
    }

    private void mark(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without this guard a stray id would shift into the control bits; id 18, for example,
        // would set FORM and trigger a full form rewrite.
        if (localFieldId < 0 || localFieldId >= FIELDS) {
            return false;
        }
        synchronized (this) {
            // For example, localFieldId 3 (company id error) sets 0x8, so only that error is
            // rewritten on the next pass.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void clickItem(int index, View view) {
        // Read at click time, so setting the listener needs no rebind; with none set, clicks are
        // dropped.
        CountryFormListener actions = viewModel;
        if (actions == null) {
            return;
        }
        switch (index) {
            case 1:
                actions.onCancel();
                break;
            case 2:
                actions.onCountryClick();
                break;
            case 3:
                actions.onSubmit();
                break;
            default:
                break;
        }
    }

    /** Registers [data] in [field] when the form or the field changed, and returns its value. */
    private Object observe(long flags, int field, LiveData data) {
        if (changed(flags, field)) {
            updateLiveDataRegistration(field, data);
        }
        // Returns the current value even when registration is skipped, so callers always get
        // something to write; a null source gives null.
        return data != null ? data.getValue() : null;
    }

    private boolean changed(long flags, int field) {
        // For example, with flags 0x8 field 3 counts as changed and field 2 does not; FORM or FULL
        // make every field count as changed.
        return (flags & (FULL | FORM | (1L << field))) != 0;
    }

    private void text(long flags, int field, EditText input, Object value) {
        if (changed(flags, field)) {
            // The adapter leaves the input alone when the text already matches, so a user edit
            // echoed back through the LiveData does not disturb the cursor.
            TextViewBindingAdapter.setText(input, (CharSequence) value);
        }
    }

    private void error(long flags, int field, TextInputLayout layout, Object value) {
        if (changed(flags, field)) {
            // Rewrites the error only when its own bit, FORM or FULL is set.
            TextInputBindings.bindError(layout, (String) value);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // When the form is null every source is null; on a FORM or FULL pass each registration is
        // cleared and inputs and errors are written with null.
        CountryFormViewModel form = listener;

        text(flags, 0, nameInput, observe(flags, 0, form != null ? form.getCompanyNameInput() : null));
        error(flags, 1, nameLayout, observe(flags, 1, form != null ? form.getCompanyNameErrorMessage() : null));
        text(flags, 2, companyIdInput, observe(flags, 2, form != null ? form.getPhoneInput() : null));
        error(flags, 3, phoneLayout, observe(flags, 3, form != null ? form.getPhoneErrorMessage() : null));
        text(flags, 4, vatIdInput, observe(flags, 4, form != null ? form.getEmailInput() : null));
        error(flags, 5, emailLayout, observe(flags, 5, form != null ? form.getEmailErrorMessage() : null));
        // The stored value is a radio button id, because the group's listener below writes
        // checkedId into it.
        Integer payTax = (Integer) observe(flags, 6, form != null ? form.getPayTaxOption() : null);
        // Checking only when the id differs avoids firing the checked listener again, which would
        // write the same id back; a null answer leaves the current choice.
        if (changed(flags, 6) && payTax != null && optionGroup.getCheckedRadioButtonId() != payTax) {
            optionGroup.check(payTax);
        }
        error(flags, 7, layout2, observe(flags, 7, form != null ? form.getPayTaxErrorMessage() : null));
        text(flags, 8, streetInput, observe(flags, 8, form != null ? form.getStreetInput() : null));
        error(flags, 9, addressLayout, observe(flags, 9, form != null ? form.getStreetErrorMessage() : null));
        text(flags, 10, houseNumberInput, observe(flags, 10, form != null ? form.getRegionInput() : null));
        error(flags, 11, layout1, observe(flags, 11, form != null ? form.getRegionErrorMessage() : null));
        text(flags, 12, zipInput, observe(flags, 12, form != null ? form.getPostalInput() : null));
        error(flags, 13, zipLayout, observe(flags, 13, form != null ? form.getPostalErrorMessage() : null));
        text(flags, 14, cityInput, observe(flags, 14, form != null ? form.getCityInput() : null));
        error(flags, 15, cityLayout, observe(flags, 15, form != null ? form.getCityErrorMessage() : null));
        CountryUI country = (CountryUI) observe(flags, 16, form != null ? form.getCountryInput() : null);
        if (changed(flags, 16)) {
            // The country input is one-way: it shows the name and has no watcher, and choosing a
            // country goes through the click handler.
            TextViewBindingAdapter.setText(countryInput, country != null ? country.getName() : null);
        }
        Boolean valid = (Boolean) observe(flags, 17, form != null ? form.getFormValid() : null);
        if (changed(flags, 17)) {
            // safeUnbox turns null into false, so the save button stays disabled until the form
            // reports valid.
            submitButton.setButtonEnabled(safeUnbox(valid));
        }

        // Runs only on a full pass, so watchers are not stacked when the form changes; each one
        // looks up the current form at every edit.
        if ((flags & FULL) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, writer(nameInput, CountryFormViewModel::getCompanyNameInput));
            TextViewBindingAdapter.setTextWatcher(companyIdInput, null, null, null, writer(companyIdInput, CountryFormViewModel::getPhoneInput));
            TextViewBindingAdapter.setTextWatcher(vatIdInput, null, null, null, writer(vatIdInput, CountryFormViewModel::getEmailInput));
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, writer(streetInput, CountryFormViewModel::getStreetInput));
            TextViewBindingAdapter.setTextWatcher(houseNumberInput, null, null, null, writer(houseNumberInput, CountryFormViewModel::getRegionInput));
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, writer(zipInput, CountryFormViewModel::getPostalInput));
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, writer(cityInput, CountryFormViewModel::getCityInput));
            optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
                CountryFormViewModel current = listener;
                // NO_ID means the group was cleared. That is not written back, so the stored
                // answer keeps its last value.
                if (current != null && checkedId != View.NO_ID) {
                    current.getPayTaxOption().setValue(checkedId);
                }
            });
            toolbar.setNavigationOnClickListener(cancelListener);
            countryInput.setOnClickListener(countryListener);
            submitButton.setOnClick(submitListener);
            // The text comes from resources on each full pass.
            submitButton.setText(submitButton.getResources().getString(R.string.profile_company_info_save));
        }
    }
}
