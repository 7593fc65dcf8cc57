/*
 * Gathers integer identifiers into nested static holder classes, one holder per kind of item, so
 * other code can name an item by a qualified field such as AppResources.layout.fragment_chat
 * instead of a bare number. There are no methods and no logic: every member is a public static int
 * field set by its initializer when its nested class is first initialized, and each nested class
 * is initialized on its own. The same simple name can appear in more than one holder with
 * different values, so the holder is part of the identity. In this listing each holder's values
 * fall in a range that no other holder's values overlap.
 */
package cz.telsatia.smilecarweb;

/**
 * Scopes the nested holders and has no fields of its own, so a reference always goes through a
 * holder name, for example AppResources.ViewIds.toolbar, which reads 2131363829.
 */
public final class AppResources {
    /**
     * Stops creation of AppResources instances, since everything reachable through it is static
     * and an instance would carry no state.
     */
    private AppResources() {}

    /**
     * Holds a single id. Like every field in this document, it is declared without final, so it is
     * not a compile-time constant. It cannot be used as a case label in a switch statement, and
     * reads fetch the field's current value at run time instead of having a number inlined by the
     * compiler.
     */
    public static final class color {

        /**
         * Reads 2131099991, the lowest value in the document. It is far from
         * drawable.ic_launcher_foreground (2131232184) even though the names pair up, so neither
         * id can be worked out from the other.
         */
        public static int ic_launcher_background = 2131099991;
    }

    /**
     * Holds one id. Its value lies between the color value and the lowest ViewIds value
     * (2131099991 < 2131232184 < 2131361860), which keeps the two launcher ids in separate ranges.
     */
    public static final class drawable {

        /**
         * Shares a name stem with color.ic_launcher_background but lives in a different holder
         * with an unrelated value, so code that needs both has to reference each through its own
         * holder.
         */
        public static int ic_launcher_foreground = 2131232184;
    }

    /**
     * The largest holder, running from 2131361860 to 2131364252. Names mix snake_case and
     * camelCase, which produces near-twins such as appBar and app_bar, or btnCancel and
     * btn_cancel. These are separate fields with separate values. Names are ordered by character
     * code, so upper-case letters sort before the underscore and lower-case letters after it, and
     * values rise down the list in the runs checked, with gaps between some neighbours. Java names
     * are case-sensitive, so a reference must match the spelling exactly as written here.
     */
    public static final class ViewIds {

