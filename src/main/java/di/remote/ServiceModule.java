package di.remote;

import Te.d_2;
import Te.e_2;

import Ve.f_2;

import Xe.a_2;

import app.providers.c_2;

import cz.telsatia.smilecarweb.data.remote.LinkedAccountService;
import cz.telsatia.smilecarweb.data.remote.RemoteService;
import cz.telsatia.smilecarweb.data.remote.RentableEquipmentService;
import cz.telsatia.smilecarweb.data.remote.ReservationCalendarService;
import cz.telsatia.smilecarweb.data.remote.SumSubService;

import df.b_2;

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

    private static final a_2 remoteModule = b_2.b(false, new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return ServiceModule.defineServices((a_2) obj);
        }
    }, 1, null);

    private ServiceModule() {
    }

    /**
     * Builds a proxy for serviceClass from whatever Retrofit the scope returns. The Retrofit
     * binding must be resolvable whenever one of these services is first built. serviceClass has
     * to be an interface, because Retrofit.create rejects classes.
     */
    private final Object createService(bf.a_2 scope, Class serviceClass) {
        return ((Retrofit) scope.d(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(serviceClass);
    }

    // Registers every Retrofit service as a singleton.
    private static final Unit defineServices(final a_2 module) {
        // The five blocks below repeat the same steps: a factory lambda, a definition keyed by the
        // service class, the wrapper, and registration on module. When adding a service, copy a
        // whole block so the key class, the factory and its create method all name the same
        // interface.
        final Function2 function2 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ServiceModule.createRemoteService((bf.a_2) obj, (Ye.a_2) obj2);
            }
        };
        final c_2.a_2 registry = c_2.e;
        final Class cls = RemoteService.class;
        final Ze.c_2 qualifier = registry.a();
        final d_2 beanKind = d_2.Singleton;
        final List list = CollectionsKt.emptyList();
        // cls is the type that lookups ask for. It must match what the factory returns, or callers
        // asking for that interface get the wrong object or a failed cast.
        final Te.b_2 beanDefinition = new Te.b_2(qualifier, Reflection.getOrCreateKotlinClass(cls), null, function2, beanKind, list);
        final f_2 factory = new f_2(beanDefinition);
        module.f(factory);
        if (module.e()) {
            module.g(factory);
        }
        new e_2(module, factory);


        final Function2 function22 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ServiceModule.createSumSubService((bf.a_2) obj, (Ye.a_2) obj2);
            }
        };
        final Class cls2 = SumSubService.class;
        final Ze.c_2 qualifier2 = registry.a();
        final d_2 beanKind2 = d_2.Singleton;
        final List list2 = CollectionsKt.emptyList();
        final Te.b_2 beanDefinition2 = new Te.b_2(qualifier2, Reflection.getOrCreateKotlinClass(cls2), null, function22, beanKind2, list2);
        final f_2 factory2 = new f_2(beanDefinition2);
        module.f(factory2);
        if (module.e()) {
            module.g(factory2);
        }
        new e_2(module, factory2);


        final Function2 function23 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ServiceModule.createLinkedAccountService((bf.a_2) obj, (Ye.a_2) obj2);
            }
        };
        final Class cls3 = LinkedAccountService.class;
        final Ze.c_2 qualifier3 = registry.a();
        final d_2 beanKind3 = d_2.Singleton;
        final List list3 = CollectionsKt.emptyList();
        final Te.b_2 beanDefinition3 = new Te.b_2(qualifier3, Reflection.getOrCreateKotlinClass(cls3), null, function23, beanKind3, list3);
        final f_2 factory3 = new f_2(beanDefinition3);
        module.f(factory3);
        if (module.e()) {
            module.g(factory3);
        }
        new e_2(module, factory3);


        final Function2 function24 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ServiceModule.createReservationCalendarService((bf.a_2) obj, (Ye.a_2) obj2);
            }
        };
        final Class cls4 = ReservationCalendarService.class;
        final Ze.c_2 qualifier4 = registry.a();
        final d_2 beanKind4 = d_2.Singleton;
        final List list4 = CollectionsKt.emptyList();
        final Te.b_2 beanDefinition4 = new Te.b_2(qualifier4, Reflection.getOrCreateKotlinClass(cls4), null, function24, beanKind4, list4);
        final f_2 factory4 = new f_2(beanDefinition4);
        module.f(factory4);
        if (module.e()) {
            module.g(factory4);
        }
        new e_2(module, factory4);


        final Function2 function25 = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ServiceModule.createRentableEquipmentService((bf.a_2) obj, (Ye.a_2) obj2);
            }
        };
        final Class cls5 = RentableEquipmentService.class;
        final Ze.c_2 qualifier5 = registry.a();
        final d_2 beanKind5 = d_2.Singleton;
        final List list5 = CollectionsKt.emptyList();
        final Te.b_2 beanDefinition5 = new Te.b_2(qualifier5, Reflection.getOrCreateKotlinClass(cls5), null, function25, beanKind5, list5);
        final f_2 factory5 = new f_2(beanDefinition5);
        module.f(factory5);
        if (module.e()) {
            module.g(factory5);
        }
        new e_2(module, factory5);
        return Unit.INSTANCE;
    }

    /**
     * Each create method casts to the same interface it passes to createService. Change the class
     * argument and the cast together.
     */
    private static final RemoteService createRemoteService(bf.a_2 scope, Ye.a_2 parameters) {
        return (RemoteService) INSTANCE.createService(scope, RemoteService.class);
    }

    private static final SumSubService createSumSubService(bf.a_2 scope, Ye.a_2 parameters) {
        return (SumSubService) INSTANCE.createService(scope, SumSubService.class);
    }

    private static final LinkedAccountService createLinkedAccountService(bf.a_2 scope, Ye.a_2 parameters) {
        return (LinkedAccountService) INSTANCE.createService(scope, LinkedAccountService.class);
    }

    private static final ReservationCalendarService createReservationCalendarService(bf.a_2 scope, Ye.a_2 parameters) {
        return (ReservationCalendarService) INSTANCE.createService(scope, ReservationCalendarService.class);
    }

    private static final RentableEquipmentService createRentableEquipmentService(bf.a_2 scope, Ye.a_2 parameters) {
        return (RentableEquipmentService) INSTANCE.createService(scope, RentableEquipmentService.class);
    }

    /**
     * Always the single instance built at class load. It is not rebuilt per call.
     */
    public a_2 getModule() {
        return remoteModule;
    }
}
