package app.di2;

import app.home.vehicles.MyCarsViewModel;
import app.home.vehicles.MyCarsViewModel2;

import app.account.AnalyticsApi;
import app.account.AuthStateHolder;
import app.account.DocumentApi;
import app.account.EventTrackingApi;
import app.account.ProfileUpdateApi;
import app.account.PushNotificationApi;
import app.account.ScreenRefresher;
import app.account.SearchApi;
import app.account.TripApi;
import app.account.VehicleApi;

import app.vehicle.ui.VehicleInfoViewModel;

import app.deletedialog.DeactivateVehicleViewModel;
import app.deletedialog.DeactivateVehicleState;
import app.deletedialog.DeleteDialogViewModel;
import app.deletedialog.DeleteVehicleState;

import app.model.base2.VehicleDetailViewModel;
import app.model.base2.VehicleDetailState;

import app.equipment.DetailHandler;
import app.equipment.CarsViewModel;

import app.vehicle.OwnerCarDetailViewModel;

import app.access.PermissionSet;

import app.trips.TripListViewModel;
import app.trips.OwnerTripListParams;

import app.profile.BirthplaceViewModel;
import app.profile.InfoCardContent;

import app.cyvonia.CyvoNiaViewModel;
import app.cyvonia.CyvoNiaState;

import app.pricing.PriceListViewModel;
import app.pricing.CarPriceViewModel;

import app.analytics.events.EventSink;

import app.prefs.AppPreferences;

import app.source.SourceProvider;

import app.base2.AvailabilityViewModel;
import app.base2.AvailabilityState;

import app.benefit.VehicleBenefitsViewModel;
import app.benefit.ListStateHandler;

import app.calendar.CalendarViewModel;
import app.calendar.CalendarState2;

import app.profile2.PersonalInfoViewModel;
import app.profile2.DrivingLicenseViewModel;

import app.rentallength.RentSliderActions;
import app.rentallength.RentSliderViewModel;

import cz.telsatia.smilecarweb.ui.mycars.MyCarsFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.availability.AvailabilityFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.basicinfo.BasicInfoFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.benefits.SetVehicleBenefitsFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.calendaravailability.CalendarAvailabilityFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.deletedialog.DeactivateVehicleBottomSheetFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.deletedialog.DeleteVehicleBottomSheetFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.description.AddCarDescriptionFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.equipment.SetVehicleEquipmentFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingController2;
import cz.telsatia.smilecarweb.ui.mycars.onboarding.OnboardingState;
import cz.telsatia.smilecarweb.ui.mycars.ownercardetail.OwnersCarDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.ownertriplist.OwnerTripListFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.ownertriplist.reservationconfirmed.OwnerVehicleReservationConfirmedFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.photos.SetCyvoNiaFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.pricelist.VehiclePriceListFragmentArgs;
import cz.telsatia.smilecarweb.ui.mycars.rentallength.RentalLengthFragmentArgs;
import cz.telsatia.smilecarweb.ui.profile.personalinfo.PersonalInfoFragmentArgs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the dependency definitions for the my-cars screens. Every view model here except the
 * onboarding one reads its fragment arguments from the creation parameters, so none of them can be
 * built without those arguments.
 */
public final class MyCarsModule {
    public static final MyCarsModule INSTANCE = new MyCarsModule();
    /**
     * Built once, when the class is loaded. getModule returns this same instance, so declareModule
     * runs only once for all callers.
     */
    private static final Xe.a_2 module = df.b_2.b(false, (Function1<Xe.a_2, Unit>) koinModule -> declareModule(koinModule), 1, null);

    private MyCarsModule() {
    }

