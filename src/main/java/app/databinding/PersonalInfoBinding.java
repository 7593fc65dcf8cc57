/*
 * Binds a personal-information form layout to a PersonalInfoViewModel: view-model LiveData drives
 * text fields, enabled states, visibility and a loading button, and edits in three inputs are
 * written back into the view model. Each observed LiveData has a local field id from 0 to 16 and a
 * matching bit in mDirtyFlags. A change sets that bit, and executeBindings later rereads only the
 * flagged values and updates only the views that depend on them. Setting the view model or calling
 * invalidateAll marks every value dirty, and only the full-rebind bit also attaches text watchers,
 * hints and click listeners. Clicks from five IndexedClickListener instances come back through
 * clickItem and go to the DrivingLicenseViewModel held as actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.profile2.DrivingLicenseViewModel;
import app.profile2.PersonalInfoFormHandler;
import app.profile2.PersonalInfoViewModel;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Implements ClickTarget so the IndexedClickListener instances built in the constructor can call
 * clickItem with their own index instead of each holding its own lambda.
 */
public class PersonalInfoBinding extends TextFormBindingBase implements IndexedClickListener.ClickTarget {
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id with no binding expression to a slot in the bindings array, so mapBindings
     * still places that view where the constructor expects it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The scroll view goes to slot 24, the last of the 25 slots requested in the public
        // constructor, and is handed to the superclass from that slot.
        sViewsWithIds.put(R.id.scrollView, 24);
    }

    /**
     * Views taken from fixed slots of the bindings array in the constructor; if the layout moves a
     * view to another slot, its index in the constructor must change with it or the cast fails.
     */
    private final LinearLayout rootLayout;
    /**
     * Each click listener is an IndexedClickListener whose index picks the branch in clickItem:
     * navigation 1, photo 2, link 3, expiration 4, save 5.
     */
    private final View.OnClickListener linkClickListener;
    private final View.OnClickListener expirationClickListener;
    private final TextInputLayout birthNumberLayout;
    private final TextInputEditText birthNumberInput;
    private final TextInputLayout emailLayout;
    private final TextInputEditText emailInput;
    private final TextInputLayout personalIdExpirationLayout;
    private final TextInputEditText personalIdExpirationInput;
    private final TextInputLayout drivingLicenseExpirationLayout;
    private final TextInputEditText drivingLicenseExpirationInput;
    private final TextInputLayout birthplaceLayout;
    private final LinearLayoutCompat birthplaceContainer;
    private final MaterialToolbar toolbar;
    private final TextInputLayout userNameLayout;
    private final TextInputEditText userNameInput;
    private final TextInputLayout userSurnameLayout;
    private final TextInputEditText userSurnameInput;
    private final TextInputLayout phoneNumberLayout;
    private final TextInputEditText phoneNumberInput;
    private final android.widget.ImageView photoImage;
    private final android.view.View.OnClickListener photoClickListener;
    private final android.widget.TextView linkText;
    private final android.view.View.OnClickListener navigationClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final cz.telsatia.smilecarweb.ui.common.button.LoadingButton saveButton;


    /**
     * Two-way listener for firstInput: on each text change it copies the current text into the
     * view model's getBirthplace() LiveData, the same value executeBindings writes into
     * firstInput, so the field round-trips through that LiveData.
     */
    private InverseBindingListener licenseNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PersonalInfoBinding.this.firstInput);
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;

            // Before setViewModel has run, or when the getter returns null, the typed text is not
            // stored anywhere and the view model does not see it.
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getBirthplace();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput: its text goes into getIdentificationNumber(), which
     * executeBindings also uses as secondInput's displayed text.
     */
    private InverseBindingListener licenseExpirationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PersonalInfoBinding.this.secondInput);
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getIdentificationNumber();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };
    /**
     * Copies birthNumberInput's text into getBirthNumberValue(), the LiveData watched as local
     * field 0, so a stored edit sets bit 0x1 and comes back through executeBindings.
     */
    private InverseBindingListener birthNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(PersonalInfoBinding.this.birthNumberInput);
            PersonalInfoViewModel viewModel = PersonalInfoBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.getBirthNumberValue();
                if (value != null) {
                    value.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true before any pass has run; the
     * constructor's call to invalidateAll then replaces it with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 25-slot array; views with binding
     * expressions land by their tags, the scroll view by sViewsWithIds.
     */
    public PersonalInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 17 is the number of observed local fields, matching ids 0 to 16 in onFieldChange. The
        // two inputs, the input layout and the scroll view the superclass keeps come from slots
        // 21, 16, 17 and 24.
        super(bindingComponent, view, 17
                , (TextInputEditText) bindings[21]
                , (TextInputLayout) bindings[16]
                , (TextInputEditText) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[24]
        );
        // Tags used by mapBindings to find the views are cleared once the views are captured;
        // setRootTag below then ties this binding to the root view.
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.birthNumberLayout = (TextInputLayout) bindings[10];
        this.birthNumberLayout.setTag(null);
        this.birthNumberInput = (TextInputEditText) bindings[11];
        this.birthNumberInput.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[12];
        this.emailLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[13];
        this.emailInput.setTag(null);
        this.personalIdExpirationLayout = (TextInputLayout) bindings[14];
        this.personalIdExpirationLayout.setTag(null);
        this.personalIdExpirationInput = (TextInputEditText) bindings[15];
        this.personalIdExpirationInput.setTag(null);
        this.drivingLicenseExpirationLayout = (TextInputLayout) bindings[18];
        this.drivingLicenseExpirationLayout.setTag(null);
        this.drivingLicenseExpirationInput = (TextInputEditText) bindings[19];
        this.drivingLicenseExpirationInput.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.birthplaceLayout = (TextInputLayout) bindings[20];
        this.birthplaceLayout.setTag(null);
        this.birthplaceContainer = (LinearLayoutCompat) bindings[22];
        this.birthplaceContainer.setTag(null);
        this.saveButton = (LoadingButton) bindings[23];
        this.saveButton.setTag(null);
        this.linkText = (android.widget.TextView) bindings[3];
        this.linkText.setTag(null);
        this.userNameLayout = (TextInputLayout) bindings[4];
        this.userNameLayout.setTag(null);
        this.userNameInput = (TextInputEditText) bindings[5];
        this.userNameInput.setTag(null);
        this.userSurnameLayout = (TextInputLayout) bindings[6];
        this.userSurnameLayout.setTag(null);
        this.userSurnameInput = (TextInputEditText) bindings[7];
        this.userSurnameInput.setTag(null);
        this.phoneNumberLayout = (TextInputLayout) bindings[8];
        this.phoneNumberLayout.setTag(null);
        this.phoneNumberInput = (TextInputEditText) bindings[9];
        this.phoneNumberInput.setTag(null);
        setRootTag(view);
        // Listeners are created here but attached only in the full-rebind block of
        // executeBindings, so they exist before the first pass reads them.
        this.photoClickListener = new IndexedClickListener(this, 2);
        this.linkClickListener = new IndexedClickListener(this, 3);
        this.expirationClickListener = new IndexedClickListener(this, 4);
        this.saveClickListener = new IndexedClickListener(this, 5);
        this.navigationClickListener = new IndexedClickListener(this, 1);
        // Sets only the full-rebind bit and schedules a pass, so the first executeBindings
        // recomputes every value and wires watchers, hints and listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters, change handlers and executeBindings use
        // when they change them.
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
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataField0((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeLiveDataField1((LiveData<String>) object, fieldId);
            case 2:
                return onChangeLiveDataField2((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeLiveDataField3((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeLiveDataField4((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeLiveDataField5((LiveData<String>) object, fieldId);
            case 6:
                return onChangeLiveDataField6((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeLiveDataField7((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeLiveDataField8((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeLiveDataField9((LiveData<String>) object, fieldId);
            case 10:
                return onChangeLiveDataField10((LiveData<String>) object, fieldId);
            case 11:
                return onChangeLiveDataField11((NonNullLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeLiveDataField12((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeLiveDataField13((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeLiveDataField14((LiveData<String>) object, fieldId);
            case 15:
                return onChangeLiveDataField15((LiveData<String>) object, fieldId);
            case 16:
                return onChangeLiveDataField16((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the birth-number LiveData; its change sets bit 0x1, which selects the 0x140001
     * blocks in executeBindings. Every handler below has this shape, with field n setting bit 1 <<
     * n, for example field 11 setting 0x800.
     */
    private boolean onChangeLiveDataField0(MutableLiveData<String> liveData, int fieldId) {
        // fieldId 0 is the whole-object change id; any other id leaves the flags untouched and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField1(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField2(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField3(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField4(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField5(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField6(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField7(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField8(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField9(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField10(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Loading state, field 11, bit 0x800; in executeBindings it feeds only saveButton.setLoading.
     */
    private boolean onChangeLiveDataField11(NonNullLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField12(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField13(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField14(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataField15(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Highest LiveData bit, 0x10000. A new observed field would need an unused bit below 0x40000,
     * a new case in onFieldChange, its bit added to the 0x15ffff mask and the 17 in the super
     * constructor raised.
     */
    private boolean onChangeLiveDataField16(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setFormHandler((PersonalInfoFormHandler) variable);
        } else if (55 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else if (54 == variableId) {
            setActions((DrivingLicenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFormHandler(PersonalInfoFormHandler FormHandler) {
        this.formHandler = FormHandler;
    }

    /**
     * Sets bit 0x80000, which lies outside the 0x15ffff mask and every apply mask, so a pass
     * caused only by this setter rewrites no view. Example: 0x80000 & 0x15ffff is 0, so the else
     * branch fills defaults and no apply check passes. clickItem reads actions at click time, so
     * the new object takes effect on the next click.
     */
    public void setActions(DrivingLicenseViewModel actions) {
        this.actions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40000, which is in every per-value mask, so the next pass fetches all seventeen
     * LiveData objects from the new view model and moves each registration to them. A null view
     * model yields null or false for every value and registers null for each field, which ends
     * observation of the previous LiveData.
     */
    public void setViewModel(PersonalInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int id, View view) {
        // id is the index given to the IndexedClickListener that received the click.
        switch (id) {
            case 1: {
                DrivingLicenseViewModel actions = this.actions;

                if (actions != null) {
                    actions.onBackClicked();
                }
                break;
            }
            // Index 2 comes from the photo listener and index 3 from the link listener; both
            // branches call onContinueClicked.
            case 2: {

                DrivingLicenseViewModel actions = this.actions;

                if (actions != null) {

                    actions.onContinueClicked();
                }

                break;
            }
            case 3: {

                DrivingLicenseViewModel actions = this.actions;

                if (actions != null) {

                    actions.onContinueClicked();
                }
                break;
            }
            // Index 4 comes from the listener on drivingLicenseExpirationInput and calls
            // onBirthDateClicked.
            case 4: {

                DrivingLicenseViewModel actions = this.actions;

                if (actions != null) {

                    actions.onBirthDateClicked();
                }
                break;
            }
            // Index 5 comes from the save button and calls saveProfile.
            case 5: {

                DrivingLicenseViewModel actions = this.actions;

                if (actions != null) {

                    actions.saveProfile();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so every block in this pass works with the same view model.
        PersonalInfoViewModel viewModel = this.viewModel;
        boolean personalIdExpirationVisible;
        String identificationNumber;
        String userSurname;
        boolean drivingLicenseExpirationVisible;
        String birthplace;
        String email;
        String birthNumber;
        String personalIdExpiration;
        boolean drivingLicenseExpirationEnabled;
        boolean birthNumberEnabled;
        boolean containerVisible;
        boolean drivingLicenseEnabled;
        boolean loading;
        String userName;
        String drivingLicenseExpiration;
        String phoneNumber;
        boolean birthplaceVisible;
        boolean birthplaceEnabled;
        // Bits 0-16 mark the observed LiveData fields, 0x40000 the view model, 0x100000 a full rebind.
        if ((0x15ffffL & dirtyFlags) != 0L) {
            // Each block recomputes one value only when its own field bit, the view-model bit
            // 0x40000 or the full-rebind bit 0x100000 is set. The apply step below uses the same
            // mask, so a value left at its default here is never written to a view. Example: a
            // birthplace change sets 0x10; only the 0x140010 blocks pass, and firstInput alone
            // gets new text.
            if ((dirtyFlags & 0x140001L) != 0L) {
                LiveData<String> birthNumberData;
                if (viewModel != null) {
                    birthNumberData = viewModel.getBirthNumberValue();
                } else {
                    birthNumberData = null;
                }
                // Re-registers field 0 on the current LiveData so later changes reach
                // onChangeLiveDataField0; when the view model is null, null is passed and the old
                // observation ends.
                updateLiveDataRegistration(0, birthNumberData);
                if (birthNumberData != null) {
                    birthNumber = birthNumberData.getValue();
                } else {
                    birthNumber = null;
                }
            } else {
                birthNumber = null;
            }
            // Field 1, email, follows the same fetch, register and read pattern; a null LiveData
            // or null value leaves email null.
            if ((dirtyFlags & 0x140002L) != 0L) {
                LiveData<String> emailData;
                if (viewModel != null) {
                    emailData = viewModel.getEmail();
                } else {
                    emailData = null;
                }
                updateLiveDataRegistration(1, emailData);
                if (emailData != null) {
                    email = emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x140004L) != 0L) {
                LiveData<Boolean> containerVisibleData;
                if (viewModel != null) {
                    containerVisibleData = viewModel.getBirthplaceContainerVisible();
                } else {
                    containerVisibleData = null;
                }
                updateLiveDataRegistration(2, containerVisibleData);
                // safeUnbox turns a null LiveData value into false, so the birthplace container
                // stays hidden until its LiveData holds true.
                containerVisible = ViewDataBinding.safeUnbox(
                        containerVisibleData != null ? containerVisibleData.getValue() : null);
            } else {
                containerVisible = false;
            }
            if ((dirtyFlags & 0x140008L) != 0L) {
                LiveData<Boolean> expirationEnabledData;
                if (viewModel != null) {
                    expirationEnabledData = viewModel.getDrivingLicenseExpirationEnabled();
                } else {
                    expirationEnabledData = null;
                }
                updateLiveDataRegistration(3, expirationEnabledData);
                drivingLicenseExpirationEnabled = ViewDataBinding.safeUnbox(
                        expirationEnabledData != null ? expirationEnabledData.getValue() : null);
            } else {
                drivingLicenseExpirationEnabled = false;
            }
            // Field 4 is the birthplace value that licenseNumberListener writes to, so an edit in
            // firstInput sets 0x10 and lands back here.
            if ((dirtyFlags & 0x140010L) != 0L) {
                LiveData<String> birthplaceData;
                if (viewModel != null) {
                    birthplaceData = viewModel.getBirthplace();
                } else {
                    birthplaceData = null;
                }
                updateLiveDataRegistration(4, birthplaceData);
                if (birthplaceData != null) {
                    birthplace = birthplaceData.getValue();
                } else {
                    birthplace = null;
                }
            } else {
                birthplace = null;
            }
            if ((dirtyFlags & 0x140020L) != 0L) {
                LiveData<String> personalIdExpirationData;
                if (viewModel != null) {
                    personalIdExpirationData = viewModel.getPersonalIdExpiration();
                } else {
                    personalIdExpirationData = null;
                }
                updateLiveDataRegistration(5, personalIdExpirationData);
                if (personalIdExpirationData != null) {
                    personalIdExpiration = personalIdExpirationData.getValue();
                } else {
                    personalIdExpiration = null;
                }
            } else {
                personalIdExpiration = null;
            }
            if ((dirtyFlags & 0x140040L) != 0L) {
                LiveData<Boolean> birthplaceEnabledData;
                if (viewModel != null) {
                    birthplaceEnabledData = viewModel.getBirthplaceEnabled();
                } else {
                    birthplaceEnabledData = null;
                }
                updateLiveDataRegistration(6, birthplaceEnabledData);
                birthplaceEnabled = ViewDataBinding.safeUnbox(
                        birthplaceEnabledData != null ? birthplaceEnabledData.getValue() : null);
            } else {
                birthplaceEnabled = false;
            }
            // Field 7 is the value secondInput shows and licenseExpirationListener writes to.
            if ((dirtyFlags & 0x140080L) != 0L) {
                LiveData<String> identificationNumberData;
                if (viewModel != null) {
                    identificationNumberData = viewModel.getIdentificationNumber();
                } else {
                    identificationNumberData = null;
                }
                updateLiveDataRegistration(7, identificationNumberData);
                if (identificationNumberData != null) {
                    identificationNumber = identificationNumberData.getValue();
                } else {
                    identificationNumber = null;
                }
            } else {
                identificationNumber = null;
            }
            if ((dirtyFlags & 0x140100L) != 0L) {
                LiveData<Boolean> personalIdVisibleData;
                if (viewModel != null) {
                    personalIdVisibleData = viewModel.getPersonalIdExpirationVisible();
                } else {
                    personalIdVisibleData = null;
                }
                updateLiveDataRegistration(8, personalIdVisibleData);
                personalIdExpirationVisible = ViewDataBinding.safeUnbox(
                        personalIdVisibleData != null ? personalIdVisibleData.getValue() : null);
            } else {
                personalIdExpirationVisible = false;
            }
            if ((dirtyFlags & 0x140200L) != 0L) {
                LiveData<String> expirationData;
                if (viewModel != null) {
                    expirationData = viewModel.getDrivingLicenseExpiration();
                } else {
                    expirationData = null;
                }
                updateLiveDataRegistration(9, expirationData);
                if (expirationData != null) {
                    drivingLicenseExpiration = expirationData.getValue();
                } else {
                    drivingLicenseExpiration = null;
                }
            } else {
                drivingLicenseExpiration = null;
            }
            if ((dirtyFlags & 0x140400L) != 0L) {
                LiveData<String> userSurnameData;
                if (viewModel != null) {
                    userSurnameData = viewModel.getUserSurname();
                } else {
                    userSurnameData = null;
                }
                updateLiveDataRegistration(10, userSurnameData);
                if (userSurnameData != null) {
                    userSurname = userSurnameData.getValue();
                } else {
                    userSurname = null;
                }
            } else {
                userSurname = null;
            }
            // getLoading returns a NonNullLiveData, yet the value still goes through safeUnbox
            // because the LiveData object itself is null when there is no view model.
            if ((dirtyFlags & 0x140800L) != 0L) {
                NonNullLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(11, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
            // Field 12 drives whether firstInputLayout is enabled; its mask 0x141000 is bit 0x1000
            // plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x141000L) != 0L) {
                LiveData<Boolean> licenseEnabledData;
                if (viewModel != null) {
                    licenseEnabledData = viewModel.getDrivingLicenseEnabled();
                } else {
                    licenseEnabledData = null;
                }
                updateLiveDataRegistration(12, licenseEnabledData);
                drivingLicenseEnabled = ViewDataBinding.safeUnbox(
                        licenseEnabledData != null ? licenseEnabledData.getValue() : null);
            } else {
                drivingLicenseEnabled = false;
            }
            // Field 13 drives whether birthNumberLayout is enabled.
            if ((dirtyFlags & 0x142000L) != 0L) {
                LiveData<Boolean> birthNumberEnabledData;
                if (viewModel != null) {
                    birthNumberEnabledData = viewModel.getBirthNumberEnabled();
                } else {
                    birthNumberEnabledData = null;
                }
                updateLiveDataRegistration(13, birthNumberEnabledData);
                birthNumberEnabled = ViewDataBinding.safeUnbox(
                        birthNumberEnabledData != null ? birthNumberEnabledData.getValue() : null);
            } else {
                birthNumberEnabled = false;
            }
            // isBirthplaceVisible is a plain method, not observed data, so it is reread only when
            // the view model is set or on a full rebind; the 0x140000 mask carries no field bit.
            if ((dirtyFlags & 0x140000L) != 0L && viewModel != null) {
                birthplaceVisible = viewModel.isBirthplaceVisible();
            } else {
                birthplaceVisible = false;
            }
            // Field 14, phone number, feeds phoneNumberInput only.
            if ((dirtyFlags & 0x144000L) != 0L) {
                LiveData<String> phoneNumberData;
                if (viewModel != null) {
                    phoneNumberData = viewModel.getPhoneNumber();
                } else {
                    phoneNumberData = null;
                }
                updateLiveDataRegistration(14, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = phoneNumberData.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
            // Field 15, user name, feeds userNameInput only.
            if ((dirtyFlags & 0x148000L) != 0L) {
                LiveData<String> userNameData;
                if (viewModel != null) {
                    userNameData = viewModel.getUserName();
                } else {
                    userNameData = null;
                }
                updateLiveDataRegistration(15, userNameData);
                if (userNameData != null) {
                    userName = userNameData.getValue();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // Field 16 decides whether the driving-licence expiration layout is shown, while field
            // 3 above decides whether it is enabled.
            if ((dirtyFlags & 0x150000L) != 0L) {
                LiveData<Boolean> expirationVisibleData;
                if (viewModel != null) {
                    expirationVisibleData = viewModel.getDrivingLicenseExpirationVisible();
                } else {
                    expirationVisibleData = null;
                }
                updateLiveDataRegistration(16, expirationVisibleData);
                drivingLicenseExpirationVisible = ViewDataBinding.safeUnbox(
                        expirationVisibleData != null ? expirationVisibleData.getValue() : null);
            } else {
                drivingLicenseExpirationVisible = false;
            }
        } else {
            // Reached when no observed field, view model or full-rebind bit is dirty; every apply
            // check below then fails, so these defaults are never written to a view.
            birthplace = null;
            drivingLicenseExpiration = null;
            identificationNumber = null;
            personalIdExpiration = null;
            birthNumber = null;
            drivingLicenseEnabled = false;
            birthNumberEnabled = false;
            email = null;
            drivingLicenseExpirationEnabled = false;
            drivingLicenseExpirationVisible = false;
            birthplaceEnabled = false;
            personalIdExpirationVisible = false;
            birthplaceVisible = false;
            phoneNumber = null;
            userSurname = null;
            userName = null;
            loading = false;
            containerVisible = false;
        }
        // firstInput shows the birthplace value, the same LiveData its inverse listener writes to.
        if ((dirtyFlags & 0x140010L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, birthplace);
        }
        // One-time wiring done only on a full rebind: watchers for the three two-way inputs,
        // localized hints and every click listener. setViewModel alone does not reach this block,
        // since its bit 0x40000 is not part of 0x100000.
        if ((dirtyFlags & 0x100000L) != 0L) {
            // The three text-callback slots stay null and only the inverse listener is attached,
            // so each text change pushes the new text into the view model.
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, licenseNumberListener);
            TextInputBindings.bindHint(firstInputLayout,
                    firstInputLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_driving_license_hint));
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, licenseExpirationListener);
            // Toolbar navigation clicks go through index 1 to actions.onBackClicked.
            ToolbarBindings.bindNavigationClick(toolbar, navigationClickListener);
            TextInputBindings.bindHint(birthNumberLayout,
                    birthNumberLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_birth_number));
            TextViewBindingAdapter.setTextWatcher(birthNumberInput, null, null, null, birthNumberListener);
            TextInputBindings.bindHint(emailLayout,
                    emailLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_email));
            TextInputBindings.bindHint(personalIdExpirationLayout,
                    personalIdExpirationLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_personal_id_expiration));
            TextInputBindings.bindHint(drivingLicenseExpirationLayout,
                    drivingLicenseExpirationLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_driving_license_expiration_hint));
            // Clicking the expiration input routes through index 4 to onBirthDateClicked.
            drivingLicenseExpirationInput.setOnClickListener(expirationClickListener);
            photoImage.setOnClickListener(photoClickListener);
            TextInputBindings.bindHint(birthplaceLayout,
                    birthplaceLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_birthplace));
            // LoadingButton takes its listener through setOnClick; index 5 leads to saveProfile.
            saveButton.setOnClick(saveClickListener);
            linkText.setOnClickListener(linkClickListener);
            TextInputBindings.bindHint(userNameLayout,
                    userNameLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_user_name));
            TextInputBindings.bindHint(userSurnameLayout,
                    userSurnameLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_user_surname));
            TextInputBindings.bindHint(phoneNumberLayout,
                    phoneNumberLayout.getResources()
                    .getString(cz.telsatia.smilecarweb.design.l10n.R.string.personal_information_phone_number));
        }
        if ((dirtyFlags & 0x141000L) != 0L) {
            // firstInputLayout's enabled state follows field 12.
            firstInputLayout.setEnabled(drivingLicenseEnabled);
        }
        if ((dirtyFlags & 0x140080L) != 0L) {
            // secondInput mirrors identificationNumber, the value licenseExpirationListener writes
            // back.
            TextViewBindingAdapter.setText(secondInput, identificationNumber);
        }
        if ((dirtyFlags & 0x142000L) != 0L) {
            // birthNumberLayout's enabled state follows field 13, while its input's text follows
            // field 0 just below.
            birthNumberLayout.setEnabled(birthNumberEnabled);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            TextViewBindingAdapter.setText(birthNumberInput, birthNumber);
        }
        if ((dirtyFlags & 0x140002L) != 0L) {
            // emailInput is one-way here: its text follows field 1 and no watcher in this binding
            // copies edits back.
            TextViewBindingAdapter.setText(emailInput, email);
        }
        if ((dirtyFlags & 0x140100L) != 0L) {
            // Visibility of the personal-id expiration layout follows field 8; a null LiveData
            // value gives false.
            ViewBindings.bindVisibleOrGone(personalIdExpirationLayout, personalIdExpirationVisible);
        }
        if ((dirtyFlags & 0x140020L) != 0L) {
            // personalIdExpirationInput shows field 5; like email, no watcher here writes its
            // edits back.
            TextViewBindingAdapter.setText(personalIdExpirationInput, personalIdExpiration);
        }
        if ((dirtyFlags & 0x140008L) != 0L) {
            // Field 3 enables or disables the driving-licence expiration layout.
            drivingLicenseExpirationLayout.setEnabled(drivingLicenseExpirationEnabled);
        }
        if ((0x150000L & dirtyFlags) != 0L) {
            ViewBindings.bindVisibleOrGone(drivingLicenseExpirationLayout, drivingLicenseExpirationVisible);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            // The expiration input's text follows field 9, which a click handler in the view model
            // can update.
            TextViewBindingAdapter.setText(drivingLicenseExpirationInput, drivingLicenseExpiration);
        }
        if ((dirtyFlags & 0x140040L) != 0L) {
            // Field 6 enables or disables birthplaceLayout.
            birthplaceLayout.setEnabled(birthplaceEnabled);
        }
        if ((0x140000L & dirtyFlags) != 0L) {
            // Uses only the view-model and full-rebind bits, matching the block that computed
            // birthplaceVisible.
            ViewBindings.bindVisibleOrGone(birthplaceLayout, birthplaceVisible);
        }
        if ((dirtyFlags & 0x140004L) != 0L) {
            // Field 2 shows or hides the birthplace container as a whole.
            ViewBindings.bindVisibleOrGone(birthplaceContainer, containerVisible);
        }
        if ((dirtyFlags & 0x140800L) != 0L) {
            // saveButton's loading state follows field 11; with no view model, loading stays
            // false.
            saveButton.setLoading(loading);
        }
        if ((0x148000L & dirtyFlags) != 0L) {
            // Field 15 feeds userNameInput; like the surname and phone inputs, it has no inverse
            // listener, so its edits are not written back by this binding.
            TextViewBindingAdapter.setText(userNameInput, userName);
        }
        if ((dirtyFlags & 0x140400L) != 0L) {
            TextViewBindingAdapter.setText(userSurnameInput, userSurname);
        }
        if ((dirtyFlags & 0x144000L) != 0L) {
            // Field 14 feeds phoneNumberInput, the last view updated in the pass.
            TextViewBindingAdapter.setText(phoneNumberInput, phoneNumber);
        }
    }

}
