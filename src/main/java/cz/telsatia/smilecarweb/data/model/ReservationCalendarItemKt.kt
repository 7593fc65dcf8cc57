/*
 * Extension helpers that sort calendar trips into groups by state or date, turn a calendar item
 * into its vehicle, and build date lists for the calendar grid. isActiveTrip reads today's date
 * from LocalDate.now(), so its result changes over time; the other trip checks look only at state.
 */
@file:JvmName("ReservationCalendarItemKt")

package cz.telsatia.smilecarweb.data.model

import app.util.DateUtil

import java.time.LocalDate
import java.util.EnumSet

val ReservationCalendarTrip.isTripRequest: Boolean get() = state == TripState.RESERVATION_REQUEST

val ReservationCalendarTrip.isFutureTrip: Boolean get() =
    EnumSet.of(TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS).contains(state)

/**
 * Uses only the calendar dates of from and to, not their times, and does not look at state.
 */
val ReservationCalendarTrip.isActiveTrip: Boolean get() =
    DateUtil.isBetweenInclusive(LocalDate.now(), from.toLocalDate(), to.toLocalDate())

val ReservationCalendarTrip.isPastTrip: Boolean get() =
    EnumSet.of(TripState.FINISHED, TripState.WAITING_FOR_COMPLETION).contains(state)

val ReservationCalendarTrip.isAfterHandIn: Boolean get() =
    EnumSet.of(TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS, TripState.WAITING_FOR_COMPLETION).contains(state)

/**
 * Merges old and new trips, adding only new trips whose hash is not present yet.
 */
fun List<ReservationCalendarTrip>.merge(newTrips: List<ReservationCalendarTrip>) = this.toMutableList().apply {
    // Each new trip is checked against the list as it grows, so a hash repeated within newTrips is
    // also added only once. An old entry is never replaced, so a trip that comes back with changed
    // data but the same hash keeps its old data.
    newTrips.forEach { newTrip ->
        firstOrNull { oldTrip -> oldTrip.tripHash == newTrip.tripHash } ?: add(newTrip)
    }
}

val ReservationCalendarItem.toVehicle get() = ReservationCalendarItemVehicle(vehicleHash, licensePlate)

fun reservationCalendarToInterval(from: LocalDate, to: LocalDate): List<LocalDate> {
    val dates = mutableListOf<LocalDate>()
    var day = from
    // Comparing against to plus one day makes to inclusive. For example, 1 to 3 May gives 1, 2 and
    // 3 May. If to is before from, the list is empty.
    while (day.isBefore(to.plusDays(1))) {
        dates.add(day)
        day = day.plusDays(1)
    }
    return dates
}

val LocalDate.reservationCalendarToWeekOfDays: List<LocalDate> get() {
    val listOfDays = mutableListOf<LocalDate>()

    // Seven consecutive days starting with the receiver itself, for example Monday through Sunday
    // when it starts on a Monday.
    repeat(7) { days ->
        listOfDays.add(plusDays(days.toLong()))
    }

    return listOfDays
}
