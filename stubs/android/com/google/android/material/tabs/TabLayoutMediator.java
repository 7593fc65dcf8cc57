// Stand-in for Material's TabLayoutMediator: keeps a TabLayout's tabs in step with a ViewPager2's
// pages (one tab per page, configured by the strategy) and each one's selection with the other's.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final boolean autoRefresh;
    private final boolean smoothScroll;
    private final TabConfigurationStrategy tabConfigurationStrategy;
    private RecyclerView.Adapter<?> adapter;
    private boolean attached;
    private boolean syncing;

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Only page selection is forwarded here, so scroll offsets never move the tab
            // indicator, unlike Material, whose page callback also follows onPageScrolled.
            if (syncing) {
                return;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                syncing = true;
                tabLayout.selectTab(tab);
                syncing = false;
            }
        }
    };

    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!syncing && viewPager.getCurrentItem() != tab.getPosition()) {
                syncing = true;
                viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
                syncing = false;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private final RecyclerView.AdapterDataObserver pagerAdapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabsFromPagerAdapter();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabsFromPagerAdapter();
        }
    };

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this(tabLayout, viewPager, true, strategy);
    }

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, TabConfigurationStrategy strategy) {
        this(tabLayout, viewPager, autoRefresh, true, strategy);
    }

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, boolean smoothScroll,
            TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.smoothScroll = smoothScroll;
        this.tabConfigurationStrategy = strategy;
    }

    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        if (autoRefresh) {
            adapter.registerAdapterDataObserver(pagerAdapterObserver);
        }
        populateTabsFromPagerAdapter();
    }

    public void detach() {
        if (autoRefresh && adapter != null) {
            adapter.unregisterAdapterDataObserver(pagerAdapterObserver);
        }
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        adapter = null;
        attached = false;
    }

    public boolean isAttached() {
        return attached;
    }

    void populateTabsFromPagerAdapter() {
        syncing = true;
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabConfigurationStrategy.onConfigureTab(tab, i);
                tabLayout.addTab(tab, false);
            }
            if (adapterCount > 0) {
                int currentItem = Math.min(viewPager.getCurrentItem(), adapterCount - 1);
                tabLayout.selectTab(tabLayout.getTabAt(currentItem));
            }
        }
        syncing = false;
    }
}
