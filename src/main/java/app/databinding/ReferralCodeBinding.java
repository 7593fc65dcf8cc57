/*
 * Binds the referral code screen: a toolbar with a back action, a description text, a code input
 * with its error state, and an apply button that shows loading. Four LiveData values from the
 * ApplyReferralState are observed in local slots 0 to 3. A change in slot n reaches onFieldChange,
 * sets one dirty bit and requests a rebind, after which executeBindings re-reads only that value
 * and updates its view. Typing in the input flows back through mInputListener into the promo code
 * LiveData, and the two buttons forward to ApplyReferralViewModel through clickItem. Bits 0x1 to
 * 0x8 match the slots, 0x10 a new view model, 0x40 new actions and 0x80 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.referral.apply.ApplyReferralState;
import app.referral.apply.ApplyReferralViewModel;
import app.referral.apply.ReferralNavigator;
import cz.telsatia.smilecarweb.design.l10n.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class ReferralCodeBinding extends TextInputBaseBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mRootLayout;
    private final MaterialToolbar mToolbar;
    private final TextView mTitleText;
    private final LoadingButton mApplyButton;
    // listeners
    private final View.OnClickListener mApplyClickListener;
    private final View.OnClickListener mBackClickListener;
    /**
     * Runs on every text change of mCodeInput. If the view model or its promo code LiveData is
     * null, the typed text is dropped.
     */
    private final InverseBindingListener mInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: pushes the user's input to the view model
            String codeTextValue = TextViewBindingAdapter.getTextString(mCodeInput);
            ApplyReferralState viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData codeTextLiveData = viewModel.getPromoCode();
                if (codeTextLiveData != null) {
                    // Setting the value fires the slot 3 observer, which queues a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText skips text equal
                    // to what the view already shows, so the loop stops there.
                    codeTextLiveData.setValue(codeTextValue);
                }
            }
        }
    };
    // input fields
    private final TextInputEditText mCodeInput;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReferralCodeBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // Six slots map the root, toolbar, title, input layout, input and apply button at indices
        // 0 to 5.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, sIncludes, sViewsWithIds));
    }

    private ReferralCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the four LiveData observer slots later filled by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4, (TextInputLayout) bindings[3]);

        // declare bound views
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mToolbar = (MaterialToolbar) bindings[1];
        mToolbar.setTag(null);
        mTitleText = (TextView) bindings[2];
        mTitleText.setTag(null);
        mCodeInput = (TextInputEditText) bindings[4];
        mCodeInput.setTag(null);
        mApplyButton = (LoadingButton) bindings[5];
        mApplyButton.setTag(null);
        codeInputLayout.setTag(null);

        // setup view root
        setRootTag(root);
        // setup listeners
        mApplyClickListener = new IndexedClickListener(this, 2);
        mBackClickListener = new IndexedClickListener(this, 1);

        // invalidate
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone passes every mask below (0x9f, 0x91 to 0x98 and 0x90), so a full rebind
            // re-reads all four LiveData values and the description.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3
        // sets 0x8. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCodeText((NonNullLiveData) object, fieldId);
            case 1:
                return onChangeRequestState((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeErrorMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeEnabled((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 selects the state, 53 the navigator and 54 the actions. Other ids return false.
        if (55 == variableId) {
            setViewModel((ApplyReferralState) variable);
        } else if (53 == variableId) {
            setNavigator((ReferralNavigator) variable);
        } else if (54 == variableId) {
            setActions((ApplyReferralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ApplyReferralState viewModel = mViewModel;
        boolean loading = false;
        boolean codeErrorEnabled = false;
        String codeErrorMessage = null;
        String description = null;
        String codeText = null;
        // derive data based on changed dataSource
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // observable get/set on loading
                NonNullLiveData liveData = null;
                if (viewModel != null)
                    liveData = viewModel.getLoading();
                // view model data is dependent on this observable
                updateLiveDataRegistration(0, liveData);
                // extract data from live data
                Boolean data = (liveData != null) ? (Boolean) liveData.getValue() : null;
                // process data
                loading = ViewDataBinding.safeUnbox(data);
            }

            if ((dirtyFlags & 0x92L) != 0) {
                // observable get/set on codeErrorEnabled
                androidx.lifecycle.LiveData liveData = null;
                if (viewModel != null)
                    liveData = viewModel.getPromoCodeInvalid();
                // view model data is dependent on this observable
                updateLiveDataRegistration(1, liveData);
                // extract data from live data
                Boolean data = (liveData != null) ? (Boolean) liveData.getValue() : null;
                // process data
                codeErrorEnabled = ViewDataBinding.safeUnbox(data);
            }

            // When only the error message LiveData changes, dirtyFlags is 0x4. Then 0x4 & 0x9f and
            // 0x4 & 0x94 are non-zero while every other slot mask gives 0, so only bindError runs
            // on that pass.
            if ((dirtyFlags & 0x94L) != 0) {
                // observable get/set on the code error message
                androidx.lifecycle.LiveData liveData = null;
                if (viewModel != null)
                    liveData = viewModel.getPromoCodeErrorMessage();
                // view model data is dependent on this observable
                updateLiveDataRegistration(2, liveData);
                // extract data from live data
                String data = (liveData != null) ? (String) liveData.getValue() : null;
                // process data
                codeErrorMessage = data;
            }

            if ((dirtyFlags & 0x98L) != 0) {
                // observable get/set on codeText
                NonNullLiveData liveData = null;
                if (viewModel != null)
                    liveData = viewModel.getPromoCode();
                // view model data is dependent on this observable
                updateLiveDataRegistration(3, liveData);
                // extract data from live data
                String data = (liveData != null) ? (String) liveData.getValue() : null;
                // process data
                codeText = data;
            }
            // The description comes from a plain getter and is not observed. It is refreshed only
            // when a view model is set or on a full rebind.
            if ((dirtyFlags & 0x90L) != 0) {
                if (viewModel != null)
                    description = viewModel.getDescription();
            }
        }
        // first binding: set up listeners
        if ((dirtyFlags & 0x80L) != 0) {
            // bind toolbar
            ToolbarBindings.bindNavigationClick(mToolbar, mBackClickListener);
            // bind text change listener
            TextViewBindingAdapter.setTextWatcher(mCodeInput, null, null, null, mInputListener);
            // bind action listener
            mApplyButton.setOnClick(mApplyClickListener);
            // bind button text
            mApplyButton.setText(mApplyButton.getResources().getString(R.string.referrals_apply_button_apply));
        }

        // bind dependent values to ui
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(mTitleText, description);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(mCodeInput, codeText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            mApplyButton.setLoading(loading);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            TextInputBindings.bindErrorEnabled(codeInputLayout, codeErrorEnabled);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextInputBindings.bindError(codeInputLayout, codeErrorMessage);
        }
    }

    @Override
    public final void clickItem(int index, View view) {
        switch (index) {
            // Clicks read mActions at click time, which is why setActions needs no view update.
            // With null actions, a click does nothing.
            case 1: {
                // bind action listener
                ApplyReferralViewModel viewModel = mActions;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // bind action listener
                ApplyReferralViewModel viewModel = mActions;
                if (viewModel != null) {
                    viewModel.onApplyClicked();
                }
                break;
            }
        }
    }

    public void setNavigator(ReferralNavigator navigator) {
        // The navigator is only stored: no flag is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mNavigator = navigator;
    }

    public void setActions(ApplyReferralViewModel actions) {
        this.mActions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(ApplyReferralState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every slot mask, so a new view model re-registers all four LiveData
            // slots and re-reads the description.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    private boolean onChangeCodeText(NonNullLiveData liveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRequestState(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(NonNullLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
