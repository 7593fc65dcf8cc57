/*
 * Gives Kotlin callers extension and top-level forms of static helpers held in other classes.
 * Every function except underscoresCamelCase and count only forwards its receiver and arguments,
 * so results, null handling and failures are the target helper's. Nothing is kept between calls.
 */
package app.util

import androidx.work.Data
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import cz.telsatia.smilecarweb.data.model.HistorySuggestion
import cz.telsatia.smilecarweb.data.model.HistorySuggestionDao
import cz.telsatia.smilecarweb.data.model.SearchAttribute

/*
 * Kotlin extension entry points for helpers whose bodies stand in Java *Kt classes.
 */

fun WorkManager.enqueueUniqueReplacing(workerClass: Class<*>, workName: String, input: Data = Data.Builder().build()): WorkContinuation =
    WorkRequestsKt.enqueueUniqueReplacing(this, workerClass, workName, input)

fun HistorySuggestionDao.toSuggestion(): HistorySuggestion = HistorySuggestionDaoMapperKt.toSuggestion(this)

fun cz.telsatia.smilecarweb.data.model.SearchAttributeDao.toSearchAttribute(): SearchAttribute =
    SearchAttributeMapperKt.toSearchAttribute(this)

/**
 * A null list is passed on unchanged, and AddressUtilsKt decides what it gives.
 */
fun List<cz.telsatia.smilecarweb.data.model.Location>?.toLatLng(): com.google.android.gms.maps.model.LatLng =
    AddressUtilsKt.toLatLng(this)

fun android.content.Context.hasLocationPermission(): Boolean = ContextUtilsKt.hasLocationPermission(this)

fun hasPermission(context: android.content.Context, permission: String): Boolean = ContextUtilsKt.hasPermission(context, permission)

fun isLocationEnabled(locationManager: android.location.LocationManager): Boolean = LocationUtilsKt.isLocationEnabled(locationManager)

fun android.location.Address.formatAddress(): String = AddressUtilsKt2.formatAddress(this)

/**
 * The three rounding forms differ only in which FloatMath method they call.
 */
fun Float.roundToStep(step: Float): Float = FloatMath.roundToStep(this, step)

fun Float.roundUpToStep(step: Float): Float = FloatMath.roundUpToStep(this, step)

fun Float.roundDownToStep(step: Float): Float = FloatMath.roundDownToStep(this, step)

/** "SUV_LARGE" or "suv_large" -> "suvLarge": the words joined, each after the first capitalised. */
fun String.underscoresCamelCase(): String =
    split('_').filter { it.isNotEmpty() }.mapIndexed { index, word ->
        val lower = word.lowercase()
        // Empty pieces are dropped before indexing, so only real words count: "_SUV__large" gives
        // "suv" then "Large", joined as "suvLarge".
        if (index == 0) lower else lower.replaceFirstChar { it.uppercase() }
    }.joinToString("")

/**
 * The DTO and DAO overloads share one name, and the receiver type picks the mapper.
 */
fun cz.telsatia.smilecarweb.data.model.VehicleCheckModelDto.toVehicleCheckModel(): cz.telsatia.smilecarweb.data.model.VehicleCheckModel =
    VehicleCheckModelDtoMapper.toVehicleCheckModel(this)

fun cz.telsatia.smilecarweb.data.model.VehicleCheckModelDao.toVehicleCheckModel(): cz.telsatia.smilecarweb.data.model.VehicleCheckModel =
    VehicleCheckModelDaoMapper.toVehicleCheckModel(this)

/** A count that may be missing: none counts as 0. */
fun Int?.count(): Int = this ?: 0
