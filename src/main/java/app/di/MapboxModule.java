package app.di;



import com.mapbox.search.SearchEngine;
import com.mapbox.search.SearchEngineSettings;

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

    private static final Unit registerDefinitions(Module module) {
        BeanDefinition beanDefinition20 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchEngineSettings.class), null, MapboxModule::createMapboxConfig, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key20 = new FactoryInstanceFactory(beanDefinition20);
        module.indexPrimaryType(key20);
        new KoinDefinition(module, key20);
        BeanDefinition beanDefinition21 = new BeanDefinition<>(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchEngine.class), null, MapboxModule::createMapboxClient, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory key21 = new FactoryInstanceFactory(beanDefinition21);
        module.indexPrimaryType(key21);
        new KoinDefinition(module, key21);
        return Unit.INSTANCE;
    }

    /**
     * The search's access token: this placeholder, as the search stand-in needs no token.
     */
    private static final SearchEngineSettings createMapboxConfig(Scope scope, ParametersHolder params) {
        return new SearchEngineSettings("YOUR_MAPBOX_ACCESS_TOKEN");
    }

    /**
     * Every SearchEngine is built on freshly resolved settings.
     */
    private static final SearchEngine createMapboxClient(Scope scope, ParametersHolder params) {
        return SearchEngine.createSearchEngine((SearchEngineSettings) scope.get(Reflection.getOrCreateKotlinClass(SearchEngineSettings.class), null, null));
    }

    public final Module getModule() {
        return module;
    }
}
