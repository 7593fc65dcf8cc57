/*
 * Keeps an in-memory, per-vehicle cache of reservation calendar trips and grows it in 31-day
 * windows fetched from ReservationCalendarService. refreshCache seeds it with a window centred on
 * today unless trips are already cached. loadCache and getCacheSize then fetch the window just
 * after the latest or just before the earliest loaded day. Every fetched window passes through
 * groupFetchedTrips, which records its days in loadedDates, merges trips into tripsByVehicle and
 * hands back that shared map for the flow to emit. The two extending calls throw until some day
 * has been loaded, and clear empties both collections.
 */
package app.account

import app.util.DateUtil
import app.util.mapResult
import cz.telsatia.smilecarweb.data.model.ReservationCalendarItem
import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemVehicle
import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip
import cz.telsatia.smilecarweb.data.model.request.ReservationCalendarRequest
import cz.telsatia.smilecarweb.data.model.reservationCalendarToInterval
import cz.telsatia.smilecarweb.data.model.toVehicle
import cz.telsatia.smilecarweb.data.remote.ReservationCalendarService
import cz.telsatia.smilecarweb.data.remote.Result
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjuster
import java.util.SortedMap
import java.util.SortedSet
import java.util.TreeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CalendarRepository(
    val service: ReservationCalendarService
) : CacheApi {
    /**
     * Per-vehicle trips merged from every fetch; the fetching flows emit this same map instance,
     * so a collector holding it also sees later merges.
     */
    private val tripsByVehicle: SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>> =
        sortedMapOf()
    /**
     * Days covered so far; its first and last elements anchor the backward and forward fetches.
     */
    private val loadedDates: TreeSet<LocalDate> = sortedSetOf()

    /**
     * Together with rangeEndAdjuster this turns an anchor day into a 31-day window from anchor
     * minus 15 to anchor plus 15 days.
     */
    private val rangeStartAdjuster = TemporalAdjuster { t -> t.minus(15L, ChronoUnit.DAYS) }
    private val rangeEndAdjuster = TemporalAdjuster { t -> t.plus(15L, ChronoUnit.DAYS) }

    override fun loadCache(): Flow<Result<SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>>> =
        flow {
            // The exception is thrown inside the flow, so it surfaces when the flow is collected,
            // not when loadCache is called.
            val lastLoadedDate = loadedDates.lastOrNull()
                ?: throw IllegalStateException("Start with [fetchCurrentWeek] first!")
            // The anchor is 16 days after the last loaded day D, so the window runs from D+1 to
            // D+31 and adjoins the cached range.
            val fetchStartDate = lastLoadedDate
                .plusDays(16L)
                .with(rangeStartAdjuster)
            val fetchEndDate = lastLoadedDate
                .plusDays(16L)
                .with(rangeEndAdjuster)
            val request = ReservationCalendarRequest(
                DateUtil.startOfDayUtc(fetchStartDate),
                DateUtil.endOfDayUtc(fetchEndDate),
            )
            val result = service
                .getReservationCalendar(request)
                .mapResult { list ->
                    groupFetchedTrips(fetchStartDate, fetchEndDate, list.orEmpty())
                }
            emit(result)
        }

    override fun loadCacheStatus(): Flow<SortedSet<LocalDate>> = flow {
        emit(loadedDates)
    }

    override fun refreshCache()
            : Flow<Result<SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>>> =
        flow {
            if (tripsByVehicle.isNotEmpty()) {
                //no need to hit API, we have some data cached
                emit(Result.Success(tripsByVehicle))
                return@flow
            }
            val today = LocalDate.now()
            val fetchStartDate = today
                .with(rangeStartAdjuster)
            val fetchEndDate = today
                .with(rangeEndAdjuster)
            val request = ReservationCalendarRequest(
                DateUtil.startOfDayUtc(fetchStartDate),
                DateUtil.endOfDayUtc(fetchEndDate),
            )
            val result = service.getReservationCalendar(request).mapResult { list ->
                groupFetchedTrips(fetchStartDate, fetchEndDate, list.orEmpty())
            }
            emit(result)
        }

    /**
     * Both collections are emptied together; afterwards loadCache and getCacheSize throw, and
     * refreshCache fetches again because the trip map is empty.
     */
    override fun clear() {
        loadedDates.clear()
        tripsByVehicle.clear()
    }

    override fun getCacheSize(): Flow<Result<SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>>> =
        flow<Result<SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>>> {
            val firstLoadedDate = loadedDates.firstOrNull()
                ?: throw IllegalStateException("Start with [fetchCurrentWeek] first!")
            // Mirrors loadCache: with first loaded day F, the window runs from F-31 to F-1.
            val fetchStartDate = firstLoadedDate
                .minusDays(16L)
                .with(rangeStartAdjuster)
            val fetchEndDate = firstLoadedDate
                .minusDays(16L)
                .with(rangeEndAdjuster)
            val request = ReservationCalendarRequest(
                DateUtil.startOfDayUtc(fetchStartDate),
                DateUtil.endOfDayUtc(fetchEndDate),
            )
            val result = service
                .getReservationCalendar(request)
                .mapResult { list ->
                    groupFetchedTrips(fetchStartDate, fetchEndDate, list.orEmpty())
                }
            emit(result)
        }

    private fun groupFetchedTrips(
        fetchStartDate: LocalDate,
        fetchEndDate: LocalDate,
        list: List<ReservationCalendarItem>
    ): SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>> {
        // Days are recorded before merging, and the shared map itself is returned rather than a
        // copy.
        loadedDates.addAll(reservationCalendarToInterval(fetchStartDate, fetchEndDate))
        // associate keeps the last item when two items map to the same vehicle, so an earlier trip
        // list for that vehicle in one response is dropped.
        val newData: Map<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>> =
            list.associate { item ->
                item.toVehicle to item.trips
            }
        mergeTrips(HashMap(newData))
        return tripsByVehicle
    }

    private fun mergeTrips(
        map: HashMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>
    ) {
        // Cached trips come first in the concatenation and distinctBy keeps the first of each
        // tripHash, so a cached trip wins over a refetched one. For example, cached [a1, b] plus
        // new [a2, c], where a1 and a2 share a hash, gives [a1, b, c].
        map.entries.forEach { (key, value) ->
            tripsByVehicle[key]?.let { currentTrips ->
                val results = (currentTrips + value)
                    .distinctBy { it.tripHash }
                tripsByVehicle[key] = results
            } ?: run {
                tripsByVehicle[key] = value
            }
        }
    }

    companion object
}
