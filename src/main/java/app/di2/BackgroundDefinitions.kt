package app.di2

import app.account.ValueHolder
import app.account.ValueHolderImpl
import org.koin.dsl.module

/**
 * The push area's definitions that no decompiled module holds: the open chat's id, which the chat
 * screen sets and the notification dispatcher reads (one holder for the whole app).
 */
object BackgroundDefinitions {
    val module = module {
        single<ValueHolder> { ValueHolderImpl() }
    }
}
