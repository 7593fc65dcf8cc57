/*
 * Extension helpers over SearchCriteria: one builds a copy that drops the filters but keeps the
 * dates, location, currency, order and instant booking, another counts the filters that are set,
 * and hasActiveCriteria turns that count into a yes or no.
 */
package cz.telsatia.smilecarweb.data.model

/**
 * Any field not passed here takes whatever default the SearchCriteria constructor gives it.
 */
fun SearchCriteria.clearFilters() =
	SearchCriteria(
		dateFrom = dateFrom,
		dateTo = dateTo,
		lat = lat,
		lon = lon,
		locationName = locationName,
		locationRangeKm = locationRangeKm,
		currency = currency,
		order = order,
		instantBooking = instantBooking
	)

fun SearchCriteria.hasActiveCriteria() =
	numberOfActiveCriteria() > 0

fun SearchCriteria.numberOfActiveCriteria() = with(this) {
	var result = 0
	if (pricePerDay != null) result++
	if (registrationDate != null) result++
	if (mileagePriceOver != null) result++
	if (deliverCar == true) result++
	if (under25 == true) result++
	if (tags != null) result += tags.size
	if (travelAbroad == true) result++
	if (!transmission.isNullOrEmpty()) result++
	if (!fuel.isNullOrEmpty()) result++
	if (!manufacturer.isNullOrEmpty()) result++
	if (!equipment.isNullOrEmpty()) result++
	if (!type.isNullOrEmpty()) result++
	if (seats != null) result++
	if (instantBooking == true) result++
	if (ownInsurance == true) result++
	if (vatDeduction == true) result++
	if (ownerSpeaksEnglish == true) result++
	result
}
