/*
 * Binds an intro page with a toolbar, two buttons, a support button from an included layout, and
 * two icons whose visibility follows a view-state object. Four IndexedClickListener objects call
 * clickItem, which sends each index to a navigator method read at tap time. The included support
 * button has its own child binding, registered with setContainedBinding and kept in step:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it.
 * setViewState and setNavigator set dirty bits and request a rebind; executeBindings attaches the
 * listeners on full invalidate and applies icon visibility when the state bit or the full bit is
 * set.
 */
package app.databinding;

import android.view.View;

public class SumsubIntroBinding extends app.databinding.ToolbarPageBinding implements app.listener.IndexedClickListener.ClickTarget  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 15 entries; the included layout sits inside the view at index 2, and
        // its binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"include_global_support_button"},
            new int[] {7},
            new int[] {cz.telsatia.smilecarweb.R.layout.include_global_support_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 8 to 14, from which they are cast for the superclass
        // constructor.
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.user_registration_sumsub_intro_description, 8);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.user_registration_sumsub_intro_image, 9);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.user_registration_sumsub_intro_our_partners, 10);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.user_registration_sumsub_intro_logo_barrier_top, 11);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_start_cooperation_logo_skoda, 12);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_start_cooperation_logo_omocom, 13);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.user_registration_sumsub_intro_gdpr, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout containerPrimary;
    private final android.widget.LinearLayout containerSecondary;
    private final PlainBindingBase globalSupportButton;
    // listeners
    private final android.view.View.OnClickListener clickListenerStep2;
    private final android.view.View.OnClickListener clickListenerStep1;
    private final android.view.View.OnClickListener clickListenerStep4;
    private final android.view.View.OnClickListener clickListenerStep3;

    public SumsubIntroBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SumsubIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.containerPrimary = (android.widget.LinearLayout) bindings[0];
        this.containerPrimary.setTag(null);
        this.containerSecondary = (android.widget.LinearLayout) bindings[2];
        this.containerSecondary.setTag(null);
        this.globalSupportButton = (PlainBindingBase) bindings[7];
        // Registers the included binding as a child, so rebinds that the child requests go through
        // this binding.
        setContainedBinding(this.globalSupportButton);
        this.iconFirst.setTag(null);
        this.iconThird.setTag(null);
        this.toolbar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerStep2 = new app.listener.IndexedClickListener(this, 2);
        this.clickListenerStep1 = new app.listener.IndexedClickListener(this, 1);
        this.clickListenerStep4 = new app.listener.IndexedClickListener(this, 4);
        this.clickListenerStep3 = new app.listener.IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in use are 0x1 for the view state, 0x4 for the navigator and 0x8 for full
                // invalidate; the child is invalidated as well so it rebinds in the same pass.
                mDirtyFlags = 0x8L;
        }
        globalSupportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's flags also count, so a pending change in the included button keeps this
        // binding reported as pending.
        if (globalSupportButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 55, 53 and 54 go to the state, view-model and navigator setters; any other id
        // returns false, and a value of the wrong type fails at the cast.
        if (55 == variableId) {
            setViewState((sumsubintro.SumsubIntroState) variable);
        }
        else if (53 == variableId) {
            setViewModel((sumsubintro.SumsubIntroViewModel) variable);
        }
        else if (54 == variableId) {
            setNavigator((sumsubintro.SumsubIntroNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setViewModel(sumsubintro.SumsubIntroViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle as this one.
        globalSupportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void clickItem(int index, View view) {
        switch(index) {
            case 2: {
                // The navigator is read when the tap happens, so one set after binding is used
                // without attaching the listeners again; with none set, the tap is ignored.
                sumsubintro.SumsubIntroNavigator navigator = this.mNavigator;
                if (navigator != null) {
                    navigator.onSecondClicked();
                }
                break;
            }
            case 1: {
                sumsubintro.SumsubIntroNavigator navigator = this.mNavigator;
                if (navigator != null) {
                    navigator.onPrimaryClicked();
                }
                break;
            }
            // Index 4 comes from the secondary button and index 3 from the primary button, as
            // attached in executeBindings.
            case 4: {
                sumsubintro.SumsubIntroNavigator navigator = this.mNavigator;
                if (navigator != null) {
                    navigator.onPrimaryClicked();
                }
                break;
            }
            case 3: {
                sumsubintro.SumsubIntroNavigator navigator = this.mNavigator;
                if (navigator != null) {
                    navigator.onThirdClicked();
                }
                break;
            }
        }
    }
    public void setNavigator(sumsubintro.SumsubIntroNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x4 marks the navigator, but executeBindings has no branch for it, so the rebind
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewState(sumsubintro.SumsubIntroState ViewState) {
        this.mState = ViewState;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask in executeBindings, so icon visibility is computed
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sumsubintro.SumsubIntroState viewState = this.mState;
        // 0x9 combines the state bit 0x1 and the full-invalidate bit 0x8; for example, flags of
        // 0x4 from setNavigator alone give 0 and skip both icon updates.
        long viewStateDirty = dirtyFlags & 0x9L;
        boolean viewStateIsFirstIconVisible;
        boolean viewStateIsThirdIconVisible;

        if (viewStateDirty != 0 && viewState != null) {
            viewStateIsFirstIconVisible = viewState.isFirstIconVisible();
            viewStateIsThirdIconVisible = viewState.isThirdIconVisible();
        } else {
            // With a null state both icons end up gone; when the state is not dirty, these
            // defaults are computed but not applied.
            viewStateIsFirstIconVisible = false;
            viewStateIsThirdIconVisible = false;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The support button's listener goes on the root view of the included layout.
            this.globalSupportButton.getRoot().setOnClickListener(clickListenerStep2);
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, clickListenerStep1);
            this.primaryButton.setOnClickListener(clickListenerStep3);
            this.secondaryButton.setOnClickListener(clickListenerStep4);
        }
        if (viewStateDirty != 0) {
            app.binding.ViewBindings.bindVisibleOrGone(this.iconFirst, viewStateIsFirstIconVisible);
            app.binding.ViewBindings.bindVisibleOrGone(this.iconThird, viewStateIsThirdIconVisible);
        }
        // Runs the child's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(globalSupportButton);
    }
}
