/*
 * Exposes the cell base layout's LinearLayout container and its divider view as final fields, for
 * bindings that include this layout; it declares no variables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableViewCellBaseBinding extends ViewDataBinding {
    public final View divider;

    public final LinearLayout container;

    protected TableViewCellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
    }
}
