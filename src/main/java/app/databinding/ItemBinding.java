/*
 * Abstract data-binding class for a simple item layout that exposes a LinearLayout container and a
 * title TextView as public final fields, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleView;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

}
