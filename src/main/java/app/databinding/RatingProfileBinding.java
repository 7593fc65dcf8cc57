/*
 * Data binding for a profile header with a collapsing toolbar and an included rating view, fed
 * from a LiveData supplied by a HeaderDetail. Setting the header detail marks a bit and rebinds.
 * executeBindings reads getRatingLiveData, registers that LiveData as observed local field 0, and
 * passes its current value to the nested ViewRatingBinding before flushing that child. Each later
 * emission arrives through onFieldChange, marks bit 0x1 and triggers another pass. The toolbar's
 * navigation click goes through IndexedClickListener to clickItem, which calls navigateBack on the
 * stored VehicleFavoriteViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.listener.IndexedClickListener;
import app.vehicle.favorites.HeaderDetail;
import app.vehicle.favorites.VehicleFavoriteViewModel;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class RatingProfileBinding extends CollapsingToolbarBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total. The include in slot 1, the content layout, puts view_rating's
        // binding in slot 3, and four id-only views take slots 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_rating"},
                new int[]{3}, new int[]{
                        R.layout.view_rating});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.imageProfile, 5);
        sViewsWithIds.put(R.id.textName, 6);
        sViewsWithIds.put(R.id.textDescription, 7);
    }

    @NonNull
    private final ViewRatingBinding viewRating;


    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RatingProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RatingProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one LiveData, the rating, is observed, at index 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.appBar.setTag(null);
        this.contentLayout.setTag(null);
        this.viewRating = (ViewRatingBinding) bindings[3];
        // Makes the included rating binding a child so it follows this binding's lifecycle.
        setContainedBinding(this.viewRating);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 means the LiveData value itself changed. The method marks bit 0x1 and returns
     * true so the framework schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeRatingLiveData(LiveData<RatingDataUI> ratingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending here, because executeBindings flushes the child
        // too.
        if (this.viewRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.viewRating.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the rating LiveData, is observed; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRatingLiveData((LiveData<RatingDataUI>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.viewRating.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 55 and 54 map to the header detail and the header data. Other ids return false.
        if (55 == variableId) {
            setHeaderDetail((HeaderDetail) variable);
        } else if (54 == variableId) {
            setHeaderData((VehicleFavoriteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is recorded but has no branch in executeBindings; the model is read only at click
     * time.
     */
    @Override
    public void setHeaderData(@Nullable VehicleFavoriteViewModel HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    /**
     * Reads mHeaderData on each click; with none set, the navigation click does nothing.
     */
    @Override
    public final void clickItem(int id, View view) {
        VehicleFavoriteViewModel vm = this.mHeaderData;
        if (vm != null) {
            vm.navigateBack();
        }
    }

    @Override
    public void setHeaderDetail(@Nullable HeaderDetail HeaderDetail) {
        this.mHeaderDetail = HeaderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderDetail headerDetail = this.mHeaderDetail;
        RatingDataUI ratingLiveData2Ui = null;
        LiveData<RatingDataUI> ratingLiveData = null;

        // 0xb is 0x1, 0x2 and 0x8: a new LiveData value, a new detail, or a full invalidation. For
        // example, setHeaderData alone sets 0x4, which is outside the mask, so the rating is not
        // re-read.
        if ((dirtyFlags & 0xbL) != 0) {
                if (headerDetail != null) {
                    // read headerDetail.getRatingLiveData()
                    ratingLiveData = headerDetail.getRatingLiveData();
                }
            // Passing null here drops the previous registration. A null detail, or one whose
            // getRatingLiveData returns null, therefore stops updates from the old source.
            updateLiveDataRegistration(0, ratingLiveData);

                // A LiveData with no value yet yields null, which is passed to the rating view
                // unchanged.
                if (ratingLiveData != null) {
                    // read ratingLiveData.getValue()
                    ratingLiveData2Ui = ratingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // On a full invalidation the rating view is shown unselected, and the toolbar's
            // navigation click is routed to mCallback1.
            this.viewRating.setSelected(false);
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, this.mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.viewRating.setRatingData(ratingLiveData2Ui);
        }
        // Flushes the child's pending bindings in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.viewRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingLiveData
        flag 1 (0x2L): headerDetail
        flag 2 (0x4L): headerData
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
