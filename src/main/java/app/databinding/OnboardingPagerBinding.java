/*
 * Abstract binding for the onboarding pager screen that exposes its TabLayout and ViewPager2 and
 * holds a presenter, a state holder and a page state in protected fields, all null until a
 * subclass sets them; the constructor only forwards to ViewDataBinding and assigns the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cz.telsatia.smilecarweb.ui.onboarding.OnboardingListener;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingStateHolder;
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingPagerBinding extends ViewDataBinding {

  protected OnboardingListener mPresenter;

  protected OnboardingStateHolder mViewModel;

  protected OnboardingViewModel mPageState;

  public final ViewPager2 pager;

  public final TabLayout tabs;

  protected OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }
}
