/*
 * Connects a form layout to a SupportViewModel's live data and routes seven click listeners to
 * SupportActions. Setting the view model or actions, or a change in an observed live data, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits, re-reads only
 * the values whose bits are set, re-registers their live data and writes them into the views.
 * Clicks travel through IndexedClickListener into clickItem, which forwards them to whatever
 * actions object is current. Every access to the flags is guarded by synchronized(this).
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

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import support.NavigationActions;
import support.SupportActions;
import support.SupportViewModel;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;
import app.util.CountryMapperKt;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.CountryUI;

/**
 * Binds the country form layout to a SupportViewModel and SupportActions. The seven observed
 * live-data fields use dirty bits 1 to 64, the view model uses 128, the actions use 512, and 1024
 * forces everything to rebind.
 */
public class CountryFormBinding extends SearchResultsBinding2 implements IndexedClickListener.ClickTarget {

    /**
     * No layouts are included, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions. Their indexes, 19 to 21, come after the bound
     * views at 0 to 18 in the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
        sViewsWithIds.put(R.id.button_customerSupport, 21);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final LinearLayout nameLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout countryLayout;
    @NonNull
    private final TextView countryNameText;
    @NonNull
    private final TextView countryCodeText;
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final TextView phoneLabelText;
    @NonNull
    private final TextView phoneValueText;
    @NonNull
    private final TextView saveButtonView;
    @NonNull
    private final LinearLayout emailLayout;
    @NonNull
    private final TextView emailText;
    /**
     * Pending work as bits, read and written only under synchronized(this). executeBindings swaps
     * it to 0, so a change that arrives during a pass is kept for the next one.
     */
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener onBackClickListener;
    @NonNull
    private final View.OnClickListener onSaveClickListener;
    @NonNull
    private final View.OnClickListener onPhoneClickListener;
    @NonNull
    private final View.OnClickListener onCountryClickListener;
    @NonNull
    private final View.OnClickListener onEmailClickListener;
    @NonNull
    private final View.OnClickListener onToolbarNavigateListener;
    @NonNull
    private final View.OnClickListener onListClickListener;