        /**
         * Reads 2131361860, eleven below action_to_account_exists (2131361871), even though both
         * names end in account_exists. The two are distinct ids, and so are the global_action_
         * fields further down, which put the same words in a different order.
         */
        public static int action_global_fragment_account_exists = 2131361860;
        /**
         * From this field (2131361871) through action_upload (2131361994), each value is exactly
         * one above the previous one. For example, action_to_intro is 2131361921 and
         * action_to_login is 2131361924. The run ends there: activity_main, the next field, is
         * 2131361997, three past action_upload rather than one. So code must name each action id
         * rather than derive it by adding an offset to a neighbour.
         */
        public static int action_to_account_exists = 2131361871;
        public static int action_to_all_cars_rentable_equipment = 2131361872;
        public static int action_to_all_cars_reservation_calendar = 2131361873;
        public static int action_to_bank_account = 2131361874;
        public static int action_to_base_car_info = 2131361875;
        public static int action_to_basic_info = 2131361876;
        public static int action_to_birth_number = 2131361877;
        public static int action_to_calendar = 2131361878;
        public static int action_to_camera = 2131361879;
        public static int action_to_car_detail = 2131361880;
        public static int action_to_chat = 2131361881;
        public static int action_to_chat_list = 2131361882;
        public static int action_to_checklist = 2131361883;
        public static int action_to_consents = 2131361884;
        public static int action_to_continue_handover = 2131361885;
        /**
         * Next to action_to_country_select (2131361887) with a value one lower and a very similar
         * name. Because both are plain ints, choosing the wrong one still compiles, and nothing in
         * the type system distinguishes them.
         */
        public static int action_to_country_and_consents = 2131361886;
        public static int action_to_country_select = 2131361887;
        /**
         * Together with action_to_extra_km_help and action_to_long_term_sale_help, this name puts
         * help at the end, while the action_to_help_ fields below put it right after action_to. A
         * text search on one pattern will not find the other.
         */
        public static int action_to_daily_profit_help = 2131361888;
        public static int action_to_deactivate_vehicle = 2131361889;
        public static int action_to_debug = 2131361890;
        public static int action_to_delete_profile = 2131361891;
        public static int action_to_delete_vehicle = 2131361892;
        public static int action_to_dispatcher = 2131361893;
        public static int action_to_dl_missing = 2131361894;
        public static int action_to_edit_mileage_fuel = 2131361895;
        public static int action_to_edit_photos = 2131361896;
        public static int action_to_email_edit = 2131361897;
        public static int action_to_email_verification = 2131361898;
        public static int action_to_email_verified = 2131361899;
        public static int action_to_extra_km_help = 2131361900;
        public static int action_to_favorites = 2131361901;
        public static int action_to_feed = 2131361902;
        public static int action_to_forgot_password = 2131361903;
        public static int action_to_forgot_password_success = 2131361904;
        public static int action_to_fragment_owner_trip_list = 2131361905;
        public static int action_to_generic_bottom_sheet_dialog = 2131361906;
        public static int action_to_handover = 2131361907;
        public static int action_to_handover_detail = 2131361908;
        public static int action_to_handover_generic_dialog = 2131361909;
        public static int action_to_handover_howto = 2131361910;
        public static int action_to_handover_id_verification = 2131361911;
        public static int action_to_handover_onboarding = 2131361912;
        public static int action_to_handover_review = 2131361913;
        public static int action_to_help = 2131361914;
        /**
         * Along with the four action_to_help_ fields after it, this name does not match its
         * fragment_vehicle_registration_help_ neighbour word for word; the fragment side reads
         * first_registration where this reads first_reg_in_pl. Ids of different kinds have to be
         * looked up by their own exact names.
         */
        public static int action_to_help_first_reg_in_pl = 2131361915;
        public static int action_to_help_imported_from_n_a = 2131361916;
        public static int action_to_help_non_eu = 2131361917;
        public static int action_to_help_own_insurance = 2131361918;
        public static int action_to_help_photos = 2131361919;
        public static int action_to_incomplete_profile = 2131361920;
        public static int action_to_intro = 2131361921;
        public static int action_to_invite_friends = 2131361922;
        public static int action_to_linked_accounts = 2131361923;
        public static int action_to_login = 2131361924;
        public static int action_to_long_term_sale_help = 2131361925;
        public static int action_to_mileage_fuel = 2131361926;
        public static int action_to_missing_birthplace = 2131361927;
        public static int action_to_multiple_choice = 2131361928;
        public static int action_to_my_cars = 2131361929;
        public static int action_to_next_step = 2131361930;
        public static int action_to_not_confirmed_dialog = 2131361931;
        public static int action_to_notification_settings = 2131361932;
        public static int action_to_notifications = 2131361933;
        public static int action_to_order_calendar = 2131361934;
        /**
         * One of three ids ending in owner_vehicle_reservation_confirmed, the others being
         * deeplink_to_owner_vehicle_reservation_confirmed (2131362430) and
         * fragment_owner_vehicle_reservation_confirmed (2131362629). Each is a separate value, so
         * the prefix decides which one a caller gets.
         */
        public static int action_to_owner_vehicle_reservation_confirmed = 2131361935;
        public static int action_to_personal_info = 2131361936;
        public static int action_to_phone_confirm = 2131361937;
        public static int action_to_phone_prefix_select = 2131361938;
        public static int action_to_phone_verification = 2131361939;
        public static int action_to_platform_rating = 2131361940;
        public static int action_to_price_list = 2131361941;
        public static int action_to_profile = 2131361942;
        public static int action_to_profile_company_info = 2131361943;
        public static int action_to_prolong_cancel_dialog = 2131361944;
        public static int action_to_prolong_owner_decline_dialog = 2131361945;
        public static int action_to_prolong_price_detail = 2131361946;
        public static int action_to_prolong_success_screen = 2131361947;
        public static int action_to_prolong_summary_screen = 2131361948;
        public static int action_to_public_profile = 2131361949;
        public static int action_to_referrals = 2131361950;
        public static int action_to_referrals_apply = 2131361951;
        public static int action_to_referrals_edit = 2131361952;
        public static int action_to_referrals_howto = 2131361953;
        public static int action_to_remove = 2131361954;
        public static int action_to_rental_length = 2131361955;
        public static int action_to_review_trip = 2131361956;
        public static int action_to_reviews = 2131361957;
        public static int action_to_rewards = 2131361958;
        public static int action_to_rewards_info_dialog = 2131361959;
        public static int action_to_search = 2131361960;
        public static int action_to_search_car = 2131361961;
        public static int action_to_search_filter = 2131361962;
        public static int action_to_service_second_driver = 2131361963;
        public static int action_to_signup = 2131361964;
        public static int action_to_start_handover = 2131361965;
        public static int action_to_success_handin_screen = 2131361966;
        public static int action_to_success_handout_screen = 2131361967;
        public static int action_to_success_screen = 2131361968;
        public static int action_to_summary = 2131361969;
        public static int action_to_sumsub_flow = 2131361970;
        public static int action_to_sumsub_intro = 2131361971;
        public static int action_to_support_chat = 2131361972;
        public static int action_to_support_screen = 2131361973;
        public static int action_to_takeover_dialog = 2131361974;
        public static int action_to_technical_certificate = 2131361975;
        public static int action_to_technical_data = 2131361976;
        public static int action_to_technical_data_combustion = 2131361977;
        public static int action_to_technical_data_electric = 2131361978;
        public static int action_to_technical_data_extended = 2131361979;
        public static int action_to_trip_detail = 2131361980;
        public static int action_to_trip_prolong = 2131361981;
        public static int action_to_trip_rating = 2131361982;
        public static int action_to_user_address = 2131361983;
        /**
         * Distinct from globaL_action_to_user_registration_flow (2131362722) and from the
         * user_registration_ navigation graph ids. Only this one sits inside the consecutive
         * action_to_ run.
         */
        public static int action_to_user_registration_flow = 2131361984;
        public static int action_to_user_role = 2131361985;
        public static int action_to_user_role_flow = 2131361986;
        public static int action_to_vehicle_address = 2131361987;
        public static int action_to_vehicle_photos = 2131361988;
        public static int action_to_vehicle_registration = 2131361989;
        public static int action_to_vehicles_photo_back = 2131361990;
        public static int action_to_vehicles_photo_front = 2131361991;
        public static int action_to_verification = 2131361992;
        public static int action_to_waiting_for_confirmation = 2131361993;
        /**
         * The only action_ field without to_ or global, and the last one in the consecutive run
         * that starts at action_to_account_exists (2131361871 to 2131361994).
         */
        public static int action_upload = 2131361994;
        /**
         * Reads 2131361997, while layout.activity_main reads 2131558431. The simple name is the
         * same but the values differ, and both are int, so passing this one where the layout id is
         * expected compiles and yields the wrong item.
         */
        public static int activity_main = 2131361997;
        /**
         * With the next field, this is the camelCase ViewIds pair (2131361998, 2131361999). The
         * snake_case fields adapter_row_search_tag_action_filter and
         * adapter_row_search_tag_action_order in the layout holder (2131558455, 2131558456) are
         * different ids with different values.
         */
        public static int adapterRowSearchTagActionFilter = 2131361998;
        public static int adapterRowSearchTagActionOrder = 2131361999;
        /**
         * Reads 2131362001 and sorts before add_car_description_input (2131362002) because C comes
         * before the underscore in character order. Likewise add_vehicle_flow_ (2131362009) sorts
         * before additional_info (2131362015) because the underscore comes before i.
         */
        public static int addCarButton = 2131362001;
        public static int add_car_description_input = 2131362002;
        public static int add_car_description_input_layout = 2131362003;
        public static int add_car_description_progress = 2131362004;
        public static int add_car_description_send = 2131362005;
        public static int add_car_description_subtitle = 2131362006;
        public static int add_car_description_toolbar = 2131362007;
        public static int add_car_placeholder = 2131362008;
        /**
         * Six consecutive ids from 2131362009 to 2131362014. The calendar entry is spelled
         * availabality, and navigate_to_calendar_availability (2131363092) and
         * deeplink_navigate_to_calendar_availabality (2131362419) are further distinct ids. A
         * reference must match the spelling of the one it means.
         */
        public static int add_vehicle_flow_navigate_to_add_bank_account = 2131362009;
        public static int add_vehicle_flow_navigate_to_add_car_description = 2131362010;
        public static int add_vehicle_flow_navigate_to_calendar_availabality = 2131362011;
        public static int add_vehicle_flow_navigate_to_set_car_equipment = 2131362012;
        public static int add_vehicle_flow_navigate_to_set_car_photos = 2131362013;
        public static int add_vehicle_flow_navigate_to_vehicle_price_list = 2131362014;
        /**
         * Reads 2131362015, and amount follows at 2131362025, ten higher. Alphabetical neighbours
         * are not numeric neighbours here.
         */
        public static int additional_info = 2131362015;
        public static int amount = 2131362025;
        /**
         * With appBarLayout and app_bar, this forms three consecutive ids (2131362036 to
         * 2131362038). The same split holds for coordinatorLayout and coordinator_layout
         * (2131362383, 2131362384) and for guidelineEnd and guideline_end (2131362762,
         * 2131362764). None of these pairs can be swapped for each other.
         */
        public static int appBar = 2131362036;
        public static int appBarLayout = 2131362037;
        public static int app_bar = 2131362038;
        public static int availabilityProgressBar = 2131362047;
        public static int availableCredits = 2131362048;
        public static int banner = 2131362052;
        /**
         * Separate from barrierBottom (2131362054), bottomBarrier (2131362067) and vBarrierBottom
         * (2131363945): four ids with overlapping names, each holding its own value.
         */
        public static int barrier = 2131362053;
        public static int barrierBottom = 2131362054;
        public static int benefitsForDriverRecycler = 2131362059;
        public static int birthplaceEditText = 2131362061;
        /**
         * Reads 2131362064 here, while navigation.booking_navigation_graph reads 2131820544.
         * Eleven other navigation graph names also appear in both holders with different values,
         * so the holder chosen decides which number a caller gets.
         */
        public static int booking_navigation_graph = 2131362064;
        public static int bottomBanner = 2131362066;
        public static int bottomBarrier = 2131362067;
        public static int bottomButtons = 2131362068;
        public static int bottomSheetVehicle = 2131362069;
        /**
         * Starts a camelCase btn run from 2131362126 (btnAcceptedOrders) to 2131362201
         * (btnVerify), in which each value is one above the previous. The snake_case
         * btn_add_birthplace, btn_cancel and btn_delete follow at 2131362202 to 2131362204,
         * because the underscore sorts after every upper-case letter. So btnCancel (2131362137)
         * and btn_cancel (2131362203) are different ids.
         */
        public static int btnAcceptedOrders = 2131362126;
        public static int btnActivateCar = 2131362127;
        public static int btnAddAnotherPhoto = 2131362128;
        public static int btnAddCard = 2131362129;
        public static int btnAddImage = 2131362130;
        public static int btnAddress = 2131362131;
        public static int btnAllReviews = 2131362132;
        public static int btnAvailabilityCalendar = 2131362133;
        public static int btnBankAccountNumber = 2131362134;
        public static int btnBasicInfo = 2131362135;
        public static int btnBenefits = 2131362136;
        public static int btnCancel = 2131362137;
        public static int btnCancelOrder = 2131362138;
        public static int btnCaptureAgain = 2131362139;
        public static int btnCheckAvailability = 2131362140;
        public static int btnClose = 2131362141;
        public static int btnConfirmHandover = 2131362142;
        public static int btnContinue = 2131362143;
        public static int btnDeactivateCar = 2131362144;
        public static int btnDebitCards = 2131362145;
        public static int btnDelete = 2131362146;
        public static int btnDeleteCar = 2131362147;
        public static int btnDeleteProfile = 2131362148;
        public static int btnDescription = 2131362149;
        public static int btnDismiss = 2131362150;
        public static int btnEquipment = 2131362151;
        public static int btnFavorites = 2131362152;
        public static int btnGoBack = 2131362153;
        public static int btnHandoverOrReturn = 2131362154;
        public static int btnHelp = 2131362155;
        public static int btnIncomesHistory = 2131362156;
        public static int btnLanguageSwitch = 2131362157;
        public static int btnLinkedAccounts = 2131362158;
        public static int btnLogin = 2131362159;
        public static int btnLogout = 2131362160;
        /**
         * Together with btnMakeCallToDriverToolbar (2131362162), and with the matching
         * SendMessageToDriver pair at 2131362190 and 2131362191, this shows that an item and its
         * Toolbar variant sit side by side only because of alphabetical order.
         */
        public static int btnMakeCallToDriver = 2131362161;
        public static int btnMakeCallToDriverToolbar = 2131362162;
        public static int btnMoreEquipmentInfo = 2131362163;
        public static int btnMoreRentableEquipmentInfo = 2131362164;
        public static int btnMoreTechnicalInfo = 2131362165;
        public static int btnNavigate = 2131362166;
        public static int btnNotificationSettings = 2131362167;
        public static int btnOrderAgain = 2131362168;
        public static int btnPayRentAgain = 2131362169;
        public static int btnPendingOrders = 2131362170;
        public static int btnPersonalInfo = 2131362171;
        public static int btnPhotos = 2131362172;
        public static int btnPick = 2131362173;
        public static int btnPriceList = 2131362174;
        public static int btnProcessInput = 2131362175;
        public static int btnProfileCompanyInfo = 2131362176;
        public static int btnRate = 2131362177;
        public static int btnRateApp = 2131362178;
        public static int btnRatings = 2131362179;
        public static int btnReferrals = 2131362180;
        public static int btnRegister = 2131362181;
        public static int btnRent = 2131362182;
        public static int btnRentableEquipment = 2131362183;
        public static int btnReportError = 2131362184;
        public static int btnReservationCalendar = 2131362185;
        public static int btnReupload = 2131362186;
        public static int btnReviews = 2131362187;
        public static int btnRewards = 2131362188;
        public static int btnSave = 2131362189;
        public static int btnSendMessageToDriver = 2131362190;
        public static int btnSendMessageToDriverToolbar = 2131362191;
        public static int btnShare = 2131362192;
        public static int btnShareCarProfile = 2131362193;
        public static int btnShowAvailability = 2131362194;
        public static int btnSkip = 2131362195;
        public static int btnTakeAnotherPhoto = 2131362196;
        public static int btnTerms = 2131362197;
        public static int btnUpdate = 2131362198;
        public static int btnUploadPhoto = 2131362199;
        public static int btnVehicleDetail = 2131362200;
        public static int btnVerify = 2131362201;
        public static int btn_add_birthplace = 2131362202;
        public static int btn_cancel = 2131362203;
        public static int btn_delete = 2131362204;
        /**
         * Starts the button run at 2131362205. buttonReserve is 2131362219, two past buttonNext
         * (2131362216). button_customerSupport (2131362224) skips one value after buttonTripDetail
         * (2131362222). buttonSearch (2131362221) differs from button_search (2131362233), and
         * buttonReserve differs from button_reserve (2131362231).
         */
        public static int button = 2131362205;
        public static int buttonCall = 2131362206;
        public static int buttonChat = 2131362207;
        public static int buttonClearAll = 2131362208;
        public static int buttonClose = 2131362209;
        public static int buttonConfirm = 2131362210;
        public static int buttonDecline = 2131362211;
        public static int buttonDismiss = 2131362212;
        public static int buttonEmpty = 2131362213;
        public static int buttonFilter = 2131362214;
        public static int buttonLater = 2131362215;
        public static int buttonNext = 2131362216;
        public static int buttonReserve = 2131362219;
        public static int buttonRotate = 2131362220;
        public static int buttonSearch = 2131362221;
        public static int buttonTripDetail = 2131362222;
        public static int button_customerSupport = 2131362224;
        public static int button_decrease = 2131362225;
        public static int button_detail = 2131362226;
        public static int button_increase = 2131362227;
        public static int button_near = 2131362228;
        public static int button_profile_complete = 2131362229;
        public static int button_read = 2131362230;
        public static int button_reserve = 2131362231;
        public static int button_search = 2131362233;
        /**
         * Reads 2131362239, four below calendarView (2131362243). The layout holder's
         * widget_calendar_availabality and widget_range_select_calendar belong to another holder
         * with their own range.
         */
        public static int calendar = 2131362239;
        public static int calendarView = 2131362243;
        /**
         * The six camera_ ids run from 2131362246 to 2131362251. camera_preview (2131362249),
         * take_car_photo_camera_preview (2131363684) and vCameraPreviewContainer (2131363983) are
         * three unrelated values despite the shared wording.
         */
        public static int camera_button_gallery = 2131362246;
        public static int camera_description = 2131362247;
        public static int camera_group = 2131362248;
        public static int camera_preview = 2131362249;
        public static int camera_shot = 2131362250;
        public static int camera_switch_camera = 2131362251;
        public static int carImage = 2131362254;
        public static int carName = 2131362255;
        public static int car_benefits_recycler = 2131362256;
        public static int car_benefits_save = 2131362257;
        public static int car_detail_info = 2131362258;
        public static int car_detail_main_pictures_recycler = 2131362259;
        public static int car_detail_prices = 2131362260;
        public static int car_detail_rentable_equipment = 2131362261;
        public static int car_detail_reviews_recycler = 2131362262;
        public static int car_equipment_recycler = 2131362263;
        public static int car_equipment_save = 2131362264;
        public static int car_info_divider = 2131362265;
        public static int car_info_title = 2131362266;
        public static int car_info_value = 2131362267;
        /**
         * Starts seventeen consecutive car_registration_ ids, from 2131362268 to 2131362284.
         * car_registration_onboarding_navigation_graph falls in the middle (2131362279) purely by
         * alphabetical order. The navigation holder has no field of that name; its nearest one is
         * vehicle_registration_onboarding_navigation_graph.
         */
        public static int car_registration_body_style = 2131362268;
        public static int car_registration_estimated_value = 2131362269;
        public static int car_registration_estimated_value_layout = 2131362270;
        public static int car_registration_first_registration = 2131362271;
        public static int car_registration_fuel_type = 2131362272;
        public static int car_registration_is_first_registration_in_poland = 2131362273;
        public static int car_registration_is_imported_from_north_america = 2131362274;
        public static int car_registration_manufacturer = 2131362275;
        public static int car_registration_model = 2131362276;
        public static int car_registration_non_european_manufacturer = 2131362277;
        public static int car_registration_number_of_owners = 2131362278;
        public static int car_registration_onboarding_navigation_graph = 2131362279;
        public static int car_registration_seats = 2131362280;
        public static int car_registration_send = 2131362281;
        public static int car_registration_trim_style = 2131362282;
        public static int car_registration_vehicle_weight = 2131362283;
        public static int car_registration_year_of_manufacture = 2131362284;
        public static int cardView = 2131362285;
        public static int cardViewSearchBar = 2131362286;
        public static int cebia_description = 2131362289;
        /**
         * The camelCase chatDocument, chatMessage and chatMessageStatus (2131362310 to 2131362312)
         * come before the snake_case chat_ run (2131362313 to 2131362322) because of character
         * order. fragment_chat is 2131362571 here and 2131558534 in the layout holder.
         */
        public static int chatDocument = 2131362310;
        public static int chatMessage = 2131362311;
        public static int chatMessageStatus = 2131362312;
        public static int chat_attachment = 2131362313;
        public static int chat_date_into = 2131362314;
        public static int chat_loading = 2131362315;
        public static int chat_message_input = 2131362316;
        public static int chat_message_line = 2131362317;
        public static int chat_recyclerview = 2131362318;
        public static int chat_send = 2131362319;
        public static int chat_status_text = 2131362320;
        public static int chat_toolbar = 2131362321;
        public static int chat_trip = 2131362322;
        /**
         * Nine consecutive checkbox ids, from 2131362324 to 2131362332. Each is an independent
         * value, so adding or removing one does not change how the others are referenced.
         */
        public static int checkboxDeliveryCar = 2131362324;
        public static int checkboxEnglishSpeaking = 2131362325;
        public static int checkboxFavorite = 2131362326;
        public static int checkboxInstantBooking = 2131362327;
        public static int checkboxOwnInsurance = 2131362328;
        public static int checkboxTravelAbroad = 2131362329;
        public static int checkboxUnder25 = 2131362330;
        public static int checkboxUseRewards = 2131362331;
        public static int checkboxVatDeduction = 2131362332;
        /**
         * chipGroupEquipment (2131362335), groupEquipment (2131362749) and group_equipment
         * (2131362757) are three separate ids with similar names.
         */
        public static int chipGroup = 2131362334;
        public static int chipGroupEquipment = 2131362335;
        public static int circleIndicator = 2131362337;
        public static int circleIndicatorReviews = 2131362338;
        public static int collapsingToolbar = 2131362348;
        /**
         * The seven companyInfo ids (2131362363 to 2131362369) include two barrier ids. The
         * user_address_ run later has snake_case fields of the same shape, for example
         * user_address_city_and_postal_code_barrier (2131363905), with values unrelated to these.
         */
        public static int companyInfoCity = 2131362363;
        public static int companyInfoCity_and_postal_code_barrier = 2131362364;
        public static int companyInfoCountry = 2131362365;
        public static int companyInfoHouse_number = 2131362366;
        public static int companyInfoPostal_code = 2131362367;
        public static int companyInfoStreet = 2131362368;
        public static int companyInfoStreet_and_house_number_barrier = 2131362369;
        public static int container = 2131362375;
        public static int contentOrderPricing = 2131362377;
        public static int contentView = 2131362379;
        public static int coordinatorLayout = 2131362383;
        public static int coordinator_layout = 2131362384;
        /**
         * Mirrors phone_prefix_select_recycler and phone_prefix_select_search (2131363241,
         * 2131363242) in shape but not in value, so a selection screen's ids cannot be reused for
         * the other one.
         */
        public static int country_select_recycler = 2131362387;
        public static int country_select_search = 2131362388;
        public static int courtRegistration = 2131362389;
        /**
         * date (2131362401) and dateRangeText (2131362402) are followed by date_from at 2131362404
         * and date_to at 2131362406, each skipping one value. By contrast, time_from and time_to
         * are adjacent (2131363815, 2131363816).
         */
        public static int date = 2131362401;
        public static int dateRangeText = 2131362402;
        public static int date_from = 2131362404;
        public static int date_to = 2131362406;
        public static int daysLeft = 2131362413;
        /**
         * Reads 2131362414, while navigation.debug_navigation_graph reads 2131820545.
         */
        public static int debug_navigation_graph = 2131362414;
        /**
         * Starts thirteen consecutive deeplink_ ids, from 2131362418 to 2131362430. The prefixes
         * deeplink_action_to_, deeplink_navigate_to_ and deeplink_to_ are all part of the exact
         * names and cannot be used interchangeably.
         */
        public static int deeplink_action_to_after_trip_handout_success = 2131362418;
        public static int deeplink_navigate_to_calendar_availabality = 2131362419;
        public static int deeplink_navigate_to_car_detail = 2131362420;
        public static int deeplink_navigate_to_car_handover = 2131362421;
        public static int deeplink_navigate_to_my_trips_history = 2131362422;
        public static int deeplink_navigate_to_notification_center = 2131362423;
        public static int deeplink_navigate_to_owner_trip_list = 2131362424;
        public static int deeplink_navigate_to_personal_info = 2131362425;
        public static int deeplink_navigate_to_reviews = 2131362426;
        public static int deeplink_navigate_to_search = 2131362427;
        public static int deeplink_navigate_to_support = 2131362428;
        public static int deeplink_navigate_to_trip_detail = 2131362429;
        public static int deeplink_to_owner_vehicle_reservation_confirmed = 2131362430;
        public static int discount = 2131362448;
        public static int discountPercentageText = 2131362449;
        public static int distance = 2131362452;
        /**
         * divider is 2131362453, and dividerMoreTechnicalInfo is 2131362455, two higher. The
         * related trip_km_limit_divider, vehicle_price_divider and v-prefixed divider ids all sit
         * in other ranges.
         */
        public static int divider = 2131362453;
        public static int dividerMoreTechnicalInfo = 2131362455;
        public static int dividerPrice = 2131362456;
        public static int dividerRentableEquipment = 2131362457;
        public static int dividerWhen = 2131362458;
        public static int dividerWhere = 2131362459;
        /**
         * dot, dotStep1, dotStep2 and dot_line are consecutive (2131362463 to 2131362466). Digits
         * sort before letters, which is why dotStep1 precedes dotStep2 and both precede dot_line.
         */
        public static int dot = 2131362463;
        public static int dotStep1 = 2131362464;
        public static int dotStep2 = 2131362465;
        public static int dot_line = 2131362466;
        /**
         * With the three driving-license ids that follow, this is one of several names for related
         * items. The layout holder's fragment_driving_license_number_add (2131558537) and this
         * holder's fragment_driving_license_add (2131362579) differ by one word.
         */
        public static int driverName = 2131362475;
        public static int driver_id_back_image_description = 2131362476;
        public static int drivingLicenseNumber = 2131362477;
        public static int drivingLicenseNumberEditText = 2131362478;
        public static int driving_license_number_input = 2131362479;
        public static int edit_trip_duration = 2131362488;
        /**
         * Twelve consecutive email_verification_ ids (2131362492 to 2131362503) are followed by
         * four email_verified_ ids (2131362504 to 2131362507). The matching screen ids are named
         * fragment_email_verification here (2131362581) and
         * fragment_user_registration_email_verification in the layout holder (2131558639).
         */
        public static int email_verification_close = 2131362492;
        public static int email_verification_deepLink = 2131362493;
        public static int email_verification_description = 2131362494;
        public static int email_verification_email = 2131362495;
        public static int email_verification_email_edit = 2131362496;
        public static int email_verification_input = 2131362497;
        public static int email_verification_open_email_client = 2131362498;
        public static int email_verification_progress = 2131362499;
        public static int email_verification_resend = 2131362500;
        public static int email_verification_scroll_view = 2131362501;
        public static int email_verification_title = 2131362502;
        public static int email_verification_wrong_email = 2131362503;
        public static int email_verified_animation = 2131362504;
        public static int email_verified_continue = 2131362505;
        public static int email_verified_text = 2131362506;
        public static int email_verified_toolbar = 2131362507;
        public static int epoxy_model_group_child_container = 2131362515;
        public static int expandIcon = 2131362526;
        public static int expandedText = 2131362528;
        public static int extraKm = 2131362530;
        public static int favorites = 2131362535;
        /**
         * Four consecutive ids from 2131362557 to 2131362560. fragment_forgot_password_success is
         * 2131362587 here and 2131558541 in the layout holder.
         */
        public static int forgot_password_success_description = 2131362557;
        public static int forgot_password_success_email = 2131362558;
        public static int forgot_password_success_image = 2131362559;
        public static int forgot_password_success_title = 2131362560;
        public static int frMapFragment = 2131362562;
        /**
         * Starts the fragment_ run of this holder, from 2131362563 to 2131362713. Values skip two
         * after fragment_chat_list (2131362572, then 2131362575), two after fragment_languages
         * (2131362604, then 2131362607), and one after fragment_registration_support (2131362657,
         * then 2131362659). Some names differ from the layout holder: fragment_delete_profile here
         * is fragment_profile_delete there.
         */
        public static int fragment_add_bank_account = 2131362563;
        public static int fragment_add_car_description = 2131362564;
        public static int fragment_add_payment_card = 2131362565;
        /**
         * The layout holder names its handin entry fragment_before_trip_handin_success
         * (2131558530), with before rather than after. A lookup by this exact name in the layout
         * holder will not compile.
         */
        public static int fragment_after_trip_handin_success = 2131362566;
        public static int fragment_after_trip_handout_success = 2131362567;
        public static int fragment_birth_number = 2131362568;
        public static int fragment_booking_completed = 2131362569;
        public static int fragment_calendar_availability = 2131362570;
        public static int fragment_chat = 2131362571;
        public static int fragment_chat_list = 2131362572;
        public static int fragment_country_select = 2131362575;
        /**
         * This name and fragment_delete_vehicle_dialog (2131362578) are two separate ids here,
         * while the layout holder has the single combined name
         * fragment_my_cars_delete_deactivate_dialog (2131558565).
         */
        public static int fragment_deactivate_vehicle_dialog = 2131362576;
        public static int fragment_delete_profile = 2131362577;
        public static int fragment_delete_vehicle_dialog = 2131362578;
        public static int fragment_driving_license_add = 2131362579;
        public static int fragment_email_edit = 2131362580;
        public static int fragment_email_verification = 2131362581;
        public static int fragment_email_verified = 2131362582;
        public static int fragment_favorites = 2131362583;
        public static int fragment_feed = 2131362584;
        public static int fragment_force_update_dialog = 2131362585;
        public static int fragment_forgot_password = 2131362586;
        public static int fragment_forgot_password_success = 2131362587;
        public static int fragment_general_support = 2131362588;
        public static int fragment_generic_bottom_help = 2131362589;
        /**
         * Starts eleven consecutive handover ids (2131362590 to 2131362600). The layout holder has
         * the same eleven names in the same order at 2131558542 to 2131558552, so a name given in
         * one holder does exist in the other, but with a different value.
         */
        public static int fragment_handover_camera = 2131362590;
        public static int fragment_handover_detail = 2131362591;
        public static int fragment_handover_howto = 2131362592;
        public static int fragment_handover_id_verification = 2131362593;
        public static int fragment_handover_mileage_check = 2131362594;
        public static int fragment_handover_mileage_fuel = 2131362595;
        public static int fragment_handover_onboarding = 2131362596;
        public static int fragment_handover_photos = 2131362597;
        public static int fragment_handover_review = 2131362598;
        public static int fragment_handover_start_generic_dialog = 2131362599;
        public static int fragment_handover_waiting_for_confirmation = 2131362600;
        public static int fragment_history_menu_bottom = 2131362601;
        public static int fragment_incomplete_profile = 2131362602;
        public static int fragment_intro = 2131362603;
        public static int fragment_languages = 2131362604;
        /**
         * Followed by fragment_login_bottom_sheet_dialog (2131362608). The layout holder orders
         * these words differently, as dialog_bottom_sheet_login (2131558519).
         */
        public static int fragment_login = 2131362607;
        public static int fragment_login_bottom_sheet_dialog = 2131362608;
        public static int fragment_messages = 2131362609;
        public static int fragment_missing_birthplace = 2131362610;
        public static int fragment_multiple_choice_picker = 2131362611;
        public static int fragment_my_cars = 2131362612;
        public static int fragment_my_cars_availability = 2131362613;
        public static int fragment_my_cars_detail_basic_info = 2131362614;
        public static int fragment_my_cars_rental_length = 2131362615;
        public static int fragment_not_confirmed_bottom_sheet_dialog = 2131362616;
        public static int fragment_notification_permission = 2131362617;
        public static int fragment_notification_settings = 2131362618;
        public static int fragment_notifications = 2131362619;
        public static int fragment_onboarding = 2131362620;
        public static int fragment_order = 2131362621;
        public static int fragment_order_calendar = 2131362622;
        public static int fragment_order_pricing = 2131362623;
        public static int fragment_order_promo_code = 2131362624;
        public static int fragment_order_services_detail = 2131362625;
        public static int fragment_order_services_second_driver = 2131362626;
        public static int fragment_order_services_second_driver_remove = 2131362627;
        public static int fragment_owner_trip_list = 2131362628;
        public static int fragment_owner_vehicle_reservation_confirmed = 2131362629;
        public static int fragment_owners_car_detail = 2131362630;
        public static int fragment_password_reset = 2131362631;
        public static int fragment_payment_cards = 2131362632;
        public static int fragment_payment_info = 2131362633;
        public static int fragment_personal_info = 2131362634;
        public static int fragment_phone_confirm = 2131362635;
        public static int fragment_phone_prefix_select = 2131362636;
        public static int fragment_phone_verification = 2131362637;
        public static int fragment_profile = 2131362638;
        public static int fragment_prolong_cancel_dialog = 2131362639;
        public static int fragment_prolong_driver_info = 2131362640;
        public static int fragment_prolong_owner_decline_dialog = 2131362641;
        public static int fragment_prolong_pricing = 2131362642;
        public static int fragment_prolong_success_screen = 2131362643;
        public static int fragment_prolong_summary = 2131362644;
        public static int fragment_public_profile = 2131362645;
        /**
         * Seven consecutive rating ids (2131362646 to 2131362652) whose names match, in the same
         * order, the layout holder's 2131558596 to 2131558602.
         */
        public static int fragment_rating_platform_comment = 2131362646;
        public static int fragment_rating_platform_stars = 2131362647;
        public static int fragment_rating_platform_success = 2131362648;
        public static int fragment_rating_trip_comment = 2131362649;
        public static int fragment_rating_trip_experience = 2131362650;
        public static int fragment_rating_trip_stars = 2131362651;
        public static int fragment_rating_trip_success = 2131362652;
        public static int fragment_referrals_apply = 2131362653;
        public static int fragment_referrals_edit = 2131362654;
        public static int fragment_referrals_howto_dialog = 2131362655;
        public static int fragment_referrals_main = 2131362656;
        public static int fragment_registration_support = 2131362657;
        public static int fragment_reviews = 2131362659;
        public static int fragment_rewards = 2131362660;
        public static int fragment_rewards_info_dialog = 2131362661;
        public static int fragment_search = 2131362662;
        public static int fragment_search_car = 2131362663;
        public static int fragment_search_detail = 2131362664;
        public static int fragment_search_filter = 2131362665;
        public static int fragment_set_vehicle_benefits = 2131362666;
        public static int fragment_set_vehicle_equipment = 2131362667;
        public static int fragment_signup = 2131362668;
        public static int fragment_signup_account_exists = 2131362669;
        public static int fragment_summary = 2131362670;
        public static int fragment_sumsub_intro = 2131362671;
        public static int fragment_support_chat = 2131362672;
        public static int fragment_takeover_dialog = 2131362673;
        public static int fragment_test = 2131362674;
        public static int fragment_trip_detail = 2131362675;
        public static int fragment_trip_list = 2131362676;
        public static int fragment_trip_list_by_type = 2131362677;
        public static int fragment_user_address = 2131362678;
        public static int fragment_user_base_info = 2131362679;
        public static int fragment_user_checklist = 2131362680;
        public static int fragment_user_company_info = 2131362681;
        public static int fragment_user_consents = 2131362682;
        public static int fragment_user_country_and_consents = 2131362683;
        public static int fragment_user_registration_role = 2131362684;
        public static int fragment_vehicle_price_list = 2131362685;
        public static int fragment_vehicle_registration_address = 2131362686;
        public static int fragment_vehicle_registration_bank_account = 2131362687;
        public static int fragment_vehicle_registration_basic_info = 2131362688;
        public static int fragment_vehicle_registration_checklist = 2131362689;
        public static int fragment_vehicle_registration_dispatcher = 2131362690;
        /**
         * Thirteen consecutive help ids, from 2131362691 to 2131362703. The layout holder has only
         * one field with this prefix, fragment_vehicle_registration_help_dialog (2131558655), so
         * these names cannot be looked up one to one in the layout holder.
         */
        public static int fragment_vehicle_registration_help_child_seat = 2131362691;
        public static int fragment_vehicle_registration_help_chip = 2131362692;
        public static int fragment_vehicle_registration_help_daily_profit = 2131362693;
        public static int fragment_vehicle_registration_help_extra_km = 2131362694;
        public static int fragment_vehicle_registration_help_first_registration = 2131362695;
        public static int fragment_vehicle_registration_help_imported_north_america = 2131362696;
        public static int fragment_vehicle_registration_help_long_term_discount = 2131362697;
        public static int fragment_vehicle_registration_help_non_eu_brand = 2131362698;
        public static int fragment_vehicle_registration_help_own_insurance = 2131362699;
        public static int fragment_vehicle_registration_help_parking_permit = 2131362700;
        public static int fragment_vehicle_registration_help_photos = 2131362701;
        public static int fragment_vehicle_registration_help_roof_box = 2131362702;
        public static int fragment_vehicle_registration_help_vignette = 2131362703;
        public static int fragment_vehicle_registration_onboarding = 2131362704;
        public static int fragment_vehicle_registration_photos = 2131362705;
        public static int fragment_vehicle_registration_technical_data = 2131362706;
        public static int fragment_vehicle_registration_technical_data_combustion = 2131362707;
        public static int fragment_vehicle_registration_technical_data_electric = 2131362708;
        public static int fragment_vehicle_registration_technical_data_extended = 2131362709;
        public static int fragment_vehicle_registration_vehicle_certificate = 2131362710;
        public static int fragment_vehicle_registration_vehicle_certificate_camera_back = 2131362711;
        public static int fragment_vehicle_registration_vehicle_certificate_camera_front = 2131362712;
        public static int fragment_vehicle_registration_vehicle_verification = 2131362713;
        /**
         * Reads 2131362716, while toTrip is 2131363825 and tripFrom and tripTo are 2131363853 and
         * 2131363856. Names built from the same words land far apart because ordering is purely by
         * characters.
         */
        public static int fromTrip = 2131362716;
        /**
         * The capital L makes this a different name from any global_ field. It sorts first because
         * L comes before lower-case l. It begins fifteen consecutive ids (2131362722 to
         * 2131362736) that cover both global_action_ and global_navigate_.
         */
        public static int globaL_action_to_user_registration_flow = 2131362722;
        public static int global_action_to_force_update_dialog = 2131362723;
        public static int global_action_to_login_dialog = 2131362724;
        public static int global_action_to_notification_permission = 2131362725;
        public static int global_action_to_password_reset = 2131362726;
        public static int global_action_to_referrals = 2131362727;
        public static int global_action_to_test = 2131362728;
        /**
         * Distinct from navigate_to_add_payment_card (2131363090) and navigate_to_add_card
         * (2131363089). Three ids share this wording, and only the exact name tells them apart.
         */
        public static int global_navigate_to_add_payment_card = 2131362729;
        public static int global_navigate_to_email_verified = 2131362730;
        public static int global_navigate_to_feed = 2131362731;
        public static int global_navigate_to_messages = 2131362732;
        public static int global_navigate_to_my_cars = 2131362733;
        public static int global_navigate_to_profile = 2131362734;
        public static int global_navigate_to_search = 2131362735;
        public static int global_navigate_to_trip_list = 2131362736;
        /**
         * greyBox (2131362745) is separate from vGreyBox (2131364036). The v-prefixed twins of
         * many ids here live in the consecutive v run further down.
         */
        public static int greyBox = 2131362745;
        public static int gridLayout = 2131362746;
        /**
         * The camelCase groupBodywork to groupWhere ids (2131362747 to 2131362755) are followed by
         * group_equipment at 2131362757, with one value skipped. So groupEquipment (2131362749)
         * and group_equipment are not interchangeable.
         */
        public static int groupBodywork = 2131362747;
        public static int groupContact = 2131362748;
        public static int groupEquipment = 2131362749;
        public static int groupFuel = 2131362750;
        public static int groupGear = 2131362751;
        public static int groupManufacturers = 2131362752;
        public static int groupRating = 2131362753;
        public static int groupSeats = 2131362754;
        public static int groupWhere = 2131362755;
        public static int group_equipment = 2131362757;
        public static int group_rentableEquipment = 2131362758;
        public static int group_stepper = 2131362759;
        /**
         * guidelineEnd, guidelineStart, guideline_end and guideline_start are four consecutive ids
         * (2131362762 to 2131362765). vGuidelineEnd and vGuidelineStart are separate values.
         */
        public static int guidelineEnd = 2131362762;
        public static int guidelineStart = 2131362763;
        public static int guideline_end = 2131362764;
        public static int guideline_start = 2131362765;
        /**
         * handover_onboarding_navigation_graph in this group reads 2131362768, while the
         * navigation holder's field of the same name reads 2131820546.
         */
        public static int handoverImage = 2131362766;
        public static int handoverProgressView = 2131362767;
        public static int handover_onboarding_navigation_graph = 2131362768;
        public static int icon = 2131362788;
        public static int identity_verification_info_continue = 2131362791;
        /**
         * Starts the image run (2131362795 to 2131362825). imageView, imageView2 and imageView3
         * are consecutive (2131362814 to 2131362816). The snake_case image_car (2131362821),
         * image_group and image_vehicle differ from imageCar (2131362797), imageGroup and
         * imageVehicle.
         */
        public static int image = 2131362795;
        public static int imageAvatar = 2131362796;
        public static int imageCar = 2131362797;
        public static int imageEmpty = 2131362798;
        public static int imageFlag = 2131362799;
        public static int imageFront = 2131362800;
        public static int imageFullScreen = 2131362801;
        public static int imageGroup = 2131362802;
        public static int imageHandover = 2131362803;
        public static int imageInstantBooking = 2131362804;
        public static int imagePayment = 2131362805;
        public static int imagePhoto = 2131362806;
        public static int imageProfile = 2131362807;
        public static int imageProfileDriver = 2131362808;
        public static int imageRating = 2131362809;
        public static int imageReturn = 2131362810;
        public static int imageRotate = 2131362811;
        public static int imageUserBlurred = 2131362812;
        public static int imageVehicle = 2131362813;
        public static int imageView = 2131362814;
        public static int imageView2 = 2131362815;
        public static int imageView3 = 2131362816;
        public static int imageViewHint = 2131362817;
        public static int image_button_again = 2131362818;
        public static int image_button_continue = 2131362819;
        public static int image_button_loading = 2131362820;
        public static int image_car = 2131362821;
        public static int image_group = 2131362822;
        public static int image_preview = 2131362823;
        public static int image_tip = 2131362824;
        public static int image_vehicle = 2131362825;
        /**
         * In this run each inputCard field is directly followed by its Layout partner, for example
         * inputCardCvv 2131362833 and inputCardCvvLayout 2131362834. That pairing comes from
         * alphabetical order, so code should not find a Layout id by adding one.
         */
        public static int input = 2131362832;
        public static int inputCardCvv = 2131362833;
        public static int inputCardCvvLayout = 2131362834;
        public static int inputCardNumber = 2131362835;
        public static int inputCardNumberLayout = 2131362836;
        public static int inputCardValidity = 2131362837;
        public static int inputCardValidityLayout = 2131362838;
        public static int inputKilometers = 2131362839;
        public static int inputMessage = 2131362840;
        public static int inputNote = 2131362841;
        public static int inputVoucher = 2131362842;
        public static int inputVoucherLayout = 2131362843;
        public static int input_when = 2131362844;
        public static int input_where = 2131362845;
        /**
         * Nine consecutive intro_ ids (2131362846 to 2131362854). fragment_intro is 2131362603
         * here and 2131558554 in the layout holder.
         */
        public static int intro_facebook = 2131362846;
        public static int intro_google = 2131362847;
        public static int intro_host = 2131362848;
        public static int intro_login = 2131362849;
        public static int intro_logo = 2131362850;
        public static int intro_registration = 2131362851;
        public static int intro_root = 2131362852;
        public static int intro_subtitle = 2131362853;
        public static int intro_title = 2131362854;
        public static int itemDescription = 2131362860;
        public static int itemTitle = 2131362861;
        public static int iv_illustration = 2131362863;
        /**
         * label_from (2131362875) and label_to (2131362879) are not adjacent, because label_place,
         * label_recent and label_rentable_equipment sort between them.
         */
        public static int labelCarName = 2131362866;
        public static int labelCarsOwnerName = 2131362867;
        public static int labelDriverName = 2131362868;
        public static int labelInfo = 2131362869;
        public static int labelPerDay = 2131362870;
        public static int labelPrice = 2131362871;
        public static int labelRating = 2131362872;
        public static int labelWhen = 2131362873;
        public static int labelWhere = 2131362874;
        public static int label_from = 2131362875;
        public static int label_place = 2131362876;
        public static int label_recent = 2131362877;
        public static int label_rentable_equipment = 2131362878;
        public static int label_to = 2131362879;
        /**
         * language_flag_border and language_flag_image are 2131362881 and 2131362882, and
         * language_text is 2131362884, skipping one value.
         */
        public static int language_flag_border = 2131362881;
        public static int language_flag_image = 2131362882;
        public static int language_text = 2131362884;
        /**
         * These layout-prefixed names belong to ViewIds, not to the layout holder. For example,
         * ViewIds.layoutToolbar is 2131362926, while layout.layout_toolbar is 2131558700.
         */
        public static int layoutAddress = 2131362887;
        public static int layoutAnotherPhotos = 2131362888;
        public static int layoutAppBar = 2131362889;
        public static int layoutAppBarContent = 2131362890;
        public static int layoutButtonsAfterPayment = 2131362891;
        public static int layoutButtonsContainer = 2131362892;
        public static int layoutButtonsHandover = 2131362893;
        public static int layoutCarInfo = 2131362894;
        public static int layoutCompleteProfile = 2131362895;
        public static int layoutContent = 2131362896;
        public static int layoutDates = 2131362897;
        public static int layoutEditCard = 2131362898;
        public static int layoutEmpty = 2131362899;
        public static int layoutExpanded = 2131362900;
        public static int layoutFloatingButton = 2131362901;
        public static int layoutHandoverReturnWaitsForConfirmation = 2131362902;
        public static int layoutHandoverTime = 2131362903;
        public static int layoutInputSearch = 2131362904;
        public static int layoutMessage = 2131362905;
        public static int layoutMinDaysException = 2131362906;
        public static int layoutModels = 2131362907;
        public static int layoutOwner = 2131362908;
        public static int layoutOwnerContent = 2131362909;
        public static int layoutOwnerInfo = 2131362910;
        public static int layoutOwnersCarInfo = 2131362911;
        public static int layoutPaymentError = 2131362912;
        public static int layoutPrice = 2131362913;
        public static int layoutProfileAbout = 2131362914;
        public static int layoutProfileChecklist = 2131362915;
        public static int layoutProfileDlIssue = 2131362916;
        public static int layoutProfileSettings = 2131362917;
        public static int layoutRating = 2131362918;
        public static int layoutReview = 2131362919;
        public static int layoutReviews = 2131362920;
        public static int layoutRoot = 2131362921;
        public static int layoutSwipeRefresh = 2131362922;
        public static int layoutTechnicalInfoContainer = 2131362923;
        public static int layoutTextsContainer = 2131362924;
        public static int layoutTimes = 2131362925;
        public static int layoutToolbar = 2131362926;
        public static int layoutToolbarContent = 2131362927;
        public static int layoutToolbarDriver = 2131362928;
        public static int layoutToolbarOwner = 2131362929;
        public static int layoutTripDate = 2131362930;
        public static int layoutTripDurationInfo = 2131362931;
        public static int layoutTripPrice = 2131362932;
        public static int layoutTripRating = 2131362933;
        public static int layoutUserCars = 2131362934;
        public static int layoutVehicleBriefInfo = 2131362935;
        /**
         * layoutWhen, layoutWhere, layout_when and layout_where are four consecutive ids
         * (2131362936 to 2131362939). The same when and where words also appear in input_when,
         * labelWhen, textWhen and dividerWhen, each with its own value.
         */
        public static int layoutWhen = 2131362936;
        public static int layoutWhere = 2131362937;
        public static int layout_when = 2131362938;
        public static int layout_where = 2131362939;
        /**
         * Reads 2131362948. The navigation holder has no field of this name, so it cannot be
         * reached through navigation.
         */
        public static int linked_accounts_navigation_graph = 2131362948;
        public static int ll_location_info = 2131362952;
        public static int loading = 2131362953;
        /**
         * login_navigation_graph sits between login_email (2131362957) and login_password
         * (2131362959) at 2131362958. The navigation holder's login_navigation_graph is
         * 2131820548.
         */
        public static int login_email = 2131362957;
        public static int login_navigation_graph = 2131362958;
        public static int login_password = 2131362959;
        public static int login_root = 2131362960;
        public static int longTermDiscountLayout = 2131362962;
        /**
         * main_navigation_fragment, main_navigation_graph and main_navigation_host_fragment are
         * consecutive (2131362966 to 2131362968). navigation.main_navigation_graph is 2131820549.
         */
        public static int main_navigation_fragment = 2131362966;
        public static int main_navigation_graph = 2131362967;
        public static int main_navigation_host_fragment = 2131362968;
        /**
         * mapView (2131362971), viewMap (2131364218) and frMapFragment (2131362562) are three
         * distinct ids.
         */
        public static int mapView = 2131362971;
        public static int markerNewRequest = 2131362973;
        public static int mileage = 2131363029;
        /**
         * This id and model_view_trip_waiting_for_owner (2131363032) belong to ViewIds. The layout
         * holder's only model_view_trip name is model_view_trip_owner (2131558839).
         */
        public static int model_view_trip_owner_waiting_for_driver = 2131363031;
        public static int model_view_trip_waiting_for_owner = 2131363032;
        public static int multiple_choice_recycler = 2131363069;
        public static int myVehicleNewTripEmptyText = 2131363071;
        /**
         * Nine consecutive my_cars_ ids (2131363072 to 2131363080). my_cars_swiperefresh is
         * written in lower case, unlike swipeRefresh (2131363662) and layoutSwipeRefresh
         * (2131362922).
         */
        public static int my_cars_all_cars_settings = 2131363072;
        public static int my_cars_car_settings = 2131363073;
        public static int my_cars_content = 2131363074;
        public static int my_cars_empty = 2131363075;
        public static int my_cars_in_registration = 2131363076;
        public static int my_cars_list_recycler = 2131363077;
        public static int my_cars_root = 2131363078;
        public static int my_cars_swiperefresh = 2131363079;
        public static int my_cars_today_trips = 2131363080;
        public static int name = 2131363081;
        public static int nameLongTermDiscount = 2131363082;
        public static int namePricing = 2131363083;
        public static int nameVehicle = 2131363084;
        /**
         * Starts thirty navigate_to_ ids between 2131363087 and 2131363117. The one gap is
         * 2131363109, between navigate_to_profile (2131363108) and navigate_to_search
         * (2131363110). navigate_to_add_card and navigate_to_add_payment_card are adjacent but
         * separate.
         */
        public static int navigate_to_add_bank_account = 2131363087;
        public static int navigate_to_add_car_description = 2131363088;
        public static int navigate_to_add_card = 2131363089;
        public static int navigate_to_add_payment_card = 2131363090;
        public static int navigate_to_booking_completed = 2131363091;
        public static int navigate_to_calendar_availability = 2131363092;
        public static int navigate_to_car_onboarding = 2131363093;
        public static int navigate_to_country_select = 2131363094;
        public static int navigate_to_feed = 2131363095;
        public static int navigate_to_handover_mileage_check = 2131363096;
        public static int navigate_to_intro = 2131363097;
        public static int navigate_to_languages = 2131363098;
        public static int navigate_to_my_cars = 2131363099;
        public static int navigate_to_my_trips_history = 2131363100;
        public static int navigate_to_order_fragment = 2131363101;
        public static int navigate_to_order_promo_code = 2131363102;
        public static int navigate_to_owner_trip_list = 2131363103;
        public static int navigate_to_owners_car_detail = 2131363104;
        public static int navigate_to_payment_cards = 2131363105;
        public static int navigate_to_payment_info_screen = 2131363106;
        public static int navigate_to_price_detail = 2131363107;
        public static int navigate_to_profile = 2131363108;
        public static int navigate_to_search = 2131363110;
        public static int navigate_to_services_detail = 2131363111;
        public static int navigate_to_set_car_benefits = 2131363112;
        public static int navigate_to_set_car_equipment = 2131363113;
        public static int navigate_to_set_car_photos = 2131363114;
        public static int navigate_to_trip_detail = 2131363115;
        public static int navigate_to_trip_list_by_type = 2131363116;
        public static int navigate_to_vehicle_price_list = 2131363117;
        public static int newDate = 2131363130;
        /**
         * Starts the onboarding_ run (2131363145 to 2131363174). The numbered names sort first
         * because digits come before letters. onboarding_navigation_graph reads 2131363161 here
         * and 2131820550 in the navigation holder.
         */
        public static int onboarding_02_image = 2131363145;
        public static int onboarding_02_text_1 = 2131363146;
        public static int onboarding_02_text_2 = 2131363147;
        public static int onboarding_02_text_3 = 2131363148;
        public static int onboarding_03_card_01 = 2131363149;
        public static int onboarding_03_card_02 = 2131363150;
        public static int onboarding_03_card_03 = 2131363151;
        public static int onboarding_03_image = 2131363152;
        public static int onboarding_05_use_code = 2131363153;
        public static int onboarding_05_voucher = 2131363154;
        public static int onboarding_check_01 = 2131363155;
        public static int onboarding_check_02 = 2131363156;
        public static int onboarding_check_03 = 2131363157;
        public static int onboarding_continue = 2131363158;
        public static int onboarding_description = 2131363159;
        public static int onboarding_image = 2131363160;
        public static int onboarding_navigation_graph = 2131363161;
        public static int onboarding_partners = 2131363162;
        public static int onboarding_partners_barrier_top = 2131363163;
        public static int onboarding_root = 2131363164;
        public static int onboarding_skip = 2131363165;
        /**
         * The five start_cooperation_logo ids run consecutively from 2131363166 to 2131363170. The
         * bare name comes first because it is a prefix of the other four.
         */
        public static int onboarding_start_cooperation_logo = 2131363166;
        public static int onboarding_start_cooperation_logo_omocom = 2131363167;
        public static int onboarding_start_cooperation_logo_sfs = 2131363168;
        public static int onboarding_start_cooperation_logo_skoda = 2131363169;
        public static int onboarding_start_cooperation_logo_uniqa = 2131363170;
        public static int onboarding_title = 2131363171;
        public static int onboarding_view_continue = 2131363172;
        public static int onboarding_view_dots = 2131363173;
        public static int onboarding_view_pager = 2131363174;
        /**
         * order_cheapest, order_expensive, order_nearest and order_recommended (2131363191,
         * 2131363193, 2131363194, 2131363195) are interrupted only by order_completed_confirm_text
         * (2131363192).
         */
        public static int order_cheapest = 2131363191;
        public static int order_completed_confirm_text = 2131363192;
        public static int order_expensive = 2131363193;
        public static int order_nearest = 2131363194;
        public static int order_recommended = 2131363195;
        public static int order_root = 2131363196;
        public static int order_sale_code_edit_text = 2131363197;
        public static int order_sale_code_input_layout = 2131363198;
        public static int order_sale_code_submit = 2131363199;
        public static int originalTripEnd = 2131363200;
        public static int over_limit_label = 2131363203;
        public static int over_limit_price = 2131363204;
        public static int ownerProlong = 2131363206;
        public static int owner_trip_list_toolbar = 2131363207;
        public static int owners_car_detail_main_pictures_recycler = 2131363208;
        /**
         * The shape email, email_layout, password (2131363216 to 2131363218) repeats for signup_
         * at 2131363432 to 2131363434. login_email and login_password have no _layout partner
         * between them; login_navigation_graph sits there instead.
         */
        public static int password_reset_email = 2131363216;
        public static int password_reset_email_layout = 2131363217;
        public static int password_reset_password = 2131363218;
        /**
         * Four pairs from 2131363228 to 2131363235, in which each _input id is one above its code
         * id. verification_id_confirm_code_ repeats the shape at 2131364202 to 2131364209. The
         * adjacency is an effect of naming, so each id should still be referenced by name.
         */
        public static int phone_confirm_code_1 = 2131363228;
        public static int phone_confirm_code_1_input = 2131363229;
        public static int phone_confirm_code_2 = 2131363230;
        public static int phone_confirm_code_2_input = 2131363231;
        public static int phone_confirm_code_3 = 2131363232;
        public static int phone_confirm_code_3_input = 2131363233;
        public static int phone_confirm_code_4 = 2131363234;
        public static int phone_confirm_code_4_input = 2131363235;
        public static int phone_confirm_description = 2131363236;
        public static int phone_confirm_phone = 2131363237;
        public static int phone_confirm_resend = 2131363238;
        public static int phone_confirm_wrong_phone = 2131363239;
        public static int phone_confirm_wrong_phone_edit = 2131363240;
        public static int phone_prefix_select_recycler = 2131363241;
        public static int phone_prefix_select_search = 2131363242;
        /**
         * Three phone_verification_ ids (2131363245 to 2131363247) follow
         * phone_prefix_select_search (2131363242), so two values are skipped before this group.
         */
        public static int phone_verification_phone_input = 2131363245;
        public static int phone_verification_prefix = 2131363246;
        public static int phone_verification_root = 2131363247;
        public static int photo_card = 2131363248;
        public static int photosEpoxy = 2131363251;
        public static int placeholderGroup = 2131363253;
        public static int placeholderImage = 2131363254;
        /**
         * The price run goes from 2131363261 to 2131363273. price_period (2131363272) differs from
         * textPricePeriod (2131363745) and vehicle_price_price (2131364198) despite the overlap in
         * names.
         */
        public static int price = 2131363261;
        public static int priceDeposit = 2131363262;
        public static int priceLongTermDiscount = 2131363263;
        public static int priceOrder = 2131363264;
        public static int pricePerDay = 2131363265;
        public static int pricePerDayTitle = 2131363266;
        public static int pricePerDayWithoutDiscount = 2131363267;
        public static int pricePricing = 2131363268;
        public static int priceProgressBar = 2131363269;
        public static int priceText = 2131363270;
        public static int priceTotal = 2131363271;
        public static int price_period = 2131363272;
        public static int price_section = 2131363273;
        /**
         * Eight consecutive profileCompany ids (2131363275 to 2131363282), including the adjacent
         * profileCompanyPayTax and profileCompanyPayTaxNot. Picking one over the other still
         * compiles, since both are ints.
         */
        public static int profileCompanyCompanyId = 2131363275;
        public static int profileCompanyFromAres = 2131363276;
        public static int profileCompanyName = 2131363277;
        public static int profileCompanyPayTax = 2131363278;
        public static int profileCompanyPayTaxNot = 2131363279;
        public static int profileCompanyTaxGroup = 2131363280;
        public static int profileCompanyTaxGroupInputLayout = 2131363281;
        public static int profileCompanyVatId = 2131363282;
        public static int profile_checklist_save = 2131363283;
        public static int profile_checklist_title = 2131363284;
        public static int profile_toolbar = 2131363285;
        public static int profile_toolbar_progress = 2131363286;
        public static int profile_toolbar_rewards = 2131363287;
        /**
         * progress, progressBar and progressWheel are consecutive (2131363288 to 2131363290).
         * vProgress (2131364110), viewProgressHorizontal (2131364219) and rentProgressBar
         * (2131363334) are separate values.
         */
        public static int progress = 2131363288;
        public static int progressBar = 2131363289;
        public static int progressWheel = 2131363290;
        public static int prolongBadge = 2131363294;
        public static int prolongTime = 2131363295;
        public static int promoCodeLayout = 2131363296;
        public static int promoCodeText = 2131363297;
        public static int rangeMileage = 2131363300;
        public static int rangePrice = 2131363301;
        public static int rangeSlider = 2131363302;
        public static int rangeYear = 2131363303;
        /**
         * Twelve consecutive rating ids (2131363305 to 2131363316) covering four ratingBar
         * variants. valueRating (2131364192) and vRating (2131364121) are unrelated values.
         */
        public static int rating = 2131363305;
        public static int ratingAvg = 2131363306;
        public static int ratingBar = 2131363307;
        public static int ratingBarCar = 2131363308;
        public static int ratingBarMain = 2131363309;
        public static int ratingBarTrip = 2131363310;
        public static int ratingDescription = 2131363311;
        public static int ratingGroup = 2131363312;
        public static int ratingNotRated = 2131363313;
        public static int ratingNotRatedGroup = 2131363314;
        public static int ratingNotRatedIcon = 2131363315;
        public static int ratingTitle = 2131363316;
        public static int recyclerView = 2131363319;
        public static int recyclerViewCars = 2131363320;
        public static int recyclerViewMainPictures = 2131363321;
        public static int recyclerViewTags = 2131363322;
        public static int recycler_filter = 2131363323;
        public static int recycler_history_suggestions = 2131363324;
        public static int recycler_place_suggestions = 2131363325;
        public static int register_user_consents_cz_general_text = 2131363326;
        public static int registrationSupportCountrySelection = 2131363327;
        public static int registrationSupportCountrySelectionField = 2131363328;
        public static int registration_support_faq = 2131363329;
        public static int registration_support_faq_button = 2131363330;
        public static int registration_support_title = 2131363331;
        public static int rentProgressBar = 2131363334;
        public static int rent_date_and_price = 2131363335;
        /**
         * root (2131363356), rootLayout (2131363357), layoutRoot (2131362921) and vRoot
         * (2131364127) are four distinct root ids, so the exact one matters.
         */
        public static int root = 2131363356;
        public static int rootLayout = 2131363357;
        /**
         * rowBottomNavCheckAvailability and rowBottomNavRent are 2131363360 and 2131363361, and
         * rowInfoBodywork is 2131363363, skipping one value.
         */
        public static int rowBottomNavCheckAvailability = 2131363360;
        public static int rowBottomNavRent = 2131363361;
        public static int rowInfoBodywork = 2131363363;
        public static int rowInfoFuel = 2131363364;
        public static int rowInfoGear = 2131363365;
        public static int rowInfoSeats = 2131363366;
        public static int rowRatingMain = 2131363367;
        public static int scrollView = 2131363384;
        /**
         * Reads 2131363408. widget_search_toolbar (2131364252) and the layout holder's
         * widget_toolbar_search (2131559017) use the same words in a different order and hold
         * different values.
         */
        public static int search_toolbar = 2131363408;
        public static int secondDriverDescription = 2131363410;
        public static int secondDriverName = 2131363411;
        public static int secondDriverPrice = 2131363412;
        public static int seekBarFuel = 2131363413;
        public static int seekBarRentLimit = 2131363414;
        public static int selectionModels = 2131363418;
        public static int send_invitation_progress = 2131363421;
        public static int send_invitation_toolbar = 2131363422;
        /**
         * sheetVehicle (2131363427), bottomSheetVehicle (2131362069) and layout.sheet_vehicle
         * (2131558894) are three separate values.
         */
        public static int sheetVehicle = 2131363427;
        /**
         * The four signup_ ids (2131363432 to 2131363435) are followed by
         * singup_account_exists_login at 2131363437. Its prefix is singup, so a search for signup
         * does not find it.
         */
        public static int signup_email = 2131363432;
        public static int signup_email_layout = 2131363433;
        public static int signup_password = 2131363434;
        public static int signup_root = 2131363435;
        public static int singup_account_exists_login = 2131363437;
        /**
         * The slider ids end with sliderValueTo at 2131363444, and spinner comes next at
         * 2131363621, a jump of 177 between alphabetical neighbours. Values in this holder are not
         * densely packed.
         */
        public static int slider = 2131363441;
        public static int sliderBottomBarrier = 2131363442;
        public static int sliderValueFrom = 2131363443;
        public static int sliderValueTo = 2131363444;
        public static int spinner = 2131363621;
        public static int splash_root = 2131363622;
        public static int starName = 2131363634;
        /**
         * Seven consecutive state ids (2131363639 to 2131363645). textStateActive (2131363763) and
         * the vTripState ids are unrelated values.
         */
        public static int stateActive = 2131363639;
        public static int stateConfirmed = 2131363640;
        public static int stateContent = 2131363641;
        public static int stateDisabled = 2131363642;
        public static int stateEmpty = 2131363643;
        public static int stateOther = 2131363644;
        public static int stateRequested = 2131363645;
        public static int subTree = 2131363653;
        public static int subtitle = 2131363658;
        /**
         * swipeRefresh, vSwipeToRefresh (2131364142), layoutSwipeRefresh, my_cars_swiperefresh and
         * trip_list_refresh each hold their own value.
         */
        public static int swipeRefresh = 2131363662;
        public static int tabBar = 2131363664;
        public static int tags_layout = 2131363682;
        /**
         * Ten consecutive take_car_photo_ ids (2131363683 to 2131363692), including upload and
         * upload_land as two entries. The layout holder's activity_take_car_photo is 2131558440.
         */
        public static int take_car_photo_again = 2131363683;
        public static int take_car_photo_camera_preview = 2131363684;
        public static int take_car_photo_card = 2131363685;
        public static int take_car_photo_controls = 2131363686;
        public static int take_car_photo_image_preview = 2131363687;
        public static int take_car_photo_make_picture = 2131363688;
        public static int take_car_photo_toolbar = 2131363689;
        public static int take_car_photo_toolbar_gallery = 2131363690;
        public static int take_car_photo_upload = 2131363691;
        public static int take_car_photo_upload_land = 2131363692;
        /**
         * Starts the text run (2131363695 to 2131363802). Title ids are spread widely: textTitle
         * 2131363771, text_title 2131363802, title 2131363818, tv_title 2131363892 and vTextTitle
         * 2131364169.
         */
        public static int text = 2131363695;
        public static int textAboutVehicle = 2131363699;
        public static int textAcceptanceRatio = 2131363700;
        public static int textAcceptedOrdersCount = 2131363701;
        public static int textAppVersion = 2131363702;
        public static int textBeforeHandover = 2131363703;
        public static int textCarName = 2131363704;
        public static int textCardNumber = 2131363705;
        public static int textCheckAvailability = 2131363706;
        public static int textContent = 2131363707;
        public static int textCount = 2131363708;
        public static int textDailyPrice = 2131363709;
        public static int textDate = 2131363710;
        /**
         * textDateFrom and textDateFromLayout (2131363711, 2131363712) and textTimeFrom and
         * textTimeFromLayout (2131363767, 2131363768) each pair a field with its Layout partner
         * one value apart.
         */
        public static int textDateFrom = 2131363711;
        public static int textDateFromLayout = 2131363712;
        public static int textDateUntil = 2131363713;
        public static int textDateUntilLayout = 2131363714;
        public static int textDaySelectionInfo = 2131363715;
        public static int textDelivered = 2131363716;
        public static int textDescription = 2131363717;
        public static int textDistance = 2131363718;
        public static int textDriversName = 2131363719;
        public static int textEmpty = 2131363720;
        public static int textError = 2131363722;
        public static int textFilterActiveCount = 2131363723;
        public static int textHandOverTimeSubtitle = 2131363724;
        public static int textHandover = 2131363725;
        public static int textHandoverTime = 2131363726;
        public static int textHandoverWait = 2131363727;
        public static int textHint = 2131363728;
        public static int textInfo1 = 2131363729;
        public static int textInfoTitle = 2131363730;
        public static int textInfoValue = 2131363731;
        public static int textInterval = 2131363732;
        public static int textLegalEntity = 2131363733;
        public static int textMemberSince = 2131363734;
        public static int textMessage = 2131363735;
        public static int textMessageTime = 2131363736;
        public static int textMileage = 2131363737;
        public static int textMinDays = 2131363738;
        public static int textName = 2131363739;
        public static int textNewPendingOrdersCount = 2131363740;
        public static int textNoReviewsYet = 2131363741;
        public static int textPayment = 2131363742;
        public static int textPendingOrdersCount = 2131363743;
        public static int textPrice = 2131363744;
        public static int textPricePeriod = 2131363745;
        public static int textProfileName = 2131363746;
        public static int textProfileStatus = 2131363747;
        public static int textRange = 2131363748;
        public static int textRating = 2131363749;
        public static int textRatingsCount = 2131363750;
        public static int textReactionTime = 2131363751;
        public static int textRemainingToPay = 2131363752;
        public static int textResponseTime = 2131363753;
        public static int textReturn = 2131363754;
        public static int textRewards = 2131363755;
        public static int textSeekBarFuelValue = 2131363756;
        public static int textSeen = 2131363757;
        public static int textSent = 2131363758;
        public static int textSort = 2131363759;
        /**
         * Reads 2131363763, four past textSort (2131363759), so three values are skipped between
         * them.
         */
        public static int textStateActive = 2131363763;
        public static int textStateGeneral = 2131363764;
        public static int textStateInactive = 2131363765;
        public static int textStatus = 2131363766;
        public static int textTimeFrom = 2131363767;
        public static int textTimeFromLayout = 2131363768;
        public static int textTimeUntil = 2131363769;
        public static int textTimeUntilLayout = 2131363770;
        public static int textTitle = 2131363771;
        public static int textToolbarCarName = 2131363772;
        public static int textToolbarCarPrice = 2131363773;
        public static int textToolbarCarRegistrationNumber = 2131363774;
        public static int textTotalRents = 2131363776;
        public static int textTripPrice = 2131363777;
        public static int textTripReview = 2131363778;
        public static int textTripsAsDriver = 2131363779;
        public static int textVehicleName = 2131363780;
        public static int textVehiclePrice = 2131363781;
        public static int textVehicleReviewsCount = 2131363782;
        /**
         * textView through textView6 are consecutive (2131363783 to 2131363788). Digits sort
         * before letters, which places plain textView before its numbered forms.
         */
        public static int textView = 2131363783;
        public static int textView2 = 2131363784;
        public static int textView3 = 2131363785;
        public static int textView4 = 2131363786;
        public static int textView5 = 2131363787;
        public static int textView6 = 2131363788;
        public static int textWhen = 2131363790;
        public static int textWhere = 2131363791;
        public static int textYear = 2131363792;
        public static int text_category = 2131363793;
        public static int text_date = 2131363794;
        public static int text_day = 2131363795;
        public static int text_description = 2131363796;
        public static int text_name = 2131363800;
        public static int text_price = 2131363801;
        public static int text_title = 2131363802;
        public static int time_from = 2131363815;
        public static int time_to = 2131363816;
        public static int title = 2131363818;
        public static int titleMileage = 2131363820;
        public static int titlePrice = 2131363821;
        public static int titleVehicle = 2131363822;
        public static int titleYear = 2131363823;
        public static int toTrip = 2131363825;
        /**
         * Reads 2131363829, and toolbarTitle follows at 2131363831. vToolbar (2131364176) and the
         * many screen-specific _toolbar ids are separate values.
         */
        public static int toolbar = 2131363829;
        public static int toolbarTitle = 2131363831;
        public static int topBar = 2131363833;
        public static int total_days = 2131363835;
        public static int total_days_anonymous_text = 2131363836;
        public static int total_days_divider = 2131363837;
        public static int total_mileage = 2131363838;
        public static int total_mileage_label = 2131363839;
        public static int total_price = 2131363840;
        /**
         * tripProlongOwnerSummaryPriceItems (2131363855) sits between tripFromDate (2131363854)
         * and tripTo (2131363856), so the from and to ids are not a contiguous block.
         */
        public static int tripFrom = 2131363853;
        public static int tripFromDate = 2131363854;
        public static int tripProlongOwnerSummaryPriceItems = 2131363855;
        public static int tripTo = 2131363856;
        public static int tripToDate = 2131363857;
        public static int trip_detail_price_item_price = 2131363858;
        public static int trip_detail_price_item_title = 2131363859;
        public static int trip_detail_prices_recycler = 2131363860;
        public static int trip_detail_root = 2131363861;
        public static int trip_km_limit_divider = 2131363862;
        /**
         * Six trip_list_by_type_ ids (2131363863 to 2131363868) come before six trip_list_ ids
         * (2131363869 to 2131363874), because b sorts before c. The layout holder's
         * fragment_trip_list_by_type is 2131558632.
         */
        public static int trip_list_by_type_content = 2131363863;
        public static int trip_list_by_type_error = 2131363864;
        public static int trip_list_by_type_recycler = 2131363865;
        public static int trip_list_by_type_refresh = 2131363866;
        public static int trip_list_by_type_root = 2131363867;
        public static int trip_list_by_type_toolbar = 2131363868;
        public static int trip_list_content = 2131363869;
        public static int trip_list_empty = 2131363870;
        public static int trip_list_error = 2131363871;
        public static int trip_list_recycler = 2131363872;
        public static int trip_list_refresh = 2131363873;
        public static int trip_list_toolbar = 2131363874;
        public static int tvDateRangeFloating = 2131363877;
        public static int tvLocationAccuracy = 2131363878;
        public static int tvLocationAccuracyDot = 2131363879;
        public static int tvName = 2131363880;
        public static int tvPriceFloating = 2131363881;
        public static int tvPriceListInfo = 2131363882;
        public static int tvPriceListLabel = 2131363883;
        public static int tvPricePerDayFloating = 2131363884;
        public static int tvRatingCount = 2131363885;
        public static int tvStreet = 2131363886;
        public static int tv_callSupport = 2131363888;
        public static int tv_description = 2131363889;
        public static int tv_quantity = 2131363890;
        public static int tv_title = 2131363892;
        /**
         * The four camelCase userRegistrationRole ids (2131363900 to 2131363903) come before the
         * snake_case user_address_ run, which starts at 2131363904, because R sorts before the
         * underscore.
         */
        public static int userRegistrationRoleClose = 2131363900;
        public static int userRegistrationRoleDescription = 2131363901;
        public static int userRegistrationRoleRecycler = 2131363902;
        public static int userRegistrationRoleSend = 2131363903;
        public static int user_address_city = 2131363904;
        public static int user_address_city_and_postal_code_barrier = 2131363905;
        public static int user_address_close = 2131363906;
        public static int user_address_continue = 2131363907;
        public static int user_address_country = 2131363908;
        public static int user_address_description = 2131363909;
        public static int user_address_house_number = 2131363910;
        public static int user_address_postal_code = 2131363911;
        public static int user_address_query_search_results = 2131363912;
        public static int user_address_street = 2131363913;
        public static int user_address_street_and_house_number_barrier = 2131363914;
        public static int user_address_street_edit_text = 2131363915;
        /**
         * user_consents_navigation_graph is 2131363917 here and 2131820553 in the navigation
         * holder.
         */
        public static int user_consents_description = 2131363916;
        public static int user_consents_navigation_graph = 2131363917;
        /**
         * The user_country_and_consents_ ids run from 2131363918 to 2131363922, with their
         * navigation graph at 2131363921. The shorter user_country_check, user_country_flag and
         * user_country_name follow at 2131363923 to 2131363925.
         */
        public static int user_country_and_consents_consents = 2131363918;
        public static int user_country_and_consents_countries = 2131363919;
        public static int user_country_and_consents_description = 2131363920;
        public static int user_country_and_consents_navigation_graph = 2131363921;
        public static int user_country_and_consents_send = 2131363922;
        public static int user_country_check = 2131363923;
        public static int user_country_flag = 2131363924;
        public static int user_country_name = 2131363925;
        /**
         * Three consecutive graph ids here (2131363926 to 2131363928). In the navigation holder,
         * the same three names are also consecutive, at 2131820555 to 2131820557.
         */
        public static int user_driving_license_add_navigation_graph = 2131363926;
        public static int user_registration_navigation_graph = 2131363927;
        public static int user_registration_role_navigation_graph = 2131363928;
        /**
         * Seven consecutive user_registration_ intro ids (2131363929 to 2131363935). The layout
         * holder's fragment_user_registration_ names cover the screens, with values from
         * 2131558633 to 2131558645.
         */
        public static int user_registration_sumsub_intro_button_continue = 2131363929;
        public static int user_registration_sumsub_intro_close = 2131363930;
        public static int user_registration_sumsub_intro_description = 2131363931;
        public static int user_registration_sumsub_intro_gdpr = 2131363932;
        public static int user_registration_sumsub_intro_image = 2131363933;
        public static int user_registration_sumsub_intro_logo_barrier_top = 2131363934;
        public static int user_registration_sumsub_intro_our_partners = 2131363935;
        /**
         * Starts the v-prefixed run, from vAddCard (2131363936) to vVinInputLayout (2131364191).
         * Each of its fields is exactly one above the previous one. valueRating follows at
         * 2131364192, because upper-case V sorts before lower-case a.
         */
        public static int vAddCard = 2131363936;
        public static int vAddCardButton = 2131363937;
        public static int vAddCardGroup = 2131363938;
        public static int vAdditionalInfoBox = 2131363939;
        public static int vAddressGroup = 2131363940;
        public static int vAnonymousText = 2131363941;
        public static int vAvailabilityArrowImage = 2131363942;
        public static int vAvailabilityDescription = 2131363943;
        public static int vAvailabilityTitle = 2131363944;
        public static int vBarrierBottom = 2131363945;
        public static int vBarrierBottomButtons = 2131363946;
        public static int vBarrierBottomDuration = 2131363947;
        public static int vBarrierDate = 2131363948;
        public static int vBarrierFooterText = 2131363949;
        public static int vBarrierOverLimitKm = 2131363950;
        public static int vBenefitCheckbox = 2131363951;
        public static int vBenefitDescription = 2131363952;
        public static int vBody = 2131363953;
        public static int vBookingPushSwitch = 2131363954;
        public static int vBookingSmsSwitch = 2131363955;
        public static int vButton = 2131363956;
        public static int vButtonAccept = 2131363957;
        public static int vButtonAcceptRequest = 2131363958;
        public static int vButtonAction = 2131363959;
        public static int vButtonAllowNotifications = 2131363960;
        public static int vButtonCalendar = 2131363961;
        public static int vButtonCall = 2131363962;
        public static int vButtonCancel = 2131363963;
        public static int vButtonChat = 2131363964;
        public static int vButtonContinue = 2131363965;
        public static int vButtonContinueHandover = 2131363966;
        public static int vButtonContinueHandoverSecondary = 2131363967;
        public static int vButtonDecline = 2131363968;
        public static int vButtonDeclineRequest = 2131363969;
        public static int vButtonDelete = 2131363970;
        public static int vButtonErase = 2131363971;
        public static int vButtonGooglePay = 2131363972;
        public static int vButtonLater = 2131363973;
        public static int vButtonOnboarding = 2131363974;
        public static int vButtonPay = 2131363975;
        public static int vButtonRate = 2131363976;
        public static int vButtonRentalLength = 2131363977;
        public static int vButtonReupload = 2131363978;
        public static int vButtonReviewAndConfirm = 2131363979;
        public static int vButtonSaveAndContinueLater = 2131363980;
        public static int vButtonStartHandover = 2131363981;
        public static int vButtonStartHandoverSecondary = 2131363982;
        public static int vCameraPreviewContainer = 2131363983;
        public static int vCancelReservationBackground = 2131363984;
        public static int vCancelReservationGroup = 2131363985;
        public static int vCancelReservationInfoIcon = 2131363986;
        public static int vCancelReservationText = 2131363987;
        public static int vCancelReservationTitle = 2131363988;
        public static int vCardButton = 2131363989;
        public static int vCardGroup = 2131363990;
        public static int vCardNumber = 2131363991;
        public static int vChatPushSwitch = 2131363992;
        public static int vChatSmsSwitch = 2131363993;
        public static int vCheckbox = 2131363994;
        public static int vChecklistStepTitle = 2131363995;
        public static int vContainerTripSoon = 2131363996;
        public static int vContentGroup = 2131363997;
        public static int vCountryInputLayout = 2131363998;
        public static int vCountryTextView = 2131363999;
        public static int vDailyProfit = 2131364000;
        public static int vDailyProfitTitle = 2131364001;
        public static int vDate = 2131364002;
        public static int vDepositPriceIcon = 2131364003;
        public static int vDepositPriceText = 2131364004;
        public static int vDepositPriceTextGroup = 2131364005;
        public static int vDescription = 2131364006;
        public static int vDetailsArrowImage = 2131364007;
        public static int vDetailsDescription = 2131364008;
        public static int vDetailsTitle = 2131364009;
        public static int vDialogDescription = 2131364010;
        public static int vDialogTitle = 2131364011;
        public static int vDisabledBox = 2131364012;
        public static int vDisabledBoxDescription = 2131364013;
        public static int vDisabledBoxIcon = 2131364014;
        public static int vDisabledBoxTitle = 2131364015;
        public static int vDisabledText = 2131364016;
        public static int vDividerAddress = 2131364017;
        public static int vDividerButtons = 2131364018;
        public static int vDividerDuration = 2131364019;
        public static int vDividerHandoverDate = 2131364020;
        public static int vDividerTripState = 2131364021;
        public static int vDividerVehicleInfo = 2131364022;
        public static int vDurationTitle = 2131364023;
        public static int vDurationValue = 2131364024;
        public static int vEnteredMileage = 2131364025;
        public static int vEnteredMileageTitle = 2131364026;
        public static int vEquipmentCheckbox = 2131364027;
        public static int vEquipmentHelp = 2131364028;
        public static int vEstimatedPrice = 2131364029;
        public static int vEstimatedPriceLoading = 2131364030;
        public static int vExtraKm = 2131364031;
        public static int vExtraKmTitle = 2131364032;
        public static int vFuelLevelText = 2131364033;
        public static int vFuelLevelValue = 2131364034;
        public static int vGreenBox = 2131364035;
        public static int vGreyBox = 2131364036;
        public static int vGroupHint = 2131364037;
        public static int vGuidelineBottom = 2131364038;
        public static int vGuidelineEnd = 2131364039;
        public static int vGuidelineStart = 2131364040;
        public static int vHandinDetailsButton = 2131364041;
        public static int vHandinDetailsDivider = 2131364042;
        public static int vHandinDetailsLayout = 2131364043;
        public static int vHandoutDetailsButton = 2131364044;
        public static int vHandoutDetailsDivider = 2131364045;
        public static int vHandoutDetailsLayout = 2131364046;
        public static int vIbanEditText = 2131364047;
        public static int vIbanInputLayout = 2131364048;
        public static int vIcon = 2131364049;
        public static int vImage = 2131364050;
        public static int vImageClose = 2131364051;
        public static int vImageDownload = 2131364052;
        public static int vImageHint = 2131364053;
        public static int vImageLogo = 2131364054;
        public static int vImageTop = 2131364055;
        public static int vImageUser = 2131364056;
        public static int vImageVehicle = 2131364057;
        public static int vImageVehicleDotImage = 2131364058;
        public static int vImageVehicleInfoTextGroup = 2131364059;
        public static int vImageVehicleTextVehicleInfo = 2131364060;
        public static int vImageVehicleTextVehicleLicensePlate = 2131364061;
        public static int vImagesRecyclerView = 2131364062;
        /**
         * vInfo1Group through vInfo4Text form four Group, Icon and Text triples at 2131364063 to
         * 2131364074, followed by the vInfoLongTerm triple at 2131364075 to 2131364077.
         */
        public static int vInfo1Group = 2131364063;
        public static int vInfo1Icon = 2131364064;
        public static int vInfo1Text = 2131364065;
        public static int vInfo2Group = 2131364066;
        public static int vInfo2Icon = 2131364067;
        public static int vInfo2Text = 2131364068;
        public static int vInfo3Group = 2131364069;
        public static int vInfo3Icon = 2131364070;
        public static int vInfo3Text = 2131364071;
        public static int vInfo4Group = 2131364072;
        public static int vInfo4Icon = 2131364073;
        public static int vInfo4Text = 2131364074;
        public static int vInfoLongTermGroup = 2131364075;
        public static int vInfoLongTermIcon = 2131364076;
        public static int vInfoLongTermText = 2131364077;
        public static int vInsuranceDescription = 2131364078;
        public static int vItems = 2131364079;
        public static int vLicensePlateEditText = 2131364080;
        public static int vLicensePlateInputLayout = 2131364081;
        public static int vLongButtonAnotherBooking = 2131364082;
        public static int vLongButtonContinue = 2131364083;
        public static int vLongButtonsGroup = 2131364084;
        public static int vLongTermSaleTitle = 2131364085;
        public static int vMessageEditText = 2131364086;
        public static int vMessageLayout = 2131364087;
        public static int vMileageDivider = 2131364088;
        public static int vMileageEditText = 2131364089;
        public static int vMileageInputLayout = 2131364090;
        public static int vMileageText = 2131364091;
        public static int vMileageValue = 2131364092;
        public static int vNote = 2131364093;
        public static int vNoteDivider = 2131364094;
        public static int vNoteText = 2131364095;
        public static int vNotificationsDisabledButton = 2131364096;
        public static int vOwnInsuranceCheckbox = 2131364097;
        public static int vPaymentButtons = 2131364098;
        public static int vPaymentInfoLayout = 2131364099;
        public static int vPhotosDivider = 2131364100;
        public static int vPhotosError = 2131364101;
        public static int vPhotosTitle = 2131364102;
        public static int vPrice = 2131364103;
        public static int vPriceDeposit = 2131364104;
        public static int vPriceDepositDescription = 2131364105;
        public static int vPriceDepositGroup = 2131364106;
        public static int vPriceDetail = 2131364107;
        public static int vPriceTotal = 2131364108;
        public static int vPriceTotalDescription = 2131364109;
        public static int vProgress = 2131364110;
        public static int vPromoCode = 2131364111;
        public static int vPromoEmailSwitch = 2131364112;
        public static int vPromoPushSwitch = 2131364113;
        public static int vQuestionDailyProfitImage = 2131364114;
        public static int vQuestionExtraKmImage = 2131364115;
        public static int vQuestionFirstRegInPl = 2131364116;
        public static int vQuestionImportedFromNA = 2131364117;
        public static int vQuestionLongTermSaleImage = 2131364118;
        public static int vQuestionVehicleImages = 2131364119;
        public static int vQuestionVehicleNonEu = 2131364120;
        public static int vRating = 2131364121;
        public static int vRecommended = 2131364122;
        public static int vRecyclerView = 2131364123;
        public static int vReferenceEditText = 2131364124;
        public static int vReferenceInputLayout = 2131364125;
        public static int vRefundableDeposit = 2131364126;
        public static int vRoot = 2131364127;
        public static int vSave = 2131364128;
        public static int vScrollView = 2131364129;
        public static int vShortButtonAnotherBooking = 2131364130;
        public static int vShortButtonContinue = 2131364131;
        public static int vShortButtonsGroup = 2131364132;
        public static int vSubTitle = 2131364133;
        public static int vSubTitleGroup = 2131364134;
        public static int vSubTitlePrice = 2131364135;
        public static int vSummaryBasicInformation = 2131364136;
        public static int vSummaryDescription = 2131364137;
        public static int vSummaryDlCard = 2131364138;
        public static int vSummaryEmail = 2131364139;
        public static int vSummaryIdCard = 2131364140;
        public static int vSummaryPhone = 2131364141;
        public static int vSwipeToRefresh = 2131364142;
        public static int vTabs = 2131364143;
        public static int vTextAddress = 2131364144;
        public static int vTextAvailable = 2131364145;
        public static int vTextBack = 2131364146;
        public static int vTextBackBadge = 2131364147;
        public static int vTextBatteryLevel = 2131364148;
        public static int vTextConsumption = 2131364149;
        public static int vTextContent = 2131364150;
        public static int vTextDoors = 2131364151;
        public static int vTextEngineOutput = 2131364152;
        public static int vTextEnginePower = 2131364153;
        public static int vTextEngineVolume = 2131364154;
        public static int vTextFront = 2131364155;
        public static int vTextFrontBadge = 2131364156;
        public static int vTextFuelLevel = 2131364157;
        public static int vTextFuelLevelElectric = 2131364158;
        public static int vTextGearbox = 2131364159;
        public static int vTextHandoverDate = 2131364160;
        public static int vTextInsuranceAgreement = 2131364161;
        public static int vTextObligatory = 2131364162;
        public static int vTextPrepareId = 2131364163;
        public static int vTextRange = 2131364164;
        public static int vTextRecommendation = 2131364165;
        public static int vTextRecommendationButton = 2131364166;
        public static int vTextRented = 2131364167;
        public static int vTextTakeover = 2131364168;
        public static int vTextTitle = 2131364169;
        public static int vTextUnavailable = 2131364170;
        public static int vTextVehicleInfo = 2131364171;
        public static int vTextVehicleLicensePlate = 2131364172;
        public static int vTitle = 2131364173;
        public static int vTitlePrice = 2131364174;
        public static int vTitleWithCheckbox = 2131364175;
        public static int vToolbar = 2131364176;
        public static int vTotalEarningTitle = 2131364177;
        public static int vTotalEarningValue = 2131364178;
        public static int vTripStateDescription = 2131364179;
        public static int vTripStateText = 2131364180;
        public static int vUserBottomBarrier = 2131364181;
        public static int vUserName = 2131364182;
        public static int vVehicleDetailButton = 2131364183;
        public static int vVehicleDotImage = 2131364184;
        public static int vVehicleImage = 2131364185;
        public static int vVehicleInfoTextGroup = 2131364186;
        public static int vVehicleLicensePlate = 2131364187;
        public static int vVehicleName = 2131364188;
        public static int vViewPager = 2131364189;
        public static int vVinEditText = 2131364190;
        public static int vVinInputLayout = 2131364191;
        public static int valueRating = 2131364192;
        /**
         * The vehicle_ ids run from 2131364193 to 2131364201.
         * vehicle_registration_navigation_graph reads 2131364200 here and 2131820558 in the
         * navigation holder.
         */
        public static int vehicle_handover_photo_image = 2131364193;
        public static int vehicle_price_divider = 2131364194;
        public static int vehicle_price_list_discounts_recycler = 2131364195;
        public static int vehicle_price_list_send = 2131364196;
        public static int vehicle_price_list_toolbar = 2131364197;
        public static int vehicle_price_price = 2131364198;
        public static int vehicle_price_title = 2131364199;
        public static int vehicle_registration_navigation_graph = 2131364200;
        public static int vehicle_toolbar_image = 2131364201;
        public static int verification_id_confirm_code_1 = 2131364202;
        public static int verification_id_confirm_code_1_input = 2131364203;
        public static int verification_id_confirm_code_2 = 2131364204;
        public static int verification_id_confirm_code_2_input = 2131364205;
        public static int verification_id_confirm_code_3 = 2131364206;
        public static int verification_id_confirm_code_3_input = 2131364207;
        public static int verification_id_confirm_code_4 = 2131364208;
        public static int verification_id_confirm_code_4_input = 2131364209;
        /**
         * Starts the view ids at 2131364212, two past the last verification_id_confirm_code_ value
         * (2131364209). viewFilter and viewFilterActive, and viewLine and viewLineActive, are
         * adjacent but separate.
         */
        public static int viewContent = 2131364212;
        public static int viewEmpty = 2131364213;
        public static int viewFilter = 2131364214;
        public static int viewFilterActive = 2131364215;
        public static int viewLine = 2131364216;
        public static int viewLineActive = 2131364217;
        public static int viewMap = 2131364218;
        public static int viewProgressHorizontal = 2131364219;
        public static int viewSort = 2131364220;
        public static int viewStub = 2131364221;
        public static int viewWhereWhen = 2131364222;
        /**
         * Four view_*_button_* ids (2131364223 to 2131364226) in loading and send pairs. The
         * layout holder has view_facebook_button and view_google_button as separate ids
         * (2131558994, 2131558995).
         */
        public static int view_facebook_button_loading = 2131364223;
        public static int view_facebook_button_send = 2131364224;
        public static int view_google_button_loading = 2131364225;
        public static int view_google_button_send = 2131364226;
        /**
         * Reads 2131364242, sixteen past view_google_button_send (2131364226).
         */
        public static int webView = 2131364242;
        /**
         * Reads 2131364252, the highest value in ViewIds. It is still below the lowest layout
         * value (2131558430), so the two holders' ranges do not meet.
         */
        public static int widget_search_toolbar = 2131364252;
    }

