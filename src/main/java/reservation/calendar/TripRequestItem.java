/*
 * Pairs a requested trip with one calendar day and reports TRIP_REQUEST so the table can draw it
 * apart from booked trips. Duration and date come from the TripCalendarItem and DateTimeItem
 * helpers, given this item.
 */
package reservation.calendar;

import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * A renter's request for the car on the day.
 */
public final class TripRequestItem implements CalendarCell, TripCalendarItem {
    private final ReservationCalendarTrip trip;
    private final CalendarContext day;

    public TripRequestItem(ReservationCalendarTrip trip, CalendarContext day) {
        this.trip = trip;
        this.day = day;
    }

    @Override
    public CalendarCellType cellType() {
        return CalendarCellType.TRIP_REQUEST;
    }

    @Override
    public ReservationCalendarTrip getTrip() {
        return trip;
    }

    @Override
    public int getDurationDays() {
        return TripCalendarItem.TripCalendarItemUtils.countDays(this);
    }

    /** The cell's day at the trip's start time. */
    @Override
    public LocalDateTime getDateTime() {
        // Only the time comes from the trip: a request from 8:00 on the 10th, shown in the cell
        // for the 11th, gives the 11th at 8:00.
        return day.getDate().atTime(trip.getFrom().toLocalTime());
    }

    @Override
    public LocalDate getDate() {
        return DateTimeItem.DateTimeItemUtils.getDate(this);
    }

    @Override
    public CalendarContext getDay() {
        return day;
    }
}
