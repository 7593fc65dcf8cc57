/*
 * Builds a Koin module that exposes five Retrofit service interfaces as root-scope singletons.
 * Each definition's creator calls createService, which fetches the unqualified Retrofit instance
 * from the resolving scope and asks it for an implementation of the interface. All five
 * definitions follow one pattern: a creator function, a BeanDefinition with the root qualifier,
 * Singleton kind and no secondary types, a SingleInstanceFactory indexed under the interface type,
 * and eager creation only if the module asks for it. The module is built once, at class load, and
 * getModule returns it.
 */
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

public final class ServiceModule {
    /**
     * The create methods reach createService through this instance.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    /**
     * createdAtStart is false, so each get_createdAtStart() check below is false and each proxy is
     * built on the first lookup of its interface. Retrofit therefore has to be resolvable at that
     * moment, not when the module loads.
     */
    private static final Module remoteModule = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object module) {
            return ServiceModule.defineServices((Module) module);
        }
    });

    private ServiceModule() {
    }

    /**
     * Retrofit.create returns a proxy that implements serviceClass and throws
     * IllegalArgumentException if serviceClass is not an interface. Every proxy shares the base
     * URL, client and converters of the one Retrofit definition.
     */
    private final Object createService(org.koin.core.scope.Scope scope, Class serviceClass) {
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(serviceClass);
    }

    // Registers every Retrofit service as a singleton.
    private static final Unit defineServices(final Module module) {
        // Koin calls this with the resolving scope and the parameters given to get; createService
        // reads only the scope.
        final Function2 remoteServiceCreator = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createRemoteService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        // The root scope qualifier places each definition in the root scope, so these services
        // resolve from any scope linked to it.
        final ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        final Class remoteServiceClass = RemoteService.class;
        final org.koin.core.qualifier.StringQualifier remoteServiceQualifier = registry.getRootScopeQualifier();
        // Singleton kind with a SingleInstanceFactory: the first lookup builds the proxy, and
        // later lookups return that same object.
        final Kind remoteServiceKind = Kind.Singleton;
        // Empty secondary types: each service is found only by its own interface, not by a
        // supertype.
        final List remoteServiceSecondaryTypes = CollectionsKt.emptyList();
        // remoteServiceClass is the type that lookups ask for. It must match what the factory returns, or callers
        // asking for that interface get the wrong object or a failed cast.
        final org.koin.core.definition.BeanDefinition remoteServiceDefinition = new org.koin.core.definition.BeanDefinition<>(remoteServiceQualifier, Reflection.getOrCreateKotlinClass(remoteServiceClass), null, remoteServiceCreator, remoteServiceKind, remoteServiceSecondaryTypes);
        final SingleInstanceFactory remoteServiceFactory = new SingleInstanceFactory(remoteServiceDefinition);
        // Registers the factory under the key formed from its type and qualifier; this is what
        // lets a get for RemoteService reach it.
        module.indexPrimaryType(remoteServiceFactory);
        // Adds the factory to the eagerly created set only when the module was built with
        // createdAtStart true.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(remoteServiceFactory);
        }
        new KoinDefinition(module, remoteServiceFactory);


        // Same steps as the block above; only the interface and the creator differ.
        final Function2 sumSubServiceCreator = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createSumSubService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class sumSubServiceClass = SumSubService.class;
        final org.koin.core.qualifier.StringQualifier sumSubServiceQualifier = registry.getRootScopeQualifier();
        final Kind sumSubServiceKind = Kind.Singleton;
        final List sumSubServiceSecondaryTypes = CollectionsKt.emptyList();
        final org.koin.core.definition.BeanDefinition sumSubServiceDefinition = new org.koin.core.definition.BeanDefinition<>(sumSubServiceQualifier, Reflection.getOrCreateKotlinClass(sumSubServiceClass), null, sumSubServiceCreator, sumSubServiceKind, sumSubServiceSecondaryTypes);
        final SingleInstanceFactory sumSubServiceFactory = new SingleInstanceFactory(sumSubServiceDefinition);
        module.indexPrimaryType(sumSubServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sumSubServiceFactory);
        }
        new KoinDefinition(module, sumSubServiceFactory);


        final Function2 linkedAccountServiceCreator = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createLinkedAccountService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class linkedAccountServiceClass = LinkedAccountService.class;
        final org.koin.core.qualifier.StringQualifier linkedAccountServiceQualifier = registry.getRootScopeQualifier();
        final Kind linkedAccountServiceKind = Kind.Singleton;
        final List linkedAccountServiceSecondaryTypes = CollectionsKt.emptyList();
        // The third argument is the definition's own name qualifier; it is null, so callers
        // resolve it without a name. Giving it a name would require every get to pass the same
        // one.
        final org.koin.core.definition.BeanDefinition linkedAccountServiceDefinition = new org.koin.core.definition.BeanDefinition<>(linkedAccountServiceQualifier, Reflection.getOrCreateKotlinClass(linkedAccountServiceClass), null, linkedAccountServiceCreator, linkedAccountServiceKind, linkedAccountServiceSecondaryTypes);
        final SingleInstanceFactory linkedAccountServiceFactory = new SingleInstanceFactory(linkedAccountServiceDefinition);
        module.indexPrimaryType(linkedAccountServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(linkedAccountServiceFactory);
        }
        new KoinDefinition(module, linkedAccountServiceFactory);


        final Function2 reservationCalendarServiceCreator = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createReservationCalendarService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class reservationCalendarServiceClass = ReservationCalendarService.class;
        final org.koin.core.qualifier.StringQualifier reservationCalendarServiceQualifier = registry.getRootScopeQualifier();
        final Kind reservationCalendarServiceKind = Kind.Singleton;
        final List reservationCalendarServiceSecondaryTypes = CollectionsKt.emptyList();
        // Example: the first get for ReservationCalendarService from any scope runs the creator,
        // which calls Retrofit.create(ReservationCalendarService.class); a second get returns the
        // cached proxy without calling Retrofit again.
        final org.koin.core.definition.BeanDefinition reservationCalendarServiceDefinition = new org.koin.core.definition.BeanDefinition<>(reservationCalendarServiceQualifier, Reflection.getOrCreateKotlinClass(reservationCalendarServiceClass), null, reservationCalendarServiceCreator, reservationCalendarServiceKind, reservationCalendarServiceSecondaryTypes);
        final SingleInstanceFactory reservationCalendarServiceFactory = new SingleInstanceFactory(reservationCalendarServiceDefinition);
        module.indexPrimaryType(reservationCalendarServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(reservationCalendarServiceFactory);
        }
        new KoinDefinition(module, reservationCalendarServiceFactory);


        final Function2 rentableEquipmentServiceCreator = new Function2() {
            @Override
            public final Object invoke(Object scope, Object parameters) {
                return ServiceModule.createRentableEquipmentService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
            }
        };
        final Class rentableEquipmentServiceClass = RentableEquipmentService.class;
        final org.koin.core.qualifier.StringQualifier rentableEquipmentServiceQualifier = registry.getRootScopeQualifier();
        final Kind rentableEquipmentServiceKind = Kind.Singleton;
        final List rentableEquipmentServiceSecondaryTypes = CollectionsKt.emptyList();
        // Block order does not affect lookups, since each factory sits under the key of its own
        // interface.
        final org.koin.core.definition.BeanDefinition rentableEquipmentServiceDefinition = new org.koin.core.definition.BeanDefinition<>(rentableEquipmentServiceQualifier, Reflection.getOrCreateKotlinClass(rentableEquipmentServiceClass), null, rentableEquipmentServiceCreator, rentableEquipmentServiceKind, rentableEquipmentServiceSecondaryTypes);
        final SingleInstanceFactory rentableEquipmentServiceFactory = new SingleInstanceFactory(rentableEquipmentServiceDefinition);
        module.indexPrimaryType(rentableEquipmentServiceFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(rentableEquipmentServiceFactory);
        }
        new KoinDefinition(module, rentableEquipmentServiceFactory);
        // Unit is the return value that the module-building function must give back to the Koin
        // DSL.
        return Unit.INSTANCE;
    }

    private static final RemoteService createRemoteService(org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder parameters) {
        // The cast holds because Retrofit.create builds the proxy for the same class it is cast
        // to.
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

    public Module getModule() {
        // Returns the same Module instance on every call.
        return remoteModule;
    }
}
