/*
 * Holds a user's public profile, read from JSON by a Moshi-generated adapter, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must always be changed together. Each nullable non-string value is preceded by a 0/1 presence
 * flag. Nested Document, PublicProfileData and VehicleDetail values are written inline through
 * their own parcel code.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only hash and hashCode are required from JSON. For shareCode, a missing key falls back to the
 * empty-string default, while an explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PublicProfile(
    @Json(name = "hash")
    val hash: String,

    @Json(name = "hash_code")
    val hashCode: String,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "avatar_document")
    val avatarDocument: Document? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "active")
    val active: Int? = null,

    @Json(name = "rating_average_float")
    val ratingAverageFloat: Float? = null,

    @Json(name = "rating_average_int")
    val ratingAverageInt: Int? = null,

    @Json(name = "rating_count")
    val ratingCount: Int? = null,

    @Json(name = "share_code")
    val shareCode: String? = "",

    @Json(name = "trips_as_user")
    val tripsAsUser: Int? = null,

    @Json(name = "trips_as_owner")
    val tripsAsOwner: Int? = null,

    @Json(name = "accepted_trips")
    val acceptedTrips: Int? = null,

    @Json(name = "responsed_trips")
    val responsedTrips: Int? = null,

    @Json(name = "response_time")
    val responseTime: Int? = null,

    @Json(name = "all_trips_as_owner")
    val allTripsAsOwner: Int? = null,

    @Json(name = "acceptance_ratio")
    val acceptanceRatio: String? = null,

    @Json(name = "data")
    val data: PublicProfileData? = null,

    @Json(name = "vehicles")
    val vehicles: List<VehicleDetail>? = null,

    @Json(name = "legal_entity")
    val legalEntity: String? = null
) : Parcelable {

    /**
     * The write order here defines the parcel layout that Creator.createFromParcel reads back step
     * by step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores nulls by itself, so string fields need no presence flag. hash and
        // hashCode must be non-null because the reader asserts them with !!.
        parcel.writeString(hash)
        parcel.writeString(hashCode)
        parcel.writeString(name)
        // The presence flag lets the reader tell null apart from a value without guessing. For
        // example, active = 5 writes 1 then 5, while a null writes only 0 and the reader skips the
        // value read.
        if (avatarDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written straight into this parcel without its class name. The
            // reader must therefore call Document's creator directly at exactly this position.
            avatarDocument.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active)
        }
        if (ratingAverageFloat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(ratingAverageFloat)
        }
        if (ratingAverageInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingAverageInt)
        }
        if (ratingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingCount)
        }
        parcel.writeString(shareCode)
        if (tripsAsUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripsAsUser)
        }
        if (tripsAsOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tripsAsOwner)
        }
        if (acceptedTrips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(acceptedTrips)
        }
        if (responsedTrips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responsedTrips)
        }
        if (responseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseTime)
        }
        if (allTripsAsOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allTripsAsOwner)
        }
        parcel.writeString(acceptanceRatio)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Writes a flag, then the count, then each item. An empty list writes 1 and 0 and comes
        // back as an empty list, not null.
        if (vehicles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicles.size)
            vehicles.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(legalEntity)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PublicProfile> {
        override fun createFromParcel(parcel: Parcel): PublicProfile {
            // Arguments are positional and read in write order. Each `readInt() == 0` check
            // consumes the flag before the value it guards.
            return PublicProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PublicProfileData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The count read from the parcel sets the list's initial capacity and the
                    // number of VehicleDetail items read.
                    val list = ArrayList<VehicleDetail>(size)
                    for (i in 0 until size) {
                        list.add(VehicleDetail.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PublicProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicProfile> = Creator()
    }
}
