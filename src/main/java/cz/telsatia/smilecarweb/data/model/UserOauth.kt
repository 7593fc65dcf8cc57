/*
 * Holds a user's profile (identity strings, rating and trip counters, and nested records such as
 * location, company, verification and documents) and flattens it into an Android Parcel and back.
 * writeToParcel emits the fields in declaration order, and the secondary constructor reads them
 * back in exactly that order, so both sides must change together. Nullable numbers and nested
 * objects get an int presence flag before their payload, nullable strings rely on Parcel's own
 * null handling, and booleans become 1 or 0. The CREATOR companion is what the framework calls to
 * rebuild instances.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class UserOauth (
    val hashCode: String,
    val email: String? = "",
    val fullName: String? = "",
    val shortName: String? = "",
    val createdAt: String? = "",
    val state: UserState? = null,
    val ratingAverageFloat: Float? = 0f,
    val ratingAverageInt: Int? = 0,
    val ratingCount: Int? = 0,
    val shareCode: String? = "",
    val isReferralCodeEditable: Boolean = false,
    val tripsAsUser: Int? = 0,
    val tripsAsOwner: Int? = 0,
    val acceptedTrips: Int? = 0,
    val responsedTrips: Int? = 0,
    val allTripsAsOwner: Int? = 0,
    val invitationCode: String? = null,
    val acceptanceRatio: String? = "",
    val location: Location? = Location(),
    val data: UserData? = UserData(),
    val company: Company? = Company(),
    val verification: Verification? = Verification(),
    val reward: Price? = null,
    val avatarDocument: Document? = null,
    val idCard: IdCard? = null,
    val drivingLicense: DrivingLicense? = null,
    val userCountryData: UserCountry? = null,
    val registrationRole: UserRegistrationRole? = null,
    val isOwner: Boolean = false
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null).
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
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written like any nullable string, but the reader applies !! to it, so a parcel whose
        // first string is null throws on reading.
        parcel.writeString(hashCode)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(shortName)
        parcel.writeString(createdAt)
        // state follows the same flag-then-payload pattern, written as a separate flag write and
        // then a conditional payload write.
        parcel.writeInt(if (state == null) {0} else {1})
        if (state != null) {
            state.writeToParcel(parcel, flags)
        }
        // For example, 4.5f goes out as int 1 then float 4.5, while null goes out as just int 0,
        // so the reader skips the float read; dropping a flag would shift every later field.
        if (ratingAverageFloat == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeFloat(ratingAverageFloat)
        }
        if (ratingAverageInt == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(ratingAverageInt)
        }
        if (ratingCount == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(ratingCount)
        }
        // Nullable strings need no flag, because writeString records null itself and readString
        // returns it.
        parcel.writeString(shareCode)
        // Goes out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isReferralCodeEditable) {1} else {0})
        if (tripsAsUser == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(tripsAsUser)
        }
        if (tripsAsOwner == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(tripsAsOwner)
        }
        if (acceptedTrips == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(acceptedTrips)
        }
        if (responsedTrips == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(responsedTrips)
        }
        if (allTripsAsOwner == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            parcel.writeInt(allTripsAsOwner)
        }
        parcel.writeString(invitationCode)
        parcel.writeString(acceptanceRatio)
        // location, data, company and verification default to new objects, but a null here stays
        // null after the round trip, because the reader passes null explicitly instead of falling
        // back to the default.
        if (location == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            // Nested objects write their fields inline with no class name, so the reader must call
            // the matching type's creator at this exact position.
            location.writeToParcel(parcel, flags)
        }
        if (data == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (company == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if (verification == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            verification.writeToParcel(parcel, flags)
        }
        if (reward == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            reward.writeToParcel(parcel, flags)
        }
        if (avatarDocument == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            avatarDocument.writeToParcel(parcel, flags)
        }
        if (idCard == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            idCard.writeToParcel(parcel, flags)
        }
        if (drivingLicense == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            drivingLicense.writeToParcel(parcel, flags)
        }
        if (userCountryData == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            userCountryData.writeToParcel(parcel, flags)
        }
        if (registrationRole == null) {parcel.writeInt(0)} else {parcel.writeInt(1)
            registrationRole.writeToParcel(parcel, flags)
        }
        // Read last, after registrationRole, so it must stay last on both sides.
        parcel.writeInt(if (isOwner) {1} else {0})
    }

    override fun describeContents(): Int {
        // 0 reports no special contents such as file descriptors.
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the Parcelable creator, the same convention the
     * constructor relies on when it reads the nested types.
     */
    companion object CREATOR : Parcelable.Creator<UserOauth> {
        override fun createFromParcel(parcel: Parcel): UserOauth {
            // Delegates to the secondary constructor, which consumes the parcel from its current
            // read position.
            return UserOauth(parcel)
        }

        override fun newArray(size: Int): Array<UserOauth?> {
            // Returns an array of nulls for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
