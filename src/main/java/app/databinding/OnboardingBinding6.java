/*
 * Concrete binding that watches the hasNextPage LiveData of the current OnboardingState to show or
 * hide the container in slot 1. It also sends clicks on the next button to the OnboardingViewModel
 * together with the state's current page index. Setters keep the listener, view model and state in
 * the inherited mStepOne, mStepTwo and mStepThree fields and set dirty bits. executeBindings
 * clears those bits, moves the LiveData observer and refreshes the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.ViewBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingState;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingViewModel;

public class OnboardingBinding6 extends OnboardingBinding5 implements IndexedClickListener.ClickTarget{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * The only click listener, index 1; clickItem ignores the index.
     */
    private final View.OnClickListener mCallback14;
    // Dirty bits: 0x1 hasNextPage, 0x2 state, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public OnboardingBinding6(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root (0), the container (1) and the next button (2) are found by tag,
        // and the pager (3) and the dots (4) by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 holds the hasNextPage LiveData.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[2], (TabLayout) bindings[4], (ViewPager2) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mNextButton.setTag(null);
        this.setRootTag(root);
        this.mCallback14 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeHasNextPage(LiveData<Boolean> hasNextPage, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 1 then makes mask 19 in
        // executeBindings refresh the container.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit and falls in both masks, 19 and 16, so the next pass
            // re-reads hasNextPage and attaches the click listener.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeHasNextPage((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        OnboardingState state = null;
        boolean stateHasNextPageGetValue = false;
        LiveData<Boolean> stateHasNextPage = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        state = this.mStepThree;
        // Mask 19 = 16 + 2 + 1: a full rebind, a new state or a hasNextPage change. Example: after
        // setState the flags are 2, so 2 & 19 = 2 and the LiveData is fetched again, while 2 & 16
        // = 0 leaves the listener alone.
        if ((dirtyFlags & 19L) != 0L) {
            if (state != null) {
                stateHasNextPage = state.getHasNextPage();
            }

            // Re-registering slot 0 moves the observer to the new state's LiveData, or drops it
            // when there is none, so changes to the old state's LiveData stop marking this binding
            // dirty.
            this.updateLiveDataRegistration(0, stateHasNextPage);
            // A null LiveData or a null value unboxes to false, and false is what
            // bindVisibleOrGone then receives.
            stateHasNextPageGetValue = ViewDataBinding.safeUnbox(stateHasNextPage != null ? stateHasNextPage.getValue() : null);
        }

        if ((dirtyFlags & 19L) != 0L) {
            ViewBindings.bindVisibleOrGone(this.mboundView1, stateHasNextPageGetValue);
        }

        if ((dirtyFlags & 16L) != 0L) {
            this.mNextButton.setOnClickListener(this.mCallback14);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            this.setState((OnboardingState) variable);
        } else if (53 == variableId) {
            this.setListener((OnboardingListener) variable);
        } else {
            if (54 != variableId) {
                return false;
            }

            this.setViewModel((OnboardingViewModel) variable);
        }

        return true;
    }

    public void setListener(OnboardingListener Listener) {
        // Only stores the listener; no dirty bit or rebind follows, and nothing in this class
        // reads it.
        this.mStepOne = Listener;
    }

    public void setViewModel(OnboardingViewModel ViewModel) {
        this.mStepTwo = ViewModel;
        synchronized(this) {
            // Bit 8 is in neither mask 19 nor mask 16, so no views refresh; clickItem reads
            // mStepTwo when the button is pressed.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setState(OnboardingState State) {
        this.mStepThree = State;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int index, View view) {
        // The click needs a view model, a state and a non-null page-index LiveData, and does
        // nothing otherwise; the index passed is the value current at click time.
        OnboardingViewModel viewmodelOnboardingViewModel = this.mStepTwo;
        OnboardingState stepThree = this.mStepThree;
        if (viewmodelOnboardingViewModel != null && stepThree != null) {
            NonNullLiveData<Integer> stepThreePageIndex = stepThree.getPageIndex();
            if (stepThreePageIndex != null) {
                viewmodelOnboardingViewModel.onNextPage((Integer) stepThreePageIndex.getValue());
            }
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_view_pager, 3);
        sViewsWithIds.put(R.id.onboarding_view_dots, 4);
    }
}
