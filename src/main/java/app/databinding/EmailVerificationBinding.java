/*
 * Binds the email verification layout to a view model and a presenter. The constructor maps the
 * views, creates indexed listeners that call back into this object, and schedules a full bind with
 * invalidateAll. Setters and LiveData observers set bits in dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose mask
 * matches. Taps and swipes arrive in clickItem and refresh and go to whatever presenter is held at
 * that moment. The included support-button binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;

import cz.telsatia.smilecarweb.R;

import ui.signup.emailverification.EmailVerificationPresenter;
import emailverification.EmailVerificationScreen;
import ui.signup.emailverification.EmailVerificationViewModel;

import app.listener.IndexedClickListener;
import app.listener.IndexedRefreshListener;

import app.data.observable.NonNullLiveData;

public class EmailVerificationBinding extends BaseEmailVerificationBinding implements IndexedClickListener.ClickTarget, IndexedRefreshListener.RefreshTarget {

    /**
     * Slot 2 of the mapped array, the actions layout, holds one include whose binding goes to slot
     * 11; 14 is the total slot count, also given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts verificationItems;
    /**
     * View ids located by id rather than by binding tag: the scroll view goes into slot 12 and the
     * wrong-email text into slot 13.
     */
    private static final SparseIntArray verificationStates;
    private final View.OnClickListener signupClickListener;
    private final View.OnClickListener signupButtonClickListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener startClickListener;
    private final View.OnClickListener changeEmailClickListener;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener backClickListener;
    private final LinearLayout actionsLayout;
    private final LinearLayout contentLayout;
    private final PlainBindingBase globalSupportButton;
    // Bit flags marking which bound values still have to be rebound.
    private long dirtyFlags;

    static {
        verificationItems = new ViewDataBinding.IncludedLayouts(14);
        verificationItems.setIncludes(2, new String[]{"include_global_support_button"}, new int[]{11}, new int[]{R.layout.include_global_support_button});
        verificationStates = new SparseIntArray();
        verificationStates.put(R.id.email_verification_scroll_view, 12);
        verificationStates.put(R.id.email_verification_wrong_email, 13);
    }

    public EmailVerificationBinding(final DataBindingComponent component, final View rootView) {
        this(component, rootView, mapBindings(component, rootView, 14, EmailVerificationBinding.verificationItems, EmailVerificationBinding.verificationStates));
    }

    private EmailVerificationBinding(final DataBindingComponent component, final View rootView, final Object[] objects) {
        // Slot order from mapBindings: 10 signup button, 4 description, 5 email, 6 continue, 9
        // back, 8 progress, 7 start, 12 scroll view, 1 toolbar, 13 wrong email, 3 swipe refresh; 3
        // is the count of observed LiveData slots, ids 0 to 2.
        super(component, rootView, 3, (MaterialButton) objects[10], (TextView) objects[4], (TextView) objects[5], (TextView) objects[6], (MaterialButton) objects[9], (ProgressBar) objects[8], (TextView) objects[7], (NestedScrollView) objects[12], (MaterialToolbar) objects[1], (TextView) objects[13], (SwipeRefreshLayout) objects[3]);

        this.dirtyFlags = -1L;

        // Clears the tags mapBindings used to find these views; the two views found by id keep
        // theirs.
        this.signupEmailButton.setTag(null);
        this.descriptionText.setTag(null);
        this.emailText.setTag(null);
        this.continueLink.setTag(null);
        this.backButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.startLink.setTag(null);
        this.toolbar.setTag(null);

        this.contentLayout = (LinearLayout) objects[0];
        this.contentLayout.setTag(null);

        this.actionsLayout = (LinearLayout) objects[2];
        this.actionsLayout.setTag(null);

        this.globalSupportButton = (PlainBindingBase) objects[11];
        setContainedBinding(this.globalSupportButton);

        this.swipeRefresh.setTag(null);

        setRootTag(rootView);

        // Source ids: 1 toolbar navigation, 2 support-button root, 3 swipe refresh, 4 continue, 5
        // start, 6 back, 7 signup button. The listeners are attached to views only during a full
        // bind.
        this.signupClickListener = new IndexedClickListener(this, 1);
        this.signupButtonClickListener = new IndexedClickListener(this, 7);
        this.refreshListener = new IndexedRefreshListener(this, 3);
        this.startClickListener = new IndexedClickListener(this, 5);
        this.changeEmailClickListener = new IndexedClickListener(this, 2);
        this.continueClickListener = new IndexedClickListener(this, 4);
        this.backClickListener = new IndexedClickListener(this, 6);

        // Replaces the initial -1 with 0x40, so the first executeBindings attaches every listener
        // and binds every value.
        this.invalidateAll();
    }

    /**
     * Bit 0x1 tracks the verify-action LiveData in local field 0, 0x2 the email LiveData and 0x4
     * the resend action. Only fieldId 0, the whole-object change a LiveData reports, counts, and
     * returning true makes ViewDataBinding request a rebind.
     */
    private boolean onChangeEmailValid(final NonNullLiveData nonNullLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeResendEnabled(final NonNullLiveData nonNullLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeEmailLiveData(final LiveData emailLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.globalSupportButton.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }

        this.globalSupportButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;

            case 2:
                return this.onChangeResendEnabled((NonNullLiveData) object, fieldId);

            case 1:
                return this.onChangeEmailLiveData((LiveData) object, fieldId);

            case 0:
                return this.onChangeEmailValid((NonNullLiveData) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.globalSupportButton.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (55 == variableId) {
            this.setVerificationViewModel((EmailVerificationViewModel) variable);
        } else if (53 == variableId) {
            this.setVerificationListener((EmailVerificationScreen) variable);
        } else {
            if (54 != variableId) {
                return false;
            }
            this.setVerificationHandler((EmailVerificationPresenter) variable);
        }

        return true;
    }

    @Override
    public final void clickItem(final int sourceId, final View view) {
        switch (sourceId) {
            case 4:
                final EmailVerificationPresenter verificationListener = super.verificationListener;
                if (verificationListener != null) {
                    verificationListener.onContinueClicked();
                }
                break;

            case 2:
                final EmailVerificationPresenter verificationListener2 = super.verificationListener;
                if (verificationListener2 != null) {
                    verificationListener2.onChangeEmailClicked();
                }
                break;

            case 6:
                final EmailVerificationPresenter verificationListener3 = super.verificationListener;
                if (verificationListener3 != null) {
                    verificationListener3.onBackClicked();
                }
                break;

            case 1:
                final EmailVerificationPresenter verificationListener4 = super.verificationListener;
                if (verificationListener4 != null) {
                    verificationListener4.onSignupEmailClicked();
                }
                break;

            case 7:
                final EmailVerificationPresenter verificationListener5 = super.verificationListener;
                if (verificationListener5 != null) {
                    verificationListener5.onSignupEmailClicked();
                }
                break;

            case 5:
                final EmailVerificationPresenter verificationListener6 = super.verificationListener;
                if (verificationListener6 != null) {
                    verificationListener6.onStartClicked();
                }
                break;
        }
    }

    /**
     * Only stores the screen: it sets no dirty bit and requests no rebind, since executeBindings
     * never reads this slot.
     */
    public void setVerificationListener(final EmailVerificationScreen calendarItemsListener) {
        super.calendarItemsListener = calendarItemsListener;
    }

    @Override
    public final void refresh(final int sourceId) {
        final EmailVerificationPresenter verificationListener = super.verificationListener;
        if (verificationListener != null) {
            verificationListener.onRetryClicked();
        }
    }

    /**
     * No mask in executeBindings tests 0x20, so the rebind changes no view; the new presenter
     * takes effect through clickItem and refresh, which read the field on each event.
     */
    public void setVerificationHandler(final EmailVerificationPresenter verificationListener) {
        super.verificationListener = verificationListener;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in all three value masks, so a new view model makes executeBindings re-fetch and
     * re-register its three LiveData. With null, all three are unregistered, swipe refresh and the
     * progress bar get false, the start link is enabled and the email text becomes null.
     */
    public void setVerificationViewModel(final EmailVerificationViewModel verificationViewModel) {
        super.verificationViewModel = verificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        final EmailVerificationViewModel verificationViewModel;
        boolean refreshing;
        boolean enabled;
        String string;
        boolean loading;
        String textState;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        verificationViewModel = super.verificationViewModel;
        // Each value mask is its own LiveData bit plus 0x8 and 0x40, and 0x4F is their union.
        // Example: after only the email changes the flags are 0x2, so only the 0x4A branch runs.
        // The view writes below use the same masks, so the false defaults of the skipped branches
        // never reach the views.
        if ((dirtyFlags & 0x4FL) != 0x0L) {
            if ((dirtyFlags & 0x49L) != 0x0L) {
                NonNullLiveData verifyAction;
                if (verificationViewModel != null) {
                    verifyAction = verificationViewModel.getVerifyAction();
                } else {
                    verifyAction = null;
                }
                // Moves the field-0 observer to the current LiveData, or drops it when there is
                // none.
                this.updateLiveDataRegistration(0, verifyAction);
                // safeUnbox maps a null value to false.
                refreshing = safeUnbox(verifyAction != null ? (Boolean) verifyAction.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x4AL) != 0x0L) {
                LiveData emailLiveData;
                if (verificationViewModel != null) {
                    emailLiveData = verificationViewModel.getEmailLiveData();
                } else {
                    emailLiveData = null;
                }
                this.updateLiveDataRegistration(1, emailLiveData);
                if (emailLiveData != null) {
                    textState = (String) emailLiveData.getValue();
                } else {
                    textState = null;
                }
                string = super.descriptionText.getResources().getString(cz.telsatia.smilecarweb.design.l10n.R.string.email_verification_description, textState);
            } else {
                string = null;
                textState = null;
            }
            if ((dirtyFlags & 0x4CL) != 0x0L) {
                NonNullLiveData resendAction;
                if (verificationViewModel != null) {
                    resendAction = verificationViewModel.getResendAction();
                } else {
                    resendAction = null;
                }
                this.updateLiveDataRegistration(2, resendAction);
                // Example: a resend value of true gives loading true and enabled false, so the
                // progress bar gets true and the start link is disabled; false or null does the
                // reverse.
                loading = safeUnbox(resendAction != null ? (Boolean) resendAction.getValue() : null);
                enabled = safeUnbox(!loading);
            } else {
                enabled = false;
                loading = false;
            }
        } else {
            textState = null;
            refreshing = false;
            enabled = false;
            loading = false;
            string = null;
        }
        // Listeners and underlines are set only on a full bind, once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.signupEmailButton.setOnClickListener(this.signupButtonClickListener);
            this.continueLink.setOnClickListener(this.continueClickListener);
            TextViewBindings.bindUnderline(this.continueLink, true);
            this.backButton.setOnClickListener(this.backClickListener);
            this.startLink.setOnClickListener(this.startClickListener);
            TextViewBindings.bindUnderline(this.startLink, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.signupClickListener);
            this.globalSupportButton.getRoot().setOnClickListener(this.changeEmailClickListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x4AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionText, string);
            TextViewBindingAdapter.setText(this.emailText, textState);
        }
        if ((dirtyFlags & 0x4CL) != 0x0L) {
            ViewBindings.bindVisibleOrGone(this.loadingProgress, loading);
            this.startLink.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x49L) != 0x0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }

        executeBindingsOn(this.globalSupportButton);
    }
}