    /**
     * Covers 2131558430 to 2131559017, and every name here is snake_case. The fields share the int
     * type with ViewIds, so the compiler cannot catch a layout id passed where a ViewIds id is
     * expected, or the reverse.
     */
    public static final class layout {

        /**
         * activity_image_zoom (2131558430) and activity_main (2131558431) are adjacent, but the
         * remaining activity_ ids skip values: 2131558434, 2131558437, 2131558439 and 2131558440.
         */
        public static int activity_image_zoom = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_onboarding = 2131558434;
        public static int activity_photo_detail = 2131558437;
        public static int activity_splash = 2131558439;
        public static int activity_take_car_photo = 2131558440;
        /**
         * Starts twenty-one consecutive adapter_row_ ids (2131558441 to 2131558461). The
         * snake_case search-tag names here do not match ViewIds' camelCase
         * adapterRowSearchTagAction fields, either in spelling or in value.
         */
        public static int adapter_row_add_car = 2131558441;
        public static int adapter_row_benefit = 2131558442;
        public static int adapter_row_car_detail_review = 2131558443;
        public static int adapter_row_chat_my_message = 2131558444;
        public static int adapter_row_empty = 2131558445;
        public static int adapter_row_equipment = 2131558446;
        public static int adapter_row_loader = 2131558447;
        public static int adapter_row_my_car = 2131558448;
        public static int adapter_row_my_trip_history = 2131558449;
        public static int adapter_row_photo_item = 2131558450;
        public static int adapter_row_profile_info_item = 2131558451;
        public static int adapter_row_prolong_pricing = 2131558452;
        public static int adapter_row_search_history = 2131558453;
        public static int adapter_row_search_suggestion = 2131558454;
        public static int adapter_row_search_tag_action_filter = 2131558455;
        public static int adapter_row_search_tag_action_order = 2131558456;
        public static int adapter_row_trip_detail_price_item = 2131558457;
        public static int adapter_row_vehicle_detail_info = 2131558458;
        public static int adapter_row_vehicle_detail_tag = 2131558459;
        public static int adapter_row_vehicle_handover_photo = 2131558460;
        public static int adapter_row_vehicle_toolbar_photo = 2131558461;
        /**
         * Nine dialog_ ids (2131558517 to 2131558525). In dialog_cancel_trip_1st and
         * dialog_cancel_trip_limit, the digit 1 sorts before l, which puts 1st first.
         */
        public static int dialog_bottom_sheet_default_input = 2131558517;
        public static int dialog_bottom_sheet_force_update = 2131558518;
        public static int dialog_bottom_sheet_login = 2131558519;
        public static int dialog_bottom_sheet_not_confirmed = 2131558520;
        public static int dialog_cancel_trip_1st = 2131558521;
        public static int dialog_cancel_trip_limit = 2131558522;
        public static int dialog_edit_profile_note = 2131558523;
        public static int dialog_search_filter = 2131558524;
        public static int dialog_search_order = 2131558525;
        public static int empty_search = 2131558526;
        /**
         * Starts the layout fragment_ run (2131558527 to 2131558660). Values skip two after
         * fragment_languages (2131558555, then 2131558558) and three after fragment_referrals_main
         * (2131558606, then 2131558610).
         */
        public static int fragment_add_car_description = 2131558527;
        public static int fragment_add_payment_card = 2131558528;
        public static int fragment_after_trip_handout_success = 2131558529;
        public static int fragment_before_trip_handin_success = 2131558530;
        public static int fragment_booking_completed = 2131558531;
        /**
         * Reads 2131558532. The related ViewIds field is navigate_to_price_detail (2131363107), a
         * different name in a different range.
         */
        public static int fragment_booking_price_detail = 2131558532;
        public static int fragment_calendar_availability = 2131558533;
        public static int fragment_chat = 2131558534;
        public static int fragment_chat_list = 2131558535;
        public static int fragment_country_select = 2131558536;
        public static int fragment_driving_license_number_add = 2131558537;
        public static int fragment_favorites = 2131558538;
        public static int fragment_feed = 2131558539;
        public static int fragment_forgot_password = 2131558540;
        public static int fragment_forgot_password_success = 2131558541;
        /**
         * The eleven fragment_handover_ names run consecutively from 2131558542 to 2131558552,
         * matching ViewIds' 2131362590 to 2131362600 name for name.
         */
        public static int fragment_handover_camera = 2131558542;
        public static int fragment_handover_detail = 2131558543;
        public static int fragment_handover_howto = 2131558544;
        public static int fragment_handover_id_verification = 2131558545;
        public static int fragment_handover_mileage_check = 2131558546;
        public static int fragment_handover_mileage_fuel = 2131558547;
        public static int fragment_handover_onboarding = 2131558548;
        public static int fragment_handover_photos = 2131558549;
        public static int fragment_handover_review = 2131558550;
        public static int fragment_handover_start_generic_dialog = 2131558551;
        public static int fragment_handover_waiting_for_confirmation = 2131558552;
        /**
         * The bottom_sheet_dialog suffix makes this a different name from ViewIds'
         * fragment_incomplete_profile (2131362602).
         */
        public static int fragment_incomplete_profile_bottom_sheet_dialog = 2131558553;
        public static int fragment_intro = 2131558554;
        public static int fragment_languages = 2131558555;
        public static int fragment_login = 2131558558;
        public static int fragment_messages = 2131558559;
        public static int fragment_messages_list_notifications_dialog = 2131558560;
        public static int fragment_missing_birthplace = 2131558561;
        public static int fragment_multiple_choice_picker = 2131558562;
        public static int fragment_my_cars = 2131558563;
        public static int fragment_my_cars_availability = 2131558564;
        public static int fragment_my_cars_delete_deactivate_dialog = 2131558565;
        public static int fragment_my_cars_detail_basic_info = 2131558566;
        public static int fragment_my_cars_rental_length = 2131558567;
        public static int fragment_notification_permission = 2131558568;
        public static int fragment_notification_settings = 2131558569;
        public static int fragment_notifications = 2131558570;
        public static int fragment_onboarding = 2131558571;
        public static int fragment_order = 2131558572;
        public static int fragment_order_calendar = 2131558573;
        public static int fragment_order_promo_code = 2131558574;
        public static int fragment_order_services_detail = 2131558575;
        public static int fragment_order_services_second_driver = 2131558576;
        public static int fragment_order_services_second_driver_remove = 2131558577;
        public static int fragment_owner_trip_list = 2131558578;
        public static int fragment_owner_vehicle_reservation_confirmed = 2131558579;
        public static int fragment_owners_car_detail = 2131558580;
        public static int fragment_password_reset = 2131558581;
        public static int fragment_payment_cards = 2131558582;
        public static int fragment_payment_info = 2131558583;
        public static int fragment_phone_prefix_select = 2131558584;
        public static int fragment_profile = 2131558585;
        /**
         * These three profile names put profile first. ViewIds uses fragment_profile_company_info
         * under that exact name, but fragment_delete_profile and fragment_personal_info for the
         * other two.
         */
        public static int fragment_profile_company_info = 2131558586;
        public static int fragment_profile_delete = 2131558587;
        public static int fragment_profile_personal_info = 2131558588;
        public static int fragment_prolong_cancel_dialog = 2131558589;
        public static int fragment_prolong_driver_info = 2131558590;
        public static int fragment_prolong_owner_decline_dialog = 2131558591;
        public static int fragment_prolong_price_detail = 2131558592;
        public static int fragment_prolong_success_screen = 2131558593;
        public static int fragment_prolong_summary = 2131558594;
        public static int fragment_public_profile = 2131558595;
        public static int fragment_rating_platform_comment = 2131558596;
        public static int fragment_rating_platform_stars = 2131558597;
        public static int fragment_rating_platform_success = 2131558598;
        public static int fragment_rating_trip_comment = 2131558599;
        public static int fragment_rating_trip_experience = 2131558600;
        public static int fragment_rating_trip_stars = 2131558601;
        public static int fragment_rating_trip_success = 2131558602;
        public static int fragment_referrals_apply = 2131558603;
        public static int fragment_referrals_edit = 2131558604;
        public static int fragment_referrals_howto_dialog = 2131558605;
        public static int fragment_referrals_main = 2131558606;
        /**
         * fragment_reviews and fragment_reviews_base (2131558610, 2131558611) are followed by
         * fragment_rewards and fragment_rewards_base (2131558612, 2131558613). Each base name is a
         * separate id.
         */
        public static int fragment_reviews = 2131558610;
        public static int fragment_reviews_base = 2131558611;
        public static int fragment_rewards = 2131558612;
        public static int fragment_rewards_base = 2131558613;
        public static int fragment_rewards_info_dialog = 2131558614;
        public static int fragment_search = 2131558615;
        public static int fragment_search_car = 2131558616;
        public static int fragment_search_detail = 2131558617;
        public static int fragment_search_filter = 2131558618;
        public static int fragment_search_list = 2131558619;
        public static int fragment_search_map = 2131558620;
        public static int fragment_set_car_photos = 2131558621;
        public static int fragment_set_vehicle_benefits = 2131558622;
        public static int fragment_set_vehicle_equipment = 2131558623;
        public static int fragment_signup = 2131558624;
        public static int fragment_signup_account_exists = 2131558625;
        /**
         * Reads 2131558626. ViewIds splits the support screens into fragment_general_support
         * (2131362588) and fragment_registration_support (2131362657).
         */
        public static int fragment_support = 2131558626;
        public static int fragment_support_chat = 2131558627;
        public static int fragment_takeover_dialog = 2131558628;
        public static int fragment_test = 2131558629;
        public static int fragment_trip_detail = 2131558630;
        public static int fragment_trip_list = 2131558631;
        public static int fragment_trip_list_by_type = 2131558632;
        /**
         * Thirteen consecutive fragment_user_registration_ ids (2131558633 to 2131558645). ViewIds
         * names the same screens without user_registration, for example fragment_phone_confirm.
         */
        public static int fragment_user_registration_address = 2131558633;
        public static int fragment_user_registration_birth_number = 2131558634;
        public static int fragment_user_registration_checklist = 2131558635;
        public static int fragment_user_registration_consents = 2131558636;
        public static int fragment_user_registration_country_and_consents = 2131558637;
        public static int fragment_user_registration_email_edit = 2131558638;
        public static int fragment_user_registration_email_verification = 2131558639;
        public static int fragment_user_registration_email_verified = 2131558640;
        public static int fragment_user_registration_phone_confirm = 2131558641;
        public static int fragment_user_registration_phone_verification = 2131558642;
        public static int fragment_user_registration_role = 2131558643;
        public static int fragment_user_registration_summary = 2131558644;
        public static int fragment_user_registration_sumsub_intro = 2131558645;
        /**
         * Reads 2131558646, while ViewIds' fragment_vehicle_registration_onboarding is 2131362704.
         * The names differ by one word.
         */
        public static int fragment_vehicle_onboarding = 2131558646;
        public static int fragment_vehicle_price_list = 2131558647;
        public static int fragment_vehicle_registration_address = 2131558648;
        public static int fragment_vehicle_registration_bank_account = 2131558649;
        public static int fragment_vehicle_registration_basic_info = 2131558650;
        public static int fragment_vehicle_registration_camera_base = 2131558651;
        public static int fragment_vehicle_registration_certificate = 2131558652;
        public static int fragment_vehicle_registration_checklist = 2131558653;
        public static int fragment_vehicle_registration_dispatcher = 2131558654;
        public static int fragment_vehicle_registration_help_dialog = 2131558655;
        /**
         * The basic suffix here has no equivalent in ViewIds, which uses
         * fragment_vehicle_registration_technical_data (2131362706) for this step.
         */
        public static int fragment_vehicle_registration_technical_data_basic = 2131558656;
        public static int fragment_vehicle_registration_technical_data_combustion = 2131558657;
        public static int fragment_vehicle_registration_technical_data_electric = 2131558658;
        public static int fragment_vehicle_registration_technical_data_extended = 2131558659;
        public static int fragment_vehicle_registration_verification = 2131558660;
        public static int include_global_support_button = 2131558663;
        public static int include_onboarding_card = 2131558664;
        public static int include_prolong_prolongation_badge = 2131558665;
        public static int include_prolong_trip_ends_soon = 2131558666;
        public static int include_themes = 2131558667;
        /**
         * Starts thirty-six consecutive layout_ ids (2131558668 to 2131558703), including seven
         * layout_placeholder_ entries at 2131558686 to 2131558692.
         */
        public static int layout_adapter_row_vehicle_price = 2131558668;
        public static int layout_btn_owner = 2131558669;
        public static int layout_btn_owner_with_actions = 2131558670;
        public static int layout_content_fragment_calendar_availability = 2131558671;
        public static int layout_custom_toolbar_with_seekbar = 2131558672;
        public static int layout_empty_my_cars = 2131558673;
        public static int layout_empty_my_vehicle_new_trip_requests = 2131558674;
        public static int layout_empty_payment_cards = 2131558675;
        public static int layout_empty_trip_list = 2131558676;
        public static int layout_handover_waits_for_data_confirmation = 2131558677;
        public static int layout_input_search = 2131558678;
        public static int layout_list_states = 2131558679;
        public static int layout_loading = 2131558680;
        public static int layout_loading_placeholder_profile = 2131558681;
        public static int layout_my_cars_all_cars_settings = 2131558682;
        public static int layout_my_cars_in_registration = 2131558683;
        public static int layout_my_cars_settings = 2131558684;
        public static int layout_my_cars_tips = 2131558685;
        public static int layout_placeholder_generic_empty = 2131558686;
        public static int layout_placeholder_messages_empty = 2131558687;
        public static int layout_placeholder_notifications_disabled = 2131558688;
        public static int layout_placeholder_notifications_empty = 2131558689;
        public static int layout_placeholder_reviews_empty = 2131558690;
        public static int layout_placeholder_rewards_empty = 2131558691;
        public static int layout_placeholder_rewards_past_empty = 2131558692;
        public static int layout_profile_about = 2131558693;
        public static int layout_profile_checklist = 2131558694;
        public static int layout_profile_detail_settings = 2131558695;
        public static int layout_profile_driving_license_issue = 2131558696;
        public static int layout_public_profile_collapsing_toolbar = 2131558697;
        public static int layout_rent_progress = 2131558698;
        public static int layout_row_car_info = 2131558699;
        public static int layout_toolbar = 2131558700;
        public static int layout_trip_detail_duration_info = 2131558701;
        public static int layout_trip_duration_info = 2131558702;
        public static int layout_upload_photo_button = 2131558703;
        /**
         * Starts the list_item_ run (2131558704 to 2131558771). Values skip two after
         * list_item_language (2131558728, then 2131558731) and one after
         * list_item_rating_experience_item (2131558756, then 2131558758).
         */
        public static int list_item_available_rentable_equipment = 2131558704;
        public static int list_item_banner_long_term_discount = 2131558705;
        public static int list_item_benefits_for_driver = 2131558706;
        public static int list_item_chat_trip_prolong_request = 2131558707;
        public static int list_item_chat_trip_request = 2131558708;
        public static int list_item_color = 2131558709;
        public static int list_item_country = 2131558710;
        public static int list_item_country_dropdown = 2131558711;
        public static int list_item_discount = 2131558712;
        public static int list_item_feed_card_handover = 2131558713;
        public static int list_item_feed_rating = 2131558714;
        public static int list_item_feed_title = 2131558715;
        public static int list_item_filter_checkboxes = 2131558716;
        public static int list_item_filter_chip_group = 2131558717;
        public static int list_item_filter_grid_layout = 2131558718;
        public static int list_item_filter_slider = 2131558719;
        public static int list_item_filter_spinner = 2131558720;
        public static int list_item_global_button = 2131558721;
        public static int list_item_handover_camera_item = 2131558722;
        public static int list_item_handover_detail_image = 2131558723;
        public static int list_item_handover_expand_collapse_button = 2131558724;
        public static int list_item_handover_onboarding_page = 2131558725;
        public static int list_item_handover_photo = 2131558726;
        public static int list_item_handover_photo_review = 2131558727;
        public static int list_item_language = 2131558728;
        public static int list_item_multiple_choice_picker = 2131558731;
        public static int list_item_my_car_all_cars = 2131558732;
        public static int list_item_notifications_item = 2131558733;
        /**
         * list_item_onboarding_01 to _05 and list_item_onboarding_sgo_01 to _03 are consecutive
         * (2131558734 to 2131558741). The zero-padded suffixes make character order match numeric
         * order.
         */
        public static int list_item_onboarding_01 = 2131558734;
        public static int list_item_onboarding_02 = 2131558735;
        public static int list_item_onboarding_03 = 2131558736;
        public static int list_item_onboarding_04 = 2131558737;
        public static int list_item_onboarding_05 = 2131558738;
        public static int list_item_onboarding_sgo_01 = 2131558739;
        public static int list_item_onboarding_sgo_02 = 2131558740;
        public static int list_item_onboarding_sgo_03 = 2131558741;
        /**
         * Eleven consecutive list_item_order_ ids (2131558742 to 2131558752). ViewIds'
         * fragment_order_ names differ, so the two holders' order-related ids do not pair up.
         */
        public static int list_item_order_additional_service_checkbox = 2131558742;
        public static int list_item_order_additional_service_second_driver = 2131558743;
        public static int list_item_order_discount_text = 2131558744;
        public static int list_item_order_free_cancellation = 2131558745;
        public static int list_item_order_header = 2131558746;
        public static int list_item_order_orange_text_button = 2131558747;
        public static int list_item_order_payment_after_confirm_reservation = 2131558748;
        public static int list_item_order_promo_code = 2131558749;
        public static int list_item_order_refundable_deposit_box = 2131558750;
        public static int list_item_order_services_detail_item = 2131558751;
        public static int list_item_order_services_detail_item_description = 2131558752;
        public static int list_item_phone_prefix = 2131558753;
        public static int list_item_prolong_summary_payment_after_confirm = 2131558754;
        public static int list_item_rating_experience_description = 2131558755;
        public static int list_item_rating_experience_item = 2131558756;
        public static int list_item_review_category_item = 2131558758;
        public static int list_item_review_divider = 2131558759;
        public static int list_item_review_item = 2131558760;
        public static int list_item_rewards = 2131558761;
        public static int list_item_trip_by_type = 2131558762;
        public static int list_item_trip_detail_prolong_request = 2131558763;
        public static int list_item_trip_detail_rental_contract_item = 2131558764;
        public static int list_item_upload_photo_button = 2131558765;
        public static int list_item_user_consent_item = 2131558766;
        public static int list_item_user_consent_title = 2131558767;
        public static int list_item_user_country = 2131558768;
        public static int list_item_user_registration_role = 2131558769;
        public static int list_item_vehicle_registration_onboarding_page = 2131558770;
        public static int list_item_vehicle_tag = 2131558771;
        /**
         * Starts twenty-one consecutive model_view_ ids (2131558819 to 2131558839), 48 above
         * list_item_vehicle_tag (2131558771).
         */
        public static int model_view_chat = 2131558819;
        public static int model_view_chat_message = 2131558820;
        public static int model_view_credit_card = 2131558821;
        public static int model_view_date_divider = 2131558822;
        public static int model_view_document_chat = 2131558823;
        public static int model_view_feed_profile = 2131558824;
        public static int model_view_feed_tip = 2131558825;
        public static int model_view_feed_vehicle_new = 2131558826;
        public static int model_view_feed_vehicle_of_month = 2131558827;
        public static int model_view_order_info = 2131558828;
        public static int model_view_order_insurance = 2131558829;
        public static int model_view_order_message = 2131558830;
        public static int model_view_order_pricing = 2131558831;
        public static int model_view_order_pricing_subitems = 2131558832;
        public static int model_view_order_rentable_equipment = 2131558833;
        public static int model_view_order_rewards = 2131558834;
        public static int model_view_order_sale_code = 2131558835;
        public static int model_view_price_detail_car_rental_info = 2131558836;
        public static int model_view_search_count = 2131558837;
        public static int model_view_search_result = 2131558838;
        public static int model_view_trip_owner = 2131558839;
        public static int sheet_vehicle = 2131558894;
        /**
         * view_expandable_cardview through view_handover_onboarding_button run from 2131558993 to
         * 2131558996, and view_rating follows at 2131559001, skipping four values.
         */
        public static int view_expandable_cardview = 2131558993;
        public static int view_facebook_button = 2131558994;
        public static int view_google_button = 2131558995;
        public static int view_handover_onboarding_button = 2131558996;
        public static int view_rating = 2131559001;
        /**
         * Reads 2131559004, while widget_chip_bodywork reads 2131559010. The same two words in the
         * opposite order give two distinct ids.
         */
        public static int widget_bodywork_chip = 2131559004;
        /**
         * Spelled availabality, while fragment_calendar_availability (2131558533) and
         * layout_content_fragment_calendar_availability (2131558671) use availability. Each must
         * be referenced as written.
         */
        public static int widget_calendar_availabality = 2131559005;
        public static int widget_carousel_with_title_price_vertical = 2131559007;
        public static int widget_chip = 2131559009;
        public static int widget_chip_bodywork = 2131559010;
        public static int widget_divider = 2131559011;
        public static int widget_range_select_calendar = 2131559014;
        public static int widget_spinner_item = 2131559015;
        public static int widget_spinner_menu = 2131559016;
        public static int widget_toolbar_search = 2131559017;
    }

