// Stand-in for koin-android's getKoinScope(): the scope a component resolves from.
@file:JvmName("AndroidKoinScopeExtKt")

package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

fun ComponentCallbacks.getKoinScope(): Scope = scopeOf()
