/*
 * Builds a Koin module with one definition: a root-scope singleton ThemeController, created as a
 * ThemeStore around the BrandSource resolved from the same scope. The module is built once, when
 * the class loads, and getModule returns it for registration with Koin.
 */
package di.remote;

import app.theme.BrandSource;
import app.theme.ThemeController;
import app.theme.ThemeStore;

import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.StringQualifier;

import org.koin.dsl.ModuleDSLKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LocalModule {
    public static final LocalModule INSTANCE = new LocalModule();

    /**
     * The first argument is createdAtStart = false, so get_createdAtStart() in defineModule is
     * false and the singleton is built on first lookup.
     */
    private static final Module localModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object module) {

            return LocalModule.defineModule((Module) module);
        }
    });

    private LocalModule() {
    }

    // Registers the theme controller as a singleton.
    private static final Unit defineModule(final Module module) {
        StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();

        Kind beanKind = Kind.Singleton;
        List list = CollectionsKt.emptyList();
        // The declared type is ThemeController and the secondary type list is empty, so a lookup
        // for ThemeStore does not find this definition.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ThemeController.class), null, new Function2() {
                @Override
                public final Object invoke(Object scope, Object parameters) {

                    return LocalModule.providerRepository(((org.koin.core.scope.Scope) scope), (org.koin.core.parameter.ParametersHolder) parameters);
                }
            }, beanKind, list);
        SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {

            module.prepareForCreationAtStart(factory);
        }

        new org.koin.core.definition.KoinDefinition(module, factory);

        return Unit.INSTANCE;
    }

    public Module getModule() {
        return localModule;
    }

    private static final ThemeController providerRepository(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // BrandSource must be defined in a loaded module; otherwise resolving ThemeController
        // fails.
        return new ThemeStore((BrandSource) scope.get(Reflection.getOrCreateKotlinClass(BrandSource.class), null, null));
    }
}
