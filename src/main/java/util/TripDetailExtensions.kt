package util

import android.content.Context
import app.util.DateIntervalFormatter
import app.util.TripDetailUtils
import cz.telsatia.smilecarweb.data.model.Currency
import cz.telsatia.smilecarweb.data.model.DateInterval
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.tools.constant.Constants

/**
 * Kotlin forms of [TripDetailUtils] for the trip screens.
 */
val TripDetail.handoverInProgress: Boolean get() = TripDetailUtils.isHandoverInProgress(this)

fun TripDetail.hasUnconfirmedProlong(): Boolean = TripDetailUtils.hasUnconfirmedProlong(this)

/** The dates of the prolongation the owner has not confirmed yet, if any. */
val TripDetail.unconfirmedDateInterval: DateInterval? get() = TripDetailUtils.getUnconfirmedInterval(this)

/** The currency of the car's country, if it has one. */
fun TripDetail.getCurrency(): Currency? = TripDetailUtils.getCurrency(this)

/** The interval as "start – end" ([DateIntervalFormatter.format]). */
fun DateInterval.toDisplayText(context: Context, empty: String): String = DateIntervalFormatter.format(this, context, empty)

/** Whether the trip can still be rated in the given role ([TripDetailUtils.canRate]). */
fun TripDetail.canRate(type: Constants.RatingType): Boolean = TripDetailUtils.canRate(this, type)
