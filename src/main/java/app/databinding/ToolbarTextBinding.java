/*
 * Abstract binding that exposes a MaterialToolbar and a title TextView. It declares three bindable
 * order values, bodyHandler, headerHandler and footerHandler, for a subclass to bind. The
 * constructor only stores the two views after the base class setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.orders.core.OrderBaseModel;
import app.orders.core.OrderSpec;
import app.orders.core.OrderSummary;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarTextBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    @Bindable
    protected OrderBaseModel bodyHandler;
    @Bindable
    protected OrderSummary headerHandler;
    @Bindable
    protected OrderSpec footerHandler;

    protected ToolbarTextBinding(Object object, View view, int localFieldCount, MaterialToolbar toolbar, TextView titleView) {
        super(object, view, localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
