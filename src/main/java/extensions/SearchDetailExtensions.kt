package extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.util.ContextUtilsKt
import app.util.DateUtil
import app.util.addBackPressedCallback
import app.util.navigateUp
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Location
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.data.model.SearchAttribute
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.UserState
import cz.telsatia.smilecarweb.data.model.VehicleAttributes
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import cz.telsatia.smilecarweb.data.ui.VehicleDetailInfo
import java.text.DateFormat
import java.util.Date
import org.joda.time.DateTime

// Helpers of the car detail screen.

fun DateTime.asDate(): Date = toDate()

fun Date.asDateTime(): DateTime = DateTime(time)

/** The server's date format (ISO 8601). */
fun Date.dateToServerTypeFormat(): String = DateUtil.formatIsoDate(this)

/** The date alone, e.g. "12 Jun 2025". */
val Date.simpleFormat: String
    get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)

/** The time of day, e.g. "17:00". */
val Date.parse5HoursTime: String
    get() = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

/** A trip length in whole days; none counts as one day. */
fun Int?.toTripDays(): Int = this?.takeIf { it > 0 } ?: 1

fun Price?.orZeroPrice(): Price = this ?: Price("", 0f)

/** Whether this price-list tier applies to a trip of [days] days. */
fun PriceListValue.isActiveFor(days: Int): Boolean = days >= minDays

/** The account is verified (no longer a draft or waiting for revision). */
fun UserOauth.isConfirmed(): Boolean = when (state) {
    UserState.ACTIVE, UserState.ACTIVE_NO_CREDIT_CHECK, UserState.ACTIVE_NO_DL, UserState.INACTIVE -> true
    else -> false
}

/** The street, number and city, or [default] when the address is unknown. */
fun Location.getLocationString(default: String): String =
    listOfNotNull(
        listOfNotNull(street?.takeIf { it.isNotBlank() }, houseNumber?.takeIf { it.isNotBlank() })
            .joinToString(" ").takeIf { it.isNotBlank() },
        city?.takeIf { it.isNotBlank() },
    ).joinToString(", ").ifBlank { default }

/** The message to show for a failed call: the first blocker's text, else the error's own. */
fun Result.Failure<*>.getMessage(resources: Resources): String =
    readableErrorMessage ?: resources.getString(R.string.search_detail_error_unknown)

fun ApiMessage.getMessage(resources: Resources): String =
    message ?: key ?: resources.getString(R.string.search_detail_error_unknown)

fun @receiver:StringRes Int.getStringValue(context: Context?): String = context?.getString(this).orEmpty()

/** This text with [part] drawn in [color]. */
fun CharSequence.highlight(part: String, color: Int): CharSequence {
    val start = indexOf(part)
    if (part.isEmpty() || start < 0) return this
    return SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun Context.themeColor(@AttrRes attr: Int): Int = ContextUtilsKt.getThemeColor(this, attr)

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.GONE
}

fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

/** Layout passes are held back while many children are added. */
fun ViewGroup.suspendLayoutChanges() {
    layoutTransition = null
}

/** Lays the group out again after [suspendLayoutChanges]; [passes] is how many requests to make. */
fun ViewGroup.resumeLayoutChanges(passes: Int) {
    repeat(passes.coerceAtLeast(1)) { requestLayout() }
}

/** Leaves the screen. */
fun Fragment.finishScreen() {
    navigateUp()
}

/** Hands back presses to [handler] for as long as the view lives. */
fun Fragment.setOnBackPressedHandler(handler: () -> Unit) {
    addBackPressedCallback { handler() }
}

/** Called when the screen is shown again; the screen has nothing to refresh here. */
fun Fragment.onScreenResumed() = Unit

/** A link to the car to send to someone. */
fun createShareIntent(context: Context, vehicleHash: String): Intent =
    Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.search_detail_share_text, vehicleHash))
    }

/** The attribute of [type] with this id, from [attributes]. */
fun String.toSearchAttribute(type: SearchAttributeDto.Type, attributes: List<SearchAttribute>): SearchAttribute? =
    attributes.firstOrNull { it.listType == type && it.id == this }
        ?: attributes.firstOrNull { it.id == this }

fun String.toBodyType(attributes: List<SearchAttribute>): SearchAttribute? =
    toSearchAttribute(SearchAttributeDto.Type.BODY_TYPE, attributes)

fun String.toTransmission(attributes: List<SearchAttribute>): SearchAttribute? =
    toSearchAttribute(SearchAttributeDto.Type.TRANSMISSION, attributes)

/**
 * The technical rows below the four main attributes: colour, year, mileage, engine, power, weight,
 * tank and consumption, or the battery, charging time and range for an electric car. Rows without
 * a value are left out.
 */
fun VehicleAttributes.toDetailInfoList(
    context: Context,
    @Suppress("UNUSED_PARAMETER") attributes: List<SearchAttribute>,
    isElectric: Boolean,
): List<VehicleDetailInfo> {
    val icon = R.drawable.ic_search_attribute
    fun row(@StringRes title: Int, value: Any?, @StringRes format: Int? = null): VehicleDetailInfo? {
        val text = when (value) {
            null -> return null
            is Float -> if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()
            is Date -> DateFormat.getDateInstance(DateFormat.MEDIUM).format(value)
            else -> value.toString()
        }.takeIf { it.isNotBlank() } ?: return null
        return VehicleDetailInfo(context.getString(title), format?.let { context.getString(it, text) } ?: text, icon)
    }
    val common = listOf(
        row(R.string.search_detail_info_color, color),
        row(R.string.search_detail_info_first_registration, firstRegistration),
        row(R.string.search_detail_info_mileage, mileage, R.string.format_km),
    )
    val engine = if (isElectric) listOf(
        row(R.string.search_detail_info_battery, electricBatteryCapacity),
        row(R.string.search_detail_info_charging_time, electricChargingTime),
        row(R.string.search_detail_info_range, electricRange, R.string.format_km),
    ) else listOf(
        row(R.string.search_detail_info_engine_size, engineSize),
        row(R.string.search_detail_info_power, power),
        row(R.string.search_detail_info_fuel_tank, fuelTankCapacity),
        row(R.string.search_detail_info_consumption, consumption),
    )
    return (common + engine + row(R.string.search_detail_info_total_weight, totalWeight)).filterNotNull()
}

/** The searched place as a platform location, or null when the search has no place. */
fun cz.telsatia.smilecarweb.data.model.SearchCriteria.location(): android.location.Location? {
    val latitude = lat ?: return null
    val longitude = lon ?: return null
    return android.location.Location("").apply {
        this.latitude = latitude.toDouble()
        this.longitude = longitude.toDouble()
    }
}
