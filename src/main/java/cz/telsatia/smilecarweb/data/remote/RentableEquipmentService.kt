/*
 * Retrofit declarations for the v3 additional-equipment endpoints: available equipment, a dealer's
 * equipment bindings and changes to them, and equipment offered for one vehicle in a trip window.
 * Every method is marked @Enveloped, the annotation ResponseAdapterFactory reads to decode only
 * one block of the response body, and each returns the app's Result with a nullable payload.
 */
package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.model.RentableEquipment
import cz.telsatia.smilecarweb.data.model.RentableEquipmentForVehicle
import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RentableEquipmentService {

    @Enveloped
    @GET("v3/additional-equipment")
    suspend fun fetchAvailableRentableEquipment(): Result<List<RentableEquipment>?>

    /**
     * combined=true is part of the fixed path, so it is sent on every call.
     */
    @Enveloped
    @GET("v3/additional-equipment/dealer-binding?combined=true")
    suspend fun fetchDealerRentableEquipment(): Result<List<RentableEquipment>?>

    /**
     * tripFrom and tripTo go out as plain strings; their format is left to the caller.
     */
    @Enveloped
    @GET("v3/vehicle/{hash}/additional-equipment")
    suspend fun fetchVehicleRentableEquipment(
        @Path("hash") hash: String,
        @Query("trip_from") tripFrom: String,
        @Query("trip_to") tripTo: String
    ): Result<List<RentableEquipmentForVehicle>?>

    @Enveloped
    @POST("v3/additional-equipment/dealer-binding")
    suspend fun addDealerRentableEquipment(
        @Body request: RentableEquipmentRequest
    ): Result<RentableEquipment?>

    @Enveloped
    @PATCH("v3/additional-equipment/dealer-binding/{id}")
    suspend fun updateDealerRentableEquipment(
        @Path("id") bindingId: Int,
        @Body request: RentableEquipmentRequest
    ): Result<RentableEquipment?>

    /**
     * A successful delete carries no payload, hence Result<Unit?>.
     */
    @Enveloped
    @DELETE("v3/additional-equipment/dealer-binding/{id}")
    suspend fun deleteDealerRentableEquipment(
        @Path("id") bindingId: Int
    ): Result<Unit?>
}
