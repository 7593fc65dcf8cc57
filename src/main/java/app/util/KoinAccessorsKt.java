package app.util;

import app.core.BuildInfo;
import app.core.LocaleContext;
import app.di.bootstrap.DependencyContainer;

import platform.ContextProvider;

import kotlin.jvm.internal.Reflection;

public abstract class KoinAccessorsKt {
    /**
     * Resolved from the root scope of the default container. That container must exist before the
     * call.
     */
    public static final BuildInfo resolveBuildInfo() {
        DependencyContainer koin = KoinAccessorsKt.koinScope();
        return (BuildInfo)koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
    }

    /**
     * Reads the container again on every call. Nothing is cached here.
     */
    public static final DependencyContainer koinScope() {
        return ContextProvider.INSTANCE.getDefaultContext().get();
    }

    public static final LocaleContext resolveLocaleContext() {
        DependencyContainer koin = KoinAccessorsKt.koinScope();
        return (LocaleContext)koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null);
    }
}
