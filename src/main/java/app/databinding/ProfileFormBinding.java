/*
 * Concrete binding for a referral-code form: it maps twelve views, binds five LiveData values from
 * a ReferralViewModel to text and visibility, and sends seven click sources to a
 * ReferralPresenter. Setters and LiveData callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, then re-reads only the LiveData whose
 * masks match and re-registers each one, so later changes return through onFieldChange. Clicks
 * read the current view state and presenter at click time, and the binding object is the lock for
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextInputBindings;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.R;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;
import referral.FormState;
import referral.ReferralPresenter;
import referral.ReferralViewModel;

public class ProfileFormBinding extends TextInputScreenBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only imageView is looked up by id, into slot 11; every other slot is filled from the
     * layout's binding tags, which is why slot 11 never has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0 to 4 are the LiveData slots registered in executeBindings:
        // has-invitation-code, editable, share-allowed, title text and referral code. They set
        // dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewStateHasInvitationCode((LiveData) object, fieldId);
            case 1:
                return onChangeViewStateIsEditable((LiveData) object, fieldId);
            case 2:
                return onChangeViewStateShareAllowed((NonNullLiveData) object, fieldId);
            case 3:
                return onChangeViewStateTitleText((LiveData) object, fieldId);
            case 4:
                return onChangeViewStateReferralCode((LiveData) object, fieldId);
        }
        return false;
    }

    private final MaterialButton mSaveButton;

    private final TextView mTitleText;

    private final TextView mSubtitleText;

    private final TextView mDetailText;

    private final View.OnClickListener mClickCallback6;

    private final View.OnClickListener mClickCallback4;

    private final View.OnClickListener mClickCallback2;

    private final View.OnClickListener mClickCallback5;

    private final View.OnClickListener mClickCallback3;

    private final View.OnClickListener mClickCallback1;

    private final View.OnClickListener mClickCallback7;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView, 11);
    }

    public ProfileFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Twelve slots: 0 root LinearLayout, 1 toolbar, 2, 7 and 8 the three private TextViews, 3
        // progress indicator, 4 error text, 5 input layout, 6 edit text, 9 and 10 the two buttons,
        // and 11 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 5, (MaterialButton) bindings[9]
         , (ImageView) bindings[11]
         , (TextInputEditText) bindings[6]
         , (TextInputLayout) bindings[5]
         , (LinearLayout) bindings[0]
         , (CircularProgressIndicator) bindings[3]
         , (MaterialToolbar) bindings[1]
         , (TextView) bindings[4]
        );
        submitButton.setTag(null);
        emailInput.setTag(null);
        inputLayout.setTag(null);
        formLayout.setTag(null);
        mSaveButton = (com.google.android.material.button.MaterialButton) bindings[10];
        mSaveButton.setTag(null);
        mTitleText = (android.widget.TextView) bindings[2];
        mTitleText.setTag(null);
        mSubtitleText = (android.widget.TextView) bindings[7];
        mSubtitleText.setTag(null);
        mDetailText = (android.widget.TextView) bindings[8];
        mDetailText.setTag(null);
        progressIndicator.setTag(null);
        toolbar.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback6 = new IndexedClickListener(this, 6);
        mClickCallback4 = new IndexedClickListener(this, 4);
        mClickCallback2 = new IndexedClickListener(this, 2);
        mClickCallback5 = new IndexedClickListener(this, 5);
        mClickCallback3 = new IndexedClickListener(this, 3);
        mClickCallback1 = new IndexedClickListener(this, 1);
        mClickCallback7 = new IndexedClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, the full-rebind bit. Every mask in executeBindings includes it, so
            // this re-reads all LiveData and reattaches every listener.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 55, 53 and 54 route to the view state, navigator and presenter setters. A wrong type
        // throws ClassCastException, and any other id returns false.
        if (55 == variableId) {
            setViewState((ReferralViewModel) variable);
        } else if (53 == variableId) {
            setNavigator((FormState) variable);
        } else if (54 == variableId) {
            setPresenter((ReferralPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavigator(@Nullable final FormState Navigator) {
        // Stores formState only, with no dirty bit or rebind; neither executeBindings nor
        // clickItem reads it.
        this.formState = Navigator;
    }

    public void setPresenter(@Nullable final ReferralPresenter Presenter) {
        this.inputState = Presenter;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings, so a new presenter changes no view.
            // clickItem reads inputState on each click, so the new presenter takes effect at the
            // next tap.
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewState(@Nullable final ReferralViewModel ViewState) {
        this.actionState = ViewState;
        synchronized(this) {
            // Bit 0x20 is in all five LiveData masks, so a new view state re-reads every LiveData
            // and moves each registration to the new object's LiveData.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by a setter or LiveData callback during
            // this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditable = false;
        boolean shareAllowed = false;
        String titleTextGet = null;
        boolean hasInvitationCode = false;
        ReferralViewModel viewState = actionState;
        String referralCodeGet = null;

        // 0x13f covers bits 0x1 to 0x20 plus 0x100, so a pass triggered only by setPresenter
        // (0x80) skips every LiveData read.
        if ((dirtyFlags & 0x13fL) != 0) {
            // Each mask is that value's own change bit plus 0x20 (view state replaced) and 0x100
            // (full rebind). For example, 0x121 = 0x1 | 0x20 | 0x100, so a hasInvitationCode
            // change alone (flags 0x1) refreshes just mDetailText.
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData viewStateHasInvitationCode = null;
                if (viewState != null) {
                    // read viewState.getHasInvitationCode()
                    viewStateHasInvitationCode = viewState.getHasInvitationCode();
                }
                // Registration runs even with a null LiveData so that the observer on the previous
                // view state's LiveData is dropped; safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, viewStateHasInvitationCode);
                hasInvitationCode = safeUnbox(viewStateHasInvitationCode != null ? (Boolean) viewStateHasInvitationCode.getValue() : null);
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData viewStateIsEditable = null;
                if (viewState != null) {
                    // read viewState.isEditable()
                    viewStateIsEditable = viewState.isEditable();
                }
                updateLiveDataRegistration(1, viewStateIsEditable);
                isEditable = safeUnbox(viewStateIsEditable != null ? (Boolean) viewStateIsEditable.getValue() : null);
            }
            if ((dirtyFlags & 0x124L) != 0) {
                NonNullLiveData viewStateShareAllowed = null;
                if (viewState != null) {
                    // read viewState.getShareAllowed()
                    viewStateShareAllowed = viewState.getShareAllowed();
                }
                updateLiveDataRegistration(2, viewStateShareAllowed);
                shareAllowed = safeUnbox(viewStateShareAllowed != null ? (Boolean) viewStateShareAllowed.getValue() : null);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData viewStateTitleText = null;
                if (viewState != null) {
                    // read viewState.getTitleText()
                    viewStateTitleText = viewState.getTitleText();
                }
                updateLiveDataRegistration(3, viewStateTitleText);
                // A null LiveData or null value leaves the text null, and that null is passed on
                // to errorText.
                if (viewStateTitleText != null) {
                    titleTextGet = (String) viewStateTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData viewStateReferralCode = null;
                if (viewState != null) {
                    // read viewState.getReferralCode()
                    viewStateReferralCode = viewState.getReferralCode();
                }
                updateLiveDataRegistration(4, viewStateReferralCode);
                if (viewStateReferralCode != null) {
                    referralCodeGet = (String) viewStateReferralCode.getValue();
                }
            }
        }
        // Listeners and underlines are applied only on a full rebind because the callback fields
        // are final and never change afterwards.
        if ((dirtyFlags & 0x100L) != 0) {
            submitButton.setOnClickListener(mClickCallback6);
            TextInputBindings.bindEndIconClick(inputLayout, mClickCallback3);
            mSaveButton.setOnClickListener(mClickCallback7);
            TextViewBindings.bindUnderline(mSaveButton, true);
            mTitleText.setOnClickListener(mClickCallback2);
            mSubtitleText.setOnClickListener(mClickCallback4);
            TextViewBindings.bindUnderline(mSubtitleText, true);
            mDetailText.setOnClickListener(mClickCallback5);
            ToolbarBindings.bindNavigationClick(toolbar, mClickCallback1);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(emailInput, referralCodeGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindings.bindVisibleOrGone(mSubtitleText, isEditable);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ViewBindings.bindVisibleOrGone(mDetailText, hasInvitationCode);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ViewBindings.bindVisibleOrGone(progressIndicator, shareAllowed);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(errorText, titleTextGet);
        }
    }

    public final void clickItem(final int sourceId, final View view) {
        // localize variables for thread safety
        // viewState
        ReferralViewModel viewState = actionState;
        // presenter
        ReferralPresenter presenter = inputState;

        // Source ids map to actions as follows: 1 toolbar navigation to onBackClicked, 2
        // mTitleText to onInfoClicked, 3 inputLayout end icon to onCodeEntered, 4 mSubtitleText to
        // onEditReferralClicked, 5 mDetailText to onSkipClicked, 6 submitButton to onShareClicked,
        // and 7 mSaveButton to onLearnMoreClicked. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onBackClicked();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.onInfoClicked();
                }
                break;
            }
            case 3: {
                // Reads the referral code LiveData at click time rather than the last bound text.
                // A null value is still passed on, but a missing presenter, view state or LiveData
                // skips the call.
                if (presenter != null && viewState != null) {
                    // viewState.getReferralCode()
                    LiveData viewStateReferralCode = viewState.getReferralCode();
                    if (viewStateReferralCode != null) {
                        presenter.onCodeEntered((String) viewStateReferralCode.getValue());
                    }
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    presenter.onEditReferralClicked();
                }
                break;
            }
            case 5: {
                if (presenter != null) {
                    presenter.onSkipClicked();
                }
                break;
            }
            case 6: {
                if (presenter != null) {
                    presenter.onShareClicked();
                }
                break;
            }
            case 7: {
                if (presenter != null) {
                    presenter.onLearnMoreClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    private boolean onChangeViewStateHasInvitationCode(LiveData data, final int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting 0x1 and returning true makes
        // the base class rebind, and mask 0x121 then updates only mDetailText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateIsEditable(LiveData data, final int fieldId) {
        // Bit 0x2 feeds mask 0x122, which updates only mSubtitleText visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateShareAllowed(NonNullLiveData data, final int fieldId) {
        // Bit 0x4 feeds mask 0x124, which updates only progressIndicator visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateReferralCode(LiveData data, final int fieldId) {
        // Bit 0x10 feeds mask 0x130, which updates only the emailInput text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateTitleText(LiveData data, final int fieldId) {
        // Bit 0x8 feeds mask 0x128, so the title-text LiveData is shown in errorText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
