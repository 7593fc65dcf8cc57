package cz.telsatia.smilecarweb.features.rentableequipment;

/**
 * Resource ids for this module, taken from the R that aapt writes for the app's resources (the
 * module's views, layouts and graph live in the app's res). The fields are public static but not
 * final, so any code can reassign them and every later reader sees the new value.
 * The graph's destination and action ids are the my-cars graph's (main_navigation_mycars).
 */
public final class RentableEquipmentResources {

    private RentableEquipmentResources() {
    }

    public static final class ViewIds {
        public static int button_save = R.id.button_save;
        public static int et_price = R.id.et_price;
        public static int et_quantity = R.id.et_quantity;
        public static int navigate_to_rentable_equipment_add = R.id.navigate_to_rentable_equipment_add;
        public static int recyclerView = R.id.recyclerView;
        public static int rentableEquipmentAddFragment = R.id.fragment_rentable_equipment_add;
        public static int rentableEquipmentFragment = R.id.fragment_rentable_equipment;
        public static int til_price = R.id.til_price;
        public static int til_quantity = R.id.til_quantity;
        public static int toolbar = R.id.toolbar;
        public static int tv_action = R.id.tv_action;
        public static int tv_description = R.id.tv_description;
        public static int tv_text = R.id.tv_text;
        public static int tv_title = R.id.tv_title;
    }

    /**
     * DataBinderMapperImpl copies these values into its table once, in its static initializer, so
     * a later reassignment here never reaches that table.
     */
    public static final class layout {
        public static int fragment_rentable_equipment = R.layout.fragment_rentable_equipment;
        public static int fragment_rentable_equipment_add = R.layout.fragment_rentable_equipment_add;
        public static int list_item_rentable_equipment_item = R.layout.list_item_rentable_equipment_item;
    }

    public static final class navigation {
        public static int rentable_equipment_navigation_graph = R.navigation.main_navigation_mycars;
    }
}
