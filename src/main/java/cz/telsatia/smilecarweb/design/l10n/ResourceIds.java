/*
 * Holds Android resource IDs as plain int fields in two nested classes, one for quantity strings
 * and one for ordinary strings, so callers can name a localized text by a Java identifier and pass
 * the number to Android resource lookups. No methods exist and no instance is ever created;
 * callers read the fields directly, as in ResourceIds.string.button_save. The androidx annotations
 * let lint flag a plural ID passed where a string ID is expected, and the reverse. Within each
 * nested class the fields are listed in name order, and their values rise strictly with that
 * order.
 */
package cz.telsatia.smilecarweb.design.l10n;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Declared final with only static members, so the class has no instance state and nothing can
 * subclass it. The outer class holds no fields itself; both nested classes carry all the data, and
 * each nested class is initialized on its own the first time one of its fields is read.
 */
public final class ResourceIds {
  /**
   * Being private, this constructor can be called only from inside the class, and no code here
   * calls it. Callers therefore reach the data only through the static fields of the nested
   * classes.
   */
  private ResourceIds() {

  }

  public static final class plurals {
    /**
     * Every field here is static but not final, so none is a compile-time constant. The compiler
     * emits a run-time read instead of inlining the number, and these fields cannot serve as
     * switch case labels or annotation values. Any class may assign a new value, and every later
     * reader would then see it. This field opens a run of five consecutive values, 2131886081
     * through 2131886085, which ends at global_rating_reviews.
     */
    public static @PluralsRes int booking_payment_info_text_1_new = 2131886081;

    public static @PluralsRes int booking_price_detail_section_rental_trip_days = 2131886082;

    public static @PluralsRes int booking_price_detail_subtitle = 2131886083;

    public static @PluralsRes int feed_card_handover_rating_review_plural = 2131886084;

    public static @PluralsRes int global_rating_reviews = 2131886085;

    /**
     * The value jumps from 2131886085 on the previous field to 2131886106 here, so the 20 numbers
     * 2131886086 to 2131886105 belong to no field in this class. From this field to the end of the
     * class the 29 values are consecutive, ending at 2131886134. The name sorts here because
     * "plural_" follows "global_" in character order.
     */
    public static @PluralsRes int plural_button_more = 2131886106;

    public static @PluralsRes int plural_button_reviews = 2131886107;

    public static @PluralsRes int plural_days = 2131886108;

    public static @PluralsRes int plural_for_days = 2131886109;

    public static @PluralsRes int plural_max_days = 2131886110;

    public static @PluralsRes int plural_message_less_chars = 2131886111;

    public static @PluralsRes int plural_message_min_chars_error = 2131886112;

    public static @PluralsRes int plural_message_remaining_chars = 2131886113;

    public static @PluralsRes int plural_message_remaining_chars_long = 2131886114;

    public static @PluralsRes int plural_min_days = 2131886115;

    public static @PluralsRes int plural_new_order_sent_info1 = 2131886116;

    public static @PluralsRes int plural_offers_count = 2131886117;

    public static @PluralsRes int plural_on_days = 2131886118;

    public static @PluralsRes int plural_orders_new = 2131886119;

    public static @PluralsRes int plural_price_for_days = 2131886120;

    public static @PluralsRes int plural_rent_days = 2131886121;

    public static @PluralsRes int plural_reviews_count = 2131886122;

    public static @PluralsRes int plural_trip_prolong_success_text_1_less_than_24h = 2131886123;

    public static @PluralsRes int plural_vehicles_available = 2131886124;

    public static @PluralsRes int rating_detail_title_reviews = 2131886125;

    public static @PluralsRes int rewards_active_days_left = 2131886126;

    public static @PluralsRes int search_vehicle_card_rating_count = 2131886127;

    public static @PluralsRes int trip_booking_success_text_1 = 2131886128;

    public static @PluralsRes int trip_detail_prolong_owner_subtitle = 2131886129;

    public static @PluralsRes int trip_detail_prolong_pending_description = 2131886130;

    public static @PluralsRes int trip_status_driver_new_request_remaining_response_hours = 2131886131;

    public static @PluralsRes int trip_status_driver_new_request_remaining_response_minutes = 2131886132;

    public static @PluralsRes int trip_status_owner_new_request_remaining_response_hours = 2131886133;

    public static @PluralsRes int trip_status_owner_new_request_remaining_response_minutes = 2131886134;
  }

  public static final class string {
    /**
     * Field order follows plain character comparison of the names, and values rise with that
     * order. This first run holds 20 consecutive values, 2132017179 through 2132017198, ending at
     * additional_equipment_value.
     */
    public static @StringRes int acceptance_ratio_high = 2132017179;

    public static @StringRes int acceptance_ratio_long_desc_high = 2132017180;

    public static @StringRes int acceptance_ratio_long_desc_low = 2132017181;

    public static @StringRes int acceptance_ratio_long_desc_medium = 2132017182;

    public static @StringRes int acceptance_ratio_long_desc_none = 2132017183;

    public static @StringRes int acceptance_ratio_low = 2132017184;

    public static @StringRes int acceptance_ratio_medium = 2132017185;

    public static @StringRes int additional_equipment_item_add = 2132017186;

    public static @StringRes int additional_equipment_item_edit = 2132017187;

    public static @StringRes int additional_equipment_item_not_added_yet = 2132017188;

    public static @StringRes int additional_equipment_item_price_per_day = 2132017189;

    public static @StringRes int additional_equipment_item_total = 2132017190;

    public static @StringRes int additional_equipment_price_input_placeholder = 2132017191;

    public static @StringRes int additional_equipment_price_invalid = 2132017192;

    public static @StringRes int additional_equipment_quantity_input_placeholder = 2132017193;

    public static @StringRes int additional_equipment_quantity_invalid = 2132017194;

    public static @StringRes int additional_equipment_save = 2132017195;

    public static @StringRes int additional_equipment_subtitle = 2132017196;

    public static @StringRes int additional_equipment_title = 2132017197;

    public static @StringRes int additional_equipment_value = 2132017198;

    /**
     * The value steps from 2132017198 to 2132017207, so the eight numbers between them belong to
     * no field in this class. From here through booking_summary_trip_to the 119 values are
     * consecutive.
     */
    public static @StringRes int bank_account_method_info = 2132017207;

    public static @StringRes int bank_account_method_label = 2132017208;

    public static @StringRes int bank_account_number = 2132017209;

    public static @StringRes int bank_account_subtitle = 2132017210;

    public static @StringRes int bank_account_vs = 2132017211;

    public static @StringRes int birthplace_missing_action_title = 2132017212;

    public static @StringRes int birthplace_missing_subtitle = 2132017213;

    public static @StringRes int birthplace_missing_title = 2132017214;

    public static @StringRes int bodywork_cabriolet = 2132017215;

    public static @StringRes int bodywork_caravan = 2132017216;

    public static @StringRes int bodywork_coupe = 2132017217;

    public static @StringRes int bodywork_crossover = 2132017218;

    public static @StringRes int bodywork_estate = 2132017219;

    public static @StringRes int bodywork_hatchback = 2132017220;

    public static @StringRes int bodywork_liftback = 2132017221;

    public static @StringRes int bodywork_limousine = 2132017222;

    public static @StringRes int bodywork_minivan = 2132017223;

    public static @StringRes int bodywork_mpv = 2132017224;

    public static @StringRes int bodywork_offroad = 2132017225;

    public static @StringRes int bodywork_other = 2132017226;

    public static @StringRes int bodywork_pickup = 2132017227;

    public static @StringRes int bodywork_saloon = 2132017228;

    public static @StringRes int bodywork_suv = 2132017229;

    public static @StringRes int bodywork_tow_truck = 2132017230;

    public static @StringRes int bodywork_van = 2132017231;

    public static @StringRes int booking_insurance_detail_basic_button_save = 2132017232;

    public static @StringRes int booking_insurance_detail_basic_description = 2132017233;

    public static @StringRes int booking_insurance_detail_basic_title = 2132017234;

    public static @StringRes int booking_insurance_detail_own_button_back = 2132017235;

    public static @StringRes int booking_insurance_detail_own_description = 2132017236;

    public static @StringRes int booking_insurance_detail_own_title = 2132017237;

    public static @StringRes int booking_payment_info_cancellation = 2132017238;

    public static @StringRes int booking_payment_info_deposit = 2132017239;

    public static @StringRes int booking_payment_info_instant_cancellation = 2132017240;

    public static @StringRes int booking_payment_info_instant_proceed_payment_cta = 2132017241;

    public static @StringRes int booking_payment_info_instant_text1 = 2132017242;

    public static @StringRes int booking_payment_info_instant_text2 = 2132017243;

    public static @StringRes int booking_payment_info_instant_title = 2132017244;

    public static @StringRes int booking_payment_info_proceed_payment_cta = 2132017245;

    public static @StringRes int booking_payment_info_text1 = 2132017246;

    public static @StringRes int booking_payment_info_text2 = 2132017247;

    public static @StringRes int booking_payment_info_text3 = 2132017248;

    public static @StringRes int booking_payment_info_title = 2132017249;

    public static @StringRes int booking_price_detail_button_pay = 2132017250;

    public static @StringRes int booking_price_detail_item_long_term_discount = 2132017251;

    public static @StringRes int booking_price_detail_section_additional_services_title = 2132017252;

    public static @StringRes int booking_price_detail_section_applied_discounts_promo_code = 2132017253;

    public static @StringRes int booking_price_detail_section_applied_discounts_rewards = 2132017254;

    public static @StringRes int booking_price_detail_section_applied_discounts_title = 2132017255;

    public static @StringRes int booking_price_detail_section_car_rental = 2132017256;

    public static @StringRes int booking_price_detail_section_deposit_text = 2132017257;

    public static @StringRes int booking_price_detail_section_deposit_title = 2132017258;

    public static @StringRes int booking_price_detail_section_long_term_discount = 2132017259;

    public static @StringRes int booking_price_detail_section_rental_extra_mileage = 2132017260;

    public static @StringRes int booking_price_detail_section_rental_fuel = 2132017261;

    public static @StringRes int booking_price_detail_section_rental_mileage = 2132017262;

    public static @StringRes int booking_price_detail_section_rental_title = 2132017263;

    public static @StringRes int booking_price_detail_section_total_deposit = 2132017264;

    public static @StringRes int booking_price_detail_section_total_text = 2132017265;

    public static @StringRes int booking_price_detail_section_total_title = 2132017266;

    public static @StringRes int booking_price_detail_title = 2132017267;

    public static @StringRes int booking_promo_code_button_save = 2132017268;

    public static @StringRes int booking_promo_code_description = 2132017269;

    public static @StringRes int booking_promo_code_placeholder = 2132017270;

    public static @StringRes int booking_promo_code_title = 2132017271;

    public static @StringRes int booking_services_detail_button_not_interested = 2132017272;

    public static @StringRes int booking_services_detail_button_save = 2132017273;

    public static @StringRes int booking_services_detail_description = 2132017274;

    public static @StringRes int booking_services_detail_title = 2132017275;

    public static @StringRes int booking_services_second_driver_button_add = 2132017276;

    public static @StringRes int booking_services_second_driver_button_save = 2132017277;

    public static @StringRes int booking_services_second_driver_description = 2132017278;

    public static @StringRes int booking_services_second_driver_dl_number_label = 2132017279;

    public static @StringRes int booking_services_second_driver_email_label = 2132017280;

    public static @StringRes int booking_services_second_driver_first_name_label = 2132017281;

    public static @StringRes int booking_services_second_driver_greybox = 2132017282;

    public static @StringRes int booking_services_second_driver_last_name_label = 2132017283;

    public static @StringRes int booking_services_second_driver_remove = 2132017284;

    public static @StringRes int booking_services_second_driver_remove_button_cancel = 2132017285;

    public static @StringRes int booking_services_second_driver_remove_button_remove = 2132017286;

    public static @StringRes int booking_services_second_driver_remove_description = 2132017287;

    public static @StringRes int booking_services_second_driver_remove_title = 2132017288;

    public static @StringRes int booking_services_second_driver_title = 2132017289;

    public static @StringRes int booking_summary_additional_services_details = 2132017290;

    public static @StringRes int booking_summary_additional_services_second_driver_add = 2132017291;

    public static @StringRes int booking_summary_additional_services_second_driver_edit = 2132017292;

    public static @StringRes int booking_summary_additional_services_second_driver_greybox = 2132017293;

    public static @StringRes int booking_summary_additional_services_title = 2132017294;

    public static @StringRes int booking_summary_basic_insurance_compare = 2132017295;

    public static @StringRes int booking_summary_basic_insurance_title = 2132017296;

    public static @StringRes int booking_summary_button_pay = 2132017297;

    public static @StringRes int booking_summary_cancellation_description = 2132017298;

    public static @StringRes int booking_summary_cancellation_description_without_time = 2132017299;

    public static @StringRes int booking_summary_cancellation_title = 2132017300;

    public static @StringRes int booking_summary_deposit = 2132017301;

    public static @StringRes int booking_summary_discount_promo_code_item = 2132017302;

    public static @StringRes int booking_summary_discount_reward_description = 2132017303;

    public static @StringRes int booking_summary_discount_reward_item = 2132017304;

    public static @StringRes int booking_summary_discount_title = 2132017305;

    public static @StringRes int booking_summary_insurance_choose_own_button = 2132017306;

    public static @StringRes int booking_summary_insurance_choose_own_title = 2132017307;

    public static @StringRes int booking_summary_message_description = 2132017308;

    public static @StringRes int booking_summary_message_placeholder = 2132017309;

    public static @StringRes int booking_summary_message_title = 2132017310;

    public static @StringRes int booking_summary_own_insurance_compare = 2132017311;

    public static @StringRes int booking_summary_own_insurance_deposit_text = 2132017312;

    public static @StringRes int booking_summary_own_insurance_title = 2132017313;

    public static @StringRes int booking_summary_payment_info_box = 2132017314;

    public static @StringRes int booking_summary_payment_list_payment_card = 2132017315;

    public static @StringRes int booking_summary_payment_list_payment_card_add = 2132017316;

    public static @StringRes int booking_summary_payment_list_payment_card_remove = 2132017317;

    public static @StringRes int booking_summary_payment_list_payment_card_title = 2132017318;

    public static @StringRes int booking_summary_payment_title = 2132017319;

    public static @StringRes int booking_summary_price_detail = 2132017320;

    public static @StringRes int booking_summary_price_total = 2132017321;

    public static @StringRes int booking_summary_refundable_deposit_text = 2132017322;

    public static @StringRes int booking_summary_title = 2132017323;

    public static @StringRes int booking_summary_trip_from = 2132017324;

    public static @StringRes int booking_summary_trip_to = 2132017325;

    /**
     * The value jumps from 2132017325 on the previous field to 2132017403, leaving 77 numbers
     * unused. A run of 86 consecutive values starts here and ends at calendar_without_limit,
     * 2132017488.
     */
    public static @StringRes int button_accept = 2132017403;

    public static @StringRes int button_added = 2132017404;

    public static @StringRes int button_agree = 2132017405;

    public static @StringRes int button_alow = 2132017406;

    public static @StringRes int button_cancel = 2132017407;

    public static @StringRes int button_cancel_ride = 2132017408;

    public static @StringRes int button_choose = 2132017409;

    public static @StringRes int button_close = 2132017410;

    public static @StringRes int button_complete_profile = 2132017411;

    public static @StringRes int button_confirm = 2132017412;

    public static @StringRes int button_continue = 2132017413;

    public static @StringRes int button_copy_address = 2132017414;

    public static @StringRes int button_declined = 2132017415;

    public static @StringRes int button_delete = 2132017416;

    public static @StringRes int button_download_green_card = 2132017417;

    public static @StringRes int button_edit = 2132017418;

    public static @StringRes int button_erase = 2132017419;

    public static @StringRes int button_filter = 2132017420;

    public static @StringRes int button_finish_registration = 2132017421;

    public static @StringRes int button_gallery = 2132017422;

    public static @StringRes int button_google = 2132017423;

    public static @StringRes int button_handover_car_in = 2132017424;

    public static @StringRes int button_handover_car_out = 2132017425;

    public static @StringRes int button_handover_vehicle_out = 2132017426;

    public static @StringRes int button_instant_booking = 2132017427;

    public static @StringRes int button_load_info = 2132017428;

    public static @StringRes int button_login = 2132017429;

    public static @StringRes int button_logout = 2132017430;

    public static @StringRes int button_more_countries = 2132017431;

    public static @StringRes int button_navigate = 2132017432;

    public static @StringRes int button_next_vehicles = 2132017433;

    public static @StringRes int button_offer_car = 2132017434;

    public static @StringRes int button_open_email = 2132017435;

    public static @StringRes int button_order_detail = 2132017436;

    public static @StringRes int button_order_sent = 2132017437;

    public static @StringRes int button_pay = 2132017438;

    public static @StringRes int button_pdf = 2132017439;

    public static @StringRes int button_rate = 2132017440;

    public static @StringRes int button_rate_trip = 2132017441;

    public static @StringRes int button_read = 2132017442;

    public static @StringRes int button_register = 2132017443;

    public static @StringRes int button_remove = 2132017444;

    public static @StringRes int button_reorder = 2132017445;

    public static @StringRes int button_report_problem = 2132017446;

    public static @StringRes int button_resend = 2132017447;

    public static @StringRes int button_reserve = 2132017448;

    public static @StringRes int button_retry = 2132017449;

    public static @StringRes int button_return_back = 2132017450;

    public static @StringRes int button_return_car = 2132017451;

    public static @StringRes int button_return_vehicle = 2132017452;

    public static @StringRes int button_ride_summary = 2132017453;

    public static @StringRes int button_save = 2132017454;

    public static @StringRes int button_save_changes = 2132017455;

    public static @StringRes int button_scan_again = 2132017456;

    public static @StringRes int button_scan_driver_licence = 2132017457;

    public static @StringRes int button_scan_id_card = 2132017458;

    public static @StringRes int button_scan_tech_licence = 2132017459;

    public static @StringRes int button_search = 2132017460;

    public static @StringRes int button_search_car = 2132017461;

    public static @StringRes int button_send_again = 2132017462;

    public static @StringRes int button_settings = 2132017463;

    public static @StringRes int button_share = 2132017464;

    public static @StringRes int button_show = 2132017465;

    public static @StringRes int button_skip = 2132017466;

    public static @StringRes int button_skip_rating = 2132017467;

    public static @StringRes int button_sort = 2132017468;

    public static @StringRes int button_understand = 2132017469;

    public static @StringRes int button_update = 2132017470;

    public static @StringRes int button_upload = 2132017471;

    public static @StringRes int button_upload_photo = 2132017472;

    public static @StringRes int button_use = 2132017473;

    public static @StringRes int button_vehicle_detail = 2132017474;

    public static @StringRes int button_verify = 2132017475;

    public static @StringRes int calendar_beginning = 2132017476;

    public static @StringRes int calendar_end = 2132017477;

    public static @StringRes int calendar_footer_action_button_availability_create = 2132017478;

    public static @StringRes int calendar_footer_action_button_availability_edit = 2132017479;

    public static @StringRes int calendar_footer_action_button_order = 2132017480;

    public static @StringRes int calendar_footer_action_button_search = 2132017481;

    public static @StringRes int calendar_header_dates_from = 2132017482;

    public static @StringRes int calendar_header_dates_to = 2132017483;

    public static @StringRes int calendar_limit_value_min_max_days = 2132017484;

    public static @StringRes int calendar_rent_limit = 2132017485;

    public static @StringRes int calendar_selecte_last_day = 2132017486;

    public static @StringRes int calendar_selectt_first_day = 2132017487;

    public static @StringRes int calendar_without_limit = 2132017488;

    /**
     * The value steps from 2132017488 to 2132017497, leaving eight numbers unused. The run that
     * starts here is the longest so far: 283 consecutive values through car_vehicle_location_label
     * at 2132017779.
     */
    public static @StringRes int car_delete_dialog_message = 2132017497;

    public static @StringRes int car_delete_dialog_title = 2132017498;

    public static @StringRes int car_description_subtitle = 2132017499;

    public static @StringRes int car_description_title = 2132017500;

    public static @StringRes int car_detail_account_number = 2132017501;

    public static @StringRes int car_detail_activate = 2132017502;

    public static @StringRes int car_detail_additional_equipment_title = 2132017503;

    public static @StringRes int car_detail_also_complete = 2132017504;

    public static @StringRes int car_detail_availability = 2132017505;

    public static @StringRes int car_detail_basic_info = 2132017506;

    public static @StringRes int car_detail_benefits = 2132017507;

    public static @StringRes int car_detail_condition_cancel = 2132017508;

    public static @StringRes int car_detail_condition_cancel_info = 2132017509;

    public static @StringRes int car_detail_condition_car_reloc = 2132017510;

    public static @StringRes int car_detail_condition_foreign_trip = 2132017511;

    public static @StringRes int car_detail_condition_pets = 2132017512;

    public static @StringRes int car_detail_condition_smoking = 2132017513;

    public static @StringRes int car_detail_condition_vignette = 2132017514;

    public static @StringRes int car_detail_description = 2132017515;

    public static @StringRes int car_detail_equipment = 2132017516;

    public static @StringRes int car_detail_get_availability = 2132017517;

    public static @StringRes int car_detail_inactivate = 2132017518;

    public static @StringRes int car_detail_insurance_price = 2132017519;

    public static @StringRes int car_detail_more_info = 2132017520;

    public static @StringRes int car_detail_photos = 2132017521;

    /**
     * Character order places these four fields as 14, 30, 3, 7 rather than in numeric order. "30_"
     * sorts before "3_and" because the digit '0' (0x30) comes before the underscore (0x5F). The
     * values follow the listing, not the day counts: the 14-day field is 2132017522, the 30-day
     * field 2132017523, the 3-day field 2132017524, and the 7-day field 2132017525.
     */
    public static @StringRes int car_detail_price_14_and_more_days = 2132017522;

    public static @StringRes int car_detail_price_30_and_more_days = 2132017523;

    public static @StringRes int car_detail_price_3_and_more_days = 2132017524;

    public static @StringRes int car_detail_price_7_and_more_days = 2132017525;

    public static @StringRes int car_detail_price_daily = 2132017526;

    public static @StringRes int car_detail_price_list_info = 2132017527;

    public static @StringRes int car_detail_pricelist = 2132017528;

    public static @StringRes int car_detail_pricelist_guest_hint = 2132017529;

    public static @StringRes int car_detail_pricelist_overlimit_km_title = 2132017530;

