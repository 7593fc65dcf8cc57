package app.di;

import analytics.Analytics;

import android.content.Context;

import app.location.MapboxTokenStore;
import app.search4.MapboxConfig;
import app.search4.SearchService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

/**
 * The Mapbox search definitions of the app module (search configuration, search service, place
 * autocomplete), kept apart from AppModule so that AppModule comes into the build before the
 * search area's Mapbox classes do. network.ApplicationInitializer starts it together with the
 * other modules once it compiles.
 */
public final class MapboxModule {
    public static final MapboxModule INSTANCE = new MapboxModule();
    private static final Module module = ModuleDSLKt.module(false, MapboxModule::registerDefinitions);

    private MapboxModule() {
    }

    private static final Unit registerDefinitions(Module $this$module) {
        BeanDefinition beanDefinition20 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MapboxConfig.class), null, MapboxModule::createMapboxConfig, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key20 = new FactoryInstanceFactory(beanDefinition20);
        $this$module.indexPrimaryType(key20);
        new KoinDefinition($this$module, key20);
        BeanDefinition beanDefinition21 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchService.class), null, MapboxModule::createMapboxClient, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key21 = new FactoryInstanceFactory(beanDefinition21);
        $this$module.indexPrimaryType(key21);
        new KoinDefinition($this$module, key21);
        // Analytics is bound through createMapboxTokenProvider and gets a new instance on every
        // request.
        BeanDefinition beanDefinition22 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Analytics.class), null, MapboxModule::createMapboxTokenProvider, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key22 = new FactoryInstanceFactory(beanDefinition22);
        $this$module.indexPrimaryType(key22);
        new KoinDefinition($this$module, key22);
        return Unit.INSTANCE;
    }

    /**
     * MapboxTokenStore is read with the current Context on every request, so a stored value that
     * changed shows up in later configs.
     */
    private static final MapboxConfig createMapboxConfig(Scope $this$factory, ParametersHolder it) {
        return new MapboxConfig("YOUR_MAPBOX_ACCESS_TOKEN", MapboxTokenStore.get((Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), null, null, null, 28, null);
    }

    /**
     * Every SearchService is built on a freshly resolved MapboxConfig.
     */
    private static final SearchService createMapboxClient(Scope $this$factory, ParametersHolder it) {
        return SearchService.factory.create((MapboxConfig) $this$factory.get(Reflection.getOrCreateKotlinClass(MapboxConfig.class), null, null));
    }

    private static final Analytics createMapboxTokenProvider(Scope $this$factory, ParametersHolder it) {
        return Analytics.MapboxTokenProviderFactory.create(Analytics.Companion, "YOUR_MAPBOX_ACCESS_TOKEN", null, 2, null);
    }

    public final Module getModule() {
        return module;
    }
}
