// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler writes
// into an app: the merged mapper over the app module's own mapper (and, through it, its libraries').
// While the app's mapper (cz.telsatia.smilecarweb.DataBinderMapperImpl) is not in the build, the
// bindings are found through the same table of root tags and binding classes that the app's
// mappers hold (the app module's and its feature modules'), each binding made by its constructor.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "cz.telsatia.smilecarweb.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        DataBinderMapper appMapper;
        try {
            // The generated class adds the app module's mapper with a direct constructor call.
            // Here, any ReflectiveOperationException while loading or making that class puts a
            // TagTableMapper in its place, so the table below serves every lookup.
            appMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            appMapper = new TagTableMapper();
        }
        addMapper(appMapper);
    }

    /** Root tag, binding class, and whether its constructor takes the root views as an array. */
    private static final String[][] BINDINGS = {
            {"layout-land/activity_take_car_photo_0", "app.databinding.ActivityTakeCarPhotoLandBinding", "view"},
            {"layout/activity_image_zoom_0", "app.databinding.ListScreenBinding3", "view"},
            {"layout/activity_main_0", "app.databinding.MainActivityBinding", "view"},
            {"layout/activity_photo_detail_0", "app.databinding.FullScreenImageBinding", "view"},
            {"layout/activity_splash_0", "app.databinding.FrameItemBinding", "view"},
            {"layout/activity_take_car_photo_0", "app.databinding.ActivityTakeCarPhotoBinding", "view"},
            {"layout/adapter_row_car_detail_review_0", "app.databinding.ReviewItemBinding", "view"},
            {"layout/adapter_row_loader_0", "app.databinding.FrameBinding3", "view"},
            {"layout/adapter_row_my_trip_history_0", "app.databinding.TripDetailItemBinding", "view"},
            {"layout/adapter_row_prolong_pricing_0", "app.databinding.PriceItemBinding", "view"},
            {"layout/adapter_row_search_tag_action_filter_0", "app.databinding.FilterBarBinding", "view"},
            {"layout/adapter_row_search_tag_action_order_0", "app.databinding.SortBinding", "view"},
            {"layout/dialog_bottom_sheet_default_input_0", "app.databinding.InputDialogBinding", "view"},
            {"layout/dialog_bottom_sheet_force_update_0", "app.databinding.ButtonsBinding", "view"},
            {"layout/dialog_bottom_sheet_login_0", "app.databinding.ButtonsBinding2", "view"},
            {"layout/dialog_bottom_sheet_not_confirmed_0", "app.databinding.ActionButtonsBinding", "view"},
            {"layout/dialog_cancel_trip_1st_0", "app.databinding.HistoryMenuDialogBinding", "view"},
            {"layout/dialog_cancel_trip_limit_0", "app.databinding.SupportDialogBinding", "view"},
            {"layout/dialog_edit_profile_note_0", "app.databinding.NoteEditBinding", "view"},
            {"layout/dialog_search_filter_0", "app.databinding.FilterFormBinding", "view"},
            {"layout/empty_search_0", "app.databinding.ImageTitleBinding", "view"},
            {"layout/fragment_add_car_description_0", "app.databinding.FragmentAddCarDescriptionBinding", "view"},
            {"layout/fragment_add_payment_card_0", "app.databinding.AddCardBinding", "view"},
            {"layout/fragment_after_trip_handout_success_0", "app.databinding.HandoverSuccessBinding", "view"},
            {"layout/fragment_before_trip_handin_success_0", "app.databinding.BeforeTripHandInSuccessBinding", "view"},
            {"layout/fragment_booking_completed_0", "app.databinding.PricingDetailBinding", "view"},
            {"layout/fragment_booking_price_detail_0", "app.databinding.OrderPricingDialogBinding2", "view"},
            {"layout/fragment_calendar_availability_0", "app.databinding.LoadingToolbarBinding", "view"},
            {"layout/fragment_chat_0", "app.databinding.VehicleDetailBinding", "view"},
            {"layout/fragment_chat_list_0", "app.databinding.MessagesBinding", "view"},
            {"layout/fragment_country_select_0", "app.databinding.CountrySelectBinding", "view"},
            {"layout/fragment_driving_license_number_add_0", "app.databinding.SupportContactBinding", "view"},
            {"layout/fragment_favorites_0", "app.databinding.FavoritesBinding", "view"},
            {"layout/fragment_feed_0", "app.databinding.MainBinding", "view"},
            {"layout/fragment_forgot_password_0", "app.databinding.EditFormBinding3", "view"},
            {"layout/fragment_forgot_password_success_0", "app.databinding.ForgotPasswordSuccessBinding", "view"},
            {"layout/fragment_handover_camera_0", "app.databinding.HandoverCameraBinding2", "view"},
            {"layout/fragment_handover_detail_0", "app.databinding.FragmentHandoverDetailBinding", "view"},
            {"layout/fragment_handover_howto_0", "app.databinding.ToolbarBindingImpl", "view"},
            {"layout/fragment_handover_id_verification_0", "app.databinding.OrderBinding", "view"},
            {"layout/fragment_handover_mileage_check_0", "app.databinding.ServicesSummaryBinding", "view"},
            {"layout/fragment_handover_mileage_fuel_0", "app.databinding.FragmentHandoverMileageFuelBinding", "view"},
            {"layout/fragment_handover_onboarding_0", "app.databinding.OnboardingBinding6", "view"},
            {"layout/fragment_handover_photos_0", "app.databinding.CarDetailsBinding", "view"},
            {"layout/fragment_handover_review_0", "app.databinding.ScreenBinding", "view"},
            {"layout/fragment_handover_start_generic_dialog_0", "app.databinding.HandoverStartBinding", "view"},
            {"layout/fragment_handover_waiting_for_confirmation_0", "app.databinding.HandoverWaitingBinding2", "view"},
            {"layout/fragment_incomplete_profile_bottom_sheet_dialog_0", "app.databinding.FragmentIncompleteProfileBottomSheetDialogBinding", "view"},
            {"layout/fragment_intro_0", "app.databinding.SignupIntroBinding", "view"},
            {"layout/fragment_languages_0", "app.databinding.RecyclerViewBinding", "view"},
            {"layout/fragment_linked_account_remove_0", "ui.binding.ToolbarBindingImpl", "view"},
            {"layout/fragment_linked_accounts_0", "ui.binding.FormBindingImpl", "view"},
            {"layout/fragment_login_0", "app.databinding.ChangePasswordBinding", "view"},
            {"layout/fragment_messages_0", "app.databinding.TabsBinding", "view"},
            {"layout/fragment_messages_list_notifications_dialog_0", "app.databinding.NotificationPermissionBinding", "view"},
            {"layout/fragment_multiple_choice_picker_0", "app.databinding.MultipleChoiceBinding", "view"},
            {"layout/fragment_my_cars_0", "app.databinding.MyCarsFragmentBinding", "view"},
            {"layout/fragment_my_cars_availability_0", "app.databinding.ActionSheetBinding2", "view"},
            {"layout/fragment_my_cars_delete_deactivate_dialog_0", "app.databinding.FragmentMyCarsDeleteDeactivateDialogBinding", "view"},
            {"layout/fragment_my_cars_detail_basic_info_0", "app.databinding.FragmentMyCarsDetailBasicInfoBinding", "view"},
            {"layout/fragment_my_cars_rental_length_0", "app.databinding.RentSliderBinding", "view"},
            {"layout/fragment_notification_permission_0", "app.databinding.ActionButtonsBinding2", "view"},
            {"layout/fragment_notification_settings_0", "app.databinding.FragmentNotificationSettingsBinding", "view"},
            {"layout/fragment_notifications_0", "app.databinding.NotificationsBinding", "view"},
            {"layout/fragment_onboarding_0", "app.databinding.OnboardingBinding12", "view"},
            {"layout/fragment_order_0", "app.databinding.OrderScreenBinding", "view"},
            {"layout/fragment_order_calendar_0", "app.databinding.FragmentOrderCalendarBinding", "view"},
            {"layout/fragment_order_promo_code_0", "app.databinding.OrderPromoCodeBinding", "view"},
            {"layout/fragment_order_services_detail_0", "app.databinding.ServicesDetailBinding", "view"},
            {"layout/fragment_order_services_second_driver_0", "app.databinding.RegistrationFormBinding", "view"},
            {"layout/fragment_order_services_second_driver_remove_0", "app.databinding.ServiceDescriptionBinding", "view"},
            {"layout/fragment_owner_trip_list_0", "app.databinding.OwnerTripListBinding", "view"},
            {"layout/fragment_owner_vehicle_reservation_confirmed_0", "app.databinding.InfoCardBinding", "view"},
            {"layout/fragment_owners_car_detail_0", "app.databinding.OwnersCarDetailBinding", "view"},
            {"layout/fragment_password_reset_0", "app.databinding.RegistrationFormBinding2", "view"},
            {"layout/fragment_payment_cards_0", "app.databinding.PaymentCardsBinding", "view"},
            {"layout/fragment_payment_info_0", "app.databinding.PaymentInfoBinding2", "view"},
            {"layout/fragment_phone_prefix_select_0", "app.databinding.PhonePrefixSelectBinding", "view"},
            {"layout/fragment_profile_0", "app.databinding.ProfileBinding2", "view"},
            {"layout/fragment_profile_company_info_0", "app.databinding.FragmentProfileCompanyInfoBinding", "view"},
            {"layout/fragment_profile_delete_0", "app.databinding.DualButtonBinding2", "view"},
            {"layout/fragment_profile_personal_info_0", "app.databinding.PersonalInfoBinding", "view"},
            {"layout/fragment_prolong_cancel_dialog_0", "app.databinding.DialogButtonsBinding", "view"},
            {"layout/fragment_prolong_driver_info_0", "app.databinding.TripProlongBinding", "view"},
            {"layout/fragment_prolong_owner_decline_dialog_0", "app.databinding.FragmentProlongOwnerDeclineDialogBinding", "view"},
            {"layout/fragment_prolong_price_detail_0", "app.databinding.PricingBinding3", "view"},
            {"layout/fragment_prolong_success_screen_0", "app.databinding.ImageTextCardBinding", "view"},
            {"layout/fragment_prolong_summary_0", "app.databinding.OrderDetailBinding", "view"},
            {"layout/fragment_public_profile_0", "app.databinding.PublicProfileBinding", "view"},
            {"layout/fragment_rating_platform_comment_0", "app.databinding.EmailEntryBinding", "view"},
            {"layout/fragment_rating_platform_stars_0", "app.databinding.RatingBinding4", "view"},
            {"layout/fragment_rating_platform_success_0", "app.databinding.ToolbarBinding5", "view"},
            {"layout/fragment_rating_trip_comment_0", "app.databinding.ProfileEditBinding", "view"},
            {"layout/fragment_rating_trip_experience_0", "app.databinding.ProgressBookingBinding", "view"},
            {"layout/fragment_rating_trip_stars_0", "app.databinding.ProfileCardBinding", "view"},
            {"layout/fragment_rating_trip_success_0", "app.databinding.CardActionsBinding", "view"},
            {"layout/fragment_referrals_apply_0", "app.databinding.ReferralCodeBinding", "view"},
            {"layout/fragment_referrals_edit_0", "app.databinding.EditFormBinding2", "view"},
            {"layout/fragment_referrals_howto_dialog_0", "app.databinding.ToolbarTitleBinding", "view"},
            {"layout/fragment_referrals_main_0", "app.databinding.ProfileFormBinding", "view"},
            {"layout/fragment_rentable_equipment_0", "app.equipment.ui.ListBindingImpl", "view"},
            {"layout/fragment_rentable_equipment_add_0", "app.equipment.ui.FormBindingImpl", "view"},
            {"layout/fragment_reservation_calendar_0", "app.ui.binding2.TableViewBindingImpl", "view"},
            {"layout/fragment_reviews_0", "app.databinding.MainTabsBinding", "view"},
            {"layout/fragment_reviews_base_0", "app.databinding.ReviewListBinding", "view"},
            {"layout/fragment_rewards_0", "app.databinding.CreditsTabsBinding", "view"},
            {"layout/fragment_rewards_base_0", "app.databinding.RewardsFragmentBinding", "view"},
            {"layout/fragment_rewards_info_dialog_0", "app.databinding.ToolbarLayoutBinding", "view"},
            {"layout/fragment_search_0", "app.databinding.SearchContainerBinding", "view"},
            {"layout/fragment_search_car_0", "app.databinding.SearchLocationBinding", "view"},
            {"layout/fragment_search_detail_0", "app.databinding.CarDetailBinding", "view"},
            {"layout/fragment_search_filter_0", "app.databinding.RecyclerPageBinding", "view"},
            {"layout/fragment_search_list_0", "app.databinding.SearchResultsBinding", "view"},
            {"layout/fragment_search_map_0", "app.databinding.FragmentSearchMapBinding", "view"},
            {"layout/fragment_set_car_photos_0", "app.databinding.TripActionsBinding", "view"},
            {"layout/fragment_set_vehicle_benefits_0", "app.databinding.VehicleDetailBinding2", "view"},
            {"layout/fragment_set_vehicle_equipment_0", "app.databinding.CarEquipmentBinding", "view"},
            {"layout/fragment_signup_0", "app.databinding.SignupBinding", "view"},
            {"layout/fragment_signup_account_exists_0", "app.databinding.ToolbarButtonBinding2", "view"},
            {"layout/fragment_support_0", "app.databinding.CountryFormBinding", "view"},
            {"layout/fragment_takeover_dialog_0", "app.databinding.TakeoverBindingImpl", "view"},
            {"layout/fragment_test_0", "app.databinding.TestResultBinding", "view"},
            {"layout/fragment_trip_detail_0", "app.databinding.FragmentTripDetailBinding2", "view"},
            {"layout/fragment_trip_list_0", "app.databinding.FragmentTripListBinding", "view"},
            {"layout/fragment_trip_list_by_type_0", "app.databinding.TripListByTypeBinding", "view"},
            {"layout/fragment_user_registration_address_0", "app.databinding.FragmentUserRegistrationAddressBinding", "view"},
            {"layout/fragment_user_registration_birth_number_0", "app.databinding.RegistrationBirthNumberBinding", "view"},
            {"layout/fragment_user_registration_checklist_0", "app.databinding.FrameContainerBinding", "view"},
            {"layout/fragment_user_registration_consents_0", "app.databinding.UserConsentsBinding", "view"},
            {"layout/fragment_user_registration_country_and_consents_0", "app.databinding.FragmentUserRegistrationCountryAndConsentsBinding", "view"},
            {"layout/fragment_user_registration_email_edit_0", "app.databinding.SupportFormBinding", "view"},
            {"layout/fragment_user_registration_email_verification_0", "app.databinding.EmailVerificationBinding", "view"},
            {"layout/fragment_user_registration_email_verified_0", "app.databinding.VerifyEmailBinding", "view"},
            {"layout/fragment_user_registration_phone_confirm_0", "app.databinding.PhoneConfirmBinding", "view"},
            {"layout/fragment_user_registration_phone_verification_0", "app.databinding.PhoneVerificationBinding", "view"},
            {"layout/fragment_user_registration_role_0", "app.databinding.UserRoleBinding", "view"},
            {"layout/fragment_user_registration_summary_0", "app.databinding.ReservationSupportBinding", "view"},
            {"layout/fragment_user_registration_sumsub_intro_0", "app.databinding.SumsubIntroBinding", "view"},
            {"layout/fragment_vehicle_onboarding_0", "app.databinding.OnboardingBinding8", "view"},
            {"layout/fragment_vehicle_price_list_0", "app.databinding.VehiclePriceListBinding", "view"},
            {"layout/fragment_vehicle_registration_address_0", "app.databinding.FragmentVehicleRegistrationAddressBinding", "view"},
            {"layout/fragment_vehicle_registration_bank_account_0", "app.databinding.BankAccountBinding", "view"},
            {"layout/fragment_vehicle_registration_basic_info_0", "app.databinding.CarRegistrationBasicInfoBinding", "view"},
            {"layout/fragment_vehicle_registration_camera_base_0", "app.databinding.CarDetailBinding3", "view"},
            {"layout/fragment_vehicle_registration_certificate_0", "app.databinding.TripDetailBinding2", "view"},
            {"layout/fragment_vehicle_registration_checklist_0", "app.databinding.FragmentVehicleRegistrationChecklistBinding", "view"},
            {"layout/fragment_vehicle_registration_dispatcher_0", "app.databinding.CoordinatorBindingImpl", "view"},
            {"layout/fragment_vehicle_registration_help_dialog_0", "app.databinding.OrderToolbarBinding", "view"},
            {"layout/fragment_vehicle_registration_technical_data_basic_0", "app.databinding.FragmentVehicleRegistrationRalriNoBasicBinding", "view"},
            {"layout/fragment_vehicle_registration_technical_data_combustion_0", "app.databinding.FragmentVehicleRegistrationRalriNoCombustionBinding", "view"},
            {"layout/fragment_vehicle_registration_technical_data_electric_0", "app.databinding.FragmentVehicleRegistrationRalriNoElectricBinding", "view"},
            {"layout/fragment_vehicle_registration_technical_data_extended_0", "app.databinding.RalriNoPolandBinding", "view"},
            {"layout/fragment_vehicle_registration_verification_0", "app.databinding.ScrollButtonBinding", "view"},
            {"layout/include_global_support_button_0", "app.databinding.SingleTextBinding3", "view"},
            {"layout/include_onboarding_card_0", "app.databinding.CardItemBinding", "view"},
            {"layout/include_prolong_prolongation_badge_0", "app.databinding.IncludeProlongProlongationBadgeBinding", "view"},
            {"layout/include_prolong_trip_ends_soon_0", "app.databinding.EmptyLayoutBinding", "view"},
            {"layout/include_themes_0", "app.databinding.SingleViewBinding", "array"},
            {"layout/layout_adapter_row_vehicle_price_0", "app.databinding.VehiclePriceBinding2", "view"},
            {"layout/layout_btn_owner_0", "app.databinding.RatingItemBinding", "view"},
            {"layout/layout_btn_owner_with_actions_0", "app.databinding.DriverRatingBinding", "view"},
            {"layout/layout_content_fragment_calendar_availability_0", "app.databinding.AvailabilityCalendarBinding", "view"},
            {"layout/layout_custom_toolbar_with_seekbar_0", "app.databinding.ProgressToolbarBinding", "view"},
            {"layout/layout_empty_my_cars_0", "app.databinding.OnboardingCooperationBinding", "view"},
            {"layout/layout_empty_my_vehicle_new_trip_requests_0", "app.databinding.NewTripEmptyBinding", "view"},
            {"layout/layout_empty_payment_cards_0", "app.databinding.SingleLinearBinding", "view"},
            {"layout/layout_empty_trip_list_0", "app.databinding.TripEmptyStateBinding", "view"},
            {"layout/layout_handover_waits_for_data_confirmation_0", "app.databinding.HandoverWaitBinding", "view"},
            {"layout/layout_input_search_0", "app.databinding.MaterialCardBinding2", "view"},
            {"layout/layout_list_states_0", "app.databinding.EmptyStateBinding2", "view"},
            {"layout/layout_loading_0", "app.databinding.RootLayoutBinding", "view"},
            {"layout/layout_my_cars_all_cars_settings_0", "app.databinding.ButtonRowBinding", "view"},
            {"layout/layout_my_cars_in_registration_0", "app.databinding.SummaryBindingImpl", "view"},
            {"layout/layout_my_cars_settings_0", "app.databinding.CarDashboardBinding", "view"},
            {"layout/layout_my_cars_tips_0", "app.databinding.AvailabilityItemBinding", "view"},
            {"layout/layout_placeholder_generic_empty_0", "app.databinding.EmptyStateBindingImpl", "view"},
            {"layout/layout_placeholder_messages_empty_0", "app.databinding.EmptyStateBindingImpl", "view"},
            {"layout/layout_placeholder_notifications_disabled_0", "app.databinding.NotificationsDisabledBinding", "view"},
            {"layout/layout_placeholder_notifications_empty_0", "app.databinding.FrameLayoutBinding", "view"},
            {"layout/layout_placeholder_reviews_empty_0", "app.databinding.TwoLabelBinding", "view"},
            {"layout/layout_placeholder_rewards_empty_0", "app.databinding.TitleActionBinding", "view"},
            {"layout/layout_placeholder_rewards_past_empty_0", "app.databinding.LayoutPlaceholderRewardsPastEmptyBinding", "view"},
            {"layout/layout_profile_about_0", "app.databinding.ProfileAboutBinding2", "view"},
            {"layout/layout_profile_checklist_0", "app.databinding.ProfileChecklistBinding", "view"},
            {"layout/layout_profile_detail_settings_0", "app.databinding.ProfileFragmentBinding", "view"},
            {"layout/layout_profile_driving_license_issue_0", "app.databinding.ProfileMissingDlBinding2", "view"},
            {"layout/layout_public_profile_collapsing_toolbar_0", "app.databinding.RatingProfileBinding", "view"},
            {"layout/layout_rent_progress_0", "app.databinding.ReservationStepsBinding", "view"},
            {"layout/layout_row_car_info_0", "app.databinding.InfoRowBinding", "view"},
            {"layout/layout_trip_detail_duration_info_0", "app.databinding.TripDetailsBinding", "view"},
            {"layout/layout_trip_duration_info_0", "app.databinding.ReservationDetailBinding", "view"},
            {"layout/layout_upload_photo_button_0", "app.databinding.ImageUploadBinding", "view"},
            {"layout/list_item_available_rentable_equipment_0", "app.databinding.RentableEquipmentItemBinding", "view"},
            {"layout/list_item_banner_long_term_discount_0", "app.databinding.MaterialCardBinding", "view"},
            {"layout/list_item_benefits_for_driver_0", "app.databinding.VehicleBenefitItemBinding", "view"},
            {"layout/list_item_chat_trip_prolong_request_0", "app.databinding.TripProlongBinding3", "view"},
            {"layout/list_item_chat_trip_request_0", "app.databinding.ChatTripRequestBinding", "view"},
            {"layout/list_item_color_0", "app.databinding.IconLabelBinding2", "view"},
            {"layout/list_item_country_0", "app.databinding.CountryItemBinding4", "view"},
            {"layout/list_item_country_dropdown_0", "app.databinding.CountryItemBinding", "view"},
            {"layout/list_item_discount_0", "app.databinding.DiscountSliderBinding2", "view"},
            {"layout/list_item_feed_card_handover_0", "app.databinding.FeedCardHandoverBindingImpl", "view"},
            {"layout/list_item_feed_rating_0", "app.databinding.FeedCardRatingBinding", "view"},
            {"layout/list_item_feed_title_0", "app.databinding.TextBinding2", "view"},
            {"layout/list_item_filter_checkboxes_0", "app.databinding.FilterCheckboxesBinding2", "view"},
            {"layout/list_item_filter_chip_group_0", "app.databinding.ChipGroupTitleBinding", "view"},
            {"layout/list_item_filter_grid_layout_0", "app.databinding.GridTitleBinding", "view"},
            {"layout/list_item_filter_slider_0", "app.databinding.ListItemFilterSliderBinding", "view"},
            {"layout/list_item_filter_spinner_0", "app.databinding.SpinnerRowBinding", "view"},
            {"layout/list_item_global_button_0", "app.databinding.ImageTextBinding", "view"},
            {"layout/list_item_handover_camera_item_0", "app.databinding.HandoverCameraItemBinding", "view"},
            {"layout/list_item_handover_detail_image_0", "app.databinding.DocumentThumbBinding", "view"},
            {"layout/list_item_handover_expand_collapse_button_0", "app.databinding.FeedCardExpandButtonBinding", "view"},
            {"layout/list_item_handover_onboarding_page_0", "app.databinding.HandoverOnboardingBinding", "view"},
            {"layout/list_item_handover_photo_0", "app.databinding.UploadPhotoButtonBinding", "view"},
            {"layout/list_item_handover_photo_review_0", "app.databinding.UploadPhotoButtonBinding3", "view"},
            {"layout/list_item_language_0", "app.databinding.LanguageItemBinding2", "view"},
            {"layout/list_item_linked_account_item_0", "ui.binding.ButtonBindingImpl", "view"},
            {"layout/list_item_linked_account_title_0", "ui.binding.LinkedAccountTitleBindingImpl", "view"},
            {"layout/list_item_multiple_choice_picker_0", "app.databinding.MultipleChoiceItemBinding", "view"},
            {"layout/list_item_my_car_all_cars_0", "app.databinding.CardNumberBinding", "view"},
            {"layout/list_item_notifications_item_0", "app.databinding.NotificationItemBinding2", "view"},
            {"layout/list_item_onboarding_01_0", "app.databinding.OnboardingBinding9", "view"},
            {"layout/list_item_onboarding_02_0", "app.databinding.OnboardingPageBinding4", "view"},
            {"layout/list_item_onboarding_03_0", "app.databinding.OnboardingBinding11", "view"},
            {"layout/list_item_onboarding_04_0", "app.databinding.OnboardingBinding13", "view"},
            {"layout/list_item_onboarding_05_0", "app.databinding.OnboardingFragmentBinding", "view"},
            {"layout/list_item_onboarding_sgo_01_0", "app.databinding.OnboardingBinding2", "view"},
            {"layout/list_item_onboarding_sgo_02_0", "app.databinding.OnboardingPageBinding", "view"},
            {"layout/list_item_onboarding_sgo_03_0", "app.databinding.OnboardingFragmentBindingImpl", "view"},
            {"layout/list_item_order_additional_service_checkbox_0", "app.databinding.AdditionalServicesBinding", "view"},
            {"layout/list_item_order_additional_service_second_driver_0", "app.databinding.DetailsBinding", "view"},
            {"layout/list_item_order_discount_text_0", "app.databinding.TextViewBinding", "view"},
            {"layout/list_item_order_free_cancellation_0", "app.databinding.CancelReservationBinding", "view"},
            {"layout/list_item_order_header_0", "app.databinding.PriceInfoBinding", "view"},
            {"layout/list_item_order_orange_text_button_0", "app.databinding.ClickableLabelBinding", "view"},
            {"layout/list_item_order_payment_after_confirm_reservation_0", "app.databinding.CancelReservationInfoBinding", "view"},
            {"layout/list_item_order_promo_code_0", "app.databinding.CheckBoxItemBinding", "view"},
            {"layout/list_item_order_refundable_deposit_box_0", "app.databinding.ActionTextBinding", "view"},
            {"layout/list_item_order_services_detail_item_0", "app.databinding.OrderCardBinding", "view"},
            {"layout/list_item_order_services_detail_item_description_0", "app.databinding.AdditionalServiceBinding", "view"},
            {"layout/list_item_phone_prefix_0", "app.databinding.CountryItemBinding3", "view"},
            {"layout/list_item_prolong_summary_payment_after_confirm_0", "app.databinding.CancelReservationInfoBinding2", "view"},
            {"layout/list_item_rating_experience_description_0", "app.databinding.TextItemBinding", "view"},
            {"layout/list_item_rating_experience_item_0", "app.databinding.RatingBinding3", "view"},
            {"layout/list_item_rentable_equipment_item_0", "app.equipment.ui.ItemBindingImpl", "view"},
            {"layout/list_item_review_category_item_0", "app.databinding.ReviewCategoryBinding", "view"},
            {"layout/list_item_review_divider_0", "app.databinding.DividerBinding2", "view"},
            {"layout/list_item_review_item_0", "app.databinding.ReviewItemBinding3", "view"},
            {"layout/list_item_rewards_0", "app.databinding.RewardsItemBinding", "view"},
            {"layout/list_item_trip_by_type_0", "app.databinding.TripDetailItemBinding2", "view"},
            {"layout/list_item_trip_detail_prolong_request_0", "app.databinding.TripProlongBinding5", "view"},
            {"layout/list_item_trip_detail_rental_contract_item_0", "app.databinding.LinkRowBinding", "view"},
            {"layout/list_item_upload_photo_button_0", "app.databinding.UploadPhotoButtonBinding5", "view"},
            {"layout/list_item_user_consent_item_0", "app.databinding.ConsentItemBinding2", "view"},
            {"layout/list_item_user_consent_title_0", "app.databinding.SingleTextBinding", "view"},
            {"layout/list_item_user_country_0", "app.databinding.CountryItemBinding2", "view"},
            {"layout/list_item_user_registration_role_0", "app.databinding.UserRoleItemBinding", "view"},
            {"layout/list_item_vehicle_registration_onboarding_page_0", "app.databinding.OnboardingPageBinding3", "view"},
            {"layout/list_item_vehicle_tag_0", "app.databinding.InstantBookingBinding", "view"},
            {"layout/model_view_order_pricing_subitems_0", "app.databinding.PricingItemBinding", "view"},
            {"layout/model_view_price_detail_car_rental_info_0", "app.databinding.PricingBinding", "view"},
            {"layout/model_view_search_count_0", "app.databinding.TextCountBinding", "view"},
            {"layout/model_view_search_result_0", "app.databinding.SearchCardItemBinding", "view"},
            {"layout/model_view_trip_owner_0", "app.databinding.TripOwnerWaitingBinding", "view"},
            {"layout/sheet_vehicle_0", "app.databinding.VehicleItemBinding", "view"},
            {"layout/table_view_cell_base_0", "app.ui.binding2.TableViewCellBaseBindingImpl", "array"},
            {"layout/table_view_cell_empty_0", "app.ui.binding2.TableViewCellEmptyBindingImpl", "view"},
            {"layout/table_view_cell_trip_active_0", "app.ui.binding2.TableViewCellTripActiveBindingImpl", "view"},
            {"layout/table_view_cell_trip_future_0", "app.ui.binding2.TableViewCellTripFutureBindingImpl", "view"},
            {"layout/table_view_cell_trip_past_0", "app.ui.binding2.TableViewCellTripPastBindingImpl", "view"},
            {"layout/table_view_cell_trip_request_0", "app.ui.binding2.TripRequestCellBinding", "view"},
            {"layout/table_view_column_header_layout_0", "app.ui.binding2.ColumnHeaderBindingImpl", "view"},
            {"layout/table_view_row_header_layout_0", "app.ui.binding2.RowHeaderBindingImpl", "view"},
            {"layout/view_expandable_cardview_0", "app.databinding.ExpandableCardBinding", "view"},
            {"layout/view_loading_button_0", "app.ui.binding.LoadingButtonBindingImpl", "array"},
            {"layout/view_rating_0", "app.databinding.RatingViewBinding", "view"},
            {"layout/widget_bodywork_chip_0", "app.databinding.ImageTextItemBinding", "view"},
            {"layout/widget_calendar_availabality_0", "app.databinding.CalendarBinding", "view"},
            {"layout/widget_chip_bodywork_0", "app.databinding.CarItemBinding", "view"},
            {"layout/widget_group_by_letter_title_0", "app.ui.binding.ListItemBindingImpl", "view"},
            {"layout/widget_range_select_calendar_0", "app.databinding.DateTimeSelectionBinding", "view"},
            {"layout/widget_toolbar_search_0", "app.databinding.SearchTagsBinding", "view"},
    };

    /** The app's mappers as a table: a view's root tag names its layout and binding class. */
    static final class TagTableMapper extends DataBinderMapper {
        /**
         * This mapper keeps the base getLayoutId and convertBrIdToString. These give 0 for every
         * tag and null for every id, where a generated app mapper looks both up in its own tables.
         * Its collectDependencies is also empty, so MergedDataBinderMapper adds no further mapper
         * through it.
         */
        private final Map<String, String[]> byTag = new HashMap<>();
        private final Set<String> layouts = new HashSet<>();

        TagTableMapper() {
            for (String[] row : BINDINGS) {
                byTag.put(row[0], row);
                layouts.add(layoutName(row[0]));
            }
        }

        private static String layoutName(String tag) {
            return tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return bind(component, new View[]{view}, layoutId, false);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            if (views == null || views.length == 0) {
                return null;
            }
            return bind(component, views, layoutId, true);
        }

        private ViewDataBinding bind(DataBindingComponent component, View[] views, int layoutId, boolean array) {
            // A layoutId that is not a resource makes getResourceEntryName throw
            // Resources.NotFoundException in this stub. A generated mapper returns null for an id
            // it does not know.
            String layout = views[0].getResources().getResourceEntryName(layoutId);
            if (!layouts.contains(layout)) {
                return null;
            }
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            String[] row = byTag.get(tag);
            if (row == null || !layoutName(row[0]).equals(layout)) {
                throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
            }
            boolean takesArray = "array".equals(row[2]);
            if (array && !takesArray) {
                return null;
            }
            try {
                Class<?> bindingClass = Class.forName(row[1]);
                if (takesArray) {
                    Constructor<?> c = bindingClass.getConstructor(DataBindingComponent.class, View[].class);
                    return (ViewDataBinding) c.newInstance(component, views);
                }
                Constructor<?> c = bindingClass.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) c.newInstance(component, views[0]);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("The binding " + row[1] + " of " + layout + " is not in the build", e);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // A RuntimeException thrown by the binding's constructor comes out unchanged. An
                // Error or checked exception arrives wrapped in IllegalStateException, whereas the
                // direct constructor call in a generated mapper lets it through as thrown.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the binding " + row[1], e);
            }
        }
    }
}
