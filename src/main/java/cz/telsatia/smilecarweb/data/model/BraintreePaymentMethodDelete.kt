/*
 * Holds a payment method nonce that JSON carries under the key "payment_method_nonce" and that a
 * Parcel carries as one string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BraintreePaymentMethodDelete(
    @Json(name = "payment_method_nonce")
    val nonce: String,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(nonce)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<BraintreePaymentMethodDelete> {
    override fun createFromParcel(parcel: Parcel): BraintreePaymentMethodDelete =
        BraintreePaymentMethodDelete(parcel.readString()!!)

    override fun newArray(size: Int): Array<BraintreePaymentMethodDelete?> = arrayOfNulls(size)
  }
}