    public static @StringRes int car_detail_pricelist_title_guest = 2132017531;

    public static @StringRes int car_detail_pricelist_with_insurance = 2132017532;

    public static @StringRes int car_detail_technical_certificate = 2132017533;

    public static @StringRes int car_detail_toolbar = 2132017534;

    public static @StringRes int car_detail_vehicle_location_accuracy_info = 2132017535;

    public static @StringRes int car_equipment_label = 2132017536;

    public static @StringRes int car_equipmnet_info = 2132017537;

    public static @StringRes int car_info_label = 2132017538;

    public static @StringRes int car_no_reviews = 2132017539;

    public static @StringRes int car_owner_label = 2132017540;

    public static @StringRes int car_price_list_label = 2132017541;

    public static @StringRes int car_registration_bank_account_button_close = 2132017542;

    public static @StringRes int car_registration_bank_account_button_continue = 2132017543;

    public static @StringRes int car_registration_bank_account_description = 2132017544;

    public static @StringRes int car_registration_bank_account_iban_description = 2132017545;

    public static @StringRes int car_registration_bank_account_iban_label = 2132017546;

    public static @StringRes int car_registration_bank_account_iban_placeholder = 2132017547;

    public static @StringRes int car_registration_bank_account_reference_description = 2132017548;

    public static @StringRes int car_registration_bank_account_reference_label = 2132017549;

    public static @StringRes int car_registration_bank_account_reference_placeholder = 2132017550;

    public static @StringRes int car_registration_bank_account_select_title = 2132017551;

    public static @StringRes int car_registration_bank_account_title = 2132017552;

    public static @StringRes int car_registration_basic_info_button_continue = 2132017553;

    public static @StringRes int car_registration_basic_info_country_label = 2132017554;

    public static @StringRes int car_registration_basic_info_insurance_agreement = 2132017555;

    public static @StringRes int car_registration_basic_info_license_plate_label = 2132017556;

    public static @StringRes int car_registration_basic_info_license_plate_placeholder = 2132017557;

    public static @StringRes int car_registration_basic_info_mileage_label = 2132017558;

    public static @StringRes int car_registration_basic_info_mileage_placeholder = 2132017559;

    public static @StringRes int car_registration_basic_info_own_insurance = 2132017560;

    public static @StringRes int car_registration_basic_info_title = 2132017561;

    public static @StringRes int car_registration_basic_info_vin_label = 2132017562;

    public static @StringRes int car_registration_basic_info_vin_placeholder = 2132017563;

    public static @StringRes int car_registration_cebia_check_description = 2132017564;

    public static @StringRes int car_registration_from_18_years = 2132017565;

    public static @StringRes int car_registration_help_child_seat_description = 2132017566;

    public static @StringRes int car_registration_help_child_seat_title = 2132017567;

    public static @StringRes int car_registration_help_chip_description = 2132017568;

    public static @StringRes int car_registration_help_chip_title = 2132017569;

    public static @StringRes int car_registration_help_daily_profit_description = 2132017570;

    public static @StringRes int car_registration_help_daily_profit_title = 2132017571;

    public static @StringRes int car_registration_help_extra_km_description = 2132017572;

    public static @StringRes int car_registration_help_extra_km_title = 2132017573;

    public static @StringRes int car_registration_help_first_registration_description = 2132017574;

    public static @StringRes int car_registration_help_first_registration_title = 2132017575;

    public static @StringRes int car_registration_help_imported_north_america_description = 2132017576;

    public static @StringRes int car_registration_help_imported_north_america_title = 2132017577;

    public static @StringRes int car_registration_help_long_term_discount_description = 2132017578;

    public static @StringRes int car_registration_help_long_term_discount_title = 2132017579;

    public static @StringRes int car_registration_help_non_eu_brand_description = 2132017580;

    public static @StringRes int car_registration_help_non_eu_brand_title = 2132017581;

    public static @StringRes int car_registration_help_own_insurance_description = 2132017582;

    public static @StringRes int car_registration_help_own_insurance_title = 2132017583;

    public static @StringRes int car_registration_help_parking_permit_description = 2132017584;

    public static @StringRes int car_registration_help_parking_permit_title = 2132017585;

    public static @StringRes int car_registration_help_photos_description = 2132017586;

    public static @StringRes int car_registration_help_photos_title = 2132017587;

    public static @StringRes int car_registration_help_roof_box_description = 2132017588;

    public static @StringRes int car_registration_help_roof_box_title = 2132017589;

    public static @StringRes int car_registration_help_vignette_description = 2132017590;

    public static @StringRes int car_registration_help_vignette_title = 2132017591;

    public static @StringRes int car_registration_location_button_close = 2132017592;

    public static @StringRes int car_registration_location_button_continue = 2132017593;

    public static @StringRes int car_registration_location_city_label = 2132017594;

    public static @StringRes int car_registration_location_city_placeholder = 2132017595;

    public static @StringRes int car_registration_location_country_label = 2132017596;

    public static @StringRes int car_registration_location_description = 2132017597;

    public static @StringRes int car_registration_location_house_number_label = 2132017598;

    public static @StringRes int car_registration_location_house_number_placeholder = 2132017599;

    public static @StringRes int car_registration_location_street_label = 2132017600;

    public static @StringRes int car_registration_location_street_placeholder = 2132017601;

    public static @StringRes int car_registration_location_title = 2132017602;

    public static @StringRes int car_registration_location_zip_code_label = 2132017603;

    public static @StringRes int car_registration_location_zip_code_placeholder = 2132017604;

    public static @StringRes int car_registration_photos_back = 2132017605;

    public static @StringRes int car_registration_photos_button_another = 2132017606;

    public static @StringRes int car_registration_photos_button_continue = 2132017607;

    public static @StringRes int car_registration_photos_camera_another_description = 2132017608;

    public static @StringRes int car_registration_photos_camera_another_title = 2132017609;

    public static @StringRes int car_registration_photos_camera_back_title = 2132017610;

    public static @StringRes int car_registration_photos_camera_button_continue = 2132017611;

    public static @StringRes int car_registration_photos_camera_button_from_gallery = 2132017612;

    public static @StringRes int car_registration_photos_camera_button_new_picture = 2132017613;

    public static @StringRes int car_registration_photos_camera_front_title = 2132017614;

    public static @StringRes int car_registration_photos_camera_interior_title = 2132017615;

    public static @StringRes int car_registration_photos_camera_left_title = 2132017616;

    public static @StringRes int car_registration_photos_camera_main_description = 2132017617;

    public static @StringRes int car_registration_photos_camera_main_title = 2132017618;

    public static @StringRes int car_registration_photos_camera_right_title = 2132017619;

    public static @StringRes int car_registration_photos_description = 2132017620;

    public static @StringRes int car_registration_photos_description_new = 2132017621;

    public static @StringRes int car_registration_photos_error_obligatory_upload = 2132017622;

    public static @StringRes int car_registration_photos_front = 2132017623;

    public static @StringRes int car_registration_photos_interier = 2132017624;

    public static @StringRes int car_registration_photos_left_side = 2132017625;

    public static @StringRes int car_registration_photos_main = 2132017626;

    public static @StringRes int car_registration_photos_obligatory = 2132017627;

    public static @StringRes int car_registration_photos_optional = 2132017628;

    public static @StringRes int car_registration_photos_right_side = 2132017629;

    public static @StringRes int car_registration_photos_title = 2132017630;

    public static @StringRes int car_registration_price_setting_button_close = 2132017631;

    public static @StringRes int car_registration_price_setting_button_continue = 2132017632;

    public static @StringRes int car_registration_price_setting_daily_profit_description = 2132017633;

    public static @StringRes int car_registration_price_setting_discount_description = 2132017634;

    public static @StringRes int car_registration_price_setting_discount_section_description = 2132017635;

    public static @StringRes int car_registration_price_setting_discount_section_discount = 2132017636;

    public static @StringRes int car_registration_price_setting_discount_section_title = 2132017637;

    public static @StringRes int car_registration_price_setting_discount_title = 2132017638;

    public static @StringRes int car_registration_price_setting_extra_km_description = 2132017639;

    public static @StringRes int car_registration_price_setting_extra_km_label = 2132017640;

    public static @StringRes int car_registration_price_setting_extra_km_placeholder = 2132017641;

    public static @StringRes int car_registration_price_setting_extra_km_title = 2132017642;

    public static @StringRes int car_registration_price_setting_profit_description = 2132017643;

    public static @StringRes int car_registration_price_setting_profit_label = 2132017644;

    public static @StringRes int car_registration_price_setting_profit_placeholder = 2132017645;

    public static @StringRes int car_registration_price_setting_profit_title = 2132017646;

    public static @StringRes int car_registration_price_setting_title = 2132017647;

    /**
     * Numbered suffixes sort as text, so a1 is followed by a10 through a14 before a2 appears. As a
     * result a1 is 2132017648, a10 is 2132017649, and a2 is 2132017654, six places after a1. The q
     * fields below interleave the same way, so a question and its matching answer do not share a
     * fixed offset by position.
     */
    public static @StringRes int car_registration_support_faq_a1 = 2132017648;

    public static @StringRes int car_registration_support_faq_a10 = 2132017649;

    public static @StringRes int car_registration_support_faq_a11 = 2132017650;

    public static @StringRes int car_registration_support_faq_a12 = 2132017651;

    public static @StringRes int car_registration_support_faq_a13 = 2132017652;

    public static @StringRes int car_registration_support_faq_a14 = 2132017653;

    public static @StringRes int car_registration_support_faq_a2 = 2132017654;

    public static @StringRes int car_registration_support_faq_a3 = 2132017655;

    public static @StringRes int car_registration_support_faq_a4 = 2132017656;

    public static @StringRes int car_registration_support_faq_a5 = 2132017657;

    public static @StringRes int car_registration_support_faq_a6 = 2132017658;

    public static @StringRes int car_registration_support_faq_a7 = 2132017659;

    public static @StringRes int car_registration_support_faq_a8 = 2132017660;

    public static @StringRes int car_registration_support_faq_a9 = 2132017661;

    public static @StringRes int car_registration_support_faq_q1 = 2132017662;

    public static @StringRes int car_registration_support_faq_q10 = 2132017663;

    public static @StringRes int car_registration_support_faq_q11 = 2132017664;

    public static @StringRes int car_registration_support_faq_q12 = 2132017665;

    public static @StringRes int car_registration_support_faq_q13 = 2132017666;

    public static @StringRes int car_registration_support_faq_q14 = 2132017667;

    public static @StringRes int car_registration_support_faq_q2 = 2132017668;

    public static @StringRes int car_registration_support_faq_q3 = 2132017669;

    public static @StringRes int car_registration_support_faq_q4 = 2132017670;

    public static @StringRes int car_registration_support_faq_q5 = 2132017671;

    public static @StringRes int car_registration_support_faq_q6 = 2132017672;

    public static @StringRes int car_registration_support_faq_q7 = 2132017673;

    public static @StringRes int car_registration_support_faq_q8 = 2132017674;

    public static @StringRes int car_registration_support_faq_q9 = 2132017675;

    public static @StringRes int car_registration_support_faq_title = 2132017676;

    /**
     * Fields spelled "techical" sort ahead of those spelled "technical", because 'i' precedes 'n'
     * at the fifth letter. The two spellings therefore form two separate blocks, 2132017677 to
     * 2132017706 and from 2132017707 onward, rather than one block ordered by topic.
     */
    public static @StringRes int car_registration_techical_data_combustion_description_long = 2132017677;

    public static @StringRes int car_registration_techical_data_combustion_description_short = 2132017678;

    public static @StringRes int car_registration_techical_data_combustion_gearbox_label = 2132017679;

    public static @StringRes int car_registration_techical_data_combustion_title_long = 2132017680;

    public static @StringRes int car_registration_techical_data_combustion_title_short = 2132017681;

    public static @StringRes int car_registration_techical_data_first_body_style_label = 2132017682;

    public static @StringRes int car_registration_techical_data_first_body_style_placeholder = 2132017683;

    public static @StringRes int car_registration_techical_data_first_button_close = 2132017684;

    public static @StringRes int car_registration_techical_data_first_button_continue = 2132017685;

    public static @StringRes int car_registration_techical_data_first_description_long = 2132017686;

    public static @StringRes int car_registration_techical_data_first_description_short = 2132017687;

    public static @StringRes int car_registration_techical_data_first_fuel_type_description = 2132017688;

    public static @StringRes int car_registration_techical_data_first_fuel_type_label = 2132017689;

    public static @StringRes int car_registration_techical_data_first_fuel_typy_placeholder = 2132017690;

    public static @StringRes int car_registration_techical_data_first_make_label = 2132017691;

    public static @StringRes int car_registration_techical_data_first_make_placeholder = 2132017692;

    public static @StringRes int car_registration_techical_data_first_manufacture_year = 2132017693;

    public static @StringRes int car_registration_techical_data_first_manufacture_year_placeholder = 2132017694;

    public static @StringRes int car_registration_techical_data_first_market_value_desription = 2132017695;

    public static @StringRes int car_registration_techical_data_first_market_value_label = 2132017696;

    public static @StringRes int car_registration_techical_data_first_market_value_placeholder = 2132017697;

    public static @StringRes int car_registration_techical_data_first_model_description = 2132017698;

    public static @StringRes int car_registration_techical_data_first_model_label = 2132017699;

    public static @StringRes int car_registration_techical_data_first_model_placeholder = 2132017700;

    public static @StringRes int car_registration_techical_data_first_seats_label = 2132017701;

    public static @StringRes int car_registration_techical_data_first_seats_placeholder = 2132017702;

    public static @StringRes int car_registration_techical_data_first_title_long = 2132017703;

    public static @StringRes int car_registration_techical_data_first_title_short = 2132017704;

    public static @StringRes int car_registration_techical_data_first_weight_label = 2132017705;

    public static @StringRes int car_registration_techical_data_first_weight_placeholder = 2132017706;

    public static @StringRes int car_registration_technical_cert_back_button_continue = 2132017707;

    public static @StringRes int car_registration_technical_cert_back_button_from_gallery = 2132017708;

    public static @StringRes int car_registration_technical_cert_back_button_new_picture = 2132017709;

    public static @StringRes int car_registration_technical_cert_back_description = 2132017710;

    public static @StringRes int car_registration_technical_cert_back_title = 2132017711;

    public static @StringRes int car_registration_technical_cert_front_button_continue = 2132017712;

    public static @StringRes int car_registration_technical_cert_front_button_from_gallery = 2132017713;

    public static @StringRes int car_registration_technical_cert_front_button_new_picture = 2132017714;

    public static @StringRes int car_registration_technical_cert_front_description = 2132017715;

    public static @StringRes int car_registration_technical_cert_front_title = 2132017716;

    public static @StringRes int car_registration_technical_cert_summary_additional_info = 2132017717;

    public static @StringRes int car_registration_technical_cert_summary_button_continue = 2132017718;

    public static @StringRes int car_registration_technical_cert_summary_button_skip = 2132017719;

    public static @StringRes int car_registration_technical_cert_summary_description = 2132017720;

    public static @StringRes int car_registration_technical_cert_summary_point_one = 2132017721;

    public static @StringRes int car_registration_technical_cert_summary_point_two = 2132017722;

    public static @StringRes int car_registration_technical_cert_summary_title = 2132017723;

    public static @StringRes int car_registration_technical_data_combustion_button_close = 2132017724;

    public static @StringRes int car_registration_technical_data_combustion_button_continue = 2132017725;

    public static @StringRes int car_registration_technical_data_combustion_comsumption_description = 2132017726;

    public static @StringRes int car_registration_technical_data_combustion_consumption_label = 2132017727;

    public static @StringRes int car_registration_technical_data_combustion_consumption_placeholder = 2132017728;

    public static @StringRes int car_registration_technical_data_combustion_gearbox_placeholder = 2132017729;

    public static @StringRes int car_registration_technical_data_combustion_power_label = 2132017730;

    public static @StringRes int car_registration_technical_data_combustion_power_placeholder = 2132017731;

    public static @StringRes int car_registration_technical_data_combustion_size_label = 2132017732;

    public static @StringRes int car_registration_technical_data_combustion_size_placeholder = 2132017733;

    public static @StringRes int car_registration_technical_data_combustion_tank_label = 2132017734;

    public static @StringRes int car_registration_technical_data_combustion_tank_placeholder = 2132017735;

    public static @StringRes int car_registration_technical_data_electro_battery_description = 2132017736;

    public static @StringRes int car_registration_technical_data_electro_battery_label = 2132017737;

    public static @StringRes int car_registration_technical_data_electro_battery_placeholder = 2132017738;

    public static @StringRes int car_registration_technical_data_electro_bottom_description = 2132017739;

    public static @StringRes int car_registration_technical_data_electro_button_close = 2132017740;

    public static @StringRes int car_registration_technical_data_electro_button_continue = 2132017741;

    public static @StringRes int car_registration_technical_data_electro_charging_time_description = 2132017742;

    public static @StringRes int car_registration_technical_data_electro_charging_time_label = 2132017743;

    public static @StringRes int car_registration_technical_data_electro_charging_time_placeholder = 2132017744;

    public static @StringRes int car_registration_technical_data_electro_description_long = 2132017745;

    public static @StringRes int car_registration_technical_data_electro_description_short = 2132017746;

    public static @StringRes int car_registration_technical_data_electro_engine_output_label = 2132017747;

    public static @StringRes int car_registration_technical_data_electro_engine_output_placeholder = 2132017748;

    public static @StringRes int car_registration_technical_data_electro_range_description = 2132017749;

    public static @StringRes int car_registration_technical_data_electro_range_label = 2132017750;

    public static @StringRes int car_registration_technical_data_electro_range_placeholder = 2132017751;

    public static @StringRes int car_registration_technical_data_electro_title_long = 2132017752;

    public static @StringRes int car_registration_technical_data_electro_title_short = 2132017753;

    public static @StringRes int car_registration_technical_data_poland_long_button_close = 2132017754;

    public static @StringRes int car_registration_technical_data_poland_long_button_continue = 2132017755;

    public static @StringRes int car_registration_technical_data_poland_long_description = 2132017756;

    public static @StringRes int car_registration_technical_data_poland_long_doors_label = 2132017757;

    public static @StringRes int car_registration_technical_data_poland_long_doors_placeholder = 2132017758;

    public static @StringRes int car_registration_technical_data_poland_long_non_european = 2132017759;

    public static @StringRes int car_registration_technical_data_poland_long_north_america = 2132017760;

    public static @StringRes int car_registration_technical_data_poland_long_owners_label = 2132017761;

    public static @StringRes int car_registration_technical_data_poland_long_owners_placeholder = 2132017762;

    public static @StringRes int car_registration_technical_data_poland_long_registration_in_poland = 2132017763;

    public static @StringRes int car_registration_technical_data_poland_long_registration_label = 2132017764;

    public static @StringRes int car_registration_technical_data_poland_long_registration_placeholder = 2132017765;

    public static @StringRes int car_registration_technical_data_poland_long_title = 2132017766;

    public static @StringRes int car_registration_technical_data_poland_long_trim_style_label = 2132017767;

    public static @StringRes int car_registration_technical_data_poland_long_trim_style_placeholder = 2132017768;

    public static @StringRes int car_registration_verification_button_continue = 2132017769;

    public static @StringRes int car_registration_verification_description = 2132017770;

    public static @StringRes int car_registration_verification_list_benefits = 2132017771;

    public static @StringRes int car_registration_verification_list_calendar = 2132017772;

    public static @StringRes int car_registration_verification_list_car_desription = 2132017773;

    public static @StringRes int car_registration_verification_list_equipments = 2132017774;

    public static @StringRes int car_registration_verification_list_insurance = 2132017775;

    public static @StringRes int car_registration_verification_title = 2132017776;

    public static @StringRes int car_rent_contitions_label = 2132017777;

    public static @StringRes int car_requested_reservation_label = 2132017778;

    public static @StringRes int car_vehicle_location_label = 2132017779;

    /**
     * Only 2132017780 is skipped here, after 2132017779 on the previous field. The "cars_" fields
     * come after every "car_" field because the underscore (0x5F) sorts before 's' (0x73). The run
     * from here holds 32 consecutive values, ending at 2132017812.
     */
    public static @StringRes int cars_detail_vehicle_state_active = 2132017781;

    public static @StringRes int cars_detail_vehicle_state_deleted = 2132017782;

    public static @StringRes int cars_detail_vehicle_state_in_registration = 2132017783;

    public static @StringRes int cars_detail_vehicle_state_in_revision = 2132017784;

    public static @StringRes int cars_detail_vehicle_state_inactive = 2132017785;

    public static @StringRes int cars_detail_vehicle_state_suspended = 2132017786;

    public static @StringRes int cars_detail_vehicle_state_waiting_for_revision = 2132017787;

    public static @StringRes int cars_list_banner_text = 2132017788;

    public static @StringRes int cebia_back_page = 2132017789;

    public static @StringRes int cebia_basic_info_subtitle = 2132017790;

    public static @StringRes int cebia_check_info = 2132017791;

    public static @StringRes int cebia_consumption = 2132017792;

    public static @StringRes int cebia_date_expiry = 2132017793;

    public static @StringRes int cebia_date_issue = 2132017794;

    public static @StringRes int cebia_document_number = 2132017795;

    public static @StringRes int cebia_equipment_car_realloc = 2132017796;

    public static @StringRes int cebia_equipment_foreign_trip = 2132017797;

    public static @StringRes int cebia_equipment_instant_booking = 2132017798;

    public static @StringRes int cebia_equipment_instant_booking_info = 2132017799;

    public static @StringRes int cebia_equipment_manual_control = 2132017800;

    public static @StringRes int cebia_equipment_pets = 2132017801;

    public static @StringRes int cebia_equipment_smoking = 2132017802;

    public static @StringRes int cebia_equipment_vignette = 2132017803;

    public static @StringRes int cebia_equipment_wheelchair_access = 2132017804;

    public static @StringRes int cebia_front_page = 2132017805;

    public static @StringRes int cebia_info_subtitle2 = 2132017806;

    public static @StringRes int cebia_more_info_label = 2132017807;

    public static @StringRes int cebia_selfie = 2132017808;

    public static @StringRes int cebia_vin_conglict_dialog_title = 2132017809;

    public static @StringRes int cebia_vin_conglict_fuel_dialog_title = 2132017810;

    public static @StringRes int cebia_vin_conglict_gear_dialog_title = 2132017811;

