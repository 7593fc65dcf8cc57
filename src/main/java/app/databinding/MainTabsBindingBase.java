/*
 * Holds the reviews screen's app bar, tab row and pager, plus three variables for a subclass to
 * bind: a header model, the reviews view state and a ReviewsViewModel stored as tabsListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.base7.HeaderModel;
import app.reviews.ReviewsViewModel;
import app.reviews.ReviewsViewState;

/**
 * Binding of the reviews screen (fragment_reviews): app bar, tabs and the pager of review pages.
 */
public abstract class MainTabsBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    protected HeaderModel headerModel;

    /**
     * The field named viewModel holds a ReviewsViewState, while the ReviewsViewModel sits in
     * tabsListener.
     */
    protected ReviewsViewState viewModel;

    protected ReviewsViewModel tabsListener;

    protected MainTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tabs = tabs;
        this.pager = pager;
    }
}
