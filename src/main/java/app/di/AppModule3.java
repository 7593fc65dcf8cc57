/*
 * Declares one Koin module whose 24 bindings map app interfaces to concrete implementations, each
 * kept as a single shared instance. The static module field runs its registration lambda once,
 * during class initialization. Each block pairs a factory lambda with a singleton BeanDefinition
 * and indexes it under its interface type. Every factory lambda forwards to one private builder
 * method on INSTANCE, which pulls constructor arguments from the resolving scope with unqualified
 * get calls. Lookups happen only when an instance is first requested, so registration order does
 * not matter, but every requested type must be resolvable by then.
 */
package app.di;

import app.access.PermissionSet;
import app.account.AnalyticsApi;
import app.account.AnalyticsInitializer;
import app.account.AppLanguageApi;
import app.account.AppUpdateRepository;
import app.account.AuthRepository;
import app.account.AuthRepositoryImpl;
import app.account.AuthStateHolder;
import app.account.AvailabilitySource;
import app.account.CardUploadRemoteDataSource;
import app.account.CardUploader;
import app.account.ChatApi;
import app.account.ChatRepositoryImpl;
import app.account.ConfigRepository;
import app.account.ConsentApi;
import app.account.CountryRepository;
import app.account.DocumentApi;
import app.account.EventTrackingApi;
import app.account.EventTrackingRepository;
import app.account.FacebookAnalytics;
import app.account.FacebookAnalyticsImpl;
import app.account.GoogleSignInApi;
import app.account.HandoverOnboardingSource;
import app.account.HandoverRepository;
import app.account.IconProvider;
import app.account.LanguageSelectionRepository;
import app.account.LogoutHandler;
import app.account.MoEngageAnalytics;
import app.account.NavigationApi;
import app.account.OnboardingPagesRepository;
import app.account.OnboardingRepository;
import app.account.ProfileSource;
import app.account.ProfileUpdateApi;
import app.account.RatingApi;
import app.account.RatingRepository;
import app.account.ScreenRefresher;
import app.account.ScreenToggle;
import app.account.SearchApi;
import app.account.SearchRepositoryImpl;
import app.account.SocialLoginApi;
import app.account.SupportApi;
import app.account.SupportContentProvider;
import app.account.UserDataCleaner;
import app.account.UserDataCleanerImpl;
import app.account.UserRepositoryImpl;
import app.account.VehicleApi;
import app.account.VehicleListSource;
import app.account.VehicleQueries;
import app.account.VehicleRepository;
import app.account.VehicleRepositoryImpl;
import app.account.VehicleViewState;
import app.core.BuildInfo;
import app.core.LocaleContext;
import app.analytics.events.EventSink;
import app.data.dao.ChatMessageDao;
import app.data.dao.ConfigVisibleDaoBase;
import app.data.dao.CountryDaoBase;
import app.data.dao.HistorySuggestionDaoBase;
import app.data.dao.SearchAttributeSync;
import app.data.dao.UserOauthDaoBase;
import app.data.dao.VehicleCheckSync;
import app.prefs.AppPreferences;
import app.screen.ScreenComponent;
import app.source.SourceProvider;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import androidx.work.WorkManager;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