    public static @StringRes int cebia_vin_conglict_type_dialog_title = 2132017812;

    /**
     * The value steps from 2132017812 on the previous field to 2132017817, leaving four numbers
     * unused. The run that starts here holds 22 consecutive values through
     * check_add_invitation_code at 2132017838.
     */
    public static @StringRes int chat_button_detail = 2132017817;

    public static @StringRes int chat_message_deliver_error = 2132017818;

    public static @StringRes int chat_message_delivered = 2132017819;

    public static @StringRes int chat_message_seen = 2132017820;

    public static @StringRes int chat_message_sent = 2132017821;

    public static @StringRes int chat_msg_photo = 2132017822;

    public static @StringRes int chat_offline = 2132017823;

    public static @StringRes int chat_online = 2132017824;

    public static @StringRes int chat_title_button_profile = 2132017825;

    public static @StringRes int chat_trip_prolong_button_accept = 2132017826;

    public static @StringRes int chat_trip_prolong_button_decline = 2132017827;

    public static @StringRes int chat_trip_prolong_earnigs = 2132017828;

    public static @StringRes int chat_trip_prolong_length_title = 2132017829;

    public static @StringRes int chat_trip_request_button_accept = 2132017830;

    public static @StringRes int chat_trip_request_button_decline = 2132017831;

    public static @StringRes int chat_trip_request_duration = 2132017832;

    public static @StringRes int chat_trip_request_reservation_approved = 2132017833;

    public static @StringRes int chat_trip_request_reservation_declined = 2132017834;

    public static @StringRes int chat_trip_request_total_earning = 2132017835;

    public static @StringRes int chat_typing = 2132017836;

    public static @StringRes int check_add_company_info = 2132017837;

    public static @StringRes int check_add_invitation_code = 2132017838;

    /**
     * The value jumps from 2132017838 to 2132017883, so 44 numbers belong to no field in this
     * class. contact_email and contact_name take the two consecutive values 2132017883 and
     * 2132017884.
     */
    public static @StringRes int contact_email = 2132017883;

    public static @StringRes int contact_name = 2132017884;

    /**
     * This is the widest hole in the class. The value jumps from 2132017884 on contact_name to
     * 2132018235, so 350 numbers go unused. Neighbouring names in the listing can therefore carry
     * values far apart.
     */
    public static @StringRes int country_label = 2132018235;

    /**
     * A second hole follows at once: 2132018235 to 2132018380, with 144 numbers unused. Each of
     * the three fields starting with country_label sits alone or in a short run, so no value here
     * can be computed from a neighbour by adding one.
     */
    public static @StringRes int country_other = 2132018380;

    /**
     * The value steps from 2132018380 to 2132018465, leaving 84 numbers unused.
     * country_select_hint_search and country_select_title then take the consecutive values
     * 2132018465 and 2132018466.
     */
    public static @StringRes int country_select_hint_search = 2132018465;

    public static @StringRes int country_select_title = 2132018466;

    /**
     * The value jumps from 2132018466 to 2132018623, leaving 156 numbers unused. The three
     * currency_format fields and date_range then take the four consecutive values 2132018623
     * through 2132018626.
     */
    public static @StringRes int currency_format_czk = 2132018623;

    public static @StringRes int currency_format_eur = 2132018624;

    public static @StringRes int currency_format_pln = 2132018625;

    public static @StringRes int date_range = 2132018626;

    /**
     * The value steps from 2132018626 on date_range to 2132018630, leaving three numbers unused.
     * From here through the field named empty the 53 values are consecutive, ending at 2132018682.
     */
    public static @StringRes int detail = 2132018630;

    public static @StringRes int dialog_confirm_profile = 2132018631;

    public static @StringRes int dialog_force_update_title = 2132018632;

    public static @StringRes int dialog_incomplete_profile = 2132018633;

    public static @StringRes int dialog_request_login = 2132018634;

    public static @StringRes int document_driving_licence = 2132018635;

    public static @StringRes int document_id_card = 2132018636;

    public static @StringRes int document_photo_selfie = 2132018637;

    public static @StringRes int document_tech_certificate = 2132018638;

    public static @StringRes int documents_documents_headline_description = 2132018639;

    public static @StringRes int documents_driving_licence_headline = 2132018640;

    public static @StringRes int documents_id_card_headline = 2132018641;

    public static @StringRes int documents_id_card_scan_info = 2132018642;

    public static @StringRes int documents_info_dashboard = 2132018643;

    public static @StringRes int documents_no_user_documents_placeholder = 2132018644;

    public static @StringRes int documents_tech_certificate_headline = 2132018645;

    public static @StringRes int done = 2132018646;

    public static @StringRes int driver_dl_info_button_continue = 2132018647;

    public static @StringRes int driver_dl_info_button_save = 2132018648;

    public static @StringRes int driver_dl_info_description = 2132018649;

    public static @StringRes int driver_dl_info_hint_1 = 2132018650;

    public static @StringRes int driver_dl_info_hint_2 = 2132018651;

    public static @StringRes int driver_dl_info_title = 2132018652;

    public static @StringRes int driver_id_info_button_continue = 2132018653;

    public static @StringRes int driver_id_info_button_save = 2132018654;

    public static @StringRes int driver_id_info_description = 2132018655;

    public static @StringRes int driver_id_info_hint_1 = 2132018656;

    public static @StringRes int driver_id_info_hint_2 = 2132018657;

    public static @StringRes int driver_id_info_hint_3 = 2132018658;

    public static @StringRes int driver_id_info_title = 2132018659;

    public static @StringRes int driving_license_add_number_button = 2132018660;

    public static @StringRes int driving_license_add_number_description_handover = 2132018661;

    public static @StringRes int driving_license_add_number_description_rent = 2132018662;

    public static @StringRes int driving_license_add_number_hint = 2132018663;

    public static @StringRes int driving_license_add_number_saved = 2132018664;

    public static @StringRes int driving_license_add_number_title = 2132018665;

    public static @StringRes int ekspert_info_subtitle2 = 2132018666;

    public static @StringRes int email_verification_description = 2132018667;

    public static @StringRes int email_verification_email_resent = 2132018668;

    public static @StringRes int email_verification_expire_description = 2132018669;

    public static @StringRes int email_verification_expire_title = 2132018670;

    public static @StringRes int email_verification_open_email_client = 2132018671;

    public static @StringRes int email_verification_resend = 2132018672;

    public static @StringRes int email_verification_skip = 2132018673;

    public static @StringRes int email_verification_title = 2132018674;

    public static @StringRes int email_verification_v2_check_spam = 2132018675;

    public static @StringRes int email_verification_v2_description = 2132018676;

    public static @StringRes int email_verification_v2_edit = 2132018677;

    public static @StringRes int email_verification_v2_title = 2132018678;

    public static @StringRes int email_verification_v2_wrong_email = 2132018679;

    public static @StringRes int email_verified_continue = 2132018680;

    public static @StringRes int email_verified_title = 2132018681;

    public static @StringRes int empty = 2132018682;

    /**
     * The value steps from 2132018682 to 2132018697, leaving 14 numbers unused. The seven
     * favorites fields take 2132018697 through 2132018703.
     */
    public static @StringRes int favorites_empty_button = 2132018697;

    public static @StringRes int favorites_empty_description = 2132018698;

    public static @StringRes int favorites_empty_title = 2132018699;

    public static @StringRes int favorites_tag_deactivated = 2132018700;

    public static @StringRes int favorites_title = 2132018701;

    public static @StringRes int favorites_toast_added = 2132018702;

    public static @StringRes int favorites_toast_removed = 2132018703;

    /**
     * Only 2132018704 is skipped here. A run of 109 consecutive values starts at this field and
     * ends at fuel_plug_in_hybrid, 2132018813.
     */
    public static @StringRes int feed_car_of_day = 2132018705;

    public static @StringRes int feed_card_handover_button_continue_handin_driver = 2132018706;

    public static @StringRes int feed_card_handover_button_continue_handin_owner = 2132018707;

    public static @StringRes int feed_card_handover_button_continue_handout_driver = 2132018708;

    public static @StringRes int feed_card_handover_button_continue_handout_owner = 2132018709;

    public static @StringRes int feed_card_handover_button_review_and_confirm_handin_driver = 2132018710;

    public static @StringRes int feed_card_handover_button_review_and_confirm_handin_owner = 2132018711;

    public static @StringRes int feed_card_handover_button_review_and_confirm_handout_driver = 2132018712;

    public static @StringRes int feed_card_handover_button_review_and_confirm_handout_owner = 2132018713;

    public static @StringRes int feed_card_handover_button_start_handin_driver = 2132018714;

    public static @StringRes int feed_card_handover_button_start_handin_owner = 2132018715;

    public static @StringRes int feed_card_handover_button_start_handout_driver = 2132018716;

    public static @StringRes int feed_card_handover_button_start_handout_owner = 2132018717;

    public static @StringRes int feed_card_handover_button_trip_detail = 2132018718;

    public static @StringRes int feed_card_handover_collapse = 2132018719;

    public static @StringRes int feed_card_handover_expand = 2132018720;

    public static @StringRes int feed_card_handover_show_all = 2132018721;

    public static @StringRes int feed_card_handover_show_less = 2132018722;

    public static @StringRes int feed_card_handover_text_learn_more = 2132018723;

    public static @StringRes int feed_card_handover_text_prepare_id = 2132018724;

    public static @StringRes int feed_card_handover_text_protocol_for_approval = 2132018725;

    public static @StringRes int feed_card_handover_text_recommend_owner_do_handover = 2132018726;

    public static @StringRes int feed_card_handover_text_takeover_driver = 2132018727;

    public static @StringRes int feed_card_handover_text_takeover_owner = 2132018728;

    public static @StringRes int feed_card_handover_title = 2132018729;

    public static @StringRes int feed_collection = 2132018730;

    public static @StringRes int feed_frequently_looked_for = 2132018731;

    public static @StringRes int feed_newest_vehicles = 2132018732;

    public static @StringRes int feed_profile_info = 2132018733;

    public static @StringRes int feed_profile_intro = 2132018734;

    public static @StringRes int feed_profile_welcome = 2132018735;

    public static @StringRes int filter_instant_booking = 2132018736;

    public static @StringRes int filter_owner_speaks_english = 2132018737;

    public static @StringRes int filter_sort_by_best_offer = 2132018738;

    public static @StringRes int filter_sort_by_cheapest = 2132018739;

    public static @StringRes int filter_sort_by_confirmed_at = 2132018740;

    public static @StringRes int filter_sort_by_created_at = 2132018741;

    public static @StringRes int filter_sort_by_most_expensive = 2132018742;

    public static @StringRes int filter_sort_by_nearest = 2132018743;

    public static @StringRes int filter_sort_by_worst_ratings = 2132018744;

    public static @StringRes int filters_bodywork_label = 2132018745;

    public static @StringRes int filters_dealers = 2132018746;

    public static @StringRes int filters_dealers_placeholder_choose = 2132018747;

    public static @StringRes int filters_equipment_label = 2132018748;

    public static @StringRes int filters_favorite = 2132018749;

    public static @StringRes int filters_fuel_label = 2132018750;

    public static @StringRes int filters_manufacturer_models_placeholder_choose = 2132018751;

    public static @StringRes int filters_manufactures_label = 2132018752;

    public static @StringRes int filters_models_label = 2132018753;

    public static @StringRes int filters_own_insurance = 2132018754;

    public static @StringRes int filters_reallocation = 2132018755;

    public static @StringRes int filters_rent_conditions_label = 2132018756;

    public static @StringRes int filters_seats_label = 2132018757;

    public static @StringRes int filters_title = 2132018758;

    public static @StringRes int filters_transmission_label = 2132018759;

    public static @StringRes int filters_travel_abroad = 2132018760;

    public static @StringRes int filters_under_25_years = 2132018761;

    public static @StringRes int filters_vat_deduction = 2132018762;

    public static @StringRes int forgot_password_button = 2132018763;

    public static @StringRes int forgot_password_description = 2132018764;

    public static @StringRes int forgot_password_hint_email = 2132018765;

    public static @StringRes int forgot_password_success_button_email = 2132018766;

    public static @StringRes int forgot_password_success_button_login = 2132018767;

    public static @StringRes int forgot_password_success_description = 2132018768;

    public static @StringRes int forgot_password_success_title = 2132018769;

    public static @StringRes int forgot_password_success_v2_button_email = 2132018770;

    public static @StringRes int forgot_password_title = 2132018771;

    public static @StringRes int forgot_password_v2_button = 2132018772;

    public static @StringRes int forgot_password_v2_description = 2132018773;

    public static @StringRes int forgot_password_v2_title = 2132018774;

    public static @StringRes int format_app_version = 2132018775;

    public static @StringRes int format_card_placeholder = 2132018776;

    public static @StringRes int format_ccm = 2132018777;

    public static @StringRes int format_estimated_vehicle_price = 2132018778;

    public static @StringRes int format_handover_time = 2132018779;

    public static @StringRes int format_hoppygo_commission = 2132018780;

    public static @StringRes int format_kf = 2132018781;

    public static @StringRes int format_km = 2132018782;

    public static @StringRes int format_kw = 2132018783;

    public static @StringRes int format_kwh = 2132018784;

    public static @StringRes int format_liters = 2132018785;

    public static @StringRes int format_liters_per_100_km = 2132018786;

    public static @StringRes int format_min = 2132018787;

    public static @StringRes int format_min_day_price = 2132018788;

    public static @StringRes int format_over_limit_km = 2132018789;

    public static @StringRes int format_owner_remaining_response_hours = 2132018790;

    public static @StringRes int format_owner_remaining_response_minutes = 2132018791;

    public static @StringRes int format_percent = 2132018792;

    public static @StringRes int format_price_over_total_limit = 2132018793;

    /**
     * A name that is a prefix of another sorts first. format_price_per_day, at 2132018794,
     * therefore comes just before format_price_per_day_slash, at 2132018795, and both come before
     * format_reaction_under_hours, because "_s" is compared only after the shared prefix runs out.
     */
    public static @StringRes int format_price_per_day = 2132018794;

    public static @StringRes int format_price_per_day_slash = 2132018795;

    public static @StringRes int format_reaction_under_hours = 2132018796;

    public static @StringRes int format_report_log_version = 2132018797;

    public static @StringRes int format_response_time_hours = 2132018798;

    public static @StringRes int format_response_time_minutes = 2132018799;

    public static @StringRes int format_return_time = 2132018800;

    public static @StringRes int format_show_vehicles = 2132018801;

    public static @StringRes int format_string_merge = 2132018802;

    public static @StringRes int format_string_range = 2132018803;

    public static @StringRes int format_times = 2132018804;

    public static @StringRes int format_today_date = 2132018805;

    public static @StringRes int format_yesterday_date = 2132018806;

    public static @StringRes int fuel_cng = 2132018807;

    public static @StringRes int fuel_diesel = 2132018808;

    public static @StringRes int fuel_electric = 2132018809;

    public static @StringRes int fuel_hybrid = 2132018810;

    public static @StringRes int fuel_lpg = 2132018811;

    public static @StringRes int fuel_petrol = 2132018812;

    public static @StringRes int fuel_plug_in_hybrid = 2132018813;

    /**
     * Only 2132018814 is skipped here, after 2132018813 on the previous field. The run from here
     * holds 20 consecutive values through global_unit_phone_prefix at 2132018834.
     */
    public static @StringRes int global_error_email_already_used = 2132018815;

    public static @StringRes int global_error_email_format = 2132018816;

    public static @StringRes int global_error_facebook_email = 2132018817;

    public static @StringRes int global_error_facebook_failure = 2132018818;

    public static @StringRes int global_error_google_failure = 2132018819;

    public static @StringRes int global_error_password_format = 2132018820;

    public static @StringRes int global_error_phone_format = 2132018821;

    public static @StringRes int global_error_required_value = 2132018822;

    public static @StringRes int global_error_zip_format = 2132018823;

    public static @StringRes int global_expiration_date_not_in_future = 2132018824;

    public static @StringRes int global_image_downloaded = 2132018825;

    public static @StringRes int global_incomplete_profile_dialog_button_complete_profile = 2132018826;

    public static @StringRes int global_incomplete_profile_dialog_title = 2132018827;

    public static @StringRes int global_label_choose_email = 2132018828;

    public static @StringRes int global_rating_reviews_none = 2132018829;

    public static @StringRes int global_resizable_text_read_less = 2132018830;

    public static @StringRes int global_resizable_text_read_more = 2132018831;

    public static @StringRes int global_support = 2132018832;

    public static @StringRes int global_tech_support_email = 2132018833;

    public static @StringRes int global_unit_phone_prefix = 2132018834;

    /**
     * The value steps from 2132018834 to 2132018841, leaving six numbers unused. The longest run
     * in the class starts here: 246 consecutive values through
     * handover_waits_for_owner_confirm_title at 2132019086.
     */
    public static @StringRes int handover_before_info = 2132018841;

    public static @StringRes int handover_camera_additional_photo_description = 2132018842;

    public static @StringRes int handover_camera_additional_photo_title = 2132018843;

    public static @StringRes int handover_camera_back_side_description = 2132018844;

    public static @StringRes int handover_camera_back_side_title = 2132018845;

    public static @StringRes int handover_camera_button_delete = 2132018846;

    public static @StringRes int handover_camera_button_done = 2132018847;

    public static @StringRes int handover_camera_button_next = 2132018848;

    public static @StringRes int handover_camera_button_rotate = 2132018849;

    public static @StringRes int handover_camera_button_try_again = 2132018850;

    public static @StringRes int handover_camera_dashboard_description = 2132018851;

    public static @StringRes int handover_camera_dashboard_title = 2132018852;

    public static @StringRes int handover_camera_error_occured = 2132018853;

    public static @StringRes int handover_camera_front_side_description = 2132018854;

    public static @StringRes int handover_camera_front_side_title = 2132018855;

    public static @StringRes int handover_camera_interior_1_description = 2132018856;

    public static @StringRes int handover_camera_interior_1_title = 2132018857;

    public static @StringRes int handover_camera_interior_2_description = 2132018858;

    public static @StringRes int handover_camera_interior_2_title = 2132018859;

    public static @StringRes int handover_camera_left_back_description = 2132018860;

    public static @StringRes int handover_camera_left_back_title = 2132018861;

    public static @StringRes int handover_camera_left_front_description = 2132018862;

    public static @StringRes int handover_camera_left_front_title = 2132018863;

    public static @StringRes int handover_camera_left_side_description = 2132018864;

    public static @StringRes int handover_camera_left_side_title = 2132018865;

    public static @StringRes int handover_camera_right_back_description = 2132018866;

    public static @StringRes int handover_camera_right_back_title = 2132018867;

    public static @StringRes int handover_camera_right_front_description = 2132018868;

    public static @StringRes int handover_camera_right_front_title = 2132018869;

    public static @StringRes int handover_camera_right_side_description = 2132018870;

    public static @StringRes int handover_camera_right_side_title = 2132018871;

    public static @StringRes int handover_camera_trunk_description = 2132018872;

    public static @StringRes int handover_camera_trunk_title = 2132018873;

    public static @StringRes int handover_detail_fuel_level = 2132018874;

    public static @StringRes int handover_detail_handin_description = 2132018875;

    public static @StringRes int handover_detail_handin_photos = 2132018876;

    public static @StringRes int handover_detail_handin_title = 2132018877;

    public static @StringRes int handover_detail_handout_description = 2132018878;

    public static @StringRes int handover_detail_handout_photos = 2132018879;

    public static @StringRes int handover_detail_handout_title = 2132018880;

    public static @StringRes int handover_detail_mileage = 2132018881;

    public static @StringRes int handover_detail_mileage_km = 2132018882;

    public static @StringRes int handover_detail_note = 2132018883;

    public static @StringRes int handover_dialog_generic_button_go_back = 2132018884;

    public static @StringRes int handover_dialog_generic_button_onboarding = 2132018885;

    public static @StringRes int handover_dialog_generic_description_agree_who_start = 2132018886;

    public static @StringRes int handover_dialog_generic_description_recommended_driver_start = 2132018887;

    public static @StringRes int handover_dialog_generic_description_recommended_driver_start_handout = 2132018888;

    public static @StringRes int handover_dialog_generic_description_recommended_owner_start = 2132018889;

    public static @StringRes int handover_dialog_generic_description_recommended_owner_start_handout = 2132018890;

    public static @StringRes int handover_dialog_generic_green_box = 2132018891;

    public static @StringRes int handover_dialog_handin_driver_title = 2132018892;

    public static @StringRes int handover_dialog_handin_generic_button_handover_as_driver = 2132018893;

    public static @StringRes int handover_dialog_handin_generic_button_handover_as_owner = 2132018894;

    public static @StringRes int handover_dialog_handin_owner_title = 2132018895;

    public static @StringRes int handover_dialog_handout_generic_button_handover_as_driver = 2132018896;

    public static @StringRes int handover_dialog_handout_generic_button_handover_as_owner = 2132018897;

    public static @StringRes int handover_dialog_handout_generic_title = 2132018898;

    public static @StringRes int handover_dialog_not_possible_yet_description = 2132018899;

    public static @StringRes int handover_dialog_not_possible_yet_title = 2132018900;

    public static @StringRes int handover_dialog_takeover_as_driver_button = 2132018901;

    public static @StringRes int handover_dialog_takeover_as_driver_description = 2132018902;

    public static @StringRes int handover_dialog_takeover_as_driver_title = 2132018903;

    public static @StringRes int handover_dialog_takeover_as_owner_button = 2132018904;

    public static @StringRes int handover_dialog_takeover_as_owner_description = 2132018905;

    public static @StringRes int handover_dialog_takeover_as_owner_title = 2132018906;

    public static @StringRes int handover_dialog_takeover_button_back = 2132018907;

    public static @StringRes int handover_dialog_takeover_button_takeover = 2132018908;

    public static @StringRes int handover_dialog_takeover_description_as_driver = 2132018909;

    public static @StringRes int handover_dialog_takeover_description_as_owner = 2132018910;

    public static @StringRes int handover_dialog_takeover_title = 2132018911;

    public static @StringRes int handover_dialog_who_should_start_generic_description = 2132018912;

    public static @StringRes int handover_dialog_who_should_start_generic_title = 2132018913;

    public static @StringRes int handover_fuel_state_electric_info = 2132018914;

    public static @StringRes int handover_fuel_state_electric_label = 2132018915;

    public static @StringRes int handover_fuel_state_info = 2132018916;

    public static @StringRes int handover_fuel_state_label = 2132018917;

