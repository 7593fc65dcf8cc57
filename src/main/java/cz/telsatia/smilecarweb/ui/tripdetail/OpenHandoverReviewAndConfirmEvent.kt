/*
 * Value object asking the trip detail screen to open handover review and confirmation for one
 * trip, with a transaction type that may be null.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

public class OpenHandoverReviewAndConfirmEvent(
  public val tripHash: String,
  public val type: HandoverTransactionType?,
) : TripDetailEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenHandoverReviewAndConfirmEvent) return false
    if (tripHash != other.tripHash) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tripHash.hashCode()
    // A null type adds 0, so for a tripHash hash h the result is just 31*h.
    result = 31 * result + (type?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "OpenHandoverReviewAndConfirmEvent(tripHash=$tripHash, type=$type)"
}
