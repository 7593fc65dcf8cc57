/*
 * Builds a Koin module that binds the notification Feature type to a NotificationDispatcher
 * singleton in the root scope. The module is created once, when the class is initialised, and
 * handed out by getModule. The registered factory calls createFeature on first lookup, and
 * createFeature pulls six collaborators from the resolving scope by type.
 */
package app.di;

import app.account.IconProvider;
import app.account.NavigationApi;
import app.account.PushNotificationApi;
import app.account.ValueHolder;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import app.core.ErrorReporter;

import org.koin.dsl.ModuleDSLKt;

import app.push.notification.Feature;
import app.push.notification.NotificationDispatcher;

import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class DataModule {
    public static final DataModule INSTANCE = new DataModule();

    /**
     * Koin's module function runs the lambda at once, so the definition is indexed before
     * getModule can return it. The false argument is createdAtStart, so the check in defineModule
     * skips eager creation and the dispatcher is built on first lookup.
     */
    private static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) koinModule -> defineModule(koinModule));

    private DataModule() {
    }

    private static final Feature createFeature(Scope scopeOwner, ParametersHolder parametersHolder) {
        // Each get uses a null qualifier and null parameters, so all six types need an unqualified
        // definition in some loaded module, or Koin throws when Feature is first resolved. The
        // arguments are passed positionally and must follow the NotificationDispatcher constructor
        // order.
        return new NotificationDispatcher((NavigationApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(NavigationApi.class), null, null), (ValueHolder) scopeOwner.get(Reflection.getOrCreateKotlinClass(ValueHolder.class), null, null), (PushNotificationApi) scopeOwner.get(Reflection.getOrCreateKotlinClass(PushNotificationApi.class), null, null), (Moshi) scopeOwner.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null), (ErrorReporter) scopeOwner.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (IconProvider) scopeOwner.get(Reflection.getOrCreateKotlinClass(IconProvider.class), null, null));
    }

    // Registers the notification feature as a singleton.
    private static final Unit defineModule(Module koinModule) {
        Function2 function = (Function2<Scope, ParametersHolder, Feature>) (scopeOwner, parametersHolder) -> createFeature(scopeOwner, parametersHolder);
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List secondaryTypes = CollectionsKt.emptyList();
        // The primary type is Feature and the secondary list is empty, so a lookup for
        // NotificationDispatcher itself finds nothing; callers must ask for Feature.
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Feature.class), null, function, kind, secondaryTypes));
        koinModule.indexPrimaryType(instanceFactory);
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(instanceFactory);
        }
        // The KoinDefinition is not kept; the factory was already indexed, and nothing here chains
        // further bindings onto it.
        new KoinDefinition(koinModule, instanceFactory);
        return Unit.INSTANCE;
    }

    public Module getModule() {
        return module;
    }
}