    public static @StringRes int handover_id_card_info = 2132018918;

    public static @StringRes int handover_id_card_label = 2132018919;

    public static @StringRes int handover_id_card_number_correct = 2132018920;

    public static @StringRes int handover_id_card_number_incorrect = 2132018921;

    public static @StringRes int handover_id_card_warnig = 2132018922;

    public static @StringRes int handover_id_verification_box_protection = 2132018923;

    public static @StringRes int handover_id_verification_button_send = 2132018924;

    public static @StringRes int handover_id_verification_description = 2132018925;

    public static @StringRes int handover_id_verification_error_description = 2132018926;

    public static @StringRes int handover_id_verification_error_step_1 = 2132018927;

    public static @StringRes int handover_id_verification_error_step_2 = 2132018928;

    public static @StringRes int handover_id_verification_error_steps_title = 2132018929;

    public static @StringRes int handover_id_verification_error_title = 2132018930;

    public static @StringRes int handover_id_verification_title = 2132018931;

    public static @StringRes int handover_kilometers_info = 2132018932;

    public static @StringRes int handover_kilometers_label = 2132018933;

    public static @StringRes int handover_mileage_fuel_battery_description = 2132018934;

    public static @StringRes int handover_mileage_fuel_battery_title = 2132018935;

    public static @StringRes int handover_mileage_fuel_button_next = 2132018936;

    public static @StringRes int handover_mileage_fuel_button_save = 2132018937;

    public static @StringRes int handover_mileage_fuel_fuel_description = 2132018938;

    public static @StringRes int handover_mileage_fuel_fuel_title = 2132018939;

    public static @StringRes int handover_mileage_fuel_greenbox = 2132018940;

    public static @StringRes int handover_mileage_fuel_mileage_description = 2132018941;

    public static @StringRes int handover_mileage_fuel_mileage_label = 2132018942;

    public static @StringRes int handover_mileage_fuel_mileage_placeholder = 2132018943;

    public static @StringRes int handover_mileage_fuel_mileage_title = 2132018944;

    public static @StringRes int handover_mileagecheck_handin_driver_button_continue = 2132018945;

    public static @StringRes int handover_mileagecheck_handin_driver_button_edit = 2132018946;

    public static @StringRes int handover_mileagecheck_handin_driver_description = 2132018947;

    public static @StringRes int handover_mileagecheck_handin_driver_entered_mileage = 2132018948;

    public static @StringRes int handover_mileagecheck_handin_driver_title = 2132018949;

    public static @StringRes int handover_mileagecheck_handin_owner_button_continue = 2132018950;

    public static @StringRes int handover_mileagecheck_handin_owner_button_edit = 2132018951;

    public static @StringRes int handover_mileagecheck_handin_owner_description = 2132018952;

    public static @StringRes int handover_mileagecheck_handin_owner_entered_mileage = 2132018953;

    public static @StringRes int handover_mileagecheck_handin_owner_title = 2132018954;

    public static @StringRes int handover_mileagecheck_handout_driver_button_continue = 2132018955;

    public static @StringRes int handover_mileagecheck_handout_driver_button_edit = 2132018956;

    public static @StringRes int handover_mileagecheck_handout_driver_description = 2132018957;

    public static @StringRes int handover_mileagecheck_handout_driver_entered_mileage = 2132018958;

    public static @StringRes int handover_mileagecheck_handout_driver_title = 2132018959;

    public static @StringRes int handover_mileagecheck_handout_owner_button_continue = 2132018960;

    public static @StringRes int handover_mileagecheck_handout_owner_button_edit = 2132018961;

    public static @StringRes int handover_mileagecheck_handout_owner_description = 2132018962;

    public static @StringRes int handover_mileagecheck_handout_owner_entered_mileage = 2132018963;

    public static @StringRes int handover_mileagecheck_handout_owner_title = 2132018964;

    public static @StringRes int handover_onboarding_1_description = 2132018965;

    public static @StringRes int handover_onboarding_1_title = 2132018966;

    public static @StringRes int handover_onboarding_2_description = 2132018967;

    public static @StringRes int handover_onboarding_2_title = 2132018968;

    public static @StringRes int handover_onboarding_3_description = 2132018969;

    public static @StringRes int handover_onboarding_3_title = 2132018970;

    public static @StringRes int handover_onboarding_4_description = 2132018971;

    public static @StringRes int handover_onboarding_4_title = 2132018972;

    public static @StringRes int handover_onboarding_5_description = 2132018973;

    public static @StringRes int handover_onboarding_5_title = 2132018974;

    public static @StringRes int handover_onboarding_6_button = 2132018975;

    public static @StringRes int handover_onboarding_6_description = 2132018976;

    public static @StringRes int handover_onboarding_6_title = 2132018977;

    public static @StringRes int handover_onboarding_generic_skip = 2132018978;

    public static @StringRes int handover_photo_add_another = 2132018979;

    public static @StringRes int handover_photo_hint_back = 2132018980;

    public static @StringRes int handover_photo_hint_back_left = 2132018981;

    public static @StringRes int handover_photo_hint_back_right = 2132018982;

    public static @StringRes int handover_photo_hint_dashboard = 2132018983;

    public static @StringRes int handover_photo_hint_front = 2132018984;

    public static @StringRes int handover_photo_hint_front_left = 2132018985;

    public static @StringRes int handover_photo_hint_front_right = 2132018986;

    public static @StringRes int handover_photo_hint_interior = 2132018987;

    public static @StringRes int handover_photo_hint_left = 2132018988;

    public static @StringRes int handover_photo_hint_main = 2132018989;

    public static @StringRes int handover_photo_hint_right = 2132018990;

    public static @StringRes int handover_photo_hint_side = 2132018991;

    public static @StringRes int handover_photos_button_howto = 2132018992;

    public static @StringRes int handover_photos_button_next = 2132018993;

    public static @StringRes int handover_photos_button_save = 2132018994;

    public static @StringRes int handover_photos_description = 2132018995;

    public static @StringRes int handover_photos_green_infobox = 2132018996;

    public static @StringRes int handover_photos_howto_button_understand = 2132018997;

    public static @StringRes int handover_photos_howto_description = 2132018998;

    public static @StringRes int handover_photos_howto_rule_1 = 2132018999;

    public static @StringRes int handover_photos_howto_rule_2 = 2132019000;

    public static @StringRes int handover_photos_howto_rule_3 = 2132019001;

    public static @StringRes int handover_photos_howto_rule_4 = 2132019002;

    public static @StringRes int handover_photos_howto_rule_5 = 2132019003;

    public static @StringRes int handover_photos_howto_rule_6 = 2132019004;

    public static @StringRes int handover_photos_howto_rule_7 = 2132019005;

    public static @StringRes int handover_photos_howto_rule_footer = 2132019006;

    public static @StringRes int handover_photos_howto_rules_title = 2132019007;

    public static @StringRes int handover_photos_howto_title = 2132019008;

    public static @StringRes int handover_photos_note_label = 2132019009;

    public static @StringRes int handover_photos_note_placeholder = 2132019010;

    public static @StringRes int handover_photos_note_title = 2132019011;

    public static @StringRes int handover_photos_title = 2132019012;

    public static @StringRes int handover_progress_handover = 2132019013;

    public static @StringRes int handover_progress_payment = 2132019014;

    public static @StringRes int handover_progress_rating = 2132019015;

    public static @StringRes int handover_progress_return = 2132019016;

    public static @StringRes int handover_return_kilometers_info = 2132019017;

    public static @StringRes int handover_review_battery_title = 2132019018;

    public static @StringRes int handover_review_button_confirm = 2132019019;

    public static @StringRes int handover_review_button_edit = 2132019020;

    public static @StringRes int handover_review_description = 2132019021;

    public static @StringRes int handover_review_description_placeholder = 2132019022;

    public static @StringRes int handover_review_fuel_title = 2132019023;

    public static @StringRes int handover_review_mileage_label = 2132019024;

    public static @StringRes int handover_review_mileage_title = 2132019025;

    public static @StringRes int handover_review_title = 2132019026;

    public static @StringRes int handover_review_vehicle_photos_title = 2132019027;

    public static @StringRes int handover_success_handin_as_driver_button_letsgo = 2132019028;

    public static @StringRes int handover_success_handin_as_driver_description = 2132019029;

    public static @StringRes int handover_success_handin_as_driver_title = 2132019030;

    public static @StringRes int handover_success_handin_as_owner_button_understand = 2132019031;

    public static @StringRes int handover_success_handin_as_owner_description = 2132019032;

    public static @StringRes int handover_success_handin_as_owner_title = 2132019033;

    public static @StringRes int handover_success_handout_as_driver_button_understand = 2132019034;

    public static @StringRes int handover_success_handout_as_driver_description = 2132019035;

    public static @StringRes int handover_success_handout_as_driver_title = 2132019036;

    public static @StringRes int handover_success_handout_as_owner_button_understand = 2132019037;

    public static @StringRes int handover_success_handout_as_owner_description = 2132019038;

    public static @StringRes int handover_success_handout_as_owner_title = 2132019039;

    /**
     * As with the earlier FAQ block, the suffixes sort as text. a1 is 2132019040, a10 through a15
     * take 2132019041 to 2132019046, and a2 is 2132019047. The q fields repeat the pattern from
     * 2132019055, so each answer sits 15 values below the question with the same suffix. For
     * example, a1 at 2132019040 pairs with q1 at 2132019055.
     */
    public static @StringRes int handover_support_faq_a1 = 2132019040;

    public static @StringRes int handover_support_faq_a10 = 2132019041;

    public static @StringRes int handover_support_faq_a11 = 2132019042;

    public static @StringRes int handover_support_faq_a12 = 2132019043;

    public static @StringRes int handover_support_faq_a13 = 2132019044;

    public static @StringRes int handover_support_faq_a14 = 2132019045;

    public static @StringRes int handover_support_faq_a15 = 2132019046;

    public static @StringRes int handover_support_faq_a2 = 2132019047;

    public static @StringRes int handover_support_faq_a3 = 2132019048;

    public static @StringRes int handover_support_faq_a4 = 2132019049;

    public static @StringRes int handover_support_faq_a5 = 2132019050;

    public static @StringRes int handover_support_faq_a6 = 2132019051;

    public static @StringRes int handover_support_faq_a7 = 2132019052;

    public static @StringRes int handover_support_faq_a8 = 2132019053;

    public static @StringRes int handover_support_faq_a9 = 2132019054;

    public static @StringRes int handover_support_faq_q1 = 2132019055;

    public static @StringRes int handover_support_faq_q10 = 2132019056;

    public static @StringRes int handover_support_faq_q11 = 2132019057;

    public static @StringRes int handover_support_faq_q12 = 2132019058;

    public static @StringRes int handover_support_faq_q13 = 2132019059;

    public static @StringRes int handover_support_faq_q14 = 2132019060;

    public static @StringRes int handover_support_faq_q15 = 2132019061;

    public static @StringRes int handover_support_faq_q2 = 2132019062;

    public static @StringRes int handover_support_faq_q3 = 2132019063;

    public static @StringRes int handover_support_faq_q4 = 2132019064;

    public static @StringRes int handover_support_faq_q5 = 2132019065;

    public static @StringRes int handover_support_faq_q6 = 2132019066;

    public static @StringRes int handover_support_faq_q7 = 2132019067;

    public static @StringRes int handover_support_faq_q8 = 2132019068;

    public static @StringRes int handover_support_faq_q9 = 2132019069;

    public static @StringRes int handover_support_faq_title = 2132019070;

    public static @StringRes int handover_technical_licence_info = 2132019071;

    public static @StringRes int handover_technical_licence_label = 2132019072;

    public static @StringRes int handover_vehicle_photos_info = 2132019073;

    public static @StringRes int handover_vehicle_photos_label = 2132019074;

    public static @StringRes int handover_waiting_for_confirmation_general_button_understand = 2132019075;

    public static @StringRes int handover_waiting_for_confirmation_handin_as_driver_description = 2132019076;

    public static @StringRes int handover_waiting_for_confirmation_handin_as_driver_title = 2132019077;

    public static @StringRes int handover_waiting_for_confirmation_handin_as_owner_description = 2132019078;

    public static @StringRes int handover_waiting_for_confirmation_handin_as_owner_title = 2132019079;

    public static @StringRes int handover_waiting_for_confirmation_handout_as_driver_description = 2132019080;

    public static @StringRes int handover_waiting_for_confirmation_handout_as_driver_title = 2132019081;

    public static @StringRes int handover_waiting_for_confirmation_handout_as_owner_description = 2132019082;

    public static @StringRes int handover_waiting_for_confirmation_handout_as_owner_title = 2132019083;

    public static @StringRes int handover_waits_for_driver_confirm_subtitle = 2132019084;

    public static @StringRes int handover_waits_for_owner_confirm_subtitle = 2132019085;

    public static @StringRes int handover_waits_for_owner_confirm_title = 2132019086;

    /**
     * Only 2132019087 is skipped here. The run from this field holds 47 consecutive values through
     * hint_zip_code at 2132019134.
     */
    public static @StringRes int hint_about_me = 2132019088;

    public static @StringRes int hint_about_me_value = 2132019089;

    public static @StringRes int hint_birh_number = 2132019090;

    public static @StringRes int hint_birth_date = 2132019091;

    public static @StringRes int hint_bodywork = 2132019092;

    public static @StringRes int hint_card_ccv = 2132019093;

    public static @StringRes int hint_card_number = 2132019094;

    public static @StringRes int hint_card_validity = 2132019095;

    public static @StringRes int hint_city = 2132019096;

    public static @StringRes int hint_color = 2132019097;

    public static @StringRes int hint_company_name = 2132019098;

    public static @StringRes int hint_country = 2132019099;

    public static @StringRes int hint_email = 2132019100;

    public static @StringRes int hint_engine_power = 2132019101;

    public static @StringRes int hint_engine_volume = 2132019102;

    public static @StringRes int hint_estimated_price = 2132019103;

    public static @StringRes int hint_first_registration = 2132019104;

    public static @StringRes int hint_fuel_tank_capacity = 2132019105;

    public static @StringRes int hint_fuel_type = 2132019106;

    public static @StringRes int hint_invite_code = 2132019107;

    public static @StringRes int hint_is_first_registration_in_poland = 2132019108;

    public static @StringRes int hint_is_imported_from_north_america = 2132019109;

    public static @StringRes int hint_manufacturer = 2132019110;

    public static @StringRes int hint_model = 2132019111;

    public static @StringRes int hint_name = 2132019112;

    public static @StringRes int hint_non_european_manufacturer = 2132019113;

    public static @StringRes int hint_number_of_doors = 2132019114;

    public static @StringRes int hint_number_of_owners = 2132019115;

    public static @StringRes int hint_number_of_seats = 2132019116;

    public static @StringRes int hint_password = 2132019117;

    public static @StringRes int hint_personal_identification_number = 2132019118;

    public static @StringRes int hint_phone = 2132019119;

    public static @StringRes int hint_phone_prefix = 2132019120;

    public static @StringRes int hint_raid_distance_km = 2132019121;

    public static @StringRes int hint_referral_code = 2132019122;

    public static @StringRes int hint_registration_number = 2132019123;

    public static @StringRes int hint_street_and_number = 2132019124;

    public static @StringRes int hint_surname = 2132019125;

    public static @StringRes int hint_tax_identification_number = 2132019126;

    public static @StringRes int hint_transmission = 2132019127;

    public static @StringRes int hint_trim_style = 2132019128;

    public static @StringRes int hint_vehicle_weight = 2132019129;

    public static @StringRes int hint_vin = 2132019130;

    public static @StringRes int hint_year_of_production = 2132019131;

    public static @StringRes int hint_year_of_production_description = 2132019132;

    public static @StringRes int hint_your_message = 2132019133;

    public static @StringRes int hint_zip_code = 2132019134;

    /**
     * Only 2132019135 is skipped here. The run from this field holds 52 consecutive values through
     * invite_title_with_placeholder at 2132019187.
     */
    public static @StringRes int identity_verification_info_button_continue = 2132019136;

    public static @StringRes int identity_verification_info_button_save = 2132019137;

    public static @StringRes int identity_verification_info_description = 2132019138;

    public static @StringRes int identity_verification_info_hint_1 = 2132019139;

    public static @StringRes int identity_verification_info_hint_2 = 2132019140;

    public static @StringRes int identity_verification_info_hint_3 = 2132019141;

    public static @StringRes int identity_verification_info_hint_4 = 2132019142;

    public static @StringRes int identity_verification_info_hint_5 = 2132019143;

    public static @StringRes int identity_verification_info_hint_partners = 2132019144;

    public static @StringRes int identity_verification_info_partner = 2132019145;

    public static @StringRes int identity_verification_info_title = 2132019146;

    public static @StringRes int insurance_choose = 2132019147;

    public static @StringRes int insurance_comparison_button_save = 2132019148;

    public static @StringRes int insurance_comparison_description = 2132019149;

    public static @StringRes int insurance_comparison_title = 2132019150;

    public static @StringRes int insurance_confirmation_dialog_button_agree = 2132019151;

    public static @StringRes int insurance_confirmation_dialog_button_cancel = 2132019152;

    public static @StringRes int insurance_confirmation_dialog_description = 2132019153;

    public static @StringRes int insurance_confirmation_dialog_title = 2132019154;

    public static @StringRes int insurance_excluded = 2132019155;

    public static @StringRes int insurance_how_it_works = 2132019156;

    public static @StringRes int insurance_included = 2132019157;

    public static @StringRes int insurance_liability_title = 2132019158;

    public static @StringRes int insurance_premium = 2132019159;

    public static @StringRes int insurance_recommendation_button_evaluate = 2132019160;

    public static @StringRes int insurance_recommendation_description = 2132019161;

    public static @StringRes int insurance_recommendation_result_button_keep_current = 2132019162;

    public static @StringRes int insurance_recommendation_result_button_set = 2132019163;

    public static @StringRes int insurance_recommendation_result_title = 2132019164;

    public static @StringRes int insurance_recommendation_title = 2132019165;

    public static @StringRes int insurance_recommended = 2132019166;

    public static @StringRes int insurance_refundable_deposit = 2132019167;

    public static @StringRes int insurance_standart = 2132019168;

    public static @StringRes int insurance_title = 2132019169;

    public static @StringRes int intro_button_already_have_account = 2132019170;

    public static @StringRes int intro_button_host = 2132019171;

    public static @StringRes int intro_button_login = 2132019172;

    public static @StringRes int intro_button_login_email = 2132019173;

    public static @StringRes int intro_button_registration = 2132019174;

    public static @StringRes int intro_description = 2132019175;

    public static @StringRes int intro_title = 2132019176;

    public static @StringRes int invite_amount_cz_driver = 2132019177;

    public static @StringRes int invite_amount_cz_owner = 2132019178;

    public static @StringRes int invite_amount_pl_driver = 2132019179;

    public static @StringRes int invite_amount_pl_owner = 2132019180;

    public static @StringRes int invite_amount_sk_driver = 2132019181;

    public static @StringRes int invite_amount_sk_owner = 2132019182;

    public static @StringRes int invite_share_code = 2132019183;

    public static @StringRes int invite_subtitle = 2132019184;

    public static @StringRes int invite_subtitle_with_placeholder = 2132019185;

    public static @StringRes int invite_title = 2132019186;

    public static @StringRes int invite_title_with_placeholder = 2132019187;

    /**
     * The value steps from 2132019187 to 2132019194, leaving six numbers unused. The run from here
     * holds 43 consecutive values through language_slovak at 2132019236.
     */
    public static @StringRes int label_activation_email = 2132019194;

    public static @StringRes int label_add_code_from_sms = 2132019195;

    public static @StringRes int label_add_your_phone_number = 2132019196;

    public static @StringRes int label_additional_info = 2132019197;

    public static @StringRes int label_address = 2132019198;

    public static @StringRes int label_address_unknown = 2132019199;

    public static @StringRes int label_app_language = 2132019200;

    public static @StringRes int label_company = 2132019201;

    public static @StringRes int label_earning = 2132019202;

    public static @StringRes int label_edit_profile = 2132019203;

    public static @StringRes int label_email_verified = 2132019204;

    public static @StringRes int label_forgotten_password = 2132019205;

    public static @StringRes int label_from = 2132019206;

    public static @StringRes int label_invitation = 2132019207;

    public static @StringRes int label_location = 2132019208;

    public static @StringRes int label_messages = 2132019209;

    public static @StringRes int label_my_cars = 2132019210;

    public static @StringRes int label_my_profile = 2132019211;

    public static @StringRes int label_my_trips = 2132019212;

    public static @StringRes int label_new_request = 2132019213;

    public static @StringRes int label_note = 2132019214;

    public static @StringRes int label_notifications = 2132019215;

    public static @StringRes int label_payment_card = 2132019216;

    public static @StringRes int label_payment_card_add = 2132019217;

    public static @StringRes int label_payment_card_delete = 2132019218;

    public static @StringRes int label_payment_cards = 2132019219;

    public static @StringRes int label_payment_cards_add_new_info = 2132019220;

    public static @StringRes int label_payment_cards_empty = 2132019221;

    public static @StringRes int label_per_day = 2132019222;

    public static @StringRes int label_price = 2132019223;

    public static @StringRes int label_profile_photo = 2132019224;

    public static @StringRes int label_rating = 2132019225;

    public static @StringRes int label_to = 2132019226;

    public static @StringRes int label_today = 2132019227;

    public static @StringRes int label_trips_cancelled = 2132019228;

    public static @StringRes int label_trips_history = 2132019229;

    public static @StringRes int label_when = 2132019230;

    public static @StringRes int label_where = 2132019231;

    public static @StringRes int label_yesterday = 2132019232;

    public static @StringRes int language_czech = 2132019233;

    public static @StringRes int language_english = 2132019234;

    public static @StringRes int language_polish = 2132019235;

    public static @StringRes int language_slovak = 2132019236;

    /**
     * Only 2132019237 is skipped here. The run from this field holds 46 consecutive values, ending
     * at 2132019283 on the last field before message_is_ok.
     */
    public static @StringRes int linked_accounts_add_member_button = 2132019238;

    public static @StringRes int linked_accounts_button_remove = 2132019239;

    public static @StringRes int linked_accounts_description = 2132019240;

    public static @StringRes int linked_accounts_email_address_label = 2132019241;

    public static @StringRes int linked_accounts_list_title_manage_members = 2132019242;

    public static @StringRes int linked_accounts_member_added = 2132019243;

    public static @StringRes int linked_accounts_member_removed = 2132019244;

