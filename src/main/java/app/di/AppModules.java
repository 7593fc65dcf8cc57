/*
 * Builds a Koin module that binds one ScreenComponent and seven objects taken from it. The
 * ScreenComponent definition asks the resolving scope for an Android Context and passes it to
 * NetworkFactory.create. Each of the other seven definitions asks the same scope for
 * ScreenComponent and returns one of its getters. All eight are root-scope singletons, so one
 * ScreenComponent instance backs every other binding, and each getter runs at most once per
 * container, on the first lookup of its type.
 */
package app.di;

import app.data.dao.ChatMessageDao;
import app.data.dao.ConfigVisibleDaoBase;
import app.data.dao.CountryDaoBase;
import app.data.dao.HistorySuggestionDaoBase;
import app.data.dao.SearchAttributeSync;
import app.data.dao.UserOauthDaoBase;
import app.data.dao.VehicleCheckSync;

import app.screen.ScreenComponent;

import network.NetworkFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class AppModules {
    /**
     * Single access point for getAppModule; the private constructor keeps this the only instance.
     */
    public static final AppModules instance = new AppModules();
    /**
     * Built once during class initialization. module(...) creates the Module with createdAtStart
     * set to false and runs the lambda on it at once, so every definition is already registered
     * before getAppModule is first called.
     */
    private static final Module appModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object module) {
            return defineModules$lambda$7((Module) module);
        }
    });

    private AppModules() {
    }

    /**
     * Creates the shared ScreenComponent. The Context is looked up unqualified in the same scope,
     * and this module binds no Context, so another part of the container must supply one or this
     * lookup fails on the first request. The injection parameters are ignored here, as in every
     * definition below.
     */
    private static final ScreenComponent defineModules$lambda$8(Scope scope, ParametersHolder parameters) {
        return NetworkFactory.create((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Resolving ScreenComponent here creates it first if no other binding has needed it yet; the
     * UserOauthDaoBase binding is then its dialog state.
     */
    private static final UserOauthDaoBase defineModules$lambda$9(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getDialogState();
    }

    private static final ChatMessageDao defineModules$lambda$10(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getEventSource();
    }

    private static final CountryDaoBase defineModules$lambda$11(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getLoadState();
    }

    private static final HistorySuggestionDaoBase defineModules$lambda$12(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getPresenter();
    }

    private static final SearchAttributeSync defineModules$lambda$13(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getSheetState();
    }

    private static final ConfigVisibleDaoBase defineModules$lambda$14(Scope scope, ParametersHolder parameters) {
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getToolbarState();
    }

    private static final VehicleCheckSync defineModules$lambda$15(Scope scope, ParametersHolder parameters) {
        // Last of the seven getter-backed definitions; like the others, it returns whatever the
        // shared ScreenComponent's getter returns, unchanged.
        return ((ScreenComponent) scope.get(Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, null)).getNavigator();
    }

    // Registers ScreenComponent and everything it provides as root-scope singletons.
    private static final Unit defineModules$lambda$7(Module module) {
        // First of eight blocks with the same shape: wrap a definition function in a
        // BeanDefinition keyed by root scope, bound type and no name, then register a
        // SingleInstanceFactory for it.
        Function2<Scope, ParametersHolder, ScreenComponent> definition = (scope, parameters) -> defineModules$lambda$8(scope, parameters);
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier qualifier = companion.getRootScopeQualifier();
        // Singleton kind with a SingleInstanceFactory means the function runs once and later
        // lookups receive the cached object.
        Kind beanKind = Kind.Singleton;
        // No secondary types, so each object is bound under its declared class only; a lookup by a
        // supertype will not find it here.
        List emptyList = CollectionsKt.emptyList();
        // A null qualifier makes this the default ScreenComponent binding, keyed by type and root
        // scope alone.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScreenComponent.class), null, definition, beanKind, emptyList);
        SingleInstanceFactory componentKey = new SingleInstanceFactory(beanDefinition);
        // Indexing under that key is what lets scope.get(ScreenComponent) in the other definitions
        // find this factory.
        module.indexPrimaryType(componentKey);
        // Eager creation at container start is requested only when the module's createdAtStart
        // flag is set; otherwise instances appear on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey);
        }
        new KoinDefinition(module, componentKey);
        // Every following definition resolves ScreenComponent inside its function, at lookup time,
        // so the order of these registrations does not affect resolution.
        Function2<Scope, ParametersHolder, UserOauthDaoBase> definition2 = (scope, parameters) -> defineModules$lambda$9(scope, parameters);
        BeanDefinition beanDefinition2 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserOauthDaoBase.class), null, definition2, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(componentKey2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey2);
        }
        new KoinDefinition(module, componentKey2);
        Function2<Scope, ParametersHolder, ChatMessageDao> definition3 = (scope, parameters) -> defineModules$lambda$10(scope, parameters);
        BeanDefinition beanDefinition3 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, definition3, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(componentKey3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey3);
        }
        new KoinDefinition(module, componentKey3);
        Function2<Scope, ParametersHolder, CountryDaoBase> definition4 = (scope, parameters) -> defineModules$lambda$11(scope, parameters);
        BeanDefinition beanDefinition4 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryDaoBase.class), null, definition4, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey4 = new SingleInstanceFactory(beanDefinition4);
        module.indexPrimaryType(componentKey4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey4);
        }
        new KoinDefinition(module, componentKey4);
        Function2<Scope, ParametersHolder, HistorySuggestionDaoBase> definition5 = (scope, parameters) -> defineModules$lambda$12(scope, parameters);
        BeanDefinition beanDefinition5 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistorySuggestionDaoBase.class), null, definition5, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey5 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(componentKey5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey5);
        }
        new KoinDefinition(module, componentKey5);
        Function2<Scope, ParametersHolder, SearchAttributeSync> definition6 = (scope, parameters) -> defineModules$lambda$13(scope, parameters);
        BeanDefinition beanDefinition6 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchAttributeSync.class), null, definition6, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey6 = new SingleInstanceFactory(beanDefinition6);
        module.indexPrimaryType(componentKey6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey6);
        }
        new KoinDefinition(module, componentKey6);
        Function2<Scope, ParametersHolder, ConfigVisibleDaoBase> definition7 = (scope, parameters) -> defineModules$lambda$14(scope, parameters);
        BeanDefinition beanDefinition7 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigVisibleDaoBase.class), null, definition7, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey7 = new SingleInstanceFactory(beanDefinition7);
        module.indexPrimaryType(componentKey7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey7);
        }
        new KoinDefinition(module, componentKey7);
        Function2<Scope, ParametersHolder, VehicleCheckSync> definition8 = (scope, parameters) -> defineModules$lambda$15(scope, parameters);
        BeanDefinition beanDefinition8 = new BeanDefinition<>(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VehicleCheckSync.class), null, definition8, beanKind, CollectionsKt.emptyList());
        SingleInstanceFactory componentKey8 = new SingleInstanceFactory(beanDefinition8);
        module.indexPrimaryType(componentKey8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentKey8);
        }
        new KoinDefinition(module, componentKey8);
        // The module is changed in place; Unit is only the return value the declaration function
        // type requires.
        return Unit.INSTANCE;
    }

    /**
     * Returns the same Module object on every call.
     */
    public final Module getAppModule() {
        return appModule;
    }
}
