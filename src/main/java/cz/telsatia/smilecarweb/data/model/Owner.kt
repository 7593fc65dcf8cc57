/*
 * Holds an owner profile that Moshi builds from JSON and that Android passes between components as
 * a Parcelable. Parceling is written by hand: writeToParcel and the nested Creator must walk the
 * nine fields in the same order, with an int flag before each nullable number and before the
 * avatar document. The other members turn raw fields into display strings from localized
 * resources.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.design.l10n.R
import app.util.countOrZero
import app.util.FloatMath
import kotlin.math.roundToInt

@Keep
@JsonClass(generateAdapter = true)
data class Owner(
        @Json(name = "hash")
        val hash: String?,
        @Json(name = "first_name")
        val firstName: String?,
        @Json(name = "last_name")
        val lastName: String?,
        @Json(name = "phone")
        val phone: String?,
        @Json(name = "average_rating")
        val averageRating: Float?,
        @Json(name = "rating_count")
        val ratingCount: Int?,
        @Json(name = "response_time")
        val responseTime: Int?,
        @Json(name = "acceptance_ratio")
        val acceptanceRatio: String?,
        @Json(name = "avatar_document")
        val avatarDocument: Document?
) : Parcelable {

    val formattedName: String
        get() = "$firstName $lastName"

    /**
     * responseTime is treated as seconds, and null counts as zero. Rounded whole hours are used
     * once they reach one; otherwise minutes are shown. For example, 5400 gives 1.5, which rounds
     * to 2 hours. 1800 gives exactly 0.5, which rounds up to 1 hour. 1700 rounds to 0 hours, so 28
     * minutes are shown.
     */
    fun getFormattedResponseTime(context: Context): String {
        val hours = ((responseTime ?: 0) / 3600.0).roundToInt()
        return when {
            hours > 0 -> context.getString(R.string.format_response_time_hours, hours)
            else -> context.getString(R.string.format_response_time_minutes, ((responseTime ?: 0) / 60.0).roundToInt())
        }
    }

    /**
     * The rating count chooses the plural form and is passed again as the second format argument,
     * after the average rating.
     */
    fun ratingText(resources: Resources): String {
        return resources.getQuantityString(
                R.plurals.feed_card_handover_rating_review_plural,
                ratingCount.countOrZero(),
                FloatMath.floatOrZero(averageRating),
                ratingCount.countOrZero()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable number is written as 0 alone when absent, or as 1 followed by the value, so
     * createFromParcel can tell null from zero. writeString accepts null strings directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hash)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        if (averageRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(averageRating)
        }
        if (ratingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratingCount)
        }
        if (responseTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(responseTime)
        }
        dest.writeString(acceptanceRatio)
        // The document writes its own fields inline with no class marker, so the reader must
        // rebuild it as a Document.
        if (avatarDocument == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatarDocument.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Owner> {
        /**
         * Each readInt consumes the presence flag written before a value. Reading fields out of
         * order would misalign every later one.
         */
        override fun createFromParcel(parcel: Parcel): Owner {
            return Owner(
                    hash = parcel.readString(),
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    phone = parcel.readString(),
                    averageRating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    ratingCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    responseTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                    acceptanceRatio = parcel.readString(),
                    avatarDocument = if (parcel.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = Creator()
    }
}
