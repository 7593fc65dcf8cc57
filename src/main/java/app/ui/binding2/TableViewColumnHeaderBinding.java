/*
 * Abstract base for the column header binding. It keeps final references to the header's root
 * ConstraintLayout, text view and border view, which a subclass such as ColumnHeaderBindingImpl
 * supplies from its mapped slots. The static helpers bind an existing view through the column
 * header layout id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public abstract class TableViewColumnHeaderBinding extends ViewDataBinding {

    /**
     * Holds root1 from the constructor, the ConstraintLayout from slot 0. This is separate from
     * the View handed to super.
     */
    public final ConstraintLayout root;

    public final TextView columnHeaderText;

    public final View cellBorder;

    protected TableViewColumnHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout root1, TextView columnHeaderText, View cellBorder) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.columnHeaderText = columnHeaderText;
        this.cellBorder = cellBorder;
    }

    public static TableViewColumnHeaderBinding bind(View view) {
        // The default component is passed on.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    public static TableViewColumnHeaderBinding bindWith(View view, Object bindingComponent) {
        // The cast assumes the view belongs to the column header layout. A binding of any other
        // type makes the cast throw ClassCastException.
        return (TableViewColumnHeaderBinding) bind(bindingComponent, view, ReservationCalendarResources.layout.table_view_column_header_layout);
    }
}
