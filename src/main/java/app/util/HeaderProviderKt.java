/*
 * Gives static access to the HeaderProvider held by the dependency-injection container.
 */
package app.util;

import cz.telsatia.smilecarweb.data.remote.HeaderProvider;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public abstract class HeaderProviderKt {
   // Resolves the HeaderProvider from the root Koin scope.
   @NotNull
    public static final HeaderProvider getHeaderProvider() {
      // The lookup goes by class only, with no qualifier and no parameters.
      return (HeaderProvider)KoinAccessorsKt.koinScope().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HeaderProvider.class), null, null);
   }
}
