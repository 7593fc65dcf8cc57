/*
 * Binds an onboarding screen. The content layout is shown or hidden from the view model's
 * canGoNext LiveData, and a tap on addCarButton calls goNext on the actions with the view model's
 * current page index. Setters record dirty bits under a lock and request a rebind. executeBindings
 * consumes those bits and registers canGoNext as observed field 0, so later value changes mark the
 * layout for another pass. Clicks go through an IndexedClickListener that calls back into
 * clickItem, which reads the bound variables at the moment of the click.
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
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingController2;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingState;
import app.listener.IndexedClickListener;
import app.data.observable.NonNullLiveData;

public class OnboardingBinding8 extends OnboardingBinding7 implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout rootLayout;

    private final ConstraintLayout contentLayout;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 means canGoNext changed, 0x2 the view model was replaced, 0x8 the actions were
     * replaced, and 0x10 full invalidation. Starting at -1 keeps the binding pending until its
     * first pass.
     */
    private long dirtyFlags = -1L;

    static {

        sViewsWithIds.put(R.id.onboarding_view_pager, 3);
        // Slots 3 and 4 come from view ids. Slots 0 to 2 are the tagged root frame, the content
        // layout and the button.
        sViewsWithIds.put(R.id.onboarding_view_dots, 4);
    }

    public OnboardingBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.addCarButton.setTag(null);
        setRootTag(root);
        // Forwards clicks to clickItem with id 1. It must be assigned before invalidateAll, whose
        // full pass attaches it to the button.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((LiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    private boolean onVisibleChanged(LiveData<Boolean> observable, int fieldId) {

        // Field id 0 is the value change of the observed canGoNext LiveData.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else{
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setOnboardingViewModel((OnboardingState) variable);
        } else if (53 == variableId) {
            setOnboardingStateHandler((OnboardingNavigator) variable);
        }
        else if (54 == variableId) {
            setOnboardingActions((OnboardingController2) variable);
        }
        else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int id, View view) {

        OnboardingState viewModel = this.onboardingViewModel;
        OnboardingController2 actions = this.onboardingActions;

        if(actions != null) {
            if (viewModel != null) {
                NonNullLiveData<Integer> index = viewModel.getPageIndex();
                if(index != null) {
                    actions.goNext(index.getValue());
                }
            }
        }

    }

    public void setOnboardingStateHandler(OnboardingNavigator
                                                   onboardingStateHandler) {
        // Only stores the handler; it sets no dirty bit and requests no rebind.
        this.onboardingStateHandler = onboardingStateHandler;
    }


    public void setOnboardingActions(OnboardingController2 onboardingActions) {
        this.onboardingActions = onboardingActions;

        synchronized (this) {
            // 0x8 is outside every mask in executeBindings, so this rebind touches no views.
            // clickItem picks up the new actions on the next tap.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setOnboardingViewModel(OnboardingState onboardingViewModel) {
        this.onboardingViewModel = onboardingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingState viewModel = this.onboardingViewModel;

        LiveData<Boolean> state = null;
        // The mask 0x13 covers 0x1, 0x2 and 0x10. A new view model causes canGoNext to be re-read
        // and re-registered, replacing the previously observed LiveData.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                state = viewModel.getCanGoNext();
            }
            updateLiveDataRegistration(0, state);

        }

        if ((dirtyFlags & 0x13L) != 0) {

            boolean visible = false;
            if(state != null) {
                // safeUnbox turns a null value into false, and a null LiveData keeps visible
                // false. Either way the content layout is hidden, for example while no view model
                // is set.
                visible = ViewDataBinding.safeUnbox(state.getValue());
            }
            ViewBindings.bindVisibleOrGone(this.contentLayout, visible);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation, which the constructor triggers.
            this.addCarButton.setOnClickListener(clickListener);
        }
    }

}
