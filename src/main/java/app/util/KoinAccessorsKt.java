/*
 * Fetches build information and the locale context from the root scope of the global Koin
 * container. The container has to be started before either resolver is called.
 */
package app.util;

import app.core.BuildInfo;
import app.core.LocaleContext;
import org.koin.core.Koin;

import org.koin.mp.KoinPlatformTools;

import kotlin.jvm.internal.Reflection;

public abstract class KoinAccessorsKt {
    public static final BuildInfo resolveBuildInfo() {
        Koin koin = KoinAccessorsKt.koinScope();
        // The qualifier and parameters are null, so the unqualified BuildInfo definition is
        // returned.
        return (BuildInfo)koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
    }

    public static final Koin koinScope() {
        // Returns the global container, which must be started before this is called.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public static final LocaleContext resolveLocaleContext() {
        Koin koin = KoinAccessorsKt.koinScope();
        return (LocaleContext)koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocaleContext.class), null, null);
    }
}
