/*
 * Names the role a user picks at registration, each constant carrying a lowercase wire string that
 * matches its JSON name, plus a separate label for analytics. Parceling stores the constant name,
 * such as "OWNER", rather than value, and reads it back through valueOf.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class UserRegistrationRole(val value: String) : Parcelable {
    @Json(name = "driver")
    DRIVER("driver"),

    @Json(name = "owner")
    OWNER("owner"),

    @Json(name = "both")
    BOTH("both"),

    @Json(name = "unknown")
    UNKNOWN("unknown");

    val analyticsName: String
        get() {
            return when (this@UserRegistrationRole) {
                DRIVER -> "Driver"
                OWNER -> "Owner"
                BOTH -> "Both"
                // UNKNOWN is reported to analytics as "Unselected" rather than under its own
                // value.
                UNKNOWN -> "Unselected"
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserRegistrationRole> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationRole {
            // Throws on a null string via !! or on a name that matches no constant, such as the
            // lowercase value "owner".
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserRegistrationRole?> {
            return arrayOfNulls(size)
        }
    }
}
