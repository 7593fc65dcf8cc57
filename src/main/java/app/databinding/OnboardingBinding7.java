/*
 * Abstract data-binding class for an onboarding screen built from a FloatingActionButton, a
 * TabLayout and a ViewPager2, stored as public final fields. It also declares three protected
 * slots for onboarding state, controller and navigator objects with no setters here, so only
 * subclasses or classes in this package can fill them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBinding7 extends ViewDataBinding {

    protected cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingState onboardingViewModel;
    protected cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingController2 onboardingActions;
    protected cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingNavigator onboardingStateHandler;

    public final FloatingActionButton addCarButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    protected OnboardingBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addCarButton, TabLayout tabLayout, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarButton = addCarButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}
