/*
 * True if any vehicle has a trip today or a positive incoming request count, with a null count
 * treated as zero; an empty list gives false.
 */
@file:JvmName("MyVehicleKt")

package cz.telsatia.smilecarweb.data.model

fun List<MyVehicle>.hasActiveTripOrRequest(): Boolean {
    for (car in this) {
        if (car.todayTrip != null) return true
        val incoming = car.incomingRequest ?: 0
        if (incoming > 0) return true
    }
    return false
}
