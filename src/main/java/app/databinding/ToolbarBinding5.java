/*
 * Binds a screen with a toolbar, a title text and an action button. The title comes from a
 * LiveData on the UI state, and taps on the button and the toolbar navigation go through
 * IndexedClickListener to the action handler. The title LiveData is observed in a single slot, so
 * a value change sets bit 1 and the next executeBindings re-reads it. Listeners are attached only
 * on a full rebind and read the handler at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import app.rating.invite.InviteUiState;
import app.rating.invite.RatingInviteViewModel;
import app.rating.invite.SubtitleViewModel;

public class ToolbarBinding5 extends BaseInviteBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits are 1 for the observed title, 2 for the UI state, 8 for the action handler and 0x10 for
     * a full rebind.
     */
    private long pendingFlags = -1L;
    private final FrameLayout container;
    private final MaterialButton actionButton;
    private final TextView titleView;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;

    static {
        includesLayout = null;
        viewIdMap = null;
    }

    public ToolbarBinding5(DataBindingComponent bindingComponent, View root) {
        // Four views are found by binding tag alone; no ID map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includesLayout, viewIdMap));
    }

    private ToolbarBinding5(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // The 1 is the single LiveData slot used for the title.
        super(bindingComponent, root, 1, (MaterialToolbar)bindings[1]);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        actionButton = (MaterialButton) bindings[3];
        actionButton.setTag(null);
        groupView.setTag(null);
        setRootTag(root);
        // In executeBindings, index 2 goes on the action button and index 1 on the toolbar
        // navigation.
        clickListener1 = new IndexedClickListener(this, 2);
        clickListener2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 marks the title bit and asks for a rebind; other ids are ignored.
     */
    private boolean onTitleChanged(LiveData live, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onTitleChanged((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((InviteUiState) variable);
        } else if (53 == variableId) {
            setSubtitleViewModel((SubtitleViewModel) variable);
        } else if (54 == variableId) {
            setActionHandler((RatingInviteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int viewId, View currView) {
        // Case 1 calls navigateBack and case 2 calls onInviteClick, both on the handler read at
        // tap time; nothing happens while it is null.
        switch (viewId) {
            case 1:
                RatingInviteViewModel viewModel = actionHandler;
                if (viewModel != null) {
                    viewModel.navigateBack();
                }
                break;

            case 2:
                RatingInviteViewModel handler = actionHandler;
                if (handler != null) {
                    handler.onInviteClick();
                }
                break;

        }
    }

    /**
     * Stores the model only, with no bit set and no rebind requested.
     */
    public void setSubtitleViewModel(SubtitleViewModel model) {
        subtitleViewModel = model;
    }

    /**
     * Bit 8 is in no mask of executeBindings, so the rebind changes no views; clickItem picks up
     * the new handler on the next tap.
     */
    public void setActionHandler(RatingInviteViewModel viewModel) {
        actionHandler = viewModel;
        synchronized (this) {
            pendingFlags |= 8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * For example, a new state gives dirty 2: 2&0x13 re-reads and re-registers its title LiveData,
     * while 2&0x10 is zero, so the listeners stay.
     */
    public void setViewModel(InviteUiState state) {
        inviteState = state;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }

        InviteUiState state = inviteState;
        LiveData live = null;
        // Bits 1, 2 and 0x10 trigger the read. Registration in slot 0 replaces any earlier title
        // LiveData, so a new state's title is observed from then on.
        if ((dirtyFlags & 0x13L) != 0L) {
            if (state != null)
                live = state.getInviteTitle();
            updateLiveDataRegistration(0, live);
            // A null state or an unset value binds null text. The same mask guards setText, so title
            // is never applied while still at its default.
            title = live != null ? (String)live.getValue() : null;
        }

        if ((0x13L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }

        // Runs only after invalidateAll, so both listeners are attached once.
        if ((0x10L & dirtyFlags) != 0L) {
            actionButton.setOnClickListener(clickListener1);
            ToolbarBindings.bindNavigationClick(groupView, clickListener2);
        }
    }
}
