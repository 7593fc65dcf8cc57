/*
 * Binds a layout with two login buttons that show loading states (facebookButton, googleButton)
 * and buttons for registration, skipping and dismissing. A LoginState, stored in
 * resetPasswordModel, supplies two loading LiveData observed in slots 0 and 1, plus two plain
 * enabled flags. A LoginViewModel, stored in socialAuthModel, receives every button action.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind, executeBindings uses
 * up the bits and updates only the views each bit touches, and the five click listeners lead back
 * to clickItem by number.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import event.auth.IntroView;
import event.auth.LoginState;
import event.auth.LoginViewModel;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.FacebookButton;
import cz.telsatia.smilecarweb.ui.common.button.GoogleButton;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;

public class SignupIntroBinding extends LoginBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views that still need fields are found by id and fill slots 6 to 9, after the
     * tagged views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro_root, 6);
        sViewsWithIds.put(R.id.intro_logo, 7);
        sViewsWithIds.put(R.id.intro_title, 8);
        sViewsWithIds.put(R.id.intro_subtitle, 9);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SignupIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SignupIntroBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observed fields are declared here: the loading LiveData in slots 0 and 1. The views
        // are cast from their slots in the order the parent constructor expects.
        super(bindingComponent, root, 2
                , (FacebookButton) bindings[1]
                , (GoogleButton) bindings[2]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[7]
                , (MaterialButton) bindings[3]
                , (CoordinatorLayout) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                );
        // The tags used to find these views while mapping are cleared once the views are held as
        // fields.
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        this.skipLoginButton.setTag(null);
        this.registrationButton.setTag(null);
        this.dismissButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Each listener carries one number, and clickItem switches on the same numbers, 1 to 5.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 means rebind everything, and every mask in executeBindings contains it. The
            // other bits are 0x1 for googleButton loading, 0x2 for facebookButton loading, 0x4 for
            // the view model and 0x10 for the presenter.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((LoginState) variable);
        }
        else if (53 == variableId) {
            setNavigator((IntroView) variable);
        }
        else if (54 == variableId) {
            setPresenter((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored in resetPasswordModel, the field executeBindings reads as the view
     * model. Bit 0x4 reruns both registrations and rereads the enabled flags.
     */
    public void setViewModel(LoginState ViewModel) {
        this.resetPasswordModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Only stores the value: there is no dirty bit, notification or rebind, and nothing in this
     * class reads loginViewModel.
     */
    public void setNavigator(IntroView navigator) {
        this.loginViewModel = navigator;
    }

    /**
     * Bit 0x10 appears in no executeBindings mask, so this rebind changes no view; clickItem reads
     * socialAuthModel when a button is tapped.
     */
    public void setPresenter(LoginViewModel presenter) {
        this.socialAuthModel = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. A true result lets the base class schedule a
        // rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeGoogleLoading((NonNullLiveData) object, fieldId);
            case 1 :
                return onChangeFacebookLoading((NonNullLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoogleLoading(NonNullLiveData googleLoading, int fieldId) {
        // Only fieldId 0 marks the button dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookLoading(NonNullLiveData facebookLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean facebookLoading = false;
        boolean googleLoading = false;
        boolean viewModelFacebookEnabled = false;
        boolean viewModelGoogleEnabled = false;
        LoginState viewModel = this.resetPasswordModel;

        // 0x27 covers the full bit, the view-model bit and both loading bits, so a dirty value of
        // 0x10 alone skips every read.
        if ((dirtyFlags & 0x27L) != 0) {
            // For example, when googleLoading changes, dirty is 0x1. The outer 0x27 check and 0x25
            // match but 0x26 and 0x24 do not, so only googleButton.setLoading runs below.
            if ((dirtyFlags & 0x25L) != 0) {
                NonNullLiveData viewModelGoogleLoading = null;
                if (viewModel != null) {
                    viewModelGoogleLoading = viewModel.getGoogleLoading();
                }
                // Registering on every pass moves observation to the current view model's
                // LiveData, and a null value drops the old observation.
                updateLiveDataRegistration(0, viewModelGoogleLoading);
                // A null LiveData or a null value unboxes to false, so the button shows as not
                // loading.
                googleLoading = ViewDataBinding.safeUnbox(
                        viewModelGoogleLoading != null ? (Boolean) viewModelGoogleLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                NonNullLiveData viewModelFacebookLoading = null;
                if (viewModel != null) {
                    viewModelFacebookLoading = viewModel.getFacebookLoading();
                }
                updateLiveDataRegistration(1, viewModelFacebookLoading);
                facebookLoading = ViewDataBinding.safeUnbox(
                        viewModelFacebookLoading != null ? (Boolean) viewModelFacebookLoading.getValue() : null);
            }
            // The enabled flags come from plain getters and are not observed, so a change in them
            // shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x24L) != 0 && viewModel != null) {
                viewModelGoogleEnabled = viewModel.getGoogleEnabled();
                viewModelFacebookEnabled = viewModel.getFacebookEnabled();
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.bindVisibleOrGone(this.facebookButton, viewModelFacebookEnabled);
            ViewBindings.bindVisibleOrGone(this.googleButton, viewModelGoogleEnabled);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.facebookButton.setLoading(facebookLoading);
        }
        // Click handlers and label texts depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.facebookButton.setOnClick(this.mCallback1);
            this.facebookButton.setText(this.facebookButton.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.signup_button_facebook));
            this.googleButton.setOnClick(this.mCallback2);
            this.googleButton.setText(this.googleButton.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.signup_button_google));
            this.skipLoginButton.setOnClickListener(this.mCallback5);
            this.registrationButton.setOnClickListener(this.mCallback4);
            this.dismissButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.googleButton.setLoading(googleLoading);
        }
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        boolean socialAuthModelJavaLangObjectNull = false;
        // socialAuthModel is read once at tap time and each case null-checks it, so taps before
        // setPresenter do nothing. The numbers map 1 to facebookButton, 2 to googleButton, 3 to
        // dismissButton, 4 to registrationButton and 5 to skipLoginButton, matching the listeners
        // attached in executeBindings.
        LoginViewModel socialAuthModel = this.socialAuthModel;

        switch(sourceId) {
            case 1: {
                socialAuthModelJavaLangObjectNull = (socialAuthModel) != (null);
                if (socialAuthModelJavaLangObjectNull) {
                    socialAuthModel.startFacebookLogin();
                }
                break;
            }
            case 4: {
                socialAuthModelJavaLangObjectNull = (socialAuthModel) != (null);
                if (socialAuthModelJavaLangObjectNull) {
                    socialAuthModel.openRegistration();
                }
                break;
            }
            case 2: {
                socialAuthModelJavaLangObjectNull = (socialAuthModel) != (null);
                if (socialAuthModelJavaLangObjectNull) {
                    socialAuthModel.startGoogleLogin();
                }
                break;
            }
            case 5: {
                socialAuthModelJavaLangObjectNull = (socialAuthModel) != (null);
                if (socialAuthModelJavaLangObjectNull) {
                    socialAuthModel.skipLogin();
                }
                break;
            }
            case 3: {
                socialAuthModelJavaLangObjectNull = (socialAuthModel) != (null);
                if (socialAuthModelJavaLangObjectNull) {
                    socialAuthModel.onDismiss();
                }
                break;
            }
        }
    }
}
