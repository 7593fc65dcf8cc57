/*
 * Holds a user profile that arrives as JSON through Moshi and travels between Android components
 * as a Parcelable. Moshi maps each snake_case key onto the matching constructor property.
 * Parceling is hand-written: writeToParcel writes every property in declaration order, and the
 * Parcel constructor reads them back in that same order. Each nullable number and nested object is
 * preceded by an int flag, 0 for null and 1 for present. Any added, removed or reordered property
 * must change both sides in the same way, or every later read shifts.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated Moshi adapter, a key missing from the JSON takes the Kotlin default shown here,
 * while an explicit JSON null yields null for the nullable properties. A missing or null hash_code
 * fails parsing, because hashCode is non-null with no default.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UserOauthDto(
    @Json(name = "hash_code")
    val hashCode: String,
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "short_name")
    val shortName: String?  = "",
    @Json(name = "created_at")
    val createdAt: String?  = "",
    @Json(name = "state")
    val state: UserState?  = null,
    @Json(name = "rating_average_float")
    val ratingAverageFloat: Float? = 0F,
    @Json(name = "rating_average_int")
    val ratingAverageInt: Int? = 0,
    @Json(name = "rating_count")
    val ratingCount: Int? = 0,
    @Json(name = "share_code")
    val shareCode: String? = "",
    @Json(name = "is_referral_code_editable")
    val isReferralCodeEditable: Boolean = false,
    @Json(name = "trips_as_user")
    val tripsAsUser: Int? = 0,
    @Json(name = "trips_as_owner")
    val tripsAsOwner: Int? = 0,
    @Json(name = "accepted_trips")
    val acceptedTrips: Int? = 0,
    @Json(name = "responsed_trips")
    val responsedTrips: Int? = 0,
    @Json(name = "all_trips_as_owner")
    val allTripsAsOwner: Int? = 0,
    @Json(name = "invitation_code")
    val invitationCode: String? = null,
    @Json(name = "acceptance_ratio")
    val acceptanceRatio: String?  = "",
    @Json(name = "location")
    val location: Location?  = Location(),
    @Json(name = "data")
    val data: UserData?  = UserData(),
    @Json(name = "company")
    val company: Company?  = Company(),
    @Json(name = "verification")
    val verification: Verification?  = Verification(),
    @Json(name = "reward")
    val reward: Price? = null,
    @Json(name = "avatar_document")
    val avatarDocument: Document? = null,
    @Json(name = "id_card")
    val idCard: IdCard? = null,
    @Json(name = "driving_license")
    val drivingLicense: DrivingLicense? = null,
    @Json(name = "country")
    val userCountryData: UserCountry? = null,
    @Json(name = "registration_role")
    val registrationRole: UserRegistrationRole? = null,
    @Json(name = "is_owner")
    val isOwner: Boolean = false
): Parcelable {
    // Mirrors writeToParcel step for step. For example, when ratingCount was null the writer put
    // only a 0, so the reader gets null without consuming a value, and the next readString lines
    // up with shareCode. The !! on the first read relies on the writer always putting a non-null
    // hashCode there. Booleans come back as readInt() != 0.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserState.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Verification.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IdCard.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<DrivingLicense>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<UserCountry>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserRegistrationRole.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0) {
    }

    // Strings go through writeString directly, which accepts null and needs no flag. The non-null
    // booleans use a bare 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashCode)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(shortName)
        parcel.writeString(createdAt)
        // The flag comes before the nested object so the reader knows whether to call
        // UserState.CREATOR or to return null.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
        // A present rating of 4.5 is written as int 1 followed by float 4.5. A null rating is
        // written as int 0 alone.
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
        // This boolean has no null flag because the property is non-null. The reader turns any
        // non-zero int back into true.
        parcel.writeInt(if (isReferralCodeEditable) 1 else 0)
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
        if (allTripsAsOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allTripsAsOwner)
        }
        // These two strings sit between allTripsAsOwner and location on both the write and read
        // sides.
        parcel.writeString(invitationCode)
        parcel.writeString(acceptanceRatio)
        // Location() is only the default for a missing JSON key. An explicit null from the JSON
        // still reaches this branch.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        // The reader rebuilds this value with parcelableCreator<UserData>(), which finds the
        // creator generated by kotlinx.parcelize. This writer calls the object's own
        // writeToParcel, so both sides use that class's format.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if (verification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verification.writeToParcel(parcel, flags)
        }
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reward.writeToParcel(parcel, flags)
        }
        // Document, DrivingLicense and UserCountry are read back through parcelableCreator in the
        // same way as UserData.
        if (avatarDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarDocument.writeToParcel(parcel, flags)
        }
        if (idCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            idCard.writeToParcel(parcel, flags)
        }
        if (drivingLicense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drivingLicense.writeToParcel(parcel, flags)
        }
        if (userCountryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userCountryData.writeToParcel(parcel, flags)
        }
        if (registrationRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            registrationRole.writeToParcel(parcel, flags)
        }
        // isOwner is written last and must stay the final read in the Parcel constructor.
        parcel.writeInt(if (isOwner) 1 else 0)
    }

    // Returns 0 without consulting the nested objects' own describeContents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Android
    // framework looks up when it unparcels this class.
    companion object CREATOR : Parcelable.Creator<UserOauthDto> {
        override fun createFromParcel(parcel: Parcel): UserOauthDto {
            return UserOauthDto(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null. The framework fills the
         * slots afterwards.
         */
        override fun newArray(size: Int): Array<UserOauthDto?> {
            return arrayOfNulls(size)
        }
    }
}
