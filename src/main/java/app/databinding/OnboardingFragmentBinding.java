/*
 * Binds the onboarding page. A title string goes to a text view, and two buttons report taps to an
 * OnboardingListener, one of them passing the stored progress value. Views come from mapBindings,
 * some by tag and some through sparseIdMap ids, and are handed to the superclass constructor.
 * executeBindings refreshes the title only when the title or a full rebind is pending, and
 * attaches the click listeners only on a full rebind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.IndexedClickListener;

public class OnboardingFragmentBinding extends OnboardingBinding14 implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps three layout ids to binding slots 4, 5 and 6, so mapBindings also collects those views
     * by id. The slots must match the indices read in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;
    static {
        sparseIdMap = new android.util.SparseIntArray();
        sparseIdMap.put(cz.telsatia.smilecarweb.R.id.onboarding_title, 4);
        sparseIdMap.put(cz.telsatia.smilecarweb.R.id.onboarding_image, 5);
        sparseIdMap.put(cz.telsatia.smilecarweb.R.id.onboarding_05_use_code, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener nextClickListener;
    @NonNull
    private final android.view.View.OnClickListener skipClickListener;
    private long dirtyFlags = -1L;

    public OnboardingFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root at 0, the id-mapped views at 4 to 6, and the remaining views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIdMap));
    }

    private OnboardingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell clickItem which button fired; executeBindings decides which
        // button gets which id.
        nextClickListener = new IndexedClickListener(this, 1);
        skipClickListener = new IndexedClickListener(this, 2);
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
        synchronized (this) {
            // Bits: 0x1 title, 0x2 presenter, 0x4 progress, 0x8 full rebind. Setting only 0x8 is
            // enough because both checks in executeBindings include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (53 == variableId) {
            setPresenter((cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener) variable);
        } else if (14 == variableId) {
            // A value of the wrong type throws ClassCastException here, before setProgress runs.
            setProgress((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable java.lang.Integer progress) {
        // Progress is stored for clickItem only. Bit 0x4 is in neither mask checked by
        // executeBindings, so no view changes.
        this.badgeCount = progress;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        switch(sourceId) {
            // Source 1, attached to secondaryButton, calls onFinished when a listener is set.
            case 1: {
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener onboardingPageonboardingPage_ = onboardingPage;
                // onboardingPage != null
                boolean onboardingPageJavaLangObjectNull = false;



                onboardingPageJavaLangObjectNull = (onboardingPageonboardingPage_) != (null);
                if (onboardingPageJavaLangObjectNull) {


                    onboardingPageonboardingPage_.onFinished();
                }
                break;
            }
            // Source 2, attached to primaryButton, passes the progress as stored, possibly null,
            // to onPageSelected2.
            case 2: {
                cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener onboardingPageonboardingPage_ = onboardingPage;
                java.lang.Integer progressbadgeCount_ = badgeCount;
                // onboardingPage != null
                boolean onboardingPageJavaLangObjectNull = false;



                onboardingPageJavaLangObjectNull = (onboardingPageonboardingPage_) != (null);
                if (onboardingPageJavaLangObjectNull) {


                    onboardingPageonboardingPage_.onPageSelected2(progressbadgeCount_);
                }
                break;
            }
        }
    }
    public void setPresenter(@Nullable cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener presenter) {
        this.onboardingPage = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.pageTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so bits a setter sets during this pass
        // survive to the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = pageTitle;

        // 0x9 covers a new title (0x1) or a full rebind (0x8). After only setTitle the flags are
        // 0x1, and 0x1 & 0x9 = 0x1, so the text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        // The listeners are final, so they are attached once per full rebind: primaryButton gets
        // source 2 and secondaryButton gets source 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(this.skipClickListener);
            this.secondaryButton.setOnClickListener(this.nextClickListener);
        }
    }
}
