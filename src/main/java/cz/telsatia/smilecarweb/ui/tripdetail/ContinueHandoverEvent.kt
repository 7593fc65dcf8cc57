/*
 * Carries a trip hash and an optional handover transaction type as a trip-detail event.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

data class ContinueHandoverEvent(
  val tripHash: String,
  val type: HandoverTransactionType?
) : TripDetailEvent()
