/*
 * Builds a single Koin module holding 45 factory definitions, one per screen type: mostly view
 * models, plus ActionHandler and SummaryState. Class initialization creates the module, and the
 * module lambda runs registerDefinitions. That method wraps each private create method in a
 * Function2, binds it in the root scope under its exact class, and indexes it in the module. When
 * Koin later resolves one of these types, the matching create method runs. It reads the caller's
 * parameter at index 0 where the screen needs arguments, resolves every other dependency from the
 * scope by type, and builds a new state object and a new view model with new. The only shared
 * state is the static module that getAppModule hands out. It must be loaded into Koin together
 * with modules that bind every resolved dependency before any of these types is requested.
 */
package app.di2;

import app.access.PermissionSet;

import actions.ActionHandler;
import actions.ActionState;

import app.analytics.events.EventSink;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.LocationManager;

import appinfo.AppInfoViewModel;

import calendar.CalendarState;
import app.calendar2.CalendarViewModel;

import carphoto.TakeCarPhotoState;
import app.camera.TakeCarPhotoViewModel;

import chat.ChatDetailState;
import app.chat.ChatDetailViewModel;

import app.chats.ChatsState;
import app.chats.ChatsViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.core.BuildInfo;
import app.core.ErrorReporter;
import app.core.LocaleContext;

import cz.telsatia.smilecarweb.data.model.SearchCriteria;
import cz.telsatia.smilecarweb.data.ui.TakeCarPhotoUI;
import cz.telsatia.smilecarweb.data.ui.TripListType;
import cz.telsatia.smilecarweb.ui.calendar.CalendarFragmentArgs;
import cz.telsatia.smilecarweb.ui.chat.detail.ChatFragmentArgs;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerArgs;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerState;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerViewModel;
import cz.telsatia.smilecarweb.ui.dialog.forceupdate.ForceUpdateBottomSheetDialogArgs;
import cz.telsatia.smilecarweb.ui.language.LanguageState;
import cz.telsatia.smilecarweb.ui.language.LanguageViewModel;
import cz.telsatia.smilecarweb.ui.login.passwordreset.PasswordResetFragmentArgs;
import cz.telsatia.smilecarweb.ui.main.MainViewModel;
import cz.telsatia.smilecarweb.ui.messages.MessagesFragmentArgs;
import cz.telsatia.smilecarweb.ui.order.OrderFragmentArgs;
import cz.telsatia.smilecarweb.ui.order.pricing.PricingFragmentArgs;
import cz.telsatia.smilecarweb.ui.paymentcardadd.PaymentCardAddFragmentArgs;
import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState;
import cz.telsatia.smilecarweb.ui.publicprofile.PublicProfileFragmentArgs;
import cz.telsatia.smilecarweb.ui.referrals.apply.ReferralApplyFragmentArgs;
import cz.telsatia.smilecarweb.ui.referrals.edit.ReferralEditFragmentArgs;
import cz.telsatia.smilecarweb.ui.referrals.howto.HowToFragmentArgs;
import cz.telsatia.smilecarweb.ui.searchdetail.SearchDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.test.TestState;
import cz.telsatia.smilecarweb.ui.test.TestViewModel;
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsState;
import cz.telsatia.smilecarweb.ui.trip.my.MyTripsViewModel;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewModel;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripListViewState;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailFragmentArgs;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailState;
import cz.telsatia.smilecarweb.ui.tripdetail.TripDetailViewModel;
import cz.telsatia.smilecarweb.ui.user.dl.add.DrivingLicenseAddFragmentArgs;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleState;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.dsl.ModuleDSLKt;

import feed.FeedViewModel;
import feed.HomeViewModel;

import app.core3.ForceUpdateUiState;
import app.core3.ForceUpdateViewModel;

import gallery.GalleryState;
import gallery.GalleryViewModel;

import handovers.HandoversState;
import handovers.HandoversViewModel;

import app.imagemodel.ImageListParams;
import app.imagemodel.ImageListState;
import imagelist.ImageListViewModel;

import org.koin.core.instance.FactoryInstanceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ui.profile.DrivingLicenseAddState;
import licenseadd.DrivingLicenseAddViewModel;

import app.model.core.LocationSearchViewModel;
import app.model.core.NoOpVehicleState;


import app.events.MainScreenViewModel;

import messages.MessagesState;
import messages.MessagesViewModel;

import org.koin.core.module.Module;

import app.ui2.EmptyState;
import app.ui2.NavigationViewModel;

import notifications.NotificationsState;
import app.notification.NotificationsViewModel;


import splash.ListState;
import splash.SummaryState;

import order.OrderState;
import order.OrderViewModel;

import org.koin.core.parameter.ParametersHolder;

import app.passwordreset.PasswordResetFormState;
import app.passwordreset.PasswordResetViewModel;

import pastrewards.PastRewardsState;
import app.rewards.PastRewardsViewModel;

import app.payment2.PaymentCardAddState;
import paymentcardadd.PaymentCardAddViewModel;

import paymentcards.PaymentCardsViewModel;

import app.search4.SearchService;

import app.prefs.AppPreferences;

import pricing.PricingState;
import pricing.PricingViewModel;

import profileedit.ProfileEditState;
import profileedit.ProfileEditViewModel;

import publicprofile.PublicProfileState;
import publicprofile.PublicProfileViewModel;

import org.koin.core.qualifier.Qualifier;

import ratings.RatingsState;
import ratings.RatingsViewModel;

import referral.ReferralState;
import referral.ReferralViewModel;

import referralapply.ReferralApplyState;
import referralapply.ReferralApplyViewModel;

import referraledit.ReferralEditState;
import referraledit.ReferralEditViewModel;

import app.event.HowToState;
import app.event.HowToViewModel;

import org.koin.core.registry.ScopeRegistry;

import app.account.AppLanguageApi;
import app.account.AuthStateHolder;
import repository.CarPhotoApi;
import app.account.ChatApi;
import app.account.ContactApi;
import app.account.DocumentApi;
import app.account.MessageApi;
import app.account.NavigationApi;
import app.account.NotificationSettingsApi;
import repository.OauthRepository;
import app.account.OrderApi;
import app.account.PagingDataSource;
import app.account.PasswordChangeApi;
import repository.PaymentApi;
import app.account.ProfileUpdateApi;
import repository.PublicProfileApi;
import app.account.PushNotificationApi;
import app.account.RatingApi;
import app.account.ReferralRepositoryContract;
import app.account.RentalEquipmentApi;
import app.account.RewardsRepository;
import app.account.ScreenToggle;
import app.account.SearchApi;
import app.account.TripApi;
import app.account.UserDataCleaner;
import app.account.VehicleApi;
import app.account.VehicleQueries;

import rewardargs.RewardsDetailArgs;

import app.common.events.RewardsScreenState;
import rewards.RewardsViewModel;

import rewardsdetail.RewardsDetailState;
import rewardsdetail.RewardsDetailViewModel;

import rewardsinfo.RewardsInfoState;
import rewardsinfo.RewardsInfoViewModel;

import app.fragment.EmptyRoute;
import route.RouteViewModel;

import org.koin.core.scope.Scope;

import app.search.SearchViewModel;

import searchdetail.SearchDetailState;
import searchdetail.SearchDetailViewModel;

import app.source.SourceProvider;

import app.theme.ThemeController;

import tripratings.TripRatingsState;
import tripratings.TripRatingsViewModel;

import location.LastLocationProvider;

/**
 * The class is final, and its constructor is private, so no subclass or second instance can exist.
 * Static fields initialize in source order: INSTANCE first, then appModule. Building appModule
 * calls only static methods, so it does not depend on INSTANCE being set.
 */
public final class AppModule2 {
    /**
     * Callers reach getAppModule through this instance. That method is an instance method, but it
     * returns the static module, so every caller gets the same Module object.
     */
    public static final AppModule2 INSTANCE = new AppModule2();
    /**
     * Built exactly once, when the class is initialized. The false argument is Koin's
     * createdAtStart flag for the module. The lambda is applied to the new module before module()
     * returns, so all 45 definitions are indexed by the time appModule is assigned. The cast to
     * Function1<Module, Unit> is why registerDefinitions returns Unit.
     */
    private static final Module appModule = ModuleDSLKt.module(false,
            (Function1<Module, Unit>) module -> registerDefinitions(module));

