/*
 * Maps the reservation calendar's nine layout resource ids to their data-binding classes. A static
 * table turns each layout id into a local number from 1 to 9. getDataBinder checks the root view's
 * tag against the expected "layout/..._0" string for that number and constructs the binding;
 * unknown layout ids give null. table_view_cell_base is the one layout built from an array of root
 * views: the single-view path wraps its view in a one-element array, and the View[] overload
 * builds a binding only for that layout. The table copies ReservationCalendarResources.layout
 * values at class initialization, so later reassignment of those fields is not seen here.
 */
package cz.telsatia.smilecarweb.features.reservationcalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ColumnHeaderBindingImpl;
import app.ui.binding2.RowHeaderBindingImpl;
import app.ui.binding2.TableViewBindingImpl;
import app.ui.binding2.TableViewCellBaseBindingImpl;
import app.ui.binding2.TableViewCellEmptyBindingImpl;
import app.ui.binding2.TableViewCellTripActiveBindingImpl;
import app.ui.binding2.TableViewCellTripFutureBindingImpl;
import app.ui.binding2.TableViewCellTripPastBindingImpl;
import app.ui.binding2.TripRequestCellBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Layouts
     * such as table_view_corner_layout and table_view_column_header_border have no entry and map
     * to null.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(ReservationCalendarResources.layout.fragment_reservation_calendar, 1);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_base, 2);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_empty, 3);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_trip_active, 4);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_trip_future, 5);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_trip_past, 6);
        layoutIds.put(ReservationCalendarResources.layout.table_view_cell_trip_request, 7);
        layoutIds.put(ReservationCalendarResources.layout.table_view_column_header_layout, 8);
        layoutIds.put(ReservationCalendarResources.layout.table_view_row_header_layout, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the same three dependency mappers, in the same order, as in the rentable
        // equipment module's mapper.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new cz.telsatia.smilecarweb.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id not in the table yields 0, skips all checks, and the method returns
        // null without reading the view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout without a tag on its root view throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Binding class names do not follow the layout names here. For example,
                    // fragment_reservation_calendar builds TableViewBindingImpl and
                    // table_view_cell_trip_request builds TripRequestCellBinding, so renaming a
                    // layout means changing both the tag string and the case.
                    if ("layout/fragment_reservation_calendar_0".equals(tag)) {
                        return new TableViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reservation_calendar is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/table_view_cell_base_0".equals(tag)) {
                        // Wrapped in an array so that both overloads reach the same View[]
                        // constructor for this layout.
                        return new TableViewCellBaseBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_base is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/table_view_cell_empty_0".equals(tag)) {
                        return new TableViewCellEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_empty is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/table_view_cell_trip_active_0".equals(tag)) {
                        return new TableViewCellTripActiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_trip_active is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/table_view_cell_trip_future_0".equals(tag)) {
                        return new TableViewCellTripFutureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_trip_future is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/table_view_cell_trip_past_0".equals(tag)) {
                        return new TableViewCellTripPastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_trip_past is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/table_view_cell_trip_request_0".equals(tag)) {
                        return new TripRequestCellBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_trip_request is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/table_view_column_header_layout_0".equals(tag)) {
                        return new ColumnHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_column_header_layout is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/table_view_row_header_layout_0".equals(tag)) {
                        return new RowHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for table_view_row_header_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            // A null or empty array returns null before the table is consulted, so no tag check
            // can fail.
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, even when several roots are passed.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only case 2 builds a binding; the other eight known layouts pass the tag check and
            // then fall through to null.
            switch (localizedLayoutId) {
                case 2: {
                    if ("layout/table_view_cell_base_0".equals(tag)) {
                        return new TableViewCellBaseBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for table_view_cell_base is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    // No tag or variable id lookup is kept.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
