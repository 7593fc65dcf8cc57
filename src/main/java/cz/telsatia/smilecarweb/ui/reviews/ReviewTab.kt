package cz.telsatia.smilecarweb.ui.reviews

/**
 * The tabs of the reviews screen: reviews of the user as an owner, as a driver, and of the car.
 */
enum class ReviewTab {
    AS_OWNER,
    AS_DRIVER,
    VEHICLE,
}