    /**
     * Two consecutive ids, at 2131755008 and 2131755009, which lie above every layout value and
     * below every navigation value.
     */
    public static final class mipmap {

        /**
         * ic_launcher and ic_launcher_round are adjacent here and are unrelated to
         * color.ic_launcher_background (2131099991) and drawable.ic_launcher_foreground
         * (2131232184).
         */
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
    }

    /**
     * Thirteen graph ids between 2131820544 and 2131820559, with 2131820547, 2131820551 and
     * 2131820552 skipped. Twelve of these names also exist in ViewIds with different values, so
     * callers must choose the holder on purpose.
     */
    public static final class navigation {

        /**
         * Reads 2131820544 here, while ViewIds.booking_navigation_graph reads 2131362064.
         */
        public static int booking_navigation_graph = 2131820544;
        public static int debug_navigation_graph = 2131820545;
        public static int handover_onboarding_navigation_graph = 2131820546;
        public static int login_navigation_graph = 2131820548;
        public static int main_navigation_graph = 2131820549;
        public static int onboarding_navigation_graph = 2131820550;
        public static int user_consents_navigation_graph = 2131820553;
        public static int user_country_and_consents_navigation_graph = 2131820554;
        public static int user_driving_license_add_navigation_graph = 2131820555;
        public static int user_registration_navigation_graph = 2131820556;
        public static int user_registration_role_navigation_graph = 2131820557;
        public static int vehicle_registration_navigation_graph = 2131820558;
        /**
         * ViewIds has no field of this name. The nearest name there is
         * car_registration_onboarding_navigation_graph (2131362279), which is a different
         * identifier.
         */
        public static int vehicle_registration_onboarding_navigation_graph = 2131820559;
    }

