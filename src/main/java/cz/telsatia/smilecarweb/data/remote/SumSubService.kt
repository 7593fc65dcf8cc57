/*
 * Declares suspend Retrofit calls: a GET for a SumSub token and a POST to the completion hook,
 * each marked @Enveloped and returning Result.
 */
package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.model.SumSubToken
import retrofit2.http.GET
import retrofit2.http.POST

interface SumSubService {
    @GET("v3/sumsub/token")
    @Enveloped
    suspend fun fetchSumSubToken(): Result<SumSubToken>

    @POST("v3/sumsub/hook/completed")
    @Enveloped
    suspend fun flowCompleted(): Result<Unit>
}
