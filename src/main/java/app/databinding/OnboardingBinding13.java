/*
 * Binds an onboarding screen's two buttons to an OnboardingListener: one tap reports the selected
 * page, the other reports completion. The ID map lets mapBindings find five views by resource ID,
 * while the rest come from binding tags. Setters store the listener and page and set change bits,
 * but executeBindings only attaches the click listeners on a full rebind. The listener and page
 * are read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;

public class OnboardingBinding13 extends BaseOnboardingBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includesLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits are 1 for the listener, 2 for the selected page and 4 for a full rebind.
     */
    private long pendingFlags = -1L;
    private final CoordinatorLayout root;
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    static {
        includesLayout = null;
        // Values 3 to 7 are the slots in the bindings array that mapBindings fills for these IDs;
        // slots 0 to 2 are found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.onboarding_image, 3);
        viewIdMap.put(AppResources.ViewIds.onboarding_title, 4);
        viewIdMap.put(AppResources.ViewIds.onboarding_check_01, 5);
        viewIdMap.put(AppResources.ViewIds.onboarding_check_02, 6);
        viewIdMap.put(AppResources.ViewIds.onboarding_check_03, 7);
    }

    public OnboardingBinding13(DataBindingComponent bindingComponent, View root) {
        // There are eight slots in all: the five ID-mapped views plus the root and two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includesLayout, viewIdMap));
    }

    private OnboardingBinding13(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (MaterialButton)bindings[2], (ShapeableImageView)bindings[3], (MaterialButton)bindings[1], (TextView)bindings[4]);
        this.root = (CoordinatorLayout)bindings[0];
        this.root.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        setRootTag(root);
        primaryClickListener = new IndexedClickListener(this, 2);
        secondaryClickListener = new IndexedClickListener(this, 1);
        // Called last so the first pass sees bit 4 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setOnboardingViewModel((OnboardingListener) variable);
        } else if (14 == variableId) {
            // The variable is cast to Integer, so a null page is accepted and stored.
            setSelectedPage((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedPage(Integer selectedPage) {
        this.selectedIndex = selectedPage;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int viewId, View currView) {
        switch (viewId) {
            case 1:
                OnboardingListener finishListener = viewModel;
                if (finishListener != null) {
                    finishListener.onFinished();
                }
                break;

            case 2:
                OnboardingListener pageListener = viewModel;
                Integer selectedPage = selectedIndex;
                if (pageListener != null)
                    pageListener.onPageSelected2(selectedPage);
                break;

        }
    }

    public void setOnboardingViewModel(OnboardingListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Only bit 4 matters here: primaryButton's tap reaches case 2 and secondaryButton's
        // reaches case 1. Setting the listener or page alone (dirty 1 or 2) binds nothing, since
        // clickItem reads both fields when the tap happens.
        if ((dirtyFlags & 4L) != 0L) {
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

}
