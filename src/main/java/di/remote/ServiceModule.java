package di.remote;

import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import cz.telsatia.smilecarweb.data.remote.LinkedAccountService;
import cz.telsatia.smilecarweb.data.remote.RemoteService;
import cz.telsatia.smilecarweb.data.remote.RentableEquipmentService;
import cz.telsatia.smilecarweb.data.remote.ReservationCalendarService;
import cz.telsatia.smilecarweb.data.remote.SumSubService;

import org.koin.dsl.ModuleDSLKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

/**
 * Holds the remote service bindings. The module is built once in the static field, and getModule
 * returns that same object on every call.
 */
public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private static final Module remoteModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object module) {
            return ServiceModule.defineServices((Module) module);
        }
    });

    private ServiceModule() {
    }

    /**
     * Builds a proxy for serviceClass from whatever Retrofit the scope returns. The Retrofit
     * binding must be resolvable whenever one of these services is first built. serviceClass has
     * to be an interface, because Retrofit.create rejects classes.
     */
    private final Object createService(org.koin.core.scope.Scope scope, Class serviceClass) {
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(serviceClass);
    }

    // Registers every Retrofit service as a singleton.
    private static final Unit defineServices(final Module module) {
        // The five blocks below repeat the same steps: a factory lambda, a definition keyed by the
        // service class, the wrapper, and registration on module. When adding a service, copy a
        // whole block so the key class, the factory and its create method all name the same
        // interface.
        final Function2 function2 = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createRemoteService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        final Class cls = RemoteService.class;
        final org.koin.core.qualifier.StringQualifier qualifier = registry.getRootScopeQualifier();
        final Kind beanKind = Kind.Singleton;
        final List list = CollectionsKt.emptyList();
        // cls is the type that lookups ask for. It must match what the factory returns, or callers
        // asking for that interface get the wrong object or a failed cast.
        final org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(cls), null, function2, beanKind, list);
        final SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        new KoinDefinition(module, factory);


        final Function2 function22 = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createSumSubService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class cls2 = SumSubService.class;
        final org.koin.core.qualifier.StringQualifier qualifier2 = registry.getRootScopeQualifier();
        final Kind beanKind2 = Kind.Singleton;
        final List list2 = CollectionsKt.emptyList();
        final org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(cls2), null, function22, beanKind2, list2);
        final SingleInstanceFactory factory2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition(module, factory2);


        final Function2 function23 = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createLinkedAccountService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class cls3 = LinkedAccountService.class;
        final org.koin.core.qualifier.StringQualifier qualifier3 = registry.getRootScopeQualifier();
        final Kind beanKind3 = Kind.Singleton;
        final List list3 = CollectionsKt.emptyList();
        final org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(cls3), null, function23, beanKind3, list3);
        final SingleInstanceFactory factory3 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        new KoinDefinition(module, factory3);


        final Function2 function24 = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createReservationCalendarService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class cls4 = ReservationCalendarService.class;
        final org.koin.core.qualifier.StringQualifier qualifier4 = registry.getRootScopeQualifier();
        final Kind beanKind4 = Kind.Singleton;
        final List list4 = CollectionsKt.emptyList();
        final org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(cls4), null, function24, beanKind4, list4);
        final SingleInstanceFactory factory4 = new SingleInstanceFactory(beanDefinition4);
        module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        new KoinDefinition(module, factory4);


        final Function2 function25 = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createRentableEquipmentService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class cls5 = RentableEquipmentService.class;
        final org.koin.core.qualifier.StringQualifier qualifier5 = registry.getRootScopeQualifier();
        final Kind beanKind5 = Kind.Singleton;
        final List list5 = CollectionsKt.emptyList();
        final org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(cls5), null, function25, beanKind5, list5);
        final SingleInstanceFactory factory5 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(factory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }
        new KoinDefinition(module, factory5);
        return Unit.INSTANCE;
    }

    /**
     * Each create method casts to the same interface it passes to createService. Change the class
     * argument and the cast together.
     */
    private static final RemoteService createRemoteService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return (RemoteService) INSTANCE.createService(scope, RemoteService.class);
    }

    private static final SumSubService createSumSubService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return (SumSubService) INSTANCE.createService(scope, SumSubService.class);
    }

    private static final LinkedAccountService createLinkedAccountService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return (LinkedAccountService) INSTANCE.createService(scope, LinkedAccountService.class);
    }

    private static final ReservationCalendarService createReservationCalendarService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return (ReservationCalendarService) INSTANCE.createService(scope, ReservationCalendarService.class);
    }

    private static final RentableEquipmentService createRentableEquipmentService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        return (RentableEquipmentService) INSTANCE.createService(scope, RentableEquipmentService.class);
    }

    /**
     * Always the single instance built at class load. It is not rebuilt per call.
     */
    public Module getModule() {
        return remoteModule;
    }
}
