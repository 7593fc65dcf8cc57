/*
 * Binds one onboarding page: it holds a page number and an OnboardingListener, and its two buttons
 * report clicks through numbered IndexedClickListener objects to clickItem. executeBindings only
 * attaches the two listeners on the full pass, because the page and listener are read when a click
 * happens. Setting either variable marks a bit and requests a rebind, though no binding step tests
 * those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import app.listener.IndexedClickListener;

public class OnboardingBinding9 extends OnboardingBaseBinding  implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by resource id instead of by tag, each mapped to its slot in the bindings
     * array; slots 0 to 2 are found by tag and are the ones bound here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_image, 5);
        sViewsWithIds.put(R.id.onboarding_description, 4);
        sViewsWithIds.put(R.id.onboarding_partners, 7);
        sViewsWithIds.put(R.id.onboarding_partners_barrier_top, 6);
        sViewsWithIds.put(R.id.onboarding_title, 3);
        sViewsWithIds.put(R.id.onboarding_start_cooperation_logo, 8);
    }
    // views
    private final CoordinatorLayout mboundView0;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long mDirtyFlags = -1L;
    public OnboardingBinding9(DataBindingComponent bindingComponent, View root) {
        // 9 slots in total: the root, two tagged buttons and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding9(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (TextView) bindings[7]
            , (Barrier) bindings[6]
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Tags are cleared for the three views mapped by tag.
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        firstClickListener = new IndexedClickListener(this, 1);
        secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 page, 0x2 listener, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPage((Integer) variable);
        }
        else if (53 == variableId) {
            setViewModel((OnboardingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(Integer Page) {
        this.itemPosition = Page;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; clickItem reads itemPosition at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewModel(OnboardingListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // primaryButton gets id 2 and secondaryButton id 1; a page or listener change alone leaves
        // the views as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(secondClickListener);
            this.secondaryButton.setOnClickListener(firstClickListener);
        }
    }

    /**
     * Id 1 calls onFinished; id 2 passes the page number as it stands at click time to
     * onPageSelected2, which may be null when setPage was never called. Both do nothing without a
     * listener.
     */
    @Override
    public final void clickItem(int sourceId, View view) {
        // callback source id
        switch(sourceId) {
            case 1: {
                OnboardingListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFinished();
                }
                break;
            }
            case 2: {
                OnboardingListener viewModel = this.viewModel;
                Integer page = this.itemPosition;
                if (viewModel != null) {
                    viewModel.onPageSelected2(page);
                }
                break;
            }
        }
    }
}
