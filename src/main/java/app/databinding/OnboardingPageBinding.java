/*
 * Binds the skip and next buttons of an onboarding page to an onboarding listener, together with
 * the page index. The constructor builds two indexed listeners, invalidateAll sets bit 0x4, and
 * executeBindings attaches the listeners only when that bit is set. setPresenter (bit 0x1) and
 * setPageIndex (bit 0x2) store their values and request a rebind that updates no view. clickItem
 * reads the listener and the index at tap time, so the latest values are used without any
 * rebinding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingPageBinding extends app.databinding.OnboardingBinding3 implements app.listener.IndexedClickListener.ClickTarget  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image, title and three text rows are found by id into slots 3 to 7; slots 0 to 2 are
        // the root and the two buttons found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.onboarding_title, 3);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.onboarding_02_image, 4);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.onboarding_02_text_1, 5);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.onboarding_02_text_2, 6);
        sViewsWithIds.put(cz.telsatia.smilecarweb.AppResources.ViewIds.onboarding_02_text_3, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Index 1, attached to nextButton; clickItem turns index 1 into onFinished().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Index 2, attached to skipButton; clickItem turns index 2 into onPageSelected2 with the
     * current page index.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // runtime flags
    private long mDirtyFlags = -1L;

    public OnboardingPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields: nothing is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.listener.IndexedClickListener(this, 1);
        mCallback7 = new app.listener.IndexedClickListener(this, 2);
        // Sets bit 0x4 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (14 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (53 == variableId) {
            setPresenter((cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the index matters only when a button is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void clickItem(int viewId, android.view.View view) {
        // With no listener the tap does nothing; a null page index is passed on as null, not as 0.
        switch(viewId) {
            case 2: {
                // onboardingState
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener onboardingState = mOnboardingState;
                // stepIndex
                java.lang.Integer stepIndex = mPageIndex;
                // onboardingState != null
                boolean onboardingStateJavaLangObjectNull = false;

                onboardingStateJavaLangObjectNull = (onboardingState) != (null);
                if (onboardingStateJavaLangObjectNull) {

                    onboardingState.onPageSelected2(
                                stepIndex);
                }
                break;
            }
            case 1: {
                // onboardingState
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener onboardingState = mOnboardingState;
                // onboardingState != null
                boolean onboardingStateJavaLangObjectNull = false;

                onboardingStateJavaLangObjectNull = (onboardingState) != (null);
                if (onboardingStateJavaLangObjectNull) {

                    onboardingState.onFinished();
                }
                break;
            }
        }
    }
    public void setPresenter(@Nullable cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener Presenter) {
        this.mOnboardingState = Presenter;
        synchronized(this) {
            // Bit 0x1 also matches no mask; the new listener is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; bits 0x1 and 0x2 alone leave the views
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.skipButton.setOnClickListener(mCallback7);
            this.nextButton.setOnClickListener(mCallback8);
        }
    }
}
