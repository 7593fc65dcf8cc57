/*
 * Binds a services detail screen: a toolbar, title text, an action button and an
 * EpoxyRecyclerView, plus a divider found by id. Text comes from a ServicesDetailViewState as int
 * values passed to setTitle and setText, and it is refreshed whenever a new state is set. The
 * toolbar's navigation click and the action button route through IndexedClickListener to
 * clickItem(), which calls saveAndNavigateBack or onSaveClicked on the ServicesDetailViewModel
 * held at click time. The fragment is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;

public class ServicesDetailBinding extends OrderServicesDetailBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 gets the view with id divider, which is passed to the parent constructor as a
        // plain View.
        sViewsWithIds.put(R.id.divider, 6);
    }
    
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final MaterialToolbar toolbar;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final MaterialButton actionButton;
    @NonNull
    private final View.OnClickListener mSubmitListener;
    @NonNull
    private final View.OnClickListener mBackListener;
    /**
     * Bit 1 marks a new view state, bit 4 a new event handler and bit 8 a full rebind; the
     * constructor's invalidateAll() replaces the starting -1.
     */
    private long mDirtyFlags = -1L;

    public ServicesDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6; slot 3 is the EpoxyRecyclerView and slot 6 the divider, both handed
        // to the parent, and the rest are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ServicesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed here, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (EpoxyRecyclerView) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[5];
        this.actionButton.setTag(null);
        this.servicesList.setTag(null);
        setRootTag(root);
        // Index 2 makes the action button call onSaveClicked, and index 1 makes the toolbar
        // navigation call saveAndNavigateBack.
        this.mSubmitListener = new IndexedClickListener(this, 2);
        this.mBackListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is the full-rebind bit, and every block in executeBindings() tests a mask that includes
                // it.
                mDirtyFlags = 8L;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int index, Object checkedObservable, int upstreamIndex
    ) {
        switch (index) {
            default: 
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 55 sets the view state, 53 the fragment and 54 the event handler; other ids return
        // false.
        if (55 == variableId) {
            setViewModel((app.servicesdetail.ServicesDetailViewState) value);
        } else if (53 == variableId) {
            setFragment((cz.telsatia.smilecarweb.ui.booking.servicesdetail.OrderServicesDetailFragment) value);
        } else if (54 == variableId) {
            setEventHandler((app.servicesdetail.ServicesDetailViewModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    
    /**
     * executeBindings() never reads the fragment, so setting it marks nothing dirty.
     */
    public void setFragment(@Nullable cz.telsatia.smilecarweb.ui.booking.servicesdetail.OrderServicesDetailFragment Fragment) {
        this.fragment = Fragment;
    }
    @Override
    public final void clickItem(int index, @NonNull View view) {
        switch (index) {
            case 1: {
                app.servicesdetail.ServicesDetailViewModel vehicleData = this.listener;
                if (vehicleData != null) {
                    vehicleData.saveAndNavigateBack();
                }
                return;
            }
            case 2: {
                app.servicesdetail.ServicesDetailViewModel value = this.listener;
                if (value != null) {
                    value.onSaveClicked();
                }
                return;
            }
        }
    }
    
    public void setEventHandler(@Nullable app.servicesdetail.ServicesDetailViewModel eventHandler) {
        this.listener = eventHandler;
        synchronized(this) {
                // No block in executeBindings() tests bit 4, because clickItem reads the handler directly.
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    
    public void setViewModel(@Nullable app.servicesdetail.ServicesDetailViewState viewModel) {
        this.controller = viewModel;
        // Bit 1 is part of mask 9, so the next pass rereads the three texts and reapplies them.
        synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDescription2 = 0;
        int viewModelButtonText2 = 0;
        int viewModelTitle3 = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.servicesdetail.ServicesDetailViewState viewModel = controller;

        // Mask 9 is bit 1 or bit 8, so a new view state or a full rebind rereads the title,
        // description and button text.
        if (((dirtyFlags & 9L) != 0)) {
                if (viewModel != null) {
                    viewModelDescription2 = viewModel.getDescription();
                    viewModelButtonText2 = viewModel.getButtonText();
                    viewModelTitle3 = viewModel.getTitle();
                }
            }
            // Listener setup runs only on a full rebind, because the listeners are final and
            // resolve the handler at click time.
            if (((dirtyFlags & 8L) != 0)) {
                {
                    ToolbarBindings.bindNavigationClick(this.toolbar, mBackListener);
                            this.actionButton.setOnClickListener(mSubmitListener);
                            this.servicesList.setHasFixedSize(false);
                }
            }
            // The ints go to the int overloads of setTitle and setText, which take string resource
            // ids.
            if (((dirtyFlags & 9L) != 0)) {
                {
                    this.toolbar.setTitle(viewModelTitle3);
                            this.titleText.setText(viewModelDescription2);
                            this.actionButton.setText(viewModelButtonText2);
                }
            }
    }

}
