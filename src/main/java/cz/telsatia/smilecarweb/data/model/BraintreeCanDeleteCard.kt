/*
 * Holds a single flag telling whether a card can be deleted, read from the JSON key
 * can_be_deleted.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class BraintreeCanDeleteCard (
    @Json(name = "can_be_deleted") val canBeDeleted: Boolean?
) : Parcelable
