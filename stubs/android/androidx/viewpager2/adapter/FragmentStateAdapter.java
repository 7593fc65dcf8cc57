// Stand-in for androidx.viewpager2 (FragmentStateAdapter): each page is a fragment made by
// createFragment and added to the FragmentManager; its view is put into the page's container when
// created. The current page's fragment is resumed, the others started.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private static final String KEY_PREFIX_FRAGMENT = "f";

    final Lifecycle mLifecycle;
    final FragmentManager mFragmentManager;
    /**
     * Fragments stay here, still added, until their item leaves the adapter. The library removes a
     * page's fragment, saving its state, once that page's holder is recycled.
     */
    final Map<Long, Fragment> mFragments = new HashMap<>();
    private ViewPager2 mViewPager;
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateFragmentMaxLifecycle();
        }
    };

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        placeFragmentInViewHolder(holder, fragment, itemId);
        gcFragments();
    }

    private void placeFragmentInViewHolder(FragmentViewHolder holder, Fragment fragment, long itemId) {
        FrameLayout container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded() && view != null) {
            addViewToContainer(view, container);
            return;
        }
        if (!fragment.isAdded()) {
            mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f == fragment) {
                        fm.unregisterFragmentLifecycleCallbacks(this);
                        addViewToContainer(v, container);
                    }
                }
            }, false);
            // With state saved, the fragment is left unadded and nothing retries it here. The
            // library waits on the lifecycle and places the fragment once transactions are allowed
            // again.
            if (mFragmentManager.isStateSaved()) {
                return;
            }
            mFragmentManager.beginTransaction()
                    .add(fragment, KEY_PREFIX_FRAGMENT + itemId)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNow();
            updateFragmentMaxLifecycle();
        }
    }

    private static void addViewToContainer(View v, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (v.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
        container.addView(v);
    }

    /** Removes the fragments of items no longer in the adapter. */
    private void gcFragments() {
        Iterator<Map.Entry<Long, Fragment>> it = mFragments.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, Fragment> entry = it.next();
            if (!containsItem(entry.getKey())) {
                Fragment fragment = entry.getValue();
                it.remove();
                if (fragment.isAdded() && !mFragmentManager.isStateSaved()) {
                    mFragmentManager.beginTransaction().remove(fragment).commitNow();
                }
            }
        }
    }

    void updateFragmentMaxLifecycle() {
        // Unlike the library, this also runs while the pager is scrolling. The library skips the
        // update until the scroll state is idle.
        if (mViewPager == null || mFragmentManager.isStateSaved()) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        if (current >= getItemCount()) {
            return;
        }
        long currentId = getItemId(current);
        androidx.fragment.app.FragmentTransaction transaction = mFragmentManager.beginTransaction();
        boolean any = false;
        for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (!fragment.isAdded()) {
                continue;
            }
            transaction.setMaxLifecycle(fragment, entry.getKey() == currentId ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            any = true;
        }
        if (any) {
            transaction.commitNow();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            mViewPager = (ViewPager2) parent;
            mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        }
        mLifecycle.addObserver((LifecycleEventObserver) (source, event) -> updateFragmentMaxLifecycle());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (mViewPager != null) {
            // The lifecycle observer added on attach stays registered here. The library removes it
            // on detach.
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
            mViewPager = null;
        }
    }

    @Override
    public final boolean onFailedToRecycleView(FragmentViewHolder holder) {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }
}
