/*
 * Abstract base for the row header binding. It keeps final references to the root LinearLayout and
 * the header TextView. Its static inflate helpers create the layout, with or without an explicit
 * binding component, and return the binding cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.features.reservationcalendar.ReservationCalendarResources;

public abstract class TableViewRowHeaderBinding extends ViewDataBinding {

    /**
     * Holds root1 from the constructor, the LinearLayout from slot 0 in RowHeaderBindingImpl.
     */
    public final LinearLayout root;

    public final TextView rowHeaderText;

    protected TableViewRowHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout root1, TextView rowHeaderText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.rowHeaderText = rowHeaderText;
    }

    public static TableViewRowHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewGroup root here is the parent, not the root field. The layout is attached to it only
     * when attachToRoot is true, and the result is cast to this type.
     */
    public static TableViewRowHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TableViewRowHeaderBinding) ViewDataBinding.inflateInternal(inflater, ReservationCalendarResources.layout.table_view_row_header_layout, root, attachToRoot, bindingComponent);
    }
}
