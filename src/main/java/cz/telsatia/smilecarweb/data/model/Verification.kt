/*
 * Holds a user's verification flags. They are read from JSON through the @Json keys and passed
 * through a Parcel by hand. drivingLicense combines the two nullable license sides. writeToParcel
 * and CREATOR must read and write the same fields in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import app.util.booleanOrFalse

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so a JSON object that is missing keys can still be
 * built.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Verification(
    @Json(name = "basic_info") val basicInfo: Boolean = false,
    @Json(name = "email") val email: Boolean = false,
    @Json(name = "phone") var phone: Boolean = false,
    @Json(name = "driving_license_front") val drivingLicenseFront: Boolean? = null,
    @Json(name = "driving_license_back") val drivingLicenseBack: Boolean? = null
) : Parcelable {

    /**
     * This joins front and back with &&, so the back value is not evaluated when the front gives
     * false.
     */
    val drivingLicense: Boolean
        get() = drivingLicenseFront.booleanOrFalse() &&
                drivingLicenseBack.booleanOrFalse()

    /**
     * Example: basicInfo true, email false, phone true, front null, back true is written as the
     * ints 1,0,1,0,1,1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (basicInfo) 1 else 0)
        writeInt(if (email) 1 else 0)
        writeInt(if (phone) 1 else 0)
        // Nullable values are written as a presence flag followed by the value
        if (drivingLicenseFront == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (drivingLicenseFront) 1 else 0)
        }
        if (drivingLicenseBack == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (drivingLicenseBack) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Verification> {
            // Arguments are evaluated in order, and this matches writeToParcel. The presence flag
            // decides whether a second int is read, so a mismatch would shift every field after
            // it.
            override fun createFromParcel(parcel: Parcel) = Verification(
                basicInfo = parcel.readInt() != 0,
                email = parcel.readInt() != 0,
                phone = parcel.readInt() != 0,
                drivingLicenseFront = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                drivingLicenseBack = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Verification>(size)
        }
    }
}
