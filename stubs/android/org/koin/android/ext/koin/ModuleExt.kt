// Stand-in for koin-android's Scope.androidContext() / androidApplication().
@file:JvmName("ModuleExtKt")

package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.scope.Scope

/**
 * Unlike koin-android, a failed lookup is not rethrown as MissingAndroidContextException.
 */
fun Scope.androidContext(): Context = get(Context::class, null, null)

fun Scope.androidApplication(): Application = get(Application::class, null, null)
