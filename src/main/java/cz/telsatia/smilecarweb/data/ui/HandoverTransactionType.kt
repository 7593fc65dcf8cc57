/*
 * Names the four pairings of handover direction (in or out) with user role (driver or owner). Its
 * derived flags convert each pairing to a HandoverType and a UserRole. For parceling, it writes
 * the constant's name and reads it back with valueOf.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.model.HandoverType
import cz.telsatia.smilecarweb.data.model.UserRole

enum class HandoverTransactionType : Parcelable {
  HANDIN_AS_DRIVER,
  HANDOUT_AS_DRIVER,
  HANDIN_AS_OWNER,
  HANDOUT_AS_OWNER;

  val asDriver: Boolean get() = this == HANDIN_AS_DRIVER || this == HANDOUT_AS_DRIVER
  val asOwner: Boolean get() = this == HANDIN_AS_OWNER || this == HANDOUT_AS_OWNER
  val handIn: Boolean get() = this == HANDIN_AS_DRIVER || this == HANDIN_AS_OWNER
  val handOut: Boolean get() = this == HANDOUT_AS_DRIVER || this == HANDOUT_AS_OWNER
  /**
   * Example: for HANDOUT_AS_OWNER, handIn is false, so this gives OUT; asDriver is false, so
   * toUserRole gives OWNER.
   */
  val toHandoverType: HandoverType get() = if (handIn) HandoverType.IN else HandoverType.OUT
  val toUserRole: UserRole get() = if (asDriver) UserRole.DRIVER else UserRole.OWNER

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HandoverTransactionType> = Creator()
  }

  class Creator : Parcelable.Creator<HandoverTransactionType> {
    /**
     * valueOf throws IllegalArgumentException on an unknown name, so renaming a constant breaks
     * parcels that still carry the old name.
     */
    override fun createFromParcel(source: Parcel): HandoverTransactionType =
        HandoverTransactionType.valueOf(
            source.readString()!!
        )

    override fun newArray(size: Int): Array<HandoverTransactionType?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }
}
