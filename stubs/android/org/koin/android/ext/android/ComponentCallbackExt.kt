// Stand-in for koin-android's ComponentCallbacks extensions (Application, Activity, Fragment, Service):
// the Koin of the component (its own when it is a KoinComponent, else the global one), its scope,
// and get / inject of a definition from that scope.
@file:JvmName("ComponentCallbackExtKt")

package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun ComponentCallbacks.getKoin(): Koin = when (this) {
    is KoinComponent -> this.getKoin()
    else -> GlobalContext.get()
}

inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = getKoinScope().get(T::class, qualifier, parameters)

inline fun <reified T : Any> ComponentCallbacks.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(mode) { get<T>(qualifier, parameters) }

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal fun ComponentCallbacks.scopeOf(): Scope = when (this) {
    is KoinScopeComponent -> scope
    else -> getKoin().scopeRegistry.rootScope
}
