/*
 * Wires the two buttons of an onboarding page to an onboarding listener. A full invalidation
 * attaches two IndexedClickListener instances. clickItem then maps index 2 to onPageSelected2 with
 * the stored page index and index 1 to onFinished. The handler and page index are read only at
 * click time, so their setters mark bits and notify, but no view changes with them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import app.listener.IndexedClickListener;

public class OnboardingBinding2 extends OnboardingBinding implements IndexedClickListener.ClickTarget{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_title, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_description, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_image, 5);
    }
    @NonNull
    private final CoordinatorLayout rootView;
    private final View.OnClickListener onSkipClickListener;
    private final View.OnClickListener onNextClickListener;
    /**
     * Bits: 0x1 handler, 0x2 page index, 0x4 full invalidation.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

                return false;
    }
    /**
     * Ids 53 and 14 are the only ones handled; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    if (53 == variableId) {
            setOnboardingHandler((OnboardingListener) variable);
        }
    else if (14 == variableId) {
            setPageIndex((Integer) variable);
        }
    else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached once, on a full invalidation. The handler and page bits are in no
        // mask because clickItem reads those fields when a tap arrives.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(this.onSkipClickListener);
            this.skipButton.setOnClickListener(this.onNextClickListener);
        }
    }
    /**
     * Stored in stepIndex and read only in clickItem, so a tap uses the value current at that
     * moment.
     */
    public void setPageIndex(@Nullable Integer PageIndex) {

        this.stepIndex = PageIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void clickItem(int sourceId , View view) {
        // Index 2 passes the stored page index, which may be null, to onPageSelected2; index 1
        // calls onFinished. Both do nothing while no handler is set.
        switch(sourceId) {
                case 2: {
                    // listener source = onSkipClickListener
                    OnboardingListener step = this.step;
                    Integer stepIndex = this.stepIndex;
                    boolean stepNotNull = false;
                    stepNotNull = (step) != (null);

                    if (stepNotNull) {
                        // onboardingHandler.onPageSelected2(pageIndex)
                        step.onPageSelected2(stepIndex);
                    }
                    break;
                }
                case 1: {
                    // listener source = onNextClickListener
                    OnboardingListener step = this.step;
                    boolean stepNotNull = false;
                    stepNotNull = (step) != (null);

                    if (stepNotNull) {
                        // onboardingHandler.onFinished()
                        step.onFinished();
                    }
                    break;
                }
        }
    }
    public void setOnboardingHandler(@Nullable OnboardingListener OnboardingHandler) {

        this.step = OnboardingHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Six slots: the tagged root and buttons are at 0 to 2, and the id-only views are at 3 to 5.
     */
    public OnboardingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (MaterialButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);


        this.nextButton.setTag(null);


        this.skipButton.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so the first pass attaches assigned
        // listeners; their indices must match the cases in clickItem.
        this.onSkipClickListener = new IndexedClickListener(this, 2);
        this.onNextClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
