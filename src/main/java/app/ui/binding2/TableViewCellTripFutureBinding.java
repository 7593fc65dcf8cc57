/*
 * Declares the views of the future trip cell: a ConstraintLayout named root, a RelativeLayout
 * named cardLayout, a MaterialTextView title and the included cell base binding. Static bind
 * methods attach this binding to a view already inflated from the future trip layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public abstract class TableViewCellTripFutureBinding extends ViewDataBinding {
    public final TableViewCellBaseBinding cellBase;

    public final RelativeLayout cardLayout;

    public final ConstraintLayout root;

    public final MaterialTextView tripTitle;

    /**
     * Only stores the views, which the subclass finds and hands over in this argument order.
     */
    protected TableViewCellTripFutureBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, MaterialTextView tripTitle, RelativeLayout cardLayout, TableViewCellBaseBinding cellBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tripTitle = tripTitle;
        this.cardLayout = cardLayout;
        this.cellBase = cellBase;
    }

    /**
     * Binds an already inflated view with the default component. The view must come from the future
     * trip cell layout, or bind cannot yield this type.
     */
    public static TableViewCellTripFutureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses object as the binding component, together with the future trip layout id.
     */
    public static TableViewCellTripFutureBinding bind(View view, Object object) {
        return ViewDataBinding.<TableViewCellTripFutureBinding>bind(object, view, ReservationCalendarResources.layout.table_view_cell_trip_future);
    }
}
