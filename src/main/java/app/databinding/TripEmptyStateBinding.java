/*
 * Binds an empty-state block whose root is shown or hidden from a LiveData of Boolean on
 * MyTripsViewModel, and whose action button calls openSearch on a TripListViewModel. The LiveData
 * is registered in observer slot 0, so a change reaches onFieldChange, sets bit 0x1 and leads to
 * executeBindings. Setting a new MyTripsViewModel sets bit 0x2, which re-reads and re-registers
 * the LiveData. The TripTypeListener header is stored but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.TripTypeListener;

public class TripEmptyStateBinding extends TripBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image and text have ids rather than binding tags, so they go to slots 2 and 3 and
        // reach the superclass without their tags being cleared.
        sViewsWithIds.put(R.id.imageEmpty, 2);
        sViewsWithIds.put(R.id.textEmpty, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // clickListeners
    @Nullable
    private final View.OnClickListener mClickListener;
    // others
    private long mDirtyFlags = -1L;

    public TripEmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 action button, 2 image, 3 text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TripEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observer slot used for the empty-state LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x10 is the full-rebind bit, included in both masks 0x13 and 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in executeBindings; any other slot returns
                // false.
                return onChangeTripLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTripLiveData(LiveData TripLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind; other
            // ids change nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setTripDetails((MyTripsViewModel) variable);
        } else if (53 == variableId) {
            setTripHeader((TripTypeListener) variable);
        } else if (54 == variableId) {
            setTripActions((TripListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTripHeader(@Nullable TripTypeListener TripHeader) {
        // Stored without a dirty bit or rebind because executeBindings never reads tripHeaderItem.
        this.tripHeaderItem = TripHeader;
    }

    @Override
    public final void clickItem(int index, View view) {
        // Read at click time; a null TripListViewModel turns the click into a no-op.
        TripListViewModel tripPhotoItem = this.tripPhotoItem;
        if (tripPhotoItem != null) {
            tripPhotoItem.openSearch();
        }
    }

    @Override
    public void setTripActions(@Nullable TripListViewModel TripActions) {
        this.tripPhotoItem = TripActions;
        synchronized (this) {
            // Bit 0x8 is in neither mask of executeBindings, so this pass updates no view; the new
            // value is used on the next click.
            mDirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setTripDetails(@Nullable MyTripsViewModel TripDetails) {
        this.tripStatusItem = TripDetails;
        synchronized (this) {
            // Bit 0x2 is in mask 0x13, so the empty-state LiveData is fetched from the new model
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        @Nullable MyTripsViewModel tripStatusItem = this.tripStatusItem;
        @Nullable LiveData showEmptyState = null;
        @Nullable Boolean showEmptyStateGetted = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateF = false;

        // 0x13 covers a LiveData change (0x1), a new model (0x2) and a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
            if (tripStatusItem != null) {
                // read tripStatusItem.showEmptyState
                showEmptyState = tripStatusItem.getShowEmptyState();
            }
            // Called with null when there is no model or no LiveData, so slot 0 follows the
            // current model.
            updateLiveDataRegistration(0, showEmptyState);


            if (showEmptyState != null) {
                // read tripStatusItem.showEmptyState.f()
                showEmptyStateGetted = (Boolean) showEmptyState.getValue();
            }


            // A null model or null value unboxes to false, so the root is passed false for
            // visibility.
            androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateF = ViewDataBinding.safeUnbox(showEmptyStateGetted);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind because mClickListener is fixed at construction.
            this.actionButton.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: a LiveData change sets 0x1; 0x1 & 0x13 is nonzero and 0x1 & 0x10 is zero,
            // so the visibility updates and the listener is not reattached.
            ViewBindings.bindVisibleOrGone(this.mRootView, androidxDatabindingViewDataBindingSafeUnboxShowEmptyStateF);
        }
    }

}