    /**
     * Parameter 0 must be a PersonalInfoFragmentArgs. The args and PermissionSet go into the inner
     * PersonalInfoViewModel, while ProfileUpdateApi and Resources go to the outer
     * DrivingLicenseViewModel.
     */
    private static final DrivingLicenseViewModel personalInfoDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        // The result is cast to the expected args class, so passing the arguments of another
        // screen at index 0 makes creation fail instead of yielding a wrong view model.
        PersonalInfoFragmentArgs personalInfoFragmentArgs = (PersonalInfoFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(PersonalInfoFragmentArgs.class));
        DrivingLicenseViewModel viewModel = new DrivingLicenseViewModel(new PersonalInfoViewModel(personalInfoFragmentArgs, (PermissionSet) $this$viewModel.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (ProfileUpdateApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * Builds the deactivate flow, not the delete one. It reads
     * DeactivateVehicleBottomSheetFragmentArgs and is registered under DeactivateVehicleViewModel,
     * apart from deleteDialogPresenterDefinition.
     */
    private static final DeactivateVehicleViewModel deleteDialogDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        DeactivateVehicleBottomSheetFragmentArgs deactivateVehicleBottomSheetFragmentArgs = (DeactivateVehicleBottomSheetFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(DeactivateVehicleBottomSheetFragmentArgs.class));
        DeactivateVehicleViewModel viewModel = new DeactivateVehicleViewModel(new DeactivateVehicleState(deactivateVehicleBottomSheetFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null));
        return viewModel;
    }

    /**
     * Reads OwnerVehicleReservationConfirmedFragmentArgs at parameter 0 and returns a
     * BirthplaceViewModel. Any lookup of that class gets this definition, whichever screen asks.
     */
    private static final BirthplaceViewModel reservationConfirmedDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        OwnerVehicleReservationConfirmedFragmentArgs ownerVehicleReservationConfirmedFragmentArgs = (OwnerVehicleReservationConfirmedFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(OwnerVehicleReservationConfirmedFragmentArgs.class));
        BirthplaceViewModel viewModel = new BirthplaceViewModel(new InfoCardContent(ownerVehicleReservationConfirmedFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (PermissionSet) $this$viewModel.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (ProfileUpdateApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
        return viewModel;
    }

    /**
     * Returns app.model.base2.VehicleDetailViewModel. Two other classes with the same simple name
     * are registered in this module, each under its own class. Changing the import here changes
     * which type this definition is registered for.
     */
    private static final VehicleDetailViewModel descriptionDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        AddCarDescriptionFragmentArgs addCarDescriptionFragmentArgs = (AddCarDescriptionFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(AddCarDescriptionFragmentArgs.class));
        VehicleDetailViewModel viewModel = new VehicleDetailViewModel(new VehicleDetailState(addCarDescriptionFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Only the inner CarsViewModel sees the fragment arguments. DetailHandler gets AnalyticsApi
     * and EventSink on top of it.
     */
    private static final DetailHandler equipmentDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        SetVehicleEquipmentFragmentArgs setVehicleEquipmentFragmentArgs = (SetVehicleEquipmentFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(SetVehicleEquipmentFragmentArgs.class));
        DetailHandler viewModel = new DetailHandler(new CarsViewModel(setVehicleEquipmentFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (AnalyticsApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(AnalyticsApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Resources is resolved twice, once for the inner CarPriceViewModel and once for
     * PriceListViewModel. Both get whatever the scope returns for that type.
     */
    private static final PriceListViewModel priceListDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        VehiclePriceListFragmentArgs vehiclePriceListFragmentArgs = (VehiclePriceListFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(VehiclePriceListFragmentArgs.class));
        PriceListViewModel viewModel = new PriceListViewModel(new CarPriceViewModel(vehiclePriceListFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SourceProvider) $this$viewModel.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * Uses the fully qualified app.vehicle.VehicleDetailViewModel, which is a different class from
     * the imported base2 one with the same simple name.
     */
    private static final app.vehicle.VehicleDetailViewModel ownerCarDetailDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        OwnersCarDetailFragmentArgs ownersCarDetailFragmentArgs = (OwnersCarDetailFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(OwnersCarDetailFragmentArgs.class));
        app.vehicle.VehicleDetailViewModel viewModel = new app.vehicle.VehicleDetailViewModel(new OwnerCarDetailViewModel(ownersCarDetailFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PermissionSet) $this$viewModel.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (ProfileUpdateApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
        return viewModel;
    }

    /**
     * Requires SetCyvoNiaFragmentArgs at parameter 0. The args and Resources go to
     * CyvoNiaState, and the API and event sink go to the outer view model.
     */
    private static final CyvoNiaViewModel photosDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        SetCyvoNiaFragmentArgs setCyvoNiaFragmentArgs = (SetCyvoNiaFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(SetCyvoNiaFragmentArgs.class));
        CyvoNiaViewModel viewModel = new CyvoNiaViewModel(new CyvoNiaState(setCyvoNiaFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * The widest definition, with thirteen resolutions. AppPreferences and SourceProvider are each
     * resolved twice, once for the inner MyCarsViewModel2 and once for MyCarsViewModel. Every one
     * of these types must be resolvable from the scope before this screen can be created.
     */
    private static final MyCarsViewModel myCarsDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        MyCarsFragmentArgs myCarsFragmentArgs = (MyCarsFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(MyCarsFragmentArgs.class));
        MyCarsViewModel viewModel = new MyCarsViewModel(new MyCarsViewModel2(myCarsFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (AppPreferences) $this$viewModel.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (PermissionSet) $this$viewModel.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (SourceProvider) $this$viewModel.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (ProfileUpdateApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (ScreenRefresher) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, null), (DocumentApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null), (AuthStateHolder) $this$viewModel.d(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, null), (PushNotificationApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null), (AppPreferences) $this$viewModel.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (SourceProvider) $this$viewModel.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
        return viewModel;
    }

    /**
     * The only definition that ignores its parameters. Each call starts from a new OnboardingState
     * created with no arguments.
     */
    private static final OnboardingController2 onboardingDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        OnboardingController2 viewModel = new OnboardingController2(new OnboardingState(), (ScreenRefresher) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, null), (ProfileUpdateApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Sends tracking through both EventTrackingApi and EventSink. ListStateHandler gets only the
     * args and Resources.
     */
    private static final VehicleBenefitsViewModel benefitsDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        SetVehicleBenefitsFragmentArgs setVehicleBenefitsFragmentArgs = (SetVehicleBenefitsFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(SetVehicleBenefitsFragmentArgs.class));
        VehicleBenefitsViewModel viewModel = new VehicleBenefitsViewModel(new ListStateHandler(setVehicleBenefitsFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventTrackingApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventTrackingApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    // Registers every view model of this module as a factory definition in the root scope.
    private static final Unit declareModule(Xe.a_2 koinModule) {
        af.c_2.a_2 registry = af.c_2.e;
        // One kind is shared by all seventeen beans below, so changing it here changes every
        // registration in this module.
        Te.d_2 kind = Te.d_2.Factory;

        Function2<bf.a_2, Ye.a_2, CalendarViewModel> calendarAvailability = (scope, parameters) -> calendarAvailabilityDefinition(scope, parameters);
        // Each bean is keyed by the returned class with a null qualifier and an empty list of
        // extra types. The class passed here must match the lambda's return type, and only one
        // definition per class fits this pattern.
        Te.b_2 calendarAvailabilityBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, calendarAvailability, kind, CollectionsKt.emptyList());
        Ve.a_2 calendarAvailabilityFactory = new Ve.a_2(calendarAvailabilityBean);
        koinModule.f(calendarAvailabilityFactory);
        // Every block repeats the same four steps: build the bean, wrap it, add it with
        // koinModule.f, then construct Te.e_2 with the module and the wrapper, whose result is not
        // kept. A new definition should copy the whole block.
        new Te.e_2(koinModule, calendarAvailabilityFactory);

        Function2<bf.a_2, Ye.a_2, TripListViewModel> ownerTripList = (scope, parameters) -> ownerTripListDefinition(scope, parameters);
        Te.b_2 ownerTripListBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(TripListViewModel.class), null, ownerTripList, kind, CollectionsKt.emptyList());
        Ve.a_2 ownerTripListFactory = new Ve.a_2(ownerTripListBean);
        koinModule.f(ownerTripListFactory);
        new Te.e_2(koinModule, ownerTripListFactory);

        Function2<bf.a_2, Ye.a_2, VehicleDetailViewModel> description = (scope, parameters) -> descriptionDefinition(scope, parameters);
        Te.b_2 descriptionBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(VehicleDetailViewModel.class), null, description, kind, CollectionsKt.emptyList());
        Ve.a_2 descriptionFactory = new Ve.a_2(descriptionBean);
        koinModule.f(descriptionFactory);
        new Te.e_2(koinModule, descriptionFactory);

        Function2<bf.a_2, Ye.a_2, DetailHandler> equipment = (scope, parameters) -> equipmentDefinition(scope, parameters);
        Te.b_2 equipmentBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(DetailHandler.class), null, equipment, kind, CollectionsKt.emptyList());
        Ve.a_2 equipmentFactory = new Ve.a_2(equipmentBean);
        koinModule.f(equipmentFactory);
        new Te.e_2(koinModule, equipmentFactory);

        Function2<bf.a_2, Ye.a_2, PriceListViewModel> priceList = (scope, parameters) -> priceListDefinition(scope, parameters);
        Te.b_2 priceListBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(PriceListViewModel.class), null, priceList, kind, CollectionsKt.emptyList());
        Ve.a_2 priceListFactory = new Ve.a_2(priceListBean);
        koinModule.f(priceListFactory);
        new Te.e_2(koinModule, priceListFactory);

        // Registered under app.vehicle.VehicleDetailViewModel, distinct from the base2 class
        // registered by the description block above.
        Function2<bf.a_2, Ye.a_2, app.vehicle.VehicleDetailViewModel> ownerCarDetail = (scope, parameters) -> ownerCarDetailDefinition(scope, parameters);
        Te.b_2 ownerCarDetailBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(app.vehicle.VehicleDetailViewModel.class), null, ownerCarDetail, kind, CollectionsKt.emptyList());
        Ve.a_2 ownerCarDetailFactory = new Ve.a_2(ownerCarDetailBean);
        koinModule.f(ownerCarDetailFactory);
        new Te.e_2(koinModule, ownerCarDetailFactory);

        Function2<bf.a_2, Ye.a_2, CyvoNiaViewModel> photos = (scope, parameters) -> photosDefinition(scope, parameters);
        Te.b_2 photosBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(CyvoNiaViewModel.class), null, photos, kind, CollectionsKt.emptyList());
        Ve.a_2 photosFactory = new Ve.a_2(photosBean);
        koinModule.f(photosFactory);
        new Te.e_2(koinModule, photosFactory);

        Function2<bf.a_2, Ye.a_2, MyCarsViewModel> myCars = (scope, parameters) -> myCarsDefinition(scope, parameters);
        Te.b_2 myCarsBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(MyCarsViewModel.class), null, myCars, kind, CollectionsKt.emptyList());
        Ve.a_2 myCarsFactory = new Ve.a_2(myCarsBean);
        koinModule.f(myCarsFactory);
        new Te.e_2(koinModule, myCarsFactory);

        Function2<bf.a_2, Ye.a_2, OnboardingController2> onboarding = (scope, parameters) -> onboardingDefinition(scope, parameters);
        Te.b_2 onboardingBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(OnboardingController2.class), null, onboarding, kind, CollectionsKt.emptyList());
        Ve.a_2 onboardingFactory = new Ve.a_2(onboardingBean);
        koinModule.f(onboardingFactory);
        new Te.e_2(koinModule, onboardingFactory);

        Function2<bf.a_2, Ye.a_2, VehicleBenefitsViewModel> benefits = (scope, parameters) -> benefitsDefinition(scope, parameters);
        Te.b_2 benefitsBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(VehicleBenefitsViewModel.class), null, benefits, kind, CollectionsKt.emptyList());
        Ve.a_2 benefitsFactory = new Ve.a_2(benefitsBean);
        koinModule.f(benefitsFactory);
        new Te.e_2(koinModule, benefitsFactory);

        Function2<bf.a_2, Ye.a_2, AvailabilityViewModel> availability = (scope, parameters) -> availabilityDefinition(scope, parameters);
        Te.b_2 availabilityBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(AvailabilityViewModel.class), null, availability, kind, CollectionsKt.emptyList());
        Ve.a_2 availabilityFactory = new Ve.a_2(availabilityBean);
        koinModule.f(availabilityFactory);
        new Te.e_2(koinModule, availabilityFactory);

        Function2<bf.a_2, Ye.a_2, RentSliderActions> rentalLength = (scope, parameters) -> rentalLengthDefinition(scope, parameters);
        Te.b_2 rentalLengthBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(RentSliderActions.class), null, rentalLength, kind, CollectionsKt.emptyList());
        Ve.a_2 rentalLengthFactory = new Ve.a_2(rentalLengthBean);
        koinModule.f(rentalLengthFactory);
        new Te.e_2(koinModule, rentalLengthFactory);

        // The third VehicleDetailViewModel, from app.vehicle.ui, which is again registered under
        // its own class.
        Function2<bf.a_2, Ye.a_2, app.vehicle.ui.VehicleDetailViewModel> basicInfo = (scope, parameters) -> basicInfoDefinition(scope, parameters);
        Te.b_2 basicInfoBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(app.vehicle.ui.VehicleDetailViewModel.class), null, basicInfo, kind, CollectionsKt.emptyList());
        Ve.a_2 basicInfoFactory = new Ve.a_2(basicInfoBean);
        koinModule.f(basicInfoFactory);
        new Te.e_2(koinModule, basicInfoFactory);

        Function2<bf.a_2, Ye.a_2, DeleteDialogViewModel> deleteDialogPresenter = (scope, parameters) -> deleteDialogPresenterDefinition(scope, parameters);
        Te.b_2 deleteDialogPresenterBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(DeleteDialogViewModel.class), null, deleteDialogPresenter, kind, CollectionsKt.emptyList());
        Ve.a_2 deleteDialogPresenterFactory = new Ve.a_2(deleteDialogPresenterBean);
        koinModule.f(deleteDialogPresenterFactory);
        new Te.e_2(koinModule, deleteDialogPresenterFactory);

        Function2<bf.a_2, Ye.a_2, DrivingLicenseViewModel> personalInfo = (scope, parameters) -> personalInfoDefinition(scope, parameters);
        Te.b_2 personalInfoBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(DrivingLicenseViewModel.class), null, personalInfo, kind, CollectionsKt.emptyList());
        Ve.a_2 personalInfoFactory = new Ve.a_2(personalInfoBean);
        koinModule.f(personalInfoFactory);
        new Te.e_2(koinModule, personalInfoFactory);

        Function2<bf.a_2, Ye.a_2, DeactivateVehicleViewModel> deleteDialog = (scope, parameters) -> deleteDialogDefinition(scope, parameters);
        Te.b_2 deleteDialogBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(DeactivateVehicleViewModel.class), null, deleteDialog, kind, CollectionsKt.emptyList());
        Ve.a_2 deleteDialogFactory = new Ve.a_2(deleteDialogBean);
        koinModule.f(deleteDialogFactory);
        new Te.e_2(koinModule, deleteDialogFactory);

        Function2<bf.a_2, Ye.a_2, BirthplaceViewModel> reservationConfirmed = (scope, parameters) -> reservationConfirmedDefinition(scope, parameters);
        Te.b_2 reservationConfirmedBean = new Te.b_2(registry.a(), Reflection.getOrCreateKotlinClass(BirthplaceViewModel.class), null, reservationConfirmed, kind, CollectionsKt.emptyList());
        Ve.a_2 reservationConfirmedFactory = new Ve.a_2(reservationConfirmedBean);
        koinModule.f(reservationConfirmedFactory);
        new Te.e_2(koinModule, reservationConfirmedFactory);

        return Unit.INSTANCE;
    }

    /**
     * Parameter 0 must be a CalendarAvailabilityFragmentArgs. The args and Resources go into
     * CalendarState2, and VehicleApi and EventSink go to CalendarViewModel.
     */
    private static final CalendarViewModel calendarAvailabilityDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        CalendarAvailabilityFragmentArgs calendarAvailabilityFragmentArgs = (CalendarAvailabilityFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(CalendarAvailabilityFragmentArgs.class));
        CalendarViewModel viewModel = new CalendarViewModel(new CalendarState2(calendarAvailabilityFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * OwnerTripListParams takes only the fragment args. Resources goes to TripListViewModel
     * together with TripApi and EventSink.
     */
    private static final TripListViewModel ownerTripListDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        OwnerTripListFragmentArgs ownerTripListFragmentArgs = (OwnerTripListFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(OwnerTripListFragmentArgs.class));
        TripListViewModel viewModel = new TripListViewModel(new OwnerTripListParams(ownerTripListFragmentArgs), (TripApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(TripApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * Takes no API client, only EventSink, so this definition does not give the view model access
     * to VehicleApi.
     */
    private static final AvailabilityViewModel availabilityDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        AvailabilityFragmentArgs availabilityFragmentArgs = (AvailabilityFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(AvailabilityFragmentArgs.class));
        AvailabilityViewModel viewModel = new AvailabilityViewModel(new AvailabilityState(availabilityFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Registered under RentSliderActions, the outer type. RentSliderViewModel is only built inside
     * it and is not registered by this module.
     */
    private static final RentSliderActions rentalLengthDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        RentalLengthFragmentArgs rentalLengthFragmentArgs = (RentalLengthFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(RentalLengthFragmentArgs.class));
        RentSliderActions viewModel = new RentSliderActions(new RentSliderViewModel(rentalLengthFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * The only definition that resolves Context as well as Resources, and both go to
     * VehicleInfoViewModel. SearchApi is requested only here.
     */
    private static final app.vehicle.ui.VehicleDetailViewModel basicInfoDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        BasicInfoFragmentArgs basicInfoFragmentArgs = (BasicInfoFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(BasicInfoFragmentArgs.class));
        app.vehicle.ui.VehicleDetailViewModel viewModel = new app.vehicle.ui.VehicleDetailViewModel(new VehicleInfoViewModel(basicInfoFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (SearchApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (EventSink) $this$viewModel.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Counterpart of deleteDialogDefinition for deletion. It reads
     * DeleteVehicleBottomSheetFragmentArgs into DeleteVehicleState and is registered under
     * DeleteDialogViewModel.
     */
    private static final DeleteDialogViewModel deleteDialogPresenterDefinition(bf.a_2 $this$viewModel, Ye.a_2 it) {
        DeleteVehicleBottomSheetFragmentArgs deleteVehicleBottomSheetFragmentArgs = (DeleteVehicleBottomSheetFragmentArgs) it.a(0, Reflection.getOrCreateKotlinClass(DeleteVehicleBottomSheetFragmentArgs.class));
        DeleteDialogViewModel viewModel = new DeleteDialogViewModel(new DeleteVehicleState(deleteVehicleBottomSheetFragmentArgs, (Resources) $this$viewModel.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) $this$viewModel.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null));
        return viewModel;
    }

    /**
     * Returns the instance built when the class was loaded, so every caller shares the same
     * module.
     */
    public final Xe.a_2 getModule() {
        return module;
    }
}
