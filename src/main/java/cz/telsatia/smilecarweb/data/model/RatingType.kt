/*
 * The kind of thing being rated. Its JSON spelling appears both in @Json and in the type field,
 * and toString returns that spelling. Note that DRIVER maps to JSON "user".
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

enum class RatingType(val type: String) : Parcelable {

  @Json(name = "vehicle")
  VEHICLE(type = "vehicle"),

  @Json(name = "user")
  DRIVER(type = "user"),

  @Json(name = "experience")
  EXPERIENCE(type = "experience"),

  @Json(name = "platform")
  PLATFORM(type = "platform");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the constant name, such as "DRIVER", rather than type. createFromParcel rebuilds
        // the value with valueOf, which accepts only constant names.
        parcel.writeString(name)
    }

    override fun toString(): String = type

    companion object CREATOR : Parcelable.Creator<RatingType> {
        override fun createFromParcel(parcel: Parcel): RatingType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RatingType?> {
            return arrayOfNulls(size)
        }
    }
}
