/*
 * Concrete data binding for a layout with a root LinearLayout, a toolbar, a TabLayout and a
 * ViewPager2. The constructor maps the views, clears their tags and calls invalidateAll. The 0x8
 * dirty bit that invalidateAll sets makes the next executeBindings attach an IndexedClickListener
 * as the toolbar's navigation click. clickItem, the ClickTarget callback, forwards to whichever
 * presenter is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import presentation.TabHandler;
import presentation.TabListener;
import presentation.TabPresenter;
import cz.telsatia.smilecarweb.R;

public class TabsBinding extends TabPagerBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view IDs to slots in the bindings array, vTabs to 2 and vViewPager to 3; slots 0 and 1
     * are cast below to the root LinearLayout and the toolbar.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vTabs, 2);
        VIEW_IDS.put(R.id.vViewPager, 3);
    }

    private final View.OnClickListener clickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8 before any binding
     * runs.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final MaterialToolbar toolbar;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar = (MaterialToolbar) bindings[1];
        toolbar.setTag(null);
        setRootTag(root);
        // clickItem ignores the index passed here.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag rather than ORing it, so a pending 0x4 bit is dropped; executeBindings
            // only tests 0x8 anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field count passed to the superclass is 0, so no observable fields are
                // tracked and every change is ignored.
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known ID casts its value, so a variable of the wrong type throws
        // ClassCastException; unknown IDs return false.
        if (55 == variableId) {
            setHandler((TabHandler) variable);
        } else if (53 == variableId) {
            setTabListener((TabListener) variable);
        } else if (54 == variableId) {
            setPresenter((TabPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabListener(TabListener tabListener) {
        // Stored without marking anything dirty; executeBindings never reads it.
        this.tabListener = tabListener;
    }

    @Override
    public final void clickItem(int index, View v) {
        TabPresenter model = tabPresenter;
        if (model != null) {
            model.onNavigationClick();
        }
    }

    public void setPresenter(TabPresenter tabPresenter) {
        this.tabPresenter = tabPresenter;
        synchronized(this) {
            // No view work follows: clickItem reads tabPresenter at click time.
            dirtyFlags |= 0x4L;
        }
        // Notifies property 54 before asking for a rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setHandler(TabHandler tabHandler) {
        this.tabHandler = tabHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, then bind outside it, so a setter running during
            // binding leaves its bit for the next pass. Example: after setPresenter the flags are
            // 0x4, and this pass clears them and does no view work.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            ToolbarBindings.bindNavigationClick(toolbar, clickListener);
        }
    }


}
