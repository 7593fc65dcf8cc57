/*
 * Carries an error's code, message and nested ResultFailureParameters, read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR share one layout: an int
 * flag, then the code only when the flag is 1, then the message string, then the parameters.
 */
package cz.telsatia.smilecarweb.data.remote.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.nullIfBlank
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorData (
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "parameters") val parameters: ResultFailureParameters? = null
) : Parcelable {

    /**
     * Loads given [parameters]'s data, if not available - gets [message].
     */
    val readableErrorMessage: String? get() = parameters?.message.nullIfBlank() ?: message.nullIfBlank()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable code
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeString(message)
        // writeParcelable records the object's class name, so readParcelable needs a class loader
        // that can load ResultFailureParameters.
        dest.writeParcelable(parameters, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorData> = object : Parcelable.Creator<ErrorData> {
            // For example, code 404 was written as 1 followed by 404, so a non-zero flag makes the
            // next int the code, while a null code left only the 0.
            override fun createFromParcel(source: Parcel) = ErrorData(
                code = if (source.readInt() == 0) null else source.readInt(),
                message = source.readString(),
                parameters = source.readParcelable(ErrorData::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ErrorData?> = arrayOfNulls(size)
        }
    }
}
