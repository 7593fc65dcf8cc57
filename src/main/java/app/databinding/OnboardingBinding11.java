/*
 * Binds an onboarding page made of a content layout that holds three included card bindings, a
 * next button and a skip button. On a full invalidate it gives each card an icon resource and a
 * localized title, gives the third card a subtitle, and attaches the two click listeners. Every
 * pass then runs any pending bindings of the three cards. Changes reported by the cards set their
 * own dirty bits, while setting the view model or selected page sets bits and requests a rebind
 * but changes no view. Clicks read the view model and page index when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.design.assets.DrawableResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public class OnboardingBinding11 extends OnboardingPageBinding5 implements
        IndexedClickListener.ClickTarget {

    /**
     * Nine slots in total. setIncludes(1, ...) places the three include_onboarding_card layouts
     * inside the view in slot 1, filling slots 4, 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1
                , new String[] {"include_onboarding_card", "include_onboarding_card", "include_onboarding_card"}
                , new int[] {4, 5, 6}
                , new int[] {AppResources.layout.include_onboarding_card,
                        AppResources.layout.include_onboarding_card,
                        AppResources.layout.include_onboarding_card});
          sViewIds = new SparseIntArray();
        // The title and image are found by id and take slots 7 and 8.
        sViewIds.put(AppResources.ViewIds.onboarding_title, 7);
        sViewIds.put(AppResources.ViewIds.onboarding_image, 8);
    }
    /**
     * Dirty bits are 0x1, 0x2 and 0x4 for the first, second and third card, 0x8 for the selected
     * page, 0x10 for the view model and 0x20 for a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout rootLayout;
    private final ConstraintLayout contentLayout;
    // listeners
    private final View.OnClickListener acceptListener;
    private final View.OnClickListener skipListener;

    @Override
    public final void clickItem(int index, View view) {
        // Index 1 comes from skipListener and calls onFinished. Index 2 comes from acceptListener
        // and passes the current page index to onPageSelected2.
        switch (index) {
            case 1: {
                OnboardingListener viewModelCached = this.viewModel;
                boolean hasViewModel = (viewModelCached) != (null);
                if (hasViewModel) {
                    viewModelCached.onFinished();
                }
                break;
            }
            case 2: {
                OnboardingListener viewModel = this.viewModel;
                // pageIndex is an Integer and stays null until setSelectedPage stores a value; it
                // is passed on unchanged.
                Integer pageIndex = this.pageIndex;
                boolean hasViewModel = (viewModel) != (null);
                if (hasViewModel) {
                    viewModel.onPageSelected2(pageIndex);
                }
                break;
            }
        }
    }

    public void setOnboardingViewModel(OnboardingListener OnboardingViewModel) {
        this.viewModel = OnboardingViewModel;
        synchronized(this) {
            // Bits 0x10 and 0x8 are never tested in executeBindings. These setters therefore only
            // schedule a pass that re-runs the child bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setSelectedPage(Integer SelectedPage) {
        this.pageIndex = SelectedPage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    // Constructor
    public OnboardingBinding11(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewIds));
    }
    private OnboardingBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are the three card bindings.
        // onFieldChange receives them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ItemInfoBinding) bindings[4]
            , (ItemInfoBinding) bindings[5]
            , (ItemInfoBinding) bindings[6]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[7]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers each included card as a child binding, so its bindings are driven from this
        // one.
        setContainedBinding(firstIndicator);
        setContainedBinding(secondIndicator);
        setContainedBinding(thirdIndicator);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);

        // listeners
        this.acceptListener = new IndexedClickListener(this, 2);
        this.skipListener = new IndexedClickListener(this, 1);
        invalidateAll();// initial rebind calls
    }


    // Bindable Invalidate
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The children are invalidated too, so executeBindingsOn rebuilds their views on the
            // same pass.
            mDirtyFlags = 0x20L;
        }
        firstIndicator.invalidateAll();
        secondIndicator.invalidateAll();
        thirdIndicator.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because this binding runs the children's
        // bindings itself.
        if (firstIndicator.hasPendingBindings()) {
            return true;
        }
        if (secondIndicator.hasPendingBindings()) {
            return true;
        }
        if (thirdIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 and 53 match the ids that setSelectedPage and setOnboardingViewModel notify. Unknown
        // ids return false.
        if (14 == variableId) {
            setSelectedPage((Integer) variable);
        }
        else if (53 == variableId) {
            setOnboardingViewModel((OnboardingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    private boolean onFirstCardChanged(ItemInfoBinding ViewModel, int fieldId) {
        // Only field id 0 from a card is handled. Any other id returns false and leaves the dirty
        // bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdCardChanged(ItemInfoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondCardChanged(ItemInfoBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the cards passed to the superclass constructor: 0 is
        // the first card, 1 the second and 2 the third.
        switch (localFieldId) {
            case 0 :
                return onFirstCardChanged((ItemInfoBinding) object, fieldId);
            case 1 :
                return onSecondCardChanged((ItemInfoBinding) object, fieldId);
            case 2 :
                return onThirdCardChanged((ItemInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each card gets the same owner, so lifecycle-aware values bound inside a card follow this
        // page's owner.
        super.setLifecycleOwner(owner);
        firstIndicator.setLifecycleOwner(owner);
        secondIndicator.setLifecycleOwner(owner);
        thirdIndicator.setLifecycleOwner(owner);
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Get Dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay 0 unless bit 0x20 is set, and they are only read under that same condition
        // below.
        int PLAN_CANCELLATION= 0;
        int  PLAN_BOOKING= 0;
        int PLAN_DRIVE= 0;
        if ((dirtyFlags & 0x20L) != 0) {
            PLAN_CANCELLATION = DrawableResources.drawable.ic_thumb_up_circle_solid_24;
            PLAN_BOOKING = DrawableResources.drawable.ic_phone_solid_24;
            PLAN_DRIVE = DrawableResources.drawable.ic_shield_check_solid_24;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // setCount receives a drawable resource id here. The first card gets the shield icon,
            // the second the phone icon and the third the thumb-up icon.
            this.firstIndicator.setCount(PLAN_DRIVE);
            // Strings are resolved from the root view's resources at bind time.
            this.firstIndicator.setTitle(getRoot().getResources().getString(ResourceIds.string.onboarding_03_card_01_title));
            this.secondIndicator.setCount(PLAN_BOOKING);
            this.secondIndicator.setTitle(getRoot().getResources().getString(ResourceIds.string.onboarding_03_card_02_title));
            // Only the third card gets a subtitle set here.
            this.thirdIndicator.setSubtitle(getRoot().getResources().getString(ResourceIds.string.onboarding_03_card_03_description));
            this.thirdIndicator.setCount(PLAN_CANCELLATION);
            this.thirdIndicator.setTitle(getRoot().getResources().getString(ResourceIds.string.onboarding_03_card_03_title));
            this.nextButton.setOnClickListener(this.acceptListener);
            this.skipButton.setOnClickListener(this.skipListener);
        }
        // This runs on every pass, not only on a full invalidate. Card changes flagged through
        // onFieldChange are therefore applied even when this binding has nothing of its own to
        // update.
        ViewDataBinding.executeBindingsOn(this.firstIndicator);
        ViewDataBinding.executeBindingsOn(this.secondIndicator);
        ViewDataBinding.executeBindingsOn(this.thirdIndicator);
    }

}
