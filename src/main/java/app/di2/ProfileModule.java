/*
 * Builds one Koin module with four factory definitions for the profile, country-form helper,
 * notification-settings and favorites objects. The static initializer hands
 * registerProfileDefinitions to the Koin module DSL, which runs it once. None of the creators read
 * caller parameters. Each builds an inner state or view-model object from Resources plus other
 * scope lookups. It then wraps that object in the registered type together with further services
 * fetched by class. Callers get the module through INSTANCE.getModule().
 */
package app.di2;

import app.account.MessageApi;
import app.account.NotificationSettingsApi;
import app.account.ProfileUpdateApi;
import app.account.VehicleListSource;

import app.access.PermissionSet;
import app.analytics.events.EventSink;
import app.core.BuildInfo;
import app.common.FavoritesUiState;
import app.common.FavoritesViewModel;
import app.notify.NotificationSettingsViewModel2;
import app.notify.NotificationSettingsViewModel;
import app.source.SourceProvider;
import app.ui.countryform.CountryFormViewModel;
import app.ui.countryform.InAppHelper;

import cz.telsatia.smilecarweb.ui.profile.ProfileViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.dsl.ModuleDSLKt;

import androidx.core.app.NotificationManagerCompat;

import android.content.ContentResolver;
import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/** Koin factory definitions for the profile, country form, notification settings and favorites screens. */
public final class ProfileModule {
  /**
   * Single instance through which callers reach getModule.
   */
  public static final ProfileModule INSTANCE = new ProfileModule();

  private static final Module module;

  private ProfileModule() {
  }

