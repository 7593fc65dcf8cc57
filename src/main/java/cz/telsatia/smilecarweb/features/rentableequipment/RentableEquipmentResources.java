package cz.telsatia.smilecarweb.features.rentableequipment;

/**
 * Resource ids for this module. The fields are public static but not final, so any code can
 * reassign them and every later reader sees the new value.
 */
public final class RentableEquipmentResources {

    private RentableEquipmentResources() {
    }

    public static final class ViewIds {
        public static int button_save = 2131362232;
        public static int et_price = 2131362523;
        public static int et_quantity = 2131362524;
        public static int navigate_to_rentable_equipment_add = 2131363109;
        public static int recyclerView = 2131363319;
        public static int rentableEquipmentAddFragment = 2131363336;
        public static int rentableEquipmentFragment = 2131363337;
        public static int rentable_equipment_navigation_graph = 2131363338;
        public static int til_price = 2131363812;
        public static int til_quantity = 2131363813;
        public static int toolbar = 2131363829;
        public static int tv_action = 2131363887;
        public static int tv_description = 2131363889;
        public static int tv_text = 2131363891;
        public static int tv_title = 2131363892;
    }

    /**
     * DataBinderMapperImpl copies these values into its table once, in its static initializer, so
     * a later reassignment here never reaches that table.
     */
    public static final class layout {
        public static int fragment_rentable_equipment = 2131558607;
        public static int fragment_rentable_equipment_add = 2131558608;
        public static int list_item_rentable_equipment_item = 2131558757;
    }

    public static final class navigation {
        public static int rentable_equipment_navigation_graph = 2131820551;
    }
}
