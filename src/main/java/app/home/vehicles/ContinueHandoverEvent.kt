/*
 * Navigation event carrying a trip hash and an optional handover transaction type.
 */
package app.home.vehicles

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

data class ContinueHandoverEvent(
    val tripHash: String,
    val type: HandoverTransactionType?,
) : NavigationEvent()