import com.facebook.login.LoginManager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.telsatia.smilecarweb.data.remote.LogoutRepository;
import cz.telsatia.smilecarweb.data.remote.RemoteService;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class AppModule3 {
    /**
     * Sole instance, used by every factory lambda to reach the private builder methods. The
     * lambdas read this field only when Koin invokes them, which is after static initialization
     * has finished, so it is set by then.
     */
    public static final AppModule3 INSTANCE = new AppModule3();
    // Every binding is registered as a singleton under the root scope qualifier.
    private static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) module -> {
        // EventTrackingApi is served by EventTrackingRepository. Its VehicleApi argument is
        // registered further down in this lambda, which works because the factory resolves it at
        // first lookup, not at registration.
        Function2 eventTrackingApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EventTrackingApi>) (scope, params) -> AppModule3.INSTANCE.createCarRepository(scope, params);
        // Placing the definition under the root scope qualifier lets it be resolved from the root
        // scope and from scopes linked to it.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // An empty secondary-type list binds the instance under EventTrackingApi only. For
        // example, a request for the concrete EventTrackingRepository class finds no definition
        // here.
        List emptyList = CollectionsKt.emptyList();
        List list = emptyList;
        // Arguments in order: scope qualifier; primary type matched by get; a null name qualifier,
        // so a plain get(EventTrackingApi) matches; the factory; Kind.Singleton; and the extra
        // types.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(EventTrackingApi.class), null, eventTrackingApiFactory, Kind.Singleton, list);
        // SingleInstanceFactory runs the factory on the first request and returns the cached
        // object afterwards, so two callers asking for EventTrackingApi share one instance.
        SingleInstanceFactory key = new SingleInstanceFactory(definition);
        // Indexes the factory under a key built from primary type, name qualifier and scope
        // qualifier. A second definition here with the same interface and no name qualifier would
        // target the same key.
        module.indexPrimaryType(key);
        // True only when the module was created with createdAtStart set. This one was created with
        // false, so eager preparation is skipped and construction waits for the first get.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key);
        }
        // Wraps module and factory in the object the DSL returns for chaining options such as
        // extra bound types. The registration itself already happened in indexPrimaryType.
        new KoinDefinition(module, key);

        // ChatApi is built by ChatRepositoryImpl and needs ProfileUpdateApi from this module. The
        // first ChatApi request therefore also creates ProfileUpdateApi and, through it,
        // UserDataCleaner and AppLanguageApi, if they are not cached yet.
        Function2 chatApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ChatApi>) (scope, params) -> AppModule3.INSTANCE.createSyncService(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(rootQualifier2, Reflection.getOrCreateKotlinClass(ChatApi.class), null, chatApiFactory, Kind.Singleton, emptyList2);
        SingleInstanceFactory key2 = new SingleInstanceFactory(definition2);
        module.indexPrimaryType(key2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key2);
        }
        new KoinDefinition(module, key2);

        // Requests for VehicleViewState are answered by ConfigRepository, which depends on no
        // other binding of this module.
        Function2 vehicleViewStateFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleViewState>) (scope, params) -> AppModule3.INSTANCE.createNotificationService(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(rootQualifier3, Reflection.getOrCreateKotlinClass(VehicleViewState.class), null, vehicleViewStateFactory, Kind.Singleton, emptyList3);
        SingleInstanceFactory key3 = new SingleInstanceFactory(definition3);
        module.indexPrimaryType(key3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key3);
        }
        new KoinDefinition(module, key3);

        // VehicleListSource resolves to a CountryRepository. As in every block here, only the
        // interface type is indexed.
        Function2 vehicleListSourceFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleListSource>) (scope, params) -> AppModule3.INSTANCE.createRemoteConfigService(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition4 = new org.koin.core.definition.BeanDefinition<>(rootQualifier4, Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, vehicleListSourceFactory, Kind.Singleton, emptyList4);
        SingleInstanceFactory key4 = new SingleInstanceFactory(definition4);
        module.indexPrimaryType(key4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key4);
        }
        new KoinDefinition(module, key4);

        // CardUploader maps to CardUploadRemoteDataSource through createContactsRepository.
        Function2 cardUploaderFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CardUploader>) (scope, params) -> AppModule3.INSTANCE.createContactsRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition5 = new org.koin.core.definition.BeanDefinition<>(rootQualifier5, Reflection.getOrCreateKotlinClass(CardUploader.class), null, cardUploaderFactory, Kind.Singleton, emptyList5);
        SingleInstanceFactory key5 = new SingleInstanceFactory(definition5);
        module.indexPrimaryType(key5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key5);
        }
        new KoinDefinition(module, key5);

        // AnalyticsApi is an AvailabilitySource that depends on the VehicleApi binding defined
        // further down in this lambda.
        Function2 analyticsApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AnalyticsApi>) (scope, params) -> AppModule3.INSTANCE.createPaymentRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition6 = new org.koin.core.definition.BeanDefinition<>(rootQualifier6, Reflection.getOrCreateKotlinClass(AnalyticsApi.class), null, analyticsApiFactory, Kind.Singleton, emptyList6);
        SingleInstanceFactory key6 = new SingleInstanceFactory(definition6);
        module.indexPrimaryType(key6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key6);
        }
        new KoinDefinition(module, key6);

        // AuthStateHolder is built as a HandoverOnboardingSource.
        Function2 authStateHolderFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AuthStateHolder>) (scope, params) -> AppModule3.INSTANCE.createCarDetailRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition7 = new org.koin.core.definition.BeanDefinition<>(rootQualifier7, Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, authStateHolderFactory, Kind.Singleton, emptyList7);
        SingleInstanceFactory key7 = new SingleInstanceFactory(definition7);
        module.indexPrimaryType(key7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key7);
        }
        new KoinDefinition(module, key7);

        // DocumentApi is served by HandoverRepository.
        Function2 documentApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, DocumentApi>) (scope, params) -> AppModule3.INSTANCE.createDeviceContactsSource(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition8 = new org.koin.core.definition.BeanDefinition<>(rootQualifier8, Reflection.getOrCreateKotlinClass(DocumentApi.class), null, documentApiFactory, Kind.Singleton, emptyList8);
        SingleInstanceFactory key8 = new SingleInstanceFactory(definition8);
        module.indexPrimaryType(key8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key8);
        }
        new KoinDefinition(module, key8);

        // AppLanguageApi is consumed inside this module by ProfileUpdateApi, so it is created no
        // later than ProfileUpdateApi's first request.
        Function2 appLanguageApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AppLanguageApi>) (scope, params) -> AppModule3.INSTANCE.createMessagingStore(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier9 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition9 = new org.koin.core.definition.BeanDefinition<>(rootQualifier9, Reflection.getOrCreateKotlinClass(AppLanguageApi.class), null, appLanguageApiFactory, Kind.Singleton, emptyList9);
        SingleInstanceFactory key9 = new SingleInstanceFactory(definition9);
        module.indexPrimaryType(key9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key9);
        }
        new KoinDefinition(module, key9);

        // ConsentApi sits between GoogleSignInApi, which consumes it, and ProfileUpdateApi, which
        // it consumes.
        Function2 consentApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ConsentApi>) (scope, params) -> AppModule3.INSTANCE.createOrderRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier10 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition10 = new org.koin.core.definition.BeanDefinition<>(rootQualifier10, Reflection.getOrCreateKotlinClass(ConsentApi.class), null, consentApiFactory, Kind.Singleton, emptyList10);
        SingleInstanceFactory key10 = new SingleInstanceFactory(definition10);
        module.indexPrimaryType(key10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key10);
        }
        new KoinDefinition(module, key10);

        // LogoutRepository comes from a different package than the other interfaces but is
        // registered the same way, backed by LogoutHandler.
        Function2 logoutRepositoryFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LogoutRepository>) (scope, params) -> AppModule3.INSTANCE.createLogoutRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier11 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition11 = new org.koin.core.definition.BeanDefinition<>(rootQualifier11, Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, logoutRepositoryFactory, Kind.Singleton, emptyList11);
        SingleInstanceFactory key11 = new SingleInstanceFactory(definition11);
        module.indexPrimaryType(key11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key11);
        }
        new KoinDefinition(module, key11);

        // NavigationApi resolves to AppUpdateRepository.
        Function2 navigationApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, NavigationApi>) (scope, params) -> AppModule3.INSTANCE.createAuthRemoteSource(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier12 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition12 = new org.koin.core.definition.BeanDefinition<>(rootQualifier12, Reflection.getOrCreateKotlinClass(NavigationApi.class), null, navigationApiFactory, Kind.Singleton, emptyList12);
        SingleInstanceFactory key12 = new SingleInstanceFactory(definition12);
        module.indexPrimaryType(key12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key12);
        }
        new KoinDefinition(module, key12);

        // AnalyticsInitializer is the one binding whose builder also needs the Android Application
        // object, beyond plain scope lookups.
        Function2 analyticsInitializerFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AnalyticsInitializer>) (scope, params) -> AppModule3.INSTANCE.createSettingsStore(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier13 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition13 = new org.koin.core.definition.BeanDefinition<>(rootQualifier13, Reflection.getOrCreateKotlinClass(AnalyticsInitializer.class), null, analyticsInitializerFactory, Kind.Singleton, emptyList13);
        SingleInstanceFactory key13 = new SingleInstanceFactory(definition13);
        module.indexPrimaryType(key13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key13);
        }
        new KoinDefinition(module, key13);

        // VehicleApi has two consumers in this module, EventTrackingApi and AnalyticsApi. Because
        // the binding is a singleton, both receive the same VehicleRepositoryImpl.
        Function2 vehicleApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleApi>) (scope, params) -> AppModule3.INSTANCE.createContactsSource(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier14 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition14 = new org.koin.core.definition.BeanDefinition<>(rootQualifier14, Reflection.getOrCreateKotlinClass(VehicleApi.class), null, vehicleApiFactory, Kind.Singleton, emptyList14);
        SingleInstanceFactory key14 = new SingleInstanceFactory(definition14);
        module.indexPrimaryType(key14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key14);
        }
        new KoinDefinition(module, key14);

        // ScreenToggle resolves to OnboardingPagesRepository.
        Function2 screenToggleFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ScreenToggle>) (scope, params) -> AppModule3.INSTANCE.createPreferencesStore(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier15 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition15 = new org.koin.core.definition.BeanDefinition<>(rootQualifier15, Reflection.getOrCreateKotlinClass(ScreenToggle.class), null, screenToggleFactory, Kind.Singleton, emptyList15);
        SingleInstanceFactory key15 = new SingleInstanceFactory(definition15);
        module.indexPrimaryType(key15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key15);
        }
        new KoinDefinition(module, key15);

        // ProfileUpdateApi is consumed here by ChatApi and ConsentApi, which share its single
        // UserRepositoryImpl.
        Function2 profileUpdateApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProfileUpdateApi>) (scope, params) -> AppModule3.INSTANCE.createSyncRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier16 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition16 = new org.koin.core.definition.BeanDefinition<>(rootQualifier16, Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, profileUpdateApiFactory, Kind.Singleton, emptyList16);
        SingleInstanceFactory key16 = new SingleInstanceFactory(definition16);
        module.indexPrimaryType(key16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key16);
        }
        new KoinDefinition(module, key16);

        // RatingApi resolves to RatingRepository.
        Function2 ratingApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, RatingApi>) (scope, params) -> AppModule3.INSTANCE.createSessionService(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier17 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition17 = new org.koin.core.definition.BeanDefinition<>(rootQualifier17, Reflection.getOrCreateKotlinClass(RatingApi.class), null, ratingApiFactory, Kind.Singleton, emptyList17);
        SingleInstanceFactory key17 = new SingleInstanceFactory(definition17);
        module.indexPrimaryType(key17);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key17);
        }
        new KoinDefinition(module, key17);

        // SearchApi resolves to SearchRepositoryImpl.
        Function2 searchApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SearchApi>) (scope, params) -> AppModule3.INSTANCE.createVehicleRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier18 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList18 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition18 = new org.koin.core.definition.BeanDefinition<>(rootQualifier18, Reflection.getOrCreateKotlinClass(SearchApi.class), null, searchApiFactory, Kind.Singleton, emptyList18);
        SingleInstanceFactory key18 = new SingleInstanceFactory(definition18);
        module.indexPrimaryType(key18);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key18);
        }
        new KoinDefinition(module, key18);

        // UserDataCleaner is shared by LogoutRepository and ProfileUpdateApi, so both act on one
        // UserDataCleanerImpl.
        Function2 userDataCleanerFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserDataCleaner>) (scope, params) -> AppModule3.INSTANCE.createAccountRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier19 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition19 = new org.koin.core.definition.BeanDefinition<>(rootQualifier19, Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, userDataCleanerFactory, Kind.Singleton, emptyList19);
        SingleInstanceFactory key19 = new SingleInstanceFactory(definition19);
        module.indexPrimaryType(key19);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key19);
        }
        new KoinDefinition(module, key19);

        // GoogleSignInApi is backed by AuthRepositoryImpl, the top of the longest dependency chain
        // within this module.
        Function2 googleSignInApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GoogleSignInApi>) (scope, params) -> AppModule3.INSTANCE.createProfileRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier20 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList20 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition20 = new org.koin.core.definition.BeanDefinition<>(rootQualifier20, Reflection.getOrCreateKotlinClass(GoogleSignInApi.class), null, googleSignInApiFactory, Kind.Singleton, emptyList20);
        SingleInstanceFactory key20 = new SingleInstanceFactory(definition20);
        module.indexPrimaryType(key20);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key20);
        }
        new KoinDefinition(module, key20);

        // SupportApi resolves to SupportContentProvider.
        Function2 supportApiFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SupportApi>) (scope, params) -> AppModule3.INSTANCE.createResourceProvider(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier21 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList21 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition21 = new org.koin.core.definition.BeanDefinition<>(rootQualifier21, Reflection.getOrCreateKotlinClass(SupportApi.class), null, supportApiFactory, Kind.Singleton, emptyList21);
        SingleInstanceFactory key21 = new SingleInstanceFactory(definition21);
        module.indexPrimaryType(key21);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key21);
        }
        new KoinDefinition(module, key21);

        // ScreenRefresher resolves to OnboardingRepository.
        Function2 screenRefresherFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ScreenRefresher>) (scope, params) -> AppModule3.INSTANCE.createLocaleProvider(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier22 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList22 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition22 = new org.koin.core.definition.BeanDefinition<>(rootQualifier22, Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, screenRefresherFactory, Kind.Singleton, emptyList22);
        SingleInstanceFactory key22 = new SingleInstanceFactory(definition22);
        module.indexPrimaryType(key22);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key22);
        }
        new KoinDefinition(module, key22);

        // VehicleQueries resolves to VehicleRepository, an instance separate from the one behind
        // VehicleApi.
        Function2 vehicleQueriesFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, VehicleQueries>) (scope, params) -> AppModule3.INSTANCE.createBookingRepository(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier23 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList23 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition23 = new org.koin.core.definition.BeanDefinition<>(rootQualifier23, Reflection.getOrCreateKotlinClass(VehicleQueries.class), null, vehicleQueriesFactory, Kind.Singleton, emptyList23);
        SingleInstanceFactory key23 = new SingleInstanceFactory(definition23);
        module.indexPrimaryType(key23);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key23);
        }
        new KoinDefinition(module, key23);

        // FacebookAnalytics is the last of the 24 bindings and resolves to FacebookAnalyticsImpl.
        Function2 facebookAnalyticsFactory = (Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FacebookAnalytics>) (scope, params) -> AppModule3.INSTANCE.createFacebookAnalytics(scope, params);
        org.koin.core.qualifier.StringQualifier rootQualifier24 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        List emptyList24 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition definition24 = new org.koin.core.definition.BeanDefinition<>(rootQualifier24, Reflection.getOrCreateKotlinClass(FacebookAnalytics.class), null, facebookAnalyticsFactory, Kind.Singleton, emptyList24);
        SingleInstanceFactory key24 = new SingleInstanceFactory(definition24);
        module.indexPrimaryType(key24);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key24);
        }
        new KoinDefinition(module, key24);
        // The DSL lambda is a Kotlin Function1 returning Unit, so the Java body must return
        // Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
    });

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private AppModule3() {
    }

    /**
     * Returns the same Module object on every call. It must be loaded into the Koin application
     * before any of its 24 interfaces can be resolved.
     */
    public Module getModule() {
        return module;
    }

    /**
     * Resolves VehicleApi, which is the VehicleRepositoryImpl singleton from this module, and
     * SocialLoginApi, then passes both to EventTrackingRepository. The ParametersHolder is not
     * read, so parameters supplied to get have no effect on the result.
     */
    private final EventTrackingApi createCarRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new EventTrackingRepository((VehicleApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (SocialLoginApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(SocialLoginApi.class), null, null));
    }

    /**
     * Six lookups in constructor order. The ProfileUpdateApi lookup runs createSyncRepository on
     * first use, so if anything that method needs cannot be resolved, building ChatApi fails as
     * well.
     */
    private final ChatApi createSyncService(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new ChatRepositoryImpl((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ChatMessageDao) scopeOwner.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null), (WorkManager) scopeOwner.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ProfileUpdateApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * LogoutHandler receives the same UserDataCleanerImpl instance that UserRepositoryImpl gets,
     * because UserDataCleaner is a singleton here. Context comes from the scope.
     */
    private final LogoutRepository createLogoutRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new LogoutHandler((UserDataCleaner) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null), (Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * NavigationApi is an AppUpdateRepository built from RemoteService, WorkManager and
     * AppPreferences. WorkManager must be resolvable from the scope, or this builder fails.
     */
    private final NavigationApi createAuthRemoteSource(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new AppUpdateRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (WorkManager) scopeOwner.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    /**
     * Builds MoEngageAnalytics and exposes it as AnalyticsInitializer. Its first argument comes
     * from org.koin.android.ext.koin.ModuleExtKt.a applied to the scope itself, not from a class lookup like the other three.
     */
    private final AnalyticsInitializer createSettingsStore(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        // androidApplication reads the Application registered when Koin was started with an
        // Android context. Without one, this call fails before MoEngageAnalytics is constructed.
        return new MoEngageAnalytics(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scopeOwner), (BuildInfo) scopeOwner.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null), (PermissionSet) scopeOwner.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (IconProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null));
    }

    /**
     * VehicleRepositoryImpl is the single VehicleApi instance, so EventTrackingRepository and
     * AvailabilitySource both receive this object. It combines RemoteService, ContentResolver,
     * AppPreferences and VehicleCheckSync.
     */
    private final VehicleApi createContactsSource(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new VehicleRepositoryImpl((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (VehicleCheckSync) scopeOwner.get(Reflection.getOrCreateKotlinClass(VehicleCheckSync.class), null, null));
    }

    /**
     * ScreenToggle is answered by OnboardingPagesRepository, built over AppPreferences and
     * SourceProvider.
     */
    private final ScreenToggle createPreferencesStore(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new OnboardingPagesRepository((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SourceProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    }

    /**
     * Needs UserDataCleaner and AppLanguageApi, both defined in this module. Java evaluates the
     * arguments left to right, so on a fresh container UserDataCleanerImpl is built first, then
     * LanguageSelectionRepository, then EventSink is looked up, and UserRepositoryImpl is
     * constructed last.
     */
    private final ProfileUpdateApi createSyncRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new UserRepositoryImpl((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (UserDataCleaner) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null), (AppLanguageApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppLanguageApi.class), null, null), (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * RatingRepository depends only on RemoteService.
     */
    private final RatingApi createSessionService(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new RatingRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null));
    }

    /**
     * SearchRepositoryImpl gets six collaborators, among them HistorySuggestionDaoBase,
     * SearchAttributeSync, WorkManager and BuildInfo. All of them are resolved without a
     * qualifier.
     */
    private final SearchApi createVehicleRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new SearchRepositoryImpl((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (HistorySuggestionDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(HistorySuggestionDaoBase.class), null, null), (SearchAttributeSync) scopeOwner.get(Reflection.getOrCreateKotlinClass(SearchAttributeSync.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (WorkManager) scopeOwner.get(Reflection.getOrCreateKotlinClass(WorkManager.class), null, null), (BuildInfo) scopeOwner.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null));
    }

    /**
     * UserDataCleanerImpl receives LoginManager, GoogleSignInClient, FirebaseAuth and
     * FirebaseMessaging alongside AppPreferences, ScreenComponent and EventSink. Each must be
     * resolvable from the scope when UserDataCleaner is first requested, whether directly or
     * through LogoutRepository or ProfileUpdateApi.
     */
    private final UserDataCleaner createAccountRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new UserDataCleanerImpl((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ScreenComponent) scopeOwner.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null), (EventSink) scopeOwner.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (LoginManager) scopeOwner.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null), (com.google.android.gms.auth.api.signin.GoogleSignInClient) scopeOwner.get(Reflection.getOrCreateKotlinClass(com.google.android.gms.auth.api.signin.GoogleSignInClient.class), null, null), (com.google.firebase.auth.FirebaseAuth) scopeOwner.get(Reflection.getOrCreateKotlinClass(com.google.firebase.auth.FirebaseAuth.class), null, null), (FirebaseMessaging) scopeOwner.get(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, null));
    }

    /**
     * Resolving ConsentApi first starts the deepest chain: AuthRepository needs ProfileUpdateApi,
     * which needs UserDataCleaner and AppLanguageApi. On a fresh container this builds five
     * singletons from this module, in this order: UserDataCleanerImpl,
     * LanguageSelectionRepository, UserRepositoryImpl, AuthRepository, AuthRepositoryImpl.
     */
    private final GoogleSignInApi createProfileRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new AuthRepositoryImpl((ConsentApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null), (RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * ConfigRepository, exposed as VehicleViewState, is given RemoteService and
     * ConfigVisibleDaoBase.
     */
    private final VehicleViewState createNotificationService(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new ConfigRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ConfigVisibleDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(ConfigVisibleDaoBase.class), null, null));
    }

    /**
     * SupportContentProvider needs only Android Resources, so it can be built without
     * RemoteService or any DAO being resolvable.
     */
    private final SupportApi createResourceProvider(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new SupportContentProvider((Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * OnboardingRepository is what callers get for ScreenRefresher, built from AppPreferences and
     * Resources.
     */
    private final ScreenRefresher createLocaleProvider(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new OnboardingRepository((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * VehicleRepository takes the same three collaborator types as VehicleRepositoryImpl, but as a
     * separate singleton under VehicleQueries it does not share that instance.
     */
    private final VehicleQueries createBookingRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new VehicleRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (VehicleCheckSync) scopeOwner.get(Reflection.getOrCreateKotlinClass(VehicleCheckSync.class), null, null));
    }

    /**
     * FacebookAnalyticsImpl takes a Context and a PermissionSet, the same type MoEngageAnalytics
     * receives.
     */
    private final FacebookAnalytics createFacebookAnalytics(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new FacebookAnalyticsImpl((Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PermissionSet) scopeOwner.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * CountryRepository backs VehicleListSource using RemoteService and CountryDaoBase.
     */
    private final VehicleListSource createRemoteConfigService(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new CountryRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (CountryDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(CountryDaoBase.class), null, null));
    }

    /**
     * CardUploadRemoteDataSource combines RemoteService with a ContentResolver.
     */
    private final CardUploader createContactsRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new CardUploadRemoteDataSource((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }

    /**
     * AvailabilitySource needs VehicleApi from this module plus ProfileSource. Requesting
     * AnalyticsApi first therefore also creates VehicleRepositoryImpl.
     */
    private final AnalyticsApi createPaymentRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new AvailabilitySource((VehicleApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (ProfileSource) scopeOwner.get(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null));
    }

    /**
     * HandoverOnboardingSource, bound as AuthStateHolder, is given AppPreferences and Resources.
     */
    private final AuthStateHolder createCarDetailRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new HandoverOnboardingSource((AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * HandoverRepository backs DocumentApi with RemoteService and ContentResolver.
     */
    private final DocumentApi createDeviceContactsSource(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new HandoverRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }

    /**
     * LanguageSelectionRepository receives Context, LocaleContext and SourceProvider. Within this
     * module, its only consumer is UserRepositoryImpl.
     */
    private final AppLanguageApi createMessagingStore(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new LanguageSelectionRepository((Context) scopeOwner.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LocaleContext) scopeOwner.get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null), (SourceProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    }

    /**
     * AuthRepository, bound as ConsentApi, resolves ProfileUpdateApi last. On a fresh container,
     * RemoteService, UserOauthDaoBase and AppPreferences are looked up before UserRepositoryImpl
     * is created.
     */
    private final ConsentApi createOrderRepository(org.koin.core.scope.Scope scopeOwner, org.koin.core.parameter.ParametersHolder it) {
        return new AuthRepository((RemoteService) scopeOwner.get(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.get(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ProfileUpdateApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }
}
