/*
 * Holds trip handover details that a Moshi-generated adapter builds from JSON, and lets them be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. The nested role, state and document types write and read their own parts of the
 * parcel.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HandoverInfo(
        @Json(name = "documents") val handoverDocuments: List<HandoverDocument>,
        @Json(name = "description") val note: String?,
        @Json(name = "mileage") val mileage: Float?,
        @Json(name = "fuel_level") val fuelLevel: Int?,
        @Json(name = "fuel_type") val fuelType: String?,
        @Json(name = "trip_hash") val tripHash: String,
        @Json(name = "vehicle_hash") val vehicleHash: String?,
        @Json(name = "type_of_user") val userRole: UserRole,
        @Json(name = "is_electric") val isElectric: Boolean,
        @Json(name = "mileage_last_known") val mileageLastKnown: Float = 0f,
        @Json(name = "mileage_expected_max") val mileageExpectedMax: Float = 0f,
        @Json(name = "trip_state") val state: TripState,
        @Json(name = "trip_state_name") val stateName: String?,
        @Json(name = "handover_state") val handoverState: HandoverState?,
        @Json(name = "this_user_will_do_handover_review") val currentUserWillDoHandoverReview: Boolean,
        @Json(name = "is_verification_number_verified") val isVerificationNumberVerified: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are prefixed with an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader can build a list of exactly that many documents with
        // List(size). An empty list writes only 0.
        dest.writeInt(handoverDocuments.size)
        handoverDocuments.forEach { it.writeToParcel(dest, flags) }
        // writeString accepts null itself, so the nullable strings need no flag. tripHash is
        // non-null and is read back with !!.
        dest.writeString(note)
        if (mileage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(mileage)
        }
        if (fuelLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fuelLevel)
        }
        dest.writeString(fuelType)
        dest.writeString(tripHash)
        dest.writeString(vehicleHash)
        // userRole and state are written inline by their own writeToParcel with no null flag,
        // because neither can be null.
        userRole.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isElectric) 1 else 0)
        dest.writeFloat(mileageLastKnown)
        dest.writeFloat(mileageExpectedMax)
        state.writeToParcel(dest, flags)
        dest.writeString(stateName)
        if (handoverState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            handoverState.writeToParcel(dest, flags)
        }
        dest.writeInt(if (currentUserWillDoHandoverReview) 1 else 0)
        // This field has three states: null writes 0, while false writes 1 then 0 and true writes
        // 1 then 1.
        if (isVerificationNumberVerified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVerificationNumberVerified) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<HandoverInfo> {
        /**
         * Arguments are evaluated left to right, so each read takes the next value that was
         * written. Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = HandoverInfo(
                List(parcel.readInt()) { HandoverDocument.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!, parcel.readString(), UserRole.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), TripState.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HandoverState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<HandoverInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandoverInfo> = Creator()
    }
}
