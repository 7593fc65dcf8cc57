// Backend stand-in: all routes, and the photos the stand-in stores.
package backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal object Routes {
    fun install(api: Api): Api = api.apply {
        val views = Views(state)
        // The seed's trips keep the price of their booking.
        state.trips.values.forEach { it.booked = views.quote(it, state.cars.getValue(it.car)) }
        accountRoutes(views)
        searchRoutes(views)
        tripRoutes(views)
        handoverRoutes(views)
        ownerRoutes(views)
        get("photos/{hash}") {
            val bytes = state.files[param("hash")] ?: notFound("The photo")
            MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
        }
    }
}
