/*
 * Binds one handover onboarding page and its two buttons. A `HandoverOnboardingPage` supplies the
 * texts, the illustration and the button visibility. The next and skip buttons report clicks to an
 * `OnboardingListener` through `clickItem`, which picks the action by callback index. The setters
 * store their value in base-class fields and OR in dirty bits: 0x1 for the page, 0x4 for the
 * listener and 0x8 for a full rebind. `executeBindings` updates the views only for the page and
 * full-rebind bits.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.ImageBinding;
import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;

public class HandoverOnboardingBinding extends OnboardingBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout is kept privately because the base constructor does not take it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback index 1 is attached to the next button and index 2 to the skip button. `clickItem`
     * switches on these indexes.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public HandoverOnboardingBinding(DataBindingComponent bindings, View root) {
        // There are 6 slots: the root plus five views, all located by binding tags because both
        // lookup tables are null.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }

    private HandoverOnboardingBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // The casts pick views by slot index in the base constructor's parameter order. For
        // example, slot 1 is the next button and slot 5 is the skip button.
        super(bindings, root, 0,
                (MaterialButton) objects[1], (MaterialButton) objects[5], (TextView) objects[4],
                (ImageView) objects[2], (TextView) objects[3]
        );
        // Every bit is set during construction, until `invalidateAll` narrows the flags to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.titleText.setTag(null);
        this.illustration.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces pending bits; every execute mask includes 0x8, so nothing is
            // skipped.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the page, id 14 the position and id 53 the listener. Unknown ids
        // return false.
        if (20 == variableId) {
            setPage((HandoverOnboardingPage) variable);
        } else if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (53 == variableId) {
            setPresenter((OnboardingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable HandoverOnboardingPage Page) {
        this.page = Page;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        // Only the position value is stored. No dirty bit or notification follows, so no rebind is
        // scheduled from here.
        this.pageIndex = Position;
    }

    public void setPresenter(@Nullable OnboardingListener Presenter) {
        this.onboardingViewModel = Presenter;
        synchronized (this) {
            // Bit 0x4 is in no execute mask. The listener is read only when a button is clicked.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence pageDescriptionText = null;
        boolean textViewUtilsIsEmptyPageButtonText = false;
        CharSequence pageButtonText = null;
        int pageImage = 0;
        CharSequence pageTitle = null;
        final HandoverOnboardingPage page = this.page;
        boolean pageWithSkipButton = false;

        // Mask 0x9 is the page bit or the full-rebind bit. After `setPage` the flags are 0x1, and
        // 0x1 & 0x9 is non-zero, so this runs. After `setPresenter` alone the flags are 0x4, and
        // 0x4 & 0x9 is 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0L) {


            // With a null page every value keeps its default. `withSkipButton` is false and the
            // button text is null, which hides both buttons in the visibility calls below.
            if (page != null) {
                // read page.withSkipButton
                pageWithSkipButton = page.getWithSkipButton();
                // read page.buttonText
                pageButtonText = page.getButtonText();
                // read page.title
                pageTitle = page.getTitle();
                // read page.pageImage
                pageImage = page.getPageImage();
                // read page.description
                pageDescriptionText = page.getDescription();
            }


        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read !android.text.TextUtils.isEmpty(page.buttonText)
            textViewUtilsIsEmptyPageButtonText = !TextUtils.isEmpty(pageButtonText);
        }
        // Click listeners are attached only on a full rebind, since the callbacks never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.mCallback1);
            this.skipButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // `bindVisibleOrGone` takes each button out of the layout entirely, rather than
            // leaving a blank space, when its boolean is false.
            ViewBindings.bindVisibleOrGone(this.nextButton, pageWithSkipButton);
            TextViewBindingAdapter.setText(this.skipButton, pageButtonText);
            ViewBindings.bindVisibleOrGone(this.skipButton, textViewUtilsIsEmptyPageButtonText);
            TextViewBindingAdapter.setText(this.titleText, pageDescriptionText);
            // `pageImage` is an int, and `ImageBinding.setImageFromAttribute` uses it to load the
            // illustration; a null page passes 0.
            ImageBinding.setImageFromAttribute(this.illustration, pageImage);
            TextViewBindingAdapter.setText(this.descriptionText, pageTitle);
        }
    }

    @Override
    public final void clickItem(int index, View view) {
        // Index 1 (the next button) calls `onFinished` and index 2 (the skip button) calls
        // `onCloseButtonClick`. Both do nothing when no listener is set, and any other index is
        // ignored.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                OnboardingListener onboardingViewModel = this.onboardingViewModel;
                boolean onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
                if (onboardingViewModelJavaLangObjectNull) {
                    onboardingViewModel.onFinished();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnboardingListener onboardingViewModel = this.onboardingViewModel;
                boolean onboardingViewModelJavaLangObjectNull = (onboardingViewModel) != (null);
                if (onboardingViewModelJavaLangObjectNull) {
                    onboardingViewModel.onCloseButtonClick();
                }
                break;
            }
        }
    }
}
