/*
 * Binds a public profile screen to a HeaderDetail state object whose LiveData values drive the
 * progress indicator, the visibility of the content and the scroll view, and three labels. It also
 * forwards the state and the view model into an included collapsing-toolbar binding. Setters and
 * LiveData changes set bits in mDirtyFlags. executeBindings snapshots those bits, re-reads only
 * the values whose bits are set, re-registers the matching LiveData observers, updates the views
 * and finally runs the included binding. The bits are 0x1 loading, 0x2 included binding, 0x4 cars
 * text, 0x8 profile, 0x10 name, 0x20 state, 0x80 view model and 0x100 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;
import app.vehicle.favorites.HeaderDetail;
import app.vehicle.favorites.HeaderPresenter;
import app.vehicle.favorites.VehicleFavoriteViewModel;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.data.model.PublicProfile;

public class PublicProfileBinding extends ListScreenBinding8  {

    /**
     * Sixteen binding slots in all. The included toolbar layout sits inside the view at slot 1,
     * and its binding is stored at slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"layout_public_profile_collapsing_toolbar"}, new int[]{8}, new int[]{R.layout.layout_public_profile_collapsing_toolbar});
        // Views without binding expressions are found by id at slots 9 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textNoReviewsYet, 9);
        sViewsWithIds.put(R.id.btnAllReviews, 10);
        sViewsWithIds.put(R.id.layoutUserCars, 11);
        sViewsWithIds.put(R.id.recyclerViewCars, 12);
        sViewsWithIds.put(R.id.textMemberSince, 13);
        sViewsWithIds.put(R.id.textTripsAsDriver, 14);
        sViewsWithIds.put(R.id.textTotalRents, 15);
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView6;

    private long mDirtyFlags = -1L;

    public PublicProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PublicProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching the local ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (app.databinding.CollapsingToolbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.scrollView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyState);
        this.progressIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called when an observed value changes. The local id picks a handler that marks that value's
     * dirty bit and returns true so a rebind is scheduled. For example, when the loading LiveData
     * registered as id 0 emits, onChangeUserLiveData sets 0x1, and the next pass re-evaluates the
     * progress indicator.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeUserLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeProfileToolbar((app.databinding.CollapsingToolbarBinding) object, fieldId);
        case 2 :
            return onChangeCarsLiveData((androidx.lifecycle.LiveData) object, fieldId);
        case 3 :
            return onChangeStatsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 4 :
            return onChangeNameLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileToolbar(app.databinding.CollapsingToolbarBinding ProfileToolbar, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and leaves the flags untouched;
        // the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData UserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameLiveData(androidx.lifecycle.LiveData NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarsLiveData(androidx.lifecycle.LiveData CarsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsLiveData(androidx.lifecycle.MutableLiveData StatsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x100 bit, which every mask in executeBindings includes, so the next
            // pass recomputes every value. The included binding is invalidated as well.
            mDirtyFlags = 0x100L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because that work runs during this
        // binding's pass.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 55 :
                setUiState((HeaderDetail) variable);
                return true;
            case 53 :
                setHeaderPresenter((HeaderPresenter) variable);
                return true;
            case 54 :
                setUserPresenter((VehicleFavoriteViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's LiveData observers follow the same
        // lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only stores the presenter; no dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setHeaderPresenter(HeaderPresenter Presenter) {
        this.mListener = Presenter;
    }
    /**
     * Marks 0x80, which only the 0x180 block tests, so a new view model reaches the included
     * binding on the next pass.
     */
    public void setUserPresenter(VehicleFavoriteViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    /**
     * Marks 0x20, which every mask except 0x180 includes, because each LiveData is taken from this
     * object. Replacing it re-reads all of them and moves every observer to the new object.
     */
    public void setUiState(HeaderDetail UiState) {
            this.mAdapter = UiState;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes that arrive during the
            // pass set new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userStatsLiveDataGetValueLegalEntity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserLiveDataGetValue = false;
        androidx.lifecycle.LiveData userLiveData = null;
        androidx.lifecycle.LiveData nameLiveData = null;
        HeaderDetail uiState = this.mAdapter;
        androidx.lifecycle.LiveData carsLiveData = null;
        boolean userStatsLiveDataGetValueNotNull = false;
        PublicProfile userStatsLiveDataGetValue = null;
        java.lang.String nameLiveDataGetValue = null;
        java.lang.String carsLiveDataGetValue = null;
        androidx.lifecycle.LiveData userStatsLiveData = null;
        VehicleFavoriteViewModel viewModel = this.mViewModel;
        boolean uiStateGetKLoading = false;

        // Mask 0x121 means full invalidation, a new state, or a change in the loading LiveData. A
        // null state registers null, which drops any earlier observer at id 0, and safeUnbox turns
        // a null or missing value into false, which hides the indicator.
        if ((dirtyFlags & 0x121L) != 0) {

                if (uiState != null) {
                    userLiveData = uiState.getLoading();
                }
                updateLiveDataRegistration(0, userLiveData);

                androidxDatabindingViewDataBindingSafeUnboxUserLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userLiveData != null ? (java.lang.Boolean) userLiveData.getValue() : null);
        }
        // isContentVisible is a plain getter, not LiveData, so only a new state or full
        // invalidation refreshes it.
        if ((dirtyFlags & 0x120L) != 0) {

                if (uiState != null) {
                    uiStateGetKLoading = uiState.isContentVisible();
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {

                if (uiState != null) {
                    carsLiveData = uiState.getCarsText();
                }
                // Re-registering on every pass keeps id 2 attached to the cars LiveData of the
                // current state, and a state swap moves the observer to the new object.
                updateLiveDataRegistration(2, carsLiveData);

                if (carsLiveData != null) {
                    carsLiveDataGetValue = (java.lang.String) carsLiveData.getValue();
                }
        }
        // For example, if the profile LiveData holds null, userStatsLiveDataGetValueNotNull is
        // false, the scroll view is gone and labelTwo gets null text. Once a PublicProfile
        // arrives, bit 0x8 is set, and the scroll view shows with its legal entity text.
        if ((dirtyFlags & 0x128L) != 0) {

                if (uiState != null) {
                    userStatsLiveData = uiState.getProfile();
                }
                updateLiveDataRegistration(3, userStatsLiveData);

                if (userStatsLiveData != null) {
                    userStatsLiveDataGetValue = (PublicProfile) userStatsLiveData.getValue();
                }

                if (userStatsLiveDataGetValue != null) {
                    userStatsLiveDataGetValueLegalEntity = userStatsLiveDataGetValue.getLegalEntity();
                }
                userStatsLiveDataGetValueNotNull = (userStatsLiveDataGetValue) != (null);
        }
        if ((dirtyFlags & 0x130L) != 0) {

                if (uiState != null) {
                    nameLiveData = uiState.getNameText();
                }
                updateLiveDataRegistration(4, nameLiveData);

                if (nameLiveData != null) {
                    nameLiveDataGetValue = (java.lang.String) nameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x128L) != 0) {

            ViewBindings.bindVisibleOrGone(this.scrollView, userStatsLiveDataGetValueNotNull);
            TextViewBindingAdapter.setText(this.labelTwo, userStatsLiveDataGetValueLegalEntity);
        }
        // Only pushes values into the included binding; its views update when it runs at the end
        // of this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.emptyState.setHeaderData(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.emptyState.setHeaderDetail(uiState);
            // The flag named uiStateGetKLoading holds the isContentVisible result, not the loading
            // value.
            ViewBindings.bindVisibleOrGone(this.mboundView6, uiStateGetKLoading);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            ViewBindings.bindVisibleOrGone(this.progressIndicator, androidxDatabindingViewDataBindingSafeUnboxUserLiveDataGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, nameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            TextViewBindingAdapter.setText(this.labelFive, carsLiveDataGetValue);
        }
        // Runs the included binding's pending work after its variables were set above, so it sees
        // this pass's values in the same pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }
}
