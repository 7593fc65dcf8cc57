/*
 * Models a user's role as driver or owner, with a boolean shortcut for each. toString gives the
 * lowercase form matching the JSON names, while parceling writes the uppercase constant name and
 * reads it back through valueOf.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

enum class UserRole : Parcelable {

    @Json(name = "driver")
    DRIVER,

    @Json(name = "owner")
    OWNER;

    val isDriver: Boolean
        get() {
            return (this == DRIVER)
        }

    val isOwner: Boolean
        get() {
            return (this == OWNER)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lowercases independently of the device locale, e.g. OWNER gives "owner".
     */
    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            // Throws if the parcel holds null, via !!, or a string that matches no constant name,
            // e.g. the lowercase "owner" from toString.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserRole?> {
            return arrayOfNulls(size)
        }
    }
}
