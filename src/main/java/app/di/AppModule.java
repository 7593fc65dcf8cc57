/*
 * Builds the app's Koin module: one static Module whose declaration lambda, registerDefinitions,
 * runs once while the class initialises and registers each binding as a BeanDefinition pointing at
 * one of the private create methods. Singletons go through SingleInstanceFactory, so their create
 * method runs on first lookup and the result is reused; factories go through
 * FactoryInstanceFactory, so their create method runs on every lookup. Each create method pulls
 * its own dependencies from the Scope by class, so registration order does not decide construction
 * order. Several singletons choose between two implementations by the GoProduct that the
 * SourceProvider singleton returns, and getModule exposes the one built module.
 */
package app.di;


import app.analytics.events.EventSink;
import app.analytics.events.EventSinkImpl;
import app.analytics.events.HandoverAnalytics;

import app.account.ConsentApi;
import app.account.FacebookAnalytics;
import app.account.IconProvider;
import app.account.LogoutHandler;
import app.account.NotificationIcon;
import app.account.NotificationIconProvider;
import app.account.MapPinHgIconProvider;
import app.account.ProfileUpdateApi;
import app.account.RegistrationFlow;
import app.account.RegistrationStepTracker;
import app.account.RegistrationStepTrackerImpl;
import app.account.MapPinSgoIconProvider;
import app.account.NotificationIconSgo;
import app.account.UserDataCleaner;

import app.firebase.SharedInstance;

import app.prefs.SecurePreferences;

import location.LastLocationProvider;

import com.facebook.CallbackManager;

import app.core.ApiConfig;
import app.core.AppInitializer;
import app.core.FragmentObserver;
import app.core.InputMethodChecker;
import app.core.KeyboardPickerSnackbar;
import app.core.LocaleContext;
import app.core.LocaleManager;
import app.core.ReleaseBuildInfo;
import app.core.SecureScreenManager;


import com.facebook.login.LoginManager;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import product.types.GoProduct;

import com.google.firebase.installations.FirebaseInstallationsApi;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;


import messaging.FirebaseMessagingFactory;

import org.koin.core.parameter.ParametersHolder;

import permission.PermissionChecker;
import permission.PermissionCheckerImpl;

import org.koin.core.module.Module;

import remote.RemoteConfigSource;

import rules.PrimaryBrandLogic;
import rules.SecondaryBrandLogic;

import org.koin.core.scope.Scope;

import app.source.SourceProvider;

import vehicletype.PrimaryVehicleTypeHandler;
import vehicletype.SecondaryVehicleTypeHandler;

import androidx.work.WorkManager;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.LocationManager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lokalise.sdk.Lokalise;
import com.lokalise.sdk.LokaliseResources;

import cz.telsatia.smilecarweb.App;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.core.remoteconfig.RemoteConfigManager;
import cz.telsatia.smilecarweb.data.remote.ApiProvider;
import cz.telsatia.smilecarweb.data.remote.LogoutRepository;

import org.koin.dsl.ModuleDSLKt;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Dependency module for the whole app. Every binding sits under the root qualifier, so each type
 * has exactly one definition here. Singletons are registered through SingleInstanceFactory and factories
 * through FactoryInstanceFactory.
 */
public final class AppModule {
    /**
     * Holder for getModule; the private constructor keeps this the only instance. It is
     * initialised before module, but getModule reads only the static field, so the order between
     * the two fields does not matter.
     */
    public static final AppModule INSTANCE = new AppModule();
    /**
     * module(false, ...) creates a Module and runs registerDefinitions on it straight away, so
     * every binding exists once class initialisation ends; the false is the createdAtStart flag
     * that registerDefinitions reads back through get_createdAtStart.
     */
    private static final Module module = ModuleDSLKt.module(false, AppModule::registerDefinitions);

    private AppModule() {
    }

