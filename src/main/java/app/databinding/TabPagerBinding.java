/*
 * Abstract binding base that holds a TabLayout and a ViewPager2, plus three nullable variable
 * fields (a TabHandler, a TabListener and a TabPresenter) for a subclass to fill and bind. The
 * constructor passes the local field count to ViewDataBinding and stores both views in final
 * public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // variables
    @Nullable
    protected presentation.TabHandler tabHandler;
    @Nullable
    protected presentation.TabListener tabListener;
    @Nullable
    protected presentation.TabPresenter tabPresenter;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        // The local field count sets how many observable slots ViewDataBinding reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
