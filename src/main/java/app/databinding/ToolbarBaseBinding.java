/*
 * Abstract data binding base that keeps final references to a toolbar, a confirm button and a
 * title text passed in by a concrete binding. It declares three variables for concrete setters to
 * fill: a RemoveBottomSheetView handler, a RemoveSecondDriverViewModel held as mActionListener and
 * a RemoveSecondDriverState held as mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import seconddriverremove.RemoveBottomSheetView;
import seconddriverremove.RemoveSecondDriverState;
import seconddriverremove.RemoveSecondDriverViewModel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialToolbar toolbar
            , MaterialButton confirmButton
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    public final MaterialToolbar toolbar;
    public final MaterialButton confirmButton;
    public final TextView titleText;

    /**
     * Starts null; the base never assigns or reads any of these three variables.
     */
    protected RemoveBottomSheetView mHandler;

    protected RemoveSecondDriverViewModel mActionListener;

    protected RemoveSecondDriverState mViewModel;
}
