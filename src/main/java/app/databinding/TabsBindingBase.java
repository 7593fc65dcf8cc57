/*
 * Abstract binding base for a tabbed screen. It keeps the app bar, title text, tab layout and
 * ViewPager2, plus three protected slots for a screen state, a view model and a view. A concrete
 * subclass passes the mapped views in constructor order (app bar, title, tabs, pager) and fills
 * the slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.common.events.RewardsScreenState;
import app.common.events.RewardsView;
import app.common.events.RewardsViewModel;

public abstract class TabsBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    protected RewardsScreenState pagerListener;
    protected RewardsViewModel tabsListener;
    protected RewardsView tabsViewModel;
    public final TextView titleText;

    protected TabsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBar, final TextView titleText, final TabLayout tabLayout, final ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
