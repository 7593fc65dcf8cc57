package app.search.vm

/** The promo code screen closes without a code. */
object PromoCodeCloseEvent : VehicleDetailEvent()

/** The code the user entered goes back to the order. */
class PromoCodeResultEvent(val data: String) : VehicleDetailEvent()
