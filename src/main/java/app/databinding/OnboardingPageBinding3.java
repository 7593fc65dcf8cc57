/*
 * Binds one onboarding page object onto a layout of two buttons, an image and two text views, and
 * forwards the two button clicks to an OnboardingNavigator. setPage marks bit 0x1, and the next
 * executeBindings reads all five page properties in one go and rewrites every page view. The
 * constructor's full-bind bit 0x8 also attaches the click listeners. Clicks arrive in clickItem by
 * listener id and call the navigator held at that moment, so the navigator can be set before or
 * after the page.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;

public class OnboardingPageBinding3 extends OnboardingPageBinding2 implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills all six slots without any ID mapping or included layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onSkipClickListener;
    private final android.view.View.OnClickListener onNextClickListener;

    public OnboardingPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.pageImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.onSkipClickListener = new IndexedClickListener(this, 2);
        // The ids fixed here decide the action: id 1 reaches clickItem case 1 (onFinished) and id
        // 2 reaches case 2 (onCancelled).
        this.onNextClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-bind bit, and both masks in executeBindings (0x9 and 0x8)
                // include it.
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
        // Maps three variable ids to their typed setters; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setPage((VehicleRegistrationOnboardingPage) variable);
        }
        else if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (53 == variableId) {
            setHandler((OnboardingNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the index; it sets no dirty bit, and no binding code here reads pageIndex.
     */
    public void setPosition(Integer Position) {
        this.pageIndex = Position;
    }
    /**
     * Bit 0x4 is in neither mask, so this rebind changes no view; the navigator is read only when
     * a click arrives.
     */
    public void setHandler(OnboardingNavigator handler) {
        this.onboardingViewModel = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x1 together with the full-bind bit forms mask 0x9, which drives every page view.
     */
    public void setPage(VehicleRegistrationOnboardingPage Page) {
        this.onboardingPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage boardingPage = this.onboardingPage;
        java.lang.CharSequence boardingPageButtonText = null;
        java.lang.CharSequence boardingPageTitle = null;
        int boardingPageWithSkipButton = 0;
        int boardingPagePageImage = 0;
        java.lang.CharSequence boardingPageDescription = null;
        boolean boardingPageButtonTextNotEmpty = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // All properties are read together. With a null page they keep the defaults above,
                // so the texts are cleared, the image id is 0 and both buttons end up hidden. The
                // skip flag is turned into 1 or 0 and later compared with 0 to decide
                // previousButton's visibility.
                if (boardingPage != null) {
                    // read boardingPage.buttonText
                    boardingPageButtonText = boardingPage.getButtonText();
                    // read boardingPage.title
                    boardingPageTitle = boardingPage.getTitle();
                    // read boardingPage.withSkipButton
                    boardingPageWithSkipButton = boardingPage.getWithSkipButton() ? 1 : 0;
                    // read boardingPage.pageImage
                    boardingPagePageImage = boardingPage.getPageImage();
                    // read boardingPage.description
                    boardingPageDescription = boardingPage.getDescription();
                }

                // TextUtils.isEmpty treats null and an empty string alike. Example: a null
                // buttonText gives false here, so nextButton becomes gone.
                boardingPageButtonTextNotEmpty = !TextUtils.isEmpty(boardingPageButtonText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // previousButton gets listener id 1 (onFinished) and nextButton gets id 2
            // (onCancelled); both are attached only on a full bind.
            this.previousButton.setOnClickListener(this.onNextClickListener);
            this.nextButton.setOnClickListener(this.onSkipClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings.bindVisibleOrGone(this.previousButton, boardingPageWithSkipButton != 0);
            TextViewBindingAdapter.setText(this.nextButton, boardingPageButtonText);

            ViewBindings.bindVisibleOrGone(this.nextButton, boardingPageButtonTextNotEmpty);
            // titleText shows the page description and descriptionText shows the page title.
            TextViewBindingAdapter.setText(this.titleText, boardingPageDescription);
            ImageBinding.setImageResourceId(this.pageImage, boardingPagePageImage);
            TextViewBindingAdapter.setText(this.descriptionText, boardingPageTitle);
        }
    }
    @Override
    public final void clickItem(int callbackId, android.view.View view) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator onboardingViewModel = this.onboardingViewModel;
                if (onboardingViewModel != null) {


                    onboardingViewModel.onFinished();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator onboardingViewModel = this.onboardingViewModel;
                if (onboardingViewModel != null) {


                    onboardingViewModel.onCancelled();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
