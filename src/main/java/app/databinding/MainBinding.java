/*
 * Binds a layout with a coordinator root, a collapsing toolbar holding a hero image, and an
 * included search toolbar layout, and passes six further views up to ListScreenBindingBase. The
 * constructor maps nine view slots, registers the included ToolbarBinding4 as a contained binding
 * and creates one indexed click listener. invalidateAll marks a full rebind and also invalidates
 * the included binding. executeBindings attaches the hero image listener only on a full rebind,
 * then always runs the included binding. A hero image click calls syncPendingChanges on the
 * HomeViewModel stored by setMainHandler, when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.banner.Banner;
import feed.AppBarHandler;
import feed.FeedViewModel;
import feed.HomeViewModel;
import app.listener.IndexedClickListener;

public class MainBinding extends ListScreenBindingBase implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"layout_input_search"},
                new int[]{3},
                new int[]{R.layout.layout_input_search});
        // Slots 4 to 8 are looked up by resource ID. Slots 0 to 2 are not in this map; the
        // constructor reads them as the root, the collapsing toolbar and the hero image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.layoutAppBarContent, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final ImageView heroImage;
    // listeners
    private final View.OnClickListener mCallback2;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: onFieldChange treats local ID 0 as the included ToolbarBinding4.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (Banner) bindings[6]
            , (FrameLayout) bindings[5]
            , (ToolbarBinding4) bindings[3]
            , (EpoxyRecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        // Makes the included toolbar binding a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.toolbarBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.heroImage = (ImageView) bindings[2];
        this.heroImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it on
        // every pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 instead of OR-ing it replaces any partial flags. This is harmless
            // because a full rebind covers them.
            mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchState((ToolbarBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchState(ToolbarBinding4 SearchState, int fieldId) {
        // Field ID 0 means any property of the included binding changed. It sets bit 0x1 and
        // returns true so a rebind is scheduled; other IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner as this one.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ID 55 to the view model, 53 to the listener and 54 to the handler. For
        // example, setVariable(54, vm) stores vm and requests a rebind, while an unknown ID stores
        // nothing and returns false.
        boolean variableSet = true;
        if (55 == variableId) {
            setMainViewModel((FeedViewModel) variable);
        }
        else if (53 == variableId) {
            setMainListener((AppBarHandler) variable);
        }
        else if (54 == variableId) {
            setMainHandler((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainListener(@Nullable AppBarHandler MainListener) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mFirstHandler = MainListener;
    }
    public void setMainHandler(@Nullable HomeViewModel MainHandler) {
        // Marks 0x8, notifies property 54 and requests a rebind. executeBindings tests no mask
        // containing 0x8, so the new value takes effect only when clickItem reads it.
        this.mSecondHandler = MainHandler;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable FeedViewModel MainViewModel) {
        this.mThirdHandler = MainViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // are being bound are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x10, as set by the constructor's invalidateAll) attaches the hero
        // image listener. The listener object never changes, so one assignment is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.heroImage.setOnClickListener(this.mCallback2);
        }
        // Runs on every pass, after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void clickItem(int index, View view) {
        // localize variables for thread safety
        HomeViewModel MainHandler = mSecondHandler;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainhandlerNull = false;



        // A null handler makes the click do nothing. The index and view arguments are not used.
        androidxDatabindingViewDataBindingSafeUnboxMainhandlerNull = (MainHandler) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxMainhandlerNull) {
            MainHandler.syncPendingChanges();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarBinding
        0x8L: mainHandler
        0x10L: full rebind
    flag mapping end*/
}
