/*
 * Declares the empty table cell binding, which holds a RelativeLayout root and the included cell
 * base binding. Static bind methods attach such a binding to a view already inflated from the
 * empty cell layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public abstract class TableViewCellEmptyBinding extends ViewDataBinding {
    public final TableViewCellBaseBinding cellBase;

    public final RelativeLayout root;

    protected TableViewCellEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, TableViewCellBaseBinding cellBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cellBase = cellBase;
    }

    /**
     * Binds an already inflated view with the default component. The view must come from the empty
     * cell layout.
     */
    public static TableViewCellEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes object as the binding component, together with the empty cell layout id.
     */
    public static TableViewCellEmptyBinding bind(View view, Object object) {
        return ViewDataBinding.<TableViewCellEmptyBinding>bind(object, view, ReservationCalendarResources.layout.table_view_cell_empty);
    }
}
