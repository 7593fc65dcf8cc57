/*
 * Turns an app layout resource id plus its inflated root view into the matching data binding
 * object. A static table maps each resource id from AppResources.layout to a dense internal id
 * from 1 to 264. getDataBinder looks that id up, requires a tag on the root view, and hands off to
 * one of six factory methods chosen by (id - 1) / 50. Each factory case accepts only the exact tag
 * string of its layout and builds the binding; any other tag throws. Unknown ids give null, and
 * collectDependencies lists the other mappers that cover layouts this table lacks.
 */
package cz.telsatia.smilecarweb;

import app.databinding.ListScreenBinding3;
import app.databinding.MainActivityBinding;
import app.databinding.FullScreenImageBinding;
import app.databinding.FrameItemBinding;
import app.databinding.ActivityTakeCarPhotoLandBinding;
import app.databinding.ActivityTakeCarPhotoBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.FrameBinding3;
import app.databinding.TripDetailItemBinding;
import app.databinding.PriceItemBinding;
import app.databinding.FilterBarBinding;
import app.databinding.SortBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ButtonsBinding;
import app.databinding.ButtonsBinding2;
import app.databinding.ActionButtonsBinding;
import app.databinding.HistoryMenuDialogBinding;
import app.databinding.SupportDialogBinding;
import app.databinding.NoteEditBinding;
import app.databinding.FilterFormBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.FragmentAddCarDescriptionBinding;
import app.databinding.AddCardBinding;
import app.databinding.HandoverSuccessBinding;
import app.databinding.BeforeTripHandInSuccessBinding;
import app.databinding.PricingDetailBinding;
import app.databinding.OrderPricingDialogBinding2;
import app.databinding.LoadingToolbarBinding;
import app.databinding.VehicleDetailBinding;
import app.databinding.FragmentOrderCalendarBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.OrderBinding;
import app.databinding.TestResultBinding;
import app.databinding.OrderToolbarBinding;
import app.databinding.CarDashboardBinding;
import app.databinding.CountryItemBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.ConsentItemBinding2;
import app.databinding.OrderPromoCodeBinding;
import app.databinding.ProgressBookingBinding;
import app.databinding.ServicesSummaryBinding;
import app.databinding.FragmentTripDetailBinding2;
import app.databinding.FragmentVehicleRegistrationRalriNoBasicBinding;
import app.databinding.AvailabilityItemBinding;
import app.databinding.DiscountSliderBinding2;
import app.databinding.OnboardingPageBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ServicesDetailBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.FragmentHandoverMileageFuelBinding;
import app.databinding.FragmentTripListBinding;
import app.databinding.FragmentVehicleRegistrationRalriNoCombustionBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.FeedCardHandoverBindingImpl;
import app.databinding.OnboardingFragmentBindingImpl;
import app.databinding.CountryItemBinding2;
import app.databinding.RegistrationFormBinding;
import app.databinding.CardActionsBinding;
import app.databinding.OnboardingBinding6;
import app.databinding.TripListByTypeBinding;
import app.databinding.FragmentVehicleRegistrationRalriNoElectricBinding;
import app.databinding.LayoutPlaceholderMessagesEmptyBinding;
import app.databinding.FeedCardRatingBinding;
import app.databinding.AdditionalServicesBinding;
import app.databinding.UserRoleItemBinding;
import app.databinding.ServiceDescriptionBinding;
import app.databinding.ReferralCodeBinding;
import app.databinding.CarDetailsBinding;
import app.databinding.FragmentUserRegistrationAddressBinding;
import app.databinding.RalriNoPolandBinding;
import app.databinding.NotificationsDisabledBinding;
import app.databinding.TextBinding2;
import app.databinding.DetailsBinding;
import app.databinding.OnboardingPageBinding3;
import app.databinding.OwnerTripListBinding;
import app.databinding.EditFormBinding2;
import app.databinding.ScreenBinding;
import app.databinding.RegistrationBirthNumberBinding;
import app.databinding.ScrollButtonBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FilterCheckboxesBinding2;
import app.databinding.TextViewBinding;
import app.databinding.InstantBookingBinding;
import app.databinding.InfoCardBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.HandoverStartBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.TwoLabelBinding;
import app.databinding.ChipGroupTitleBinding;
import app.databinding.CancelReservationBinding;
import app.databinding.PricingItemBinding;
import app.databinding.OwnersCarDetailBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.HandoverWaitingBinding2;
import app.databinding.UserConsentsBinding;
import app.databinding.CardItemBinding;
import app.databinding.TitleActionBinding;
import app.databinding.GridTitleBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.PricingBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.ReviewListBinding;
import app.databinding.FragmentIncompleteProfileBottomSheetDialogBinding;
import app.databinding.FragmentUserRegistrationCountryAndConsentsBinding;
import app.databinding.IncludeProlongProlongationBadgeBinding;
import app.databinding.LayoutPlaceholderRewardsPastEmptyBinding;
import app.databinding.ListItemFilterSliderBinding;
import app.databinding.ClickableLabelBinding;
import app.databinding.TextCountBinding;
import app.databinding.PaymentCardsBinding;
import app.databinding.MainTabsBinding;
import app.databinding.SignupIntroBinding;
import app.databinding.SupportFormBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ProfileAboutBinding2;
import app.databinding.SpinnerRowBinding;
import app.databinding.CancelReservationInfoBinding;
import app.databinding.SearchCardItemBinding;
import app.databinding.PaymentInfoBinding2;
import app.databinding.RewardsFragmentBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ProfileChecklistBinding;
import app.databinding.ImageTextBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.TripOwnerWaitingBinding;
import app.databinding.PhonePrefixSelectBinding;
import app.databinding.CreditsTabsBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.VerifyEmailBinding;
import app.databinding.VehiclePriceBinding2;
import app.databinding.ProfileFragmentBinding;
import app.databinding.HandoverCameraItemBinding;
import app.databinding.ActionTextBinding;
import app.databinding.VehicleItemBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.TabsBinding;
import app.databinding.PhoneConfirmBinding;
import app.databinding.RatingItemBinding;
import app.databinding.ProfileMissingDlBinding2;
import app.databinding.DocumentThumbBinding;
import app.databinding.OrderCardBinding;
import app.databinding.ExpandableCardBinding;
import app.databinding.FragmentProfileCompanyInfoBinding;
import app.databinding.SearchContainerBinding;
import app.databinding.NotificationPermissionBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.DriverRatingBinding;
import app.databinding.RatingProfileBinding;
import app.databinding.FeedCardExpandButtonBinding;
import app.databinding.AdditionalServiceBinding;
import app.databinding.RatingViewBinding;
import app.databinding.DualButtonBinding2;
import app.databinding.SearchLocationBinding;
import app.databinding.UserRoleBinding;
import app.databinding.AvailabilityCalendarBinding;
import app.databinding.ReservationStepsBinding;
import app.databinding.HandoverOnboardingBinding;
import app.databinding.CountryItemBinding3;
import app.databinding.ImageTextItemBinding;
import app.databinding.MultipleChoiceBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.CarDetailBinding;
import app.databinding.ReservationSupportBinding;
import app.databinding.ProgressToolbarBinding;
import app.databinding.InfoRowBinding;
import app.databinding.UploadPhotoButtonBinding;
import app.databinding.CancelReservationInfoBinding2;
import app.databinding.CalendarBinding;
import app.databinding.ActionSheetBinding2;
import app.databinding.DialogButtonsBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.MessagesBinding;
import app.databinding.SumsubIntroBinding;
import app.databinding.OnboardingCooperationBinding;
import app.databinding.TripDetailsBinding;
import app.databinding.UploadPhotoButtonBinding3;
import app.databinding.TextItemBinding;
import app.databinding.CarItemBinding;
import app.databinding.MyCarsFragmentBinding;
import app.databinding.TripProlongBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.OnboardingBinding8;
import app.databinding.NewTripEmptyBinding;
import app.databinding.ReservationDetailBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.RatingBinding3;
import app.databinding.DateTimeSelectionBinding;
import app.databinding.FragmentMyCarsDeleteDeactivateDialogBinding;
import app.databinding.FragmentProlongOwnerDeclineDialogBinding;
import app.databinding.FragmentSearchMapBinding;
import app.databinding.SupportContactBinding;
import app.databinding.VehiclePriceListBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.ImageUploadBinding;
import app.databinding.MultipleChoiceItemBinding;
import app.databinding.ReviewCategoryBinding;
import app.databinding.SearchTagsBinding;
import app.databinding.FragmentMyCarsDetailBasicInfoBinding;
import app.databinding.PricingBinding3;
import app.databinding.TripActionsBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FragmentVehicleRegistrationAddressBinding;
import app.databinding.TripEmptyStateBinding;
import app.databinding.RentableEquipmentItemBinding;
import app.databinding.CardNumberBinding;
import app.databinding.DividerBinding2;
import app.databinding.RentSliderBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.VehicleDetailBinding2;
import app.databinding.MainBinding;
import app.databinding.BankAccountBinding;
import app.databinding.HandoverWaitBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.ReviewItemBinding3;
import app.databinding.ActionButtonsBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.CarEquipmentBinding;
import app.databinding.EditFormBinding3;
import app.databinding.CarRegistrationBasicInfoBinding;
import app.databinding.MaterialCardBinding2;
import app.databinding.VehicleBenefitItemBinding;
import app.databinding.OnboardingBinding9;
import app.databinding.RewardsItemBinding;
import app.databinding.FragmentNotificationSettingsBinding;
import app.databinding.PublicProfileBinding;
import app.databinding.ToolbarButtonBinding2;
import app.databinding.ForgotPasswordSuccessBinding;
import app.databinding.CarDetailBinding3;
import app.databinding.EmptyStateBinding2;
import app.databinding.TripProlongBinding3;
import app.databinding.OnboardingPageBinding4;
import app.databinding.TripDetailItemBinding2;
import app.databinding.NotificationsBinding;
import app.databinding.EmailEntryBinding;
import app.databinding.SignupBinding;
import app.databinding.HandoverCameraBinding2;
import app.databinding.TripDetailBinding2;
import app.databinding.RootLayoutBinding;
import app.databinding.ChatTripRequestBinding;
import app.databinding.OnboardingBinding11;
import app.databinding.TripProlongBinding5;
import app.databinding.OnboardingBinding12;
import app.databinding.RatingBinding4;
import app.databinding.CountryFormBinding;
import app.databinding.FragmentHandoverDetailBinding;
import app.databinding.FragmentVehicleRegistrationChecklistBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.IconLabelBinding2;
import app.databinding.OnboardingBinding13;
import app.databinding.LinkRowBinding;
import app.databinding.OrderScreenBinding;
import app.databinding.ToolbarBinding5;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TakeoverBindingImpl;
import app.databinding.CoordinatorBindingImpl;
import app.databinding.SummaryBindingImpl;
import app.databinding.CountryItemBinding4;
import app.databinding.OnboardingFragmentBinding;
import app.databinding.UploadPhotoButtonBinding5;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Extends the data binding library's DataBinderMapper. The only state is the static lookup table,
 * filled once when the class is initialised; instances have no fields, so every call works from
 * its arguments and that table alone.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats anything not above 0 as unknown. Id 1 lands in bucket (1 - 1) / 50 = 0,
   * which is createBindingsLayouts1To50.
   */
  private static final int LAYOUT_ACTIVITYIMAGEZOOM = 1;

  /**
   * Id 2, also bucket 0. The array-based getDataBinder has no case for it, so only the single-view
   * method can build this binding; the array method returns null for it after its tag check.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Id 5 is the only constant whose case accepts two tags, one per layout folder. One resource id
   * stands for both the portrait and the landscape file of activity_take_car_photo, and only the
   * view tag tells them apart.
   */
  private static final int LAYOUT_ACTIVITYTAKECARPHOTO = 5;

  private static final int LAYOUT_ADAPTERROWCARDETAILREVIEW = 6;

  private static final int LAYOUT_ADAPTERROWLOADER = 7;

  private static final int LAYOUT_ADAPTERROWMYTRIPHISTORY = 8;

  private static final int LAYOUT_ADAPTERROWPROLONGPRICING = 9;

  private static final int LAYOUT_ADAPTERROWSEARCHTAGACTIONFILTER = 10;

  private static final int LAYOUT_ADAPTERROWSEARCHTAGACTIONORDER = 11;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDEFAULTINPUT = 12;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFORCEUPDATE = 13;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLOGIN = 14;

  private static final int LAYOUT_DIALOGBOTTOMSHEETNOTCONFIRMED = 15;

  /**
   * The layout name keeps its digits, so the expected tag is layout/dialog_cancel_trip_1st_0: the
   * 1st belongs to the name and the trailing _0 is the suffix every tag in this class ends with.
   */
  private static final int LAYOUT_DIALOGCANCELTRIP1ST = 16;

  private static final int LAYOUT_DIALOGCANCELTRIPLIMIT = 17;

  private static final int LAYOUT_DIALOGEDITPROFILENOTE = 18;

  /**
   * Id 19 is the search filter dialog; a separate search filter screen has id 106 in bucket 2 and
   * is built with a different binding class.
   */
  private static final int LAYOUT_DIALOGSEARCHFILTER = 19;

  private static final int LAYOUT_EMPTYSEARCH = 20;

  private static final int LAYOUT_FRAGMENTADDCARDDESCRIPTION = 21;

  private static final int LAYOUT_FRAGMENTADDPAYMENTCARD = 22;

  private static final int LAYOUT_FRAGMENTAFTERTRIPHANDOUTSUCCESS = 23;

  private static final int LAYOUT_FRAGMENTBEFORETRIPHANDINSUCCESS = 24;

  private static final int LAYOUT_FRAGMENTBOOKINGCOMPLETED = 25;

  private static final int LAYOUT_FRAGMENTBOOKINGPRICEDETAIL = 26;

  /**
   * Id 27 belongs to the calendar availability screen; its content layout has its own id, 156, in
   * bucket 3, so the two are built by different factory methods.
   */
  private static final int LAYOUT_FRAGMENTCALENDARAVAILABILITY = 27;

  private static final int LAYOUT_FRAGMENTCHAT = 28;

  private static final int LAYOUT_FRAGMENTCHATLIST = 29;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECT = 30;

  private static final int LAYOUT_FRAGMENTDRIVINGLICENSENUMBERADD = 31;

  private static final int LAYOUT_FRAGMENTFAVORITES = 32;

  private static final int LAYOUT_FRAGMENTFEED = 33;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 35;

  private static final int LAYOUT_FRAGMENTHANDOVERCAMERA = 36;

  private static final int LAYOUT_FRAGMENTHANDOVERDETAIL = 37;

  /**
   * Id 38 is built as ToolbarBindingImpl, one of seven constants whose binding class name ends in
   * Impl. The others are 115, 141, 167, 170, 196 and 222, and all are built with the same
   * (component, view) constructor as every other case.
   */
  private static final int LAYOUT_FRAGMENTHANDOVERHOWTO = 38;

  private static final int LAYOUT_FRAGMENTHANDOVERIDVERIFICATION = 39;

  private static final int LAYOUT_FRAGMENTHANDOVERMILEAGECHECK = 40;

  private static final int LAYOUT_FRAGMENTHANDOVERMILEAGEFUEL = 41;

  private static final int LAYOUT_FRAGMENTHANDOVERONBOARDING = 42;

  private static final int LAYOUT_FRAGMENTHANDOVERPHOTOS = 43;

  private static final int LAYOUT_FRAGMENTHANDOVERREVIEW = 44;

  private static final int LAYOUT_FRAGMENTHANDOVERSTARTGENERICDIALOG = 45;

  private static final int LAYOUT_FRAGMENTHANDOVERWAITINGFORCONFIRMATION = 46;

  private static final int LAYOUT_FRAGMENTINCOMPLETEPROFILEBOTTOMSHEETDIALOG = 47;

  private static final int LAYOUT_FRAGMENTINTRO = 48;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 49;

  /**
   * Id 50 is the highest value in bucket 0, since (50 - 1) / 50 = 0. Inserting a new constant
   * before it would shift it to 51 and move its case into createBindingsLayouts51To100; leaving
   * the case where it is would make that factory return null.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 50;

  /**
   * Id 51 opens bucket 1, since (51 - 1) / 50 = 1, so its case is the first one in
   * createBindingsLayouts51To100.
   */
  private static final int LAYOUT_FRAGMENTMESSAGES = 51;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTNOTIFICATIONSDIALOG = 52;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICEPICKER = 53;

  private static final int LAYOUT_FRAGMENTMYCARS = 54;

  private static final int LAYOUT_FRAGMENTMYCARSAVAILABILITY = 55;

  private static final int LAYOUT_FRAGMENTMYCARSDELETEDEACTIVATEDIALOG = 56;

  private static final int LAYOUT_FRAGMENTMYCARSDETAILBASICINFO = 57;

  private static final int LAYOUT_FRAGMENTMYCARSRENTALLENGTH = 58;

  /**
   * Id 59, the notification permission screen, is built with ActionButtonsBinding2. The
   * messages-list notifications dialog at id 52 is the one built with
   * NotificationPermissionBinding.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 61;

  /**
   * fragment_onboarding, id 62, is separate from the onboarding list items at 215 to 222 and from
   * the handover and vehicle onboarding screens at 42 and 133. Each of these is built by a
   * different binding class.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 62;

  private static final int LAYOUT_FRAGMENTORDER = 63;

  private static final int LAYOUT_FRAGMENTORDERCALENDAR = 64;

  private static final int LAYOUT_FRAGMENTORDERPROMOCODE = 65;

  private static final int LAYOUT_FRAGMENTORDERSERVICESDETAIL = 66;

  private static final int LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVER = 67;

  private static final int LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVERREMOVE = 68;

  private static final int LAYOUT_FRAGMENTOWNERTRIPLIST = 69;

  private static final int LAYOUT_FRAGMENTOWNERVEHICLERESERVATIONCONFIRMED = 70;

  private static final int LAYOUT_FRAGMENTOWNERSCARDETAIL = 71;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 72;

  private static final int LAYOUT_FRAGMENTPAYMENTCARDS = 73;

  private static final int LAYOUT_FRAGMENTPAYMENTINFO = 74;

  private static final int LAYOUT_FRAGMENTPHONEPREFIXSELECT = 75;

  private static final int LAYOUT_FRAGMENTPROFILE = 76;

  private static final int LAYOUT_FRAGMENTPROFILECOMPANYINFO = 77;

  private static final int LAYOUT_FRAGMENTPROFILEDELETE = 78;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALINFO = 79;

  private static final int LAYOUT_FRAGMENTPROLONGCANCELDIALOG = 80;

  private static final int LAYOUT_FRAGMENTPROLONGDRIVERINFO = 81;

  private static final int LAYOUT_FRAGMENTPROLONGOWNERDECLINEDIALOG = 82;

  private static final int LAYOUT_FRAGMENTPROLONGPRICEDETAIL = 83;

  private static final int LAYOUT_FRAGMENTPROLONGSUCCESSSCREEN = 84;

  private static final int LAYOUT_FRAGMENTPROLONGSUMMARY = 85;

  private static final int LAYOUT_FRAGMENTPUBLICPROFILE = 86;

  /**
   * Ids 87 to 93 cover two rating flows: the platform screens at 87 to 89 and the trip screens at
   * 90 to 93. All fall in bucket 1.
   */
  private static final int LAYOUT_FRAGMENTRATINGPLATFORMCOMMENT = 87;

  private static final int LAYOUT_FRAGMENTRATINGPLATFORMSTARS = 88;

  private static final int LAYOUT_FRAGMENTRATINGPLATFORMSUCCESS = 89;

  private static final int LAYOUT_FRAGMENTRATINGTRIPCOMMENT = 90;

  private static final int LAYOUT_FRAGMENTRATINGTRIPEXPERIENCE = 91;

  private static final int LAYOUT_FRAGMENTRATINGTRIPSTARS = 92;

  private static final int LAYOUT_FRAGMENTRATINGTRIPSUCCESS = 93;

  private static final int LAYOUT_FRAGMENTREFERRALSAPPLY = 94;

  private static final int LAYOUT_FRAGMENTREFERRALSEDIT = 95;

  private static final int LAYOUT_FRAGMENTREFERRALSHOWTODIALOG = 96;

  private static final int LAYOUT_FRAGMENTREFERRALSMAIN = 97;

  private static final int LAYOUT_FRAGMENTREVIEWS = 98;

  private static final int LAYOUT_FRAGMENTREVIEWSBASE = 99;

  /**
   * Id 100 closes bucket 1, since (100 - 1) / 50 = 1, while the next constant, 101, gives 2.
   */
  private static final int LAYOUT_FRAGMENTREWARDS = 100;

  /**
   * Id 101 opens bucket 2 and is the first case of createBindingsLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTREWARDSBASE = 101;

  private static final int LAYOUT_FRAGMENTREWARDSINFODIALOG = 102;

  private static final int LAYOUT_FRAGMENTSEARCH = 103;

  private static final int LAYOUT_FRAGMENTSEARCHCAR = 104;

  private static final int LAYOUT_FRAGMENTSEARCHDETAIL = 105;

  private static final int LAYOUT_FRAGMENTSEARCHFILTER = 106;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 107;

  private static final int LAYOUT_FRAGMENTSEARCHMAP = 108;

  private static final int LAYOUT_FRAGMENTSETCARPHOTOS = 109;

  private static final int LAYOUT_FRAGMENTSETVEHICLEBENEFITS = 110;

  private static final int LAYOUT_FRAGMENTSETVEHICLEEQUIPMENT = 111;

  private static final int LAYOUT_FRAGMENTSIGNUP = 112;

  private static final int LAYOUT_FRAGMENTSIGNUPACCOUNTEXISTS = 113;

  private static final int LAYOUT_FRAGMENTSUPPORT = 114;

  private static final int LAYOUT_FRAGMENTTAKEOVERDIALOG = 115;

  /**
   * fragment_test, id 116, is registered and built like any other layout; nothing in this class
   * treats it specially.
   */
  private static final int LAYOUT_FRAGMENTTEST = 116;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 117;

  private static final int LAYOUT_FRAGMENTTRIPLIST = 118;

  private static final int LAYOUT_FRAGMENTTRIPLISTBYTYPE = 119;

  /**
   * Ids 120 to 132 are the user registration screens, all in bucket 2, so every one of them is
   * built in createBindingsLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONADDRESS = 120;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONBIRTHNUMBER = 121;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONCHECKLIST = 122;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONCONSENTS = 123;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONCOUNTRYANDCONSENTS = 124;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONEMAILEDIT = 125;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFICATION = 126;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFIED = 127;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONPHONECONFIRM = 128;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONPHONEVERIFICATION = 129;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONROLE = 130;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONSUMMARY = 131;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONSUMSUBINTRO = 132;

  private static final int LAYOUT_FRAGMENTVEHICLEONBOARDING = 133;

  private static final int LAYOUT_FRAGMENTVEHICLEPRICELIST = 134;

  /**
   * Ids 135 to 147 are the vehicle registration screens. Ids 143 to 146 are the four technical
   * data variants, whose cases sit next to each other in createBindingsLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONADDRESS = 135;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONBANKACCOUNT = 136;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONBASICINFO = 137;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONCAMERABASE = 138;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONCERTIFICATE = 139;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONCHECKLIST = 140;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONDISPATCHER = 141;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONHELPDIALOG = 142;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATABASIC = 143;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATACOMBUSTION = 144;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAELECTRIC = 145;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAEXTENDED = 146;

  private static final int LAYOUT_FRAGMENTVEHICLEREGISTRATIONVERIFICATION = 147;

  private static final int LAYOUT_INCLUDEGLOBALSUPPORTBUTTON = 148;

  private static final int LAYOUT_INCLUDEONBOARDINGCARD = 149;

  /**
   * Id 150 is the last in bucket 2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INCLUDEPROLONGPROLONGATIONBADGE = 150;

  /**
   * Id 151 starts bucket 3, since (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_INCLUDEPROLONGTRIPENDSSOON = 151;

  /**
   * include_themes is the only id with a case in both getDataBinder methods. The single-view path
   * wraps its view in a one-element array, and the array path passes on the roots it receives.
   */
  private static final int LAYOUT_INCLUDETHEMES = 152;

  private static final int LAYOUT_LAYOUTADAPTERROWVEHICLEPRICE = 153;

  private static final int LAYOUT_LAYOUTBTNOWNER = 154;

  private static final int LAYOUT_LAYOUTBTNOWNERWITHACTIONS = 155;

  /**
   * Id 156 is the content part of the calendar availability screen (27); it routes to
   * createBindingsLayouts151To200 by (156 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTCONTENTFRAGMENTCALENDARAVAILABILITY = 156;

  private static final int LAYOUT_LAYOUTCUSTOMTOOLBARWITHSEEKBAR = 157;

  private static final int LAYOUT_LAYOUTEMPTYMYCARS = 158;

  private static final int LAYOUT_LAYOUTEMPTYMYVEHICLENEWTRIPREQUESTS = 159;

  private static final int LAYOUT_LAYOUTEMPTYPAYMENTCARDS = 160;

  private static final int LAYOUT_LAYOUTEMPTYTRIPLIST = 161;

  private static final int LAYOUT_LAYOUTHANDOVERWAITSFORDATACONFIRMATION = 162;

  private static final int LAYOUT_LAYOUTINPUTSEARCH = 163;

  private static final int LAYOUT_LAYOUTLISTSTATES = 164;

  private static final int LAYOUT_LAYOUTLOADING = 165;

  private static final int LAYOUT_LAYOUTMYCARSALLCARSSETTINGS = 166;

  private static final int LAYOUT_LAYOUTMYCARSINREGISTRATION = 167;

  private static final int LAYOUT_LAYOUTMYCARSSETTINGS = 168;

  private static final int LAYOUT_LAYOUTMYCARSTIPS = 169;

  /**
   * Ids 170 to 176 are the placeholder layouts. The generic one (170) and layout_list_states (164)
   * are built with two different classes, EmptyStateBindingImpl and EmptyStateBinding2.
   */
  private static final int LAYOUT_LAYOUTPLACEHOLDERGENERICEMPTY = 170;

  private static final int LAYOUT_LAYOUTPLACEHOLDERMESSAGESEMPTY = 171;

  private static final int LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSDISABLED = 172;

  private static final int LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSEMPTY = 173;

  private static final int LAYOUT_LAYOUTPLACEHOLDERREVIEWSEMPTY = 174;

  private static final int LAYOUT_LAYOUTPLACEHOLDERREWARDSEMPTY = 175;

  private static final int LAYOUT_LAYOUTPLACEHOLDERREWARDSPASTEMPTY = 176;

  private static final int LAYOUT_LAYOUTPROFILEABOUT = 177;

  private static final int LAYOUT_LAYOUTPROFILECHECKLIST = 178;

  private static final int LAYOUT_LAYOUTPROFILEDETAILSETTINGS = 179;

  private static final int LAYOUT_LAYOUTPROFILEDRIVINGLICENSEISSUE = 180;

  private static final int LAYOUT_LAYOUTPUBLICPROFILECOLLAPSINGTOOLBAR = 181;

  private static final int LAYOUT_LAYOUTRENTPROGRESS = 182;

  private static final int LAYOUT_LAYOUTROWCARINFO = 183;

  private static final int LAYOUT_LAYOUTTRIPDETAILDURATIONINFO = 184;

  private static final int LAYOUT_LAYOUTTRIPDURATIONINFO = 185;

  /**
   * Id 186, layout_upload_photo_button, builds ImageUploadBinding. list_item_upload_photo_button
   * at 245 builds UploadPhotoButtonBinding5, so the two similar names lead to unrelated classes.
   */
  private static final int LAYOUT_LAYOUTUPLOADPHOTOBUTTON = 186;

  private static final int LAYOUT_LISTITEMAVAILABLERENTABLEEQUIPMENT = 187;

  private static final int LAYOUT_LISTITEMBANNERLONGTERMDISCOUNT = 188;

  private static final int LAYOUT_LISTITEMBENEFITSFORDRIVER = 189;

  private static final int LAYOUT_LISTITEMCHATTRIPPROLONGREQUEST = 190;

  private static final int LAYOUT_LISTITEMCHATTRIPREQUEST = 191;

  private static final int LAYOUT_LISTITEMCOLOR = 192;

  private static final int LAYOUT_LISTITEMCOUNTRY = 193;

  private static final int LAYOUT_LISTITEMCOUNTRYDROPDOWN = 194;

  private static final int LAYOUT_LISTITEMDISCOUNT = 195;

  private static final int LAYOUT_LISTITEMFEEDCARDHANDOVER = 196;

  private static final int LAYOUT_LISTITEMFEEDRATING = 197;

  private static final int LAYOUT_LISTITEMFEEDTITLE = 198;

  private static final int LAYOUT_LISTITEMFILTERCHECKBOXES = 199;

  /**
   * Id 200 closes bucket 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMFILTERCHIPGROUP = 200;

  /**
   * Id 201 opens bucket 4, since (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMFILTERGRIDLAYOUT = 201;

  private static final int LAYOUT_LISTITEMFILTERSLIDER = 202;

  private static final int LAYOUT_LISTITEMFILTERSPINNER = 203;

  private static final int LAYOUT_LISTITEMGLOBALBUTTON = 204;

  private static final int LAYOUT_LISTITEMHANDOVERCAMERAITEM = 205;

  private static final int LAYOUT_LISTITEMHANDOVERDETAILIMAGE = 206;

  private static final int LAYOUT_LISTITEMHANDOVEREXPANDCOLLAPSEBUTTON = 207;

  private static final int LAYOUT_LISTITEMHANDOVERONBOARDINGPAGE = 208;

  private static final int LAYOUT_LISTITEMHANDOVERPHOTO = 209;

  private static final int LAYOUT_LISTITEMHANDOVERPHOTOREVIEW = 210;

  private static final int LAYOUT_LISTITEMLANGUAGE = 211;

  private static final int LAYOUT_LISTITEMMULTIPLECHOICEPICKER = 212;

  private static final int LAYOUT_LISTITEMMYCARALLCARS = 213;

  private static final int LAYOUT_LISTITEMNOTIFICATIONSITEM = 214;

  /**
   * Ids 215 to 219 and 220 to 222 are two numbered series of onboarding pages. Their binding class
   * suffixes do not follow the page numbers, so read each case rather than inferring the class
   * from the number.
   */
  private static final int LAYOUT_LISTITEMONBOARDING01 = 215;

  private static final int LAYOUT_LISTITEMONBOARDING02 = 216;

  private static final int LAYOUT_LISTITEMONBOARDING03 = 217;

  private static final int LAYOUT_LISTITEMONBOARDING04 = 218;

  private static final int LAYOUT_LISTITEMONBOARDING05 = 219;

  private static final int LAYOUT_LISTITEMONBOARDINGSGO01 = 220;

  private static final int LAYOUT_LISTITEMONBOARDINGSGO02 = 221;

  private static final int LAYOUT_LISTITEMONBOARDINGSGO03 = 222;

  private static final int LAYOUT_LISTITEMORDERADDITIONALSERVICECHECKBOX = 223;

  private static final int LAYOUT_LISTITEMORDERADDITIONALSERVICESECONDDRIVER = 224;

  private static final int LAYOUT_LISTITEMORDERDISCOUNTTEXT = 225;

  private static final int LAYOUT_LISTITEMORDERFREECANCELLATION = 226;

  /**
   * Id 227, the order header list item, builds PriceInfoBinding; the prolong pricing row at id 9
   * builds PriceItemBinding.
   */
  private static final int LAYOUT_LISTITEMORDERHEADER = 227;

  private static final int LAYOUT_LISTITEMORDERORANGETEXTBUTTON = 228;

  private static final int LAYOUT_LISTITEMORDERPAYMENTAFTERCONFIRMRESERVATION = 229;

  private static final int LAYOUT_LISTITEMORDERPROMOCODE = 230;

  private static final int LAYOUT_LISTITEMORDERREFUNDABLEDEPOSITBOX = 231;

  private static final int LAYOUT_LISTITEMORDERSERVICESDETAILITEM = 232;

  private static final int LAYOUT_LISTITEMORDERSERVICESDETAILITEMDESCRIPTION = 233;

  private static final int LAYOUT_LISTITEMPHONEPREFIX = 234;

  private static final int LAYOUT_LISTITEMPROLONGSUMMARYPAYMENTAFTERCONFIRM = 235;

  private static final int LAYOUT_LISTITEMRATINGEXPERIENCEDESCRIPTION = 236;

  private static final int LAYOUT_LISTITEMRATINGEXPERIENCEITEM = 237;

  private static final int LAYOUT_LISTITEMREVIEWCATEGORYITEM = 238;

  private static final int LAYOUT_LISTITEMREVIEWDIVIDER = 239;

  private static final int LAYOUT_LISTITEMREVIEWITEM = 240;

  private static final int LAYOUT_LISTITEMREWARDS = 241;

  private static final int LAYOUT_LISTITEMTRIPBYTYPE = 242;

  private static final int LAYOUT_LISTITEMTRIPDETAILPROLONGREQUEST = 243;

  private static final int LAYOUT_LISTITEMTRIPDETAILRENTALCONTRACTITEM = 244;

  private static final int LAYOUT_LISTITEMUPLOADPHOTOBUTTON = 245;

  private static final int LAYOUT_LISTITEMUSERCONSENTITEM = 246;

  private static final int LAYOUT_LISTITEMUSERCONSENTTITLE = 247;

  private static final int LAYOUT_LISTITEMUSERCOUNTRY = 248;

  private static final int LAYOUT_LISTITEMUSERREGISTRATIONROLE = 249;

  /**
   * Id 250 closes bucket 4, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMVEHICLEREGISTRATIONONBOARDINGPAGE = 250;

  /**
   * Id 251 opens bucket 5, the last one, handled by createBindingsLayouts251To264.
   */
  private static final int LAYOUT_LISTITEMVEHICLETAG = 251;

  private static final int LAYOUT_MODELVIEWORDERPRICINGSUBITEMS = 252;

  private static final int LAYOUT_MODELVIEWPRICEDETAILCARRENTALINFO = 253;

  private static final int LAYOUT_MODELVIEWSEARCHCOUNT = 254;

  private static final int LAYOUT_MODELVIEWSEARCHRESULT = 255;

  private static final int LAYOUT_MODELVIEWTRIPOWNER = 256;

  private static final int LAYOUT_SHEETVEHICLE = 257;

  private static final int LAYOUT_VIEWEXPANDABLECARDVIEW = 258;

  private static final int LAYOUT_VIEWRATING = 259;

  /**
   * widget_bodywork_chip (260) and widget_chip_bodywork (262) are distinct resources with distinct
   * ids. They build ImageTextItemBinding and CarItemBinding respectively.
   */
  private static final int LAYOUT_WIDGETBODYWORKCHIP = 260;

  private static final int LAYOUT_WIDGETCALENDARAVAILABALITY = 261;

  private static final int LAYOUT_WIDGETCHIPBODYWORK = 262;

  private static final int LAYOUT_WIDGETRANGESELECTCALENDAR = 263;

  /**
   * Id 264 is the highest constant and equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
   * It routes by (264 - 1) / 50 = 5 to createBindingsLayouts251To264.
   */
  private static final int LAYOUT_WIDGETTOOLBARSEARCH = 264;

  /**
   * Maps each resource id from AppResources.layout to one of the internal constants above.
   * SparseIntArray stores int keys and values without boxing and keeps its keys sorted. The 264 is
   * only the starting capacity, equal to the number of put calls below, so filling it does not
   * force a regrow. As a static final table it is shared by all instances and is not written after
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  static {
    // Keys are resource ids and values are internal ids. Lookups in SparseIntArray use binary
    // search over its sorted keys, so the order of these put calls does not affect lookups. A put
    // on a key already present replaces its value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_image_zoom, LAYOUT_ACTIVITYIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // One resource id covers both the portrait and the landscape file of activity_take_car_photo.
    // The folder shows up only in the view tag, which the case for id 5 inspects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.activity_take_car_photo, LAYOUT_ACTIVITYTAKECARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_car_detail_review, LAYOUT_ADAPTERROWCARDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_loader, LAYOUT_ADAPTERROWLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_my_trip_history, LAYOUT_ADAPTERROWMYTRIPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_prolong_pricing, LAYOUT_ADAPTERROWPROLONGPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_search_tag_action_filter, LAYOUT_ADAPTERROWSEARCHTAGACTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.adapter_row_search_tag_action_order, LAYOUT_ADAPTERROWSEARCHTAGACTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_bottom_sheet_default_input, LAYOUT_DIALOGBOTTOMSHEETDEFAULTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_bottom_sheet_force_update, LAYOUT_DIALOGBOTTOMSHEETFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_bottom_sheet_login, LAYOUT_DIALOGBOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_bottom_sheet_not_confirmed, LAYOUT_DIALOGBOTTOMSHEETNOTCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_cancel_trip_1st, LAYOUT_DIALOGCANCELTRIP1ST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_cancel_trip_limit, LAYOUT_DIALOGCANCELTRIPLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_edit_profile_note, LAYOUT_DIALOGEDITPROFILENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.dialog_search_filter, LAYOUT_DIALOGSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.empty_search, LAYOUT_EMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_add_car_description, LAYOUT_FRAGMENTADDCARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_add_payment_card, LAYOUT_FRAGMENTADDPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_after_trip_handout_success, LAYOUT_FRAGMENTAFTERTRIPHANDOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_before_trip_handin_success, LAYOUT_FRAGMENTBEFORETRIPHANDINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_booking_completed, LAYOUT_FRAGMENTBOOKINGCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_booking_price_detail, LAYOUT_FRAGMENTBOOKINGPRICEDETAIL);
    // Registers the outer calendar availability screen; its content layout is registered
    // separately further down, under id 156.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_calendar_availability, LAYOUT_FRAGMENTCALENDARAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_country_select, LAYOUT_FRAGMENTCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_driving_license_number_add, LAYOUT_FRAGMENTDRIVINGLICENSENUMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_camera, LAYOUT_FRAGMENTHANDOVERCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_detail, LAYOUT_FRAGMENTHANDOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_howto, LAYOUT_FRAGMENTHANDOVERHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_id_verification, LAYOUT_FRAGMENTHANDOVERIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_mileage_check, LAYOUT_FRAGMENTHANDOVERMILEAGECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_mileage_fuel, LAYOUT_FRAGMENTHANDOVERMILEAGEFUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_onboarding, LAYOUT_FRAGMENTHANDOVERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_photos, LAYOUT_FRAGMENTHANDOVERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_review, LAYOUT_FRAGMENTHANDOVERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_start_generic_dialog, LAYOUT_FRAGMENTHANDOVERSTARTGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_handover_waiting_for_confirmation, LAYOUT_FRAGMENTHANDOVERWAITINGFORCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_incomplete_profile_bottom_sheet_dialog, LAYOUT_FRAGMENTINCOMPLETEPROFILEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    // Last entry of bucket 0; every key put so far maps to a value from 1 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // First entry of bucket 1, value 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_messages_list_notifications_dialog, LAYOUT_FRAGMENTMESSAGESLISTNOTIFICATIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_multiple_choice_picker, LAYOUT_FRAGMENTMULTIPLECHOICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_my_cars, LAYOUT_FRAGMENTMYCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_my_cars_availability, LAYOUT_FRAGMENTMYCARSAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_my_cars_delete_deactivate_dialog, LAYOUT_FRAGMENTMYCARSDELETEDEACTIVATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_my_cars_detail_basic_info, LAYOUT_FRAGMENTMYCARSDETAILBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_my_cars_rental_length, LAYOUT_FRAGMENTMYCARSRENTALLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order_calendar, LAYOUT_FRAGMENTORDERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order_promo_code, LAYOUT_FRAGMENTORDERPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order_services_detail, LAYOUT_FRAGMENTORDERSERVICESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order_services_second_driver, LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_order_services_second_driver_remove, LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVERREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_owner_trip_list, LAYOUT_FRAGMENTOWNERTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_owner_vehicle_reservation_confirmed, LAYOUT_FRAGMENTOWNERVEHICLERESERVATIONCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_owners_car_detail, LAYOUT_FRAGMENTOWNERSCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_payment_cards, LAYOUT_FRAGMENTPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_payment_info, LAYOUT_FRAGMENTPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_phone_prefix_select, LAYOUT_FRAGMENTPHONEPREFIXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_profile_company_info, LAYOUT_FRAGMENTPROFILECOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_profile_delete, LAYOUT_FRAGMENTPROFILEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_profile_personal_info, LAYOUT_FRAGMENTPROFILEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_cancel_dialog, LAYOUT_FRAGMENTPROLONGCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_driver_info, LAYOUT_FRAGMENTPROLONGDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_owner_decline_dialog, LAYOUT_FRAGMENTPROLONGOWNERDECLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_price_detail, LAYOUT_FRAGMENTPROLONGPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_success_screen, LAYOUT_FRAGMENTPROLONGSUCCESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_prolong_summary, LAYOUT_FRAGMENTPROLONGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_public_profile, LAYOUT_FRAGMENTPUBLICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_platform_comment, LAYOUT_FRAGMENTRATINGPLATFORMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_platform_stars, LAYOUT_FRAGMENTRATINGPLATFORMSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_platform_success, LAYOUT_FRAGMENTRATINGPLATFORMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_trip_comment, LAYOUT_FRAGMENTRATINGTRIPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_trip_experience, LAYOUT_FRAGMENTRATINGTRIPEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_trip_stars, LAYOUT_FRAGMENTRATINGTRIPSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rating_trip_success, LAYOUT_FRAGMENTRATINGTRIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_referrals_apply, LAYOUT_FRAGMENTREFERRALSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_referrals_edit, LAYOUT_FRAGMENTREFERRALSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_referrals_howto_dialog, LAYOUT_FRAGMENTREFERRALSHOWTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_referrals_main, LAYOUT_FRAGMENTREFERRALSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_reviews_base, LAYOUT_FRAGMENTREVIEWSBASE);
    // Last entry of bucket 1, value 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    // First entry of bucket 2, value 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rewards_base, LAYOUT_FRAGMENTREWARDSBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_rewards_info_dialog, LAYOUT_FRAGMENTREWARDSINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search_car, LAYOUT_FRAGMENTSEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search_detail, LAYOUT_FRAGMENTSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search_filter, LAYOUT_FRAGMENTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_search_map, LAYOUT_FRAGMENTSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_set_car_photos, LAYOUT_FRAGMENTSETCARPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_set_vehicle_benefits, LAYOUT_FRAGMENTSETVEHICLEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_set_vehicle_equipment, LAYOUT_FRAGMENTSETVEHICLEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_signup_account_exists, LAYOUT_FRAGMENTSIGNUPACCOUNTEXISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_takeover_dialog, LAYOUT_FRAGMENTTAKEOVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_trip_list, LAYOUT_FRAGMENTTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_trip_list_by_type, LAYOUT_FRAGMENTTRIPLISTBYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_address, LAYOUT_FRAGMENTUSERREGISTRATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_birth_number, LAYOUT_FRAGMENTUSERREGISTRATIONBIRTHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_checklist, LAYOUT_FRAGMENTUSERREGISTRATIONCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_consents, LAYOUT_FRAGMENTUSERREGISTRATIONCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_country_and_consents, LAYOUT_FRAGMENTUSERREGISTRATIONCOUNTRYANDCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_email_edit, LAYOUT_FRAGMENTUSERREGISTRATIONEMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_email_verification, LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_email_verified, LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_phone_confirm, LAYOUT_FRAGMENTUSERREGISTRATIONPHONECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_phone_verification, LAYOUT_FRAGMENTUSERREGISTRATIONPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_role, LAYOUT_FRAGMENTUSERREGISTRATIONROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_summary, LAYOUT_FRAGMENTUSERREGISTRATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_user_registration_sumsub_intro, LAYOUT_FRAGMENTUSERREGISTRATIONSUMSUBINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_onboarding, LAYOUT_FRAGMENTVEHICLEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_price_list, LAYOUT_FRAGMENTVEHICLEPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_address, LAYOUT_FRAGMENTVEHICLEREGISTRATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_bank_account, LAYOUT_FRAGMENTVEHICLEREGISTRATIONBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_basic_info, LAYOUT_FRAGMENTVEHICLEREGISTRATIONBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_camera_base, LAYOUT_FRAGMENTVEHICLEREGISTRATIONCAMERABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_certificate, LAYOUT_FRAGMENTVEHICLEREGISTRATIONCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_checklist, LAYOUT_FRAGMENTVEHICLEREGISTRATIONCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_dispatcher, LAYOUT_FRAGMENTVEHICLEREGISTRATIONDISPATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_help_dialog, LAYOUT_FRAGMENTVEHICLEREGISTRATIONHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_technical_data_basic, LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATABASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_technical_data_combustion, LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATACOMBUSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_technical_data_electric, LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAELECTRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_technical_data_extended, LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAEXTENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.fragment_vehicle_registration_verification, LAYOUT_FRAGMENTVEHICLEREGISTRATIONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.include_global_support_button, LAYOUT_INCLUDEGLOBALSUPPORTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.include_onboarding_card, LAYOUT_INCLUDEONBOARDINGCARD);
    // Last entry of bucket 2, value 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.include_prolong_prolongation_badge, LAYOUT_INCLUDEPROLONGPROLONGATIONBADGE);
    // First entry of bucket 3, value 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.include_prolong_trip_ends_soon, LAYOUT_INCLUDEPROLONGTRIPENDSSOON);
    // Registered like the others, so the single-view path can build it too; the array-based
    // getDataBinder is the only other place that handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.include_themes, LAYOUT_INCLUDETHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_adapter_row_vehicle_price, LAYOUT_LAYOUTADAPTERROWVEHICLEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_btn_owner, LAYOUT_LAYOUTBTNOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_btn_owner_with_actions, LAYOUT_LAYOUTBTNOWNERWITHACTIONS);
    // The content layout of the calendar availability screen is a resource of its own, so it gets
    // its own key here and its own case in bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_content_fragment_calendar_availability, LAYOUT_LAYOUTCONTENTFRAGMENTCALENDARAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_custom_toolbar_with_seekbar, LAYOUT_LAYOUTCUSTOMTOOLBARWITHSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_empty_my_cars, LAYOUT_LAYOUTEMPTYMYCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_empty_my_vehicle_new_trip_requests, LAYOUT_LAYOUTEMPTYMYVEHICLENEWTRIPREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_empty_payment_cards, LAYOUT_LAYOUTEMPTYPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_empty_trip_list, LAYOUT_LAYOUTEMPTYTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_handover_waits_for_data_confirmation, LAYOUT_LAYOUTHANDOVERWAITSFORDATACONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_input_search, LAYOUT_LAYOUTINPUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_list_states, LAYOUT_LAYOUTLISTSTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_my_cars_all_cars_settings, LAYOUT_LAYOUTMYCARSALLCARSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_my_cars_in_registration, LAYOUT_LAYOUTMYCARSINREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_my_cars_settings, LAYOUT_LAYOUTMYCARSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_my_cars_tips, LAYOUT_LAYOUTMYCARSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_generic_empty, LAYOUT_LAYOUTPLACEHOLDERGENERICEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_messages_empty, LAYOUT_LAYOUTPLACEHOLDERMESSAGESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_notifications_disabled, LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_notifications_empty, LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_reviews_empty, LAYOUT_LAYOUTPLACEHOLDERREVIEWSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_rewards_empty, LAYOUT_LAYOUTPLACEHOLDERREWARDSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_placeholder_rewards_past_empty, LAYOUT_LAYOUTPLACEHOLDERREWARDSPASTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_profile_about, LAYOUT_LAYOUTPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_profile_checklist, LAYOUT_LAYOUTPROFILECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_profile_detail_settings, LAYOUT_LAYOUTPROFILEDETAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_profile_driving_license_issue, LAYOUT_LAYOUTPROFILEDRIVINGLICENSEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_public_profile_collapsing_toolbar, LAYOUT_LAYOUTPUBLICPROFILECOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_rent_progress, LAYOUT_LAYOUTRENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_row_car_info, LAYOUT_LAYOUTROWCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_trip_detail_duration_info, LAYOUT_LAYOUTTRIPDETAILDURATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_trip_duration_info, LAYOUT_LAYOUTTRIPDURATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.layout_upload_photo_button, LAYOUT_LAYOUTUPLOADPHOTOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_available_rentable_equipment, LAYOUT_LISTITEMAVAILABLERENTABLEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_banner_long_term_discount, LAYOUT_LISTITEMBANNERLONGTERMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_benefits_for_driver, LAYOUT_LISTITEMBENEFITSFORDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_chat_trip_prolong_request, LAYOUT_LISTITEMCHATTRIPPROLONGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_chat_trip_request, LAYOUT_LISTITEMCHATTRIPREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_color, LAYOUT_LISTITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_country_dropdown, LAYOUT_LISTITEMCOUNTRYDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_discount, LAYOUT_LISTITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_feed_card_handover, LAYOUT_LISTITEMFEEDCARDHANDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_feed_rating, LAYOUT_LISTITEMFEEDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_feed_title, LAYOUT_LISTITEMFEEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_filter_checkboxes, LAYOUT_LISTITEMFILTERCHECKBOXES);
    // Last entry of bucket 3, value 200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_filter_chip_group, LAYOUT_LISTITEMFILTERCHIPGROUP);
    // First entry of bucket 4, value 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_filter_grid_layout, LAYOUT_LISTITEMFILTERGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_filter_slider, LAYOUT_LISTITEMFILTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_filter_spinner, LAYOUT_LISTITEMFILTERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_global_button, LAYOUT_LISTITEMGLOBALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_camera_item, LAYOUT_LISTITEMHANDOVERCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_detail_image, LAYOUT_LISTITEMHANDOVERDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_expand_collapse_button, LAYOUT_LISTITEMHANDOVEREXPANDCOLLAPSEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_onboarding_page, LAYOUT_LISTITEMHANDOVERONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_photo, LAYOUT_LISTITEMHANDOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_handover_photo_review, LAYOUT_LISTITEMHANDOVERPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_multiple_choice_picker, LAYOUT_LISTITEMMULTIPLECHOICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_my_car_all_cars, LAYOUT_LISTITEMMYCARALLCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_notifications_item, LAYOUT_LISTITEMNOTIFICATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_01, LAYOUT_LISTITEMONBOARDING01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_02, LAYOUT_LISTITEMONBOARDING02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_03, LAYOUT_LISTITEMONBOARDING03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_04, LAYOUT_LISTITEMONBOARDING04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_05, LAYOUT_LISTITEMONBOARDING05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_sgo_01, LAYOUT_LISTITEMONBOARDINGSGO01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_sgo_02, LAYOUT_LISTITEMONBOARDINGSGO02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_onboarding_sgo_03, LAYOUT_LISTITEMONBOARDINGSGO03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_additional_service_checkbox, LAYOUT_LISTITEMORDERADDITIONALSERVICECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_additional_service_second_driver, LAYOUT_LISTITEMORDERADDITIONALSERVICESECONDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_discount_text, LAYOUT_LISTITEMORDERDISCOUNTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_free_cancellation, LAYOUT_LISTITEMORDERFREECANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_header, LAYOUT_LISTITEMORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_orange_text_button, LAYOUT_LISTITEMORDERORANGETEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_payment_after_confirm_reservation, LAYOUT_LISTITEMORDERPAYMENTAFTERCONFIRMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_promo_code, LAYOUT_LISTITEMORDERPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_refundable_deposit_box, LAYOUT_LISTITEMORDERREFUNDABLEDEPOSITBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_services_detail_item, LAYOUT_LISTITEMORDERSERVICESDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_order_services_detail_item_description, LAYOUT_LISTITEMORDERSERVICESDETAILITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_phone_prefix, LAYOUT_LISTITEMPHONEPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_prolong_summary_payment_after_confirm, LAYOUT_LISTITEMPROLONGSUMMARYPAYMENTAFTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_rating_experience_description, LAYOUT_LISTITEMRATINGEXPERIENCEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_rating_experience_item, LAYOUT_LISTITEMRATINGEXPERIENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_review_category_item, LAYOUT_LISTITEMREVIEWCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_review_divider, LAYOUT_LISTITEMREVIEWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_review_item, LAYOUT_LISTITEMREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_rewards, LAYOUT_LISTITEMREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_trip_by_type, LAYOUT_LISTITEMTRIPBYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_trip_detail_prolong_request, LAYOUT_LISTITEMTRIPDETAILPROLONGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_trip_detail_rental_contract_item, LAYOUT_LISTITEMTRIPDETAILRENTALCONTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_upload_photo_button, LAYOUT_LISTITEMUPLOADPHOTOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_user_consent_item, LAYOUT_LISTITEMUSERCONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_user_consent_title, LAYOUT_LISTITEMUSERCONSENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_user_country, LAYOUT_LISTITEMUSERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_user_registration_role, LAYOUT_LISTITEMUSERREGISTRATIONROLE);
    // Last entry of bucket 4, value 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_vehicle_registration_onboarding_page, LAYOUT_LISTITEMVEHICLEREGISTRATIONONBOARDINGPAGE);
    // First entry of bucket 5, value 251.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.list_item_vehicle_tag, LAYOUT_LISTITEMVEHICLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.model_view_order_pricing_subitems, LAYOUT_MODELVIEWORDERPRICINGSUBITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.model_view_price_detail_car_rental_info, LAYOUT_MODELVIEWPRICEDETAILCARRENTALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.model_view_search_count, LAYOUT_MODELVIEWSEARCHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.model_view_search_result, LAYOUT_MODELVIEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.model_view_trip_owner, LAYOUT_MODELVIEWTRIPOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.sheet_vehicle, LAYOUT_SHEETVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.view_expandable_cardview, LAYOUT_VIEWEXPANDABLECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.view_rating, LAYOUT_VIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.widget_bodywork_chip, LAYOUT_WIDGETBODYWORKCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.widget_calendar_availabality, LAYOUT_WIDGETCALENDARAVAILABALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.widget_chip_bodywork, LAYOUT_WIDGETCHIPBODYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.widget_range_select_calendar, LAYOUT_WIDGETRANGESELECTCALENDAR);
    // After this 264th put the table holds one entry per constant. A layout whose put is left out
    // gets 0 from get and is treated as unknown, so getDataBinder returns null even if its case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.layout.widget_toolbar_search, LAYOUT_WIDGETTOOLBARSEARCH);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The caller has already checked that tag is non-null.
   * Each case compares the tag with the exact string for its layout, builds the binding on a match
   * and throws IllegalArgumentException otherwise, so a known id never falls into another case. An
   * id with no case here gets null from the final return. The method is private, and within this
   * class only the single-view getDataBinder calls it.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts1To50(androidx.databinding.DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 0. The tag must be exactly layout/activity_image_zoom_0. Because the
      // comparison calls equals on the String literal, a tag that is not a String, or one naming
      // another folder such as layout-land, compares false and reaches the throw below.
      case  LAYOUT_ACTIVITYIMAGEZOOM: {
        if ("layout/activity_image_zoom_0".equals(tag)) {
          return new ListScreenBinding3(component, view);
        }
        // The message joins the received tag by string concatenation, so whatever toString gives
        // for the tag object appears in it. The same message form is used by every case in the six
        // factories.
        throw new IllegalArgumentException("The tag for activity_image_zoom is invalid. Received: " + tag);
      }
      // Only a tag from the default layout folder is accepted for activity_main; a root carrying a
      // tag from any other folder throws here instead of getting a binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETAIL: {
        if ("layout/activity_photo_detail_0".equals(tag)) {
          return new FullScreenImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
      }
      // activity_splash builds FrameItemBinding. Other frame-named classes belong to other ids:
      // FrameBinding3 to adapter_row_loader (7), FrameContainerBinding to the user registration
      // checklist (122) and FrameLayoutBinding to the empty notifications placeholder (173).
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 5 checks two tags, the landscape one first. Each folder has its own binding class, so
      // the object handed back depends on which file was inflated. A tag from any third folder
      // throws.
      case  LAYOUT_ACTIVITYTAKECARPHOTO: {
        if ("layout-land/activity_take_car_photo_0".equals(tag)) {
          return new ActivityTakeCarPhotoLandBinding(component, view);
        }
        // The two tag strings differ only in the folder prefix, so at most one of the two checks
        // can match and their order does not change the result.
        if ("layout/activity_take_car_photo_0".equals(tag)) {
          return new ActivityTakeCarPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_car_photo is invalid. Received: " + tag);
      }
      // The car detail review row builds ReviewItemBinding; the review list item at id 240, in
      // createBindingsLayouts201To250, builds ReviewItemBinding3.
      case  LAYOUT_ADAPTERROWCARDETAILREVIEW: {
        if ("layout/adapter_row_car_detail_review_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_car_detail_review is invalid. Received: " + tag);
      }
      // The loader row at id 7 builds FrameBinding3. Like every case, the binding gets the
      // component passed in unchanged.
      case  LAYOUT_ADAPTERROWLOADER: {
        if ("layout/adapter_row_loader_0".equals(tag)) {
          return new FrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_loader is invalid. Received: " + tag);
      }
      // The trip history row builds TripDetailItemBinding. The trip-by-type list item at id 242
      // builds TripDetailItemBinding2.
      case  LAYOUT_ADAPTERROWMYTRIPHISTORY: {
        if ("layout/adapter_row_my_trip_history_0".equals(tag)) {
          return new TripDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_my_trip_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERROWPROLONGPRICING: {
        if ("layout/adapter_row_prolong_pricing_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_prolong_pricing is invalid. Received: " + tag);
      }
      // Ids 10 and 11 are the filter and order variants of the search tag action row. They are
      // built with FilterBarBinding and SortBinding respectively.
      case  LAYOUT_ADAPTERROWSEARCHTAGACTIONFILTER: {
        if ("layout/adapter_row_search_tag_action_filter_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_search_tag_action_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERROWSEARCHTAGACTIONORDER: {
        if ("layout/adapter_row_search_tag_action_order_0".equals(tag)) {
          return new SortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_row_search_tag_action_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETDEFAULTINPUT: {
        if ("layout/dialog_bottom_sheet_default_input_0".equals(tag)) {
          return new InputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_default_input is invalid. Received: " + tag);
      }
      // The force update sheet builds ButtonsBinding, and the login sheet right below builds
      // ButtonsBinding2. The two ids are adjacent, 13 and 14.
      case  LAYOUT_DIALOGBOTTOMSHEETFORCEUPDATE: {
        if ("layout/dialog_bottom_sheet_force_update_0".equals(tag)) {
          return new ButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETLOGIN: {
        if ("layout/dialog_bottom_sheet_login_0".equals(tag)) {
          return new ButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_login is invalid. Received: " + tag);
      }
      // The not-confirmed sheet builds ActionButtonsBinding. ActionButtonsBinding2 belongs to the
      // notification permission screen at id 59 in the next factory.
      case  LAYOUT_DIALOGBOTTOMSHEETNOTCONFIRMED: {
        if ("layout/dialog_bottom_sheet_not_confirmed_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_not_confirmed is invalid. Received: " + tag);
      }
      // The expected tag keeps the digits of the layout name before the _0 suffix:
      // layout/dialog_cancel_trip_1st_0.
      case  LAYOUT_DIALOGCANCELTRIP1ST: {
        if ("layout/dialog_cancel_trip_1st_0".equals(tag)) {
          return new HistoryMenuDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_trip_1st is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELTRIPLIMIT: {
        if ("layout/dialog_cancel_trip_limit_0".equals(tag)) {
          return new SupportDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_trip_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILENOTE: {
        if ("layout/dialog_edit_profile_note_0".equals(tag)) {
          return new NoteEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile_note is invalid. Received: " + tag);
      }
      // This is the dialog form of the search filter. The screen form at id 106 builds
      // RecyclerPageBinding in createBindingsLayouts101To150.
      case  LAYOUT_DIALOGSEARCHFILTER: {
        if ("layout/dialog_search_filter_0".equals(tag)) {
          return new FilterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCH: {
        if ("layout/empty_search_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARDDESCRIPTION: {
        if ("layout/fragment_add_car_description_0".equals(tag)) {
          return new FragmentAddCarDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_car_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENTCARD: {
        if ("layout/fragment_add_payment_card_0".equals(tag)) {
          return new AddCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_card is invalid. Received: " + tag);
      }
      // Ids 23 and 24 are the after-trip and before-trip success screens. They are built with
      // HandoverSuccessBinding and BeforeTripHandInSuccessBinding.
      case  LAYOUT_FRAGMENTAFTERTRIPHANDOUTSUCCESS: {
        if ("layout/fragment_after_trip_handout_success_0".equals(tag)) {
          return new HandoverSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_trip_handout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEFORETRIPHANDINSUCCESS: {
        if ("layout/fragment_before_trip_handin_success_0".equals(tag)) {
          return new BeforeTripHandInSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_trip_handin_success is invalid. Received: " + tag);
      }
      // The booking completed screen builds PricingDetailBinding. The next case, the booking price
      // detail at id 26, builds OrderPricingDialogBinding2.
      case  LAYOUT_FRAGMENTBOOKINGCOMPLETED: {
        if ("layout/fragment_booking_completed_0".equals(tag)) {
          return new PricingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGPRICEDETAIL: {
        if ("layout/fragment_booking_price_detail_0".equals(tag)) {
          return new OrderPricingDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_price_detail is invalid. Received: " + tag);
      }
      // The outer calendar availability screen builds LoadingToolbarBinding. Its content layout
      // (156) builds AvailabilityCalendarBinding, and widget_calendar_availabality (261) builds
      // CalendarBinding.
      case  LAYOUT_FRAGMENTCALENDARAVAILABILITY: {
        if ("layout/fragment_calendar_availability_0".equals(tag)) {
          return new LoadingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_availability is invalid. Received: " + tag);
      }
      // fragment_chat builds VehicleDetailBinding. VehicleDetailBinding2 belongs to the vehicle
      // benefits screen at id 110.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new VehicleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // The chat list at id 29 builds MessagesBinding, while fragment_messages at id 51 builds
      // TabsBinding in the next factory.
      case  LAYOUT_FRAGMENTCHATLIST: {
        if ("layout/fragment_chat_list_0".equals(tag)) {
          return new MessagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYSELECT: {
        if ("layout/fragment_country_select_0".equals(tag)) {
          return new CountrySelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVINGLICENSENUMBERADD: {
        if ("layout/fragment_driving_license_number_add_0".equals(tag)) {
          return new SupportContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driving_license_number_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      // The forgot password screen builds EditFormBinding3. EditFormBinding2 is the referrals edit
      // screen at id 95.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new EditFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
        if ("layout/fragment_forgot_password_success_0".equals(tag)) {
          return new ForgotPasswordSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
      }
      // The handover camera screen builds HandoverCameraBinding2. The camera list item at id 205
      // builds HandoverCameraItemBinding.
      case  LAYOUT_FRAGMENTHANDOVERCAMERA: {
        if ("layout/fragment_handover_camera_0".equals(tag)) {
          return new HandoverCameraBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERDETAIL: {
        if ("layout/fragment_handover_detail_0".equals(tag)) {
          return new FragmentHandoverDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_detail is invalid. Received: " + tag);
      }
      // Although its class name ends in Impl, ToolbarBindingImpl is built here with the same two
      // arguments as every other binding.
      case  LAYOUT_FRAGMENTHANDOVERHOWTO: {
        if ("layout/fragment_handover_howto_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_howto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERIDVERIFICATION: {
        if ("layout/fragment_handover_id_verification_0".equals(tag)) {
          return new OrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_id_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERMILEAGECHECK: {
        if ("layout/fragment_handover_mileage_check_0".equals(tag)) {
          return new ServicesSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_mileage_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERMILEAGEFUEL: {
        if ("layout/fragment_handover_mileage_fuel_0".equals(tag)) {
          return new FragmentHandoverMileageFuelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_mileage_fuel is invalid. Received: " + tag);
      }
      // The handover onboarding screen builds OnboardingBinding6. Other members of that name
      // family are 2, 8, 9, 11, 12 and 13, spread over ids 62, 133 and 215 to 220.
      case  LAYOUT_FRAGMENTHANDOVERONBOARDING: {
        if ("layout/fragment_handover_onboarding_0".equals(tag)) {
          return new OnboardingBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_onboarding is invalid. Received: " + tag);
      }
      // The handover photos screen builds CarDetailsBinding, which is not the same class as
      // CarDetailBinding (105) or CarDetailBinding3 (138).
      case  LAYOUT_FRAGMENTHANDOVERPHOTOS: {
        if ("layout/fragment_handover_photos_0".equals(tag)) {
          return new CarDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERREVIEW: {
        if ("layout/fragment_handover_review_0".equals(tag)) {
          return new ScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDOVERSTARTGENERICDIALOG: {
        if ("layout/fragment_handover_start_generic_dialog_0".equals(tag)) {
          return new HandoverStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_start_generic_dialog is invalid. Received: " + tag);
      }
      // The handover waiting screen builds HandoverWaitingBinding2. The
      // waits-for-data-confirmation layout at id 162 builds HandoverWaitBinding.
      case  LAYOUT_FRAGMENTHANDOVERWAITINGFORCONFIRMATION: {
        if ("layout/fragment_handover_waiting_for_confirmation_0".equals(tag)) {
          return new HandoverWaitingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handover_waiting_for_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOMPLETEPROFILEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_incomplete_profile_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentIncompleteProfileBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incomplete_profile_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new SignupIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      // The languages screen at id 48 builds RecyclerViewBinding; its rows, list_item_language at
      // id 211, build LanguageItemBinding2.
      case  LAYOUT_FRAGMENTLANGUAGES: {
        if ("layout/fragment_languages_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
      }
      // Last case of bucket 0, id 50. Any id above 50 has no case in this switch and falls out to
      // the null return.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, which happens if the bucket arithmetic in
    // getDataBinder and the case placement disagree. getDataBinder passes this null straight back
    // to its caller.
    return null;
  }

  /**
   * Second factory, for ids 51 to 100, reached when (id - 1) / 50 is 1. It works the same way: an
   * exact tag match builds the binding from component and view, a mismatch throws, and an id
   * without a case returns null.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts51To100(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 1, id 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      // The messages-list notifications dialog builds NotificationPermissionBinding. The
      // notification permission screen itself (59) builds ActionButtonsBinding2.
      case  LAYOUT_FRAGMENTMESSAGESLISTNOTIFICATIONSDIALOG: {
        if ("layout/fragment_messages_list_notifications_dialog_0".equals(tag)) {
          return new NotificationPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_list_notifications_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLECHOICEPICKER: {
        if ("layout/fragment_multiple_choice_picker_0".equals(tag)) {
          return new MultipleChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_choice_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARS: {
        if ("layout/fragment_my_cars_0".equals(tag)) {
          return new MyCarsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cars is invalid. Received: " + tag);
      }
      // The availability screen for a user's cars builds ActionSheetBinding2. Its tag must name
      // the default folder exactly like every other single-variant layout.
      case  LAYOUT_FRAGMENTMYCARSAVAILABILITY: {
        if ("layout/fragment_my_cars_availability_0".equals(tag)) {
          return new ActionSheetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cars_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARSDELETEDEACTIVATEDIALOG: {
        if ("layout/fragment_my_cars_delete_deactivate_dialog_0".equals(tag)) {
          return new FragmentMyCarsDeleteDeactivateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cars_delete_deactivate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARSDETAILBASICINFO: {
        if ("layout/fragment_my_cars_detail_basic_info_0".equals(tag)) {
          return new FragmentMyCarsDetailBasicInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cars_detail_basic_info is invalid. Received: " + tag);
      }
      // The rental length screen at id 58 builds RentSliderBinding.
      case  LAYOUT_FRAGMENTMYCARSRENTALLENGTH: {
        if ("layout/fragment_my_cars_rental_length_0".equals(tag)) {
          return new RentSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cars_rental_length is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
        if ("layout/fragment_notification_permission_0".equals(tag)) {
          return new ActionButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      // fragment_notifications builds NotificationsBinding. Its list rows (214) build
      // NotificationItemBinding2 and the disabled placeholder (172) builds
      // NotificationsDisabledBinding.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // fragment_onboarding builds OnboardingBinding12; the numbered onboarding list items at 215
      // to 222 use other classes.
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new OnboardingBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      // The order screen builds OrderScreenBinding. OrderBinding belongs to the handover id
      // verification screen at 39.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new OrderScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCALENDAR: {
        if ("layout/fragment_order_calendar_0".equals(tag)) {
          return new FragmentOrderCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPROMOCODE: {
        if ("layout/fragment_order_promo_code_0".equals(tag)) {
          return new OrderPromoCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSERVICESDETAIL: {
        if ("layout/fragment_order_services_detail_0".equals(tag)) {
          return new ServicesDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_services_detail is invalid. Received: " + tag);
      }
      // The second driver screen builds RegistrationFormBinding. The screen for removing the
      // second driver, next case, builds ServiceDescriptionBinding, and the second driver list
      // item (224) builds DetailsBinding.
      case  LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVER: {
        if ("layout/fragment_order_services_second_driver_0".equals(tag)) {
          return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_services_second_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSERVICESSECONDDRIVERREMOVE: {
        if ("layout/fragment_order_services_second_driver_remove_0".equals(tag)) {
          return new ServiceDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_services_second_driver_remove is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERTRIPLIST: {
        if ("layout/fragment_owner_trip_list_0".equals(tag)) {
          return new OwnerTripListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_trip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERVEHICLERESERVATIONCONFIRMED: {
        if ("layout/fragment_owner_vehicle_reservation_confirmed_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owner_vehicle_reservation_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERSCARDETAIL: {
        if ("layout/fragment_owners_car_detail_0".equals(tag)) {
          return new OwnersCarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_owners_car_detail is invalid. Received: " + tag);
      }
      // The password reset screen builds RegistrationFormBinding2, the numbered sibling of the
      // class used at id 67.
      case  LAYOUT_FRAGMENTPASSWORDRESET: {
        if ("layout/fragment_password_reset_0".equals(tag)) {
          return new RegistrationFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCARDS: {
        if ("layout/fragment_payment_cards_0".equals(tag)) {
          return new PaymentCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTINFO: {
        if ("layout/fragment_payment_info_0".equals(tag)) {
          return new PaymentInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEPREFIXSELECT: {
        if ("layout/fragment_phone_prefix_select_0".equals(tag)) {
          return new PhonePrefixSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_prefix_select is invalid. Received: " + tag);
      }
      // The profile screen builds ProfileBinding2. Other profile-named classes belong elsewhere:
      // ProfileEditBinding (90), ProfileCardBinding (92), ProfileFormBinding (97) and
      // ProfileFragmentBinding (179).
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPANYINFO: {
        if ("layout/fragment_profile_company_info_0".equals(tag)) {
          return new FragmentProfileCompanyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDELETE: {
        if ("layout/fragment_profile_delete_0".equals(tag)) {
          return new DualButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPERSONALINFO: {
        if ("layout/fragment_profile_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROLONGCANCELDIALOG: {
        if ("layout/fragment_prolong_cancel_dialog_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_cancel_dialog is invalid. Received: " + tag);
      }
      // The prolong driver info screen builds TripProlongBinding. TripProlongBinding3 (190) and
      // TripProlongBinding5 (243) are the two prolong request list items.
      case  LAYOUT_FRAGMENTPROLONGDRIVERINFO: {
        if ("layout/fragment_prolong_driver_info_0".equals(tag)) {
          return new TripProlongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROLONGOWNERDECLINEDIALOG: {
        if ("layout/fragment_prolong_owner_decline_dialog_0".equals(tag)) {
          return new FragmentProlongOwnerDeclineDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_owner_decline_dialog is invalid. Received: " + tag);
      }
      // The prolong price detail builds PricingBinding3. PricingBinding is used at 253 and
      // PricingItemBinding at 252.
      case  LAYOUT_FRAGMENTPROLONGPRICEDETAIL: {
        if ("layout/fragment_prolong_price_detail_0".equals(tag)) {
          return new PricingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROLONGSUCCESSSCREEN: {
        if ("layout/fragment_prolong_success_screen_0".equals(tag)) {
          return new ImageTextCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_success_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROLONGSUMMARY: {
        if ("layout/fragment_prolong_summary_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prolong_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICPROFILE: {
        if ("layout/fragment_public_profile_0".equals(tag)) {
          return new PublicProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGPLATFORMCOMMENT: {
        if ("layout/fragment_rating_platform_comment_0".equals(tag)) {
          return new EmailEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_platform_comment is invalid. Received: " + tag);
      }
      // The platform stars screen builds RatingBinding4. RatingBinding3 is the rating experience
      // item at 237, and RatingViewBinding is view_rating at 259.
      case  LAYOUT_FRAGMENTRATINGPLATFORMSTARS: {
        if ("layout/fragment_rating_platform_stars_0".equals(tag)) {
          return new RatingBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_platform_stars is invalid. Received: " + tag);
      }
      // The platform rating success screen builds ToolbarBinding5. Other toolbar-named classes are
      // at 38, 96, 102 and 113.
      case  LAYOUT_FRAGMENTRATINGPLATFORMSUCCESS: {
        if ("layout/fragment_rating_platform_success_0".equals(tag)) {
          return new ToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_platform_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGTRIPCOMMENT: {
        if ("layout/fragment_rating_trip_comment_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_trip_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGTRIPEXPERIENCE: {
        if ("layout/fragment_rating_trip_experience_0".equals(tag)) {
          return new ProgressBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_trip_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGTRIPSTARS: {
        if ("layout/fragment_rating_trip_stars_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_trip_stars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGTRIPSUCCESS: {
        if ("layout/fragment_rating_trip_success_0".equals(tag)) {
          return new CardActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_trip_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSAPPLY: {
        if ("layout/fragment_referrals_apply_0".equals(tag)) {
          return new ReferralCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrals_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSEDIT: {
        if ("layout/fragment_referrals_edit_0".equals(tag)) {
          return new EditFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrals_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSHOWTODIALOG: {
        if ("layout/fragment_referrals_howto_dialog_0".equals(tag)) {
          return new ToolbarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrals_howto_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALSMAIN: {
        if ("layout/fragment_referrals_main_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referrals_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSBASE: {
        if ("layout/fragment_reviews_base_0".equals(tag)) {
          return new ReviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews_base is invalid. Received: " + tag);
      }
      // Last case of bucket 1, id 100. Ids from 101 onward are routed to the next factory and
      // never reach this switch.
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new CreditsTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
    }
    // Same role as in the first factory: null only when an id routed here has no case.
    return null;
  }

  /**
   * Third factory, covering ids 101 to 150 (bucket 2). It includes the user registration screens
   * at 120 to 132, the vehicle registration screens at 135 to 147, and the first three include
   * layouts.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts101To150(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 2, id 101, since (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTREWARDSBASE: {
        if ("layout/fragment_rewards_base_0".equals(tag)) {
          return new RewardsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSINFODIALOG: {
        if ("layout/fragment_rewards_info_dialog_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCAR: {
        if ("layout/fragment_search_car_0".equals(tag)) {
          return new SearchLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car is invalid. Received: " + tag);
      }
      // The search detail screen builds CarDetailBinding, not CarDetailsBinding (43) or
      // CarDetailBinding3 (138).
      case  LAYOUT_FRAGMENTSEARCHDETAIL: {
        if ("layout/fragment_search_detail_0".equals(tag)) {
          return new CarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
      }
      // The search filter screen builds RecyclerPageBinding. Its dialog counterpart at id 19
      // builds FilterFormBinding.
      case  LAYOUT_FRAGMENTSEARCHFILTER: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIST: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new SearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAP: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETCARPHOTOS: {
        if ("layout/fragment_set_car_photos_0".equals(tag)) {
          return new TripActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_car_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETVEHICLEBENEFITS: {
        if ("layout/fragment_set_vehicle_benefits_0".equals(tag)) {
          return new VehicleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_vehicle_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETVEHICLEEQUIPMENT: {
        if ("layout/fragment_set_vehicle_equipment_0".equals(tag)) {
          return new CarEquipmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_vehicle_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new SignupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPACCOUNTEXISTS: {
        if ("layout/fragment_signup_account_exists_0".equals(tag)) {
          return new ToolbarButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_account_exists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new CountryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      // TakeoverBindingImpl, despite the Impl suffix, is built with the same two-argument
      // constructor as the rest.
      case  LAYOUT_FRAGMENTTAKEOVERDIALOG: {
        if ("layout/fragment_takeover_dialog_0".equals(tag)) {
          return new TakeoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_takeover_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new TestResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPDETAIL: {
        if ("layout/fragment_trip_detail_0".equals(tag)) {
          return new FragmentTripDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPLIST: {
        if ("layout/fragment_trip_list_0".equals(tag)) {
          return new FragmentTripListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPLISTBYTYPE: {
        if ("layout/fragment_trip_list_by_type_0".equals(tag)) {
          return new TripListByTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_list_by_type is invalid. Received: " + tag);
      }
      // The user registration address screen (120) and the vehicle registration address screen
      // (135) are separate layouts. They build FragmentUserRegistrationAddressBinding and
      // FragmentVehicleRegistrationAddressBinding.
      case  LAYOUT_FRAGMENTUSERREGISTRATIONADDRESS: {
        if ("layout/fragment_user_registration_address_0".equals(tag)) {
          return new FragmentUserRegistrationAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONBIRTHNUMBER: {
        if ("layout/fragment_user_registration_birth_number_0".equals(tag)) {
          return new RegistrationBirthNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_birth_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONCHECKLIST: {
        if ("layout/fragment_user_registration_checklist_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONCONSENTS: {
        if ("layout/fragment_user_registration_consents_0".equals(tag)) {
          return new UserConsentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_consents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONCOUNTRYANDCONSENTS: {
        if ("layout/fragment_user_registration_country_and_consents_0".equals(tag)) {
          return new FragmentUserRegistrationCountryAndConsentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_country_and_consents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONEMAILEDIT: {
        if ("layout/fragment_user_registration_email_edit_0".equals(tag)) {
          return new SupportFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_email_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFICATION: {
        if ("layout/fragment_user_registration_email_verification_0".equals(tag)) {
          return new EmailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONEMAILVERIFIED: {
        if ("layout/fragment_user_registration_email_verified_0".equals(tag)) {
          return new VerifyEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_email_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONPHONECONFIRM: {
        if ("layout/fragment_user_registration_phone_confirm_0".equals(tag)) {
          return new PhoneConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_phone_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONPHONEVERIFICATION: {
        if ("layout/fragment_user_registration_phone_verification_0".equals(tag)) {
          return new PhoneVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONROLE: {
        if ("layout/fragment_user_registration_role_0".equals(tag)) {
          return new UserRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONSUMMARY: {
        if ("layout/fragment_user_registration_summary_0".equals(tag)) {
          return new ReservationSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONSUMSUBINTRO: {
        if ("layout/fragment_user_registration_sumsub_intro_0".equals(tag)) {
          return new SumsubIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_sumsub_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEONBOARDING: {
        if ("layout/fragment_vehicle_onboarding_0".equals(tag)) {
          return new OnboardingBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEPRICELIST: {
        if ("layout/fragment_vehicle_price_list_0".equals(tag)) {
          return new VehiclePriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONADDRESS: {
        if ("layout/fragment_vehicle_registration_address_0".equals(tag)) {
          return new FragmentVehicleRegistrationAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONBANKACCOUNT: {
        if ("layout/fragment_vehicle_registration_bank_account_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONBASICINFO: {
        if ("layout/fragment_vehicle_registration_basic_info_0".equals(tag)) {
          return new CarRegistrationBasicInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONCAMERABASE: {
        if ("layout/fragment_vehicle_registration_camera_base_0".equals(tag)) {
          return new CarDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_camera_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONCERTIFICATE: {
        if ("layout/fragment_vehicle_registration_certificate_0".equals(tag)) {
          return new TripDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONCHECKLIST: {
        if ("layout/fragment_vehicle_registration_checklist_0".equals(tag)) {
          return new FragmentVehicleRegistrationChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_checklist is invalid. Received: " + tag);
      }
      // The vehicle registration dispatcher builds CoordinatorBindingImpl, one of the seven
      // Impl-suffixed classes this mapper constructs.
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONDISPATCHER: {
        if ("layout/fragment_vehicle_registration_dispatcher_0".equals(tag)) {
          return new CoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_dispatcher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONHELPDIALOG: {
        if ("layout/fragment_vehicle_registration_help_dialog_0".equals(tag)) {
          return new OrderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_help_dialog is invalid. Received: " + tag);
      }
      // Ids 143 to 145 build three FragmentVehicleRegistrationRalriNo classes, one per technical
      // data variant. The extended variant at 146 builds RalriNoPolandBinding.
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATABASIC: {
        if ("layout/fragment_vehicle_registration_technical_data_basic_0".equals(tag)) {
          return new FragmentVehicleRegistrationRalriNoBasicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_technical_data_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATACOMBUSTION: {
        if ("layout/fragment_vehicle_registration_technical_data_combustion_0".equals(tag)) {
          return new FragmentVehicleRegistrationRalriNoCombustionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_technical_data_combustion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAELECTRIC: {
        if ("layout/fragment_vehicle_registration_technical_data_electric_0".equals(tag)) {
          return new FragmentVehicleRegistrationRalriNoElectricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_technical_data_electric is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONTECHNICALDATAEXTENDED: {
        if ("layout/fragment_vehicle_registration_technical_data_extended_0".equals(tag)) {
          return new RalriNoPolandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_technical_data_extended is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLEREGISTRATIONVERIFICATION: {
        if ("layout/fragment_vehicle_registration_verification_0".equals(tag)) {
          return new ScrollButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_registration_verification is invalid. Received: " + tag);
      }
      // The global support button include builds SingleTextBinding3. SingleTextBinding is the
      // consent title item at 247.
      case  LAYOUT_INCLUDEGLOBALSUPPORTBUTTON: {
        if ("layout/include_global_support_button_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for include_global_support_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEONBOARDINGCARD: {
        if ("layout/include_onboarding_card_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_onboarding_card is invalid. Received: " + tag);
      }
      // Last case of bucket 2, id 150.
      case  LAYOUT_INCLUDEPROLONGPROLONGATIONBADGE: {
        if ("layout/include_prolong_prolongation_badge_0".equals(tag)) {
          return new IncludeProlongProlongationBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_prolong_prolongation_badge is invalid. Received: " + tag);
      }
    }
    // Null here means an id routed to bucket 2 that has no case in this switch.
    return null;
  }

  /**
   * Fourth factory, ids 151 to 200 (bucket 3). It is the only factory with a case that passes the
   * view as an array, for include_themes at id 152.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts151To200(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 3, id 151, since (151 - 1) / 50 = 3.
      case  LAYOUT_INCLUDEPROLONGTRIPENDSSOON: {
        if ("layout/include_prolong_trip_ends_soon_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_prolong_trip_ends_soon is invalid. Received: " + tag);
      }
      // SingleViewBinding takes an array of root views, so the single view is wrapped in a
      // one-element array. The array-based getDataBinder builds the same class from the array it
      // is given.
      case  LAYOUT_INCLUDETHEMES: {
        if ("layout/include_themes_0".equals(tag)) {
          return new SingleViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_themes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADAPTERROWVEHICLEPRICE: {
        if ("layout/layout_adapter_row_vehicle_price_0".equals(tag)) {
          return new VehiclePriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_row_vehicle_price is invalid. Received: " + tag);
      }
      // The two owner button layouts, ids 154 and 155, build RatingItemBinding and
      // DriverRatingBinding.
      case  LAYOUT_LAYOUTBTNOWNER: {
        if ("layout/layout_btn_owner_0".equals(tag)) {
          return new RatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBTNOWNERWITHACTIONS: {
        if ("layout/layout_btn_owner_with_actions_0".equals(tag)) {
          return new DriverRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_btn_owner_with_actions is invalid. Received: " + tag);
      }
      // Content of the calendar availability screen, built with AvailabilityCalendarBinding. It is
      // looked up by its own resource id, independently of the outer screen at 27.
      case  LAYOUT_LAYOUTCONTENTFRAGMENTCALENDARAVAILABILITY: {
        if ("layout/layout_content_fragment_calendar_availability_0".equals(tag)) {
          return new AvailabilityCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_fragment_calendar_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTOOLBARWITHSEEKBAR: {
        if ("layout/layout_custom_toolbar_with_seekbar_0".equals(tag)) {
          return new ProgressToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toolbar_with_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYMYCARS: {
        if ("layout/layout_empty_my_cars_0".equals(tag)) {
          return new OnboardingCooperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_my_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYMYVEHICLENEWTRIPREQUESTS: {
        if ("layout/layout_empty_my_vehicle_new_trip_requests_0".equals(tag)) {
          return new NewTripEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_my_vehicle_new_trip_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPAYMENTCARDS: {
        if ("layout/layout_empty_payment_cards_0".equals(tag)) {
          return new SingleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_payment_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYTRIPLIST: {
        if ("layout/layout_empty_trip_list_0".equals(tag)) {
          return new TripEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_trip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHANDOVERWAITSFORDATACONFIRMATION: {
        if ("layout/layout_handover_waits_for_data_confirmation_0".equals(tag)) {
          return new HandoverWaitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_handover_waits_for_data_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTSEARCH: {
        if ("layout/layout_input_search_0".equals(tag)) {
          return new MaterialCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_search is invalid. Received: " + tag);
      }
      // layout_list_states builds EmptyStateBinding2. The generic empty placeholder at 170 builds
      // EmptyStateBindingImpl, a different class.
      case  LAYOUT_LAYOUTLISTSTATES: {
        if ("layout/layout_list_states_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_states is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCARSALLCARSSETTINGS: {
        if ("layout/layout_my_cars_all_cars_settings_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_cars_all_cars_settings is invalid. Received: " + tag);
      }
      // The in-registration layout for a user's cars builds SummaryBindingImpl.
      case  LAYOUT_LAYOUTMYCARSINREGISTRATION: {
        if ("layout/layout_my_cars_in_registration_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_cars_in_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCARSSETTINGS: {
        if ("layout/layout_my_cars_settings_0".equals(tag)) {
          return new CarDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_cars_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCARSTIPS: {
        if ("layout/layout_my_cars_tips_0".equals(tag)) {
          return new AvailabilityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_cars_tips is invalid. Received: " + tag);
      }
      // The generic empty placeholder builds EmptyStateBindingImpl; see id 164 for the similarly
      // named EmptyStateBinding2.
      case  LAYOUT_LAYOUTPLACEHOLDERGENERICEMPTY: {
        if ("layout/layout_placeholder_generic_empty_0".equals(tag)) {
          return new EmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_generic_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERMESSAGESEMPTY: {
        if ("layout/layout_placeholder_messages_empty_0".equals(tag)) {
          return new LayoutPlaceholderMessagesEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_messages_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSDISABLED: {
        if ("layout/layout_placeholder_notifications_disabled_0".equals(tag)) {
          return new NotificationsDisabledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_notifications_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERNOTIFICATIONSEMPTY: {
        if ("layout/layout_placeholder_notifications_empty_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_notifications_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERREVIEWSEMPTY: {
        if ("layout/layout_placeholder_reviews_empty_0".equals(tag)) {
          return new TwoLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_reviews_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERREWARDSEMPTY: {
        if ("layout/layout_placeholder_rewards_empty_0".equals(tag)) {
          return new TitleActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_rewards_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLACEHOLDERREWARDSPASTEMPTY: {
        if ("layout/layout_placeholder_rewards_past_empty_0".equals(tag)) {
          return new LayoutPlaceholderRewardsPastEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_placeholder_rewards_past_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEABOUT: {
        if ("layout/layout_profile_about_0".equals(tag)) {
          return new ProfileAboutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_about is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILECHECKLIST: {
        if ("layout/layout_profile_checklist_0".equals(tag)) {
          return new ProfileChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEDETAILSETTINGS: {
        if ("layout/layout_profile_detail_settings_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_detail_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEDRIVINGLICENSEISSUE: {
        if ("layout/layout_profile_driving_license_issue_0".equals(tag)) {
          return new ProfileMissingDlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_driving_license_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPUBLICPROFILECOLLAPSINGTOOLBAR: {
        if ("layout/layout_public_profile_collapsing_toolbar_0".equals(tag)) {
          return new RatingProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_public_profile_collapsing_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTPROGRESS: {
        if ("layout/layout_rent_progress_0".equals(tag)) {
          return new ReservationStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rent_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROWCARINFO: {
        if ("layout/layout_row_car_info_0".equals(tag)) {
          return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIPDETAILDURATIONINFO: {
        if ("layout/layout_trip_detail_duration_info_0".equals(tag)) {
          return new TripDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_detail_duration_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRIPDURATIONINFO: {
        if ("layout/layout_trip_duration_info_0".equals(tag)) {
          return new ReservationDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_duration_info is invalid. Received: " + tag);
      }
      // layout_upload_photo_button builds ImageUploadBinding. The list item with the same base
      // name (245) builds UploadPhotoButtonBinding5.
      case  LAYOUT_LAYOUTUPLOADPHOTOBUTTON: {
        if ("layout/layout_upload_photo_button_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upload_photo_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAVAILABLERENTABLEEQUIPMENT: {
        if ("layout/list_item_available_rentable_equipment_0".equals(tag)) {
          return new RentableEquipmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_rentable_equipment is invalid. Received: " + tag);
      }
      // The long-term discount banner builds MaterialCardBinding. MaterialCardBinding2 is
      // layout_input_search at 163.
      case  LAYOUT_LISTITEMBANNERLONGTERMDISCOUNT: {
        if ("layout/list_item_banner_long_term_discount_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner_long_term_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBENEFITSFORDRIVER: {
        if ("layout/list_item_benefits_for_driver_0".equals(tag)) {
          return new VehicleBenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_benefits_for_driver is invalid. Received: " + tag);
      }
      // The chat prolong request item builds TripProlongBinding3, within the family shown at id
      // 81.
      case  LAYOUT_LISTITEMCHATTRIPPROLONGREQUEST: {
        if ("layout/list_item_chat_trip_prolong_request_0".equals(tag)) {
          return new TripProlongBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_trip_prolong_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATTRIPREQUEST: {
        if ("layout/list_item_chat_trip_request_0".equals(tag)) {
          return new ChatTripRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_trip_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLOR: {
        if ("layout/list_item_color_0".equals(tag)) {
          return new IconLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_color is invalid. Received: " + tag);
      }
      // Four country-style list items build four numbered classes. list_item_country builds
      // CountryItemBinding4, list_item_country_dropdown builds CountryItemBinding,
      // list_item_phone_prefix (234) builds CountryItemBinding3 and list_item_user_country (248)
      // builds CountryItemBinding2.
      case  LAYOUT_LISTITEMCOUNTRY: {
        if ("layout/list_item_country_0".equals(tag)) {
          return new CountryItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNTRYDROPDOWN: {
        if ("layout/list_item_country_dropdown_0".equals(tag)) {
          return new CountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_country_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCOUNT: {
        if ("layout/list_item_discount_0".equals(tag)) {
          return new DiscountSliderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discount is invalid. Received: " + tag);
      }
      // The handover feed card builds FeedCardHandoverBindingImpl, while the feed rating item
      // right after builds FeedCardRatingBinding.
      case  LAYOUT_LISTITEMFEEDCARDHANDOVER: {
        if ("layout/list_item_feed_card_handover_0".equals(tag)) {
          return new FeedCardHandoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_card_handover is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDRATING: {
        if ("layout/list_item_feed_rating_0".equals(tag)) {
          return new FeedCardRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFEEDTITLE: {
        if ("layout/list_item_feed_title_0".equals(tag)) {
          return new TextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feed_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERCHECKBOXES: {
        if ("layout/list_item_filter_checkboxes_0".equals(tag)) {
          return new FilterCheckboxesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_checkboxes is invalid. Received: " + tag);
      }
      // Last case of bucket 3, id 200.
      case  LAYOUT_LISTITEMFILTERCHIPGROUP: {
        if ("layout/list_item_filter_chip_group_0".equals(tag)) {
          return new ChipGroupTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_chip_group is invalid. Received: " + tag);
      }
    }
    // Null only for an id routed to bucket 3 that has no case here.
    return null;
  }

  /**
   * Fifth factory, ids 201 to 250 (bucket 4). It holds mostly list_item layouts, from
   * list_item_filter_grid_layout to list_item_vehicle_registration_onboarding_page.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts201To250(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 4, id 201, since (201 - 1) / 50 = 4.
      case  LAYOUT_LISTITEMFILTERGRIDLAYOUT: {
        if ("layout/list_item_filter_grid_layout_0".equals(tag)) {
          return new GridTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSLIDER: {
        if ("layout/list_item_filter_slider_0".equals(tag)) {
          return new ListItemFilterSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERSPINNER: {
        if ("layout/list_item_filter_spinner_0".equals(tag)) {
          return new SpinnerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGLOBALBUTTON: {
        if ("layout/list_item_global_button_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_global_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHANDOVERCAMERAITEM: {
        if ("layout/list_item_handover_camera_item_0".equals(tag)) {
          return new HandoverCameraItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_camera_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHANDOVERDETAILIMAGE: {
        if ("layout/list_item_handover_detail_image_0".equals(tag)) {
          return new DocumentThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHANDOVEREXPANDCOLLAPSEBUTTON: {
        if ("layout/list_item_handover_expand_collapse_button_0".equals(tag)) {
          return new FeedCardExpandButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_expand_collapse_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHANDOVERONBOARDINGPAGE: {
        if ("layout/list_item_handover_onboarding_page_0".equals(tag)) {
          return new HandoverOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_onboarding_page is invalid. Received: " + tag);
      }
      // The handover photo item builds UploadPhotoButtonBinding and the photo review item next
      // builds UploadPhotoButtonBinding3. The upload button list item at 245 builds
      // UploadPhotoButtonBinding5.
      case  LAYOUT_LISTITEMHANDOVERPHOTO: {
        if ("layout/list_item_handover_photo_0".equals(tag)) {
          return new UploadPhotoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHANDOVERPHOTOREVIEW: {
        if ("layout/list_item_handover_photo_review_0".equals(tag)) {
          return new UploadPhotoButtonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_handover_photo_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLANGUAGE: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new LanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMULTIPLECHOICEPICKER: {
        if ("layout/list_item_multiple_choice_picker_0".equals(tag)) {
          return new MultipleChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiple_choice_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYCARALLCARS: {
        if ("layout/list_item_my_car_all_cars_0".equals(tag)) {
          return new CardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_car_all_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTIFICATIONSITEM: {
        if ("layout/list_item_notifications_item_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notifications_item is invalid. Received: " + tag);
      }
      // Onboarding page 01 builds OnboardingBinding9. The next four pages build
      // OnboardingPageBinding4, OnboardingBinding11, OnboardingBinding13 and
      // OnboardingFragmentBinding.
      case  LAYOUT_LISTITEMONBOARDING01: {
        if ("layout/list_item_onboarding_01_0".equals(tag)) {
          return new OnboardingBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDING02: {
        if ("layout/list_item_onboarding_02_0".equals(tag)) {
          return new OnboardingPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDING03: {
        if ("layout/list_item_onboarding_03_0".equals(tag)) {
          return new OnboardingBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_03 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDING04: {
        if ("layout/list_item_onboarding_04_0".equals(tag)) {
          return new OnboardingBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_04 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDING05: {
        if ("layout/list_item_onboarding_05_0".equals(tag)) {
          return new OnboardingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_05 is invalid. Received: " + tag);
      }
      // The second series, sgo_01 to sgo_03, builds OnboardingBinding2, OnboardingPageBinding and
      // OnboardingFragmentBindingImpl.
      case  LAYOUT_LISTITEMONBOARDINGSGO01: {
        if ("layout/list_item_onboarding_sgo_01_0".equals(tag)) {
          return new OnboardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_sgo_01 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDINGSGO02: {
        if ("layout/list_item_onboarding_sgo_02_0".equals(tag)) {
          return new OnboardingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_sgo_02 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDINGSGO03: {
        if ("layout/list_item_onboarding_sgo_03_0".equals(tag)) {
          return new OnboardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_sgo_03 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERADDITIONALSERVICECHECKBOX: {
        if ("layout/list_item_order_additional_service_checkbox_0".equals(tag)) {
          return new AdditionalServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_additional_service_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERADDITIONALSERVICESECONDDRIVER: {
        if ("layout/list_item_order_additional_service_second_driver_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_additional_service_second_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDISCOUNTTEXT: {
        if ("layout/list_item_order_discount_text_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_discount_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERFREECANCELLATION: {
        if ("layout/list_item_order_free_cancellation_0".equals(tag)) {
          return new CancelReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_free_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERHEADER: {
        if ("layout/list_item_order_header_0".equals(tag)) {
          return new PriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERORANGETEXTBUTTON: {
        if ("layout/list_item_order_orange_text_button_0".equals(tag)) {
          return new ClickableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_orange_text_button is invalid. Received: " + tag);
      }
      // Two payment-after-confirm items are split by flow. The order one (229) builds
      // CancelReservationInfoBinding and the prolong summary one (235) builds
      // CancelReservationInfoBinding2.
      case  LAYOUT_LISTITEMORDERPAYMENTAFTERCONFIRMRESERVATION: {
        if ("layout/list_item_order_payment_after_confirm_reservation_0".equals(tag)) {
          return new CancelReservationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_payment_after_confirm_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERPROMOCODE: {
        if ("layout/list_item_order_promo_code_0".equals(tag)) {
          return new CheckBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERREFUNDABLEDEPOSITBOX: {
        if ("layout/list_item_order_refundable_deposit_box_0".equals(tag)) {
          return new ActionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_refundable_deposit_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERSERVICESDETAILITEM: {
        if ("layout/list_item_order_services_detail_item_0".equals(tag)) {
          return new OrderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_services_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERSERVICESDETAILITEMDESCRIPTION: {
        if ("layout/list_item_order_services_detail_item_description_0".equals(tag)) {
          return new AdditionalServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_services_detail_item_description is invalid. Received: " + tag);
      }
      // The phone prefix row builds CountryItemBinding3; see id 193 for the rest of that family.
      case  LAYOUT_LISTITEMPHONEPREFIX: {
        if ("layout/list_item_phone_prefix_0".equals(tag)) {
          return new CountryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_phone_prefix is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROLONGSUMMARYPAYMENTAFTERCONFIRM: {
        if ("layout/list_item_prolong_summary_payment_after_confirm_0".equals(tag)) {
          return new CancelReservationInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_prolong_summary_payment_after_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRATINGEXPERIENCEDESCRIPTION: {
        if ("layout/list_item_rating_experience_description_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rating_experience_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRATINGEXPERIENCEITEM: {
        if ("layout/list_item_rating_experience_item_0".equals(tag)) {
          return new RatingBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rating_experience_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREVIEWCATEGORYITEM: {
        if ("layout/list_item_review_category_item_0".equals(tag)) {
          return new ReviewCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREVIEWDIVIDER: {
        if ("layout/list_item_review_divider_0".equals(tag)) {
          return new DividerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_divider is invalid. Received: " + tag);
      }
      // The review list item builds ReviewItemBinding3, not the ReviewItemBinding used for the car
      // detail review row at 6.
      case  LAYOUT_LISTITEMREVIEWITEM: {
        if ("layout/list_item_review_item_0".equals(tag)) {
          return new ReviewItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREWARDS: {
        if ("layout/list_item_rewards_0".equals(tag)) {
          return new RewardsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRIPBYTYPE: {
        if ("layout/list_item_trip_by_type_0".equals(tag)) {
          return new TripDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_by_type is invalid. Received: " + tag);
      }
      // The trip detail prolong request item builds TripProlongBinding5.
      case  LAYOUT_LISTITEMTRIPDETAILPROLONGREQUEST: {
        if ("layout/list_item_trip_detail_prolong_request_0".equals(tag)) {
          return new TripProlongBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_detail_prolong_request is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTRIPDETAILRENTALCONTRACTITEM: {
        if ("layout/list_item_trip_detail_rental_contract_item_0".equals(tag)) {
          return new LinkRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_trip_detail_rental_contract_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUPLOADPHOTOBUTTON: {
        if ("layout/list_item_upload_photo_button_0".equals(tag)) {
          return new UploadPhotoButtonBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_upload_photo_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERCONSENTITEM: {
        if ("layout/list_item_user_consent_item_0".equals(tag)) {
          return new ConsentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_consent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERCONSENTTITLE: {
        if ("layout/list_item_user_consent_title_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_consent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERCOUNTRY: {
        if ("layout/list_item_user_country_0".equals(tag)) {
          return new CountryItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_country is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERREGISTRATIONROLE: {
        if ("layout/list_item_user_registration_role_0".equals(tag)) {
          return new UserRoleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_registration_role is invalid. Received: " + tag);
      }
      // Last case of bucket 4, id 250. It builds OnboardingPageBinding3, which is not the class
      // used by either numbered onboarding series.
      case  LAYOUT_LISTITEMVEHICLEREGISTRATIONONBOARDINGPAGE: {
        if ("layout/list_item_vehicle_registration_onboarding_page_0".equals(tag)) {
          return new OnboardingPageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_registration_onboarding_page is invalid. Received: " + tag);
      }
    }
    // Null only for an id routed to bucket 4 that has no case here.
    return null;
  }

  /**
   * Last factory, ids 251 to 264 (bucket 5). The bucket could hold ids up to 300: a layout added
   * after widget_toolbar_search with id 265 would also route here by (265 - 1) / 50 = 5, and its
   * case would have to go in this switch.
   */
  private final androidx.databinding.ViewDataBinding createBindingsLayouts251To264(
      androidx.databinding.DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 5, id 251, since (251 - 1) / 50 = 5.
      case  LAYOUT_LISTITEMVEHICLETAG: {
        if ("layout/list_item_vehicle_tag_0".equals(tag)) {
          return new InstantBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vehicle_tag is invalid. Received: " + tag);
      }
      // Ids 252 and 253 are two pricing model views. They build PricingItemBinding and
      // PricingBinding.
      case  LAYOUT_MODELVIEWORDERPRICINGSUBITEMS: {
        if ("layout/model_view_order_pricing_subitems_0".equals(tag)) {
          return new PricingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_view_order_pricing_subitems is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELVIEWPRICEDETAILCARRENTALINFO: {
        if ("layout/model_view_price_detail_car_rental_info_0".equals(tag)) {
          return new PricingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_view_price_detail_car_rental_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELVIEWSEARCHCOUNT: {
        if ("layout/model_view_search_count_0".equals(tag)) {
          return new TextCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_view_search_count is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELVIEWSEARCHRESULT: {
        if ("layout/model_view_search_result_0".equals(tag)) {
          return new SearchCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_view_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELVIEWTRIPOWNER: {
        if ("layout/model_view_trip_owner_0".equals(tag)) {
          return new TripOwnerWaitingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_view_trip_owner is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETVEHICLE: {
        if ("layout/sheet_vehicle_0".equals(tag)) {
          return new VehicleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPANDABLECARDVIEW: {
        if ("layout/view_expandable_cardview_0".equals(tag)) {
          return new ExpandableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRATING: {
        if ("layout/view_rating_0".equals(tag)) {
          return new RatingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBODYWORKCHIP: {
        if ("layout/widget_bodywork_chip_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bodywork_chip is invalid. Received: " + tag);
      }
      // widget_calendar_availabality builds CalendarBinding; the tag must keep the layout name
      // exactly as spelled.
      case  LAYOUT_WIDGETCALENDARAVAILABALITY: {
        if ("layout/widget_calendar_availabality_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_calendar_availabality is invalid. Received: " + tag);
      }
      // widget_chip_bodywork builds CarItemBinding. The name-swapped widget_bodywork_chip at 260
      // builds ImageTextItemBinding.
      case  LAYOUT_WIDGETCHIPBODYWORK: {
        if ("layout/widget_chip_bodywork_0".equals(tag)) {
          return new CarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_chip_bodywork is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETRANGESELECTCALENDAR: {
        if ("layout/widget_range_select_calendar_0".equals(tag)) {
          return new DateTimeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_range_select_calendar is invalid. Received: " + tag);
      }
      // Last case overall, id 264.
      case  LAYOUT_WIDGETTOOLBARSEARCH: {
        if ("layout/widget_toolbar_search_0".equals(tag)) {
          return new SearchTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_toolbar_search is invalid. Received: " + tag);
      }
    }
    // Null for any id routed to bucket 5 without a case. A new id from 265 to 300 would end up
    // here until its case is added.
    return null;
  }

  /**
   * Lists the other mappers whose layouts this table does not cover, so that resource ids missing
   * here can still be resolved by them.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies(
      ) {
    // Capacity 7 matches the seven add calls that follow. Each call builds a new list with fresh
    // mapper instances, so a caller changing the returned list does not affect later calls.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(7);
    // The first three entries come from libraries outside the app's package: the data binding base
    // adapters, the Epoxy data binding module and the material calendar view library. Each has its
    // own layout table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.applandeo.materialcalendarview.DataBinderMapperImpl());
    // The remaining four entries are mappers of the app's own modules under the same root package:
    // core.ui, features.rentableequipment, features.reservationcalendar and superiorlogin.
    result.add(new cz.telsatia.smilecarweb.core.ui.DataBinderMapperImpl());
    result.add(new cz.telsatia.smilecarweb.features.rentableequipment.DataBinderMapperImpl());
    result.add(new cz.telsatia.smilecarweb.features.reservationcalendar.DataBinderMapperImpl());
    result.add(new cz.telsatia.smilecarweb.superiorlogin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It works in three steps: look the resource
   * id up in INTERNAL_LAYOUT_ID_LOOKUP, require a non-null tag on the root, then route by bucket
   * to a factory method. A resource id this table does not hold gets null without the tag being
   * read.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no constant uses 0.
    // For example, activity_main's resource id yields 2, while a resource id from another module
    // yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values from 1 to 264 pass this check; 0 from a missing key skips straight to the final
    // return null.
    if(internalId > 0) {
      // The tag is read only for known ids. A null view would throw NullPointerException here. The
      // tag is passed on as an Object, and each case compares it with a String literal.
      Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant. This fails with a plain
      // RuntimeException before any factory runs, unlike the IllegalArgumentException the factory
      // cases throw for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per factory method.
      switch((internalId - 1) / 50) {
        // Bucket 0 holds ids 1 to 50. Id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both
        // go to the first factory.
        case 0: {
          return createBindingsLayouts1To50(component, view, internalId, tag);
        }
        // Bucket 1 holds ids 51 to 100: id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingsLayouts51To100(component, view, internalId, tag);
        }
        // Bucket 2 holds ids 101 to 150; for example fragment_takeover_dialog, id 115, gives 114 /
        // 50 = 2.
        case 2: {
          return createBindingsLayouts101To150(component, view, internalId, tag);
        }
        // Bucket 3 holds ids 151 to 200. include_themes, id 152, is routed here, and its case
        // wraps the single view in an array.
        case 3: {
          return createBindingsLayouts151To200(component, view, internalId, tag);
        }
        // Bucket 4 holds ids 201 to 250; list_item_review_item, id 240, gives 239 / 50 = 4.
        case 4: {
          return createBindingsLayouts201To250(component, view, internalId, tag);
        }
        // The last bucket would span 251 to 300, but only 251 to 264 are defined, so its method
        // holds 14 cases. Id 264 gives 263 / 50 = 5.
        case 5: {
          return createBindingsLayouts251To264(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is not in the table. A known id whose factory has no case also
    // yields null, but that null comes back through the switch above, not from here.
    return null;
  }

  /**
   * Entry point for layouts given as several root views. Only include_themes is built here. Every
   * other known id returns null after the tag check, and unknown ids return null without any tag
   * being read.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array yields null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same rule that 0 means unknown as in the single-view method.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag decides the match; tags on later roots are not read. A null
      // first element would throw NullPointerException here.
      Object tag = views[0].getTag();
      // A missing tag is a RuntimeException here as well. This includes known ids such as
      // activity_main (2) that this method would otherwise answer with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself rather than on its bucket, since only one id has a case
      // here.
      switch(internalId) {
        // Id 152. The whole array goes to SingleViewBinding, the same constructor the single-view
        // path reaches with a one-element array.
        case LAYOUT_INCLUDETHEMES: {
          if ("layout/include_themes_0".equals(tag)) {
            return new SingleViewBinding(component, views);
          }
          // A first-root tag from any other layout or folder ends here, with the received tag in
          // the message.
          throw new IllegalArgumentException("The tag for include_themes is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id other than include_themes. For example,
    // fragment_login (50) passed as an array with a valid tag still gets null.
    return null;
  }
}
