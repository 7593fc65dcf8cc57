/*
 * Navigation event holding a trip hash and a nullable transaction type that has no default.
 */
package app.home.vehicles

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

data class OpenHandoverReviewAndConfirmEvent(
    val tripHash: String,
    val type: HandoverTransactionType?
): NavigationEvent()