    public CountryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 21, covering the tagged views and the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CountryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of observed local fields. It matches cases 0 to 6 in onFieldChange and
        // the registration ids used in executeBindings().
        super(bindingComponent, root, 7
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        // invalidateAll() at the end of the constructor overwrites this and leaves only the full-rebind bit.
        this.mDirtyFlags = -1L;
        // The tags only served to locate the views during mapBindings; they are cleared once the
        // references are stored.
        this.cardContainer.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[10];
        this.nameLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[11];
        this.nameText.setTag(null);
        this.countryLayout = (android.widget.LinearLayout) bindings[12];
        this.countryLayout.setTag(null);
        this.countryNameText = (android.widget.TextView) bindings[13];
        this.countryNameText.setTag(null);
        this.countryCodeText = (android.widget.TextView) bindings[14];
        this.countryCodeText.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[15];
        this.phoneLayout.setTag(null);
        this.phoneLabelText = (android.widget.TextView) bindings[5];
        this.phoneLabelText.setTag(null);
        this.phoneValueText = (android.widget.TextView) bindings[6];
        this.phoneValueText.setTag(null);
        this.saveButtonView = (android.widget.TextView) bindings[7];
        this.saveButtonView.setTag(null);
        this.emailLayout = (android.widget.LinearLayout) bindings[8];
        this.emailLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[9];
        this.emailText.setTag(null);
        this.dropdownInput.setTag(null);
        this.inputLayout.setTag(null);
        this.resultsList.setTag(null);
        this.summaryCard.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The second argument is the case number that clickItem switches on, and that case decides
        // which SupportActions method runs. For example, the name row gets 4, which calls
        // onBackClick.
        this.onBackClickListener = new IndexedClickListener(this, 4);
        this.onSaveClickListener = new IndexedClickListener(this, 2);
        this.onPhoneClickListener = new IndexedClickListener(this, 6);
        this.onCountryClickListener = new IndexedClickListener(this, 5);
        this.onEmailClickListener = new IndexedClickListener(this, 3);
        this.onToolbarNavigateListener = new IndexedClickListener(this, 1);
        this.onListClickListener = new IndexedClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit remains, including the 1024 that the constructor sets before
        // the first executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 1024 forces a full rebind; the lower bits mark single observed values and variables.
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so the
        // case number, not the handler's name, decides which value is affected. Case 0 is the
        // email live data, 1 the title, 2 the name, 3 the country, 4 the country name, 5 the
        // country code and 6 the phone.
        switch (localFieldId) {
            case 0: return onChangeListLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1: return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2: return onChangeCountryNameLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3: return onChangeCountryLiveData((NonNullLiveData) object, fieldId);
            case 4: return onChangeNameLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 5: return onChangeEmailLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 6: return onChangePhoneLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        // An unknown id reports no change, so nothing is rebound.
        return false;
    }

    /**
     * Each handler sets one bit. The bit doubles from case to case, from 1 for case 0 up to 64 for
     * case 6. Returning true makes ViewDataBinding request a rebind.
     */
    private boolean onChangeListLiveData(@Nullable androidx.lifecycle.LiveData liveData, int fieldId) {
        // A LiveData value change is reported with field id 0. Any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanLiveData(@Nullable androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryNameLiveData(@Nullable androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryLiveData(@Nullable NonNullLiveData countryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameLiveData(@Nullable androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailLiveData(@Nullable androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneLiveData(@Nullable androidx.lifecycle.LiveData phoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each recognised id goes to its setter. 55 and 54 are also the ids that setViewModel and
     * setCountryActions pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (55 == variableId) {
            setViewModel((SupportViewModel) variable);
        } else if (53 == variableId) {
            setNavigationActions((NavigationActions) variable);
        } else if (54 == variableId) {
            setCountryActions((SupportActions) variable);
        } else {
            // False tells the caller that this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public final void clickItem(int listener, View view) {
        // Each case reads countryActions once into a local, so a setter call between the null
        // check and the call cannot cause a NullPointerException. While no actions are set, clicks
        // do nothing.
        switch (listener) {
            case 1: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onToolbarNavigate();
                }
                break;
            }
            case 2: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onSaveClick();
                }
                break;
            }
            case 3: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onEmailClick();
                }
                break;
            }
            case 4: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onBackClick();
                }
                break;
            }
            case 5: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onCountryClick();
                }
                break;
            }
            case 6: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onPhoneClick();
                }
                break;
            }
            case 7: {
                SupportActions countryActions = this.countryActions;
                if (countryActions != null) {
                    countryActions.onListClick();
                }
                break;
            }
        }
    }

    public void setNavigationActions(@Nullable NavigationActions navigationActions) {
        // This only stores the value: it sets no dirty bit and requests no rebind.
        this.navigationActions = navigationActions;
    }

    public void setCountryActions(@Nullable SupportActions countryActions) {
        // Clicks read this field at click time, so a new instance takes effect without waiting for
        // executeBindings().
        this.countryActions = countryActions;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        // Notifies observers of variable 54 and then schedules executeBindings. Bit 512 is in none
        // of that method's masks, so for this change alone that pass updates no views.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SupportViewModel viewModel) {
        // Bit 128 is part of every value mask in executeBindings(), so a new view model recomputes and
        // re-registers every block. For example, 1153 = 1024 + 128 + 1.
        this.countryViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Each block below runs when its mask shares a bit with the flags taken at the start. Every
     * mask includes 1024, so a full rebind refreshes everything. Every mask except the listener
     * block's also includes 128, so a new view model refreshes all values. A single live-data
     * change refreshes only its own block. For example, after the phone live data changes the
     * flags are 64: 1279 and 1216 match, so only the phone is re-read and only phoneValueText is
     * set.
     */
    @Override
    protected void executeBindings() {
        long localFieldMask;
        // The flags are taken and cleared under the lock and the binding happens outside it, so
        // setters can run meanwhile; their bits wait for the next pass.
        synchronized (this) {
            localFieldMask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs during it.
        SupportViewModel viewModel = this.countryViewModel;
        CharSequence phoneValue = null;
        CharSequence emailValue;
        String titleValue;
        CharSequence nameValue;
        boolean summaryVisible;
        boolean inputVisible;
        int countryNameFallback;
        boolean selectedCountryVisible;
        String countryLiveDataName;
        CharSequence countryNameValue;
        CharSequence countryCodeValue;
        boolean resultsVisible;

        // 1279 is 1024 plus 128 plus the seven live-data bits 1 to 64. The value section is
        // therefore skipped when only the actions bit 512 is set.
        if ((localFieldMask & 1279L) != 0L) {
            if ((localFieldMask & 1153L) != 0L) {
                androidx.lifecycle.LiveData emailLiveData = viewModel != null ? viewModel.getEmail() : null;
                // Registering under id 0 ties later changes of this live data to case 0 of
                // onFieldChange and to bit 1. Passing null, which happens when there is no view
                // model, drops the earlier registration.
                updateLiveDataRegistration(0, emailLiveData);
                emailValue = emailLiveData != null ? (CharSequence) emailLiveData.getValue() : null;
            } else {
                emailValue = null;
            }

            // The same pattern, registered under id 1 with bit 2; mask 1154 is 1024 + 128 + 2.
            if ((localFieldMask & 1154L) != 0L) {
                androidx.lifecycle.LiveData titleLiveData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleLiveData);
                titleValue = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                titleValue = null;
            }

            if ((localFieldMask & 1156L) != 0L) {
                androidx.lifecycle.LiveData nameLiveData = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(2, nameLiveData);
                nameValue = nameLiveData != null ? (CharSequence) nameLiveData.getValue() : null;
            } else {
                nameValue = null;
            }

            // These three values come from plain getters, not live data, so nothing is registered
            // for them. They are re-read only on a full rebind or when a new view model is set
            // (mask 1152 is 1024 + 128). With no view model, all three are false.
            if ((localFieldMask & 1152L) != 0L && viewModel != null) {
                summaryVisible = viewModel.isSummaryVisible();
                inputVisible = viewModel.isInputVisible();
                resultsVisible = viewModel.isResultsVisible();
            } else {
                summaryVisible = false;
                inputVisible = false;
                resultsVisible = false;
            }

            // The selected country, registered under id 3, drives three values at once: whether
            // cardContainer is shown, the dropdown text and the resource id passed to
            // bindCompoundPadding.
            if ((localFieldMask & 1160L) != 0L) {
                NonNullLiveData countryLiveData = viewModel != null ? viewModel.getCountry() : null;
                updateLiveDataRegistration(3, countryLiveData);
                CountryUI selectedCountry = countryLiveData != null ? (CountryUI) countryLiveData.getValue() : null;
                countryNameFallback = CountryMapperKt.getCountryNameRes(selectedCountry);
                // This is true only when a country is selected; with no selection the dropdown
                // text is null as well.
                selectedCountryVisible = selectedCountry != null;
                countryLiveDataName = selectedCountry != null ? selectedCountry.getName() : null;
            } else {
                countryLiveDataName = null;
                countryNameFallback = 0;
                selectedCountryVisible = false;
            }

            if ((localFieldMask & 1168L) != 0L) {
                androidx.lifecycle.LiveData countryNameLiveData = viewModel != null ? viewModel.getCountryName() : null;
                updateLiveDataRegistration(4, countryNameLiveData);
                countryNameValue = countryNameLiveData != null ? (CharSequence) countryNameLiveData.getValue() : null;
            } else {
                countryNameValue = null;
            }

            if ((localFieldMask & 1184L) != 0L) {
                androidx.lifecycle.LiveData countryCodeLiveData = viewModel != null ? viewModel.getCountryCode() : null;
                updateLiveDataRegistration(5, countryCodeLiveData);
                countryCodeValue = countryCodeLiveData != null ? (CharSequence) countryCodeLiveData.getValue() : null;
            } else {
                countryCodeValue = null;
            }

            // Unlike the other blocks this one has no else branch. phoneValue keeps its null
            // starting value when the block is skipped or the live data is null.
            if ((localFieldMask & 1216L) != 0L) {
                androidx.lifecycle.LiveData phoneLiveData = viewModel != null ? viewModel.getPhone() : null;
                updateLiveDataRegistration(6, phoneLiveData);
                if (phoneLiveData != null) {
                    phoneValue = (CharSequence) phoneLiveData.getValue();
                }
            }
        } else {
            phoneValue = null;
            countryCodeValue = null;
            emailValue = null;
            nameValue = null;
            titleValue = null;
            countryNameValue = null;
            countryLiveDataName = null;
            resultsVisible = false;
            summaryVisible = false;
            inputVisible = false;
            countryNameFallback = 0;
            selectedCountryVisible = false;
        }

        // Mask 1160 is 1024 + 128 + 8. The three country views update together from the values
        // computed above.
        if ((localFieldMask & 1160L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.cardContainer, selectedCountryVisible);
            TextViewBindingAdapter.setText(this.dropdownInput, countryLiveDataName);
            TextInputBindings.bindCompoundPadding(this.dropdownInput, countryNameFallback);
        }

        // The listeners are final and built in the constructor, so attaching them once on a full
        // rebind is enough. Later passes without bit 1024 leave them in place.
        if ((localFieldMask & 1024L) != 0L) {
            ToolbarBindings.bindNavigationClick(this.toolbar, this.onToolbarNavigateListener);
            ViewGroupBindings.bindClickListener(this.nameLayout, this.onBackClickListener);
            ViewGroupBindings.bindClickListener(this.countryLayout, this.onCountryClickListener);
            ViewGroupBindings.bindClickListener(this.phoneLayout, this.onPhoneClickListener);
            TextViewBindings.bindLinkMovement(this.phoneLabelText, true);
            TextViewBindings.bindLinkMovement(this.phoneValueText, true);
            this.saveButtonView.setOnClickListener(this.onSaveClickListener);
            ViewGroupBindings.bindClickListener(this.emailLayout, this.onEmailClickListener);
            // This runs only on a full rebind, like the listeners. Passing false lets the list
            // change its size as its content changes.
            this.resultsList.setHasFixedSize(false);
            ViewGroupBindings.bindClickListener(this.summaryCard, this.onListClickListener);
        }

        // Each value-to-view block repeats the mask used to compute its value, so a view is
        // written only when its value was recomputed in this pass.
        if ((localFieldMask & 1156L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }

        if ((localFieldMask & 1168L) != 0L) {
            TextViewBindingAdapter.setText(this.countryNameText, countryNameValue);
        }

        if ((localFieldMask & 1184L) != 0L) {
            TextViewBindingAdapter.setText(this.countryCodeText, countryCodeValue);
        }

        if ((localFieldMask & 1216L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneValueText, phoneValue);
        }

        if ((localFieldMask & 1153L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, emailValue);
        }

        if ((localFieldMask & 1152L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.inputLayout, inputVisible);
            ViewBindings.bindVisibleOrGone(this.resultsList, resultsVisible);
            ViewBindings.bindVisibleOrGone(this.summaryCard, summaryVisible);
            // The title shares the results list's flag, so it is shown exactly when the results
            // are.
            ViewBindings.bindVisibleOrGone(this.titleText, resultsVisible);
        }

        // The title's visibility follows mask 1152 but its text follows 1154. A change in the
        // title live data therefore updates the text without touching the visibility.
        if ((localFieldMask & 1154L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }
}
