/*
 * Connects the country-and-consents screen's state to the footer text and the continue button.
 * Three setters store a variable and set a dirty bit; a change in one of three observed LiveData
 * sets bit 1, 2 or 4 through onFieldChange. executeBindings takes and clears the bits, and each
 * masked block re-registers and applies only the values its bits ask for. Bit 0x40 stands for a
 * full rebind, which also sets up the footer links and the button label. The continue click
 * handler is rebuilt whenever the consents view model is set.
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
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountrySelectionListener;
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel;

/**
 * Binds fragment_user_registration_country_and_consents: the country and consent lists (found by
 * id), the footer with the always-granted general consent (shown for the Czech Republic and
 * Slovakia only), and the continue button, which submits and shows the saving state.
 * Observed fields: 0 isSaving, 1 selectedConsentTitle, 2 isCzechOrSlovakia.
 */
public class FragmentUserRegistrationCountryAndConsentsBinding extends CountryConsentsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 (the title and the two lists) are found by id; the constructor casts them
        // from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_country_and_consents_title, 1);
        sViewsWithIds.put(R.id.user_country_and_consents_countries, 2);
        sViewsWithIds.put(R.id.user_country_and_consents_consents_list, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /** Bits: 1 isSaving, 2 selectedConsentTitle, 4 isCzechOrSlovakia, 8 state, 16 view model, 32 listener, 64 full rebind. */
    private long dirtyFlags = -1L;

    public FragmentUserRegistrationCountryAndConsentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserRegistrationCountryAndConsentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the 0 to 2 range in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (TextView) bindings[1],
                (EpoxyRecyclerView) bindings[2],
                (EpoxyRecyclerView) bindings[3],
                (TextView) bindings[4],
                (LoadingButton) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every mask in executeBindings includes.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, the dirty flags alone decide whether anything is pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 == variableId) {
            setViewModelState((CountryAndConsentsViewModel) variable);
        } else if (54 == variableId) {
            setConsentsState((UserCountryAndConsentsViewModel) variable);
        } else if (53 == variableId) {
            setCountryAdapterState((CountrySelectionListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x8 is part of the first three masks, so a new state re-registers and re-applies all
     * three LiveData.
     */
    public void setViewModelState(@Nullable CountryAndConsentsViewModel state) {
        this.viewModelState = state;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is part of the click mask, so the handler is rebuilt around the new view model.
     */
    public void setConsentsState(@Nullable UserCountryAndConsentsViewModel viewModel) {
        this.consentsState = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setCountryAdapterState(@Nullable CountrySelectionListener listener) {
        this.countryAdapterState = listener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 become bits 1, 2 and 4 through the shift.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CountryAndConsentsViewModel state = viewModelState;
        final UserCountryAndConsentsViewModel viewModel = consentsState;

        // 0x49 is full (0x40), state (0x8) or isSaving (0x1). For example, a saving change sets
        // 0x1 and only this block runs; a null value stops the loading state.
        if ((flags & 0x49L) != 0) {
            LiveData<Boolean> saving = state != null ? state.isSaving() : null;
            updateLiveDataRegistration(0, saving);
            continueButton.setLoading(safeUnbox(saving != null ? saving.getValue() : null));
        }
        // 0x4a is full, state or selectedConsentTitle (0x2).
        if ((flags & 0x4aL) != 0) {
            LiveData<? extends CharSequence> consentTitle = state != null ? state.getSelectedConsentTitle() : null;
            updateLiveDataRegistration(1, consentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, consentTitle != null ? consentTitle.getValue() : null);
        }
        // 0x4c is full, state or isCzechOrSlovakia (0x4). A null or false value hides the footer
        // with GONE.
        if ((flags & 0x4cL) != 0) {
            LiveData<Boolean> czechOrSlovakia = state != null ? state.isCzechOrSlovakia() : null;
            updateLiveDataRegistration(2, czechOrSlovakia);
            footerText.setVisibility(safeUnbox(czechOrSlovakia != null ? czechOrSlovakia.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // 0x50 is full or a new consents view model (0x10). The lambda captures the local copy, so
        // a null model gives a click that does nothing.
        if ((flags & 0x50L) != 0) {
            continueButton.setOnClick(v -> {
                if (viewModel != null) {
                    viewModel.submit();
                }
            });
        }
        if ((flags & 0x40L) != 0) {
            app.binding.TextViewBindings.bindLinkMovement(footerText, true);
            continueButton.setText(continueButton.getResources().getString(R.string.user_country_and_consents_button_continue));
        }
    }
}
