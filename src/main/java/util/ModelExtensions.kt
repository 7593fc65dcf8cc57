/*
 * Extension shortcuts that each forward the call unchanged to an existing helper: the trip-stage
 * check on a TripState that may be null, parsing push data with the given Moshi, and conversion of
 * a UserOauth to a UserSummary.
 */
package util

import app.analytics.UserSummary
import app.util.PushNotificationParserKt
import app.util.TripStates
import app.util.UserOauthHelper
import com.squareup.moshi.Moshi
import cz.telsatia.smilecarweb.data.model.NotificationData
import cz.telsatia.smilecarweb.data.model.PushNotificationData
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.UserOauth

fun TripState?.isHandoutOrLaterStage(): Boolean = TripStates.isHandoutOrLaterStage(this)

fun NotificationData.parsePushNotificationData(moshi: Moshi): PushNotificationData? =
    PushNotificationParserKt.parsePushNotificationData(this, moshi)

fun UserOauth.toUserSummary(): UserSummary = UserOauthHelper.toUserSummary(this)
