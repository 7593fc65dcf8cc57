/*
 * Retrofit suspend API under v3/users/inferiors that lists, adds and removes linked accounts; each
 * call is @Enveloped and returns a Result.
 */
package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.model.LinkedAccount
import cz.telsatia.smilecarweb.data.model.request.LinkedAccountAddRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LinkedAccountService {

    @Enveloped
    @GET("v3/users/inferiors")
    suspend fun fetchLinkedAccounts(): Result<List<LinkedAccount>>

    /**
     * The request goes as the JSON body, and the call returns a list of LinkedAccount.
     */
    @Enveloped
    @POST("v3/users/inferiors/add")
    suspend fun addLinkedAccount(
        @Body request: LinkedAccountAddRequest,
    ): Result<List<LinkedAccount>>

    /**
     * userHash fills the {userHash} path segment of the DELETE URL.
     */
    @Enveloped
    @DELETE("v3/users/inferiors/{userHash}")
    suspend fun removeLinkedAccount(
        @Path("userHash") userHash: String,
    ): Result<Unit>
}
