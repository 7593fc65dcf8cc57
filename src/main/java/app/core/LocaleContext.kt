package app.core

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

/**
 * The language the app shows its texts in, chosen by the user or taken from the device.
 */
interface LocaleContext {
    fun getLanguage(): String

    fun setLanguage(lang: String)

    val locale: Locale

    /**
     * Wraps an activity's base context so that its resources use the app's language.
     */
    fun wrapContext(context: Context): ContextWrapper
}