  /**
   * Uses the same sequence as the other modules' registration methods: creator wrapped as a
   * Function2, BeanDefinition keyed by class in the root scope, factory, then index. The creator
   * names do not match the types they build, so the class in each BeanDefinition is what sets the
   * lookup key.
   */
  private static final Unit registerProfileDefinitions(Module koinModule) {
    Function2 profileDefinition = (Function2<Scope, ParametersHolder, ProfileViewModel>) ProfileModule::createProfileViewModel;
    ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
    StringQualifier profileScope = scopeRegistry.getRootScopeQualifier();
    // Factory kind, shared by all four definitions: every lookup creates a new object.
    Kind kind = Kind.Factory;
    List profileSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition profileBean = new BeanDefinition<>(profileScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileDefinition, kind, profileSecondaryTypes);
    FactoryInstanceFactory profileFactory = new FactoryInstanceFactory(profileBean);
    koinModule.indexPrimaryType(profileFactory);
    new KoinDefinition(koinModule, profileFactory);
    // Registered under InAppHelper; the instance itself comes from createSettingsViewModel.
    Function2 inAppHelperDefinition = (Function2<Scope, ParametersHolder, InAppHelper>) ProfileModule::createSettingsViewModel;
    StringQualifier inAppHelperScope = scopeRegistry.getRootScopeQualifier();
    List inAppHelperSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition inAppHelperBean = new BeanDefinition<>(inAppHelperScope, Reflection.getOrCreateKotlinClass(InAppHelper.class), null, inAppHelperDefinition, kind, inAppHelperSecondaryTypes);
    FactoryInstanceFactory inAppHelperFactory = new FactoryInstanceFactory(inAppHelperBean);
    koinModule.indexPrimaryType(inAppHelperFactory);
    new KoinDefinition(koinModule, inAppHelperFactory);
    // Registered under NotificationSettingsViewModel and built by createProfileDetailViewModel.
    Function2 notificationSettingsDefinition = (Function2<Scope, ParametersHolder, NotificationSettingsViewModel>) ProfileModule::createProfileDetailViewModel;
    StringQualifier notificationSettingsScope = scopeRegistry.getRootScopeQualifier();
    List notificationSettingsSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition notificationSettingsBean = new BeanDefinition<>(notificationSettingsScope, Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), null, notificationSettingsDefinition, kind, notificationSettingsSecondaryTypes);
    FactoryInstanceFactory notificationSettingsFactory = new FactoryInstanceFactory(notificationSettingsBean);
    koinModule.indexPrimaryType(notificationSettingsFactory);
    new KoinDefinition(koinModule, notificationSettingsFactory);
    // Registered under FavoritesViewModel and built by createProfileEditViewModel.
    Function2 favoritesDefinition = (Function2<Scope, ParametersHolder, FavoritesViewModel>) ProfileModule::createProfileEditViewModel;
    StringQualifier favoritesScope = scopeRegistry.getRootScopeQualifier();
    List favoritesSecondaryTypes = CollectionsKt.emptyList();
    BeanDefinition favoritesBean = new BeanDefinition<>(favoritesScope, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), null, favoritesDefinition, kind, favoritesSecondaryTypes);
    FactoryInstanceFactory favoritesFactory = new FactoryInstanceFactory(favoritesBean);
    koinModule.indexPrimaryType(favoritesFactory);
    new KoinDefinition(koinModule, favoritesFactory);
    return Unit.INSTANCE;
  }

  /**
   * The inner object is app.events2.ProfileViewModel, a different class with the same simple name.
   * It is fully qualified so it doesn't clash with the imported outer type. Resources and
   * PermissionSet are each resolved twice, once for the inner object and once for the outer one.
   * Nine constructor arguments are passed by position.
   */
  private static final ProfileViewModel createProfileViewModel(Scope scope, ParametersHolder parameters) {
    return new ProfileViewModel(new app.events2.ProfileViewModel((Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PermissionSet)scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null)), (ProfileUpdateApi)scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (com.google.android.gms.auth.api.signin.GoogleSignInClient)scope.get(Reflection.getOrCreateKotlinClass(com.google.android.gms.auth.api.signin.GoogleSignInClient.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (ContentResolver)scope.get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null), (BuildInfo)scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null), (PermissionSet)scope.get(Reflection.getOrCreateKotlinClass(PermissionSet.class), null, null), (SourceProvider)scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null));
   }

  /**
   * CountryFormViewModel is built from Resources and SourceProvider. It is then passed to
   * InAppHelper with ProfileUpdateApi and VehicleListSource.
   */
  private static final InAppHelper createSettingsViewModel(Scope scope, ParametersHolder parameters) {
    return new InAppHelper(new CountryFormViewModel((Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SourceProvider)scope.get(Reflection.getOrCreateKotlinClass(SourceProvider.class), null, null)), (ProfileUpdateApi)scope.get(Reflection.getOrCreateKotlinClass(ProfileUpdateApi.class), null, null), (VehicleListSource)scope.get(Reflection.getOrCreateKotlinClass(VehicleListSource.class), null, null));
  }

  /**
   * NotificationSettingsViewModel2 takes only Resources. The outer view model also needs
   * NotificationManagerCompat and NotificationSettingsApi from the scope.
   */
  private static final NotificationSettingsViewModel createProfileDetailViewModel(Scope scope, ParametersHolder parameters) {
    return new NotificationSettingsViewModel(new NotificationSettingsViewModel2((Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (NotificationManagerCompat)scope.get(Reflection.getOrCreateKotlinClass(NotificationManagerCompat.class), null, null), (NotificationSettingsApi)scope.get(Reflection.getOrCreateKotlinClass(NotificationSettingsApi.class), null, null));
  }

  /**
   * Resources is resolved twice here, once for FavoritesUiState and again as the last constructor
   * argument.
   */
  private static final FavoritesViewModel createProfileEditViewModel(Scope scope, ParametersHolder parameters) {
    return new FavoritesViewModel(new FavoritesUiState((Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null)), (MessageApi)scope.get(Reflection.getOrCreateKotlinClass(MessageApi.class), null, null), (EventSink)scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (Resources)scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
  }

  /**
   * Returns the module built in the static initializer, the same object on each call.
   */
  public Module getModule() {
    return module;
  }

  static {
    // The DSL runs registerProfileDefinitions right away with createdAtStart set to false.
    module = ModuleDSLKt.module(false, ProfileModule::registerProfileDefinitions);
  }
}
