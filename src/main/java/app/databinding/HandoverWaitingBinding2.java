/*
 * Concrete binding for a handover waiting layout: it shows a title and description read as string
 * resource ids from a HandoverConfirmationState and sends retry-button clicks to a
 * HandoverConfirmationViewModel. Setters OR a bit into mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and updates only the views they cover. The
 * binding object itself is the lock for the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.handover.confirmation.HandoverWaitingForConfirmationFragment;
import handover2.HandoverConfirmationState;
import handover2.HandoverConfirmationViewModel;
import app.listener.IndexedClickListener;

public class HandoverWaitingBinding2 extends HandoverWaitingBinding implements IndexedClickListener.ClickTarget {

    /**
     * Both are null because the layout includes no other layouts and no view is looked up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private final LinearLayout mContainer;

    private final View.OnClickListener mClickCallback;

    private long mDirtyFlags = -1L;

    public HandoverWaitingBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: 0 holds the root LinearLayout, 1 and 2 the two TextViews, and 3 the
        // MaterialButton, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HandoverWaitingBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3]
         , (TextView) bindings[2]
         , (TextView) bindings[1]
        );
        retryButton.setTag(null);
        mContainer = (android.widget.LinearLayout) bindings[0];
        mContainer.setTag(null);
        messageText.setTag(null);
        detailText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8;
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
        // Ids 55, 53 and 54 pick the view state, fragment and callbacks setters. A variable of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (55 == variableId) {
            setViewState((HandoverConfirmationState) variable);
        } else if (53 == variableId) {
            setFragment((HandoverWaitingForConfirmationFragment) variable);
        } else if (54 == variableId) {
            setCallbacks((HandoverConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable final HandoverWaitingForConfirmationFragment Fragment) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.handoverFragment = Fragment;
    }

    public void setCallbacks(@Nullable final HandoverConfirmationViewModel Callbacks) {
        this.stateModel = Callbacks;
        synchronized(this) {
            // clickItem reads stateModel on every click, so a new callbacks object takes effect at
            // the next tap without waiting for a rebind.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewState(@Nullable final HandoverConfirmationState ViewState) {
        this.eventModel = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so bits set by a setter during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateTitleRes = 0;
        int viewStateDescriptionRes = 0;
        HandoverConfirmationState viewState = eventModel;
        // Mask 0x9 is 0x1 (view state set) or 0x8 (full rebind from invalidateAll). After
        // setViewState alone the flags are 0x1, so both texts refresh but the listener is not
        // reattached. A null state leaves both resource ids at 0.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((viewState != null)) {
                if ((dirtyFlags & 0x9L) != 0) {
                    // read viewState.getDescriptionRes()
                    viewStateDescriptionRes = viewState.getDescriptionRes();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // read viewState.getTitleRes()
                    viewStateTitleRes = viewState.getTitleRes();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            retryButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            messageText.setText(viewStateDescriptionRes);
            detailText.setText(viewStateTitleRes);
        }
    }

    public final void clickItem(final int sourceId, final View view) {
        // callbacks
        HandoverConfirmationViewModel callbacks = stateModel;
        if (callbacks != null) {
            // sourceId and view are ignored; without callbacks the click does nothing.
            callbacks.onConfirmed();
        }
    }
}
