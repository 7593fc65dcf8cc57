// Stand-in for koin-android's KoinApplication.androidContext / androidLogger: declares the
// Android context (and Application) as definitions, and logs Koin through android.util.Log.
@file:JvmName("KoinExtKt")

package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import android.util.Log
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Unlike koin-android, which also logs at INFO that the Android context is being declared, this
 * stub declares it without logging anything.
 */
fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    if (androidContext is Application) {
        koin.loadModules(listOf(module {
            single { androidContext } bind Context::class
        }))
    } else {
        koin.loadModules(listOf(module { single { androidContext } }))
    }
    return this
}

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication {
    koin.setupLogger(AndroidLogger(level))
    return this
}

class AndroidLogger(level: Level = Level.INFO) : Logger(level) {
    override fun display(level: Level, msg: MESSAGE) {
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
