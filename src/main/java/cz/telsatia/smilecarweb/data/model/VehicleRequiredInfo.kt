/*
 * Records which parts of a vehicle listing are reported as filled or uploaded, each as a nullable
 * Boolean, and is both mapped from JSON by Moshi and passed through an Android Parcel.
 * writeToParcel encodes every field as a presence int, followed for non-null fields by 1 or 0.
 * Creator decodes the same eight fields in the same order. The field order in both methods and in
 * the constructor must therefore stay aligned.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true)
data class VehicleRequiredInfo(
    @Json(name = "basic_informations_filled") val basicInformationFilled: Boolean?,
    @Json(name = "price_list_filled") val priceListFilled: Boolean?,
    @Json(name = "availability_filled") val availabilityFilled: Boolean?,
    @Json(name = "photos_filled") val photosFilled: Boolean?,
    @Json(name = "equipment_filled") val equipmentFilled: Boolean?,
    @Json(name = "description_filled") val descriptionFilled: Boolean?,
    @Json(name = "bank_account_filled") val bankAccountFilled: Boolean?,
    @Json(name = "technical_certificate_uploaded") val technicalCertificateUploaded: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null field takes one int (0), a true field takes two (1, 1) and a false field
            // takes two (1, 0), so the parcel's length varies with how many fields are null.
            if (basicInformationFilled == null) writeInt(0).also {}
            else {
                writeInt(1); writeInt(if (basicInformationFilled) 1 else 0)
            }
            if (priceListFilled == null) writeInt(0).also {}
            else {
                writeInt(1); writeInt(if (priceListFilled) 1 else 0)
            }
            if (availabilityFilled == null) writeInt(0).also {}
            else {
                writeInt(1); writeInt(if (availabilityFilled) 1 else 0)
            }
            if (photosFilled == null) writeInt(0).also {} else {
                writeInt(1); writeInt(if (photosFilled) 1 else 0)
            }
            if (equipmentFilled == null) writeInt(0).also {} else {
                writeInt(1); writeInt(if (equipmentFilled) 1 else 0)
            }
            if (descriptionFilled == null) writeInt(0).also {} else {
                writeInt(1); writeInt(if (descriptionFilled) 1 else 0)
            }
            if (bankAccountFilled == null) writeInt(0).also {} else {
                writeInt(1); writeInt(if (bankAccountFilled) 1 else 0)
            }
            if (technicalCertificateUploaded == null) writeInt(0).also {} else {
                writeInt(1); writeInt(if (technicalCertificateUploaded) 1 else 0)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleRequiredInfo> = Creator()

        /**
         * DEFAULT has all eight flags null, so it parcels as eight zero ints.
         */
        val DEFAULT = VehicleRequiredInfo(null, null, null, null, null, null, null, null)
    }

    class Creator : Parcelable.Creator<VehicleRequiredInfo> {
        /**
         * Any nonzero second int reads as true. If the read order drifts from writeToParcel's, a
         * presence flag gets read as a value and every later field is misread.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            VehicleRequiredInfo(
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
                if (readInt() == 0) null else readInt() != 0,
            )
        }

        /**
         * Array slots start as null for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<VehicleRequiredInfo>(size)
    }
}