    public static @StringRes int linked_accounts_remove_button_cancel = 2132019245;

    public static @StringRes int linked_accounts_remove_button_remove = 2132019246;

    public static @StringRes int linked_accounts_remove_description = 2132019247;

    public static @StringRes int linked_accounts_remove_title = 2132019248;

    public static @StringRes int linked_accounts_title = 2132019249;

    public static @StringRes int location_permission_info = 2132019250;

    public static @StringRes int location_permission_title = 2132019251;

    public static @StringRes int login_activation_email_info = 2132019252;

    public static @StringRes int login_activation_email_sending = 2132019253;

    public static @StringRes int login_activation_email_sent = 2132019254;

    public static @StringRes int login_button_email = 2132019255;

    public static @StringRes int login_button_facebook = 2132019256;

    public static @StringRes int login_button_forgot_password = 2132019257;

    public static @StringRes int login_button_google = 2132019258;

    public static @StringRes int login_button_login = 2132019259;

    public static @StringRes int login_dont_have_account = 2132019260;

    public static @StringRes int login_email_label = 2132019261;

    public static @StringRes int login_forgotten_password = 2132019262;

    public static @StringRes int login_forgotten_password_info = 2132019263;

    public static @StringRes int login_hint_email = 2132019264;

    public static @StringRes int login_hint_password = 2132019265;

    public static @StringRes int login_password_label = 2132019266;

    public static @StringRes int login_register = 2132019267;

    public static @StringRes int login_separator = 2132019268;

    public static @StringRes int login_sign_in = 2132019269;

    public static @StringRes int login_sign_up = 2132019270;

    public static @StringRes int login_title = 2132019271;

    public static @StringRes int login_v2_title = 2132019272;

    public static @StringRes int login_welcome_subtitle = 2132019273;

    public static @StringRes int login_welcome_title = 2132019274;

    public static @StringRes int login_with_email = 2132019275;

    public static @StringRes int lokalise_test1 = 2132019276;

    public static @StringRes int lokalise_test1_noforce = 2132019277;

    public static @StringRes int lokalise_test2 = 2132019278;

    public static @StringRes int lokalise_test2_noforce = 2132019279;

    public static @StringRes int lokalise_test3 = 2132019280;

    public static @StringRes int lokalise_test3_noforce = 2132019281;

    public static @StringRes int lokalise_test4 = 2132019282;

    public static @StringRes int lokalise_test4_noforce = 2132019283;

    /**
     * The value jumps from 2132019283 on the previous field to 2132019387, leaving 103 numbers
     * unused. Only nine consecutive values follow, through messages_title at 2132019395, before
     * the next hole.
     */
    public static @StringRes int message_is_ok = 2132019387;

    public static @StringRes int message_reached_max_length = 2132019388;

    public static @StringRes int messages_list_empty_description = 2132019389;

    public static @StringRes int messages_list_empty_title = 2132019390;

    public static @StringRes int messages_list_notifications_dialog_button = 2132019391;

    public static @StringRes int messages_list_notifications_dialog_description = 2132019392;

    public static @StringRes int messages_list_notifications_dialog_later = 2132019393;

    public static @StringRes int messages_list_notifications_dialog_title = 2132019394;

    public static @StringRes int messages_title = 2132019395;

    /**
     * The value steps from 2132019395 on messages_title to 2132019398, leaving two numbers unused.
     * "msg_" sorts after "messages_" because 's' follows 'e' at the second letter. The run from
     * here holds 35 consecutive values through msg_you_are_offline at 2132019432.
     */
    public static @StringRes int msg_activation_email = 2132019398;

    public static @StringRes int msg_all_fields_are_mandatory = 2132019399;

    public static @StringRes int msg_cannot_load_insurances = 2132019400;

    public static @StringRes int msg_chat_message_empty = 2132019401;

    public static @StringRes int msg_chat_temporary_unavailable = 2132019402;

    public static @StringRes int msg_check_readability = 2132019403;

    public static @StringRes int msg_copied_to_clipboad = 2132019404;

    public static @StringRes int msg_dont_have_messages = 2132019405;

    public static @StringRes int msg_dont_have_reviews = 2132019406;

    public static @StringRes int msg_email_already_used = 2132019407;

    public static @StringRes int msg_email_not_valid = 2132019408;

    public static @StringRes int msg_email_subject_report_problem = 2132019409;

    public static @StringRes int msg_expiration_date_cannot_be_before_issue = 2132019410;

    public static @StringRes int msg_file_permission_denied = 2132019411;

    public static @StringRes int msg_has_to_select_insurance = 2132019412;

    public static @StringRes int msg_invalid_email_or_password = 2132019413;

    public static @StringRes int msg_invalid_password = 2132019414;

    public static @StringRes int msg_location_permission_denied = 2132019415;

    public static @StringRes int msg_no_data = 2132019416;

    public static @StringRes int msg_no_messages = 2132019417;

    public static @StringRes int msg_password_too_short = 2132019418;

    public static @StringRes int msg_payment_card_error = 2132019419;

    public static @StringRes int msg_payment_card_not_support_3d_secure = 2132019420;

    public static @StringRes int msg_payment_not_successful = 2132019421;

    public static @StringRes int msg_permission_call_phone_denied = 2132019422;

    public static @StringRes int msg_phone_number_is_not_valid = 2132019423;

    public static @StringRes int msg_psc_not_valid = 2132019424;

    public static @StringRes int msg_rate_sent = 2132019425;

    public static @StringRes int msg_required_input_field = 2132019426;

    public static @StringRes int msg_sale_code_not_found = 2132019427;

    public static @StringRes int msg_something_went_wrong = 2132019428;

    public static @StringRes int msg_unexpcted_error = 2132019429;

    public static @StringRes int msg_verify_email_error = 2132019430;

    public static @StringRes int msg_verifying_email = 2132019431;

    public static @StringRes int msg_you_are_offline = 2132019432;

    /**
     * The value jumps from 2132019432 to 2132019495, leaving 62 numbers unused. The run that
     * starts here holds 111 consecutive values through my_cars_vehicle_state_verifying at
     * 2132019605.
     */
    public static @StringRes int my_cars_accepted_orders = 2132019495;

    public static @StringRes int my_cars_all_cars = 2132019496;

    public static @StringRes int my_cars_all_cars_additional_charges = 2132019497;

    public static @StringRes int my_cars_all_cars_reservation_calendar = 2132019498;

    public static @StringRes int my_cars_availability_calendar = 2132019499;

    public static @StringRes int my_cars_availability_calendar_availability_available = 2132019500;

    public static @StringRes int my_cars_availability_calendar_availability_rented = 2132019501;

    public static @StringRes int my_cars_availability_calendar_availability_unavailable = 2132019502;

    public static @StringRes int my_cars_availability_calendar_button_later = 2132019503;

    public static @StringRes int my_cars_availability_calendar_button_save = 2132019504;

    public static @StringRes int my_cars_availability_calendar_description = 2132019505;

    public static @StringRes int my_cars_availability_calendar_title = 2132019506;

    public static @StringRes int my_cars_availability_item_calendar = 2132019507;

    public static @StringRes int my_cars_availability_rental_length = 2132019508;

    public static @StringRes int my_cars_availability_title = 2132019509;

    public static @StringRes int my_cars_car_detail = 2132019510;

    public static @StringRes int my_cars_checklist_description = 2132019511;

    public static @StringRes int my_cars_checklist_grey_box_mileage = 2132019512;

    public static @StringRes int my_cars_checklist_grey_box_photos = 2132019513;

    public static @StringRes int my_cars_checklist_grey_box_registration_plate = 2132019514;

    public static @StringRes int my_cars_checklist_grey_box_title = 2132019515;

    public static @StringRes int my_cars_checklist_step_about_vehicle = 2132019516;

    public static @StringRes int my_cars_checklist_step_address = 2132019517;

    public static @StringRes int my_cars_checklist_step_button_continue = 2132019518;

    public static @StringRes int my_cars_checklist_step_button_continue_later = 2132019519;

    public static @StringRes int my_cars_checklist_step_pictures = 2132019520;

    public static @StringRes int my_cars_checklist_step_pricing = 2132019521;

    public static @StringRes int my_cars_checklist_step_technical_card = 2132019522;

    public static @StringRes int my_cars_checklist_steps_title = 2132019523;

    public static @StringRes int my_cars_checklist_title = 2132019524;

    public static @StringRes int my_cars_detail_basic_info_button_save = 2132019525;

    public static @StringRes int my_cars_detail_basic_info_description = 2132019526;

    public static @StringRes int my_cars_detail_basic_info_title = 2132019527;

    public static @StringRes int my_cars_dialog_deactivate_button_cancel = 2132019528;

    public static @StringRes int my_cars_dialog_deactivate_button_deactivate = 2132019529;

    public static @StringRes int my_cars_dialog_deactivate_description = 2132019530;

    public static @StringRes int my_cars_dialog_deactivate_input_helper_text = 2132019531;

    public static @StringRes int my_cars_dialog_deactivate_input_placeholder = 2132019532;

    public static @StringRes int my_cars_dialog_deactivate_title = 2132019533;

    public static @StringRes int my_cars_dialog_delete_button_cancel = 2132019534;

    public static @StringRes int my_cars_dialog_delete_button_remove = 2132019535;

    public static @StringRes int my_cars_dialog_delete_description = 2132019536;

    public static @StringRes int my_cars_dialog_delete_helper_text = 2132019537;

    public static @StringRes int my_cars_dialog_delete_input_placeholder = 2132019538;

    public static @StringRes int my_cars_dialog_delete_title = 2132019539;

    public static @StringRes int my_cars_empty_add_car = 2132019540;

    public static @StringRes int my_cars_empty_add_car_button_add_car = 2132019541;

    public static @StringRes int my_cars_empty_add_car_description = 2132019542;

    public static @StringRes int my_cars_empty_add_car_open_onboarding = 2132019543;

    public static @StringRes int my_cars_empty_add_car_title = 2132019544;

    public static @StringRes int my_cars_empty_advantage_1 = 2132019545;

    public static @StringRes int my_cars_empty_advantage_2 = 2132019546;

    public static @StringRes int my_cars_empty_advantage_3 = 2132019547;

    public static @StringRes int my_cars_empty_title = 2132019548;

    public static @StringRes int my_cars_finish_user_registration_button_register = 2132019549;

    public static @StringRes int my_cars_finish_user_registration_description = 2132019550;

    public static @StringRes int my_cars_finish_user_registration_title = 2132019551;

    public static @StringRes int my_cars_history_and_earning = 2132019552;

    public static @StringRes int my_cars_incomplete_checklist_button_continue = 2132019553;

    public static @StringRes int my_cars_incomplete_checklist_button_delete_draft = 2132019554;

    public static @StringRes int my_cars_incomplete_checklist_guide = 2132019555;

    public static @StringRes int my_cars_incomplete_checklist_title = 2132019556;

    public static @StringRes int my_cars_navigation_support = 2132019557;

    public static @StringRes int my_cars_no_confirmed_orders = 2132019558;

    public static @StringRes int my_cars_no_finished_orders = 2132019559;

    public static @StringRes int my_cars_no_pending_orders = 2132019560;

    public static @StringRes int my_cars_onboarding_five_description = 2132019561;

    public static @StringRes int my_cars_onboarding_five_title = 2132019562;

    public static @StringRes int my_cars_onboarding_four_description = 2132019563;

    public static @StringRes int my_cars_onboarding_four_title = 2132019564;

    public static @StringRes int my_cars_onboarding_one_title = 2132019565;

    public static @StringRes int my_cars_onboarding_six_button_title = 2132019566;

    public static @StringRes int my_cars_onboarding_six_description = 2132019567;

    public static @StringRes int my_cars_onboarding_six_title = 2132019568;

    public static @StringRes int my_cars_onboarding_three_description = 2132019569;

    public static @StringRes int my_cars_onboarding_three_title = 2132019570;

    public static @StringRes int my_cars_onboarding_two_description = 2132019571;

    public static @StringRes int my_cars_onboarding_two_title = 2132019572;

    public static @StringRes int my_cars_order_accepted = 2132019573;

    public static @StringRes int my_cars_order_declined = 2132019574;

    public static @StringRes int my_cars_pending_orders = 2132019575;

    public static @StringRes int my_cars_rental_length_button_save = 2132019576;

    public static @StringRes int my_cars_rental_length_description = 2132019577;

    public static @StringRes int my_cars_rental_length_period = 2132019578;

    public static @StringRes int my_cars_rental_length_period_interval_days = 2132019579;

    public static @StringRes int my_cars_rental_length_period_interval_unlimited = 2132019580;

    public static @StringRes int my_cars_rental_length_period_unlimited = 2132019581;

    public static @StringRes int my_cars_rental_length_slider_max = 2132019582;

    public static @StringRes int my_cars_rental_length_slider_min = 2132019583;

    public static @StringRes int my_cars_rental_length_title = 2132019584;

    public static @StringRes int my_cars_reviews = 2132019585;

    public static @StringRes int my_cars_share_car = 2132019586;

    public static @StringRes int my_cars_tips_car_availability_description = 2132019587;

    public static @StringRes int my_cars_tips_car_availability_title = 2132019588;

    public static @StringRes int my_cars_tips_car_details_description = 2132019589;

    public static @StringRes int my_cars_tips_car_details_title = 2132019590;

    public static @StringRes int my_cars_tips_title = 2132019591;

    public static @StringRes int my_cars_total_earnings = 2132019592;

    public static @StringRes int my_cars_vehicle_detail_benefits_button_save = 2132019593;

    public static @StringRes int my_cars_vehicle_detail_benefits_description = 2132019594;

    public static @StringRes int my_cars_vehicle_detail_benefits_title = 2132019595;

    public static @StringRes int my_cars_vehicle_detail_description_button_save = 2132019596;

    public static @StringRes int my_cars_vehicle_detail_description_description = 2132019597;

    public static @StringRes int my_cars_vehicle_detail_description_input_placeholder = 2132019598;

    public static @StringRes int my_cars_vehicle_detail_description_limit_exceeded = 2132019599;

    public static @StringRes int my_cars_vehicle_detail_description_title = 2132019600;

    public static @StringRes int my_cars_vehicle_detail_equipments_button_save = 2132019601;

    public static @StringRes int my_cars_vehicle_detail_equipments_description = 2132019602;

    public static @StringRes int my_cars_vehicle_detail_equipments_footer_description = 2132019603;

    public static @StringRes int my_cars_vehicle_detail_equipments_title = 2132019604;

    public static @StringRes int my_cars_vehicle_state_verifying = 2132019605;

    /**
     * The value steps from 2132019605 to 2132019608, leaving two numbers unused. The five nav
     * fields take 2132019608 through 2132019612.
     */
    public static @StringRes int nav_borrow = 2132019608;

    public static @StringRes int nav_car = 2132019609;

    public static @StringRes int nav_messages = 2132019610;

    public static @StringRes int nav_profile = 2132019611;

    public static @StringRes int nav_rides = 2132019612;

    /**
     * Only 2132019613 is skipped here. The run from this field holds 39 consecutive values through
     * new_order_voucher at 2132019652.
     */
    public static @StringRes int new_order_add_responsibility_insurance = 2132019614;

    public static @StringRes int new_order_car_rental = 2132019615;

    public static @StringRes int new_order_cost_summary = 2132019616;

    public static @StringRes int new_order_discount_code_add = 2132019617;

    public static @StringRes int new_order_insurance_info = 2132019618;

    public static @StringRes int new_order_longterm_sale = 2132019619;

    public static @StringRes int new_order_message_for_owner = 2132019620;

    public static @StringRes int new_order_message_to_owner = 2132019621;

    public static @StringRes int new_order_msg_to_owner_hint = 2132019622;

    public static @StringRes int new_order_own_insurance = 2132019623;

    public static @StringRes int new_order_own_insurance_description = 2132019624;

    public static @StringRes int new_order_pay = 2132019625;

    public static @StringRes int new_order_payment_card_select = 2132019626;

    public static @StringRes int new_order_payment_card_title = 2132019627;

    public static @StringRes int new_order_price = 2132019628;

    public static @StringRes int new_order_refundable_deposit = 2132019629;

    public static @StringRes int new_order_refundable_deposit_label = 2132019630;

    public static @StringRes int new_order_select_accident_insurance = 2132019631;

    public static @StringRes int new_order_select_additional_insurance = 2132019632;

    public static @StringRes int new_order_select_insurance_title = 2132019633;

    public static @StringRes int new_order_sent_info1 = 2132019634;

    public static @StringRes int new_order_sent_info2 = 2132019635;

    public static @StringRes int new_order_sent_info3 = 2132019636;

    public static @StringRes int new_order_summary = 2132019637;

    public static @StringRes int new_order_summary_added_deposit = 2132019638;

    public static @StringRes int new_order_summary_deposit = 2132019639;

    public static @StringRes int new_order_summary_deposit_info = 2132019640;

    public static @StringRes int new_order_summary_milleage = 2132019641;

    public static @StringRes int new_order_summary_milleage_over_limit = 2132019642;

    public static @StringRes int new_order_summary_price_per_day = 2132019643;

    public static @StringRes int new_order_summary_use_rewards = 2132019644;

    public static @StringRes int new_order_summary_use_rewards_max = 2132019645;

    public static @StringRes int new_order_summary_use_rewards_note = 2132019646;

    public static @StringRes int new_order_title = 2132019647;

    public static @StringRes int new_order_total_price = 2132019648;

    public static @StringRes int new_order_total_price_to_pay = 2132019649;

    public static @StringRes int new_order_total_price_to_pay_note = 2132019650;

    public static @StringRes int new_order_used_rewards = 2132019651;

    public static @StringRes int new_order_voucher = 2132019652;

    /**
     * The value steps from 2132019652 to 2132019655, leaving two numbers unused. The run from here
     * holds 79 consecutive values through password_reset_title at 2132019733.
     */
    public static @StringRes int notification_center_settings_bookings_description = 2132019655;

    public static @StringRes int notification_center_settings_bookings_title = 2132019656;

    public static @StringRes int notification_center_settings_chat_messages_description = 2132019657;

    public static @StringRes int notification_center_settings_chat_messages_title = 2132019658;

    public static @StringRes int notification_center_settings_disabled_description = 2132019659;

    public static @StringRes int notification_center_settings_disabled_open_settings = 2132019660;

    public static @StringRes int notification_center_settings_disabled_title = 2132019661;

    public static @StringRes int notification_center_settings_general_email = 2132019662;

    public static @StringRes int notification_center_settings_general_one_option_required = 2132019663;

    public static @StringRes int notification_center_settings_general_push = 2132019664;

    public static @StringRes int notification_center_settings_general_sms = 2132019665;

    public static @StringRes int notification_center_settings_promo_consents = 2132019666;

    public static @StringRes int notification_center_settings_promo_description = 2132019667;

    public static @StringRes int notification_center_settings_promo_title = 2132019668;

    public static @StringRes int notification_center_settings_title = 2132019669;

    public static @StringRes int notification_permission_button_allow_notification = 2132019670;

    public static @StringRes int notification_permission_description = 2132019671;

    public static @StringRes int notification_permission_skip = 2132019672;

    public static @StringRes int notification_permission_title = 2132019673;

    public static @StringRes int notifications_list_delete = 2132019674;

    public static @StringRes int notifications_list_disabled_notifications_button = 2132019675;

    public static @StringRes int notifications_list_disabled_notifications_description = 2132019676;

    public static @StringRes int notifications_list_disabled_notifications_title = 2132019677;

    public static @StringRes int notifications_list_empty_description = 2132019678;

    public static @StringRes int notifications_list_empty_title = 2132019679;

    /**
     * The zero-padded prefixes 01 to 05 sort in numeric order, so onboarding_01_continue through
     * onboarding_05_use_code take 2132019680 to 2132019703 in step order. The fields spelled with
     * ordinal words that follow sort alphabetically instead: fifth at 2132019704 comes before
     * first at 2132019707.
     */
    public static @StringRes int onboarding_01_continue = 2132019680;

    public static @StringRes int onboarding_01_description = 2132019681;

    public static @StringRes int onboarding_01_our_partners = 2132019682;

    public static @StringRes int onboarding_01_title = 2132019683;

    public static @StringRes int onboarding_02_continue = 2132019684;

    public static @StringRes int onboarding_02_description = 2132019685;

    public static @StringRes int onboarding_02_text_1 = 2132019686;

    public static @StringRes int onboarding_02_text_2 = 2132019687;

    public static @StringRes int onboarding_02_text_3 = 2132019688;

    public static @StringRes int onboarding_02_title = 2132019689;

    public static @StringRes int onboarding_03_card_01_title = 2132019690;

    public static @StringRes int onboarding_03_card_02_title = 2132019691;

    public static @StringRes int onboarding_03_card_03_description = 2132019692;

    public static @StringRes int onboarding_03_card_03_title = 2132019693;

    public static @StringRes int onboarding_03_continue = 2132019694;

    public static @StringRes int onboarding_03_title = 2132019695;

    public static @StringRes int onboarding_04_check_01 = 2132019696;

    public static @StringRes int onboarding_04_check_02 = 2132019697;

    public static @StringRes int onboarding_04_check_03 = 2132019698;

    public static @StringRes int onboarding_04_continue = 2132019699;

    public static @StringRes int onboarding_04_title = 2132019700;

    public static @StringRes int onboarding_05_continue = 2132019701;

    public static @StringRes int onboarding_05_title = 2132019702;

    public static @StringRes int onboarding_05_use_code = 2132019703;

    public static @StringRes int onboarding_fifth_button = 2132019704;

    public static @StringRes int onboarding_fifth_description = 2132019705;

    public static @StringRes int onboarding_fifth_title = 2132019706;

    public static @StringRes int onboarding_first_button = 2132019707;

    public static @StringRes int onboarding_first_cooperation_with = 2132019708;

    public static @StringRes int onboarding_first_partner = 2132019709;

    public static @StringRes int onboarding_first_subtitle = 2132019710;

    public static @StringRes int onboarding_first_title = 2132019711;

    public static @StringRes int onboarding_fourth_description = 2132019712;

    public static @StringRes int onboarding_fourth_title = 2132019713;

    public static @StringRes int onboarding_second_item_for_car_in_service = 2132019714;

    public static @StringRes int onboarding_second_item_last = 2132019715;

    public static @StringRes int onboarding_second_item_on_business_trip = 2132019716;

    public static @StringRes int onboarding_second_item_on_moving = 2132019717;

    public static @StringRes int onboarding_second_item_on_trip = 2132019718;

