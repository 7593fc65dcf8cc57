/*
 * Wires an onboarding page's two buttons to an OnboardingListener and the page index.
 * setPageHandler and setPageIndex store their values and set bits 0x1 and 0x2, but executeBindings
 * acts only on the full-rebind bit 0x4, attaching the two click listeners once. clickItem reads
 * the handler and index at click time, so a later handler or index takes effect on the next click
 * without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import app.listener.IndexedClickListener;

public class OnboardingPageBinding4 extends OnboardingBinding10 implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title, description and image carry ids but no binding expressions; these entries give
        // them slots 3 to 5 of the six-slot bindings array.
        sViewsWithIds.put(AppResources.ViewIds.onboarding_title, 3);
        sViewsWithIds.put(AppResources.ViewIds.onboarding_description, 4);
        sViewsWithIds.put(AppResources.ViewIds.onboarding_02_image, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener backClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public OnboardingPageBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSkip.setTag(null);
        setRootTag(root);
        // listeners
        this.nextClickListener = new IndexedClickListener(this, 2);
        // Index 2 is attached to buttonNext and index 1 to buttonSkip in executeBindings, and
        // clickItem switches on these numbers.
        this.backClickListener = new IndexedClickListener(this, 1);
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
                // The first pass attaches the listeners; later setter bits (0x1, 0x2) leave
                // executeBindings with nothing to do.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 53 selects the page handler and 14 the page index; any other id returns false.
        if (53 == variableId) {
            setPageHandler((cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener) variable);
        }
        else if (14 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageIndex(Integer position) {
        this.position = position;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int index, View view) {
        switch(index) {
            // buttonNext forwards the index held at click time, which is null if setPageIndex was
            // never called, and skips the call when no handler is set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener viewModel = this.viewModel;
                // position
                java.lang.Integer position = this.position;
                // viewModel.onPageSelected2(position)


                boolean viewModelJavaLangObjectNull = false;




                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPageSelected2(position);
                }
                break;
            }
            // buttonSkip calls onFinished on the handler, or does nothing when none is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener viewModel = this.viewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFinished();
                }
                break;
            }
        }
    }

    public void setPageHandler(OnboardingListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonNext.setOnClickListener(this.nextClickListener);
            this.buttonSkip.setOnClickListener(this.backClickListener);
        }
    }
}
