/*
 * Carries one user's profile, including counts, ratings, nested records and flags, and makes it
 * Parcelable so it can be flattened into an Android Parcel and rebuilt. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor reads them back in exactly that order. The
 * CREATOR companion calls that constructor when a Parcel is unpacked. Nullable numbers carry their
 * own presence flag, while strings and nested objects rely on the Parcel's built-in null handling.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Stops build-time shrinking from removing this class and its members.
 */
@Keep
data class UserOauthDao(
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
    val isOwner: Boolean = false,
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in the same order that writeToParcel wrote them. A
     * field added or moved in only one of the two methods shifts every later read onto the wrong
     * value. The first string goes through !!, so a null in that slot throws NullPointerException.
     * For each nullable number, an int flag of 0 yields null; otherwise the value follows.
     * Booleans are read as ints, where any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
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
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readParcelable(UserOauthDao::class.java.classLoader),
        parcel.readInt() != 0,
    )

    /**
     * Order here is the wire format and must stay in step with the Parcel constructor. Defaults
     * such as empty strings and Location() are written like any other value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashCode)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(shortName)
        parcel.writeString(createdAt)
        parcel.writeParcelable(state, flags)
        // A null number is written as the single int 0. A present one is written as 1 followed by
        // the value, so ratingAverageFloat 4.5f becomes 1 then 4.5f, and the reader checks the
        // flag before reading the float.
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
        // Stored as 1 or 0 because the constructor turns any nonzero int back into true.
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
        parcel.writeString(invitationCode)
        parcel.writeString(acceptanceRatio)
        // Each nested object must itself be Parcelable. A null reference is written as a null
        // marker, and the constructor then reads it back as null.
        parcel.writeParcelable(location, flags)
        parcel.writeParcelable(data, flags)
        parcel.writeParcelable(company, flags)
        parcel.writeParcelable(verification, flags)
        parcel.writeParcelable(reward, flags)
        parcel.writeParcelable(avatarDocument, flags)
        parcel.writeParcelable(idCard, flags)
        parcel.writeParcelable(drivingLicense, flags)
        parcel.writeParcelable(userCountryData, flags)
        parcel.writeParcelable(registrationRole, flags)
        parcel.writeInt(if (isOwner) 1 else 0)
    }

    /**
     * Returns 0, which declares that no special objects such as file descriptors are in the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * unpack Parcelable values.
     */
    companion object CREATOR : Parcelable.Creator<UserOauthDao> {
        override fun createFromParcel(parcel: Parcel): UserOauthDao {
            return UserOauthDao(parcel)
        }

        /**
         * Returns an empty slot array of the requested size, which callers fill as they unpack.
         */
        override fun newArray(size: Int): Array<UserOauthDao?> {
            return arrayOfNulls(size)
        }
    }

}
