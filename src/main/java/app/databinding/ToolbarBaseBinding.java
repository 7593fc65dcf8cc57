package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.removesecond.RemoveBottomSheetView;
import app.removesecond.RemoveSecondDriverState;
import app.removesecond.RemoveSecondDriverViewModel;

/**
 * Holds the toolbar, action button and title text. Also holds the bottom sheet view, view model
 * and state; these stay null until a subclass assigns them.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialToolbar mToolbar
            , MaterialButton mActionButton
            , TextView mTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbar = mToolbar;
        this.mActionButton = mActionButton;
        this.mTitleText = mTitleText;
    }

    public final MaterialToolbar mToolbar;
    public final MaterialButton mActionButton;
    public final TextView mTitleText;

    protected RemoveBottomSheetView mBottomSheetView;

    protected RemoveSecondDriverViewModel mViewModel;

    protected RemoveSecondDriverState mState;
}
