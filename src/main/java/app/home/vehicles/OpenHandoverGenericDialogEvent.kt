/*
 * Navigation event keyed by trip hash and generic type. transactionType defaults to null, so
 * callers may omit it.
 */
package app.home.vehicles

import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

data class OpenHandoverGenericDialogEvent(
    val tripHash: String,
    val type: HandoverGenericType,
    val transactionType: HandoverTransactionType? = null
): NavigationEvent()
