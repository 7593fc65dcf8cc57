package app.account;

import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams;
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest;
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest;

import java.util.Date;

import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice;
import cz.telsatia.smilecarweb.data.remote.Result;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface OrderApi {
    Flow<Result<ProlongCalculatePrice>> calculateProlongPrice(String orderId, ProlongCalculatePriceRequest request);

    /**
     * Methods taking a Continuation are Kotlin suspend functions seen from Java; they return
     * either the result or a suspension marker as Object.
     */
    Object createOrder(OrderCreateParams params, Continuation continuation);

    Flow createProlong(String orderId, ProlongCreateRequest request);

    Object checkAvailability(String vehicleId, Date dateFrom, Date dateTo, Continuation continuation);

    Object getBookedDates(String vehicleId, Date dateFrom, Date dateTo, Continuation continuation);

    Object getPriceQuote(String vehicleId, Date dateFrom, Date dateTo, Continuation continuation);

    Flow previewOrder(OrderCreateParams params);

    Flow submitOrder(OrderCreateParams params);
}
