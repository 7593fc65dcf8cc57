/*
 * Lists the two reward list screens, and each one carries the query parameter value used to
 * request its rewards, where PAST joins two values with a comma. It is parceled by constant name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class RewardsScreenType(
    val queryParamName: String,
) : Parcelable {
    ACTIVE("active"),
    PAST("used,expired");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RewardsScreenType> {
        /**
         * valueOf throws if the name is not a current constant, so renaming a constant breaks
         * reading old parcels.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RewardsScreenType?>(size)
    }
}
