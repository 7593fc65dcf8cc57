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
import account.ProfileSource;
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
import events.EventSink;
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

import Te.d_2;
import Te.e_2;

import Ve.f_2;

import W0.x;

import Xe.a_2;

import df.b_2;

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
     * This must stay declared above module. Static fields initialize in textual order, and every
     * factory reaches its create method through INSTANCE. If module came first, INSTANCE would
     * still be null for any factory run while module is being built.
     */
    public static final AppModule3 INSTANCE = new AppModule3();
    // Every binding is registered as a singleton under the root scope qualifier.
    private static final a_2 module = b_2.b(false, (Function1<a_2, Unit>) module -> {
        // The lookups inside a create method run only when its lambda is invoked, not while this
        // block executes. That is why a binding can be listed before the bindings it looks up, as
        // EventTrackingApi is here before VehicleApi.
        Function2 eventTrackingApiFactory = (Function2<bf.a_2, Ye.a_2, EventTrackingApi>) (scope, params) -> AppModule3.INSTANCE.createCarRepository(scope, params);
        Ze.c_2 rootQualifier = af.c_2.e.a();
        List emptyList = CollectionsKt.emptyList();
        List list = emptyList;
        // The definition carries EventTrackingApi's class. The implementation type built by the
        // factory does not appear in it.
        Te.b_2 definition = new Te.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(EventTrackingApi.class), null, eventTrackingApiFactory, d_2.Singleton, list);
        f_2 key = new f_2(definition);
        // The same sequence repeats for every binding below. Each one gets its own factory,
        // qualifier, empty list, definition and key, and none of these is shared between blocks.
        module.f(key);
        if (module.e()) {
            module.g(key);
        }
        new e_2(module, key);

        Function2 chatApiFactory = (Function2<bf.a_2, Ye.a_2, ChatApi>) (scope, params) -> AppModule3.INSTANCE.createSyncService(scope, params);
        Ze.c_2 rootQualifier2 = af.c_2.e.a();
        List emptyList2 = CollectionsKt.emptyList();
        Te.b_2 definition2 = new Te.b_2(rootQualifier2, Reflection.getOrCreateKotlinClass(ChatApi.class), null, chatApiFactory, d_2.Singleton, emptyList2);
        f_2 key2 = new f_2(definition2);
        module.f(key2);
        if (module.e()) {
            module.g(key2);
        }
        new e_2(module, key2);

        Function2 vehicleViewStateFactory = (Function2<bf.a_2, Ye.a_2, VehicleViewState>) (scope, params) -> AppModule3.INSTANCE.createNotificationService(scope, params);
        Ze.c_2 rootQualifier3 = af.c_2.e.a();
        List emptyList3 = CollectionsKt.emptyList();
        Te.b_2 definition3 = new Te.b_2(rootQualifier3, Reflection.getOrCreateKotlinClass(VehicleViewState.class), null, vehicleViewStateFactory, d_2.Singleton, emptyList3);
        f_2 key3 = new f_2(definition3);
        module.f(key3);
        if (module.e()) {
            module.g(key3);
        }
        new e_2(module, key3);

        Function2 vehicleListSourceFactory = (Function2<bf.a_2, Ye.a_2, VehicleListSource>) (scope, params) -> AppModule3.INSTANCE.createRemoteConfigService(scope, params);
        Ze.c_2 rootQualifier4 = af.c_2.e.a();
        List emptyList4 = CollectionsKt.emptyList();
        Te.b_2 definition4 = new Te.b_2(rootQualifier4, Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, vehicleListSourceFactory, d_2.Singleton, emptyList4);
        f_2 key4 = new f_2(definition4);
        module.f(key4);
        if (module.e()) {
            module.g(key4);
        }
        new e_2(module, key4);

        Function2 cardUploaderFactory = (Function2<bf.a_2, Ye.a_2, CardUploader>) (scope, params) -> AppModule3.INSTANCE.createContactsRepository(scope, params);
        Ze.c_2 rootQualifier5 = af.c_2.e.a();
        List emptyList5 = CollectionsKt.emptyList();
        Te.b_2 definition5 = new Te.b_2(rootQualifier5, Reflection.getOrCreateKotlinClass(CardUploader.class), null, cardUploaderFactory, d_2.Singleton, emptyList5);
        f_2 key5 = new f_2(definition5);
        module.f(key5);
        if (module.e()) {
            module.g(key5);
        }
        new e_2(module, key5);

        Function2 analyticsApiFactory = (Function2<bf.a_2, Ye.a_2, AnalyticsApi>) (scope, params) -> AppModule3.INSTANCE.createPaymentRepository(scope, params);
        Ze.c_2 rootQualifier6 = af.c_2.e.a();
        List emptyList6 = CollectionsKt.emptyList();
        Te.b_2 definition6 = new Te.b_2(rootQualifier6, Reflection.getOrCreateKotlinClass(AnalyticsApi.class), null, analyticsApiFactory, d_2.Singleton, emptyList6);
        f_2 key6 = new f_2(definition6);
        module.f(key6);
        if (module.e()) {
            module.g(key6);
        }
        new e_2(module, key6);

        Function2 authStateHolderFactory = (Function2<bf.a_2, Ye.a_2, AuthStateHolder>) (scope, params) -> AppModule3.INSTANCE.createCarDetailRepository(scope, params);
        Ze.c_2 rootQualifier7 = af.c_2.e.a();
        List emptyList7 = CollectionsKt.emptyList();
        Te.b_2 definition7 = new Te.b_2(rootQualifier7, Reflection.getOrCreateKotlinClass(AuthStateHolder.class), null, authStateHolderFactory, d_2.Singleton, emptyList7);
        f_2 key7 = new f_2(definition7);
        module.f(key7);
        if (module.e()) {
            module.g(key7);
        }
        new e_2(module, key7);

        Function2 documentApiFactory = (Function2<bf.a_2, Ye.a_2, DocumentApi>) (scope, params) -> AppModule3.INSTANCE.createDeviceContactsSource(scope, params);
        Ze.c_2 rootQualifier8 = af.c_2.e.a();
        List emptyList8 = CollectionsKt.emptyList();
        Te.b_2 definition8 = new Te.b_2(rootQualifier8, Reflection.getOrCreateKotlinClass(DocumentApi.class), null, documentApiFactory, d_2.Singleton, emptyList8);
        f_2 key8 = new f_2(definition8);
        module.f(key8);
        if (module.e()) {
            module.g(key8);
        }
        new e_2(module, key8);

        Function2 appLanguageApiFactory = (Function2<bf.a_2, Ye.a_2, AppLanguageApi>) (scope, params) -> AppModule3.INSTANCE.createMessagingStore(scope, params);
        Ze.c_2 rootQualifier9 = af.c_2.e.a();
        List emptyList9 = CollectionsKt.emptyList();
        Te.b_2 definition9 = new Te.b_2(rootQualifier9, Reflection.getOrCreateKotlinClass(AppLanguageApi.class), null, appLanguageApiFactory, d_2.Singleton, emptyList9);
        f_2 key9 = new f_2(definition9);
        module.f(key9);
        if (module.e()) {
            module.g(key9);
        }
        new e_2(module, key9);

        Function2 consentApiFactory = (Function2<bf.a_2, Ye.a_2, ConsentApi>) (scope, params) -> AppModule3.INSTANCE.createOrderRepository(scope, params);
        Ze.c_2 rootQualifier10 = af.c_2.e.a();
        List emptyList10 = CollectionsKt.emptyList();
        Te.b_2 definition10 = new Te.b_2(rootQualifier10, Reflection.getOrCreateKotlinClass(ConsentApi.class), null, consentApiFactory, d_2.Singleton, emptyList10);
        f_2 key10 = new f_2(definition10);
        module.f(key10);
        if (module.e()) {
            module.g(key10);
        }
        new e_2(module, key10);

        Function2 logoutRepositoryFactory = (Function2<bf.a_2, Ye.a_2, LogoutRepository>) (scope, params) -> AppModule3.INSTANCE.createLogoutRepository(scope, params);
        Ze.c_2 rootQualifier11 = af.c_2.e.a();
        List emptyList11 = CollectionsKt.emptyList();
        Te.b_2 definition11 = new Te.b_2(rootQualifier11, Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, logoutRepositoryFactory, d_2.Singleton, emptyList11);
        f_2 key11 = new f_2(definition11);
        module.f(key11);
        if (module.e()) {
            module.g(key11);
        }
        new e_2(module, key11);

        Function2 navigationApiFactory = (Function2<bf.a_2, Ye.a_2, NavigationApi>) (scope, params) -> AppModule3.INSTANCE.createAuthRemoteSource(scope, params);
        Ze.c_2 rootQualifier12 = af.c_2.e.a();
        List emptyList12 = CollectionsKt.emptyList();
        Te.b_2 definition12 = new Te.b_2(rootQualifier12, Reflection.getOrCreateKotlinClass(NavigationApi.class), null, navigationApiFactory, d_2.Singleton, emptyList12);
        f_2 key12 = new f_2(definition12);
        module.f(key12);
        if (module.e()) {
            module.g(key12);
        }
        new e_2(module, key12);

        Function2 analyticsInitializerFactory = (Function2<bf.a_2, Ye.a_2, AnalyticsInitializer>) (scope, params) -> AppModule3.INSTANCE.createSettingsStore(scope, params);
        Ze.c_2 rootQualifier13 = af.c_2.e.a();
        List emptyList13 = CollectionsKt.emptyList();
        Te.b_2 definition13 = new Te.b_2(rootQualifier13, Reflection.getOrCreateKotlinClass(AnalyticsInitializer.class), null, analyticsInitializerFactory, d_2.Singleton, emptyList13);
        f_2 key13 = new f_2(definition13);
        module.f(key13);
        if (module.e()) {
            module.g(key13);
        }
        new e_2(module, key13);

        Function2 vehicleApiFactory = (Function2<bf.a_2, Ye.a_2, VehicleApi>) (scope, params) -> AppModule3.INSTANCE.createContactsSource(scope, params);
        Ze.c_2 rootQualifier14 = af.c_2.e.a();
        List emptyList14 = CollectionsKt.emptyList();
        Te.b_2 definition14 = new Te.b_2(rootQualifier14, Reflection.getOrCreateKotlinClass(VehicleApi.class), null, vehicleApiFactory, d_2.Singleton, emptyList14);
        f_2 key14 = new f_2(definition14);
        module.f(key14);
        if (module.e()) {
            module.g(key14);
        }
        new e_2(module, key14);

        Function2 screenToggleFactory = (Function2<bf.a_2, Ye.a_2, ScreenToggle>) (scope, params) -> AppModule3.INSTANCE.createPreferencesStore(scope, params);
        Ze.c_2 rootQualifier15 = af.c_2.e.a();
        List emptyList15 = CollectionsKt.emptyList();
        Te.b_2 definition15 = new Te.b_2(rootQualifier15, Reflection.getOrCreateKotlinClass(ScreenToggle.class), null, screenToggleFactory, d_2.Singleton, emptyList15);
        f_2 key15 = new f_2(definition15);
        module.f(key15);
        if (module.e()) {
            module.g(key15);
        }
        new e_2(module, key15);

        Function2 profileUpdateApiFactory = (Function2<bf.a_2, Ye.a_2, ProfileUpdateApi>) (scope, params) -> AppModule3.INSTANCE.createSyncRepository(scope, params);
        Ze.c_2 rootQualifier16 = af.c_2.e.a();
        List emptyList16 = CollectionsKt.emptyList();
        Te.b_2 definition16 = new Te.b_2(rootQualifier16, Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, profileUpdateApiFactory, d_2.Singleton, emptyList16);
        f_2 key16 = new f_2(definition16);
        module.f(key16);
        if (module.e()) {
            module.g(key16);
        }
        new e_2(module, key16);

        Function2 ratingApiFactory = (Function2<bf.a_2, Ye.a_2, RatingApi>) (scope, params) -> AppModule3.INSTANCE.createSessionService(scope, params);
        Ze.c_2 rootQualifier17 = af.c_2.e.a();
        List emptyList17 = CollectionsKt.emptyList();
        Te.b_2 definition17 = new Te.b_2(rootQualifier17, Reflection.getOrCreateKotlinClass(RatingApi.class), null, ratingApiFactory, d_2.Singleton, emptyList17);
        f_2 key17 = new f_2(definition17);
        module.f(key17);
        if (module.e()) {
            module.g(key17);
        }
        new e_2(module, key17);

        Function2 searchApiFactory = (Function2<bf.a_2, Ye.a_2, SearchApi>) (scope, params) -> AppModule3.INSTANCE.createVehicleRepository(scope, params);
        Ze.c_2 rootQualifier18 = af.c_2.e.a();
        List emptyList18 = CollectionsKt.emptyList();
        Te.b_2 definition18 = new Te.b_2(rootQualifier18, Reflection.getOrCreateKotlinClass(SearchApi.class), null, searchApiFactory, d_2.Singleton, emptyList18);
        f_2 key18 = new f_2(definition18);
        module.f(key18);
        if (module.e()) {
            module.g(key18);
        }
        new e_2(module, key18);

        Function2 userDataCleanerFactory = (Function2<bf.a_2, Ye.a_2, UserDataCleaner>) (scope, params) -> AppModule3.INSTANCE.createAccountRepository(scope, params);
        Ze.c_2 rootQualifier19 = af.c_2.e.a();
        List emptyList19 = CollectionsKt.emptyList();
        Te.b_2 definition19 = new Te.b_2(rootQualifier19, Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, userDataCleanerFactory, d_2.Singleton, emptyList19);
        f_2 key19 = new f_2(definition19);
        module.f(key19);
        if (module.e()) {
            module.g(key19);
        }
        new e_2(module, key19);

        Function2 googleSignInApiFactory = (Function2<bf.a_2, Ye.a_2, GoogleSignInApi>) (scope, params) -> AppModule3.INSTANCE.createProfileRepository(scope, params);
        Ze.c_2 rootQualifier20 = af.c_2.e.a();
        List emptyList20 = CollectionsKt.emptyList();
        Te.b_2 definition20 = new Te.b_2(rootQualifier20, Reflection.getOrCreateKotlinClass(GoogleSignInApi.class), null, googleSignInApiFactory, d_2.Singleton, emptyList20);
        f_2 key20 = new f_2(definition20);
        module.f(key20);
        if (module.e()) {
            module.g(key20);
        }
        new e_2(module, key20);

        Function2 supportApiFactory = (Function2<bf.a_2, Ye.a_2, SupportApi>) (scope, params) -> AppModule3.INSTANCE.createResourceProvider(scope, params);
        Ze.c_2 rootQualifier21 = af.c_2.e.a();
        List emptyList21 = CollectionsKt.emptyList();
        Te.b_2 definition21 = new Te.b_2(rootQualifier21, Reflection.getOrCreateKotlinClass(SupportApi.class), null, supportApiFactory, d_2.Singleton, emptyList21);
        f_2 key21 = new f_2(definition21);
        module.f(key21);
        if (module.e()) {
            module.g(key21);
        }
        new e_2(module, key21);

        Function2 screenRefresherFactory = (Function2<bf.a_2, Ye.a_2, ScreenRefresher>) (scope, params) -> AppModule3.INSTANCE.createLocaleProvider(scope, params);
        Ze.c_2 rootQualifier22 = af.c_2.e.a();
        List emptyList22 = CollectionsKt.emptyList();
        Te.b_2 definition22 = new Te.b_2(rootQualifier22, Reflection.getOrCreateKotlinClass(ScreenRefresher.class), null, screenRefresherFactory, d_2.Singleton, emptyList22);
        f_2 key22 = new f_2(definition22);
        module.f(key22);
        if (module.e()) {
            module.g(key22);
        }
        new e_2(module, key22);

        Function2 vehicleQueriesFactory = (Function2<bf.a_2, Ye.a_2, VehicleQueries>) (scope, params) -> AppModule3.INSTANCE.createBookingRepository(scope, params);
        Ze.c_2 rootQualifier23 = af.c_2.e.a();
        List emptyList23 = CollectionsKt.emptyList();
        Te.b_2 definition23 = new Te.b_2(rootQualifier23, Reflection.getOrCreateKotlinClass(VehicleQueries.class), null, vehicleQueriesFactory, d_2.Singleton, emptyList23);
        f_2 key23 = new f_2(definition23);
        module.f(key23);
        if (module.e()) {
            module.g(key23);
        }
        new e_2(module, key23);

        Function2 facebookAnalyticsFactory = (Function2<bf.a_2, Ye.a_2, FacebookAnalytics>) (scope, params) -> AppModule3.INSTANCE.createFacebookAnalytics(scope, params);
        Ze.c_2 rootQualifier24 = af.c_2.e.a();
        List emptyList24 = CollectionsKt.emptyList();
        Te.b_2 definition24 = new Te.b_2(rootQualifier24, Reflection.getOrCreateKotlinClass(FacebookAnalytics.class), null, facebookAnalyticsFactory, d_2.Singleton, emptyList24);
        f_2 key24 = new f_2(definition24);
        module.f(key24);
        if (module.e()) {
            module.g(key24);
        }
        new e_2(module, key24);
        return Unit.INSTANCE;
    }, 1, null);

    /**
     * This is private, so INSTANCE remains the only instance.
     */
    private AppModule3() {
    }

    /**
     * The module is created once, during class initialization, and every call returns that same
     * object.
     */
    public a_2 getModule() {
        return module;
    }

    /**
     * Builds EventTrackingRepository and exposes it as EventTrackingApi. The params argument is
     * never read, here or in any other create method, so values supplied at lookup time have no
     * effect on what gets built.
     */
    private final EventTrackingApi createCarRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new EventTrackingRepository((VehicleApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (SocialLoginApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(SocialLoginApi.class), null, null));
    }

    /**
     * Builds ChatRepositoryImpl and exposes it as ChatApi. Of its six dependencies, only
     * ProfileUpdateApi is bound in this module, and that one brings UserDataCleaner and
     * AppLanguageApi with it.
     */
    private final ChatApi createSyncService(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new ChatRepositoryImpl((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ChatMessageDao) scopeOwner.d(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null), (x) scopeOwner.d(Reflection.getOrCreateKotlinClass(x.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ProfileUpdateApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Builds LogoutHandler and exposes it as LogoutRepository. It shares the UserDataCleaner
     * singleton with ProfileUpdateApi.
     */
    private final LogoutRepository createLogoutRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new LogoutHandler((UserDataCleaner) scopeOwner.d(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null), (Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Builds AppUpdateRepository and exposes it as NavigationApi.
     */
    private final NavigationApi createAuthRemoteSource(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new AppUpdateRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (x) scopeOwner.d(Reflection.getOrCreateKotlinClass(x.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }

    /**
     * Builds MoEngageAnalytics and exposes it as AnalyticsInitializer. Its first argument comes
     * from Oe.e_2.a applied to the scope itself, not from a class lookup like the other three.
     */
    private final AnalyticsInitializer createSettingsStore(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new MoEngageAnalytics(Oe.e_2.a(scopeOwner), (BuildInfo) scopeOwner.d(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null), (PermissionSet) scopeOwner.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (IconProvider) scopeOwner.d(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null));
    }

    /**
     * Builds VehicleRepositoryImpl and exposes it as VehicleApi. EventTrackingApi and AnalyticsApi
     * both look this binding up. It is a separate singleton from the VehicleQueries binding,
     * although both read RemoteService, AppPreferences and VehicleCheckSync.
     */
    private final VehicleApi createContactsSource(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new VehicleRepositoryImpl((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.d(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (VehicleCheckSync) scopeOwner.d(Reflection.getOrCreateKotlinClass(VehicleCheckSync.class), null, null));
    }

    /**
     * Builds OnboardingPagesRepository and exposes it as ScreenToggle.
     */
    private final ScreenToggle createPreferencesStore(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new OnboardingPagesRepository((AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SourceProvider) scopeOwner.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    }

    /**
     * Builds UserRepositoryImpl and exposes it as ProfileUpdateApi. This sits in the middle of a
     * chain: GoogleSignInApi needs ConsentApi, ConsentApi and ChatApi need ProfileUpdateApi, and
     * this needs UserDataCleaner and AppLanguageApi. Making any of those look up GoogleSignInApi,
     * ConsentApi, ChatApi or ProfileUpdateApi would close a cycle among these factories.
     */
    private final ProfileUpdateApi createSyncRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new UserRepositoryImpl((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (UserDataCleaner) scopeOwner.d(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null), (AppLanguageApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppLanguageApi.class), null, null), (EventSink) scopeOwner.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null));
    }

    /**
     * Builds RatingRepository and exposes it as RatingApi. RemoteService is its only dependency.
     */
    private final RatingApi createSessionService(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new RatingRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null));
    }

    /**
     * Builds SearchRepositoryImpl and exposes it as SearchApi.
     */
    private final SearchApi createVehicleRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new SearchRepositoryImpl((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (HistorySuggestionDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(HistorySuggestionDaoBase.class), null, null), (SearchAttributeSync) scopeOwner.d(Reflection.getOrCreateKotlinClass(SearchAttributeSync.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (x) scopeOwner.d(Reflection.getOrCreateKotlinClass(x.class), null, null), (BuildInfo) scopeOwner.d(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null));
    }

    /**
     * Builds UserDataCleanerImpl and exposes it as UserDataCleaner. None of its seven dependencies
     * is bound in this module. LogoutRepository and ProfileUpdateApi look this binding up, and
     * through ProfileUpdateApi so do ChatApi, ConsentApi and GoogleSignInApi. All of those
     * therefore need every one of these seven to be resolvable.
     */
    private final UserDataCleaner createAccountRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new UserDataCleanerImpl((AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ScreenComponent) scopeOwner.d(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null), (EventSink) scopeOwner.d(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (LoginManager) scopeOwner.d(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null), (com.google.android.gms.auth.api.signin.GoogleSignInClient) scopeOwner.d(Reflection.getOrCreateKotlinClass(com.google.android.gms.auth.api.signin.GoogleSignInClient.class), null, null), (I5.f_2) scopeOwner.d(Reflection.getOrCreateKotlinClass(I5.f_2.class), null, null), (FirebaseMessaging) scopeOwner.d(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, null));
    }

    /**
     * Builds AuthRepositoryImpl and exposes it as GoogleSignInApi. It receives the ConsentApi
     * singleton, which is an AuthRepository from createOrderRepository, so the two auth types are
     * always distinct instances.
     */
    private final GoogleSignInApi createProfileRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new AuthRepositoryImpl((ConsentApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null), (RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Builds ConfigRepository and exposes it as VehicleViewState.
     */
    private final VehicleViewState createNotificationService(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new ConfigRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ConfigVisibleDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(ConfigVisibleDaoBase.class), null, null));
    }

    /**
     * Builds SupportContentProvider and exposes it as SupportApi. Resources is its only
     * dependency.
     */
    private final SupportApi createResourceProvider(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new SupportContentProvider((Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Builds OnboardingRepository and exposes it as ScreenRefresher. It needs only AppPreferences
     * and Resources.
     */
    private final ScreenRefresher createLocaleProvider(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new OnboardingRepository((AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Builds VehicleRepository and exposes it as VehicleQueries. This is not the same object as
     * the VehicleApi singleton.
     */
    private final VehicleQueries createBookingRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new VehicleRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (VehicleCheckSync) scopeOwner.d(Reflection.getOrCreateKotlinClass(VehicleCheckSync.class), null, null));
    }

    /**
     * Builds FacebookAnalyticsImpl for the FacebookAnalytics binding, the last one registered
     * above.
     */
    private final FacebookAnalytics createFacebookAnalytics(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new FacebookAnalyticsImpl((Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PermissionSet) scopeOwner.d(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null));
    }

    /**
     * Builds CountryRepository and exposes it as VehicleListSource.
     */
    private final VehicleListSource createRemoteConfigService(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new CountryRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (CountryDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(CountryDaoBase.class), null, null));
    }

    /**
     * Builds CardUploadRemoteDataSource and exposes it as CardUploader.
     */
    private final CardUploader createContactsRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new CardUploadRemoteDataSource((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.d(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }

    /**
     * Builds AvailabilitySource and exposes it as AnalyticsApi. It shares the VehicleApi singleton
     * with EventTrackingApi.
     */
    private final AnalyticsApi createPaymentRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new AvailabilitySource((VehicleApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(VehicleApi.class), null, null), (ProfileSource) scopeOwner.d(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null));
    }

    /**
     * Builds HandoverOnboardingSource and exposes it as AuthStateHolder. It needs only
     * AppPreferences and Resources.
     */
    private final AuthStateHolder createCarDetailRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new HandoverOnboardingSource((AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (Resources) scopeOwner.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
    }

    /**
     * Builds HandoverRepository and exposes it as DocumentApi.
     */
    private final DocumentApi createDeviceContactsSource(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new HandoverRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (ContentResolver) scopeOwner.d(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null));
    }

    /**
     * Builds LanguageSelectionRepository and exposes it as AppLanguageApi. ChatApi and
     * ProfileUpdateApi both depend on it through ProfileUpdateApi.
     */
    private final AppLanguageApi createMessagingStore(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new LanguageSelectionRepository((Context) scopeOwner.d(Reflection.getOrCreateKotlinClass(Context.class), null, null), (LocaleContext) scopeOwner.d(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null), (SourceProvider) scopeOwner.d(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
    }

    /**
     * Builds AuthRepository and exposes it as ConsentApi. Its ProfileUpdateApi dependency pulls in
     * the UserDataCleaner and AppLanguageApi singletons as well.
     */
    private final ConsentApi createOrderRepository(bf.a_2 scopeOwner, Ye.a_2 it) {
        return new AuthRepository((RemoteService) scopeOwner.d(Reflection.getOrCreateKotlinClass(RemoteService.class), null, null), (UserOauthDaoBase) scopeOwner.d(Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, null), (AppPreferences) scopeOwner.d(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ProfileUpdateApi) scopeOwner.d(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null));
    }
}
