/*
 * Declares the order and prolong calls of the rental API. Each answer comes wrapped in a Result,
 * either from a suspend call or from a Flow, so callers handle success and failure the same way.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface OrderApi {
    /**
     * Prices a prolong of the existing order orderId. createProlong takes the same order id with
     * its own request type.
     */
    fun calculateProlongPrice(orderId: String, request: ProlongCalculatePriceRequest): Flow<Result<ProlongCalculatePrice>>

    /**
     * The suspend functions return the call's result once; the Flow functions emit it once when
     * collected.
     */
    suspend fun createOrder(params: OrderCreateParams): Result<TripDetail>

    fun createProlong(orderId: String, request: ProlongCreateRequest): Flow<Result<TripDetail>>

    suspend fun checkAvailability(vehicleId: String, dateFrom: Date, dateTo: Date): Result<List<AdditionalServices>>

    suspend fun getBookedDates(vehicleId: String, dateFrom: Date, dateTo: Date): Result<List<AdditionalServices>>

    /**
     * Takes the same vehicle id and date range as checkAvailability and getBookedDates, but
     * answers with a list of Insurance rather than AdditionalServices.
     */
    suspend fun getPriceQuote(vehicleId: String, dateFrom: Date, dateTo: Date): Result<List<Insurance>>

    fun previewOrder(params: OrderCreateParams): Flow<Result<TripDetail>>

    fun submitOrder(params: OrderCreateParams): Flow<Result<Unit>>
}
