/*
 * Value object asking the trip detail screen to open the generic handover dialog, holding the same
 * three values that TripDetailDirections.actionToHandoverGenericDialog takes; equals, hashCode and
 * toString cover all three fields.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

public class OpenHandoverGenericDialogEvent(
  public val tripHash: String,
  public val type: HandoverGenericType,
  public val transactionType: HandoverTransactionType? = null,
) : TripDetailEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenHandoverGenericDialogEvent) return false
    if (tripHash != other.tripHash) return false
    if (type != other.type) return false
    if (transactionType != other.transactionType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = tripHash.hashCode()
    result = 31 * result + type.hashCode()
    // A null transactionType adds 0, so with field hashes a and b the result is 31*(31*a+b).
    result = 31 * result + (transactionType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OpenHandoverGenericDialogEvent(tripHash=$tripHash, type=$type, transactionType=$transactionType)"
}
