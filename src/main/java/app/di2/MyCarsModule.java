/*
 * Builds one Koin module that tells the container how to construct seventeen screen view models,
 * each as a factory, so every request yields a fresh object. The static initializer calls
 * declareModule once. It wraps each private definition method in a lambda and registers it under
 * its concrete result class in the root scope. When a caller asks Koin for one of those classes,
 * Koin runs the matching definition method with the requesting scope and the caller's parameters.
 * All but one definition read the screen's navigation args from parameter 0 and build an inner
 * object from them, usually with Resources. That inner object goes, with services looked up from
 * the scope, into the outer view model.
 */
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

import app.rent.RentSliderActions;
import app.rent.RentSliderViewModel;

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
 * Holder for the module. The private constructor and the single INSTANCE mean callers reach the
 * module only through INSTANCE.getModule().
 */
public final class MyCarsModule {
    /**
     * Sole instance of the class; getModule is an instance method, so this field is how callers
     * obtain the module.
     */
    public static final MyCarsModule INSTANCE = new MyCarsModule();
    /**
     * Built during class initialization, after INSTANCE, by passing declareModule as the module
     * body, so declareModule runs exactly once. The false argument is the createdAtStart flag; the
     * definitions registered are factories anyway, so no view model is constructed until
     * requested.
     */
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, (Function1<org.koin.core.module.Module, Unit>) koinModule -> declareModule(koinModule));

    /**
     * Empty and private, so no second instance can be created outside this class.
     */
    private MyCarsModule() {
    }

    /**
     * Registered under DrivingLicenseViewModel, the outer class. The PersonalInfoViewModel nested
     * inside it is not registered by this module; it is built fresh here from the args and
     * PermissionSet on every request.
     */
    private static final DrivingLicenseViewModel personalInfoDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The caller must pass the PersonalInfoFragmentArgs as parameter 0. Koin's elementAt fails
        // when fewer parameters are supplied, and the Java cast throws ClassCastException if an
        // object of another type sits at that position.
        PersonalInfoFragmentArgs personalInfoFragmentArgs = (PersonalInfoFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PersonalInfoFragmentArgs.class));
        // Each scope.get passes a null qualifier and null parameters, so it resolves the
        // unqualified default definition of that type. Koin throws if no such definition can be
        // found from this scope.
        DrivingLicenseViewModel viewModel = new DrivingLicenseViewModel(new PersonalInfoViewModel(personalInfoFragmentArgs, (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * Produces DeactivateVehicleViewModel from DeactivateVehicleBottomSheetFragmentArgs.
     * DeleteVehicleBottomSheetFragmentArgs are handled by deleteDialogPresenterDefinition instead,
     * so the two dialogs need different parameter types.
     */
    private static final DeactivateVehicleViewModel deleteDialogDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The cast is only checked at runtime, so passing the wrong args surfaces as
        // ClassCastException at the moment this view model is requested, not earlier.
        DeactivateVehicleBottomSheetFragmentArgs deactivateVehicleBottomSheetFragmentArgs = (DeactivateVehicleBottomSheetFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(DeactivateVehicleBottomSheetFragmentArgs.class));
        // Only VehicleApi reaches the outer object; unlike most definitions in this module, no
        // EventSink is passed.
        DeactivateVehicleViewModel viewModel = new DeactivateVehicleViewModel(new DeactivateVehicleState(deactivateVehicleBottomSheetFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null));
        return viewModel;
    }

    /**
     * Registered under BirthplaceViewModel, yet it expects
     * OwnerVehicleReservationConfirmedFragmentArgs at parameter 0. A caller resolving
     * BirthplaceViewModel must therefore pass exactly those args.
     */
    private static final BirthplaceViewModel reservationConfirmedDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The args reach only InfoCardContent; BirthplaceViewModel itself receives them only
        // through that inner object.
        OwnerVehicleReservationConfirmedFragmentArgs ownerVehicleReservationConfirmedFragmentArgs = (OwnerVehicleReservationConfirmedFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OwnerVehicleReservationConfirmedFragmentArgs.class));
        // Resources goes only into InfoCardContent, while PermissionSet and ProfileUpdateApi go to
        // the outer view model.
        BirthplaceViewModel viewModel = new BirthplaceViewModel(new InfoCardContent(ownerVehicleReservationConfirmedFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
        return viewModel;
    }

    /**
     * Returns the app.model.base2 VehicleDetailViewModel imported at the top. Two other classes
     * with the same simple name appear fully qualified further down, and each gets its own
     * registration because Koin keys definitions by class.
     */
    private static final VehicleDetailViewModel descriptionDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The caller must pass AddCarDescriptionFragmentArgs. These, together with Resources,
        // build VehicleDetailState, the first constructor argument of the outer object.
        AddCarDescriptionFragmentArgs addCarDescriptionFragmentArgs = (AddCarDescriptionFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AddCarDescriptionFragmentArgs.class));
        VehicleDetailViewModel viewModel = new VehicleDetailViewModel(new VehicleDetailState(addCarDescriptionFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * DetailHandler, the return type, is the key Koin uses for this definition. The CarsViewModel
     * built inside is not registered by this module and is created fresh inside each DetailHandler
     * produced here.
     */
    private static final DetailHandler equipmentDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        SetVehicleEquipmentFragmentArgs setVehicleEquipmentFragmentArgs = (SetVehicleEquipmentFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SetVehicleEquipmentFragmentArgs.class));
        // AnalyticsApi and EventSink are looked up on every call. Because the registration is a
        // factory, each request yields a new DetailHandler and a new CarsViewModel.
        DetailHandler viewModel = new DetailHandler(new CarsViewModel(setVehicleEquipmentFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (AnalyticsApi) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Resources is fetched twice: once for CarPriceViewModel and once as the last argument of
     * PriceListViewModel. Whether both lookups return one object depends on how Resources is
     * declared in the container.
     */
    private static final PriceListViewModel priceListDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        VehiclePriceListFragmentArgs vehiclePriceListFragmentArgs = (VehiclePriceListFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(VehiclePriceListFragmentArgs.class));
        // CarPriceViewModel also receives SourceProvider, which the outer PriceListViewModel does
        // not get directly.
        PriceListViewModel viewModel = new PriceListViewModel(new CarPriceViewModel(vehiclePriceListFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * Uses app.vehicle.VehicleDetailViewModel, written fully qualified because the imported simple
     * name refers to the base2 class. Swapping the qualifier would build and register the wrong
     * class.
     */
    private static final app.vehicle.VehicleDetailViewModel ownerCarDetailDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // Parameter 0 is OwnersCarDetailFragmentArgs, a type distinct from the args of the other
        // detail screens, so each same-named view model class needs its own args type.
        OwnersCarDetailFragmentArgs ownersCarDetailFragmentArgs = (OwnersCarDetailFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OwnersCarDetailFragmentArgs.class));
        // The inner OwnerCarDetailViewModel needs PermissionSet besides the args and Resources.
        // The outer object takes VehicleApi, EventSink and ProfileUpdateApi in that order.
        app.vehicle.VehicleDetailViewModel viewModel = new app.vehicle.VehicleDetailViewModel(new OwnerCarDetailViewModel(ownersCarDetailFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
        return viewModel;
    }

    /**
     * Requires SetCyvoNiaFragmentArgs at parameter 0. The args and Resources go to
     * CyvoNiaState, and the API and event sink go to the outer view model.
     */
    private static final CyvoNiaViewModel photosDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        SetCyvoNiaFragmentArgs setCyvoNiaFragmentArgs = (SetCyvoNiaFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SetCyvoNiaFragmentArgs.class));
        // Java evaluates constructor arguments left to right, so CyvoNiaState and its Resources
        // lookup are built before VehicleApi is resolved. A failed later lookup throws after that
        // inner state already exists, and the state is then discarded.
        CyvoNiaViewModel viewModel = new CyvoNiaViewModel(new CyvoNiaState(setCyvoNiaFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * The widest definition in this module. The inner MyCarsViewModel2 takes the args, Resources,
     * AppPreferences, PermissionSet and SourceProvider, and the outer MyCarsViewModel takes nine
     * services. If any one of eleven distinct types cannot be resolved, the whole request throws.
     */
    private static final MyCarsViewModel myCarsDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // MyCarsFragmentArgs are required here too, so resolving MyCarsViewModel without
        // parameters fails at this lookup before any object is built.
        MyCarsFragmentArgs myCarsFragmentArgs = (MyCarsFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MyCarsFragmentArgs.class));
        // AppPreferences and SourceProvider are each looked up twice, once for the inner object
        // and once for the outer, which receives them as its seventh and ninth service arguments.
        MyCarsViewModel viewModel = new MyCarsViewModel(new MyCarsViewModel2(myCarsFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (ScreenRefresher) scope.get(Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, null), (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null), (AuthStateHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, null), (PushNotificationApi) scope.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
        return viewModel;
    }

    /**
     * The only definition that ignores its parameters: it builds a fresh OnboardingState with no
     * args, so it can be resolved without passing anything.
     */
    private static final OnboardingController2 onboardingDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        OnboardingController2 viewModel = new OnboardingController2(new OnboardingState(), (ScreenRefresher) scope.get(Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, null), (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Builds a ListStateHandler from SetVehicleBenefitsFragmentArgs and Resources, then pairs it
     * with EventTrackingApi and EventSink. It is the only definition here that uses
     * EventTrackingApi.
     */
    private static final VehicleBenefitsViewModel benefitsDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        SetVehicleBenefitsFragmentArgs setVehicleBenefitsFragmentArgs = (SetVehicleBenefitsFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(SetVehicleBenefitsFragmentArgs.class));
        VehicleBenefitsViewModel viewModel = new VehicleBenefitsViewModel(new ListStateHandler(setVehicleBenefitsFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventTrackingApi) scope.get(Reflection.getOrCreateKotlinClass(EventTrackingApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    // Registers every view model of this module as a factory definition in the root scope.
    private static final Unit declareModule(org.koin.core.module.Module koinModule) {
        // Used only for its root scope qualifier, so every definition below lands in the root
        // scope rather than in a named scope.
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        // One Kind is shared by all blocks. Factory means Koin calls the definition lambda on each
        // request and keeps no instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;

        // The lambda captures nothing and only forwards to the static definition method. It runs
        // when Koin resolves CalendarViewModel, not while the module is being declared.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CalendarViewModel> calendarAvailability = (scope, parameters) -> calendarAvailabilityDefinition(scope, parameters);
        // The arguments, in order, are: the scope qualifier, the primary type used as the lookup
        // key, a null qualifier, the lambda, the kind, and an empty list of secondary types. The
        // definition is therefore found only by this exact class, not by a supertype or interface.
        org.koin.core.definition.BeanDefinition calendarAvailabilityBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, calendarAvailability, kind, CollectionsKt.emptyList());
        // FactoryInstanceFactory is the wrapper Koin uses to create a new instance on each get.
        org.koin.core.instance.FactoryInstanceFactory calendarAvailabilityFactory = new org.koin.core.instance.FactoryInstanceFactory(calendarAvailabilityBean);
        // Indexes the wrapper under a key built from the primary type, the null qualifier and the
        // root scope qualifier. Two blocks with the same class and qualifier would target one key.
        koinModule.indexPrimaryType(calendarAvailabilityFactory);
        // Every block repeats the same four steps: build the bean, wrap it, add it with
        // koinModule.f, then construct org.koin.core.definition.KoinDefinition with the module and the wrapper, whose result is not
        // kept. A new definition should copy the whole block.
        new org.koin.core.definition.KoinDefinition(koinModule, calendarAvailabilityFactory);

        // The order of blocks in declareModule does not affect resolution, since each block only
        // stores a lambda and lookups happen later by class.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TripListViewModel> ownerTripList = (scope, parameters) -> ownerTripListDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition ownerTripListBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TripListViewModel.class), null, ownerTripList, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory ownerTripListFactory = new org.koin.core.instance.FactoryInstanceFactory(ownerTripListBean);
        koinModule.indexPrimaryType(ownerTripListFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, ownerTripListFactory);

        // Keyed by the imported app.model.base2 VehicleDetailViewModel. The ownerCarDetail and
        // basicInfo blocks use the other two same-named classes, so the three keys stay distinct.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleDetailViewModel> description = (scope, parameters) -> descriptionDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition descriptionBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleDetailViewModel.class), null, description, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory descriptionFactory = new org.koin.core.instance.FactoryInstanceFactory(descriptionBean);
        koinModule.indexPrimaryType(descriptionFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, descriptionFactory);

        // The key is DetailHandler, matching equipmentDefinition's return type. A request for
        // CarsViewModel would not reach this block.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DetailHandler> equipment = (scope, parameters) -> equipmentDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition equipmentBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailHandler.class), null, equipment, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory equipmentFactory = new org.koin.core.instance.FactoryInstanceFactory(equipmentBean);
        koinModule.indexPrimaryType(equipmentFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, equipmentFactory);

        // Keyed by PriceListViewModel. Like the others, its lambda does no work until Koin
        // receives a request for that class.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PriceListViewModel> priceList = (scope, parameters) -> priceListDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition priceListBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PriceListViewModel.class), null, priceList, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory priceListFactory = new org.koin.core.instance.FactoryInstanceFactory(priceListBean);
        koinModule.indexPrimaryType(priceListFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, priceListFactory);

        // Fully qualified app.vehicle.VehicleDetailViewModel in both the lambda type and the key,
        // which keeps this block apart from the description and basicInfo blocks.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.vehicle.VehicleDetailViewModel> ownerCarDetail = (scope, parameters) -> ownerCarDetailDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition ownerCarDetailBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.vehicle.VehicleDetailViewModel.class), null, ownerCarDetail, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory ownerCarDetailFactory = new org.koin.core.instance.FactoryInstanceFactory(ownerCarDetailBean);
        koinModule.indexPrimaryType(ownerCarDetailFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, ownerCarDetailFactory);

        // Keyed by CyvoNiaViewModel and served by photosDefinition.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CyvoNiaViewModel> photos = (scope, parameters) -> photosDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition photosBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CyvoNiaViewModel.class), null, photos, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory photosFactory = new org.koin.core.instance.FactoryInstanceFactory(photosBean);
        koinModule.indexPrimaryType(photosFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, photosFactory);

        // Resolving MyCarsViewModel runs myCarsDefinition and so triggers the largest set of
        // lookups in this module.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MyCarsViewModel> myCars = (scope, parameters) -> myCarsDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition myCarsBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MyCarsViewModel.class), null, myCars, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory myCarsFactory = new org.koin.core.instance.FactoryInstanceFactory(myCarsBean);
        koinModule.indexPrimaryType(myCarsFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, myCarsFactory);

        // This registration's definition is the only one that can be resolved without parameters.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OnboardingController2> onboarding = (scope, parameters) -> onboardingDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition onboardingBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingController2.class), null, onboarding, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory onboardingFactory = new org.koin.core.instance.FactoryInstanceFactory(onboardingBean);
        koinModule.indexPrimaryType(onboardingFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, onboardingFactory);

        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleBenefitsViewModel> benefits = (scope, parameters) -> benefitsDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition benefitsBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleBenefitsViewModel.class), null, benefits, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory benefitsFactory = new org.koin.core.instance.FactoryInstanceFactory(benefitsBean);
        koinModule.indexPrimaryType(benefitsFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, benefitsFactory);

        // AvailabilityViewModel's definition needs only the args, Resources and EventSink from the
        // caller and the scope.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AvailabilityViewModel> availability = (scope, parameters) -> availabilityDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition availabilityBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvailabilityViewModel.class), null, availability, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory availabilityFactory = new org.koin.core.instance.FactoryInstanceFactory(availabilityBean);
        koinModule.indexPrimaryType(availabilityFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, availabilityFactory);

        // Keyed by RentSliderActions, the outer class. The RentSliderViewModel built inside
        // rentalLengthDefinition is not registered here.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RentSliderActions> rentalLength = (scope, parameters) -> rentalLengthDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition rentalLengthBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RentSliderActions.class), null, rentalLength, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory rentalLengthFactory = new org.koin.core.instance.FactoryInstanceFactory(rentalLengthBean);
        koinModule.indexPrimaryType(rentalLengthFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, rentalLengthFactory);

        // The third class with the simple name VehicleDetailViewModel, from app.vehicle.ui, served
        // by basicInfoDefinition.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.vehicle.ui.VehicleDetailViewModel> basicInfo = (scope, parameters) -> basicInfoDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition basicInfoBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.vehicle.ui.VehicleDetailViewModel.class), null, basicInfo, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory basicInfoFactory = new org.koin.core.instance.FactoryInstanceFactory(basicInfoBean);
        koinModule.indexPrimaryType(basicInfoFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, basicInfoFactory);

        // Delete-vehicle dialog, keyed by DeleteDialogViewModel. The deactivate dialog registered
        // below is keyed by DeactivateVehicleViewModel.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DeleteDialogViewModel> deleteDialogPresenter = (scope, parameters) -> deleteDialogPresenterDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition deleteDialogPresenterBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeleteDialogViewModel.class), null, deleteDialogPresenter, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory deleteDialogPresenterFactory = new org.koin.core.instance.FactoryInstanceFactory(deleteDialogPresenterBean);
        koinModule.indexPrimaryType(deleteDialogPresenterFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, deleteDialogPresenterFactory);

        // Keyed by the outer DrivingLicenseViewModel, not by the PersonalInfoViewModel nested
        // inside it.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DrivingLicenseViewModel> personalInfo = (scope, parameters) -> personalInfoDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition personalInfoBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DrivingLicenseViewModel.class), null, personalInfo, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory personalInfoFactory = new org.koin.core.instance.FactoryInstanceFactory(personalInfoBean);
        koinModule.indexPrimaryType(personalInfoFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, personalInfoFactory);

        // Keyed by DeactivateVehicleViewModel; callers must pass
        // DeactivateVehicleBottomSheetFragmentArgs when requesting it.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DeactivateVehicleViewModel> deleteDialog = (scope, parameters) -> deleteDialogDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition deleteDialogBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeactivateVehicleViewModel.class), null, deleteDialog, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory deleteDialogFactory = new org.koin.core.instance.FactoryInstanceFactory(deleteDialogBean);
        koinModule.indexPrimaryType(deleteDialogFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, deleteDialogFactory);

        // Keyed by BirthplaceViewModel and resolved through reservationConfirmedDefinition with
        // the reservation-confirmed args.
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BirthplaceViewModel> reservationConfirmed = (scope, parameters) -> reservationConfirmedDefinition(scope, parameters);
        org.koin.core.definition.BeanDefinition reservationConfirmedBean = new org.koin.core.definition.BeanDefinition<>(registry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BirthplaceViewModel.class), null, reservationConfirmed, kind, CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory reservationConfirmedFactory = new org.koin.core.instance.FactoryInstanceFactory(reservationConfirmedBean);
        koinModule.indexPrimaryType(reservationConfirmedFactory);
        new org.koin.core.definition.KoinDefinition(koinModule, reservationConfirmedFactory);

        // Unit.INSTANCE satisfies the Function1 of Module to Unit expected by the module builder.
        return Unit.INSTANCE;
    }

    /**
     * Builds CalendarState2 from CalendarAvailabilityFragmentArgs and Resources, then hands it
     * with VehicleApi and EventSink to CalendarViewModel.
     */
    private static final CalendarViewModel calendarAvailabilityDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        CalendarAvailabilityFragmentArgs calendarAvailabilityFragmentArgs = (CalendarAvailabilityFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(CalendarAvailabilityFragmentArgs.class));
        CalendarViewModel viewModel = new CalendarViewModel(new CalendarState2(calendarAvailabilityFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Unlike the other inner objects, OwnerTripListParams is built from the args alone. Resources
     * is passed to TripListViewModel last, after TripApi, which no other definition here uses, and
     * EventSink.
     */
    private static final TripListViewModel ownerTripListDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        OwnerTripListFragmentArgs ownerTripListFragmentArgs = (OwnerTripListFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(OwnerTripListFragmentArgs.class));
        TripListViewModel viewModel = new TripListViewModel(new OwnerTripListParams(ownerTripListFragmentArgs), (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
        return viewModel;
    }

    /**
     * The smallest outer wiring: AvailabilityViewModel receives the inner AvailabilityState and
     * EventSink, with no API service at all.
     */
    private static final AvailabilityViewModel availabilityDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        AvailabilityFragmentArgs availabilityFragmentArgs = (AvailabilityFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(AvailabilityFragmentArgs.class));
        AvailabilityViewModel viewModel = new AvailabilityViewModel(new AvailabilityState(availabilityFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Returns RentSliderActions with a RentSliderViewModel inside; both are new on each request
     * because the block is a factory.
     */
    private static final RentSliderActions rentalLengthDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        RentalLengthFragmentArgs rentalLengthFragmentArgs = (RentalLengthFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(RentalLengthFragmentArgs.class));
        RentSliderActions viewModel = new RentSliderActions(new RentSliderViewModel(rentalLengthFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * The only definition that resolves Context. VehicleInfoViewModel gets it beside Resources,
     * and the outer object additionally gets SearchApi, which is used nowhere else in this module.
     */
    private static final app.vehicle.ui.VehicleDetailViewModel basicInfoDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        BasicInfoFragmentArgs basicInfoFragmentArgs = (BasicInfoFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(BasicInfoFragmentArgs.class));
        app.vehicle.ui.VehicleDetailViewModel viewModel = new app.vehicle.ui.VehicleDetailViewModel(new VehicleInfoViewModel(basicInfoFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
        return viewModel;
    }

    /**
     * Same shape as deleteDialogDefinition: an inner state from the args plus Resources, and an
     * outer object with only VehicleApi. It reads DeleteVehicleBottomSheetFragmentArgs, though, so
     * passing the deactivate args here fails the cast.
     */
    private static final DeleteDialogViewModel deleteDialogPresenterDefinition(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        DeleteVehicleBottomSheetFragmentArgs deleteVehicleBottomSheetFragmentArgs = (DeleteVehicleBottomSheetFragmentArgs) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(DeleteVehicleBottomSheetFragmentArgs.class));
        DeleteDialogViewModel viewModel = new DeleteDialogViewModel(new DeleteVehicleState(deleteVehicleBottomSheetFragmentArgs, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null));
        return viewModel;
    }

    /**
     * Returns the Module built once during class initialization. Repeated calls hand back the same
     * object, whose definitions run only when Koin resolves one of the registered classes.
     */
    public final org.koin.core.module.Module getModule() {
        return module;
    }
}
