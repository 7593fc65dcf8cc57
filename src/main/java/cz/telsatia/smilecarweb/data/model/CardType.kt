/*
 * Three card kinds that a Parcel carries by constant name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class CardType : Parcelable {
  ID, DL, RC;

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CardType> {
    /**
     * valueOf throws IllegalArgumentException for a name it does not know, so the writer and the
     * reader must agree on these names; the order of the constants does not matter.
     */
    override fun createFromParcel(parcel: Parcel): CardType = CardType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<CardType?> = arrayOfNulls(size)
  }
}
