/*
 * Abstract binding holder that keeps two LinearLayout views, stored by the constructor after the
 * ViewDataBinding setup. It also declares three protected handler fields, typed for availability
 * view, view model and state, which nothing here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.base2.AvailabilityState;
import app.base2.AvailabilityView;
import app.base2.AvailabilityViewModel;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    protected AvailabilityView firstHandler;

    protected AvailabilityViewModel secondHandler;

    protected AvailabilityState thirdHandler;

    protected LinearLayoutsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
