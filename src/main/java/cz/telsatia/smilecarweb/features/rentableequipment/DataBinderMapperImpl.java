/*
 * Maps this module's three layout resource ids to their generated data-binding classes. A static
 * table turns each layout id into a local number from 1 to 3. getDataBinder looks that number up,
 * requires the root view's tag to equal the expected "layout/..._0" string, and then constructs
 * the matching binding. Layout ids outside the table produce null, and the View[] overload never
 * returns a binding. The table copies the RentableEquipmentResources.layout values when this class
 * is initialized, so reassigning those non-final fields later does not change its keys.
 */
package cz.telsatia.smilecarweb.features.rentableequipment;

import app.equipment.ui.RentableEquipmentAddBinding;
import app.equipment.ui.RentableEquipmentBinding;
import app.equipment.ui.RentableEquipmentItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout that does not belong to this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(RentableEquipmentResources.layout.fragment_rentable_equipment, 1);
        layoutIds.put(RentableEquipmentResources.layout.fragment_rentable_equipment_add, 2);
        layoutIds.put(RentableEquipmentResources.layout.list_item_rentable_equipment_item, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The three mappers listed here come from the base adapters, Epoxy's data binding and the
        // core ui package.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new cz.telsatia.smilecarweb.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root view carries no tag is an error, not a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; any other tag on this layout throws instead of
                    // falling back to null.
                    if ("layout/fragment_rentable_equipment_0".equals(tag)) {
                        return new RentableEquipmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rentable_equipment is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_rentable_equipment_add_0".equals(tag)) {
                        return new RentableEquipmentAddBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rentable_equipment_add is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/list_item_rentable_equipment_item_0".equals(tag)) {
                        return new RentableEquipmentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_rentable_equipment_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. Even when a tag is present, no case builds a
            // binding here, so known layouts also end in null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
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
