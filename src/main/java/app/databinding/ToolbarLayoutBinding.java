/*
 * Concrete data binding for a layout with a root LinearLayout and a toolbar, both mapped by tag
 * since VIEW_IDS is null. invalidateAll sets dirty bit 0x8, and executeBindings then applies
 * bindToolbarDelayed and attaches an IndexedClickListener as the navigation click. clickItem
 * forwards to the presenter stored in headerModel, and setVariable routes IDs 53, 54 and 55 to the
 * data, presenter and handler setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.base3.DataListener;
import app.base3.HandlerListener;
import app.base3.PresenterListener;
import app.binding.ToolbarBindings;
import app.listener.IndexedClickListener;

public class ToolbarLayoutBinding extends ToolbarContentBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;


    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 becomes the root layout and slot 1 the toolbar handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbar is inherited and already set by the superclass constructor from bindings[1]; its
        // tag is cleared like the root's.
        this.toolbar.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setHandler((HandlerListener) variable);
        } else if (53 == variableId) {
            setDataListener((DataListener) variable);
        } else if (54 == variableId) {
            setPresenter((PresenterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataListener(DataListener dataListener) {
        // Names differ across layers: the data listener goes to contentModel, the presenter to
        // headerModel and the handler to footerModel. Of these, only headerModel is read here, by
        // clickItem.
        this.contentModel = dataListener;
    }

    @Override
    public final void clickItem(int index, View v) {
        // Read once into a local, so the null check and the call see the same presenter even if
        // setPresenter runs in between.
        PresenterListener model = headerModel;
        if (model != null) {
            model.onNavigationClick();
        }
    }

    public void setPresenter(PresenterListener presenterListener) {
        this.headerModel = presenterListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setHandler(HandlerListener handlerListener) {
        this.footerModel = handlerListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Both toolbar calls run only on a pass with bit 0x8, which comes from invalidateAll;
            // the delayed call runs before the click binding.
            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener);
        }
    }


}
