/*
 * Binds a profile screen of twelve text views. The constructor wires each one to its own
 * IndexedClickListener with a distinct uid from 1 to 12. clickItem maps each uid to one
 * ProfileViewModel callback, reading viewModel at click time and skipping the call when it is
 * null. The only data binding is the visibility of addressLabel, driven by the Boolean LiveData
 * from profile.getVehicleOwnerFlag(). executeBindings registers that LiveData as local field 0;
 * its changes arrive through onFieldChange, set bit 0x1 and lead to a new pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindings;

public class ProfileFragmentBinding extends ProfileDetailSettingsBinding implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener firstActionListener;
    @Nullable
    private final View.OnClickListener languageListener;
    @Nullable
    private final View.OnClickListener companyInfoListener;
    @Nullable
    private final View.OnClickListener deleteProfileListener;
    @Nullable
    private final View.OnClickListener favoritesListener;
    @Nullable
    private final View.OnClickListener reviewsListener;
    @Nullable
    private final View.OnClickListener rewardsListener;
    @Nullable
    private final View.OnClickListener registrationListener;
    @Nullable
    private final View.OnClickListener linkedAccountsListener;
    @Nullable
    private final View.OnClickListener signOutListener;
    @Nullable
    private final View.OnClickListener referralsListener;
    @Nullable
    private final View.OnClickListener superiorLoginListener;

    public ProfileFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // Thirteen slots: 0 is the root LinearLayout, and 1 to 12 are the twelve text views passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves the single slot used for the observed
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.birthdayLabel.setTag(null);
        this.licenseLabel.setTag(null);
        this.licenseValue.setTag(null);
        this.addressValue.setTag(null);
        this.phoneValue.setTag(null);
        this.emailValue.setTag(null);
        this.nameValue.setTag(null);
        this.birthdayValue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstActionListener = new app.listener.IndexedClickListener(this, 8);
        languageListener = new app.listener.IndexedClickListener(this, 10);
        companyInfoListener = new app.listener.IndexedClickListener(this, 12);
        deleteProfileListener = new app.listener.IndexedClickListener(this, 3);
        favoritesListener = new app.listener.IndexedClickListener(this, 4);
        reviewsListener = new app.listener.IndexedClickListener(this, 1);
        rewardsListener = new app.listener.IndexedClickListener(this, 11);
        registrationListener = new app.listener.IndexedClickListener(this, 5);
        linkedAccountsListener = new app.listener.IndexedClickListener(this, 6);
        signOutListener = new app.listener.IndexedClickListener(this, 7);
        referralsListener = new app.listener.IndexedClickListener(this, 9);
        superiorLoginListener = new app.listener.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so it rewires all twelve listeners and
                // recomputes the visibility.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (55 == variableId) {
                setProfile((app.events2.ProfileViewModel) variable);
            }
            else if (54 == variableId) {
                setViewModel((cz.telsatia.smilecarweb.ui.profile.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the LiveData returned by profile.getVehicleOwnerFlag().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change sets bit 0x1 and returns true; any other field id
                    // returns false and sets nothing.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cz.telsatia.smilecarweb.ui.profile.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, because viewModel is read only inside
            // clickItem.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void clickItem(int uid, android.view.View view) {
        // Each case copies viewModel into a local before the null check, so the check and the call
        // use the same reference.
        switch (uid) {
            case 8: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onFirstActionClick();
                }
                break;
            }
            case 10: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onLanguageClick();
                }
                break;
            }
            case 12: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onCompanyInfoClick();
                }
                break;
            }
            case 3: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onDeleteProfileClick();
                }
                break;
            }
            case 4: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onFavoritesClick();
                }
                break;
            }
            case 1: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onReviewsClick();
                }
                break;
            }
            case 11: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onRewardsClick();
                }
                break;
            }
            case 5: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onRegistrationFlowClick();
                }
                break;
            }
            case 6: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onLinkedAccountsClick();
                }
                break;
            }
            case 7: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onSignOutClick();
                }
                break;
            }
            case 9: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onReferralsClick();
                }
                break;
            }
            case 2: {
                cz.telsatia.smilecarweb.ui.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onSuperiorLoginClick();
                }
                break;
            }
        }
    }

    @Override
    public void setProfile(@Nullable app.events2.ProfileViewModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x2 is part of the 0xb mask, so a new profile makes the next pass fetch and
            // register its LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelState = null;
        app.events2.ProfileViewModel profile = this.profile;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue = false;

        // 0xb is profile.state (0x1), profile (0x2) or full refresh (0x8). Example: setProfile
        // sets 0x2; 0x2 & 0xb is nonzero, so the LiveData is read again and the visibility
        // rewritten, while 0x2 & 0x8 is zero and the listeners are kept.
        if ((dirtyFlags & 0xbL) != 0) {


                if (profile != null) {
                    // read profile.state
                    viewModelState = profile.getVehicleOwnerFlag();
                }


                // Registers the current LiveData as local field 0, so its updates come back as
                // onFieldChange(0, ...). When profile is null, viewModelState is null at this
                // point.
                updateLiveDataRegistration(0, viewModelState);


                // safeUnbox turns a null LiveData or a null value into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This pairing alone decides which callback each view fires. For example, nameLabel
            // gets uid 8, which clickItem sends to onFirstActionClick.
            this.nameLabel.setOnClickListener(this.firstActionListener);
            this.emailLabel.setOnClickListener(this.signOutListener);
            this.phoneLabel.setOnClickListener(this.languageListener);
            this.addressLabel.setOnClickListener(this.superiorLoginListener);
            this.birthdayLabel.setOnClickListener(this.deleteProfileListener);
            this.licenseLabel.setOnClickListener(this.reviewsListener);
            this.licenseValue.setOnClickListener(this.referralsListener);
            this.addressValue.setOnClickListener(this.rewardsListener);
            this.phoneValue.setOnClickListener(this.favoritesListener);
            this.emailValue.setOnClickListener(this.registrationListener);
            this.nameValue.setOnClickListener(this.linkedAccountsListener);
            this.birthdayValue.setOnClickListener(this.companyInfoListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.bindVisibleOrGone(this.addressLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelStateGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.state
        flag 1 (0x2L): profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
