/*
 * Shows or hides the onboarding dots layout from two flags. Setters and LiveData changes each set
 * a bit in dirtyFlags and ask for a rebind. executeBindings takes and clears the bits, re-reads
 * hasNext from the state holder and, only when hasNext is false, reads canGoBack from the page
 * state. It then calls bindVisibleOrGone once, so the dots are visible when hasNext is true or
 * canGoBack is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingStateHolder;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingViewModel;

public class OnboardingBinding12 extends OnboardingPagerBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by view id, and slots 0 and 1 by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.onboarding_view_pager, 2);
        sViewsWithIds.put(AppResources.ViewIds.onboarding_view_dots, 3);
    }
    /**
     * Bits: 0x1 hasNext value changed, 0x2 view model set, 0x8 page state set, 0x10 full rebind.
     * 0x20 and 0x40 are set only on the local copy in executeBindings. Starting at -1 reports
     * pending work until invalidateAll narrows it.
     */
    private long dirtyFlags = -1;
    private final android.widget.FrameLayout container;
    private final androidx.constraintlayout.widget.ConstraintLayout dotsLayout;

    public OnboardingBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field: local slot 0 holds the hasNext LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.dotsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.dotsLayout.setTag(null);
        setRootTag(root);
        // invalidate all;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNext(androidx.lifecycle.LiveData<java.lang.Boolean> HasNext, int fieldId) {
        // A LiveData value change reports fieldId 0. Any other id returns false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((OnboardingStateHolder) variable);
        }
        else if (53 == variableId) {
            setPresenter((OnboardingListener) variable);
        }
        else if (54 == variableId) {
            setPageState((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is only stored, with no bit or rebind, because executeBindings never reads it.
     */
    public void setPresenter(@Nullable OnboardingListener presenter) {
        this.mPresenter = presenter;
    }
    public void setPageState(@Nullable OnboardingViewModel pageState) {
        this.mPageState = pageState;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OnboardingStateHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPageViewModelHasNext = null;
        java.lang.Boolean viewModelPageViewModelHasNextJavaLangObjectNull = null;
        boolean viewModelPageViewModelHasNext1 = false;
        boolean viewModelPageViewModelHasNext2 = false;
        boolean canGoBack = false;

        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // binding runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingStateHolder viewModel = mViewModel;
        OnboardingViewModel pageListener = mPageState;
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasNext
                    viewModelPageViewModelHasNext = viewModel.getCanGoNext();
                }
                // Registering the LiveData, or null when there is no view model, at slot 0
                // replaces observation of the previous one, so an old holder stops driving the
                // dots.
                updateLiveDataRegistration(0, viewModelPageViewModelHasNext);


                if (viewModelPageViewModelHasNext != null) {
                    // read viewModel.hasNext.getValue()
                    viewModelPageViewModelHasNextJavaLangObjectNull = viewModelPageViewModelHasNext.getValue();
                }
                // safeUnbox turns a missing value into false, so a null hasNext counts as no next
                // page.
                viewModelPageViewModelHasNext1 = ViewDataBinding.safeUnbox(viewModelPageViewModelHasNextJavaLangObjectNull);
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelPageViewModelHasNext1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // canGoBack is read with getValue but never registered, so a change to it alone schedules
        // no rebind. Its new value appears on the next pass that another bit triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            if (pageListener != null) {
                // read pageListener.viewState.canGoBack.getValue()
                canGoBack = ViewDataBinding.safeUnbox((Boolean) pageListener.getViewState().getCanGoBack().getValue());
            }

                // read !(pageListener.canGoBack())
                viewModelPageViewModelHasNext2 = !(canGoBack);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: hasNext true gives visible whatever canGoBack is. hasNext false with
            // canGoBack true gives gone. hasNext false with canGoBack false, or with no page
            // state, gives visible.
            ViewBindings.bindVisibleOrGone(this.dotsLayout, viewModelPageViewModelHasNext1 ? true : viewModelPageViewModelHasNext2);
        }
    }
}
