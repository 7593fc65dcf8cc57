/*
 * Wires the email-verified screen's two tappable views to a presenter and stores two more
 * variables that no view uses. There are no observed fields, so executeBindings() only acts on the
 * full-rebind bit 0x8 set by invalidateAll() and attaches the click listeners once. Clicks reach
 * clickItem() through IndexedClickListener with ids 1 and 2. clickItem() forwards them to
 * whichever presenter is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.AppResources;
import app.listener.IndexedClickListener;
import emailverification.EmailVerifiedHandler;
import emailverification.EmailVerifiedState;
import emailverification.EmailVerifiedViewModel;

public class VerifyEmailBinding extends AnimatedToolbarBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsWithSparse;

    static {
        viewIdsWithSparse = new SparseIntArray();
        // The toolbar and the text view are located by id into slots 3 and 4. With slot 0 as the
        // root and slots 1 and 2 as tagged views, the array needs 5 entries.
        viewIdsWithSparse.put(AppResources.ViewIds.email_verified_toolbar, 3);
        viewIdsWithSparse.put(AppResources.ViewIds.email_verified_text, 4);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onResendClickListener;
    private final View.OnClickListener onContinueClickListener;
    private long pendingFlags;

    public VerifyEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsWithSparse));
    }

    private VerifyEmailBinding(DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[4]
                , (MaterialToolbar) bindings[3]
        );
        // All bits stay set until invalidateAll() at the end narrows them to 0x8.
        this.pendingFlags = -1;
        // Only the views located by tag have their tags cleared; the two found by id go straight
        // to the base class.
        this.animation.setTag(null);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onResendClickListener = new IndexedClickListener(this, 1);
        this.onContinueClickListener = new IndexedClickListener(this, 2);
        // invalidate all bindings
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 55, 53 and 54 set the state, the status listener and the presenter; any other id
        // returns false.
        if (55 == variableId) {
            setState((EmailVerifiedState) variable);
        } else if (53 == variableId) {
            setStatusListener((EmailVerifiedHandler) variable);
        } else {
            if (54 != variableId) {
                return false;
            }
            setPresenter((EmailVerifiedViewModel) variable);
        }
        return true;
    }

    /**
     * Stored only, with no dirty bit or notification, and executeBindings() never reads it. setState works the
     * same way.
     */
    public void setStatusListener(EmailVerifiedHandler statusListener) {
        this.listener = statusListener;
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        // presenter is read at click time, so clicks made before setPresenter(), or while it is
        // null, do nothing. Tapping the animation resends and tapping the button continues.
        switch (sourceId) {
            case 1: {
                EmailVerifiedViewModel presenter = this.presenter;
                if (presenter != null) presenter.onResend();
                break;
            }
            case 2: {
                EmailVerifiedViewModel presenter = this.presenter;
                if (presenter != null) presenter.onContinue();
                break;
            }
        }
    }

    public void setPresenter(EmailVerifiedViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings() uses 0x4, so this only notifies observers of property 54.
            this.pendingFlags |= 0x4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setState(EmailVerifiedState state) {
        this.state = state;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Only a full rebind attaches the listeners. A later setPresenter() needs no new listeners
        // because clickItem() reads the current presenter itself.
        if ((dirtyFlags & 0x8) != 0) {
            this.animation.setOnClickListener(this.onResendClickListener);
            this.button.setOnClickListener(this.onContinueClickListener);
        }
    }

}
