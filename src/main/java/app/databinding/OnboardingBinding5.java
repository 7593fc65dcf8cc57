/*
 * Declares the onboarding binding and holds the screen's next button, page-indicator tabs and
 * pager as public final views for callers to drive. It also carries three protected slots for a
 * listener, a view model and a state. The view references are fixed once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingListener;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingState;
import cz.telsatia.smilecarweb.ui.handover.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding5 extends ViewDataBinding {
    /**
     * Nothing in this class writes these three fields, so they start as null.
     */
    protected OnboardingListener mStepOne;
    protected OnboardingViewModel mStepTwo;
    protected OnboardingState mStepThree;
    public final FloatingActionButton mNextButton;
    public final TabLayout mPageIndicator;
    public final ViewPager2 mPager;

    /**
     * localFieldCount is passed straight to ViewDataBinding as its count of observed fields.
     */
    protected OnboardingBinding5(Object bindingComponent, View root, int localFieldCount, FloatingActionButton nextButton, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.mNextButton = nextButton;
        this.mPageIndicator = tabLayout;
        this.mPager = viewPager2;
    }
}
