/*
 * Static helpers that turn reservation calendar data into the pieces a calendar binds: sorted
 * dates become BindOptions, vehicles become CalendarRow entries, and trips are spread over every
 * day they touch and keyed by date. createTripItem picks a cell class from the trip's state, and
 * createDayItem gives a placeholder cell. The helpers share no state and can be called in any
 * order.
 */
package calendar;

import reservation.calendar.ActiveTripItem;
import reservation.calendar.CalendarCell;
import reservation.calendar.CalendarContext;
import reservation.calendar.BindOptions;
import reservation.calendar.DayPlaceholderItem;
import reservation.calendar.FutureTripItem;
import reservation.calendar.PastTripItem;
import reservation.calendar.CalendarRow;
import reservation.calendar.TripRequestItem;

import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemKt;
import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemVehicle;
import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class CalendarItemFactory {

    /**
     * Step function for Stream.iterate in groupTripsByDate, yielding the next calendar day.
     */
    private static final LocalDate plusOneDay(LocalDate date) {
        return date.plusDays(1);
    }

    /**
     * Keeps the set's iteration order, so dates stay in the set's sort order; each key is
     * LocalDate.toString(), the ISO yyyy-MM-dd form. An empty set gives an empty list.
     */
    public static final List<BindOptions> toDateItems(SortedSet<LocalDate> sortedSet) {
        Iterable<LocalDate> list = (Iterable<LocalDate>) CollectionsKt.toList(sortedSet);
        ArrayList<BindOptions> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LocalDate date : list) {
            result.add(new BindOptions(date.toString(), date));
        }
        return result;
    }

    /**
     * Maps each day to one trip. Every trip expands to one pair per covered day; the pairs are
     * sorted by date and collected with toMap, where a later pair replaces an earlier one with the
     * same date. The sort is stable, so on a shared day the trip later in the input wins: trips A
     * over days 1 to 2 and B over days 2 to 3 give day 1 to A, day 2 to B and day 3 to B. An empty
     * list gives an empty map.
     */
    public static final HashMap<LocalDate, ReservationCalendarTrip> groupTripsByDate(List<ReservationCalendarTrip> trips) {
        Iterable<ReservationCalendarTrip> iterable = (Iterable<ReservationCalendarTrip>) trips;
        Collection<List<Pair<LocalDate, ReservationCalendarTrip>>> nested = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (ReservationCalendarTrip trip : iterable) {
            // The count is the number of days from the start date to one day past the end date. A trip
            // from 10:00 on day 1 to 10:00 on day 3 counts 3 days: day 1, day 2 and day 3. An end
            // that falls more than a day before the start gives a negative count, and limit then
            // throws.
            List<LocalDate> dates = Stream.iterate(trip.getFrom().toLocalDate(), CalendarItemFactory::plusOneDay)
                .limit(ChronoUnit.DAYS.between(trip.getFrom().toLocalDate(), trip.getTo().toLocalDate().plusDays(1)))
                .collect(Collectors.toList());

            // One pair per day, each pointing back to the same trip object.
            Collection<Pair<LocalDate, ReservationCalendarTrip>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
            for (LocalDate date : dates) {
                pairs.add(TuplesKt.to(date, trip));
            }
            nested.add((List<Pair<LocalDate, ReservationCalendarTrip>>) pairs);
        }

        Iterable<Pair<LocalDate, ReservationCalendarTrip>> flattened = CollectionsKt.flatten(nested);
        List<Pair<LocalDate, ReservationCalendarTrip>> sorted = CollectionsKt.sortedWith(flattened, new Comparator<Pair<LocalDate, ReservationCalendarTrip>>() {
            @Override
            public int compare(Pair<LocalDate, ReservationCalendarTrip> a, Pair<LocalDate, ReservationCalendarTrip> b) {
                return ComparisonsKt.compareValues(a.getFirst(), b.getFirst());
            }
        });

        // Copied into a HashMap, so the date order from the sort is not kept in the returned map.
        Map<LocalDate, ReservationCalendarTrip> map = MapsKt.toMap((Iterable<Pair<LocalDate, ReservationCalendarTrip>>) sorted);
        return new HashMap<>(map);
    }

    /**
     * One row per vehicle, keyed by vehicle hash and labelled with the licence plate, in the set's
     * iteration order; an empty set gives an empty list.
     */
    public static final List<CalendarRow> toVehicleItems(Set<ReservationCalendarItemVehicle> vehicleSet) {
        ArrayList<CalendarRow> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicleSet, 10));
        for (ReservationCalendarItemVehicle vehicle : vehicleSet) {
            result.add(new CalendarRow(vehicle.getVehicleHash(), vehicle.getLicensePlate()));
        }
        return result;
    }

    /**
     * The checks run in this order, and the first match decides: a trip request wins over past,
     * and past wins over active. Both the active and the after-hand-in states get an
     * ActiveTripItem. A trip that matches none of the five checks yields null, so callers must
     * handle a missing cell.
     */
    public static final CalendarCell createTripItem(ReservationCalendarTrip trip, CalendarContext calendarContext) {
        return ReservationCalendarItemKt.isTripRequest(trip) ? new TripRequestItem(trip, calendarContext) : ReservationCalendarItemKt.isPastTrip(trip) ? new PastTripItem(trip, calendarContext) : ReservationCalendarItemKt.isActiveTrip(trip) ? new ActiveTripItem(trip, calendarContext) : ReservationCalendarItemKt.isAfterHandIn(trip) ? new ActiveTripItem(trip, calendarContext) : ReservationCalendarItemKt.isFutureTrip(trip) ? new FutureTripItem(trip, calendarContext) : null;
    }

    /**
     * Returns a new DayPlaceholderItem built from the calendar context alone.
     */
    public static final CalendarCell createDayItem(BindOptions indexPath, CalendarContext calendarContext) {
        return new DayPlaceholderItem(calendarContext);
    }
}
