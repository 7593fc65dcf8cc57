/*
 * Describes a trip shown in chat: its hash, vehicle name, date range, state code, state label and
 * optional main image. It is read from JSON through Moshi and passed between components as a
 * Parcelable. formattedFromTo renders the date range with one shared formatter. The parcel layout
 * in writeToParcel must match the read order in CREATOR field for field, and the image is preceded
 * by a 0/1 presence flag.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Keep
@JsonClass(generateAdapter = true)
data class ChatTrip(

    @Json(name = "trip_hash")
    val tripHash: String,

    @Json(name = "vehicle_name")
    val vehicleName: String,

    @Json(name = "date_from")
    val from: Date,

    @Json(name = "date_to")
    val to: Date,

    @Json(name = "trip_state")
    val state: TripState,

    @Json(name = "trip_state_name")
    val stateName: String,

    @Json(name = "main_image")
    val mainImage: Image?

) : Parcelable {

    /**
     * For example, a trip from 5 March 14:30 to 7 March 09:00 prints as "05.03., 14:30 - 07.03.,
     * 09:00", in the default time zone that DateTime(Date) uses.
     */
    val formattedFromTo: String
        get() = "${format.print(DateTime(from))} - ${format.print(DateTime(to))}"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tripHash)
        dest.writeString(vehicleName)
        // Dates go through Java serialization, and CREATOR casts them back to Date.
        dest.writeSerializable(from)
        dest.writeSerializable(to)
        // State is non-null, so it is written inline without a presence flag. CREATOR reads it
        // with TripState.CREATOR at this same position.
        state.writeToParcel(dest, flags)
        dest.writeString(stateName)
        // Presence flag followed by the image itself
        if (mainImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mainImage.writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Day and month with trailing dots, then 24-hour time, with no year. Joda formatters are
         * immutable, so one instance serves every trip.
         */
        private val format: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM., HH:mm")

        @JvmField
        val CREATOR: Parcelable.Creator<ChatTrip> = object : Parcelable.Creator<ChatTrip> {
            // Each readString()!! throws if a null string was written at that position.
            override fun createFromParcel(source: Parcel) = ChatTrip(

                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date,
                source.readSerializable() as Date,
                TripState.CREATOR.createFromParcel(source),
                source.readString()!!,
                if (source.readInt() == 0) null else Image.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<ChatTrip>(size)
        }
    }
}
