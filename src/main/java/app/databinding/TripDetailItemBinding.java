/*
 * Binds a trip-detail card that embeds an included rating layout, whose own binding is held here
 * as a child. The card's views are only passed to the superclass; the work here is forwarding to
 * the child. Pending checks, invalidation, the lifecycle owner and bind execution all reach it,
 * and executeBindings hands it the current ratingData and a fixed selected value of false. Setting
 * ratingData marks bit 0x2 and requests a rebind, while the trip detail is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.data.ui.RatingDataUI;

public class TripDetailItemBinding extends TripRatingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include table spans all 19 binding slots; the view_rating layout included under slot
        // 1, the content layout, has its binding placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"view_rating"},
                        new int[] {2},
                        new int[] {AppResources.layout.view_rating});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Untagged views are located by id into slots 3 to 18.
        sViewsWithIds.put(AppResources.ViewIds.layoutCarInfo, 3);
        sViewsWithIds.put(AppResources.ViewIds.imageVehicle, 4);
        sViewsWithIds.put(AppResources.ViewIds.layoutTextsContainer, 5);
        sViewsWithIds.put(AppResources.ViewIds.labelCarName, 6);
        sViewsWithIds.put(AppResources.ViewIds.labelCarsOwnerName, 7);
        sViewsWithIds.put(AppResources.ViewIds.layoutWhen, 8);
        sViewsWithIds.put(AppResources.ViewIds.textWhen, 9);
        sViewsWithIds.put(AppResources.ViewIds.layoutWhere, 10);
        sViewsWithIds.put(AppResources.ViewIds.textWhere, 11);
        sViewsWithIds.put(AppResources.ViewIds.layoutTripPrice, 12);
        sViewsWithIds.put(AppResources.ViewIds.textTripPrice, 13);
        sViewsWithIds.put(AppResources.ViewIds.layoutTripRating, 14);
        sViewsWithIds.put(AppResources.ViewIds.ratingBarTrip, 15);
        sViewsWithIds.put(AppResources.ViewIds.textTripReview, 16);
        sViewsWithIds.put(AppResources.ViewIds.layoutButtonsHandover, 17);
        sViewsWithIds.put(AppResources.ViewIds.btnOrderAgain, 18);
    }
    private final MaterialCardView cardView;
    private final LinearLayout contentLayout;
    private final ViewRatingBinding ratingBinding;

    public TripDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TripDetailItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // No observed local fields; slots 3 to 18 go to the superclass, while slots 0 to 2 stay
        // here.
        super(bindingComponent, root, 0
            , ((MaterialButton) bindings[18])
            , ((ImageView) bindings[4])
            , ((TextView) bindings[6])
            , ((TextView) bindings[7])
            , ((LinearLayout) bindings[17])
            , ((ConstraintLayout) bindings[3])
            , ((LinearLayout) bindings[5])
            , ((LinearLayout) bindings[12])
            , ((LinearLayout) bindings[14])
            , ((LinearLayout) bindings[8])
            , ((LinearLayout) bindings[10])
            , ((SimpleRatingBar) bindings[15])
            , ((TextView) bindings[13])
            , ((TextView) bindings[16])
            , ((TextView) bindings[9])
            , ((TextView) bindings[11])
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ratingBinding = (ViewRatingBinding) bindings[2];
        // Registering the child makes its rebind requests go through this binding.
        setContainedBinding(ratingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller waiting for this binding to settle
        // also waits for the rating row.
        if (ratingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind here refreshes everything it shows.
        ratingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included rating layout is observed with the same owner
        // as this card.
        ratingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 47 and 31 return false, so the caller knows the variable was not taken.
        if (47 == variableId) {
            setTripDetail((TripDetail) variable);
        }
        else if (31 == variableId) {
            setRatingData((RatingDataUI) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatingData(RatingDataUI ratingData) {
        this.ratingData = ratingData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTripDetail(TripDetail tripDetail) {
        // Stored without marking a bit or requesting a rebind.
        this.tripDetail = tripDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RatingDataUI ratingData = this.ratingData;
        // selected is pushed as false only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ratingBinding.setSelected(Boolean.FALSE);
        }
        // 0x6 matches a ratingData change or a full rebind: after setRatingData the flags are 0x2,
        // so 0x4 misses and only the rating data is pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ratingBinding.setRatingData(ratingData);
        }
        // Runs the child's pending bindings right away, after its variables were set above, so it
        // shows the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.ratingBinding);
    }
    // dirty flag: 0x2 ratingData, 0x4 full rebind
    private long dirtyFlags = -1L;
}