    public static @StringRes int onboarding_second_item_on_vacation = 2132019719;

    public static @StringRes int onboarding_second_title = 2132019720;

    public static @StringRes int onboarding_skip = 2132019721;

    public static @StringRes int onboarding_third_subtitle = 2132019722;

    public static @StringRes int onboarding_third_subtitle_item_customercare = 2132019723;

    public static @StringRes int onboarding_third_subtitle_item_drivers = 2132019724;

    public static @StringRes int onboarding_third_subtitle_item_insurance = 2132019725;

    public static @StringRes int onboarding_third_subtitle_item_makemoney = 2132019726;

    public static @StringRes int onboarding_third_title = 2132019727;

    public static @StringRes int order_discount_not_apply_to_insurance = 2132019728;

    public static @StringRes int password_reset_button_continue = 2132019729;

    public static @StringRes int password_reset_password_confirm_label = 2132019730;

    public static @StringRes int password_reset_password_label = 2132019731;

    public static @StringRes int password_reset_password_not_match = 2132019732;

    public static @StringRes int password_reset_title = 2132019733;

    /**
     * The value steps from 2132019733 to 2132019739, leaving five numbers unused. The six
     * payment_card_add fields take 2132019739 through 2132019744.
     */
    public static @StringRes int payment_card_add_add_card_button = 2132019739;

    public static @StringRes int payment_card_add_card_number_placeholder = 2132019740;

    public static @StringRes int payment_card_add_cvv_placeholder = 2132019741;

    public static @StringRes int payment_card_add_description = 2132019742;

    public static @StringRes int payment_card_add_expiration_date_placeholder = 2132019743;

    public static @StringRes int payment_card_add_title = 2132019744;

    /**
     * Only 2132019745 is skipped here. The run from this field holds 37 consecutive values through
     * photo_hint_front_right at 2132019782.
     */
    public static @StringRes int personal_information_birth_number = 2132019746;

    public static @StringRes int personal_information_birth_number_filled = 2132019747;

    public static @StringRes int personal_information_birthplace = 2132019748;

    public static @StringRes int personal_information_description = 2132019749;

    public static @StringRes int personal_information_description_colorized = 2132019750;

    public static @StringRes int personal_information_driving_license_expiration_hint = 2132019751;

    public static @StringRes int personal_information_driving_license_hint = 2132019752;

    public static @StringRes int personal_information_email = 2132019753;

    public static @StringRes int personal_information_personal_id = 2132019754;

    public static @StringRes int personal_information_personal_id_expiration = 2132019755;

    public static @StringRes int personal_information_phone_number = 2132019756;

    public static @StringRes int personal_information_save = 2132019757;

    public static @StringRes int personal_information_support = 2132019758;

    public static @StringRes int personal_information_title = 2132019759;

    public static @StringRes int personal_information_user_name = 2132019760;

    public static @StringRes int personal_information_user_surname = 2132019761;

    public static @StringRes int phone_confirm_button_resend = 2132019762;

    public static @StringRes int phone_confirm_description = 2132019763;

    public static @StringRes int phone_confirm_message_error = 2132019764;

    public static @StringRes int phone_confirm_message_sent = 2132019765;

    public static @StringRes int phone_confirm_title = 2132019766;

    public static @StringRes int phone_confirm_v2_button_resend = 2132019767;

    public static @StringRes int phone_confirm_v2_description = 2132019768;

    public static @StringRes int phone_confirm_v2_resend_text_minutes = 2132019769;

    public static @StringRes int phone_confirm_v2_resend_text_sec = 2132019770;

    public static @StringRes int phone_confirm_v2_title = 2132019771;

    public static @StringRes int phone_confirm_v2_wrong_phone = 2132019772;

    public static @StringRes int phone_confirm_v2_wrong_phone_edit = 2132019773;

    public static @StringRes int phone_prefix_select_hint_search = 2132019774;

    public static @StringRes int phone_prefix_select_title = 2132019775;

    public static @StringRes int phone_verification_button_continue = 2132019776;

    public static @StringRes int phone_verification_description = 2132019777;

    public static @StringRes int phone_verification_hint_phone = 2132019778;

    public static @StringRes int phone_verification_title = 2132019779;

    public static @StringRes int phone_verification_v2_description = 2132019780;

    public static @StringRes int phone_verification_v2_title = 2132019781;

    public static @StringRes int photo_hint_front_right = 2132019782;

    /**
     * Only 2132019783 is skipped here. The twelve price_list fields take 2132019784 through
     * 2132019795.
     */
    public static @StringRes int price_list_driver_to_pay_per_day = 2132019784;

    public static @StringRes int price_list_settings_daily_limit = 2132019785;

    public static @StringRes int price_list_settings_included_km = 2132019786;

    public static @StringRes int price_list_settings_income = 2132019787;

    public static @StringRes int price_list_settings_longterm_discounts = 2132019788;

    public static @StringRes int price_list_settings_longterm_discounts_info = 2132019789;

    public static @StringRes int price_list_settings_over_daily_limit = 2132019790;

    public static @StringRes int price_list_settings_over_limit = 2132019791;

    public static @StringRes int price_list_settings_overlimit_price = 2132019792;

    public static @StringRes int price_list_settings_price_30_plus_days = 2132019793;

    public static @StringRes int price_list_settings_price_plus_days = 2132019794;

    public static @StringRes int price_list_vehicle_rental_price = 2132019795;

    /**
     * Only 2132019796 is skipped here. The run from this field holds 87 consecutive values through
     * profile_vat_payer at 2132019883.
     */
    public static @StringRes int profile_about_me_edit = 2132019797;

    public static @StringRes int profile_acceptance_ratio_none = 2132019798;

    public static @StringRes int profile_basic_info = 2132019799;

    public static @StringRes int profile_change_language = 2132019800;

    public static @StringRes int profile_checked_driving_licence = 2132019801;

    public static @StringRes int profile_checked_email = 2132019802;

    public static @StringRes int profile_checked_identity_card = 2132019803;

    public static @StringRes int profile_checked_payment_methods = 2132019804;

    public static @StringRes int profile_checked_phone = 2132019805;

    public static @StringRes int profile_company_info = 2132019806;

    public static @StringRes int profile_company_info_city_label = 2132019807;

    public static @StringRes int profile_company_info_city_placeholder = 2132019808;

    public static @StringRes int profile_company_info_company_id_label = 2132019809;

    public static @StringRes int profile_company_info_company_id_placeholder = 2132019810;

    public static @StringRes int profile_company_info_company_name_label = 2132019811;

    public static @StringRes int profile_company_info_company_name_placeholder = 2132019812;

    public static @StringRes int profile_company_info_country_label = 2132019813;

    public static @StringRes int profile_company_info_country_placeholder = 2132019814;

    public static @StringRes int profile_company_info_court_registration_label = 2132019815;

    public static @StringRes int profile_company_info_house_number_label = 2132019816;

    public static @StringRes int profile_company_info_house_number_placeholder = 2132019817;

    public static @StringRes int profile_company_info_i_pay_tax = 2132019818;

    public static @StringRes int profile_company_info_i_pay_tax_not = 2132019819;

    public static @StringRes int profile_company_info_load_from_ares = 2132019820;

    public static @StringRes int profile_company_info_postal_code_label = 2132019821;

    public static @StringRes int profile_company_info_postal_code_placeholder = 2132019822;

    public static @StringRes int profile_company_info_save = 2132019823;

    public static @StringRes int profile_company_info_street_label = 2132019824;

    public static @StringRes int profile_company_info_street_placeholder = 2132019825;

    public static @StringRes int profile_company_info_title = 2132019826;

    public static @StringRes int profile_company_info_vat_id_label = 2132019827;

    public static @StringRes int profile_company_info_vat_id_placeholder = 2132019828;

    public static @StringRes int profile_debit_cards = 2132019829;

    public static @StringRes int profile_delete_user_email_body = 2132019830;

    public static @StringRes int profile_delete_user_email_subject = 2132019831;

    public static @StringRes int profile_delete_user_sheet_button_delete = 2132019832;

    public static @StringRes int profile_delete_user_sheet_button_no = 2132019833;

    public static @StringRes int profile_delete_user_sheet_description = 2132019834;

    public static @StringRes int profile_delete_user_sheet_title = 2132019835;

    public static @StringRes int profile_delete_user_text = 2132019836;

    public static @StringRes int profile_favorites = 2132019837;

    public static @StringRes int profile_general_terms = 2132019838;

    public static @StringRes int profile_help = 2132019839;

    public static @StringRes int profile_help_contact_chatbot = 2132019840;

    public static @StringRes int profile_incognito = 2132019841;

    public static @StringRes int profile_insurance = 2132019842;

    public static @StringRes int profile_insurance_button_comparision = 2132019843;

    public static @StringRes int profile_insurance_description = 2132019844;

    public static @StringRes int profile_insurance_kooperativa_title = 2132019845;

    public static @StringRes int profile_insurance_preferred = 2132019846;

    public static @StringRes int profile_insurance_preselected = 2132019847;

    public static @StringRes int profile_insurance_recommended = 2132019848;

    public static @StringRes int profile_insurance_title = 2132019849;

    public static @StringRes int profile_linked_accounts = 2132019850;

    public static @StringRes int profile_note_add = 2132019851;

    public static @StringRes int profile_note_description = 2132019852;

    public static @StringRes int profile_note_edit = 2132019853;

    public static @StringRes int profile_note_empty_title = 2132019854;

    public static @StringRes int profile_note_fill_title = 2132019855;

    public static @StringRes int profile_notification_settings = 2132019856;

    public static @StringRes int profile_order_info = 2132019857;

    public static @StringRes int profile_personal_information = 2132019858;

    public static @StringRes int profile_rate_hoppygo = 2132019859;

    public static @StringRes int profile_received_rewards = 2132019860;

    public static @StringRes int profile_recommend = 2132019861;

    public static @StringRes int profile_recommend_with_placeholder = 2132019862;

    public static @StringRes int profile_referrals = 2132019863;

    public static @StringRes int profile_rewards = 2132019864;

    public static @StringRes int profile_status_approved = 2132019865;

    public static @StringRes int profile_status_banned = 2132019866;

    public static @StringRes int profile_status_incomplete = 2132019867;

    public static @StringRes int profile_status_waiting = 2132019868;

    public static @StringRes int profile_status_waiting_info = 2132019869;

    public static @StringRes int profile_table_delete = 2132019870;

    public static @StringRes int profile_user_state_active = 2132019871;

    public static @StringRes int profile_user_state_active_no_credit_check = 2132019872;

    public static @StringRes int profile_user_state_active_no_dl = 2132019873;

    public static @StringRes int profile_user_state_banned = 2132019874;

    public static @StringRes int profile_user_state_blocked = 2132019875;

    public static @StringRes int profile_user_state_declined = 2132019876;

    public static @StringRes int profile_user_state_in_revision = 2132019877;

    public static @StringRes int profile_user_state_inactive = 2132019878;

    public static @StringRes int profile_user_state_registration_in_progress = 2132019879;

    public static @StringRes int profile_user_state_waiting_for_revision = 2132019880;

    public static @StringRes int profile_user_state_waiting_for_revision_automated = 2132019881;

    public static @StringRes int profile_user_state_waiting_for_revision_manual = 2132019882;

    public static @StringRes int profile_vat_payer = 2132019883;

    /**
     * This field stands alone between two single-number holes: 2132019884 is skipped before it,
     * and 2132019886 after it.
     */
    public static @StringRes int prolong_calendar_save_and_continue_button = 2132019885;

    /**
     * Only 2132019886 is skipped here. The run from this field holds 164 consecutive values
     * through request_confirmed_own_insurance_title at 2132020050.
     */
    public static @StringRes int public_profile_acceptance_ratio = 2132019887;

    public static @StringRes int public_profile_age = 2132019888;

    public static @StringRes int public_profile_legal_entity = 2132019889;

    public static @StringRes int public_profile_member_since = 2132019890;

    public static @StringRes int public_profile_no_reviews = 2132019891;

    public static @StringRes int public_profile_ratings = 2132019892;

    public static @StringRes int public_profile_reaction_time = 2132019893;

    public static @StringRes int public_profile_total_rents = 2132019894;

    public static @StringRes int public_profile_trips_as_driver = 2132019895;

    public static @StringRes int public_profile_user_cars_label = 2132019896;

    public static @StringRes int rating_detail_empty_user_description = 2132019897;

    public static @StringRes int rating_detail_empty_user_title = 2132019898;

    public static @StringRes int rating_detail_empty_vehicle_description = 2132019899;

    public static @StringRes int rating_detail_empty_vehicle_title = 2132019900;

    public static @StringRes int rating_detail_tab_from_drivers = 2132019901;

    public static @StringRes int rating_detail_tab_from_owners = 2132019902;

    public static @StringRes int rating_detail_title_no_reviews = 2132019903;

    public static @StringRes int rating_feed_question = 2132019904;

    public static @StringRes int rating_feed_show_all = 2132019905;

    public static @StringRes int rating_feed_show_less = 2132019906;

    public static @StringRes int rating_platform_comment_1_description = 2132019907;

    public static @StringRes int rating_platform_comment_1_title = 2132019908;

    public static @StringRes int rating_platform_comment_3_description = 2132019909;

    public static @StringRes int rating_platform_comment_3_title = 2132019910;

    public static @StringRes int rating_platform_comment_4_description = 2132019911;

    public static @StringRes int rating_platform_comment_4_title = 2132019912;

    public static @StringRes int rating_platform_comment_5_description = 2132019913;

    public static @StringRes int rating_platform_comment_5_title = 2132019914;

    public static @StringRes int rating_platform_comment_button_send = 2132019915;

    public static @StringRes int rating_platform_comment_button_skip = 2132019916;

    public static @StringRes int rating_platform_stars_1 = 2132019917;

    public static @StringRes int rating_platform_stars_2 = 2132019918;

    public static @StringRes int rating_platform_stars_3 = 2132019919;

    public static @StringRes int rating_platform_stars_4 = 2132019920;

    public static @StringRes int rating_platform_stars_5 = 2132019921;

    public static @StringRes int rating_platform_stars_button_next = 2132019922;

    public static @StringRes int rating_platform_stars_title = 2132019923;

    public static @StringRes int rating_platform_success_button_invite = 2132019924;

    public static @StringRes int rating_platform_success_description = 2132019925;

    public static @StringRes int rating_platform_success_invite_description = 2132019926;

    public static @StringRes int rating_platform_success_invite_title = 2132019927;

    public static @StringRes int rating_platform_success_title = 2132019928;

    public static @StringRes int rating_trip_category_button_skip = 2132019929;

    public static @StringRes int rating_trip_category_driver_button_next = 2132019930;

    public static @StringRes int rating_trip_category_driver_cleanliness_description = 2132019931;

    public static @StringRes int rating_trip_category_driver_cleanliness_title = 2132019932;

    public static @StringRes int rating_trip_category_driver_communication_description = 2132019933;

    public static @StringRes int rating_trip_category_driver_communication_title = 2132019934;

    public static @StringRes int rating_trip_category_driver_description = 2132019935;

    public static @StringRes int rating_trip_category_driver_title = 2132019936;

    public static @StringRes int rating_trip_category_driver_value_description = 2132019937;

    public static @StringRes int rating_trip_category_driver_value_title = 2132019938;

    public static @StringRes int rating_trip_category_driver_vehicle_condition_description = 2132019939;

    public static @StringRes int rating_trip_category_driver_vehicle_condition_title = 2132019940;

    public static @StringRes int rating_trip_category_owner_description = 2132019941;

    public static @StringRes int rating_trip_category_owner_title = 2132019942;

    public static @StringRes int rating_trip_comment_button_send = 2132019943;

    public static @StringRes int rating_trip_comment_button_skip = 2132019944;

    public static @StringRes int rating_trip_comment_driver_description = 2132019945;

    public static @StringRes int rating_trip_comment_driver_title = 2132019946;

    public static @StringRes int rating_trip_comment_input_hint = 2132019947;

    public static @StringRes int rating_trip_comment_owner_description = 2132019948;

    public static @StringRes int rating_trip_comment_owner_title = 2132019949;

    public static @StringRes int rating_trip_success_button_understand = 2132019950;

    public static @StringRes int rating_trip_success_driver_description = 2132019951;

    public static @StringRes int rating_trip_success_owner_description = 2132019952;

    public static @StringRes int rating_trip_success_platform_button_continue = 2132019953;

    public static @StringRes int rating_trip_success_platform_driver_description = 2132019954;

    public static @StringRes int rating_trip_success_platform_owner_description = 2132019955;

    public static @StringRes int rating_trip_success_platform_rate_descriotion = 2132019956;

    public static @StringRes int rating_trip_success_platform_rate_title = 2132019957;

    public static @StringRes int rating_trip_success_platform_title = 2132019958;

    public static @StringRes int rating_trip_success_title = 2132019959;

    public static @StringRes int rating_trip_vehicle_button_later = 2132019960;

    public static @StringRes int rating_trip_vehicle_button_next = 2132019961;

    public static @StringRes int rating_trip_vehicle_star_1 = 2132019962;

    public static @StringRes int rating_trip_vehicle_star_2 = 2132019963;

    public static @StringRes int rating_trip_vehicle_star_3 = 2132019964;

    public static @StringRes int rating_trip_vehicle_star_4 = 2132019965;

    public static @StringRes int rating_trip_vehicle_star_5 = 2132019966;

    public static @StringRes int rating_trip_vehicle_title = 2132019967;

    public static @StringRes int referrals_apply_button_apply = 2132019968;

    public static @StringRes int referrals_apply_description = 2132019969;

    public static @StringRes int referrals_apply_title = 2132019970;

    public static @StringRes int referrals_edit_button_save = 2132019971;

    public static @StringRes int referrals_edit_description = 2132019972;

    public static @StringRes int referrals_edit_title = 2132019973;

    public static @StringRes int referrals_main_button_share = 2132019974;

    public static @StringRes int referrals_main_code_copied = 2132019975;

    public static @StringRes int referrals_main_customize = 2132019976;

    public static @StringRes int referrals_main_earned_credits = 2132019977;

    public static @StringRes int referrals_main_help_not_enough_description = 2132019978;

    public static @StringRes int referrals_main_help_not_enough_title = 2132019979;

    public static @StringRes int referrals_main_help_point_1 = 2132019980;

    public static @StringRes int referrals_main_help_point_2 = 2132019981;

    public static @StringRes int referrals_main_help_point_3 = 2132019982;

    public static @StringRes int referrals_main_help_title = 2132019983;

    public static @StringRes int referrals_main_how_referral_work = 2132019984;

    public static @StringRes int referrals_main_invitation_box = 2132019985;

    public static @StringRes int referrals_main_invitation_code_applied = 2132019986;

    public static @StringRes int referrals_main_share_label = 2132019987;

    public static @StringRes int referrals_main_share_text = 2132019988;

    public static @StringRes int referrals_main_title = 2132019989;

    public static @StringRes int register_documents_driver_id = 2132019990;

    public static @StringRes int register_documents_driving_licence = 2132019991;

    public static @StringRes int register_documents_expiration_date = 2132019992;

    public static @StringRes int register_user_consents_pl_general_title = 2132019993;

    public static @StringRes int register_user_country_title = 2132019994;

    /**
     * These suffixes are zero-padded, so text order matches numeric order.
     * registration_support_a01 through a11 take 2132019995 to 2132020005 in sequence, and q01
     * through q11 take 2132020031 to 2132020041. Each question therefore sits 36 values above the
     * answer with the same number.
     */
    public static @StringRes int registration_support_a01 = 2132019995;

    public static @StringRes int registration_support_a02 = 2132019996;

    public static @StringRes int registration_support_a03 = 2132019997;

    public static @StringRes int registration_support_a04 = 2132019998;

    public static @StringRes int registration_support_a05 = 2132019999;

    public static @StringRes int registration_support_a06 = 2132020000;

    public static @StringRes int registration_support_a07 = 2132020001;

    public static @StringRes int registration_support_a08 = 2132020002;

    public static @StringRes int registration_support_a09 = 2132020003;

    public static @StringRes int registration_support_a10 = 2132020004;

    public static @StringRes int registration_support_a11 = 2132020005;

    public static @StringRes int registration_support_assistance = 2132020006;

    public static @StringRes int registration_support_assistance_cz = 2132020007;

    public static @StringRes int registration_support_assistance_pl = 2132020008;

    public static @StringRes int registration_support_assistance_sk = 2132020009;

    public static @StringRes int registration_support_contact_title = 2132020010;

    public static @StringRes int registration_support_country = 2132020011;

    public static @StringRes int registration_support_country_placeholder = 2132020012;

    public static @StringRes int registration_support_email = 2132020013;

    public static @StringRes int registration_support_email_cz = 2132020014;

    public static @StringRes int registration_support_email_pl = 2132020015;

    public static @StringRes int registration_support_email_sk = 2132020016;

    public static @StringRes int registration_support_faq = 2132020017;

    public static @StringRes int registration_support_insurance_events = 2132020018;

    public static @StringRes int registration_support_insurance_events_cz = 2132020019;

    public static @StringRes int registration_support_insurance_events_pl = 2132020020;

    public static @StringRes int registration_support_insurance_events_pl2 = 2132020021;

    public static @StringRes int registration_support_insurance_events_sk = 2132020022;

    public static @StringRes int registration_support_opening_hours = 2132020023;

    public static @StringRes int registration_support_opening_hours_cz = 2132020024;

    public static @StringRes int registration_support_opening_hours_pl = 2132020025;

    public static @StringRes int registration_support_opening_hours_sk = 2132020026;

    public static @StringRes int registration_support_phone = 2132020027;

    public static @StringRes int registration_support_phone_cz = 2132020028;

    public static @StringRes int registration_support_phone_pl = 2132020029;

    public static @StringRes int registration_support_phone_sk = 2132020030;

    public static @StringRes int registration_support_q01 = 2132020031;

    public static @StringRes int registration_support_q02 = 2132020032;

    public static @StringRes int registration_support_q03 = 2132020033;

    public static @StringRes int registration_support_q04 = 2132020034;

    public static @StringRes int registration_support_q05 = 2132020035;

    public static @StringRes int registration_support_q06 = 2132020036;

    public static @StringRes int registration_support_q07 = 2132020037;

    public static @StringRes int registration_support_q08 = 2132020038;

    public static @StringRes int registration_support_q09 = 2132020039;

    public static @StringRes int registration_support_q10 = 2132020040;

    public static @StringRes int registration_support_q11 = 2132020041;

