package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/auth/login: e-mail and password.
 */
@Keep
data class OauthParamsUser(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
