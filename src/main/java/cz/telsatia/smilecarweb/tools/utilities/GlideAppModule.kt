/*
 * Configures Glide so that GlideUrl image requests are loaded through an OkHttpClient taken from
 * the Koin dependency container. The class implements KoinComponent so that its lazy properties
 * can look up dependencies through getKoin().
 */
package cz.telsatia.smilecarweb.tools.utilities

import app.core.BuildInfo
import com.bumptech.glide.load.model.GlideUrl
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient

class GlideAppModule : AppGlideModule(), org.koin.core.component.KoinComponent {

    /**
     * Resolved on first access, not at construction. The lookup passes the OkHttpClient class and
     * a qualifier built from the name BaseOkHttpClient.
     */
    val okHttpClient: OkHttpClient by lazy(org.koin.mp.KoinPlatformTools.a.b()) {
        getKoin().d().b().d(OkHttpClient::class, org.koin.core.qualifier.QualifierKt.b("BaseOkHttpClient"), null)
    }

    private val buildInfo: BuildInfo by lazy(org.koin.mp.KoinPlatformTools.a.b()) {
        getKoin().d().b().d(BuildInfo::class, null, null)
    }

    override fun a(context: Context, glide: Glide, registry: Registry) {
        super.a(context, glide, registry)
        // Sends GlideUrl models through the shared OkHttp client and returns their bodies as
        // InputStream.
        registry.r(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
