package cz.telsatia.smilecarweb.tools.utilities

import app.core.BuildInfo
import b2.h_2
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import k2.a_2
import okhttp3.OkHttpClient

class GlideAppModule : a_2(), org.koin.core.component.KoinComponent {

    /**
     * Looked up from Koin under the "BaseOkHttpClient" qualifier on first access, then kept.
     */
    val okHttpClient: OkHttpClient by lazy(org.koin.mp.KoinPlatformTools.a.b()) {
        getKoin().d().b().d(OkHttpClient::class, org.koin.core.qualifier.QualifierKt.b("BaseOkHttpClient"), null)
    }

    private val buildInfo: BuildInfo by lazy(org.koin.mp.KoinPlatformTools.a.b()) {
        getKoin().d().b().d(BuildInfo::class, null, null)
    }

    override fun a(context: Context, glide: Glide, registry: Registry) {
        super.a(context, glide, registry)
        // Sends h_2 models through the shared OkHttp client and returns their bodies as
        // InputStream.
        registry.r(
            h_2::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }
}
