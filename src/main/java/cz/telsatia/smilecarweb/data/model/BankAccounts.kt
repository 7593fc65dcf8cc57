/*
 * Holds bank account and payment variable string lists, both empty by default, and carries them as
 * JSON and across a Parcel.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BankAccounts(

    @Json(name = "bank_accounts") val bankAccounts: List<String> = emptyList(),
    @Json(name = "payment_variables") val paymentVariables: List<String> = emptyList(),
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(bankAccounts)
    parcel.writeStringList(paymentVariables)
  }

  companion object CREATOR : Parcelable.Creator<BankAccounts> {
    override fun createFromParcel(parcel: Parcel): BankAccounts {
      // Reads the two lists in the order writeToParcel wrote them; the non-null assertions rely on
      // both lists being non-null when written.
      return BankAccounts(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
    }

    override fun newArray(size: Int): Array<BankAccounts?> {
      return arrayOfNulls(size)
    }
  }
}