    /**
     * Private, so INSTANCE is the only instance that can exist.
     */
    private AppModule2() {}

    /**
     * Resolves Resources first because Java evaluates arguments left to right and the state object
     * is built inside the first argument. RewardsRepository and EventSink are resolved after it.
     * If any of the three has no binding, Koin fails before the view model's constructor runs.
     * Nothing is read from parameters.
     */
    private static final RewardsViewModel createRewards(Scope scope, ParametersHolder parameters) {
        return new RewardsViewModel(new RewardsScreenState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RewardsRepository) scope.get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Uses neither the scope nor the parameters. Because the definition is a factory, each lookup
     * gets a new TestViewModel around a new TestState, so nothing carries over between two screens
     * that resolve it.
     */
    private static final TestViewModel createTest(Scope scope, ParametersHolder parameters) {
        return new TestViewModel(new TestState());
    }

    /**
     * Like createTest, it resolves nothing. Each call pairs a new RouteViewModel with its own new
     * EmptyRoute.
     */
    private static final RouteViewModel createRoute(Scope scope, ParametersHolder parameters) {
        return new RouteViewModel(new EmptyRoute());
    }

    /**
     * Each lookup gets a new NavigationViewModel with its own EmptyState. The scope and parameters
     * are ignored.
     */
    private static final NavigationViewModel createNavigation(Scope scope, ParametersHolder parameters) {
        return new NavigationViewModel(new EmptyState());
    }

    /**
     * The state is built with new for every call. Only TripApi comes from Koin, so whether two
     * MyTripsViewModel instances share a TripApi depends on how TripApi itself is bound.
     */
    private static final MyTripsViewModel createMyTrips(Scope scope, ParametersHolder parameters) {
        return new MyTripsViewModel(new MyTripsState(), (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null));
    }

    /**
     * This definition needs a caller parameter. The view model must be requested with a
     * ForceUpdateBottomSheetDialogArgs at index 0, for example through parametersOf(args). Without
     * it, parameters.get(0, ...) fails and no view model is built. The args reach the view model
     * only through ForceUpdateUiState.
     */
    private static final ForceUpdateViewModel createForceUpdate(Scope scope, ParametersHolder parameters) {
        // Reads the first caller parameter and casts it. A value of another class at index 0 ends
        // in a ClassCastException on this line, not in a Koin lookup error.
        ForceUpdateBottomSheetDialogArgs args = (ForceUpdateBottomSheetDialogArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(ForceUpdateBottomSheetDialogArgs.class));
        return new ForceUpdateViewModel(new ForceUpdateUiState(args));
    }

    /**
     * Registered under ActionHandler, the class itself, with no caller parameter. Each lookup
     * builds a new ActionState. UserDataCleaner and EventSink come from Koin, in that order.
     */
    private static final ActionHandler createActionHandler(Scope scope, ParametersHolder parameters) {
        return new ActionHandler(new ActionState(), (UserDataCleaner) scope.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs PasswordResetFragmentArgs at index 0. The args and the resolved Resources both go into
     * PasswordResetFormState. The view model itself receives only that state and
     * PasswordChangeApi.
     */
    private static final PasswordResetViewModel createPasswordReset(Scope scope, ParametersHolder parameters) {
        PasswordResetFragmentArgs args = (PasswordResetFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(PasswordResetFragmentArgs.class));
        return new PasswordResetViewModel(new PasswordResetFormState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (PasswordChangeApi) scope.get(Reflection.getOrCreateKotlinClass(PasswordChangeApi.class), null, null));
    }

    /**
     * Needs DrivingLicenseAddFragmentArgs at index 0. The state combines those args with
     * Resources, and ProfileUpdateApi is the only dependency handed to the view model directly.
     */
    private static final DrivingLicenseAddViewModel createDrivingLicenseAdd(Scope scope, ParametersHolder parameters) {
        DrivingLicenseAddFragmentArgs args = (DrivingLicenseAddFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(DrivingLicenseAddFragmentArgs.class));
        return new DrivingLicenseAddViewModel(new DrivingLicenseAddState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }

    /**
     * Takes no caller parameter. Resources feeds ProfileEditState, and ProfileUpdateApi goes to
     * the view model, so both must be bound for the screen to build.
     */
    private static final ProfileEditViewModel createProfileEdit(Scope scope, ParametersHolder parameters) {
        return new ProfileEditViewModel(new ProfileEditState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }

    /**
     * Serves every trip list from one definition. The caller picks the list by passing a
     * TripListType at index 0. Because the definition is a factory, two screens that resolve it
     * with different types get two independent view models, each with its own TripListViewState.
     */
    private static final TripListViewModel createTripList(Scope scope, ParametersHolder parameters) {
        // Reads the list type first, so a missing or mistyped parameter fails before any
        // dependency is resolved from the scope.
        TripListType type = (TripListType) parameters.get(0, Reflection.getOrCreateKotlinClass(TripListType.class));
        return new TripListViewModel(new TripListViewState(type, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs ChatFragmentArgs at index 0. ChatApi and Resources are each resolved twice: once for
     * ChatDetailState and once for the view model. Under a single binding, both calls return the
     * same object. Under a factory binding, state and view model would hold two distinct
     * instances.
     */
    private static final ChatDetailViewModel createChatDetail(Scope scope, ParametersHolder parameters) {
        ChatFragmentArgs args = (ChatFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(ChatFragmentArgs.class));
        // The state takes args, ChatApi, Locale and Resources, in that order. Locale is resolved
        // from Koin by its class, so a Locale binding must exist. The remaining seven arguments go
        // to the view model after the state.
        return new ChatDetailViewModel(new ChatDetailState(args, (ChatApi) scope.get(Reflection.getOrCreateKotlinClass(ChatApi.class), null, null),
                (Locale) scope.get(Reflection.getOrCreateKotlinClass(Locale.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ChatApi) scope.get(Reflection.getOrCreateKotlinClass(ChatApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (OauthRepository) scope.get(Reflection.getOrCreateKotlinClass(OauthRepository.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * Takes no caller parameter. A new ChatsState and the resolved ChatApi are all it needs.
     */
    private static final ChatsViewModel createChats(Scope scope, ParametersHolder parameters) {
        return new ChatsViewModel(new ChatsState(), (ChatApi) scope.get(Reflection.getOrCreateKotlinClass(ChatApi.class), null, null));
    }

    /**
     * Needs OrderFragmentArgs at index 0. The same args reference is passed both into OrderState
     * and as the view model's second argument, so state and view model see one args object. The
     * state also takes Resources, Context and BuildInfo from Koin.
     */
    private static final OrderViewModel createOrder(Scope scope, ParametersHolder parameters) {
        OrderFragmentArgs args = (OrderFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(OrderFragmentArgs.class));
        return new OrderViewModel(new OrderState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null)), args,
                (OrderApi) scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null),
                (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * Takes no caller parameter. Builds a new PaymentCardsState and resolves PaymentApi, then
     * ProfileUpdateApi.
     */
    private static final PaymentCardsViewModel createPaymentCards(Scope scope, ParametersHolder parameters) {
        return new PaymentCardsViewModel(new PaymentCardsState(),
                (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }

    // Registers a factory definition for each view model of the module.
    private static final Unit registerDefinitions(Module module) {
        // Koin calls this function with the resolving scope and the caller's ParametersHolder
        // every time SummaryState is requested. The raw Function2 type drops the generic check, so
        // the cast on the lambda is what ties it to SummaryState.
        Function2 function0 = (Function2<Scope, ParametersHolder, SummaryState>) (scope, parameters) -> createSummary(scope, parameters);
        // Fetched once and reused, so every qualifier below comes from the same companion.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Places the definition in the root scope. The type can be resolved from the global Koin
        // scope without opening a screen-specific scope.
        Qualifier qualifier0 = companion.getRootScopeQualifier();
        // This single Kind.Factory value is reused for all definitions below, so every
        // entry is factory kind and none is a single. Each call of a create method builds new
        // state objects with new. Only the dependencies it resolves can be shared with other
        // callers, and only if their own bindings share them.
        Kind kind = Kind.Factory;
        // With no secondary types, the definition can be looked up only by its exact primary
        // class, not by any supertype or interface it implements.
        List secondaryTypes0 = CollectionsKt.emptyList();
        // The arguments are: scope qualifier, primary type, no named qualifier, the create
        // function, the shared kind, and the secondary types. Because the named qualifier is null,
        // the type itself is the only thing that tells this binding apart from others in the root
        // scope.
        BeanDefinition definition0 = new BeanDefinition<>(qualifier0, Reflection.getOrCreateKotlinClass(SummaryState.class), null, function0, kind, secondaryTypes0);
        // The factory holds the definition and calls function0 on every get, with no cache, so
        // each request builds a new SummaryState.
        FactoryInstanceFactory factory0 = new FactoryInstanceFactory(definition0);
        // Records the factory in the module under a key made from the primary type, the null
        // qualifier and the root scope. Without this step the definition would exist, but the type
        // could not be found.
        module.indexPrimaryType(factory0);
        // The registrar (KoinDefinition) is built and then dropped, and no reference to it is kept.
        new KoinDefinition(module, factory0);
        // The same six steps repeat for each of the 45 entries, changing only the create method
        // and the primary class. HomeViewModel takes no caller parameter.
        Function2 function1 = (Function2<Scope, ParametersHolder, HomeViewModel>) (scope, parameters) -> createHome(scope, parameters);
        Qualifier qualifier1 = companion.getRootScopeQualifier();
        List secondaryTypes1 = CollectionsKt.emptyList();
        BeanDefinition definition1 = new BeanDefinition<>(qualifier1, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, function1, kind, secondaryTypes1);
        FactoryInstanceFactory factory1 = new FactoryInstanceFactory(definition1);
        module.indexPrimaryType(factory1);
        new KoinDefinition(module, factory1);
        // SearchViewModel needs a SearchCriteria at index 0 when it is requested.
        Function2 function2 = (Function2<Scope, ParametersHolder, SearchViewModel>) (scope, parameters) -> createSearch(scope, parameters);
        Qualifier qualifier2 = companion.getRootScopeQualifier();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition definition2 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, function2, kind, secondaryTypes2);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory(definition2);
        module.indexPrimaryType(factory2);
        new KoinDefinition(module, factory2);
        // LocationSearchViewModel takes no caller parameter, but it resolves Android location
        // services from Koin. Those need bindings in some loaded module.
        Function2 function3 = (Function2<Scope, ParametersHolder, LocationSearchViewModel>) (scope, parameters) -> createLocationSearch(scope, parameters);
        Qualifier qualifier3 = companion.getRootScopeQualifier();
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class), null, function3, kind, secondaryTypes3);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory(definition3);
        module.indexPrimaryType(factory3);
        new KoinDefinition(module, factory3);
        // MyTripsViewModel takes no caller parameter.
        Function2 function4 = (Function2<Scope, ParametersHolder, MyTripsViewModel>) (scope, parameters) -> createMyTrips(scope, parameters);
        Qualifier qualifier4 = companion.getRootScopeQualifier();
        List secondaryTypes4 = CollectionsKt.emptyList();
        BeanDefinition definition4 = new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(MyTripsViewModel.class), null, function4, kind, secondaryTypes4);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory(definition4);
        module.indexPrimaryType(factory4);
        new KoinDefinition(module, factory4);
        // TripListViewModel needs a TripListType at index 0.
        Function2 function5 = (Function2<Scope, ParametersHolder, TripListViewModel>) (scope, parameters) -> createTripList(scope, parameters);
        Qualifier qualifier5 = companion.getRootScopeQualifier();
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition definition5 = new BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(TripListViewModel.class), null, function5, kind, secondaryTypes5);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory(definition5);
        module.indexPrimaryType(factory5);
        new KoinDefinition(module, factory5);
        // ChatDetailViewModel needs ChatFragmentArgs at index 0.
        Function2 function6 = (Function2<Scope, ParametersHolder, ChatDetailViewModel>) (scope, parameters) -> createChatDetail(scope, parameters);
        Qualifier qualifier6 = companion.getRootScopeQualifier();
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition definition6 = new BeanDefinition<>(qualifier6, Reflection.getOrCreateKotlinClass(ChatDetailViewModel.class), null, function6, kind, secondaryTypes6);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory(definition6);
        module.indexPrimaryType(factory6);
        new KoinDefinition(module, factory6);
        // ChatsViewModel takes no caller parameter.
        Function2 function7 = (Function2<Scope, ParametersHolder, ChatsViewModel>) (scope, parameters) -> createChats(scope, parameters);
        Qualifier qualifier7 = companion.getRootScopeQualifier();
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition definition7 = new BeanDefinition<>(qualifier7, Reflection.getOrCreateKotlinClass(ChatsViewModel.class), null, function7, kind, secondaryTypes7);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory(definition7);
        module.indexPrimaryType(factory7);
        new KoinDefinition(module, factory7);
        // OrderViewModel needs OrderFragmentArgs at index 0.
        Function2 function8 = (Function2<Scope, ParametersHolder, OrderViewModel>) (scope, parameters) -> createOrder(scope, parameters);
        Qualifier qualifier8 = companion.getRootScopeQualifier();
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition definition8 = new BeanDefinition<>(qualifier8, Reflection.getOrCreateKotlinClass(OrderViewModel.class), null, function8, kind, secondaryTypes8);
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory(definition8);
        module.indexPrimaryType(factory8);
        new KoinDefinition(module, factory8);
        // PaymentCardsViewModel takes no caller parameter.
        Function2 function9 = (Function2<Scope, ParametersHolder, PaymentCardsViewModel>) (scope, parameters) -> createPaymentCards(scope, parameters);
        Qualifier qualifier9 = companion.getRootScopeQualifier();
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition definition9 = new BeanDefinition<>(qualifier9, Reflection.getOrCreateKotlinClass(PaymentCardsViewModel.class), null, function9, kind, secondaryTypes9);
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory(definition9);
        module.indexPrimaryType(factory9);
        new KoinDefinition(module, factory9);
        // PaymentCardAddViewModel needs PaymentCardAddFragmentArgs at index 0.
        Function2 function10 = (Function2<Scope, ParametersHolder, PaymentCardAddViewModel>) (scope, parameters) -> createPaymentCardAdd(scope, parameters);
        Qualifier qualifier10 = companion.getRootScopeQualifier();
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition definition10 = new BeanDefinition<>(qualifier10, Reflection.getOrCreateKotlinClass(PaymentCardAddViewModel.class), null, function10, kind, secondaryTypes10);
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory(definition10);
        module.indexPrimaryType(factory10);
        new KoinDefinition(module, factory10);
        // TakeCarPhotoViewModel needs a TakeCarPhotoUI at index 0.
        Function2 function11 = (Function2<Scope, ParametersHolder, TakeCarPhotoViewModel>) (scope, parameters) -> createTakeCarPhoto(scope, parameters);
        Qualifier qualifier11 = companion.getRootScopeQualifier();
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition definition11 = new BeanDefinition<>(qualifier11, Reflection.getOrCreateKotlinClass(TakeCarPhotoViewModel.class), null, function11, kind, secondaryTypes11);
        FactoryInstanceFactory factory11 = new FactoryInstanceFactory(definition11);
        module.indexPrimaryType(factory11);
        new KoinDefinition(module, factory11);
        // PublicProfileViewModel needs PublicProfileFragmentArgs at index 0.
        Function2 function12 = (Function2<Scope, ParametersHolder, PublicProfileViewModel>) (scope, parameters) -> createPublicProfile(scope, parameters);
        Qualifier qualifier12 = companion.getRootScopeQualifier();
        List secondaryTypes12 = CollectionsKt.emptyList();
        BeanDefinition definition12 = new BeanDefinition<>(qualifier12, Reflection.getOrCreateKotlinClass(PublicProfileViewModel.class), null, function12, kind, secondaryTypes12);
        FactoryInstanceFactory factory12 = new FactoryInstanceFactory(definition12);
        module.indexPrimaryType(factory12);
        new KoinDefinition(module, factory12);
        // TripDetailViewModel needs TripDetailFragmentArgs at index 0.
        Function2 function13 = (Function2<Scope, ParametersHolder, TripDetailViewModel>) (scope, parameters) -> createTripDetail(scope, parameters);
        Qualifier qualifier13 = companion.getRootScopeQualifier();
        List secondaryTypes13 = CollectionsKt.emptyList();
        BeanDefinition definition13 = new BeanDefinition<>(qualifier13, Reflection.getOrCreateKotlinClass(TripDetailViewModel.class), null, function13, kind, secondaryTypes13);
        FactoryInstanceFactory factory13 = new FactoryInstanceFactory(definition13);
        module.indexPrimaryType(factory13);
        new KoinDefinition(module, factory13);
        // SearchDetailViewModel needs SearchDetailFragmentArgs at index 0.
        Function2 function14 = (Function2<Scope, ParametersHolder, SearchDetailViewModel>) (scope, parameters) -> createSearchDetail(scope, parameters);
        Qualifier qualifier14 = companion.getRootScopeQualifier();
        List secondaryTypes14 = CollectionsKt.emptyList();
        BeanDefinition definition14 = new BeanDefinition<>(qualifier14, Reflection.getOrCreateKotlinClass(SearchDetailViewModel.class), null, function14, kind, secondaryTypes14);
        FactoryInstanceFactory factory14 = new FactoryInstanceFactory(definition14);
        module.indexPrimaryType(factory14);
        new KoinDefinition(module, factory14);
        // MainViewModel takes no caller parameter, but it resolves 18 dependencies, the most of
        // any entry here.
        Function2 function15 = (Function2<Scope, ParametersHolder, MainViewModel>) (scope, parameters) -> createMain(scope,
                parameters);
        Qualifier qualifier15 = companion.getRootScopeQualifier();
        List secondaryTypes15 = CollectionsKt.emptyList();
        BeanDefinition definition15 = new BeanDefinition<>(qualifier15, Reflection.getOrCreateKotlinClass(MainViewModel.class), null,
                function15, kind, secondaryTypes15);
        FactoryInstanceFactory factory15 = new FactoryInstanceFactory(definition15);
        module.indexPrimaryType(factory15);
        new KoinDefinition(module, factory15);
        // LanguageViewModel takes no caller parameter.
        Function2 function16 = (Function2<Scope, ParametersHolder, LanguageViewModel>) (scope, parameters) -> createLanguage(scope,
                parameters);
        Qualifier qualifier16 = companion.getRootScopeQualifier();
        List secondaryTypes16 = CollectionsKt.emptyList();
        BeanDefinition definition16 = new BeanDefinition<>(qualifier16, Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
                null, function16, kind, secondaryTypes16);
        FactoryInstanceFactory factory16 = new FactoryInstanceFactory(definition16);
        module.indexPrimaryType(factory16);
        new KoinDefinition(module, factory16);
        // GalleryViewModel needs an ArrayList at index 0.
        Function2 function17 = (Function2<Scope, ParametersHolder, GalleryViewModel>) (scope, parameters) -> createGallery(scope, parameters);
        Qualifier qualifier17 = companion.getRootScopeQualifier();
        List secondaryTypes17 = CollectionsKt.emptyList();
        BeanDefinition definition17 = new BeanDefinition<>(qualifier17, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, function17, kind, secondaryTypes17);
        FactoryInstanceFactory factory17 = new FactoryInstanceFactory(definition17);
        module.indexPrimaryType(factory17);
        new KoinDefinition(module, factory17);
        // AppInfoViewModel takes no caller parameter.
        Function2 function18 = (Function2<Scope, ParametersHolder, AppInfoViewModel>) (scope, parameters) -> createAppInfo(scope, parameters);
        Qualifier qualifier18 = companion.getRootScopeQualifier();
        List secondaryTypes18 = CollectionsKt.emptyList();
        BeanDefinition definition18 = new BeanDefinition<>(qualifier18, Reflection.getOrCreateKotlinClass(AppInfoViewModel.class), null, function18, kind, secondaryTypes18);
        FactoryInstanceFactory factory18 = new FactoryInstanceFactory(definition18);
        module.indexPrimaryType(factory18);
        new KoinDefinition(module, factory18);
        // MultipleChoicePickerViewModel needs MultipleChoicePickerArgs at index 0 and resolves
        // nothing from the scope.
        Function2 function19 = (Function2<Scope, ParametersHolder, MultipleChoicePickerViewModel>) (scope, parameters) -> createMultipleChoicePicker(scope,
                parameters);
        Qualifier qualifier19 = companion.getRootScopeQualifier();
        List secondaryTypes19 = CollectionsKt.emptyList();
        BeanDefinition definition19 = new BeanDefinition<>(qualifier19, Reflection.getOrCreateKotlinClass(MultipleChoicePickerViewModel.class),
                null, function19, kind, secondaryTypes19);
        FactoryInstanceFactory factory19 = new FactoryInstanceFactory(definition19);
        module.indexPrimaryType(factory19);
        new KoinDefinition(module, factory19);
        // PricingViewModel needs PricingFragmentArgs at index 0.
        Function2 function20 = (Function2<Scope, ParametersHolder, PricingViewModel>) (scope, parameters) -> createPricing(scope, parameters);
        Qualifier qualifier20 = companion.getRootScopeQualifier();
        List secondaryTypes20 = CollectionsKt.emptyList();
        BeanDefinition definition20 = new BeanDefinition<>(qualifier20, Reflection.getOrCreateKotlinClass(PricingViewModel.class), null, function20, kind, secondaryTypes20);
        FactoryInstanceFactory factory20 = new FactoryInstanceFactory(definition20);
        module.indexPrimaryType(factory20);
        new KoinDefinition(module, factory20);
        // UserRegistrationRoleViewModel takes no caller parameter.
        Function2 function21 = (Function2<Scope, ParametersHolder, UserRegistrationRoleViewModel>) (scope, parameters) -> createUserRegistrationRole(scope, parameters);
        Qualifier qualifier21 = companion.getRootScopeQualifier();
        List secondaryTypes21 = CollectionsKt.emptyList();
        BeanDefinition definition21 = new BeanDefinition<>(qualifier21, Reflection.getOrCreateKotlinClass(UserRegistrationRoleViewModel.class), null, function21, kind, secondaryTypes21);
        FactoryInstanceFactory factory21 = new FactoryInstanceFactory(definition21);
        module.indexPrimaryType(factory21);
        new KoinDefinition(module, factory21);
        // MessagesViewModel needs MessagesFragmentArgs at index 0.
        Function2 function22 = (Function2<Scope, ParametersHolder, MessagesViewModel>) (scope, parameters) -> createMessages(scope, parameters);
        Qualifier qualifier22 = companion.getRootScopeQualifier();
        List secondaryTypes22 = CollectionsKt.emptyList();
        BeanDefinition definition22 = new BeanDefinition<>(qualifier22, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, function22, kind, secondaryTypes22);
        FactoryInstanceFactory factory22 = new FactoryInstanceFactory(definition22);
        module.indexPrimaryType(factory22);
        new KoinDefinition(module, factory22);
        // NotificationsViewModel takes no caller parameter.
        Function2 function23 = (Function2<Scope, ParametersHolder, NotificationsViewModel>) (scope, parameters) -> createNotifications(scope, parameters);
        Qualifier qualifier23 = companion.getRootScopeQualifier();
        List secondaryTypes23 = CollectionsKt.emptyList();
        BeanDefinition definition23 = new BeanDefinition<>(qualifier23, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, function23, kind, secondaryTypes23);
        FactoryInstanceFactory factory23 = new FactoryInstanceFactory(definition23);
        module.indexPrimaryType(factory23);
        new KoinDefinition(module, factory23);
        // CalendarViewModel needs CalendarFragmentArgs at index 0.
        Function2 function24 = (Function2<Scope, ParametersHolder, CalendarViewModel>) (scope, parameters) -> createCalendar(scope, parameters);
        Qualifier qualifier24 = companion.getRootScopeQualifier();
        List secondaryTypes24 = CollectionsKt.emptyList();
        BeanDefinition definition24 = new BeanDefinition<>(qualifier24, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), null, function24, kind, secondaryTypes24);
        FactoryInstanceFactory factory24 = new FactoryInstanceFactory(definition24);
        module.indexPrimaryType(factory24);
        new KoinDefinition(module, factory24);
        // HowToViewModel needs HowToFragmentArgs at index 0.
        Function2 function25 = (Function2<Scope, ParametersHolder, HowToViewModel>) (scope, parameters) -> createHowTo(scope, parameters);
        Qualifier qualifier25 = companion.getRootScopeQualifier();
        List secondaryTypes25 = CollectionsKt.emptyList();
        BeanDefinition definition25 = new BeanDefinition<>(qualifier25, Reflection.getOrCreateKotlinClass(HowToViewModel.class), null, function25, kind, secondaryTypes25);
        FactoryInstanceFactory factory25 = new FactoryInstanceFactory(definition25);
        module.indexPrimaryType(factory25);
        new KoinDefinition(module, factory25);
        // ReferralEditViewModel needs ReferralEditFragmentArgs at index 0.
        Function2 function26 = (Function2<Scope, ParametersHolder, ReferralEditViewModel>) (scope, parameters) -> createReferralEdit(scope, parameters);
        Qualifier qualifier26 = companion.getRootScopeQualifier();
        List secondaryTypes26 = CollectionsKt.emptyList();
        BeanDefinition definition26 = new BeanDefinition<>(qualifier26, Reflection.getOrCreateKotlinClass(ReferralEditViewModel.class), null, function26, kind, secondaryTypes26);
        FactoryInstanceFactory factory26 = new FactoryInstanceFactory(definition26);
        module.indexPrimaryType(factory26);
        new KoinDefinition(module, factory26);
        // ReferralApplyViewModel needs ReferralApplyFragmentArgs at index 0.
        Function2 function27 = (Function2<Scope, ParametersHolder, ReferralApplyViewModel>) (scope, parameters) -> createReferralApply(scope, parameters);
        Qualifier qualifier27 = companion.getRootScopeQualifier();
        List secondaryTypes27 = CollectionsKt.emptyList();
        BeanDefinition definition27 = new BeanDefinition<>(qualifier27, Reflection.getOrCreateKotlinClass(ReferralApplyViewModel.class), null, function27, kind, secondaryTypes27);
        FactoryInstanceFactory factory27 = new FactoryInstanceFactory(definition27);
        module.indexPrimaryType(factory27);
        new KoinDefinition(module, factory27);
        // ImageListViewModel needs ImageListParams at index 0 and resolves nothing from the scope.
        Function2 function28 = (Function2<Scope, ParametersHolder, ImageListViewModel>) (scope, parameters) -> createImageList(scope, parameters);
        Qualifier qualifier28 = companion.getRootScopeQualifier();
        List secondaryTypes28 = CollectionsKt.emptyList();
        BeanDefinition definition28 = new BeanDefinition<>(qualifier28, Reflection.getOrCreateKotlinClass(ImageListViewModel.class), null, function28, kind, secondaryTypes28);
        FactoryInstanceFactory factory28 = new FactoryInstanceFactory(definition28);
        module.indexPrimaryType(factory28);
        new KoinDefinition(module, factory28);
        // RewardsDetailViewModel needs RewardsDetailArgs at index 0.
        Function2 function29 = (Function2<Scope, ParametersHolder, RewardsDetailViewModel>) (scope, parameters) -> createRewardsDetail(scope, parameters);
        Qualifier qualifier29 = companion.getRootScopeQualifier();
        List secondaryTypes29 = CollectionsKt.emptyList();
        BeanDefinition definition29 = new BeanDefinition<>(qualifier29, Reflection.getOrCreateKotlinClass(RewardsDetailViewModel.class), null, function29, kind, secondaryTypes29);
        FactoryInstanceFactory factory29 = new FactoryInstanceFactory(definition29);
        module.indexPrimaryType(factory29);
        new KoinDefinition(module, factory29);
        // ReferralViewModel takes no caller parameter.
        Function2 function30 = (Function2<Scope, ParametersHolder, ReferralViewModel>) (scope, parameters) -> createReferral(scope, parameters);
        Qualifier qualifier30 = companion.getRootScopeQualifier();
        List secondaryTypes30 = CollectionsKt.emptyList();
        BeanDefinition definition30 = new BeanDefinition<>(qualifier30, Reflection.getOrCreateKotlinClass(ReferralViewModel.class), null, function30, kind, secondaryTypes30);
        FactoryInstanceFactory factory30 = new FactoryInstanceFactory(definition30);
        module.indexPrimaryType(factory30);
        new KoinDefinition(module, factory30);
        // RatingsViewModel takes no caller parameter.
        Function2 function31 = (Function2<Scope, ParametersHolder, RatingsViewModel>) (scope, parameters) -> createRatings(scope, parameters);
        Qualifier qualifier31 = companion.getRootScopeQualifier();
        List secondaryTypes31 = CollectionsKt.emptyList();
        BeanDefinition definition31 = new BeanDefinition<>(qualifier31, Reflection.getOrCreateKotlinClass(RatingsViewModel.class), null, function31, kind, secondaryTypes31);
        FactoryInstanceFactory factory31 = new FactoryInstanceFactory(definition31);
        module.indexPrimaryType(factory31);
        new KoinDefinition(module, factory31);
        // TripRatingsViewModel takes no caller parameter.
        Function2 function32 = (Function2<Scope, ParametersHolder, TripRatingsViewModel>) (scope, parameters) -> createTripRatings(scope, parameters);
        Qualifier qualifier32 = companion.getRootScopeQualifier();
        List secondaryTypes32 = CollectionsKt.emptyList();
        BeanDefinition definition32 = new BeanDefinition<>(qualifier32, Reflection.getOrCreateKotlinClass(TripRatingsViewModel.class), null, function32, kind, secondaryTypes32);
        FactoryInstanceFactory factory32 = new FactoryInstanceFactory(definition32);
        module.indexPrimaryType(factory32);
        new KoinDefinition(module, factory32);
        // HandoversViewModel takes no caller parameter.
        Function2 function33 = (Function2<Scope, ParametersHolder, HandoversViewModel>) (scope, parameters) -> createHandovers(scope, parameters);
        Qualifier qualifier33 = companion.getRootScopeQualifier();
        List secondaryTypes33 = CollectionsKt.emptyList();
        BeanDefinition definition33 = new BeanDefinition<>(qualifier33, Reflection.getOrCreateKotlinClass(HandoversViewModel.class), null, function33, kind, secondaryTypes33);
        FactoryInstanceFactory factory33 = new FactoryInstanceFactory(definition33);
        module.indexPrimaryType(factory33);
        new KoinDefinition(module, factory33);
        // RewardsInfoViewModel takes no caller parameter.
        Function2 function34 = (Function2<Scope, ParametersHolder, RewardsInfoViewModel>) (scope, parameters) -> createRewardsInfo(scope, parameters);
        Qualifier qualifier34 = companion.getRootScopeQualifier();
        List secondaryTypes34 = CollectionsKt.emptyList();
        BeanDefinition definition34 = new BeanDefinition<>(qualifier34, Reflection.getOrCreateKotlinClass(RewardsInfoViewModel.class), null, function34, kind, secondaryTypes34);
        FactoryInstanceFactory factory34 = new FactoryInstanceFactory(definition34);
        module.indexPrimaryType(factory34);
        new KoinDefinition(module, factory34);
        // PastRewardsViewModel takes no caller parameter.
        Function2 function35 = (Function2<Scope, ParametersHolder, PastRewardsViewModel>) (scope, parameters) -> createPastRewards(scope, parameters);
        Qualifier qualifier35 = companion.getRootScopeQualifier();
        List secondaryTypes35 = CollectionsKt.emptyList();
        BeanDefinition definition35 = new BeanDefinition<>(qualifier35, Reflection.getOrCreateKotlinClass(PastRewardsViewModel.class), null, function35, kind, secondaryTypes35);
        FactoryInstanceFactory factory35 = new FactoryInstanceFactory(definition35);
        module.indexPrimaryType(factory35);
        new KoinDefinition(module, factory35);
        // RewardsViewModel takes no caller parameter.
        Function2 function36 = (Function2<Scope, ParametersHolder, RewardsViewModel>) (scope, parameters) -> createRewards(scope, parameters);
        Qualifier qualifier36 = companion.getRootScopeQualifier();
        List secondaryTypes36 = CollectionsKt.emptyList();
        BeanDefinition definition36 = new BeanDefinition<>(qualifier36, Reflection.getOrCreateKotlinClass(RewardsViewModel.class), null, function36, kind, secondaryTypes36);
        FactoryInstanceFactory factory36 = new FactoryInstanceFactory(definition36);
        module.indexPrimaryType(factory36);
        new KoinDefinition(module, factory36);
        // TestViewModel takes no caller parameter.
        Function2 function37 = (Function2<Scope, ParametersHolder, TestViewModel>) (scope, parameters) -> createTest(scope, parameters);
        Qualifier qualifier37 = companion.getRootScopeQualifier();
        List secondaryTypes37 = CollectionsKt.emptyList();
        BeanDefinition definition37 = new BeanDefinition<>(qualifier37, Reflection.getOrCreateKotlinClass(TestViewModel.class), null, function37, kind, secondaryTypes37);
        FactoryInstanceFactory factory37 = new FactoryInstanceFactory(definition37);
        module.indexPrimaryType(factory37);
        new KoinDefinition(module, factory37);
        // RouteViewModel takes no caller parameter.
        Function2 function38 = (Function2<Scope, ParametersHolder, RouteViewModel>) (scope, parameters) -> createRoute(scope, parameters);
        Qualifier qualifier38 = companion.getRootScopeQualifier();
        List secondaryTypes38 = CollectionsKt.emptyList();
        BeanDefinition definition38 = new BeanDefinition<>(qualifier38, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, function38, kind, secondaryTypes38);
        FactoryInstanceFactory factory38 = new FactoryInstanceFactory(definition38);
        module.indexPrimaryType(factory38);
        new KoinDefinition(module, factory38);
        // NavigationViewModel takes no caller parameter.
        Function2 function39 = (Function2<Scope, ParametersHolder, NavigationViewModel>) (scope, parameters) -> createNavigation(scope, parameters);
        Qualifier qualifier39 = companion.getRootScopeQualifier();
        List secondaryTypes39 = CollectionsKt.emptyList();
        BeanDefinition definition39 = new BeanDefinition<>(qualifier39, Reflection.getOrCreateKotlinClass(NavigationViewModel.class), null, function39, kind, secondaryTypes39);
        FactoryInstanceFactory factory39 = new FactoryInstanceFactory(definition39);
        module.indexPrimaryType(factory39);
        new KoinDefinition(module, factory39);
        // ForceUpdateViewModel needs ForceUpdateBottomSheetDialogArgs at index 0.
        Function2 function40 = (Function2<Scope, ParametersHolder, ForceUpdateViewModel>) (scope, parameters) -> createForceUpdate(scope, parameters);
        Qualifier qualifier40 = companion.getRootScopeQualifier();
        List secondaryTypes40 = CollectionsKt.emptyList();
        BeanDefinition definition40 = new BeanDefinition<>(qualifier40, Reflection.getOrCreateKotlinClass(ForceUpdateViewModel.class), null, function40, kind, secondaryTypes40);
        FactoryInstanceFactory factory40 = new FactoryInstanceFactory(definition40);
        module.indexPrimaryType(factory40);
        new KoinDefinition(module, factory40);
        // ActionHandler takes no caller parameter.
        Function2 function41 = (Function2<Scope, ParametersHolder, ActionHandler>) (scope, parameters) -> createActionHandler(scope, parameters);
        Qualifier qualifier41 = companion.getRootScopeQualifier();
        List secondaryTypes41 = CollectionsKt.emptyList();
        BeanDefinition definition41 = new BeanDefinition<>(qualifier41, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, function41, kind, secondaryTypes41);
        FactoryInstanceFactory factory41 = new FactoryInstanceFactory(definition41);
        module.indexPrimaryType(factory41);
        new KoinDefinition(module, factory41);
        // PasswordResetViewModel needs PasswordResetFragmentArgs at index 0.
        Function2 function42 = (Function2<Scope, ParametersHolder, PasswordResetViewModel>) (scope, parameters) -> createPasswordReset(scope, parameters);
        Qualifier qualifier42 = companion.getRootScopeQualifier();
        List secondaryTypes42 = CollectionsKt.emptyList();
        BeanDefinition definition42 = new BeanDefinition<>(qualifier42, Reflection.getOrCreateKotlinClass(PasswordResetViewModel.class), null, function42, kind, secondaryTypes42);
        FactoryInstanceFactory factory42 = new FactoryInstanceFactory(definition42);
        module.indexPrimaryType(factory42);
        new KoinDefinition(module, factory42);
        // DrivingLicenseAddViewModel needs DrivingLicenseAddFragmentArgs at index 0.
        Function2 function43 = (Function2<Scope, ParametersHolder, DrivingLicenseAddViewModel>) (scope, parameters) -> createDrivingLicenseAdd(scope, parameters);
        Qualifier qualifier43 = companion.getRootScopeQualifier();
        List secondaryTypes43 = CollectionsKt.emptyList();
        BeanDefinition definition43 = new BeanDefinition<>(qualifier43, Reflection.getOrCreateKotlinClass(DrivingLicenseAddViewModel.class), null, function43, kind, secondaryTypes43);
        FactoryInstanceFactory factory43 = new FactoryInstanceFactory(definition43);
        module.indexPrimaryType(factory43);
        new KoinDefinition(module, factory43);
        // ProfileEditViewModel is the last of the 45 entries. Each entry is keyed by its own
        // class, so the order of registration does not change which create method a lookup
        // reaches.
        Function2 function44 = (Function2<Scope, ParametersHolder, ProfileEditViewModel>) (scope, parameters) -> createProfileEdit(scope, parameters);
        Qualifier qualifier44 = companion.getRootScopeQualifier();
        List secondaryTypes44 = CollectionsKt.emptyList();
        BeanDefinition definition44 = new BeanDefinition<>(qualifier44, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class), null, function44, kind, secondaryTypes44);
        FactoryInstanceFactory factory44 = new FactoryInstanceFactory(definition44);
        module.indexPrimaryType(factory44);
        new KoinDefinition(module, factory44);
        // Returns Unit so the method matches the Function1<Module, Unit> shape that the
        // lambda at module creation is cast to.
        return Unit.INSTANCE;
    }

    /**
     * Backs the SummaryState entry. A new ListState is built each time, and ScreenToggle is the
     * only dependency taken from Koin.
     */
    private static final SummaryState createSummary(Scope scope, ParametersHolder parameters) {
        return new SummaryState(new ListState(), (ScreenToggle) scope.get(Reflection.getOrCreateKotlinClass(ScreenToggle.class), null, null));
    }

    /**
     * A FeedViewModel is built here with new and passed as the first argument, so it is never
     * resolved from Koin and is not shared with other screens. AppPreferences is resolved twice,
     * once for the feed and once for the home view model. The two are one object only if
     * AppPreferences is bound as a single.
     */
    private static final HomeViewModel createHome(Scope scope, ParametersHolder parameters) {
        return new HomeViewModel(new FeedViewModel((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (PagingDataSource) scope.get(Reflection.getOrCreateKotlinClass(PagingDataSource.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (NotificationSettingsApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationSettingsApi.class), null, null),
                (AuthStateHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, null),
                (PushNotificationApi) scope.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null),
                (RatingApi) scope.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (ThemeController) scope.get(Reflection.getOrCreateKotlinClass(ThemeController.class), null, null),
                (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null));
    }

    /**
     * Needs PaymentCardAddFragmentArgs at index 0. The args go only into PaymentCardAddState.
     * Context is the last of the five resolved dependencies, so a missing Context binding fails
     * only after the four before it have been resolved.
     */
    private static final PaymentCardAddViewModel createPaymentCardAdd(Scope scope, ParametersHolder parameters) {
        PaymentCardAddFragmentArgs args = (PaymentCardAddFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(PaymentCardAddFragmentArgs.class));
        return new PaymentCardAddViewModel(new PaymentCardAddState(args), (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Needs a TakeCarPhotoUI at index 0. It feeds TakeCarPhotoState together with Resources. The
     * view model also takes CarPhotoApi and NotificationSettingsApi.
     */
    private static final TakeCarPhotoViewModel createTakeCarPhoto(Scope scope, ParametersHolder parameters) {
        TakeCarPhotoUI ui = (TakeCarPhotoUI) parameters.get(0, Reflection.getOrCreateKotlinClass(TakeCarPhotoUI.class));
        return new TakeCarPhotoViewModel(new TakeCarPhotoState(ui, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (CarPhotoApi) scope.get(Reflection.getOrCreateKotlinClass(CarPhotoApi.class), null, null),
                (NotificationSettingsApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationSettingsApi.class), null, null));
    }

    /**
     * Needs PublicProfileFragmentArgs at index 0. Resources is resolved once for
     * PublicProfileState and again for the view model. SourceProvider goes only to the state.
     */
    private static final PublicProfileViewModel createPublicProfile(Scope scope, ParametersHolder parameters) {
        PublicProfileFragmentArgs args = (PublicProfileFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(PublicProfileFragmentArgs.class));
        return new PublicProfileViewModel(new PublicProfileState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)),
                (PublicProfileApi) scope.get(Reflection.getOrCreateKotlinClass(PublicProfileApi.class), null, null),
                (MessageApi) scope.get(Reflection.getOrCreateKotlinClass(MessageApi.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs TripDetailFragmentArgs at index 0. Resources and AppPreferences are each resolved
     * twice, once for TripDetailState and once for the view model. Locale goes only to the state.
     * The view model receives ten resolved dependencies after the state.
     */
    private static final TripDetailViewModel createTripDetail(Scope scope, ParametersHolder parameters) {
        TripDetailFragmentArgs args = (TripDetailFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(TripDetailFragmentArgs.class));
        return new TripDetailViewModel(new TripDetailState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (Locale) scope.get(Reflection.getOrCreateKotlinClass(Locale.class), null, null)),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (NotificationSettingsApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationSettingsApi.class), null, null),
                (AuthStateHolder) scope.get(Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, null),
                (PushNotificationApi) scope.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * Needs SearchDetailFragmentArgs at index 0. The state takes args, Resources, SourceProvider
     * and AppPreferences. AppPreferences and Resources are resolved again for the view model,
     * along with OrderApi, SearchApi, VehicleApi, ProfileUpdateApi, MessageApi, EventSink and
     * PermissionSet.
     */
    private static final SearchDetailViewModel createSearchDetail(Scope scope, ParametersHolder parameters) {
        SearchDetailFragmentArgs args = (SearchDetailFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(SearchDetailFragmentArgs.class));
        return new SearchDetailViewModel(new SearchDetailState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)),
                (OrderApi) scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null),
                (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (MessageApi) scope.get(Reflection.getOrCreateKotlinClass(MessageApi.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * MainScreenViewModel is created here with new, not resolved, so each MainViewModel owns its
     * own instance. VehicleListSource, VehicleViewState, LoginRepository and Moshi are resolved by
     * their full class names.
     */
    private static final MainViewModel createMain(Scope scope, ParametersHolder parameters) {
        // MainViewModel takes a fresh MainScreenViewModel and 18 resolved dependencies, and no
        // caller parameter. Each of them must have a definition in the loaded modules, or building
        // this entry fails at first use rather than at startup.
        return new MainViewModel(new MainScreenViewModel(),
                (NavigationApi) scope.get(Reflection.getOrCreateKotlinClass(NavigationApi.class), null, null),
                (VehicleApi) scope.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null),
                (app.account.VehicleListSource) scope.get(Reflection.getOrCreateKotlinClass(app.account.VehicleListSource.class), null, null),
                (app.account.VehicleViewState) scope.get(Reflection.getOrCreateKotlinClass(app.account.VehicleViewState.class), null, null),
                (UserDataCleaner) scope.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                (com.squareup.moshi.Moshi) scope.get(Reflection.getOrCreateKotlinClass(com.squareup.moshi.Moshi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (app.account.LoginRepository) scope.get(Reflection.getOrCreateKotlinClass(app.account.LoginRepository.class), null, null),
                (DocumentApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentApi.class), null, null),
                (PushNotificationApi) scope.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null),
                (ThemeController) scope.get(Reflection.getOrCreateKotlinClass(ThemeController.class), null, null),
                (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null),
                (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null),
                (SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null),
                (NotificationSettingsApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationSettingsApi.class), null, null));
    }

    /**
     * Takes no caller parameter. It resolves only AppLanguageApi, next to a new LanguageState.
     */
    private static final LanguageViewModel createLanguage(Scope scope, ParametersHolder parameters) {
        return new LanguageViewModel(new LanguageState(),
                (AppLanguageApi) scope.get(Reflection.getOrCreateKotlinClass(AppLanguageApi.class), null, null));
    }

    /**
     * Needs an ArrayList at index 0. A List of any other class makes the cast on the next line
     * fail.
     */
    private static final GalleryViewModel createGallery(Scope scope, ParametersHolder parameters) {
        // The element type is not checked here. The list is handed to GalleryViewModel as the same
        // reference the caller passed, without a copy in this method.
        ArrayList list = (ArrayList) parameters.get(0, Reflection.getOrCreateKotlinClass(ArrayList.class));
        return new GalleryViewModel(new GalleryState(), list);
    }

    /**
     * Resources is taken from the resolved Context through getResources, not from a Resources
     * binding. The view model therefore follows whatever Context the scope supplies.
     */
    private static final AppInfoViewModel createAppInfo(Scope scope, ParametersHolder parameters) {
        return new AppInfoViewModel((BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null),
                ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources());
    }

    /**
     * Needs MultipleChoicePickerArgs at index 0. It touches nothing in the scope, so it builds
     * even when no other bindings are loaded.
     */
    private static final MultipleChoicePickerViewModel createMultipleChoicePicker(Scope scope, ParametersHolder parameters) {
        MultipleChoicePickerArgs args = (MultipleChoicePickerArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(MultipleChoicePickerArgs.class));
        return new MultipleChoicePickerViewModel(new MultipleChoicePickerState(args));
    }

    /**
     * Needs a SearchCriteria at index 0. It is read before any dependency is resolved and passed
     * as the sixth constructor argument, between LastLocationProvider and EventSink.
     */
    private static final SearchViewModel createSearch(Scope scope, ParametersHolder parameters) {
        SearchCriteria criteria = (SearchCriteria) parameters.get(0, Reflection.getOrCreateKotlinClass(SearchCriteria.class));
        return new SearchViewModel((SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                (VehicleQueries) scope.get(Reflection.getOrCreateKotlinClass(VehicleQueries.class), null, null),
                (MessageApi) scope.get(Reflection.getOrCreateKotlinClass(MessageApi.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (LastLocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LastLocationProvider.class), null, null), criteria,
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    /**
     * Needs PricingFragmentArgs at index 0. Resources and Context go into PricingState, and the
     * view model itself receives only the state and EventSink.
     */
    private static final PricingViewModel createPricing(Scope scope, ParametersHolder parameters) {
        PricingFragmentArgs args = (PricingFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(PricingFragmentArgs.class));
        return new PricingViewModel(new PricingState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Takes no caller parameter. It pairs a new UserRegistrationRoleState with ProfileUpdateApi
     * and EventSink.
     */
    private static final UserRegistrationRoleViewModel createUserRegistrationRole(Scope scope, ParametersHolder parameters) {
        return new UserRegistrationRoleViewModel(new UserRegistrationRoleState(),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs MessagesFragmentArgs at index 0. NotificationManagerCompat is resolved from Koin by
     * its class, so some loaded module must bind it.
     */
    private static final MessagesViewModel createMessages(Scope scope, ParametersHolder parameters) {
        MessagesFragmentArgs args = (MessagesFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(MessagesFragmentArgs.class));
        return new MessagesViewModel(new MessagesState(args), (UserDataCleaner) scope.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null),
                (androidx.core.app.NotificationManagerCompat) scope.get(Reflection.getOrCreateKotlinClass(androidx.core.app.NotificationManagerCompat.class), null, null),
                (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    /**
     * Takes no caller parameter. Like createMessages, it resolves UserDataCleaner and
     * NotificationManagerCompat, but not AppPreferences.
     */
    private static final NotificationsViewModel createNotifications(Scope scope, ParametersHolder parameters) {
        return new NotificationsViewModel(new NotificationsState(), (UserDataCleaner) scope.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null),
                (androidx.core.app.NotificationManagerCompat) scope.get(Reflection.getOrCreateKotlinClass(androidx.core.app.NotificationManagerCompat.class), null, null));
    }

    /**
     * Needs CalendarFragmentArgs at index 0. Only the state gets Resources. The view model gets
     * TripApi, VehicleQueries, SearchApi and OrderApi, resolved in that order.
     */
    private static final CalendarViewModel createCalendar(Scope scope, ParametersHolder parameters) {
        CalendarFragmentArgs args = (CalendarFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(CalendarFragmentArgs.class));
        return new CalendarViewModel(new CalendarState(args, (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (TripApi) scope.get(Reflection.getOrCreateKotlinClass(TripApi.class), null, null),
                (VehicleQueries) scope.get(Reflection.getOrCreateKotlinClass(VehicleQueries.class), null, null),
                (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                (OrderApi) scope.get(Reflection.getOrCreateKotlinClass(OrderApi.class), null, null));
    }

    /**
     * Needs HowToFragmentArgs at index 0. The view model takes only the state, which holds the
     * args and Resources.
     */
    private static final HowToViewModel createHowTo(Scope scope, ParametersHolder parameters) {
        HowToFragmentArgs args = (HowToFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(HowToFragmentArgs.class));
        return new HowToViewModel(new HowToState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
    }

    /**
     * Needs ReferralEditFragmentArgs at index 0. ReferralRepositoryContract and EventSink go to
     * the view model.
     */
    private static final ReferralEditViewModel createReferralEdit(Scope scope, ParametersHolder parameters) {
        ReferralEditFragmentArgs args = (ReferralEditFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(ReferralEditFragmentArgs.class));
        return new ReferralEditViewModel(new ReferralEditState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ReferralRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(ReferralRepositoryContract.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs ReferralApplyFragmentArgs at index 0. Unlike createReferralEdit, it resolves
     * ProfileUpdateApi, not ReferralRepositoryContract, for the view model.
     */
    private static final ReferralApplyViewModel createReferralApply(Scope scope, ParametersHolder parameters) {
        ReferralApplyFragmentArgs args = (ReferralApplyFragmentArgs) parameters.get(0,
                Reflection.getOrCreateKotlinClass(ReferralApplyFragmentArgs.class));
        return new ReferralApplyViewModel(new ReferralApplyState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Needs ImageListParams at index 0. Nothing is resolved from the scope.
     */
    private static final ImageListViewModel createImageList(Scope scope, ParametersHolder parameters) {
        ImageListParams imageListParams = (ImageListParams) parameters.get(0, Reflection.getOrCreateKotlinClass(ImageListParams.class));
        return new ImageListViewModel(new ImageListState(imageListParams));
    }

    /**
     * Needs RewardsDetailArgs at index 0. Args and Resources build the state, and
     * RewardsRepository, ProfileUpdateApi and EventSink go to the view model.
     */
    private static final RewardsDetailViewModel createRewardsDetail(Scope scope, ParametersHolder parameters) {
        RewardsDetailArgs args = (RewardsDetailArgs) parameters.get(0, Reflection.getOrCreateKotlinClass(RewardsDetailArgs.class));
        return new RewardsDetailViewModel(new RewardsDetailState(args,
                (Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RewardsRepository) scope.get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Takes no caller parameter and builds a new NoOpVehicleState. Geocoder,
     * FusedLocationProviderClient and LocationManager are resolved from Koin by class, so each
     * needs a binding. A missing one fails at the first request for this view model.
     */
    private static final LocationSearchViewModel createLocationSearch(Scope scope, ParametersHolder parameters) {
        return new LocationSearchViewModel(new NoOpVehicleState(), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null),
                (SearchService) scope.get(Reflection.getOrCreateKotlinClass(SearchService.class), null, null),
                (Geocoder) scope.get(Reflection.getOrCreateKotlinClass(Geocoder.class), null, null),
                (FusedLocationProviderClient) scope.get(Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class),
                null, null),
                (LocationManager) scope.get(Reflection.getOrCreateKotlinClass(LocationManager.class), null, null),
                (LocaleContext) scope.get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null));
    }

    /**
     * Takes no caller parameter. Resources builds ReferralState, and ProfileUpdateApi,
     * ReferralRepositoryContract and EventSink follow for the view model.
     */
    private static final ReferralViewModel createReferral(Scope scope, ParametersHolder parameters) {
        return new ReferralViewModel(new ReferralState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (ReferralRepositoryContract) scope.get(Reflection.getOrCreateKotlinClass(ReferralRepositoryContract.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Takes no caller parameter. Resources goes to RatingsState, and RatingApi and EventSink go to
     * the view model.
     */
    private static final RatingsViewModel createRatings(Scope scope, ParametersHolder parameters) {
        return new RatingsViewModel(new RatingsState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RatingApi) scope.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Same dependency shape as createRatings, with its own TripRatingsState built fresh on each
     * call.
     */
    private static final TripRatingsViewModel createTripRatings(Scope scope, ParametersHolder parameters) {
        return new TripRatingsViewModel(new TripRatingsState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RatingApi) scope.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Also resolves RatingApi and EventSink, with a new HandoversState built from Resources.
     */
    private static final HandoversViewModel createHandovers(Scope scope, ParametersHolder parameters) {
        return new HandoversViewModel(new HandoversState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RatingApi) scope.get(Reflection.getOrCreateKotlinClass(RatingApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Takes no caller parameter. Its only dependency is the Resources inside RewardsInfoState.
     */
    private static final RewardsInfoViewModel createRewardsInfo(Scope scope, ParametersHolder parameters) {
        return new RewardsInfoViewModel(new RewardsInfoState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)));
    }

    /**
     * Takes no caller parameter. Resources builds PastRewardsState, and RewardsRepository,
     * ProfileUpdateApi and EventSink are resolved for the view model.
     */
    private static final PastRewardsViewModel createPastRewards(Scope scope, ParametersHolder parameters) {
        return new PastRewardsViewModel(new PastRewardsState((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)),
                (RewardsRepository) scope.get(Reflection.getOrCreateKotlinClass(RewardsRepository.class), null, null),
                (ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null),
                (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Returns the one static module built at class initialization, so repeated calls never rebuild
     * or re-register the definitions.
     */
    public Module getAppModule() {
        return appModule;
    }
}
