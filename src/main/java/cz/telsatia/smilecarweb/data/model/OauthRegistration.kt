package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/auth/register: a new account signed up with e-mail and password.
 */
@Keep
data class OauthRegistration(
    @Json(name = "username") val username: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
