/*
 * Binds an onboarding screen whose button and subtitle forward taps to a view model. Two
 * IndexedClickListener objects, with indexes 1 and 2, call clickItem, which chooses the view-model
 * action by index; executeBindings attaches them only when the full-invalidate bit is set. The
 * view model is read at tap time, so setting a new one takes effect without attaching the
 * listeners again. The car summary and the second view model are only stored.
 */
package app.databinding;

import android.view.View;

public class OnboardingCooperationBinding extends app.databinding.ButtonGuidelinesBinding implements app.listener.IndexedClickListener.ClickTarget  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.guidelineStart, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.guidelineEnd, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vDescription, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.vImage, 6);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener clickListenerStep1;
    private final android.view.View.OnClickListener clickListenerStep2;

    public OnboardingCooperationBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: 0 is the scroll root, 1 the subtitle, 2 the button, and 3 to 6 the
        // id-mapped guidelines, description and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingCooperationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.button.setTag(null);
        // The root scroll view is not passed to the superclass, so this class keeps it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerStep1 = new app.listener.IndexedClickListener(this, 1);
        this.clickListenerStep2 = new app.listener.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel2((app.home.vehicles.MyCarsViewModel2) variable);
        }
        else if (53 == variableId) {
            setCarSummary((app.home.vehicles.CarSummary) variable);
        }
        else if (54 == variableId) {
            setViewModel((app.home.vehicles.MyCarsViewModel) variable);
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
    @Override
    public void setCarSummary(app.home.vehicles.CarSummary carSummary) {
        this.mCarSummary = carSummary;
    }

    @Override
    public void setViewModel(app.home.vehicles.MyCarsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, but executeBindings checks only 0x8, so this rebind
            // changes no view; clickItem reads the new value directly.
            mDirtyFlags |= 0x4L;
        }
        // Notifies id 54, the same id that setVariable routes to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setViewModel2(app.home.vehicles.MyCarsViewModel2 ViewState) {
        this.mViewModel2 = ViewState;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits that another thread sets during
        // this pass remain for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, including the call in the constructor,
        // because nothing they depend on is bound.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(clickListenerStep2);
            this.subtitleText.setOnClickListener(clickListenerStep1);
        }
    }

    @Override
    public final void clickItem(int index, View view) {
        switch(index) {
            case 2: {
                // Copied to a local so the null check and the call use the same object; with no
                // view model set, the tap does nothing.
                app.home.vehicles.MyCarsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onStartAddCarClicked();
                }
                break;
            }
            case 1: {
                app.home.vehicles.MyCarsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNoVehiclesAddCar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