    public static @StringRes int registration_user_checklist_ids_note = 2132020042;

    public static @StringRes int request_confirmed_not_own_insurance_button = 2132020043;

    public static @StringRes int request_confirmed_not_own_insurance_point_one = 2132020044;

    public static @StringRes int request_confirmed_not_own_insurance_point_two = 2132020045;

    public static @StringRes int request_confirmed_not_own_insurance_title = 2132020046;

    public static @StringRes int request_confirmed_own_insurance_button = 2132020047;

    public static @StringRes int request_confirmed_own_insurance_point_one = 2132020048;

    public static @StringRes int request_confirmed_own_insurance_point_two = 2132020049;

    public static @StringRes int request_confirmed_own_insurance_title = 2132020050;

    /**
     * Only 2132020051 is skipped here. The run from this field holds 45 consecutive values through
     * search_map_position at 2132020096.
     */
    public static @StringRes int reservation_calendar_new_request = 2132020052;

    public static @StringRes int reservation_calendar_title = 2132020053;

    public static @StringRes int rewards_active_added_by_admin = 2132020054;

    public static @StringRes int rewards_active_expire_on = 2132020055;

    public static @StringRes int rewards_active_first_rental = 2132020056;

    public static @StringRes int rewards_active_first_ride = 2132020057;

    public static @StringRes int rewards_active_historical_credits = 2132020058;

    public static @StringRes int rewards_active_legacy = 2132020059;

    public static @StringRes int rewards_active_referred_driver = 2132020060;

    public static @StringRes int rewards_active_referred_owner = 2132020061;

    public static @StringRes int rewards_active_referred_user = 2132020062;

    public static @StringRes int rewards_active_removed_by_admin = 2132020063;

    public static @StringRes int rewards_active_title = 2132020064;

    public static @StringRes int rewards_dialog_info_description = 2132020065;

    public static @StringRes int rewards_dialog_info_title = 2132020066;

    public static @StringRes int rewards_empty_active_action_button = 2132020067;

    public static @StringRes int rewards_empty_active_description = 2132020068;

    public static @StringRes int rewards_empty_active_title = 2132020069;

    public static @StringRes int rewards_empty_past_description = 2132020070;

    public static @StringRes int rewards_empty_past_title = 2132020071;

    public static @StringRes int rewards_main_available_credits = 2132020072;

    public static @StringRes int rewards_main_title_small = 2132020073;

    public static @StringRes int rewards_past_expired = 2132020074;

    public static @StringRes int rewards_past_expired_on = 2132020075;

    public static @StringRes int rewards_past_title = 2132020076;

    public static @StringRes int rewards_past_used_for_trip = 2132020077;

    public static @StringRes int rewards_past_used_on = 2132020078;

    public static @StringRes int rewards_title = 2132020079;

    public static @StringRes int search_anytime = 2132020080;

    public static @StringRes int search_detail_attributes_electric_battery = 2132020081;

    public static @StringRes int search_detail_attributes_electric_charging_time = 2132020082;

    public static @StringRes int search_detail_attributes_electric_range = 2132020083;

    public static @StringRes int search_detail_duration_info_free_cancellation_text = 2132020084;

    public static @StringRes int search_detail_duration_info_free_cancellation_text_without_time = 2132020085;

    public static @StringRes int search_detail_duration_info_free_cancellation_title = 2132020086;

    public static @StringRes int search_detail_duration_info_price_guest = 2132020087;

    public static @StringRes int search_detail_duration_info_refundable_deposit_text = 2132020088;

    public static @StringRes int search_detail_mileage_info_undefined_range = 2132020089;

    public static @StringRes int search_detail_rating_show_all = 2132020090;

    public static @StringRes int search_detail_trip_price_deposit_text = 2132020091;

    public static @StringRes int search_detail_trip_price_text = 2132020092;

    public static @StringRes int search_history_suggestions = 2132020093;

    public static @StringRes int search_input_title = 2132020094;

    public static @StringRes int search_item_insurance_guest = 2132020095;

    public static @StringRes int search_map_position = 2132020096;

    /**
     * Only 2132020097 is skipped here, after search_map_position at 2132020096. The eleven values
     * from this field through search_whereever, 2132020098 to 2132020108, are consecutive.
     */
    public static @StringRes int search_no_results = 2132020098;

    public static @StringRes int search_place_suggestions = 2132020099;

    public static @StringRes int search_suggestion_near_me = 2132020100;

    public static @StringRes int search_suggestion_near_me_gps_off = 2132020101;

    public static @StringRes int search_vehicle_card_distance = 2132020102;

    public static @StringRes int search_vehicle_card_mileage_included = 2132020103;

    public static @StringRes int search_vehicle_card_price_per_day = 2132020104;

    public static @StringRes int search_vehicle_card_price_per_km = 2132020105;

    public static @StringRes int search_vehicle_card_price_total = 2132020106;

    public static @StringRes int search_vehicle_card_rating_not_rated = 2132020107;

    public static @StringRes int search_whereever = 2132020108;

    /**
     * The value steps from 2132020108 to 2132020115, leaving six numbers unused. The 24 signup
     * fields take 2132020115 through 2132020138.
     */
    public static @StringRes int signup_account_exists_button_login = 2132020115;

    public static @StringRes int signup_account_exists_please_login = 2132020116;

    public static @StringRes int signup_account_exists_title = 2132020117;

    public static @StringRes int signup_account_exists_toolbar_title = 2132020118;

    public static @StringRes int signup_already_have_account = 2132020119;

    public static @StringRes int signup_button_create_account = 2132020120;

    public static @StringRes int signup_button_email = 2132020121;

    public static @StringRes int signup_button_facebook = 2132020122;

    public static @StringRes int signup_button_google = 2132020123;

    public static @StringRes int signup_email_error = 2132020124;

    public static @StringRes int signup_hint_email = 2132020125;

    public static @StringRes int signup_hint_password = 2132020126;

    public static @StringRes int signup_login = 2132020127;

    public static @StringRes int signup_password_validation_capital_letter = 2132020128;

    public static @StringRes int signup_password_validation_length = 2132020129;

    public static @StringRes int signup_password_validation_lowercase_letter = 2132020130;

    public static @StringRes int signup_password_validation_number = 2132020131;

    public static @StringRes int signup_password_validation_v2_length = 2132020132;

    public static @StringRes int signup_privacy_policy_and_user_consents = 2132020133;

    public static @StringRes int signup_separator = 2132020134;

    public static @StringRes int signup_title = 2132020135;

    public static @StringRes int signup_v2_email_label = 2132020136;

    public static @StringRes int signup_v2_password_label = 2132020137;

    public static @StringRes int signup_v2_title = 2132020138;

    /**
     * The value steps from 2132020138 to 2132020148, leaving nine numbers unused. The run from
     * here holds 59 consecutive values through support_url_guide_renters at 2132020206.
     */
    public static @StringRes int success_screen_registration_description = 2132020148;

    public static @StringRes int success_screen_registration_title = 2132020149;

    public static @StringRes int success_screen_vehicle_create_description = 2132020150;

    public static @StringRes int success_screen_vehicle_create_title = 2132020151;

    public static @StringRes int support_assistance_services = 2132020152;

    public static @StringRes int support_button_faq = 2132020153;

    public static @StringRes int support_call_center = 2132020154;

    public static @StringRes int support_call_police_always_title = 2132020155;

    public static @StringRes int support_call_police_case_1 = 2132020156;

    public static @StringRes int support_call_police_case_2 = 2132020157;

    public static @StringRes int support_call_police_case_3 = 2132020158;

    public static @StringRes int support_call_police_case_4 = 2132020159;

    public static @StringRes int support_call_police_case_5 = 2132020160;

    public static @StringRes int support_call_police_case_6 = 2132020161;

    public static @StringRes int support_chat_staging_url = 2132020162;

    public static @StringRes int support_chat_url = 2132020163;

    public static @StringRes int support_email = 2132020164;

    public static @StringRes int support_exact_staps_during_car_accident_info = 2132020165;

    public static @StringRes int support_exact_steps_during_car_accident_title = 2132020166;

    public static @StringRes int support_faq_url = 2132020167;

    public static @StringRes int support_guidance_for_hoppygo_services = 2132020168;

    public static @StringRes int support_guidance_for_owners = 2132020169;

    public static @StringRes int support_guidance_for_renters = 2132020170;

    public static @StringRes int support_hoppygo_support = 2132020171;

    public static @StringRes int support_hoppygo_support_time = 2132020172;

    public static @StringRes int support_insurance_claims_infoline = 2132020173;

    public static @StringRes int support_insurance_claims_online_reporting = 2132020174;

    public static @StringRes int support_insurance_claims_open_hours = 2132020175;

    public static @StringRes int support_insurance_claims_open_website = 2132020176;

    public static @StringRes int support_insurance_claims_open_website_url = 2132020177;

    public static @StringRes int support_insurance_claims_open_website_url_cz = 2132020178;

    public static @StringRes int support_insurance_claims_open_website_url_sk = 2132020179;

    public static @StringRes int support_insurance_claims_phone = 2132020180;

    public static @StringRes int support_insurance_claims_phone_number = 2132020181;

    public static @StringRes int support_insurance_claims_phone_number_cz = 2132020182;

    public static @StringRes int support_insurance_claims_phone_number_sk = 2132020183;

    public static @StringRes int support_insurance_claims_title = 2132020184;

    public static @StringRes int support_nonstop = 2132020185;

    public static @StringRes int support_not_call_police_info = 2132020186;

    public static @StringRes int support_not_call_police_title = 2132020187;

    public static @StringRes int support_open_hours_holiday = 2132020188;

    public static @StringRes int support_open_hours_holiday_cz = 2132020189;

    public static @StringRes int support_open_hours_holiday_en = 2132020190;

    public static @StringRes int support_open_hours_hours = 2132020191;

    public static @StringRes int support_open_hours_title = 2132020192;

    public static @StringRes int support_phone = 2132020193;

    public static @StringRes int support_report_of_insurance_events = 2132020194;

    public static @StringRes int support_report_of_insurance_events_cs = 2132020195;

    public static @StringRes int support_report_of_insurance_events_pl = 2132020196;

    public static @StringRes int support_report_of_insurance_events_sk = 2132020197;

    public static @StringRes int support_report_of_insurance_events_time = 2132020198;

    public static @StringRes int support_roadside_assistance_phone = 2132020199;

    public static @StringRes int support_roadside_assistance_phone_cz = 2132020200;

    public static @StringRes int support_roadside_assistance_phone_sk = 2132020201;

    public static @StringRes int support_roadside_assistance_title = 2132020202;

    public static @StringRes int support_steps_in_case_of_car_accident = 2132020203;

    public static @StringRes int support_title = 2132020204;

    public static @StringRes int support_url_guide_owners = 2132020205;

    public static @StringRes int support_url_guide_renters = 2132020206;

    /**
     * Only 2132020207 is skipped here. The two third_party_keyboard fields take 2132020208 and
     * 2132020209.
     */
    public static @StringRes int third_party_keyboard_info_change_action = 2132020208;

    public static @StringRes int third_party_keyboard_info_text = 2132020209;

    /**
     * The value steps from 2132020209 to 2132020212, leaving two numbers unused. This is the last
     * hole: from here to the end of the class the 432 values are consecutive, ending at
     * 2132020643.
     */
    public static @StringRes int transmission_auto = 2132020212;

    public static @StringRes int transmission_manual = 2132020213;

    public static @StringRes int transmission_other = 2132020214;

    public static @StringRes int transmission_robotic = 2132020215;

    public static @StringRes int trip_booking_success_instant_button_continue = 2132020216;

    public static @StringRes int trip_booking_success_instant_text_1 = 2132020217;

    public static @StringRes int trip_booking_success_instant_text_2 = 2132020218;

    public static @StringRes int trip_booking_success_instant_title = 2132020219;

    public static @StringRes int trip_booking_success_long_button_another_booking = 2132020220;

    public static @StringRes int trip_booking_success_long_button_continue = 2132020221;

    public static @StringRes int trip_booking_success_long_text_1 = 2132020222;

    public static @StringRes int trip_booking_success_long_text_2 = 2132020223;

    public static @StringRes int trip_booking_success_long_text_3 = 2132020224;

    public static @StringRes int trip_booking_success_long_title = 2132020225;

    public static @StringRes int trip_booking_success_short_button_another_booking = 2132020226;

    public static @StringRes int trip_booking_success_short_button_continue = 2132020227;

    public static @StringRes int trip_booking_success_short_text_1 = 2132020228;

    public static @StringRes int trip_booking_success_short_text_2 = 2132020229;

    /**
     * The prefix rule places trip_booking_success_short_text_2_new, at 2132020230, directly after
     * trip_booking_success_short_text_2, at 2132020229, and ahead of
     * trip_booking_success_short_text_3, at 2132020231.
     */
    public static @StringRes int trip_booking_success_short_text_2_new = 2132020230;

    public static @StringRes int trip_booking_success_short_text_3 = 2132020231;

    public static @StringRes int trip_booking_success_short_title = 2132020232;

    public static @StringRes int trip_booking_success_soon_description = 2132020233;

    public static @StringRes int trip_booking_success_soon_title = 2132020234;

    public static @StringRes int trip_detail_action_cancel_request_title = 2132020235;

    public static @StringRes int trip_detail_action_sheet_cancel_request_description_driver = 2132020236;

    public static @StringRes int trip_detail_button_edit_date = 2132020237;

    public static @StringRes int trip_detail_button_leave_review = 2132020238;

    public static @StringRes int trip_detail_cancel_call_cc_cancel_button = 2132020239;

    public static @StringRes int trip_detail_cancel_call_cc_cta_button = 2132020240;

    public static @StringRes int trip_detail_cancel_call_cc_description_driver = 2132020241;

    public static @StringRes int trip_detail_cancel_call_cc_description_owner = 2132020242;

    public static @StringRes int trip_detail_cancel_call_cc_title = 2132020243;

    public static @StringRes int trip_detail_cancel_call_customer = 2132020244;

    public static @StringRes int trip_detail_cancel_confirm_text = 2132020245;

    public static @StringRes int trip_detail_cancel_confirm_title = 2132020246;

    public static @StringRes int trip_detail_cancel_reason = 2132020247;

    public static @StringRes int trip_detail_cancel_request_button = 2132020248;

    public static @StringRes int trip_detail_cancel_request_dialog_button_confirm = 2132020249;

    public static @StringRes int trip_detail_cancel_title = 2132020250;

    public static @StringRes int trip_detail_confirmed = 2132020251;

    public static @StringRes int trip_detail_date_label = 2132020252;

    public static @StringRes int trip_detail_driver_deposit = 2132020253;

    public static @StringRes int trip_detail_driver_deposit_paid = 2132020254;

    public static @StringRes int trip_detail_driver_price_total = 2132020255;

    public static @StringRes int trip_detail_driver_to_pay = 2132020256;

    public static @StringRes int trip_detail_extra_km = 2132020257;

    public static @StringRes int trip_detail_extras_sum = 2132020258;

    public static @StringRes int trip_detail_fuel_difference = 2132020259;

    public static @StringRes int trip_detail_green_card_label = 2132020260;

    public static @StringRes int trip_detail_handin_show_detail = 2132020261;

    public static @StringRes int trip_detail_handout_show_detail = 2132020262;

    public static @StringRes int trip_detail_handover_information_label = 2132020263;

    public static @StringRes int trip_detail_handover_is_not_your_duty = 2132020264;

    public static @StringRes int trip_detail_hoppygo_commission = 2132020265;

    public static @StringRes int trip_detail_hoppygo_sale = 2132020266;

    public static @StringRes int trip_detail_information_fuel_volume = 2132020267;

    public static @StringRes int trip_detail_information_km = 2132020268;

    public static @StringRes int trip_detail_insurance_resposibility = 2132020269;

    public static @StringRes int trip_detail_longterm_sale = 2132020270;

    public static @StringRes int trip_detail_owner_penalties = 2132020271;

    public static @StringRes int trip_detail_owner_share = 2132020272;

    public static @StringRes int trip_detail_payment_card_no_resources = 2132020273;

    public static @StringRes int trip_detail_penalties = 2132020274;

    public static @StringRes int trip_detail_problem_reported = 2132020275;

    public static @StringRes int trip_detail_prolong_message_prolong_cancelled_by_you = 2132020276;

    public static @StringRes int trip_detail_prolong_owner_button_accept = 2132020277;

    public static @StringRes int trip_detail_prolong_owner_button_decline = 2132020278;

    public static @StringRes int trip_detail_prolong_owner_summary_additional_earnings = 2132020279;

    public static @StringRes int trip_detail_prolong_owner_summary_car_rental = 2132020280;

    public static @StringRes int trip_detail_prolong_owner_summary_title = 2132020281;

    public static @StringRes int trip_detail_prolong_owner_time_from = 2132020282;

    public static @StringRes int trip_detail_prolong_owner_time_original = 2132020283;

    public static @StringRes int trip_detail_prolong_owner_time_prolong_to = 2132020284;

    public static @StringRes int trip_detail_prolong_owner_time_title = 2132020285;

    public static @StringRes int trip_detail_prolong_owner_title = 2132020286;

    public static @StringRes int trip_detail_prolong_pending_button_cancel = 2132020287;

    public static @StringRes int trip_detail_prolong_pending_title = 2132020288;

    public static @StringRes int trip_detail_remain_to_pay = 2132020289;

    public static @StringRes int trip_detail_rent_price = 2132020290;

    public static @StringRes int trip_detail_rental_contract_confirmation = 2132020291;

    public static @StringRes int trip_detail_return_is_available_same_day_only = 2132020292;

    public static @StringRes int trip_detail_status_after_ride_title = 2132020293;

    public static @StringRes int trip_detail_total_commission = 2132020294;

    public static @StringRes int trip_detail_total_price = 2132020295;

    public static @StringRes int trip_detail_unconfirmed = 2132020296;

    public static @StringRes int trip_detail_waiting_for_driver = 2132020297;

    public static @StringRes int trip_detail_waiting_for_owner = 2132020298;

    public static @StringRes int trip_handover_success_info_1_driver = 2132020299;

    public static @StringRes int trip_handover_success_info_1_owner = 2132020300;

    public static @StringRes int trip_handover_success_info_2 = 2132020301;

    public static @StringRes int trip_handover_success_title = 2132020302;

    public static @StringRes int trip_handover_success_title_owner = 2132020303;

    public static @StringRes int trip_history_empty = 2132020304;

    public static @StringRes int trip_label_approved = 2132020305;

    public static @StringRes int trip_label_completed = 2132020306;

    public static @StringRes int trip_label_denied = 2132020307;

    public static @StringRes int trip_label_new = 2132020308;

    public static @StringRes int trip_label_rented = 2132020309;

    public static @StringRes int trip_list_button_trip_detail = 2132020310;

    public static @StringRes int trip_prolong_cancel_dialog_button_back = 2132020311;

    public static @StringRes int trip_prolong_cancel_dialog_button_continue = 2132020312;

    public static @StringRes int trip_prolong_cancel_dialog_description = 2132020313;

    public static @StringRes int trip_prolong_cancel_dialog_title = 2132020314;

    public static @StringRes int trip_prolong_chat_earnings = 2132020315;

    public static @StringRes int trip_prolong_chat_prolongation = 2132020316;

    public static @StringRes int trip_prolong_driver_info_bottom_sheet_description = 2132020317;

    public static @StringRes int trip_prolong_driver_info_bottom_sheet_title = 2132020318;

    public static @StringRes int trip_prolong_driver_info_date_from = 2132020319;

    public static @StringRes int trip_prolong_driver_info_date_to = 2132020320;

    public static @StringRes int trip_prolong_driver_info_ends_soon_description = 2132020321;

    public static @StringRes int trip_prolong_driver_info_ends_soon_title = 2132020322;

    public static @StringRes int trip_prolong_driver_info_prolong_button = 2132020323;

    public static @StringRes int trip_prolong_driver_info_reason = 2132020324;

    public static @StringRes int trip_prolong_driver_info_reschedule_call = 2132020325;

    public static @StringRes int trip_prolong_driver_info_reschedule_description = 2132020326;

    public static @StringRes int trip_prolong_driver_info_reschedule_title = 2132020327;

    public static @StringRes int trip_prolong_driver_info_title = 2132020328;

    public static @StringRes int trip_prolong_driver_info_want_to_prolong = 2132020329;

    public static @StringRes int trip_prolong_driver_info_want_to_prolong_button = 2132020330;

    public static @StringRes int trip_prolong_driver_info_want_to_prolong_description = 2132020331;

    public static @StringRes int trip_prolong_general_badge_prolongation_request = 2132020332;

    public static @StringRes int trip_prolong_message_characters_empty = 2132020333;

    public static @StringRes int trip_prolong_message_characters_more = 2132020334;

    public static @StringRes int trip_prolong_owner_decline_dialog_button_back = 2132020335;

    public static @StringRes int trip_prolong_owner_decline_dialog_button_decline = 2132020336;

    public static @StringRes int trip_prolong_owner_decline_dialog_description = 2132020337;

    public static @StringRes int trip_prolong_owner_decline_dialog_title = 2132020338;

    public static @StringRes int trip_prolong_pricelist_deposit_description = 2132020339;

    public static @StringRes int trip_prolong_pricelist_deposit_paid = 2132020340;

    public static @StringRes int trip_prolong_pricelist_deposit_title = 2132020341;

    public static @StringRes int trip_prolong_success_button_understand = 2132020342;

    public static @StringRes int trip_prolong_success_info_ends_soon_description = 2132020343;

    public static @StringRes int trip_prolong_success_text_1 = 2132020344;

    public static @StringRes int trip_prolong_success_text_2 = 2132020345;

    public static @StringRes int trip_prolong_success_title = 2132020346;

    public static @StringRes int trip_prolong_summary_button_continue = 2132020347;

    public static @StringRes int trip_prolong_summary_message_for_owner_description = 2132020348;

    public static @StringRes int trip_prolong_summary_message_for_owner_title = 2132020349;

    public static @StringRes int trip_prolong_summary_payment_info_box = 2132020350;

    public static @StringRes int trip_prolong_summary_title = 2132020351;

    public static @StringRes int trip_prolong_toast_accepted = 2132020352;

    public static @StringRes int trip_prolong_toast_declined = 2132020353;

    public static @StringRes int trip_rating_title_as_driver = 2132020354;

    public static @StringRes int trip_rating_title_as_owner = 2132020355;

    public static @StringRes int trip_return_success_info_1_driver = 2132020356;

