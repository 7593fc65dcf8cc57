/*
 * Binds a bottom sheet with a toolbar, a description text, a confirm button and a detail button,
 * whose clicks go through IndexedClickListener to clickItem and on to RemoveSecondDriverViewModel.
 * No view shows bound data. executeBindings only attaches the three listeners on a full rebind
 * (bit 0x8), and each click reads mActionListener at that moment. setViewModel and setHandler only
 * store their value, while setActionListener also sets bit 0x4 and requests a rebind that changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarBindings;
import seconddriverremove.RemoveBottomSheetView;
import seconddriverremove.RemoveSecondDriverState;
import seconddriverremove.RemoveSecondDriverViewModel;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;

public class ServiceDescriptionBinding extends ToolbarBaseBinding implements IndexedClickListener.ClickTarget {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The description view has no binding of its own, so it is located by id and placed at
        // index 4 of the mapped array.
        sViewsWithIds.put(R.id.vDescription, 4);
    }

    // views
    private final LinearLayout mRootLayout;
    private final MaterialButton mDetailButton;
    // listeners
    private final View.OnClickListener mConfirmClickListener;
    private final View.OnClickListener mNavigationClickListener;
    private final View.OnClickListener mCancelClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ServiceDescriptionBinding(DataBindingComponent bindingComponent, View viewRoot) {
        // There are five slots: the root, toolbar, confirm button and detail button at 0 to 3, and
        // the description at 4.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 5, sIncludes, sViewsWithIds));
    }

    private ServiceDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the toolbar, the confirm button and the description text. The
        // root and the detail button are kept as private fields here.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (MaterialButton) bindings[2], (TextView) bindings[4]);

        // declare bound views
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mDetailButton = (MaterialButton) bindings[3];
        mDetailButton.setTag(null);
        toolbar.setTag(null);
        confirmButton.setTag(null);

        // setup view root
        setRootTag(root);
        // setup listeners
        mConfirmClickListener = new IndexedClickListener(this, 2);
        mNavigationClickListener = new IndexedClickListener(this, 1);
        mCancelClickListener = new IndexedClickListener(this, 3);

        // invalidate
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit executeBindings tests, so listeners are reattached only after
            // this call.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 is the state, 53 the handler and 54 the action listener. Unknown ids return false.
        if (55 == variableId) {
            setViewModel((RemoveSecondDriverState) variable);
        } else if (53 == variableId) {
            setHandler((RemoveBottomSheetView) variable);
        } else if (54 == variableId) {
            setActionListener((RemoveSecondDriverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // first binding: set up listeners
        if ((dirtyFlags & 0x8L) != 0) {
            // bind clicker
            mDetailButton.setOnClickListener(mCancelClickListener);
            ToolbarBindings.bindNavigationClick(toolbar, mNavigationClickListener);
            confirmButton.setOnClickListener(mConfirmClickListener);
        }
    }

    @Override
    public final void clickItem(int index, View view) {
        switch (index) {
            case 1: {
                // bind action listener
                RemoveSecondDriverViewModel viewModel = mActionListener;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // bind action listener
                RemoveSecondDriverViewModel viewModel = mActionListener;
                if (viewModel != null) {
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 3: {
                // bind action listener
                RemoveSecondDriverViewModel viewModel = mActionListener;
                if (viewModel != null) {
                    viewModel.onCancel();
                }
                break;
            }
        }
    }

    public void setHandler(RemoveBottomSheetView _handler) {
        // The handler is stored without a dirty bit or a rebind, and executeBindings does not read
        // it.
        this.mHandler = _handler;
    }

    public void setActionListener(RemoveSecondDriverViewModel actionListener) {
        this.mActionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(RemoveSecondDriverState viewModel) {
        this.mViewModel = viewModel;
    }

}
