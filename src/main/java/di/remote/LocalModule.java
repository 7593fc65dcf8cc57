package di.remote;

import app.theme.BrandSource;
import app.theme.ThemeController;
import app.theme.ThemeStore;

import Te.d_2;

import Ve.f_2;

import Xe.a_2;

import Ze.c_2;

import df.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LocalModule {
    public static final LocalModule INSTANCE = new LocalModule();

    /**
     * Built once at class load. getModule hands out this same instance every time.
     */
    private static final a_2 localModule = b_2.b(false, new Function1() {
        @Override
        public final Object invoke(Object obj) {

            return LocalModule.defineModule((a_2) obj);
        }
    }, 1, null);

    private LocalModule() {
    }

    // Registers the theme controller as a singleton.
    private static final Unit defineModule(final a_2 module) {
        c_2 qualifier = af.c_2.e.a();

        d_2 beanKind = d_2.Singleton;
        List list = CollectionsKt.emptyList();
        // The binding is keyed by ThemeController. The ThemeStore built below can only be reached
        // through that type.
        Te.b_2 beanDefinition = new Te.b_2(qualifier, Reflection.getOrCreateKotlinClass(ThemeController.class), null, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {

                    ThemeController providerRepository;
                    providerRepository = LocalModule.providerRepository(((bf.a_2) obj), (Ye.a_2) obj2);
                    return providerRepository;
                }
            }, beanKind, list);
        f_2 factory = new f_2(beanDefinition);
        module.f(factory);
        if (module.e()) {

            module.g(factory);
        }

        new Te.e_2(module, factory);

        return Unit.INSTANCE;
    }

    public a_2 getModule() {
        return localModule;
    }

    /**
     * A BrandSource must be resolvable from scope whenever this runs, because it goes straight
     * into the ThemeStore constructor.
     */
    private static final ThemeController providerRepository(bf.a_2 scope, Ye.a_2 parameters) {
        return new ThemeStore((BrandSource) scope.d(Reflection.getOrCreateKotlinClass(BrandSource.class), null, null));
    }
}
