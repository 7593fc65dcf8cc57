package app.util

import android.content.Context
import androidx.annotation.AttrRes
import cz.telsatia.smilecarweb.data.remote.ApiProvider

/**
 * The web service that the app's links point at.
 */
class WebService(val baseUrl: String)

/**
 * The web service of the API host that the app talks to.
 */
fun resolveGService(): WebService {
    val apiProvider = KoinAccessorsKt.koinScope().get<ApiProvider>()
    return WebService("https://${apiProvider.apiHost}")
}

/**
 * The colour that the context's theme gives the attribute.
 */
fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = ContextUtilsKt.getThemeColor(context, attr)
