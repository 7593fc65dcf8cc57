/*
 * Retrofit declaration that posts a ReservationCalendarRequest to the my_vehicles
 * reservation-calendar endpoint and returns the enveloped list of calendar items wrapped in
 * Result.
 */
package cz.telsatia.smilecarweb.data.remote

import cz.telsatia.smilecarweb.data.model.ReservationCalendarItem
import cz.telsatia.smilecarweb.data.model.request.ReservationCalendarRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ReservationCalendarService {

    @Enveloped
    @POST("v3/my_vehicles/reservation-calendar")
    suspend fun getReservationCalendar(
        @Body request: ReservationCalendarRequest
    ): Result<List<ReservationCalendarItem>?>
}