    public static @StringRes int trip_return_success_info_1_owner = 2132020357;

    public static @StringRes int trip_return_success_info_2_driver = 2132020358;

    public static @StringRes int trip_return_success_info_2_owner = 2132020359;

    public static @StringRes int trip_return_success_title_driver = 2132020360;

    public static @StringRes int trip_return_success_title_owner = 2132020361;

    public static @StringRes int trip_status_confirmed_owner_payment_issue = 2132020362;

    public static @StringRes int trip_status_confirmed_owner_payment_issue_description = 2132020363;

    public static @StringRes int trip_status_driver_confirmed = 2132020364;

    public static @StringRes int trip_status_driver_confirmed_but_payment_issue = 2132020365;

    public static @StringRes int trip_status_driver_confirmed_but_payment_issue_description = 2132020366;

    public static @StringRes int trip_status_driver_confirmed_but_prolong_payment_issue = 2132020367;

    public static @StringRes int trip_status_driver_confirmed_but_prolong_payment_issue_description = 2132020368;

    public static @StringRes int trip_status_driver_finished = 2132020369;

    public static @StringRes int trip_status_driver_finished_description = 2132020370;

    public static @StringRes int trip_status_driver_handin_do_review = 2132020371;

    public static @StringRes int trip_status_driver_handin_in_progress = 2132020372;

    public static @StringRes int trip_status_driver_handin_waiting_for_owner = 2132020373;

    public static @StringRes int trip_status_driver_handin_waiting_for_review = 2132020374;

    public static @StringRes int trip_status_driver_handout_do_review = 2132020375;

    public static @StringRes int trip_status_driver_handout_in_progress = 2132020376;

    public static @StringRes int trip_status_driver_handout_waiting_for_owner = 2132020377;

    public static @StringRes int trip_status_driver_handout_waiting_for_review = 2132020378;

    public static @StringRes int trip_status_driver_in_progress_but_prolong_payment_issue = 2132020379;

    public static @StringRes int trip_status_driver_in_progress_but_prolong_payment_issue_description = 2132020380;

    public static @StringRes int trip_status_driver_new_request = 2132020381;

    public static @StringRes int trip_status_driver_reservation_cancelled_by_driver = 2132020382;

    public static @StringRes int trip_status_driver_reservation_cancelled_by_system = 2132020383;

    public static @StringRes int trip_status_driver_reservation_declined_by_owner = 2132020384;

    public static @StringRes int trip_status_driver_trip_cancelled = 2132020385;

    public static @StringRes int trip_status_driver_trip_cancelled_by_admin = 2132020386;

    public static @StringRes int trip_status_driver_trip_cancelled_by_driver = 2132020387;

    public static @StringRes int trip_status_driver_trip_cancelled_by_owner = 2132020388;

    public static @StringRes int trip_status_driver_trip_in_progress = 2132020389;

    public static @StringRes int trip_status_driver_waiting_for_completion = 2132020390;

    public static @StringRes int trip_status_driver_waiting_for_completion_description = 2132020391;

    public static @StringRes int trip_status_owner_confirmed = 2132020392;

    public static @StringRes int trip_status_owner_confirmed_but_prolong_payment_issue = 2132020393;

    public static @StringRes int trip_status_owner_confirmed_but_prolong_payment_issue_description = 2132020394;

    public static @StringRes int trip_status_owner_finished = 2132020395;

    public static @StringRes int trip_status_owner_finished_description = 2132020396;

    public static @StringRes int trip_status_owner_handin_do_review = 2132020397;

    public static @StringRes int trip_status_owner_handin_in_progress = 2132020398;

    public static @StringRes int trip_status_owner_handin_waiting_for_driver = 2132020399;

    public static @StringRes int trip_status_owner_handin_waiting_for_review = 2132020400;

    public static @StringRes int trip_status_owner_handout_do_review = 2132020401;

    public static @StringRes int trip_status_owner_handout_in_progress = 2132020402;

    public static @StringRes int trip_status_owner_handout_waiting_for_driver = 2132020403;

    public static @StringRes int trip_status_owner_handout_waiting_for_review = 2132020404;

    public static @StringRes int trip_status_owner_in_progress_but_prolong_payment_issue = 2132020405;

    public static @StringRes int trip_status_owner_in_progress_but_prolong_payment_issue_description = 2132020406;

    public static @StringRes int trip_status_owner_new_request = 2132020407;

    public static @StringRes int trip_status_owner_reservation_cancelled_by_driver = 2132020408;

    public static @StringRes int trip_status_owner_reservation_cancelled_by_system = 2132020409;

    public static @StringRes int trip_status_owner_reservation_declined_by_owner = 2132020410;

    public static @StringRes int trip_status_owner_trip_cancelled = 2132020411;

    public static @StringRes int trip_status_owner_trip_cancelled_by_admin = 2132020412;

    public static @StringRes int trip_status_owner_trip_cancelled_by_driver = 2132020413;

    public static @StringRes int trip_status_owner_trip_cancelled_by_owner = 2132020414;

    public static @StringRes int trip_status_owner_trip_in_progress = 2132020415;

    public static @StringRes int trip_status_owner_waiting_for_completion = 2132020416;

    public static @StringRes int trip_status_owner_waiting_for_completion_description = 2132020417;

    public static @StringRes int trip_status_problem = 2132020418;

    public static @StringRes int trips_cancelled = 2132020419;

    public static @StringRes int trips_cancelled_empty = 2132020420;

    public static @StringRes int trips_history = 2132020421;

    public static @StringRes int trips_planned = 2132020422;

    public static @StringRes int trips_planned_empty = 2132020423;

    public static @StringRes int trips_requested = 2132020424;

    public static @StringRes int trips_today = 2132020425;

    public static @StringRes int trips_waiting_for_owner_info = 2132020426;

    public static @StringRes int url_vehicle_detail = 2132020427;

    public static @StringRes int user_address_button_continue = 2132020428;

    public static @StringRes int user_address_description = 2132020429;

    public static @StringRes int user_address_hint_city = 2132020430;

    public static @StringRes int user_address_hint_country = 2132020431;

    public static @StringRes int user_address_hint_house_number = 2132020432;

    public static @StringRes int user_address_hint_postal_code = 2132020433;

    public static @StringRes int user_address_hint_street = 2132020434;

    public static @StringRes int user_address_hint_street_house_number = 2132020435;

    public static @StringRes int user_address_title = 2132020436;

    public static @StringRes int user_base_info_button_continue = 2132020437;

    public static @StringRes int user_base_info_button_identity = 2132020438;

    public static @StringRes int user_base_info_button_save = 2132020439;

    public static @StringRes int user_base_info_description = 2132020440;

    public static @StringRes int user_base_info_hint_1 = 2132020441;

    public static @StringRes int user_base_info_hint_2 = 2132020442;

    public static @StringRes int user_base_info_hint_3 = 2132020443;

    public static @StringRes int user_base_info_hint_4 = 2132020444;

    public static @StringRes int user_base_info_title = 2132020445;

    public static @StringRes int user_birth_date_button_continue = 2132020446;

    public static @StringRes int user_birth_date_description = 2132020447;

    public static @StringRes int user_birth_date_hint_birth = 2132020448;

    public static @StringRes int user_birth_date_title = 2132020449;

    public static @StringRes int user_checklist_description = 2132020450;

    public static @StringRes int user_checklist_summary_basic_information = 2132020451;

    public static @StringRes int user_checklist_summary_button_continue = 2132020452;

    public static @StringRes int user_checklist_summary_button_identity = 2132020453;

    public static @StringRes int user_checklist_summary_button_save = 2132020454;

    public static @StringRes int user_checklist_summary_dl_card = 2132020455;

    public static @StringRes int user_checklist_summary_email = 2132020456;

    public static @StringRes int user_checklist_summary_id_card = 2132020457;

    public static @StringRes int user_checklist_summary_phone = 2132020458;

    public static @StringRes int user_checklist_title = 2132020459;

    public static @StringRes int user_consents_button_continue = 2132020460;

    public static @StringRes int user_consents_description = 2132020461;

    public static @StringRes int user_consents_title = 2132020462;

    public static @StringRes int user_country_and_consents_button_continue = 2132020463;

    public static @StringRes int user_country_and_consents_consents_cz_general = 2132020464;

    public static @StringRes int user_country_and_consents_consents_cz_marketing = 2132020465;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_description = 2132020466;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_eletronic = 2132020467;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_phone = 2132020468;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_subtitle = 2132020469;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_title = 2132020470;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_ubezpieczenia = 2132020471;

    public static @StringRes int user_country_and_consents_consents_pl_axa_marketing_zycie = 2132020472;

    public static @StringRes int user_country_and_consents_consents_pl_general = 2132020473;

    public static @StringRes int user_country_and_consents_consents_pl_general_description = 2132020474;

    public static @StringRes int user_country_and_consents_consents_pl_marketing = 2132020475;

    public static @StringRes int user_country_and_consents_consents_pl_ufg = 2132020476;

    public static @StringRes int user_country_and_consents_consents_sk_general = 2132020477;

    public static @StringRes int user_country_and_consents_consents_sk_marketing = 2132020478;

    public static @StringRes int user_country_and_consents_country_error = 2132020479;

    public static @StringRes int user_country_and_consents_description = 2132020480;

    public static @StringRes int user_country_and_consents_title = 2132020481;

    public static @StringRes int user_id_verification_button_identity = 2132020482;

    public static @StringRes int user_name_button_continue = 2132020483;

    public static @StringRes int user_name_hint_name = 2132020484;

    public static @StringRes int user_name_hint_surname = 2132020485;

    public static @StringRes int user_name_title = 2132020486;

    public static @StringRes int user_pin_button_continue = 2132020487;

    public static @StringRes int user_pin_description = 2132020488;

    public static @StringRes int user_pin_hint_pin = 2132020489;

    public static @StringRes int user_pin_title = 2132020490;

    public static @StringRes int user_profile_expired_dl_driver_button = 2132020491;

    public static @StringRes int user_profile_expired_dl_driver_description = 2132020492;

    public static @StringRes int user_profile_expired_dl_driver_title = 2132020493;

    public static @StringRes int user_profile_expired_dl_owner_button = 2132020494;

    public static @StringRes int user_profile_expired_dl_owner_description = 2132020495;

    public static @StringRes int user_profile_expired_dl_owner_title = 2132020496;

    public static @StringRes int user_profile_incomplete_profile_button = 2132020497;

    public static @StringRes int user_profile_incomplete_profile_description = 2132020498;

    public static @StringRes int user_profile_incomplete_profile_title = 2132020499;

    public static @StringRes int user_profile_missing_dl_driver_button = 2132020500;

    public static @StringRes int user_profile_missing_dl_driver_description = 2132020501;

    public static @StringRes int user_profile_missing_dl_driver_title = 2132020502;

    public static @StringRes int user_profile_missing_dl_owner_button = 2132020503;

    public static @StringRes int user_profile_missing_dl_owner_description = 2132020504;

    public static @StringRes int user_profile_missing_dl_owner_title = 2132020505;

    public static @StringRes int user_registration_address_save_and_finish_later = 2132020506;

    public static @StringRes int user_registration_birth_number_continue = 2132020507;

    public static @StringRes int user_registration_birth_number_description = 2132020508;

    public static @StringRes int user_registration_birth_number_gdpr = 2132020509;

    public static @StringRes int user_registration_birth_number_input_hint = 2132020510;

    public static @StringRes int user_registration_birth_number_no_id_text = 2132020511;

    public static @StringRes int user_registration_birth_number_save_and_finish_later = 2132020512;

    public static @StringRes int user_registration_birth_number_title = 2132020513;

    public static @StringRes int user_registration_driver_ids_base_permission_camera = 2132020514;

    public static @StringRes int user_registration_driver_ids_base_permission_storage = 2132020515;

    public static @StringRes int user_registration_email_button_continue = 2132020516;

    public static @StringRes int user_registration_email_edit_label = 2132020517;

    public static @StringRes int user_registration_email_save_and_finish_later = 2132020518;

    public static @StringRes int user_registration_email_title = 2132020519;

    public static @StringRes int user_registration_id_driving_license_additional_info_continue = 2132020520;

    public static @StringRes int user_registration_id_driving_license_additional_info_description = 2132020521;

    public static @StringRes int user_registration_id_driving_license_additional_info_expiration_date_label = 2132020522;

    public static @StringRes int user_registration_id_driving_license_additional_info_expiration_date_placeholder = 2132020523;

    public static @StringRes int user_registration_id_driving_license_additional_info_title = 2132020524;

    public static @StringRes int user_registration_id_driving_license_additional_info_without_expiration = 2132020525;

    public static @StringRes int user_registration_id_driving_license_back_confirm_description = 2132020526;

    public static @StringRes int user_registration_id_driving_license_back_confirm_photo = 2132020527;

    public static @StringRes int user_registration_id_driving_license_back_placeholder = 2132020528;

    public static @StringRes int user_registration_id_driving_license_back_retry = 2132020529;

    public static @StringRes int user_registration_id_driving_license_back_select_photo = 2132020530;

    public static @StringRes int user_registration_id_driving_license_back_shoot_description = 2132020531;

    public static @StringRes int user_registration_id_driving_license_back_take_photo = 2132020532;

    public static @StringRes int user_registration_id_driving_license_back_title = 2132020533;

    public static @StringRes int user_registration_id_driving_license_back_upload_description = 2132020534;

    public static @StringRes int user_registration_id_driving_license_front_confirm_description = 2132020535;

    public static @StringRes int user_registration_id_driving_license_front_confirm_photo = 2132020536;

    public static @StringRes int user_registration_id_driving_license_front_placeholder = 2132020537;

    public static @StringRes int user_registration_id_driving_license_front_retry = 2132020538;

    public static @StringRes int user_registration_id_driving_license_front_select_photo = 2132020539;

    public static @StringRes int user_registration_id_driving_license_front_shoot_description = 2132020540;

    public static @StringRes int user_registration_id_driving_license_front_take_photo = 2132020541;

    public static @StringRes int user_registration_id_driving_license_front_title = 2132020542;

    public static @StringRes int user_registration_id_driving_license_front_upload_description = 2132020543;

    public static @StringRes int user_registration_id_driving_license_intro_hint_3 = 2132020544;

    public static @StringRes int user_registration_id_id_card_additional_info_continue = 2132020545;

    public static @StringRes int user_registration_id_id_card_additional_info_description = 2132020546;

    public static @StringRes int user_registration_id_id_card_additional_info_expiration_date_label = 2132020547;

    public static @StringRes int user_registration_id_id_card_additional_info_expiration_date_placeholder = 2132020548;

    public static @StringRes int user_registration_id_id_card_additional_info_id_number_label = 2132020549;

    public static @StringRes int user_registration_id_id_card_additional_info_id_number_placeholder = 2132020550;

    public static @StringRes int user_registration_id_id_card_additional_info_title = 2132020551;

    public static @StringRes int user_registration_id_id_card_back_confirm_description = 2132020552;

    public static @StringRes int user_registration_id_id_card_back_confirm_photo = 2132020553;

    public static @StringRes int user_registration_id_id_card_back_placeholder = 2132020554;

    public static @StringRes int user_registration_id_id_card_back_retry = 2132020555;

    public static @StringRes int user_registration_id_id_card_back_select_photo = 2132020556;

    public static @StringRes int user_registration_id_id_card_back_shoot_description = 2132020557;

    public static @StringRes int user_registration_id_id_card_back_take_photo = 2132020558;

    public static @StringRes int user_registration_id_id_card_back_title = 2132020559;

    public static @StringRes int user_registration_id_id_card_back_upload_description = 2132020560;

    public static @StringRes int user_registration_id_id_card_front_confirm_description = 2132020561;

    public static @StringRes int user_registration_id_id_card_front_confirm_photo = 2132020562;

    public static @StringRes int user_registration_id_id_card_front_placeholder = 2132020563;

    public static @StringRes int user_registration_id_id_card_front_retry = 2132020564;

    public static @StringRes int user_registration_id_id_card_front_select_photo = 2132020565;

    public static @StringRes int user_registration_id_id_card_front_shoot_description = 2132020566;

    public static @StringRes int user_registration_id_id_card_front_take_photo = 2132020567;

    public static @StringRes int user_registration_id_id_card_front_title = 2132020568;

    public static @StringRes int user_registration_id_id_card_front_upload_description = 2132020569;

    public static @StringRes int user_registration_id_id_card_intro_hint_4 = 2132020570;

    public static @StringRes int user_registration_id_id_card_selfie_confirm_description = 2132020571;

    public static @StringRes int user_registration_id_id_card_selfie_confirm_photo = 2132020572;

    public static @StringRes int user_registration_id_id_card_selfie_placeholder = 2132020573;

    public static @StringRes int user_registration_id_id_card_selfie_retry = 2132020574;

    public static @StringRes int user_registration_id_id_card_selfie_select_photo = 2132020575;

    public static @StringRes int user_registration_id_id_card_selfie_shoot_description = 2132020576;

    public static @StringRes int user_registration_id_id_card_selfie_take_photo = 2132020577;

    public static @StringRes int user_registration_id_id_card_selfie_title = 2132020578;

    public static @StringRes int user_registration_id_id_card_selfie_upload_description = 2132020579;

    public static @StringRes int user_registration_phone_save_and_finish_later = 2132020580;

    public static @StringRes int user_registration_promo_code_confirm_button = 2132020581;

    public static @StringRes int user_registration_promo_code_description = 2132020582;

    public static @StringRes int user_registration_promo_code_invalid_code_error = 2132020583;

    public static @StringRes int user_registration_promo_code_label = 2132020584;

    public static @StringRes int user_registration_promo_code_mandatory_field = 2132020585;

    public static @StringRes int user_registration_promo_code_placeholder = 2132020586;

    public static @StringRes int user_registration_promo_code_skip_button = 2132020587;

    public static @StringRes int user_registration_promo_code_title = 2132020588;

    public static @StringRes int user_registration_role_both = 2132020589;

    public static @StringRes int user_registration_role_button_continue = 2132020590;

    public static @StringRes int user_registration_role_description = 2132020591;

    public static @StringRes int user_registration_role_driver = 2132020592;

    public static @StringRes int user_registration_role_owner = 2132020593;

    public static @StringRes int user_registration_role_save_and_finish_later = 2132020594;

    public static @StringRes int user_registration_role_title = 2132020595;

    public static @StringRes int user_registration_role_unknown = 2132020596;

    public static @StringRes int user_registration_summary_add_car_button = 2132020597;

    public static @StringRes int user_registration_summary_add_car_description = 2132020598;

    public static @StringRes int user_registration_summary_add_later_button = 2132020599;

    public static @StringRes int user_registration_summary_add_payment_card_button = 2132020600;

    public static @StringRes int user_registration_summary_add_payment_card_description = 2132020601;

    public static @StringRes int user_registration_summary_description = 2132020602;

    public static @StringRes int user_registration_summary_failed_button = 2132020603;

    public static @StringRes int user_registration_summary_failed_description = 2132020604;

    public static @StringRes int user_registration_summary_failed_title = 2132020605;

    public static @StringRes int user_registration_summary_pending_button = 2132020606;

    public static @StringRes int user_registration_summary_pending_description = 2132020607;

    public static @StringRes int user_registration_summary_pending_long_button = 2132020608;

    public static @StringRes int user_registration_summary_pending_long_delayed_button = 2132020609;

    public static @StringRes int user_registration_summary_pending_long_delayed_description = 2132020610;

    public static @StringRes int user_registration_summary_pending_long_delayed_title = 2132020611;

    public static @StringRes int user_registration_summary_pending_long_description = 2132020612;

    public static @StringRes int user_registration_summary_pending_long_title = 2132020613;

    public static @StringRes int user_registration_summary_pending_title = 2132020614;

    public static @StringRes int user_registration_summary_share_promo_description = 2132020615;

    public static @StringRes int user_registration_summary_success_button = 2132020616;

    public static @StringRes int user_registration_summary_success_description = 2132020617;

    public static @StringRes int user_registration_summary_success_title = 2132020618;

    public static @StringRes int user_registration_summary_title = 2132020619;

    public static @StringRes int user_registration_sumsub_intro_button_continue = 2132020620;

    public static @StringRes int user_registration_sumsub_intro_description = 2132020621;

    public static @StringRes int user_registration_sumsub_intro_gdpr = 2132020622;

    public static @StringRes int user_registration_sumsub_intro_our_partners = 2132020623;

    public static @StringRes int user_registration_sumsub_intro_save_and_finish_later = 2132020624;

    public static @StringRes int user_registration_sumsub_intro_title = 2132020625;

    public static @StringRes int user_registration_support_title = 2132020626;

    public static @StringRes int vehicle_consumption_max = 2132020627;

    public static @StringRes int vehicle_consumption_min = 2132020628;

    public static @StringRes int vehicle_price_list_daily_expected_earnings_title = 2132020629;

    public static @StringRes int vehicle_price_list_daily_mileage_limit = 2132020630;

    public static @StringRes int vehicle_price_list_daily_mileage_limit_over_30_days = 2132020631;

    public static @StringRes int vehicle_price_list_daily_net_income = 2132020632;

    /**
     * Character order lists these five fields as 0, 14, 3, 30, 7. range_3, at 2132020635, comes
     * before range_30, at 2132020636, because a name that is a prefix of another sorts first.
     * range_14 comes before range_3 because '1' precedes '3'.
     */
    public static @StringRes int vehicle_price_list_discount_range_0 = 2132020633;

    public static @StringRes int vehicle_price_list_discount_range_14 = 2132020634;

    public static @StringRes int vehicle_price_list_discount_range_3 = 2132020635;

    public static @StringRes int vehicle_price_list_discount_range_30 = 2132020636;

    public static @StringRes int vehicle_price_list_discount_range_7 = 2132020637;

    public static @StringRes int vehicle_price_list_longterm_discounts = 2132020638;

    public static @StringRes int vehicle_price_list_longterm_discounts_description = 2132020639;

    public static @StringRes int vehicle_price_list_mileage_calculation_example = 2132020640;

    public static @StringRes int vehicle_price_list_mileage_calculation_title = 2132020641;

    public static @StringRes int vehicle_price_list_overlimit_mileage_price_title = 2132020642;

    /**
     * The highest value in the class, 2132020643, sits on the last field, in line with the rule
     * that values rise with name order. A field added at the end of this listing would keep that
     * order only if both its name and its value exceed this one.
     */
    public static @StringRes int vehicle_price_list_title = 2132020643;
  }
}
