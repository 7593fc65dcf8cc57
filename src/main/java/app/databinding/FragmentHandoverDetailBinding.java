/*
 * Shows a HandoverDetailState's texts and loading flag through seven observed LiveData slots, with
 * views found by id rather than by tag. setVariable stores a fragment, a view model and the state,
 * and only the state triggers a rebind. onFieldChange marks a slot dirty, and executeBindings
 * takes and clears the bits under the lock. It then refreshes each text through bindText, hides
 * the content group while loading, and attaches the click listener on a full invalidation. The
 * click goes to the view model's onEditClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailFragment;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailState;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailViewModel;

/**
 * Binds fragment_handover_detail: the title, description and photo label of the hand-in or
 * hand-out, its mileage, fuel and note, the content hidden while it loads, and the close action.
 */
public class FragmentHandoverDetailBinding extends HandoverDetailBinding implements IndexedClickListener.ClickTarget {
    /**
     * Maps layout ids to binding indices 1 to 14, so mapBindings can place each view in the array
     * passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handover_detail_content, 1);
        sViewsWithIds.put(R.id.handover_detail_title, 2);
        sViewsWithIds.put(R.id.handover_detail_date, 3);
        sViewsWithIds.put(R.id.handover_detail_fuel, 4);
        sViewsWithIds.put(R.id.handover_detail_photos, 5);
        sViewsWithIds.put(R.id.handover_detail_divider, 6);
        sViewsWithIds.put(R.id.handover_detail_description, 7);
        sViewsWithIds.put(R.id.handover_detail_photos_label, 8);
        sViewsWithIds.put(R.id.handover_detail_note, 9);
        sViewsWithIds.put(R.id.handover_detail_separator, 10);
        sViewsWithIds.put(R.id.handover_detail_mileage, 11);
        sViewsWithIds.put(R.id.handover_detail_bottom_divider, 12);
        sViewsWithIds.put(R.id.handover_detail_close, 13);
        sViewsWithIds.put(R.id.handover_detail_scroll, 14);
    }

    /**
     * Sends clicks to clickItem with id 1.
     */
    private final View.OnClickListener closeListener = new IndexedClickListener(this, 1);
    // One bit per observed LiveData (0-6), then the state (7) and all (8).
    private long mDirtyFlags = -1L;

    public FragmentHandoverDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, and the views mapped by id occupy indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentHandoverDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is localFieldCount, giving LiveData slots 0 to 6. Each array index is cast to the
        // view type the superclass expects, in the order of sViewsWithIds.
        super(bindingComponent, root, 7, (Group) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (EpoxyRecyclerView) bindings[5], (View) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (View) bindings[10], (TextView) bindings[11],
                (View) bindings[12], (TextView) bindings[13], (NestedScrollView) bindings[14]);
        setRootTag(root);
        // Sets only the all bit (256), which every check in executeBindings includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone makes every block run, and it is the only bit that reattaches the click
            // listener.
            mDirtyFlags = 1L << 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a slot dirty; any other id is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 53 and 54 are stored without a rebind, and an unknown id returns false.
        if (53 == variableId) {
            this.fragment = (HandoverDetailFragment) variable;
        } else if (54 == variableId) {
            this.detailState = (HandoverDetailViewModel) variable;
        } else if (55 == variableId) {
            this.detailViewModel = (HandoverDetailState) variable;
            synchronized (this) {
                // Bit 7 (value 128) makes every block re-register against the new state.
                mDirtyFlags |= 1L << 7;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void clickItem(int id, View view) {
        HandoverDetailViewModel viewModel = detailState;
        if (viewModel != null) {
            viewModel.onEditClick();
        }
    }

    /**
     * Runs when the slot's own bit, the state bit or the all bit is set. It re-registers the slot
     * to the given LiveData, or unregisters it for null, and shows the value's toString, with null
     * clearing the text. Example: a fuel change sets 1L << 3 = 8, and 8 & (8 | 128 | 256) is not
     * 0, so only the slot 3 call rebinds.
     */
    private void bindText(long dirtyFlags, int slot, TextView view, LiveData<?> liveData) {
        if ((dirtyFlags & ((1L << slot) | (1L << 7) | (1L << 8))) != 0) {
            updateLiveDataRegistration(slot, liveData);
            Object value = liveData != null ? liveData.getValue() : null;
            TextViewBindingAdapter.setText(view, value != null ? value.toString() : null);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandoverDetailState state = detailViewModel;
        // Each text uses a fixed slot from 0 to 5, and slot 6 is used by the loading flag below.
        bindText(dirtyFlags, 0, titleView, state != null ? state.getTitle() : null);
        bindText(dirtyFlags, 1, subtitleView, state != null ? state.getDescription() : null);
        bindText(dirtyFlags, 2, statusView, state != null ? state.getPhotosLabel() : null);
        bindText(dirtyFlags, 3, priceView, state != null ? state.getFuelText() : null);
        bindText(dirtyFlags, 4, amountView, state != null ? state.getMileageText() : null);
        bindText(dirtyFlags, 5, noteView, state != null ? state.getNoteText() : null);
        if ((dirtyFlags & ((1L << 6) | (1L << 7) | (1L << 8))) != 0) {
            LiveData<?> loading = state != null ? state.getLoadingFlag() : null;
            updateLiveDataRegistration(6, loading);
            // The content is hidden only when the flag is Boolean.TRUE. A null flag or a missing
            // state leaves it visible.
            ViewBindings.bindVisibleOrGone(contentGroup, !Boolean.TRUE.equals(loading != null ? loading.getValue() : null));
        }
        // The listener is attached only on a full invalidation; a new state alone does not
        // reattach it.
        if ((dirtyFlags & (1L << 8)) != 0) {
            actionView.setOnClickListener(closeListener);
        }
    }
}
