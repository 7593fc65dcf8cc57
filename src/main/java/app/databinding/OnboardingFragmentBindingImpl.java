/*
 * Binds an onboarding screen whose layout holds a title, an image and two buttons, and turns
 * clicks on those buttons into calls on an OnboardingListener. The two variables, the listener and
 * the current page, are only stored by the setters and read back in clickItem. executeBindings
 * uses neither of them and just wires the click listeners on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public class OnboardingFragmentBindingImpl extends OnboardingBinding4 implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_title, 3);
        // The title and image have ids but no expressions, so they sit in slots 3 and 4. With the
        // root at 0 and the buttons at 1 and 2, that makes the five slots passed to mapBindings.
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.onboarding_03_image, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OnboardingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.listener.IndexedClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2. Neither bit drives view work, so
                // nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setViewModel((OnboardingListener) variable);
        }
        else if (14 == variableId) {
            setCurrentPage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentPage(@Nullable Integer currentPage) {
        // The page is kept in mSelectedPosition and read only when nextButton is clicked, so the
        // rebind it requests changes no view.
        this.mSelectedPosition = currentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OnboardingListener viewModel) {
        this.mOnboardingViewModel = viewModel;
        synchronized(this) {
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

        // Listeners are set once per full rebind. A later change of listener or page needs no
        // rewiring, because clickItem reads both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback2);
            this.skipButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void clickItem(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OnboardingListener viewModel = mOnboardingViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1, from skipButton, calls onFinished. With no listener set, the click
                    // does nothing.
                    viewModel.onFinished();
                }
                break;
            }
            case 2: {
                // viewModel
                OnboardingListener viewModel1 = mOnboardingViewModel;
                // currentPage
                java.lang.Integer currentPage = mSelectedPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Id 2, from nextButton, passes the stored page as an Integer. It is null if
                    // setCurrentPage was never called or was given null.
                    viewModel1.onPageSelected2(currentPage);
                }
                break;
            }
        }
    }
}
