/*
 * Fills a title, a subtitle and a button from resource ids held in a HandinSuccessTexts object,
 * and sends button clicks to an OnboardingViewModel. The state and viewModel setters store their
 * value, set a dirty bit and request a rebind, while setFragment only stores its value.
 * executeBindings reads the three ids from state when bit 0x1 or the full-refresh bit 0x8 is set,
 * and it attaches the click listener only on a full refresh. Clicks go through clickItem, which
 * reads viewModel at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the hand-in success texts. A button click is forwarded to the viewModel.
 */
public class BeforeTripHandInSuccessBinding extends HandInSuccessBinding implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so mapBindings places it by id at
        // slot 4 of the five-slot array.
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.imageView, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public BeforeTripHandInSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 to 3 are the tagged title, subtitle and button,
        // and 4 is the image view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BeforeTripHandInSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything dirty, because both masks in executeBindings include
                // it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable 55 is stored as state, 53 as fragment and 54 as viewModel. Any other id
            // returns false.
            if (55 == variableId) {
                setViewModel((app.onboarding.HandinSuccessTexts) variable);
            }
            else if (53 == variableId) {
                setFragment((cz.telsatia.smilecarweb.ui.handover.handinsuccess.BeforeTripHandInSuccessFragment) variable);
            }
            else if (54 == variableId) {
                setPresenter((app.onboarding.OnboardingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setFragment(@Nullable cz.telsatia.smilecarweb.ui.handover.handinsuccess.BeforeTripHandInSuccessFragment Fragment) {
        // Sets no dirty bit and requests no rebind, since no binding expression reads fragment.
        this.fragment = Fragment;
    }
    /**
     * The uid is ignored. The viewModel is read at click time, and a null viewModel makes the
     * click do nothing.
     */
    @Override
    public final void clickItem(int uid, android.view.View view) {
        app.onboarding.OnboardingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (viewModel) != (null);
        if (presenterJavaLangObjectNull) {


            viewModel.checkBirthplace();
        }
    }
    /**
     * Flag 0x4 is tested by no mask, because the viewModel is only used on click.
     */
    public void setPresenter(@Nullable app.onboarding.OnboardingViewModel Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Writes the state field and sets bit 0x1, which both 0x9 masks in executeBindings test.
     */
    public void setViewModel(@Nullable app.onboarding.HandinSuccessTexts ViewModel) {
        this.state = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.onboarding.HandinSuccessTexts state = this.state;
        // These stay 0 when state is null, because they are read only inside the null check below.
        int stateButtonTextRes = 0;
        int stateDescriptionRes = 0;
        int stateTitleRes = 0;

        // 0x9 is state (0x1) or full refresh (0x8). A presenter change alone (0x4) skips both the
        // reads and the text updates.
        if ((dirtyFlags & 0x9L) != 0) {



                if (state != null) {
                    // read state.buttonTextRes
                    stateButtonTextRes = state.getButtonTextRes();
                    // read state.descriptionRes
                    stateDescriptionRes = state.getDescriptionRes();
                    // read state.titleRes
                    stateTitleRes = state.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh. One listener object serves for the binding's whole
            // life, because viewModel is looked up at click time.
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.button.setText(stateButtonTextRes);
            this.subtitle.setText(stateDescriptionRes);
            this.title.setText(stateTitleRes);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