    /**
     * Factory for LastLocationProvider: each lookup wraps the scope's Context in a new provider,
     * so callers never share one instance.
     */
    private static final LastLocationProvider createConnectivityHelper(Scope scope, ParametersHolder params) {
        return new LastLocationProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Factory for LocationManager; "location" is the service name Context.LOCATION_SERVICE, and
     * the result is cast without a type check.
     */
    private static final LocationManager createLocationManager(Scope scope, ParametersHolder params) {
        return (LocationManager) ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSystemService("location");
    }

    /**
     * Bound under FragmentObserver but builds a SecureScreenManager; every lookup gets a new
     * manager, while all of them share the one ReleaseBuildInfo made by createDefaultStore.
     */
    private static final FragmentObserver createSettingsSource(Scope scope, ParametersHolder params) {
        return new SecureScreenManager((app.core.BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(app.core.BuildInfo.class), null, null));
    }

    /**
     * Each lookup wraps the scope's Context in a new LokaliseResources, so anything injecting
     * Resources receives this wrapper rather than the Context's own Resources object.
     */
    private static final Resources createLokaliseResources(Scope scope, ParametersHolder params) {
        return new LokaliseResources((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Singleton EventSink built from five scope lookups. Its first resolution pulls in a chain:
     * AppPreferences becomes SecurePreferences, LocaleContext becomes LocaleManager (which asks
     * for AppPreferences again, plus BuildInfo and ErrorReporter), and PermissionSet becomes one
     * of two brand classes picked through SourceProvider. Later lookups reuse the instance and
     * skip the whole chain.
     */
    private static final EventSink createAuthRepository(Scope scope, ParametersHolder params) {
        return new EventSinkImpl(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (app.prefs.AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(app.prefs.AppPreferences.class), null, null),
                (LocaleContext) scope.get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null),
                (app.access.PermissionSet) scope.get(Reflection.getOrCreateKotlinClass(app.access.PermissionSet.class), null, null),
                (FacebookAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FacebookAnalytics.class), null, null)
        );
    }

    // Registers every singleton and factory definition of the application module.
    private static final Unit registerDefinitions(Module module) {
        // Each singleton goes through the same three steps: add the entry, add the key only while
        // the module is enabled, then wrap it in a KoinDefinition. Dropping the addKey guard
        // changes which singletons are keyed for a disabled module.
        BeanDefinition beanDefinition = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(App.class), null, AppModule::createApp, Kind.Singleton, CollectionsKt.emptyList());
        // Each BeanDefinition takes the scope qualifier, the primary class, a null qualifier, the
        // create method, the kind and an empty list of secondary types; with that empty list, App
        // here answers only to a lookup for App itself.
        SingleInstanceFactory key = new SingleInstanceFactory(beanDefinition);
        // indexPrimaryType files the factory under a key formed from the class, the null qualifier
        // and the scope qualifier, which is the key scope.get(Class, null, null) later uses to
        // find it.
        module.indexPrimaryType(key);
        // With the false passed to module(...) at construction, this guard never calls
        // prepareForCreationAtStart, so each singleton is created on its first lookup and not when
        // Koin starts.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key);
        }
        // KoinDefinition pairs module and factory for DSL chaining such as bind; nothing is
        // chained and the object is not kept, so registration is already complete after
        // indexPrimaryType.
        new KoinDefinition(module, key);
        // AppPreferences resolves to SecurePreferences; EventSink and LocaleManager both receive
        // this same instance.
        BeanDefinition beanDefinition2 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.prefs.AppPreferences.class), null, AppModule::createTracker, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(key2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key2);
        }
        new KoinDefinition(module, key2);
        // Singleton, so createWorkManager calls WorkManager.getInstance only on the first lookup.
        BeanDefinition beanDefinition3 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkManager.class), null, AppModule::createWorkManager, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(key3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key3);
        }
        new KoinDefinition(module, key3);
        // InputMethodChecker is a singleton, while KeyboardPickerSnackbar, registered next as a
        // factory, takes it as a constructor argument, so every snackbar shares one checker.
        BeanDefinition beanDefinition4 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InputMethodChecker.class), null, AppModule::createGeoService, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key4 = new SingleInstanceFactory(beanDefinition4);
        module.indexPrimaryType(key4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key4);
        }
        new KoinDefinition(module, key4);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(KeyboardPickerSnackbar.class), null, AppModule::createTripService, Kind.Factory, CollectionsKt.emptyList());
        // Factories get no createdAtStart guard: a factory keeps no instance, so there is nothing
        // to build ahead of time.
        FactoryInstanceFactory key5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType(key5);
        new KoinDefinition(module, key5);
        // Factory kind: two lookups of LastLocationProvider return two different objects.
        BeanDefinition beanDefinition6 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LastLocationProvider.class), null, AppModule::createConnectivityHelper, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key6 = new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType(key6);
        new KoinDefinition(module, key6);
        // LocationManager is a factory, but each lookup just reads the system service from the
        // Context again.
        BeanDefinition beanDefinition7 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationManager.class), null, AppModule::createLocationManager, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key7 = new FactoryInstanceFactory(beanDefinition7);
        module.indexPrimaryType(key7);
        new KoinDefinition(module, key7);
        // FragmentObserver resolves to SecureScreenManager, not to a type named after the
        // interface, so code asking for FragmentObserver gets that manager.
        BeanDefinition beanDefinition8 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FragmentObserver.class), null, AppModule::createSettingsSource, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key8 = new FactoryInstanceFactory(beanDefinition8);
        module.indexPrimaryType(key8);
        new KoinDefinition(module, key8);
        BeanDefinition beanDefinition9 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Resources.class), null, AppModule::createLokaliseResources, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key9 = new FactoryInstanceFactory(beanDefinition9);
        module.indexPrimaryType(key9);
        new KoinDefinition(module, key9);
        // EventSink is a singleton while HandoverAnalytics is a factory over it: each
        // HandoverAnalytics lookup gets a new wrapper, but all of them hold this single EventSink.
        BeanDefinition beanDefinition10 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventSink.class), null, AppModule::createAuthRepository, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key10 = new SingleInstanceFactory(beanDefinition10);
        module.indexPrimaryType(key10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key10);
        }
        new KoinDefinition(module, key10);
        // ContentResolver is read from the Context on each lookup instead of being kept.
        BeanDefinition beanDefinition11 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContentResolver.class), null, AppModule::createContentResolver, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key11 = new FactoryInstanceFactory(beanDefinition11);
        module.indexPrimaryType(key11);
        new KoinDefinition(module, key11);
        // Factory binding: two lookups yield two separate CallbackManager objects, so code that
        // must use one manager has to keep the reference it first received.
        BeanDefinition beanDefinition12 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CallbackManager.class), null, AppModule::createAppConfig, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key12 = new FactoryInstanceFactory(beanDefinition12);
        module.indexPrimaryType(key12);
        new KoinDefinition(module, key12);
        BeanDefinition beanDefinition13 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginManager.class), null, AppModule::createDefaultRemote, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key13 = new FactoryInstanceFactory(beanDefinition13);
        module.indexPrimaryType(key13);
        new KoinDefinition(module, key13);
        // This binding and the FirebaseInstallationsApi binding below both call FirebaseInstallations.getInstance().
        // Changing one without the other makes the two types resolve through different calls.
        BeanDefinition beanDefinition14 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.google.firebase.installations.FirebaseInstallations.class), null, AppModule::createFirebaseInstallations, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key14 = new FactoryInstanceFactory(beanDefinition14);
        module.indexPrimaryType(key14);
        new KoinDefinition(module, key14);
        // Bound as a separate type from FirebaseInstallations, so a lookup by the interface and a
        // lookup by the class each go through their own factory.
        BeanDefinition beanDefinition15 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseInstallationsApi.class), null, AppModule::createFirebaseInstallationsHandle, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key15 = new FactoryInstanceFactory(beanDefinition15);
        module.indexPrimaryType(key15);
        new KoinDefinition(module, key15);
        // FirebaseMessaging is a factory, so FirebaseMessagingFactory.getMessaging is called again
        // on each lookup.
        BeanDefinition beanDefinition16 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, AppModule::createFirebaseMessaging, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key16 = new FactoryInstanceFactory(beanDefinition16);
        module.indexPrimaryType(key16);
        new KoinDefinition(module, key16);
        BeanDefinition beanDefinition17 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.google.android.gms.auth.api.signin.GoogleSignInClient.class), null, AppModule::createGoogleSignInClient, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key17 = new FactoryInstanceFactory(beanDefinition17);
        module.indexPrimaryType(key17);
        new KoinDefinition(module, key17);
        // ActivityManager is a factory and may resolve to null; see createActivityManager.
        BeanDefinition beanDefinition18 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityManager.class), null, AppModule::createActivityManager, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key18 = new FactoryInstanceFactory(beanDefinition18);
        module.indexPrimaryType(key18);
        new KoinDefinition(module, key18);
        BeanDefinition beanDefinition19 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, AppModule::createPermissionChecker, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key19 = new FactoryInstanceFactory(beanDefinition19);
        module.indexPrimaryType(key19);
        new KoinDefinition(module, key19);
        BeanDefinition beanDefinition23 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(androidx.core.app.NotificationManagerCompat.class), null, AppModule::createNotificationManager, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key23 = new FactoryInstanceFactory(beanDefinition23);
        module.indexPrimaryType(key23);
        new KoinDefinition(module, key23);
        // Locale is a factory over the LocaleContext singleton, so each lookup rereads
        // getLocale(); a Geocoder built after getLocale() starts returning a new value uses it,
        // while Geocoders built earlier keep the old one.
        BeanDefinition beanDefinition24 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Locale.class), null, AppModule::createLocale, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key24 = new FactoryInstanceFactory(beanDefinition24);
        module.indexPrimaryType(key24);
        new KoinDefinition(module, key24);
        BeanDefinition beanDefinition25 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Geocoder.class), null, AppModule::createGeocoder, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key25 = new FactoryInstanceFactory(beanDefinition25);
        module.indexPrimaryType(key25);
        new KoinDefinition(module, key25);
        BeanDefinition beanDefinition26 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, AppModule::createFusedLocationClient, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key26 = new FactoryInstanceFactory(beanDefinition26);
        module.indexPrimaryType(key26);
        new KoinDefinition(module, key26);
        // HandoverAnalytics needs a HandoverSource passed as lookup parameter 0; see
        // createAuthInterceptor.
        BeanDefinition beanDefinition27 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HandoverAnalytics.class), null, AppModule::createAuthInterceptor, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key27 = new FactoryInstanceFactory(beanDefinition27);
        module.indexPrimaryType(key27);
        new KoinDefinition(module, key27);
        // LocaleContext resolves to LocaleManager; Locale and EventSink read it, and it needs
        // AppPreferences, BuildInfo and ErrorReporter, so none of those three can depend back on
        // LocaleContext without a resolution cycle.
        BeanDefinition beanDefinition28 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleContext.class), null, AppModule::createLocationRepository, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key28 = new SingleInstanceFactory(beanDefinition28);
        module.indexPrimaryType(key28);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key28);
        }
        new KoinDefinition(module, key28);
        BeanDefinition beanDefinition29 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogoutRepository.class), null, AppModule::createLogoutRepository, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key29 = new SingleInstanceFactory(beanDefinition29);
        module.indexPrimaryType(key29);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key29);
        }
        new KoinDefinition(module, key29);
        // One ReleaseBuildInfo is shared by SecureScreenManager, ApiConfig, LocaleManager and
        // RemoteConfigManager.
        BeanDefinition beanDefinition30 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.core.BuildInfo.class), null, AppModule::createDefaultStore, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key30 = new SingleInstanceFactory(beanDefinition30);
        module.indexPrimaryType(key30);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key30);
        }
        new KoinDefinition(module, key30);
        // ApiProvider resolves to ApiConfig, so callers see only the ApiProvider type.
        BeanDefinition beanDefinition31 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiProvider.class), null, AppModule::createApiProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key31 = new SingleInstanceFactory(beanDefinition31);
        module.indexPrimaryType(key31);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key31);
        }
        new KoinDefinition(module, key31);
        // SourceProvider supplies the GoProduct read by the five product-switching singletons
        // registered below.
        BeanDefinition beanDefinition32 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SourceProvider.class), null, AppModule::createRemoteConfigSource, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key32 = new SingleInstanceFactory(beanDefinition32);
        module.indexPrimaryType(key32);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key32);
        }
        new KoinDefinition(module, key32);
        BeanDefinition beanDefinition33 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.theme.BrandSource.class), null, AppModule::createBrandConfig, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key33 = new SingleInstanceFactory(beanDefinition33);
        module.indexPrimaryType(key33);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key33);
        }
        new KoinDefinition(module, key33);
        // PermissionSet is the product-dependent value that EventSink receives on its first
        // resolution.
        BeanDefinition beanDefinition34 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.access.PermissionSet.class), null, AppModule::createBrandStrategy, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key34 = new SingleInstanceFactory(beanDefinition34);
        module.indexPrimaryType(key34);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key34);
        }
        new KoinDefinition(module, key34);
        // ErrorReporter resolves to LogBridge; LocaleManager receives it on construction.
        BeanDefinition beanDefinition35 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.core.ErrorReporter.class), null, AppModule::createLogBridge, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key35 = new SingleInstanceFactory(beanDefinition35);
        module.indexPrimaryType(key35);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key35);
        }
        new KoinDefinition(module, key35);
        BeanDefinition beanDefinition36 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegistrationStepTracker.class), null, AppModule::createVehicleAdapter, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key36 = new SingleInstanceFactory(beanDefinition36);
        module.indexPrimaryType(key36);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key36);
        }
        new KoinDefinition(module, key36);
        // DeviceStorage resolves to AppInitializer, created on the first DeviceStorage lookup.
        BeanDefinition beanDefinition37 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.core.DeviceStorage.class), null, AppModule::createDeviceStorage, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key37 = new SingleInstanceFactory(beanDefinition37);
        module.indexPrimaryType(key37);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key37);
        }
        new KoinDefinition(module, key37);
        // IconProvider and NotificationIconProvider below are both chosen by product; they are
        // separate bindings with separate switches.
        BeanDefinition beanDefinition38 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconProvider.class), null, AppModule::createSettingsStore, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key38 = new SingleInstanceFactory(beanDefinition38);
        module.indexPrimaryType(key38);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key38);
        }
        new KoinDefinition(module, key38);
        BeanDefinition beanDefinition39 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationIconProvider.class), null, AppModule::createFeatureToggles, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key39 = new SingleInstanceFactory(beanDefinition39);
        module.indexPrimaryType(key39);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key39);
        }
        new KoinDefinition(module, key39);
        // Registered last, but, like every binding here, resolved lazily, so depending on
        // SourceProvider and BuildInfo from above raises no ordering concern.
        BeanDefinition beanDefinition40 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfigManager.class), null, AppModule::createRemoteConfigManager, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory key40 = new SingleInstanceFactory(beanDefinition40);
        module.indexPrimaryType(key40);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(key40);
        }
        new KoinDefinition(module, key40);
        // Unit is the return value the Kotlin module DSL expects from the declaration lambda.
        return Unit.INSTANCE;
    }

    /**
     * Returns the Application registered with Koin through androidApplication, cast to App; if a
     * different Application subclass was registered, the cast throws ClassCastException.
     */
    private static final App createApp(Scope scope, ParametersHolder params) {
        return (App) org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
    }

    /**
     * Runs once, on the first AppPreferences lookup, wrapping the scope's Context in
     * SecurePreferences.
     */
    private static final app.prefs.AppPreferences createTracker(Scope scope, ParametersHolder params) {
        return new SecurePreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Reads the ContentResolver from the scope's Context on every lookup.
     */
    private static final ContentResolver createContentResolver(Scope scope, ParametersHolder params) {
        return ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getContentResolver();
    }

    /**
     * Delegates to CallbackManager's own factory, so its lifetime rules apply rather than this module's.
     */
    private static final CallbackManager createAppConfig(Scope scope, ParametersHolder params) {
        return CallbackManager.Factory.create();
    }

    /**
     * Returns the LoginManager's own shared instance on every request, even though the binding is
     * a factory.
     */
    private static final LoginManager createDefaultRemote(Scope scope, ParametersHolder params) {
        return LoginManager.Companion.getInstance();
    }

    /**
     * Returns the default FirebaseInstallations instance; the factory kind only means this call
     * repeats on each lookup.
     */
    private static final com.google.firebase.installations.FirebaseInstallations createFirebaseInstallations(Scope scope, ParametersHolder params) {
        return com.google.firebase.installations.FirebaseInstallations.getInstance();
    }

    /**
     * Same call as the FirebaseInstallations binding above. The handle is whatever FirebaseInstallations.getInstance() returns.
     */
    private static final FirebaseInstallationsApi createFirebaseInstallationsHandle(Scope scope, ParametersHolder params) {
        return com.google.firebase.installations.FirebaseInstallations.getInstance();
    }

    /**
     * Delegates to FirebaseMessagingFactory with SharedInstance.INSTANCE, the same argument
     * LogBridge passes to CrashlyticsProvider.
     */
    private static final FirebaseMessaging createFirebaseMessaging(Scope scope, ParametersHolder params) {
        return FirebaseMessagingFactory.getMessaging(SharedInstance.INSTANCE);
    }

    /**
     * Builds a new client on each lookup. The options ask for an ID token for the client id held
     * in the string resource default_web_client_id, and for the user's email, on top of
     * DEFAULT_SIGN_IN.
     */
    private static final com.google.android.gms.auth.api.signin.GoogleSignInClient createGoogleSignInClient(Scope scope, ParametersHolder params) {
        return com.google.android.gms.auth.api.signin.GoogleSignIn.getClient((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
            ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getString(R.string.default_web_client_id)).requestEmail().build());
    }

    private static final ActivityManager createActivityManager(Scope scope, ParametersHolder params) {
        Object systemService = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSystemService("activity");
        // Checks the type before casting, so a missing or unexpected "activity" service gives null
        // instead of throwing, unlike createLocationManager, where a service of another type
        // throws ClassCastException.
        return systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    }

    /**
     * PermissionChecker comes from PermissionCheckerImpl.create with the scope's Context; as a
     * factory, each lookup calls create again.
     */
    private static final PermissionChecker createPermissionChecker(Scope scope, ParametersHolder params) {
        return PermissionCheckerImpl.create((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Called once, because WorkManager is bound as a singleton.
     */
    private static final WorkManager createWorkManager(Scope scope, ParametersHolder params) {
        return WorkManager.getInstance((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * A new NotificationManagerCompat per lookup, built from the scope's Context.
     */
    private static final androidx.core.app.NotificationManagerCompat createNotificationManager(Scope scope, ParametersHolder params) {
        return androidx.core.app.NotificationManagerCompat.from((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Reads the current locale at lookup time; if LocaleContext has not been resolved yet, this
     * lookup first creates LocaleManager along with its dependencies.
     */
    private static final Locale createLocale(Scope scope, ParametersHolder params) {
        return ((LocaleContext) scope.get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null)).getLocale();
    }

    /**
     * Both arguments come from the scope; the Locale lookup runs createLocale, so the Geocoder
     * uses the locale current when it was built.
     */
    private static final Geocoder createGeocoder(Scope scope, ParametersHolder params) {
        return new Geocoder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Locale) scope.get(Reflection.getOrCreateKotlinClass(Locale.class), null, null));
    }

    /**
     * A new FusedLocationProviderClient per lookup, obtained from LocationServices with the
     * scope's Context.
     */
    private static final FusedLocationProviderClient createFusedLocationClient(Scope scope, ParametersHolder params) {
        return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final HandoverAnalytics createAuthInterceptor(Scope scope, ParametersHolder params) {
        // elementAt reads index 0, so a lookup made without parameters fails, and a value of
        // another type at index 0 fails at the cast to HandoverSource.
        HandoverAnalytics.HandoverSource handoverSource = (HandoverAnalytics.HandoverSource) params.elementAt(0, Reflection.getOrCreateKotlinClass(HandoverAnalytics.HandoverSource.class));
        return new HandoverAnalytics((EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), handoverSource);
    }

    /**
     * Combines the Lokalise singleton object with four scope lookups; runs once, since
     * LocaleContext is a singleton, so one LocaleManager holds these references for the life of
     * the container.
     */
    private static final LocaleContext createLocationRepository(Scope scope, ParametersHolder params) {
        return new LocaleManager(Lokalise.INSTANCE, (app.prefs.AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(app.prefs.AppPreferences.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (app.core.BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(app.core.BuildInfo.class), null, null), (app.core.ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(app.core.ErrorReporter.class), null, null));
    }

    /**
     * LogoutRepository is backed by LogoutHandler; as a singleton, every logout goes through the
     * same handler and the same UserDataCleaner.
     */
    private static final LogoutRepository createLogoutRepository(Scope scope, ParametersHolder params) {
        return new LogoutHandler((UserDataCleaner) scope.get(Reflection.getOrCreateKotlinClass(UserDataCleaner.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Needs no scope lookups, so it can be created at any point in a resolution chain without
     * pulling in other bindings.
     */
    private static final app.core.BuildInfo createDefaultStore(Scope scope, ParametersHolder params) {
        return new ReleaseBuildInfo();
    }

    /**
     * One InputMethodChecker over the scope's Context, shared by every KeyboardPickerSnackbar.
     */
    private static final InputMethodChecker createGeoService(Scope scope, ParametersHolder params) {
        return new InputMethodChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * ApiConfig receives the BuildInfo singleton, the same ReleaseBuildInfo the other BuildInfo
     * users get.
     */
    private static final ApiProvider createApiProvider(Scope scope, ParametersHolder params) {
        return new ApiConfig((app.core.BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(app.core.BuildInfo.class), null, null));
    }

    /**
     * Built with no dependencies; its getSource() value drives every product switch in this
     * module.
     */
    private static final SourceProvider createRemoteConfigSource(Scope scope, ParametersHolder params) {
        return new RemoteConfigSource();
    }

    /**
     * The first GoProduct case gets PrimaryVehicleTypeHandler, the second gets
     * SecondaryVehicleTypeHandler. Being a singleton, this runs once, so the product read here
     * stays fixed for the life of the container even if getSource() later returns something else.
     */
    private static final app.theme.BrandSource createBrandConfig(Scope scope, ParametersHolder params) {
        // A null product makes the switch throw NullPointerException before any case is tested.
        GoProduct flavor = ((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)).getSource();
        app.theme.BrandSource brandSource;
        switch (flavor) {
            case HOPPY_GO:
                brandSource = new PrimaryVehicleTypeHandler();
                break;
            case SKODA_GO:
                brandSource = new SecondaryVehicleTypeHandler();
                break;
            default:
                // Any other GoProduct constant ends here and the lookup throws, so adding a
                // product means adding a case to each of the five product switches.
                throw new NoWhenBranchMatchedException();
        }
        return brandSource;
    }

    /**
     * Same product switch as createBrandConfig, choosing PrimaryBrandLogic or SecondaryBrandLogic
     * as the PermissionSet that EventSink receives.
     */
    private static final app.access.PermissionSet createBrandStrategy(Scope scope, ParametersHolder params) {
        GoProduct flavor = ((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)).getSource();
        app.access.PermissionSet permissionSet;
        switch (flavor) {
            case HOPPY_GO:
                permissionSet = new PrimaryBrandLogic();
                break;
            case SKODA_GO:
                permissionSet = new SecondaryBrandLogic();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return permissionSet;
    }

    private static final app.core.ErrorReporter createLogBridge(Scope scope, ParametersHolder params) {
        return new LogBridge();
    }

    /**
     * The first product case builds RegistrationStepTrackerImpl with no dependencies; only the
     * second looks up ProfileUpdateApi and ConsentApi, so those lookups happen only when that
     * product is active.
     */
    private static final RegistrationStepTracker createVehicleAdapter(Scope scope, ParametersHolder params) {
        GoProduct flavor = ((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)).getSource();
        RegistrationStepTracker stepTracker;
        switch (flavor) {
            case HOPPY_GO:
                stepTracker = new RegistrationStepTrackerImpl();
                break;
            case SKODA_GO:
                stepTracker = new RegistrationFlow((ProfileUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (ConsentApi) scope.get(Reflection.getOrCreateKotlinClass(ConsentApi.class), null, null));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return stepTracker;
    }

    /**
     * DeviceStorage is backed by AppInitializer over the scope's Context, built on first lookup.
     */
    private static final app.core.DeviceStorage createDeviceStorage(Scope scope, ParametersHolder params) {
        return new AppInitializer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * NotificationIcon for the first product, NotificationIconSgo for the second; an unlisted
     * product throws as in createBrandConfig.
     */
    private static final IconProvider createSettingsStore(Scope scope, ParametersHolder params) {
        GoProduct flavor = ((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)).getSource();
        IconProvider iconProvider;
        switch (flavor) {
            case HOPPY_GO:
                iconProvider = new NotificationIcon();
                break;
            case SKODA_GO:
                iconProvider = new NotificationIconSgo();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return iconProvider;
    }

    /**
     * MapPinHgIconProvider for the first product, MapPinSgoIconProvider for the second, chosen
     * once and then kept.
     */
    private static final NotificationIconProvider createFeatureToggles(Scope scope, ParametersHolder params) {
        GoProduct flavor = ((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)).getSource();
        NotificationIconProvider notificationIconProvider;
        switch (flavor) {
            case HOPPY_GO:
                notificationIconProvider = new MapPinHgIconProvider();
                break;
            case SKODA_GO:
                notificationIconProvider = new MapPinSgoIconProvider();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return notificationIconProvider;
    }

    /**
     * Gets the same SourceProvider and BuildInfo singletons as the other bindings, so it sees the
     * same product source the product switches read.
     */
    private static final RemoteConfigManager createRemoteConfigManager(Scope scope, ParametersHolder params) {
        return new RemoteConfigManager((SourceProvider) scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null), (app.core.BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(app.core.BuildInfo.class), null, null));
    }

    /**
     * A new snackbar per lookup, each holding the singleton InputMethodChecker.
     */
    private static final KeyboardPickerSnackbar createTripService(Scope scope, ParametersHolder params) {
        return new KeyboardPickerSnackbar((InputMethodChecker) scope.get(Reflection.getOrCreateKotlinClass(InputMethodChecker.class), null, null));
    }

    /**
     * Returns the module built during class initialisation; repeated calls return the same Module,
     * with registerDefinitions having run once.
     */
    public final Module getModule() {
        return module;
    }
}
