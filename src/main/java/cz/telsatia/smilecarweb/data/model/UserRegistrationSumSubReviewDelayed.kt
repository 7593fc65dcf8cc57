/*
 * A stateless singleton push payload that can travel in a Parcel; its parcel holds a single int,
 * and reading it back always returns the same object instance.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object UserRegistrationSumSubReviewDelayed : PushNotificationData, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int back, so both sides must stay in step or later reads
        // from the same parcel shift.
        dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<UserRegistrationSumSubReviewDelayed> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationSumSubReviewDelayed {
            parcel.readInt() // consumes the marker written by writeToParcel
            return UserRegistrationSumSubReviewDelayed
        }

        override fun newArray(size: Int): Array<UserRegistrationSumSubReviewDelayed?> {
            return arrayOfNulls(size)
        }
    }
}
