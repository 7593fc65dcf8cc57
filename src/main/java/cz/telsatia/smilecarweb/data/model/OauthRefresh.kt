package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/auth/refresh_token.
 */
@Keep
data class OauthRefresh(
    @Json(name = "refresh_token") val refreshToken: String
)