    /**
     * Three consecutive ids (2131952105 to 2131952107) whose names share the lottie_ prefix.
     */
    public static final class raw {

        public static int lottie_email_approved = 2131952105;
        public static int lottie_email_send = 2131952106;
        public static int lottie_waiting_icon = 2131952107;
    }

    /**
     * Fifteen ids from 2132017203 to 2132019884. Each field holds only an int. Reading
     * google_api_key, for example, yields 2132018835, not any text, so the string content has to
     * be looked up elsewhere using this id.
     */
    public static final class string {

        /**
         * app_name_dev, app_name_prod and app_name_stag are consecutive (2132017203 to
         * 2132017205). Nothing in this holder picks which of the three applies.
         */
        public static int app_name_dev = 2132017203;
        public static int app_name_prod = 2132017204;
        public static int app_name_stag = 2132017205;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017841;
        /**
         * default_notification_channel_id and default_web_client_id are adjacent (2132018627,
         * 2132018628). Like the rest of this holder, they identify strings rather than carry them.
         */
        public static int default_notification_channel_id = 2132018627;
        public static int default_web_client_id = 2132018628;
        public static int facebook_app_id = 2132018692;
        public static int facebook_client_token = 2132018693;
        public static int gcm_defaultSenderId = 2132018814;
        /**
         * Five consecutive google_ ids (2132018835 to 2132018839), which sort after
         * gcm_defaultSenderId (2132018814).
         */
        public static int google_api_key = 2132018835;
        public static int google_app_id = 2132018836;
        public static int google_crash_reporting_api_key = 2132018837;
        public static int google_maps_key = 2132018838;
        public static int google_storage_bucket = 2132018839;
        /**
         * Reads 2132019884, the highest string id, well below style.AppTheme (2132082699).
         */
        public static int project_id = 2132019884;
    }

    /**
     * A single id. AppTheme is the only capitalized name among the holders' fields, and the
     * reference has to match that case.
     */
    public static final class style {

        public static int AppTheme = 2132082699;
    }

    /**
     * Two ids, four apart (2132279300 and 2132279304). They are the highest values in the
     * document, so all eight other holders' ranges lie below this one.
     */
    public static final class xml {

        public static int data_extraction_rules = 2132279300;
        public static int provider_paths = 2132279304;
    }
}
